/*
 * Exposes a label and a sublabel, two separate string fields read directly from the wrapped node.
 */
package app.messaging;

public final class StoryLabelsNode extends ReactionEntry implements StoryLabelsSpec {
    @Override
    public String getLabel() {
        return this.treeReader.getString(-1022634752);
    }

    @Override
    public String getSublabel() {
        return this.treeReader.getString(-877823861);
    }

    public StoryLabelsNode(ElementNode node) {
        super(node);
    }
}
