/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evdelio.treasuretraps;

class bb_asyncloaders {
}
