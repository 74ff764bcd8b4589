/*
 * Wraps a node whose optional reaction set child is returned as a ReactionSet, or null when that
 * child is missing.
 */
package app.messaging;

public final class ReactionHolder6 extends BaseModel2 implements readStringInto {
    @Override
    public cancelIfNotDone getReactionSet() {
        ElementNode element = node.getTreeField(1200175646);
        if (element != null) {
            return new ReactionSet(element);
        }
        return null;
    }

    public ReactionHolder6(ElementNode element) {
        super(element);
    }
}
