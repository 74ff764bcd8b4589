/*
 * Shadow style with no fields. Every NoShadow equals every other, and all share one fixed hash and
 * the text "NoShadow".
 */
package app.messaging;

public final class NoShadow extends ShadowStyle {
    public static final NoShadow INSTANCE = new NoShadow(0);

    public NoShadow() {}

    public boolean equals(Object obj) {
        if (this == obj || (obj instanceof NoShadow)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return -1771956194;
    }

    public String toString() {
        return "NoShadow";
    }

    public NoShadow(int i) {}
}
