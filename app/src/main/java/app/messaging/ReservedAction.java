/*
 * Stateless singleton marker implementing Marker492: all instances compare equal by type and share
 * a constant hash, and toString looks up StringTable3 entry 40 on every call.
 */
package app.messaging;

public final class ReservedAction implements Marker492 {
    public static final ReservedAction INSTANCE = new ReservedAction(0);

    public ReservedAction() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReservedAction ? 1 : 0) != 0;
    }

    @Override
    public final int hashCode() {
        return 1715728586;
    }

    @Override
    public final String toString() {
        return StringTable3.lookupString(40);
    }

    public ReservedAction(int unused) {
    }
}
