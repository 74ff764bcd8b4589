/*
 * The tree model that each of a post's attachments is read as (PostNode.getAttachments).
 */
package app.messaging;

public final class StoryContainer4 extends GraphQLTreeNode {
    public StoryContainer4(int i, int[] iArr) {
        super(i, iArr);
    }
}
