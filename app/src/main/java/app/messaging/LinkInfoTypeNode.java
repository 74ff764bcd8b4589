/*
 * The linked item read from a GraphQL tree, which AttachmentNode10 returns as its action.
 */
package app.messaging;

public final class LinkInfoTypeNode extends GraphQlTree implements LinkInfoType {
    public LinkInfoTypeNode(int type, int[] ids) {
        super(type, ids, 0);
    }
}
