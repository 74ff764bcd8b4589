/*
 * Record element of LinkListNode4; its heading is a LinkHolder12 read through readRequiredTree.
 */
package app.messaging;

public final class LinkWrapper7 extends GraphQLTreeNode implements HeadingSource {
    public LinkWrapper7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinkSource getHeading() {
        return (LinkSource) readRequiredTree(LinkHolder12.class, 1896875348);
    }
}
