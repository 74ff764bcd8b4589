package app.messaging;

/**
 * The size a component's layout asks for: a width and a height, each a plain pixel count or a
 * packed size as the components hand them on (see Component2.dp). A value class.
 */
public final class SizePair {
    public final long width;
    public final long height;

    public SizePair(long width, long height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SizePair)) {
            return false;
        }
        SizePair other = (SizePair) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(width) * 31 + Long.hashCode(height);
    }

    @Override
    public String toString() {
        return "SizePair(" + width + ", " + height + ")";
    }
}
