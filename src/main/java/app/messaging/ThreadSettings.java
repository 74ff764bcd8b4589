package app.messaging;

public interface ThreadSettings {
    default void setEnabled(boolean enabled) {
    }

    default ThreadColor getThreadColor() {
        return null;
    }

    default ThreadStyle getThreadStyle() {
        return null;
    }

    /**
     * Boxed Integer; unboxing a null accent color throws NullPointerException.
     */
    default Integer getAccentColor() {
        return null;
    }

    default ThreadLayout getLayout() {
        return null;
    }
}
