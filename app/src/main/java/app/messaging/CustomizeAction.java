/*
 * Stateless singleton marker implementing Marker482 whose toString is "Customize"; all instances
 * are equal by type and share one fixed hash code, so comparisons do not depend on identity.
 */
package app.messaging;

public final class CustomizeAction implements Marker482 {
    public static final CustomizeAction INSTANCE = new CustomizeAction(0);

    public CustomizeAction() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CustomizeAction ? 1 : 0) != 0;
    }

    @Override
    public final int hashCode() {
        return -1943320157;
    }

    @Override
    public final String toString() {
        return "Customize";
    }

    public CustomizeAction(int unused) {
    }
}
