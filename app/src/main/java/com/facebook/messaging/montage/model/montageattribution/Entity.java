package com.facebook.messaging.montage.model.montageattribution;

/**
 * What a story's attribution names (a user, page or product): its id and the text shown for it.
 */
public class Entity {
    public final String id;
    public final String text;

    public Entity(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
