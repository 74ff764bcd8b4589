/*
 * Thread kinds keyed by numbers 0 to 4, returned from getValue as boxed Long.
 */
package app.messaging;

public enum ThreadType7 implements EnumValueProvider {
    DEFAULT(0),
    CANONICAL(1),
    GROUP(2),
    ADVANCED_CRYPTO_ONE_TO_ONE(3),
    ADVANCED_CRYPTO_GROUP(4);

    public final long mValue;

    ThreadType7(long mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.mValue);
    }
}
