/*
 * The loader of the suggested connections section of a room's broadcast flow, which a
 * RoomsSuggestedConnectionsSectionLoaderHolder keeps.
 */
package com.facebook.messaging.rtc.meetups.speakeasy.plugins.broadcastflow.roomsconnectionsectionloader;

public class RoomsSuggestedConnectionsSectionLoader {
}
