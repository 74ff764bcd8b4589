/*
 * A stateless sheet style: any two instances are equal, the hash is constant, and INSTANCE, built
 * with the int constructor, is the shared copy.
 */
package app.messaging;

public final class DefaultStyle implements SheetStyle {
    public static final DefaultStyle INSTANCE = new DefaultStyle(0);

    public DefaultStyle() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DefaultStyle);
    }

    @Override
    public final int hashCode() {
        return -675973658;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    public DefaultStyle(int i) {
    }
}
