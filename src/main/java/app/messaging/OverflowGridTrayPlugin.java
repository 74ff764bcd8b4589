/*
 * Composer plugin that reacts to eight composer event types to drive the overflow grid tray. Tray
 * activation goes to OverflowGridTrayHandler.handleActivate along with the plugin's two
 * CounterHolder states. Keyboard timeouts act only once OverflowTimers reports expiry for an open
 * tray. Back presses and height updates go to their own handlers. Thread closing, activity
 * destruction, message editing and plain activation end in the shared updateDrawerTray call with
 * false. activeState and timeoutState persist across events and are shared with OverflowTimers and
 * the handler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.activity.event.DestroyActivityEvent;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;
import com.facebook.xapp.messaging.composer.drawer.event.ActivateDrawerEvent;
import com.facebook.xapp.messaging.composer.edit.event.SetMessageEditEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.overflowgridtray.event.ActivateOverflowGridTrayEvent;
import com.facebook.xapp.messaging.composer.overflowgridtray.event.OverflowGridTrayKeyboardTimeoutEvent;
import com.facebook.xapp.messaging.composer.overflowgridtray.event.UpdateOverflowGridTrayHeightEvent;
import com.facebook.xapp.messaging.composer.text.event.ActivateText;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class OverflowGridTrayPlugin implements ComposerPlugin {
   /**
    * Passed unchanged to handleActivate on each ActivateOverflowGridTrayEvent.
    */
   public final Function0 callback;
   /**
    * Starts holding null. OverflowTimers advances it on ActivateEvent, thread close and activity
    * destroy, and reads it together with timeoutState to judge keyboard timeout expiry.
    */
   public final CounterHolder activeState;
   /**
    * Starts at 0L. It is handed to handleActivate and to OverflowTimers.isExpired.
    */
   public final CounterHolder timeoutState;
   public final FbUserSession session;
   public final ThreadKey threadKey;
   public HashSet eventTypes;
   /**
    * Every recognised event type sets this to true, and so does an unhandled finish. Nothing
    * resets it.
    */
   public boolean hasActivated;

   public OverflowGridTrayPlugin(FbUserSession session, ThreadKey threadKey, Function0 callback) {
      this.callback = callback;
      this.threadKey = threadKey;
      this.activeState = new CounterHolder(null);
      this.session = session;
      this.timeoutState = new CounterHolder(0L);
   }

   @Override
   public Set getEventClasses() {
      // Built on the first call and cached, so every call returns the same eight-class set.
      HashSet types = this.eventTypes;
      if (types == null) {
         types = new HashSet<>();
         types.add(ActivateOverflowGridTrayEvent.class);
         types.add(ActivateEvent.class);
         types.add(OverflowGridTrayKeyboardTimeoutEvent.class);
         types.add(OnThreadClosedEvent.class);
         types.add(DestroyActivityEvent.class);
         types.add(SetMessageEditEvent.class);
         types.add(BackPressEvent.class);
         types.add(UpdateOverflowGridTrayHeightEvent.class);
         this.eventTypes = types;
      }

      return types;
   }

   @Override
   public String getPluginName() {
      return "OverflowGridTrayPlugin";
   }

   @Override
   public void onComposerEvent(Capabilities capabilities, ActionDispatcher dispatcher, ComposerContext2 composerContext, ComposerEvent event) {
      Preconditions2.checkNotNullArg(composerContext, 0);
      Preconditions2.checkNotNullArg(event, 1);
      Preconditions2.checkNotNullArg(dispatcher, 2);
      Preconditions2.checkNotNullArg(capabilities, 3);
      if (event instanceof ActivateOverflowGridTrayEvent) {
         if (!this.hasActivated) {
            this.hasActivated = true;
         }

         DrawerTrayFlag trayFlag = EntryFactory.getDrawerTrayFlag(dispatcher);
         FbUserSession session = this.session;
         ThreadKey threadKey = this.threadKey;
         Function0 callback = this.callback;
         OverflowGridTrayHandler.handleActivate(session, threadKey, dispatcher, composerContext, trayFlag, this.timeoutState, this.activeState, callback);
      } else {
         DrawerTrayFlag trayFlag;
         // General activation: activeState is advanced and the tray flag is looked up by findItem
         // before any early return.
         if (event instanceof ActivateEvent) {
            if (!this.hasActivated) {
               this.hasActivated = true;
            }

            trayFlag = (DrawerTrayFlag)dispatcher.findItem(DrawerTrayFlag.class);
            CounterHolder activeState = this.activeState;
            Preconditions2.checkValueNotNull(activeState);
            // The result of advance is ignored here, unlike the thread-close branch, where a false
            // result skips the tray update.
            OverflowTimers.advance(activeState);
            // An ActivateDrawerEvent in this branch advances activeState but returns before the
            // tray callback and the shared update.
            if (event instanceof ActivateDrawerEvent) {
               return;
            }

            // the tray may consume the activation itself
            SuspendFunction2 activateCallback = trayFlag.activateCallback;
            // A callback result of true counts as consumed and skips the update. A null callback
            // or a false result falls through to updateDrawerTray with false.
            if (activateCallback != null && CollectionUtils2.asBoolean(activateCallback.invoke(event, dispatcher))) {
               return;
            }
         } else {
            if (event instanceof OverflowGridTrayKeyboardTimeoutEvent) {
               if (!this.hasActivated) {
                  this.hasActivated = true;
               }

               OverflowGridTrayKeyboardTimeoutEvent timeoutEvent = (OverflowGridTrayKeyboardTimeoutEvent)event;
               DrawerTrayFlag currentFlag = EntryFactory.getDrawerTrayFlag(dispatcher);
               CounterHolder timeoutState = this.timeoutState;
               CounterHolder activeState = this.activeState;
               Preconditions2.checkNotNull(composerContext);
               Preconditions2.checkFieldNotNull(timeoutState);
               Preconditions2.checkStateNotNull(activeState);
               // Both conditions must hold: the timers report that timeoutMillis has passed for
               // these states, and the current flag is open. Only then is the tray updated with
               // false and ActivateText.EXPAND_TEXT posted to the composer.
               if (OverflowTimers.INSTANCE.isExpired(timeoutState, activeState, timeoutEvent.timeoutMillis) && currentFlag.isOpen) {
                  OverflowGridTrayHandler.updateDrawerTray(dispatcher, currentFlag, false);
                  ComposerEvents.post(composerContext, ActivateText.EXPAND_TEXT);
               }

               // Every timeout returns here, expired or not, so none reaches the shared update
               // below.
               return;
            }

            // Types other than thread-closed and destroy-activity enter here. SetMessageEditEvent
            // falls through to the shared update, while back press and height updates are handled
            // inside.
            if (!(event instanceof OnThreadClosedEvent) && !(event instanceof DestroyActivityEvent)) {
               if (!(event instanceof SetMessageEditEvent)) {
                  if (event instanceof BackPressEvent) {
                     if (!this.hasActivated) {
                        this.hasActivated = true;
                     }

                     trayFlag = (DrawerTrayFlag)dispatcher.findItem(DrawerTrayFlag.class);
                     OverflowGridTrayHandler.handleBackPress(dispatcher, composerContext, trayFlag);
                  } else if (event instanceof UpdateOverflowGridTrayHeightEvent) {
                     if (!this.hasActivated) {
                        this.hasActivated = true;
                     }

                     trayFlag = EntryFactory.getDrawerTrayFlag(dispatcher);
                     OverflowGridTrayHandler.handleHeightUpdate(dispatcher, (UpdateOverflowGridTrayHeightEvent)event, trayFlag);
                  }

                  // Back press and height updates return after their handlers, so they never reach
                  // the shared updateDrawerTray call.
                  return;
               }

               if (!this.hasActivated) {
                  this.hasActivated = true;
               }

               // SetMessageEditEvent takes its flag from getDrawerTrayFlag rather than findItem
               // before the shared update.
               trayFlag = EntryFactory.getDrawerTrayFlag(dispatcher);
            } else {
               if (!this.hasActivated) {
                  this.hasActivated = true;
               }

               trayFlag = (DrawerTrayFlag)dispatcher.findItem(DrawerTrayFlag.class);
               // Thread close and activity destroy update the tray only when advancing activeState
               // reports true.
               if (!OverflowTimers.advance(this.activeState)) {
                  return;
               }
            }
         }

         // Shared exit for message edit, thread close, activity destroy and unconsumed general
         // activation. All of them pass false.
         OverflowGridTrayHandler.updateDrawerTray(dispatcher, trayFlag, false);
      }

   }

   @Override
   public void onEventsFinished(Capabilities capabilities, ActionDispatcher dispatcher, ComposerContext2 composerContext, boolean handled) {
      Preconditions2.checkNotNullArg(composerContext, 0);
      Preconditions2.checkNotNullArg(dispatcher, 1);
      Preconditions2.checkNotNullArg(capabilities, 2);
      // An unhandled finish also sets hasActivated, so it can become true without any matching
      // event.
      if (!handled && !this.hasActivated) {
         this.hasActivated = true;
      }

   }
}
