/*
 * Reads a tree as the profile reference (an image or profile picture uri) that the action
 * models hand out.
 */
package app.messaging;

public final class ProfileRefReaders {
    private ProfileRefReaders() {
    }

    /** The tree read as a profile reference: an ImageMetadataType over the same data. */
    public static ProfileRefData getProfileRefData(GraphQlTree tree) {
        return tree.reinterpret(ImageMetadataType.class, 0);
    }
}
