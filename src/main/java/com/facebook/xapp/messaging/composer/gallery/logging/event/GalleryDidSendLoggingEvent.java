/*
 * Represents a gallery send as a composer event carrying the media id, type, and camera, video and
 * HD flags. Its event name comes from a field the caller sets, and its class name from a shared
 * string table.
 */
package com.facebook.xapp.messaging.composer.gallery.logging.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class GalleryDidSendLoggingEvent implements ComposerEvent {
   public String mediaId;
   public boolean isVideo;
   public boolean fromCamera;
   public boolean hdEnabled;
   public String mediaType;
   public String eventName;
   public static final List attributes;

   static {
      attributes = MessagingHelpers2.composerEventNames();
   }

   @Override
   public String getClassName() {
      return StringTable.lookupString(277);
   }

   @Override
   public List getAttributes() {
      return attributes;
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
      // Unlike sibling events, the name is per instance and stays null if eventName is never
      // assigned.
      return this.eventName;
   }
}
