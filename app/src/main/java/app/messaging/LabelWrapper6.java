/*
 * One reply of a post's reply settings, as ReplyNode.getReplies lists them; its fields are read
 * by key where they are used.
 */
package app.messaging;

public final class LabelWrapper6 extends GraphQLTreeNode {
    public LabelWrapper6(int i, int[] iArr) {
        super(i, iArr);
    }
}
