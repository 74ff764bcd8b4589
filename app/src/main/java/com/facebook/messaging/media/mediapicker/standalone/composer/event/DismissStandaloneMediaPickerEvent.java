/*
 * Describes a request to dismiss the standalone media picker as a composer event that carries no
 * data. It reports fixed strings for its qualified and event names, lists ComposerEvent as its one
 * supertype, and is neither persistent nor blocking.
 */
package com.facebook.messaging.media.mediapicker.standalone.composer.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class DismissStandaloneMediaPickerEvent implements ComposerEvent {
   /**
    * A fixed-size list, shared by all instances, that getSupertypeNames returns as is.
    */
   public static final List SUPERTYPE_NAMES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.event.ComposerEvent"});

   public DismissStandaloneMediaPickerEvent() {
   }

   @Override
   public String getQualifiedName() {
      return "com.facebook.messaging.media.mediapicker.standalone.composer.event.DismissStandaloneMediaPickerEvent";
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPE_NAMES;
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
      return "DismissStandaloneMediaPickerEvent";
   }
}
