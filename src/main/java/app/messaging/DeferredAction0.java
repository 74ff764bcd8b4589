/*
 * Packs several unrelated no-argument callbacks into one Function0, with kind picking the body.
 * The bodies count VoIP notifications on a performance marker, toggle scroll-driven visibility,
 * add a send-to-sent logger point, write a boolean thread field, or forward a settings value. Each
 * body casts target to the type it expects and uses key and flag as its arguments.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.meta.foa.performancelogging.s2s.FOAMessagingSendToSentLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction0 extends LambdaBase implements Function0 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int kind;
   public final Object target;
   public final String key;
   public final boolean flag;

   public DeferredAction0(Object target, String key, int kind, boolean flag) {
      super(0);
      this.kind = kind;
      this.target = target;
      this.key = key;
      this.flag = flag;
   }

   @Override
   public Object invoke() {
      ThreadFieldWriter writer;
      String threadKey;
      String field;
      switch (kind) {
         case 0: {
            VoipNotificationTracker tracker = (VoipNotificationTracker) target;
            // The counter grows on every call, but only the first five notifications get a point
            // and annotations, with the count appended to each name; the third call, for example,
            // writes voip_notification_received_3.
            int count = tracker.notificationCount + 1;
            tracker.notificationCount = count;
            tracker.notificationReceived = true;
            if (count <= 5) {
               QuickPerformanceLogger logger = tracker.logger;
               logger.markerPoint(729355407, Strings2.concatStringInt("voip_notification_received_", count));
               logger.markerAnnotate(729355407, Strings2.concatStringInt("voip_notification_source_", tracker.notificationCount), key);
               logger.markerAnnotate(729355407, Strings2.concatStringInt("voip_notification_binary_", tracker.notificationCount), flag);
            }
            break;
         }
         case 1:
            // Nothing happens when key is null; flag becomes the new active state only when it
            // differs from the stored one.
            if (key != null) {
               ScrollVisibilityController controller = (ScrollVisibilityController) target;
               boolean active = flag;
               if (active != controller.active) {
                  controller.active = active;
                  boolean show;
                  if (active) {
                     show = true;
                  } else {
                     // Deactivating hides only when the controller is attached and either the
                     // offset is negative or current is below threshold; otherwise it returns
                     // without an update, although active has already changed.
                     if (!controller.attached || !(controller.offset < 0.0F) && !(controller.current < controller.threshold)) {
                        return null;
                     }
                     show = false;
                  }
                  ScrollVisibilityController.update(controller, show);
               }
            }
            // This branch returns null rather than Unit.
            return null;
         case 2:
            if (flag) {
               SendLoggerRegistry registry = (SendLoggerRegistry) ServiceLocator7.get(((MutationDispatcher) target).loggerRegistryRef);
               String messageKey = key;
               Preconditions2.requireNonNull(messageKey);
               // The registry resolves the logger by message key; no point is added if none is
               // found.
               FOAMessagingSendToSentLogger logger = (FOAMessagingSendToSentLogger) registry.loggerForKey.invoke(messageKey);
               if (logger != null) {
                  logger.addPoint("mutation_manager_dispatch");
               }
            }
            break;
         case 3:
            // Kinds 3 and 4 write flag to different boolean fields of the thread named by key.
            writer = (ThreadFieldWriter) ServiceLocator7.get(((ThreadStore) target).writerRef);
            threadKey = key;
            field = "is_pinned";
            writer.setBoolean(threadKey, field, flag);
            break;
         case 4:
            writer = (ThreadFieldWriter) ServiceLocator7.get(((ThreadStore) target).writerRef);
            threadKey = key;
            field = "is_read_timestamp_derived";
            writer.setBoolean(threadKey, field, flag);
            break;
         default:
            if (flag) {
               SettingsDelegate delegate = (SettingsDelegate) target;
               String value = key;
               SettingsDelegateImpl impl = (SettingsDelegateImpl) delegate;
               Preconditions2.requireNonNull(value);
               impl.handler.onValueChanged(impl.session, impl.threadKey, value);
            }
            // finish() runs whether or not flag was set.
            ResultWrapper5.finish();
            break;
      }
      return Unit.INSTANCE;
   }
}
