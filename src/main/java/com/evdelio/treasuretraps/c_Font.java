/*
 * Declares an interface with no members, so implementers take on no methods.
 */
package com.evdelio.treasuretraps;

interface c_Font {
}
