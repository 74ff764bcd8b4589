package app.messaging;

/**
 * A section's label: text and URL (SectionLabel).
 */
public interface SectionLabel2 {
    String getUrl();
    default String getText() {
        return getCaption();
    }

    default String getCaption() {
        return null;
    }
}
