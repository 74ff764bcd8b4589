package com.facebook.messaging.montage.model.art;

/**
 * An item of the story composer's art picker, known by its id.
 */
public abstract class BaseItem {
    public final String id;

    public BaseItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
