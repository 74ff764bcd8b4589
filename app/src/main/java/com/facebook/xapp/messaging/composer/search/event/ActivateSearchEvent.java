/*
 * Defines an activate-type event with a mutable event name and mode, which reports itself as
 * sticky, not persistent, not blocking and not dismissible. Listeners can match it by the class
 * name from string table entry 284 or by the single supertype name in the static list.
 */
package com.facebook.xapp.messaging.composer.search.event;

import app.messaging.LazyMode;
import app.messaging.StateUtils;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ActivateSearchEvent implements ActivateEvent {
   public static final List supertypeNames = StateUtils.listOf("com.facebook.xapp.messaging.composer.activate.event.ActivateEvent");
   public String eventName;
   public Integer mode;

   /**
    * Sets the mode to LazyMode.DEFAULT and the name that getEventName returns, so getEventName is
    * null only for instances built with the int constructor.
    */
   public ActivateSearchEvent() {
      this.mode = LazyMode.DEFAULT;
      this.eventName = "ActivateSearchEvent";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public String getClassName() {
      return StringTable.lookupString(284);
   }

   @Override
   public List getSupertypeNames() {
      return supertypeNames;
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
      return this.eventName;
   }

   @Override
   public boolean isSticky() {
      return true;
   }

   @Override
   public boolean isDismissible() {
      return false;
   }

   // Leaves the fields unset.
   public ActivateSearchEvent(int i) {
   }
}
