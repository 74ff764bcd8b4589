package app.messaging;

/**
 * One edge of a feed ad's notification list, as a tree model; none of its fields is read yet.
 */
public final class AttachmentWrapper4 extends GraphQlTree {
    public AttachmentWrapper4(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
