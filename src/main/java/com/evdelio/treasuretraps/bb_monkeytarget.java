/*
 * Declares bb_monkeytarget as an empty class with no fields or methods.
 */
package com.evdelio.treasuretraps;

class bb_monkeytarget {
}
