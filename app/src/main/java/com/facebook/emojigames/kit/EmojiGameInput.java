/*
 * What an emoji game starts from: the value to prefill (a grid size or a score, may be null), the
 * game's emoji, the message text, the recipient's name and the telepay flag. writeToParcel writes
 * the emoji, the message text, the flag, the nullable prefill value (a presence int first) and the
 * recipient name, the order that the parcel creator's case 65 reads them in.
 */
package com.facebook.emojigames.kit;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmojiGameInput implements Parcelable {
    public final Integer prefillValue;
    public final String emoji;
    public final String messageText;
    public final String recipientName;
    public final boolean isTelepayMessage;

    public EmojiGameInput(Integer prefillValue, String emoji, String messageText, String recipientName, boolean isTelepayMessage) {
        this.prefillValue = prefillValue;
        this.emoji = emoji;
        this.messageText = messageText;
        this.recipientName = recipientName;
        this.isTelepayMessage = isTelepayMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.emoji);
        parcel.writeString(this.messageText);
        parcel.writeInt(this.isTelepayMessage ? 1 : 0);
        if (this.prefillValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.prefillValue.intValue());
        }
        parcel.writeString(this.recipientName);
    }
}
