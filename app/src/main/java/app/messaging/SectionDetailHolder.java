/*
 * Locates a node with findNode(this) and wraps it as SectionDetail, returning null when nothing is
 * found.
 */
package app.messaging;

public final class SectionDetailHolder extends ReactionEntry implements SectionProvider {
    public SectionDetailHolder(ElementNode node) {
        super(node);
    }

    @Override
    public SectionHolder getSectionHolder() {
        var found = findNode(this);
        return found != null ? new SectionDetail(found) : null;
    }
}
