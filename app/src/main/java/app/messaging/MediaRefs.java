/*
 * Groups an image reference, an image size and a video size, each fetched by a different inherited
 * lookup.
 */
package app.messaging;

public final class MediaRefs extends GraphQlTree implements MediaRefsModel {
    public MediaRefs(int type, int[] fields) {
        super(type, fields, 0);
    }

    /**
     * Unlike the other lookups here, this one takes two int keys before the class and builds
     * ImageRef10, which has no getters.
     */
    @Override
    public ImageRefModel getImageRef() {
        return (ImageRefModel)this.getCachedNullableConcreteReinterpret(-132595644, -225599203, ImageRef10.class, 1044375775);
    }

    @Override
    public ImageSizeModel getImageSize() {
        return (ImageSizeModel)this.getCachedNullableTree(-1421463617, ImageSize12.class, -1264076309);
    }

    /**
     * Passes only the class and one key, with no leading key.
     */
    @Override
    public VideoSizeModel getVideoSize() {
        return (VideoSizeModel)this.getOptionalCachedTree(VideoSize3.class, 1508896409);
    }
}
