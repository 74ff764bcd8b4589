/*
 * Returns a Function1 whose operation is fixed by the constructor's variant. The operations cover
 * field reads on bindings, theme output and mailbox values; posting a runnable to the main
 * handler; wiring a thread header host; and converting four device-state enums to and from their
 * wire strings. Most cases cast the argument and return at once. Cases 6 and 7 instead break to a
 * shared tail that posts the runnable with their chosen delay and returns the task. Variants
 * without a case return null.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.presence.model.PresenceItem;
import com.facebook.user.model.UserKey;
import com.meta.foa.signalprocessing.FOADeviceBatteryChargeState;
import com.meta.foa.signalprocessing.FOADeviceBatteryPluggedState;
import com.meta.foa.signalprocessing.FOADeviceCpuUsageState;
import com.meta.foa.signalprocessing.FOADevicePowerState;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X._1QC;

public final class SwitchFunction12 extends LambdaBase implements Function1 {
   /**
    * Picks the branch in invoke; several values share a branch, such as 0 and 16, or 13 and 14.
    */
   public final int variant;

   public SwitchFunction12(int variant) {
      super(1);
      this.variant = variant;
   }

   @Override
   public Object invoke(Object arg) {
      // Set only by cases 6 and 7; every other case returns before the tail that reads these.
      Runnable runnable;
      Handler handler;
      TaskDispatcher2 task;
      long delay;
      switch(this.variant) {
      case 0:
      case 16:
         return CollectionFactory.emptyList();
      case 1:
         {
            ContentBinding binding = (ContentBinding)arg;
            Preconditions2.checkNotNull(binding);
            return binding.value;
         }
      case 2:
         {
            ThreadHeaderBindingHolder holder = (ThreadHeaderBindingHolder)arg;
            Preconditions2.checkNotNull(holder);
            return holder.value;
         }
      case 3:
         return CollectionFactory.emptyObject();
      case 4:
         {
            Preconditions2.checkNotNull(arg);
            // The argument is wrapped in a FlowLauncher and launched on the dispatcher from
            // _1QC.A08(); the result of CoroutineLauncher2.launch is returned as is.
            CoroutineDispatcher dispatcher = _1QC.A08();
            return CoroutineLauncher2.launch(new FlowLauncher(arg, null, 48), dispatcher);
         }
      case 5:
         {
            ThreadHeaderBindingHolder holder = (ThreadHeaderBindingHolder)arg;
            Preconditions2.checkNotNull(holder);
            return holder.value;
         }
      case 6:
         // Cases 6 and 7 differ only in the third argument to TaskDispatcher2.create (50 or 51)
         // and the delay: 10000 ms here and 5000 ms in case 7.
         runnable = (Runnable)arg;
         Preconditions2.checkNotNull(runnable);
         handler = CollectionFactory.getMainHandler();
         task = TaskDispatcher2.create(handler, runnable, 50);
         delay = 10000L;
         break;
      case 7:
         runnable = (Runnable)arg;
         Preconditions2.checkNotNull(runnable);
         handler = CollectionFactory.getMainHandler();
         task = TaskDispatcher2.create(handler, runnable, 51);
         delay = 5000L;
         break;
      case 8:
         {
            ThemeOutput output = (ThemeOutput)arg;
            Preconditions2.checkNotNull(output);
            return output.primaryColor;
         }
      case 9:
         {
            ThemeOutput output = (ThemeOutput)arg;
            Preconditions2.checkNotNull(output);
            return output.secondaryColor;
         }
      case 10:
         DrawableFactory.release(arg);
         return Unit.INSTANCE;
      case 11:
         {
            MailboxNullable nullable = (MailboxNullable)arg;
            Preconditions2.checkNotNull(nullable);
            return nullable.value;
         }
      case 12:
         // After the value check the argument is returned unchanged.
         Preconditions2.checkValue(arg, 0);
         return arg;
      case 13:
      case 14:
         {
            // Cases 13 and 14 both return whether the entry's value equals "__x", compared through
            // ValueHelpers.safeEquals.
            Map.Entry entry = (Map.Entry)arg;
            Preconditions2.checkNotNull(entry);
            return ValueHelpers.safeEquals(entry.getValue(), "__x");
         }
      case 15:
         {
            // Builds a key from the user id, ":" and the availability flag; a missing userKey
            // passes null as the id instead of throwing here.
            PresenceItem item = (PresenceItem)arg;
            UserKey userKey = item.userKey;
            return Strings2.concatStringStringBoolean(userKey != null ? userKey.id : null, ":", item.available);
         }
      case 17:
         {
            // Wires the host in one fixed sequence, interleaving callback and handler
            // registrations with the setup helpers, then sets componentFactory and memoizer. The
            // holder must be a ThreadScene, because its session and thread key feed the
            // click-handler providers.
            ThreadHeaderHost host = (ThreadHeaderHost)arg;
            Preconditions2.checkNotNull(host);
            host.registerCallback(new CallbackFactory(host, 65));
            host.registerHandler(new QuickReplyActionHandler(host, 21));
            ThreadHeaderBinder.bindThreadHeader(host);
            ReplyPreviewSetup.setup(host);
            host.registerCallback(new CallbackFactory(host, 43));
            host.registerHandler(new QuickReplyActionHandler(host, 20));
            host.registerCallback(new CallbackFactory(host, 42));
            ThreadHeaderHolder holder = host.holder;
            ThreadScene scene = (ThreadScene)holder;
            FbUserSession session = scene.userSession;
            ThreadKey threadKey = scene.threadKey;
            ThreadSessionKey sessionKey = new ThreadSessionKey(session, threadKey);
            MessageClickHandlerProvider sessionProvider = new MessageClickHandlerProvider(session, sessionKey);
            host.registerHandler(new PopupAction(sessionProvider, host, 100));
            host.registerCallback(new CallbackFactory(host, 56));
            ThreadActionHandler actionHandler = new ThreadActionHandler(session, threadKey);
            MessageClickHandlerProvider actionProvider = new MessageClickHandlerProvider(session, actionHandler);
            host.registerHandler(new CallbackFactory(actionProvider, 57));
            host.registerCallback(new PopupAction(host));
            StatusReplyClickHandler statusHandler = new StatusReplyClickHandler(session, threadKey);
            MessageClickHandlerProvider statusProvider = new MessageClickHandlerProvider(session, statusHandler);
            host.registerHandler(new CallbackFactory(statusProvider, 62));
            ThreadItemSetup.setup(host);
            PhotoActionsSetup.setup(host);
            host.registerCallback(new CallbackFactory(host, 66));
            host.registerHandler(new CallbackFactory(host, 67));
            // This is the same holder object as above, cast through ThreadHeaderState, so the
            // profile handler receives the same session and thread key.
            ThreadScene profileScene = (ThreadScene)(ThreadHeaderState)holder;
            FbUserSession profileSession = profileScene.userSession;
            ThreadKey profileThreadKey = profileScene.threadKey;
            UserProfileClickHandler profileHandler = new UserProfileClickHandler(profileSession, profileThreadKey);
            host.registerCallback(new PopupAction(profileHandler, host, 99));
            MontagePreviewSetup.setup(host);
            host.registerCallback(new CallbackFactory(host, 51));
            host.registerHandler(new CallbackFactory(host, 52));
            host.componentFactory = new ComponentFactory(host, 157);
            host.registerHandler(new QuickReplyActionHandler(host, 19));
            host.memoizer = new MemoizeUtils(host, 106);
            return Unit.INSTANCE;
         }
      case 18:
         {
            AdminMessageGroup group = (AdminMessageGroup)arg;
            Preconditions2.checkNotNull(group);
            // The member value read by MemberKeys.KEY is wrapped by DrawableFactory.wrapValue
            // before it is returned.
            return DrawableFactory.wrapValue(group.getByKey(MemberKeys.KEY));
         }
      case 19:
         {
            // Cases 19, 21, 23 and 25 map a device-state enum to its wire string, and the case
            // after each one maps the string back.
            FOADeviceBatteryChargeState state = (FOADeviceBatteryChargeState)arg;
            Preconditions2.checkNotNull(state);
            return state.wireValue;
         }
      case 20:
         {
            // Reverse lookup: the argument is converted with AlphaMath.asString and compared with
            // equals against each entry's wireValue in order. The first match is returned and an
            // unknown string gives null, so feeding case 20 the string from case 19 returns the
            // same entry.
            String wireValue = AlphaMath.asString(arg);
            Iterator iterator = FOADeviceBatteryChargeState.entries.iterator();

            while(iterator.hasNext()) {
               Object state = iterator.next();
               if (wireValue.equals(((FOADeviceBatteryChargeState)state).wireValue)) {
                  return state;
               }
            }

            return null;
         }
      case 21:
         {
            FOADeviceBatteryPluggedState state = (FOADeviceBatteryPluggedState)arg;
            Preconditions2.checkNotNull(state);
            return state.wireValue;
         }
      case 22:
         {
            // Same linear scan as case 20, over the plugged-state entries.
            String wireValue = AlphaMath.asString(arg);
            Iterator iterator = FOADeviceBatteryPluggedState.entries.iterator();

            while(iterator.hasNext()) {
               Object state = iterator.next();
               if (wireValue.equals(((FOADeviceBatteryPluggedState)state).wireValue)) {
                  return state;
               }
            }

            return null;
         }
      case 23:
         {
            FOADeviceCpuUsageState state = (FOADeviceCpuUsageState)arg;
            Preconditions2.checkNotNull(state);
            return state.wireValue;
         }
      case 24:
         {
            // Same scan over the CPU usage entries; an unmatched string returns null.
            String wireValue = AlphaMath.asString(arg);
            Iterator iterator = FOADeviceCpuUsageState.entries.iterator();

            while(iterator.hasNext()) {
               Object state = iterator.next();
               if (wireValue.equals(((FOADeviceCpuUsageState)state).wireValue)) {
                  return state;
               }
            }

            return null;
         }
      case 25:
         {
            FOADevicePowerState state = (FOADevicePowerState)arg;
            Preconditions2.checkNotNull(state);
            return state.wireValue;
         }
      case 26:
         {
            // Same scan over the power-state entries; the first entry with an equal wireValue
            // wins.
            String wireValue = AlphaMath.asString(arg);
            Iterator iterator = FOADevicePowerState.entries.iterator();

            while(iterator.hasNext()) {
               Object state = iterator.next();
               if (wireValue.equals(((FOADevicePowerState)state).wireValue)) {
                  return state;
               }
            }

            return null;
         }
      case 27:
         return "";
      default:
         return null;
      }

      // The returned task was created around the same handler and runnable before the runnable is
      // posted, so the caller gets it only after the post is queued.
      handler.postDelayed(runnable, delay);
      return task;
   }
}
