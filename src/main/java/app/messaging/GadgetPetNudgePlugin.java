/*
 * Composer plugin that listens only for UpdateGadgetPetNudgeEvent and mirrors the event's composer
 * state into the dispatcher's GadgetPetNudgeState. It dispatches a replacement only when the state
 * differs. hasActivated becomes true on the first handled event or on an unhandled finish, and
 * nothing here ever clears it.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.gadget.nudge.event.UpdateGadgetPetNudgeEvent;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.HashSet;
import java.util.Set;

public final class GadgetPetNudgePlugin implements ComposerPlugin {
   public HashSet eventTypes;
   public boolean hasActivated;

   @Override
   public Set getEventClasses() {
      HashSet types = this.eventTypes;
      if (types == null) {
         types = new HashSet<>();
         types.add(UpdateGadgetPetNudgeEvent.class);
         this.eventTypes = types;
      }

      return types;
   }

   @Override
   public String getPluginName() {
      return "GadgetPetNudgePlugin";
   }

   @Override
   public void onComposerEvent(Capabilities capabilities, ActionDispatcher dispatcher, ComposerContext2 composerContext, ComposerEvent event) {
      Preconditions2.checkNotNullArg(composerContext, 0);
      Preconditions2.checkNotNullArg(event, 1);
      Preconditions2.checkNotNullArg(dispatcher, 2);
      Preconditions2.checkNotNullArg(capabilities, 3);
      if (event instanceof UpdateGadgetPetNudgeEvent) {
         if (!this.hasActivated) {
            this.hasActivated = true;
         }

         // findItem's result is dereferenced without a check, so a GadgetPetNudgeState must
         // already be held by the dispatcher when this event arrives.
         GadgetPetNudgeState state = (GadgetPetNudgeState)dispatcher.findItem(GadgetPetNudgeState.class);
         ComposerStateHolder composerState = ((UpdateGadgetPetNudgeEvent)event).composerState;
         // Skips the dispatch when the composer state is unchanged by areEqual, so repeated
         // identical events add no new state.
         if (!Preconditions2.areEqual(composerState, state.composerState)) {
            dispatcher.dispatch(new GadgetPetNudgeState(composerState));
         }
      }

   }

   @Override
   public void onEventsFinished(Capabilities capabilities, ActionDispatcher dispatcher, ComposerContext2 composerContext, boolean handled) {
      Preconditions2.checkNotNullArg(composerContext, 0);
      Preconditions2.checkNotNullArg(dispatcher, 1);
      Preconditions2.checkNotNullArg(capabilities, 2);
      if (!handled && !this.hasActivated) {
         this.hasActivated = true;
      }

   }
}
