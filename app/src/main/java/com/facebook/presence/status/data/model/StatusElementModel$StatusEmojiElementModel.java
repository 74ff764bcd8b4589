/*
 * The emoji element of a presence status: the emoji it shows. Compared and hashed on it.
 */
package com.facebook.presence.status.data.model;

import java.util.Objects;

public final class StatusElementModel$StatusEmojiElementModel extends StatusElementModel {
    public String emoji;

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof StatusElementModel$StatusEmojiElementModel
                && Objects.equals(emoji, ((StatusElementModel$StatusEmojiElementModel) obj).emoji));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(emoji);
    }

    @Override
    public String toString() {
        return "StatusEmojiElementModel(emoji=" + emoji + ")";
    }
}
