/*
 * A section of a unified response that shows one item: its title, subtitle and footer, any of
 * them null. Runs of these become one reply chip component (MessageComponentFactory), and a post
 * grid holds them as its posts. It has something to render when any of its three texts is
 * non-empty; every layout flag is false.
 */
package app.messaging;

public class ContentItem2 implements LegacyResponseSection {
    public String contentType;
    public String title;
    public String subtitle;
    public String footer;

    @Override
    public String getContentType() {
        return this.contentType;
    }

    @Override
    public boolean hasRenderableContent() {
        return !android.text.TextUtils.isEmpty(this.title) || !android.text.TextUtils.isEmpty(this.subtitle)
                || !android.text.TextUtils.isEmpty(this.footer);
    }

    /** Whether this item, as a post of a grid, has anything to show. */
    public boolean needsRendering() {
        return hasRenderableContent();
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }
}
