/*
 * A MutableValue slot that starts null, next to a plain object created at class load.
 */
package app.messaging;

public abstract class MutableHolder {
    public static MutableValue instance;
    public static final Object LOCK = CollectionUtils2.newObject();
}
