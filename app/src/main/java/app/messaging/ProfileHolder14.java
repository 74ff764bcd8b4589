/*
 * Holds an id, a body string, a timestamp and an image size child built as ImageSize52.
 */
package app.messaging;

public final class ProfileHolder14 extends GraphQlTree implements ProfileHolderModel4 {
    public ProfileHolder14(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getBody() {
        return this.getCachedNullableString(1128191036);
    }

    @Override
    public ImageSize5Model getImageSize() {
        return (ImageSize5Model)this.getOptionalCachedTree(ImageSize52.class, -2131794371);
    }

    /**
     * As in Comment3, the timestamp comes from the static GraphQlTree.getStaticTimestamp. The body
     * also reuses Comment3's body key, 1128191036.
     */
    @Override
    public String getTimestamp() {
        return GraphQlTree.getStaticTimestamp(this);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }
}
