package X;

/**
 * Builds the key of a message list row from the row's class and an id, so that rows of different
 * kinds for one message get different keys and rows of one kind for one message share a key.
 */
public final class RowKeyFactory {
    private RowKeyFactory() {
    }

    public static String keyFor(Class<?> rowClass, String id) {
        return rowClass.getName() + ":" + id;
    }
}
