/*
 * Exposes one boolean field of the wrapped node as a flag.
 */
package app.messaging;

public final class StoryFlagNode extends ReactionEntry implements FlagHolderF {
    @Override
    public boolean isFlagB() {
        return this.treeReader.getBoolean(-981617569);
    }

    public StoryFlagNode(ElementNode node) {
        super(node);
    }
}
