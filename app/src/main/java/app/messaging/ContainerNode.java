/*
 * Gives a container's story as a StoryNode2, read from the tree under a fixed key through the
 * required-tree accessor.
 */
package app.messaging;

public final class ContainerNode extends GraphQLTreeNode implements ContainerInterface {

    @Override
    public StoryNodeInterface getStoryNode() {
        return (StoryNodeInterface)getRequiredTree(StoryNode2.class, 1752037386);
    }

    public ContainerNode(int param, int[] array) {
        super(param, array);
    }

}
