/*
 * Declares bb_screen_instructions as an empty class with no fields or methods.
 */
package com.evdelio.treasuretraps;

class bb_screen_instructions {
}
