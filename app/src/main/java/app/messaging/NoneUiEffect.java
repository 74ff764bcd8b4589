/*
 * Effect meaning there is nothing to do. Equality is by type and the hash is a constant, so every
 * instance, from either constructor, equals INSTANCE.
 */
package app.messaging;

public final class NoneUiEffect extends UiEffect {
    public static final NoneUiEffect INSTANCE = new NoneUiEffect(0);

    public NoneUiEffect() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NoneUiEffect;
    }

    @Override
    public int hashCode() {
        return -1631553825;
    }

    @Override
    public String toString() {
        return "None";
    }

    public NoneUiEffect(int i) {
    }
}
