/*
 * Exposes one ScoreNode11 view by reinterpreting a keyed field, rather than reading it as a
 * nullable child.
 */
package app.messaging;

public final class ScoreWrapperNode extends GraphQLTreeNode implements ScoreWrapperNodeInterface {
    public ScoreWrapperNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ScoreNode11Interface getScore() {
        return (ScoreNode11Interface) super.getCachedReinterpret(-2047482802, ScoreNode11.class, 690628418);
    }
}
