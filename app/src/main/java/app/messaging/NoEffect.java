/*
 * ViewEffect standing for no effect; any instance equals INSTANCE because equality checks only the
 * type and the hash is constant.
 */
package app.messaging;

public final class NoEffect implements ViewEffect {
    public static final NoEffect INSTANCE = new NoEffect();

    public NoEffect() {
    }

    public NoEffect(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof NoEffect;
    }

    @Override
    public int hashCode() {
        return 1652359892;
    }

    @Override
    public String toString() {
        return "None";
    }
}
