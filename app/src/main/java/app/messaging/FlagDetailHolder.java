/*
 * Locates a node with findNode(this) and returns it as FlagDetail, or null when none is found.
 */
package app.messaging;

public final class FlagDetailHolder extends ReactionEntry implements SizeProvider {
    public FlagDetailHolder(ElementNode node) {
        super(node);
    }

    @Override
    public FlagDetailType getSize() {
        var found = findNode(this);
        return found != null ? new FlagDetail(found) : null;
    }
}
