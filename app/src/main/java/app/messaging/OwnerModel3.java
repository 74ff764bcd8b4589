package app.messaging;

/**
 * The tree model of a media node's photo (MediaNode18.getPhoto); it reads no fields of its own.
 */
public final class OwnerModel3 extends TreeJNI {
    public OwnerModel3(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
