/*
 * Holds a LazyProvider4 fetched from ServiceLocator4 by numeric id.
 */
package app.messaging;

public abstract class QplConfigConstant {
    public static final LazyProvider4 value;

    static {
        // Runs once when the class is first used, so every reader gets the same provider.
        value = ServiceLocator4.get(115420);
    }
}
