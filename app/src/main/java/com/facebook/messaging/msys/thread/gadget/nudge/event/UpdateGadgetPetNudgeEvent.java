/*
 * A composer event named "UpdateGadgetPetNudgeEvent" that carries a composer state holder, reports
 * itself as neither persistent nor blocking, and supplies no items of its own.
 */
package com.facebook.messaging.msys.thread.gadget.nudge.event;

import app.messaging.ComposerStateHolder;
import app.messaging.CollectionUtils2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class UpdateGadgetPetNudgeEvent implements ComposerEvent {
   public ComposerStateHolder composerState;

   @Override
   public String getId() {
      throw CollectionUtils2.newStubException("STUB!\nIf you've reached this, something went wrong, but this method is not the problem.\nThe generatedid compiler plugin probably was not run on this class, or failed to find\nthe @GenerateId annotation on it.");
   }

   @Override
   public List getItems() {
      // Callers get null here, not an empty list, so any code that iterates the items must check
      // for null first.
      return null;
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
      return "UpdateGadgetPetNudgeEvent";
   }
}
