package app.messaging;

/**
 * A section's label: text and URL (SectionLabel).
 */
public interface SectionLabel2 {
    String getUrl();
    String getText();
}
