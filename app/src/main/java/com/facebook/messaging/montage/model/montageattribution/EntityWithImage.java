package com.facebook.messaging.montage.model.montageattribution;

/**
 * An attribution entity shown with its image.
 */
public final class EntityWithImage {
    public final Entity entity;
    public final Image image;

    public EntityWithImage(Entity entity, Image image) {
        this.entity = entity;
        this.image = image;
    }
}
