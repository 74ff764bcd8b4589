/*
 * Returns the nested action holder as an AttachmentNode10 through GraphQlTree's cached nullable
 * tree lookup, so the result may be null.
 */
package app.messaging;

public final class OptionalAttachmentNode
    extends GraphQlTree
    implements ActionContainer2
{
    @Override
    public ActionHolder8 getActionHolder() {
        return (ActionHolder8)this.getCachedNullableTree(182660932, AttachmentNode10.class, -692779943);
    }

    public OptionalAttachmentNode(int type, int[] ids) {
        super(type, ids, 0);
    }
}
