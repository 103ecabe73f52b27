/*
 * Declares bb_textline as an empty class with no fields or methods.
 */
package com.evdelio.treasuretraps;

class bb_textline {
}
