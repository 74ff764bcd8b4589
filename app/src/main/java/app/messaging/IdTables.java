/*
 * Holds four static, reassignable Integer arrays, built by LazyMode.createIntArray with the
 * arguments 91, 11, 2 and 2.
 */
package app.messaging;

public abstract class IdTables {
    public static Integer[] primaryIds = LazyMode.createIntArray(91);
    public static Integer[] secondaryIds = LazyMode.createIntArray(11);
    public static Integer[] tertiaryIds = LazyMode.createIntArray(2);
    public static Integer[] quaternaryIds = LazyMode.createIntArray(2);
}
