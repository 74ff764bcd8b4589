/*
 * Connects an AudioComposer listener to component event triggers. Two triggers, one for state and
 * one for volume, are created once per instance from the component context. setState and setVolume
 * wrap their value in an event and fire it on the matching trigger. The start, stop, reset and
 * state-source getters return null, and setFloat and setLong have empty bodies, so only state and
 * volume reach the component.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class AudioComposerTriggers implements AudioComposerListener {
   public final ComponentTrigger stateTrigger;
   public final ComponentTrigger volumeTrigger;

   public AudioComposerTriggers(ComponentContext componentContext) {
      ComponentTrigger stateTrigger = Component2.newEventTrigger(componentContext, "AudioComposer", 1399940525);
      ComponentTrigger volumeTrigger = Component2.newEventTrigger(componentContext, "AudioComposer", -1629033042);
      this.stateTrigger = stateTrigger;
      this.volumeTrigger = volumeTrigger;
   }

   @Override
   public void setState(Integer state) {
      ComponentTrigger trigger = this.stateTrigger;
      StateTriggerEvent event = new StateTriggerEvent(0);
      event.value = state;
      trigger.fire(event, new Object[0]);
   }

   @Override
   public ComponentTrigger getStateTrigger() {
      return this.stateTrigger;
   }

   @Override
   public AtomicReference getStateSource() {
      return null;
   }

   @Override
   public ComponentTrigger getStartTrigger() {
      return null;
   }

   @Override
   public ComponentTrigger getStopTrigger() {
      return null;
   }

   @Override
   public ComponentTrigger getResetTrigger() {
      return null;
   }

   @Override
   public ComponentTrigger getVolumeTrigger() {
      return this.volumeTrigger;
   }

   @Override
   public void setFloat(float value) {
   }

   @Override
   public void setLong(long value) {
   }

   @Override
   public void setVolume(double volume) {
      ComponentTrigger trigger = this.volumeTrigger;
      VolumeTriggerEvent event = new VolumeTriggerEvent(0);
      event.value = volume;
      // State events are fired directly with an empty argument array, but volume events go through
      // MessagingHelpers2.invokeNoArgs.
      MessagingHelpers2.invokeNoArgs(trigger, event);
   }
}
