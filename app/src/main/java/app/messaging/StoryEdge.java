/*
 * Edge node whose only getter returns its StoryNode3 child, typed as StoryNodeModel and read with
 * getTree under one key.
 */
package app.messaging;

public final class StoryEdge extends GraphQlTree implements PositionProvider {
    public StoryEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public StoryNodeModel getPosition() {
        return (StoryNodeModel) this.getTree(StoryNode3.class, 143226359);
    }
}
