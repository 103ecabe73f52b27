/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.evdelio.treasuretraps;

abstract class c_eDrawMode {
}
