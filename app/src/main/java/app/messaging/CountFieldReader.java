/*
 * Reads the "count" field of a tree model (the key is the hash of the field's name), 0 when unset.
 */
package app.messaging;

public final class CountFieldReader {
    private static final int COUNT_KEY = 94851343; // "count".hashCode()

    private CountFieldReader() {
    }

    public static int readCount(GraphQlTree tree) {
        return tree.getIntValue(COUNT_KEY);
    }
}
