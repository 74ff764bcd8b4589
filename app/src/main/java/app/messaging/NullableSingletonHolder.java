/*
 * Keeps the NullableSingleton given at construction in a final field.
 */
package app.messaging;

public final class NullableSingletonHolder {
    public final NullableSingleton nullable;

    public NullableSingletonHolder(NullableSingleton nullableSingleton) {
        this.nullable = nullableSingleton;
    }
}
