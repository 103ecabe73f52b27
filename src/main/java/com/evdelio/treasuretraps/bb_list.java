/*
 * Declares bb_list as an empty class with no fields or methods.
 */
package com.evdelio.treasuretraps;

class bb_list {
}
