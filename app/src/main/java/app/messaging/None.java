/*
 * Field-less screen effect whose instances all equal each other, share one fixed hash and print as
 * None.
 */
package app.messaging;

public final class None extends ScreenEffect {
    public static final None EMPTY = new None(0);

    public None() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof None;
    }

    @Override
    public int hashCode() {
        return 1079300767;
    }

    @Override
    public String toString() {
        return "None";
    }

    public None(int ignored) {
    }
}
