package app.messaging;

/**
 * One item of an inbox segment list, as a tree model; none of its fields is read yet.
 */
public final class InboxImageSet extends GraphQlTree {
    public InboxImageSet(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
