/*
 * Composer item holding a photo and a caption; toSendContext wraps the item itself in a
 * PhotoMessage.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.photo.Photo;

public final class PhotoComposerItem extends StickerBaseModel {
    public String caption;
    public Photo photo;

    /**
     * The no-argument path gives an empty Photo from a fresh builder, while the builder
     * constructor leaves photo and caption null.
     */
    public PhotoComposerItem() {
        PhotoBuilder photoBuilder = new PhotoBuilder();
        this.photo = new Photo(photoBuilder);
        this.caption = null;
    }

    @Override
    public final SendContext toSendContext() {
        return new PhotoMessage(this);
    }

    public PhotoComposerItem(AdminMessageGroup stickerBaseModelBuilder) {
        super(stickerBaseModelBuilder);
    }
}
