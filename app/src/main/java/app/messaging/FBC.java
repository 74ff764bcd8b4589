package app.messaging;

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
public final class FBC {
    private FBC() {
    }

    public static String A00(int index) {
        return "FBC#" + index;
    }
}
