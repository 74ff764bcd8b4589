/*
 * Abstract base keeping an Object array and a key; the array reference is stored as passed.
 */
package app.messaging;

public abstract class ObjectPairBase {

    public final Object[] values;
    public final Object key;

    public ObjectPairBase(Object[] values, Object key) {
        this.values = values;
        this.key = key;
    }
}
