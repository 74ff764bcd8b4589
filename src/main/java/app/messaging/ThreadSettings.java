package app.messaging;

public interface ThreadSettings {
    void setEnabled(boolean enabled);

    ThreadColor getThreadColor();

    ThreadStyle getThreadStyle();

    /**
     * Boxed Integer; unboxing a null accent color throws NullPointerException.
     */
    Integer getAccentColor();

    ThreadLayout getLayout();
}
