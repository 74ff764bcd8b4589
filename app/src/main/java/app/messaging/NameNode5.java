/*
 * Name-only leaf reached from TimedNode.getNameNode; delegates to the inherited readName.
 */
package app.messaging;

public final class NameNode5 extends GraphQLTreeNode implements NameSource3 {
    public NameNode5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return readName();
    }
}
