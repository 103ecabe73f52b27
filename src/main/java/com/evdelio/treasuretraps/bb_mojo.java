/*
 * Declares bb_mojo as an empty class with no fields or methods.
 */
package com.evdelio.treasuretraps;

class bb_mojo {
}
