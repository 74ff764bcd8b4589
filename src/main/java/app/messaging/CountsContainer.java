/*
 * Gives access to four optional child blocks of the wrapped node, each found by its own numeric
 * key and wrapped in a text-and-count view. All four getters follow one pattern: look up the
 * child, return null when it is absent, and otherwise return a new wrapper. Any subset of the
 * blocks may therefore be missing, and callers must null-check each one separately.
 */
package app.messaging;

public final class CountsContainer extends ReactionEntry implements CountsProvider {
    @Override
    public TextCountA getBlockA() {
        ElementNode node = this.node.getNode(445974727);
        if (node != null) {
            return new TextCountBlock(node);
        }
        return null;
    }

    @Override
    public TextCountB getBlockB() {
        ElementNode node = this.node.getNode(1563798003);
        if (node != null) {
            return new TextCountItem(node);
        }
        return null;
    }

    @Override
    public TextCountC getBlockC() {
        ElementNode node = this.node.getNode(292960611);
        if (node != null) {
            return new TextCountSummary(node);
        }
        return null;
    }

    @Override
    public TextCountD getBlockD() {
        ElementNode node = this.node.getNode(1003689066);
        if (node != null) {
            return new TextCountBadge(node);
        }
        return null;
    }

    public CountsContainer(ElementNode elementNode) {
        super(elementNode);
    }
}
