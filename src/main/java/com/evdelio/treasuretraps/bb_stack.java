/*
 * Declares bb_stack as an empty class with no fields or methods.
 */
package com.evdelio.treasuretraps;

class bb_stack {
}
