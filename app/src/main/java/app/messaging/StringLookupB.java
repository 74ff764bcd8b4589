/*
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
package app.messaging;

public final class StringLookupB {
    private StringLookupB() {
    }

    public static String lookupString(int index) {
        return "StringLookupB#" + index;
    }
}
