/*
 * A suggested prompt as the prompt row factories read it from its node: where it leads (may be
 * null), the prompt text, its intent category and its label (either may be null).
 */
package app.messaging;

public final class PromptContent implements LegacyResponseSection {
    public final Destination destination;
    public final String text;
    public final String category;
    public final String label;

    public PromptContent(Destination destination, String text, String category, String label) {
        this.destination = destination;
        this.text = text;
        this.category = category;
        this.label = label;
    }

    @Override
    public String getContentType() {
        return "prompt";
    }

    @Override
    public boolean hasRenderableContent() {
        return false;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public boolean isCollapsible() {
        return false;
    }
}
