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

    default void onSelectionChanged(boolean selected) {
    }

    default Integer getLabelRes() {
        return null;
    }

    default Target2 getTarget() {
        return null;
    }

    default AudienceSummary getAudienceSummary() {
        return null;
    }

    default Integer getSelectedIndex() {
        return null;
    }

    default void onAudienceSelected(boolean selected) {
    }
}
