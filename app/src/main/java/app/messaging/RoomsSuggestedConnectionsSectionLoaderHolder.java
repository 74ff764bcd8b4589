/*
 * Keeps the RoomsSuggestedConnectionsSectionLoader passed to the constructor in a final field, so
 * later code can reach that same loader instance without holding it elsewhere.
 */
package app.messaging;

import com.facebook.messaging.rtc.meetups.speakeasy.plugins.broadcastflow.roomsconnectionsectionloader.RoomsSuggestedConnectionsSectionLoader;

public final class RoomsSuggestedConnectionsSectionLoaderHolder {
    public final RoomsSuggestedConnectionsSectionLoader loader;

    public RoomsSuggestedConnectionsSectionLoaderHolder(RoomsSuggestedConnectionsSectionLoader loader) {
        this.loader = loader;
    }
}
