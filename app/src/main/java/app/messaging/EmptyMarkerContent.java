/*
 * The content that EmptyMarkerParser makes of its marker node: it carries no data and renders
 * nothing.
 */
package app.messaging;

public final class EmptyMarkerContent implements LegacyResponseSection {

    @Override
    public String getContentType() {
        return "empty_marker";
    }

    @Override
    public boolean hasRenderableContent() {
        return false;
    }

    /**
     * It offers none of the expand, dismiss, pin or collapse actions either.
     */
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

    /**
     * Every instance equals every other, since none carries state to tell them apart.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof EmptyMarkerContent;
    }

    /**
     * All instances share the class's hash, which keeps hashCode in step with equals.
     */
    @Override
    public int hashCode() {
        return EmptyMarkerContent.class.hashCode();
    }
}
