/*
 * Carries a rich AI response push: title, body, thread key, push property, string extras, a rich
 * flag and an optional nested MuseChatPush. writeToParcel flattens all of these in a fixed order,
 * and buildDataMap extends the superclass data map with the extras.
 */
package com.facebook.messaging.aibot.notify;

import app.messaging.CollectionFactory;
import app.messaging.NotificationType2;
import app.messaging.Preconditions2;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.push.constants.PushProperty;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MessengerRichResponseNotification extends MessagingNotification implements Parcelable
{
    public String title;
    public String body;
    public ThreadKey threadKey;
    public Map extras;
    public boolean isRich;
    public MuseChatPush chatPush;
    public PushProperty pushProperty;
    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = ((Parcelable.Creator)new SwitchingParcelCreator(82));
    }

    @Override
    public HashMap buildDataMap() {
        // putAll runs after the base map is built, so an extras key equal to a base key replaces
        // the base value.
        final HashMap dataMap = super.buildDataMap();
        dataMap.putAll((Map)this.extras);
        return dataMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Preconditions2.requireNotNullParameter(parcel, 0);
        parcel.writeString(this.title);
        parcel.writeString(this.body);
        parcel.writeParcelable((Parcelable)this.threadKey, flags);
        parcel.writeParcelable((Parcelable)this.pushProperty, flags);
        final Map extras = this.extras;
        // Extras are written as a count followed by alternating key and value strings, so {a=x,
        // b=y} gives 2, a, x, b, y in the map's iteration order; keys and values must be Strings
        // for the casts.
        parcel.writeInt(extras.size());
        final Iterator iterator = CollectionFactory.entryIterator(extras);
        while (iterator.hasNext()) {
            final Map.Entry entry = CollectionFactory.nextEntry(iterator);
            parcel.writeString((String)CollectionFactory.entryKey(entry));
            parcel.writeString((String)CollectionFactory.entryValue(entry));
        }
        // The rich flag follows as an int, 1 or 0.
        parcel.writeInt((int)(isRich ? 1 : 0));
        final MuseChatPush chatPush = this.chatPush;
        // Presence marker followed by the nested push, if any
        if (chatPush == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The nested push writes inline into this same parcel, right after the marker.
        chatPush.writeToParcel(parcel, flags);
    }

    public MessengerRichResponseNotification(final NotificationType2 notificationType2, final PushProperty pushProperty) {
        super(notificationType2, pushProperty);
    }
}
