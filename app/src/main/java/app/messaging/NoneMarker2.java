/*
 * Sentinel value marker: every NoneMarker2 instance equals every other, they all share one fixed
 * hash code, and each prints as None, so NONE and any new instance are interchangeable.
 */
package app.messaging;

public final class NoneMarker2 implements ValueMarker {
    public static final NoneMarker2 NONE = new NoneMarker2(0);

    public NoneMarker2() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NoneMarker2);
    }

    @Override
    public int hashCode() {
        return 1361607339;
    }

    @Override
    public String toString() {
        return "None";
    }

    public NoneMarker2(int i) {
    }
}
