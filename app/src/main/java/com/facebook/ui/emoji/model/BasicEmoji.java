/*
 * An emoji given by its text (the emoji's characters, or a key such as "default_emoji").
 */
package com.facebook.ui.emoji.model;

public final class BasicEmoji extends Emoji {
    public final String value;

    public BasicEmoji(String value) {
        this.value = value;
    }
}
