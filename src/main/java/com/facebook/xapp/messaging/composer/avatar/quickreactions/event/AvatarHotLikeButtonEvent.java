/*
 * Defines a composer event for the avatar hot-like button that carries a sticker, an emoji and a
 * sticker source in public mutable fields, reports fixed class and event names, shares a static
 * parameter key list, and is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.avatar.quickreactions.event;

import app.messaging.MessagingHelpers2;

import com.facebook.stickers.model.Sticker;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class AvatarHotLikeButtonEvent implements ComposerEvent {
    public static final List emptyList = MessagingHelpers2.composerEventNames();
    public Sticker avatarSticker;
    public Emoji emojiToSend;
    public String stickerSource;

    @Override
    public String getEventClassName() {
        // The class name is a string literal, so moving or renaming the class leaves this value
        // unchanged.
        return "com.facebook.xapp.messaging.composer.avatar.quickreactions.event.AvatarHotLikeButtonEvent";
    }

    @Override
    public List getParamKeys() {
        return emptyList;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public String getEventName() {
        return "AvatarHotLikeButtonEvent";
    }
}
