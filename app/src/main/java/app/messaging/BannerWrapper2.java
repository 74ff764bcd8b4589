/*
 * The tree model that each of a viewer's media settings items is read as
 * (AttachmentNode4.getAttachmentItems).
 */
package app.messaging;

public final class BannerWrapper2 extends GraphQLTreeNode {
    public BannerWrapper2(int i, int[] iArr) {
        super(i, iArr);
    }
}
