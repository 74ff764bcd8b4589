/*
 * Returns its action as a LinkInfoType through GraphQlTree's cached reinterpretation of the field
 * under a fixed key as a LinkInfoTypeNode.
 */
package app.messaging;

public final class AttachmentNode10
    extends GraphQlTree
    implements ActionHolder8
{
    @Override
    public LinkInfoType getAction() {
        return (LinkInfoType)this.getCachedReinterpret(1184714143, LinkInfoTypeNode.class, -1623935342);
    }

    public AttachmentNode10(int type, int[] ids) {
        super(type, ids, 0);
    }
}
