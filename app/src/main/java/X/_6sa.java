package X;

/**
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
public final class _6sa {
    private _6sa() {
    }

    public static String A00(int index) {
        return "_6sa#" + index;
    }
}
