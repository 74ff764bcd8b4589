/*
 * One plain object created at class load and shared across the process.
 */
package app.messaging;

public abstract class LazyLockHolder {
    public static final Object LOCK = CollectionUtils2.newObject();
}
