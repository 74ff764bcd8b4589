/*
 * Writes QPL marker start, stop, drop, restart and point events as timestamped text lines to an
 * on-screen overlay. Every callback calls ensureInitialized and then logEvent. logEvent filters by
 * the marker pattern and the overlay state, builds "action name [annotation]", puts a formatted
 * time in front and hands the line to the overlay controller. The enabled flag, the pattern and
 * the overlay state are set through the listener methods and read on each event. The overlay state
 * also decides whether the overlay is shown and how it is tinted.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.facebook.quicklog.QuickEventImpl;

import java.lang.ref.Reference;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class QplMarkerLogger2 implements MarkerListener {
   public static final QplEventType QPL_EVENT_TYPE = new QplEventType("QPL", "QPL Events", -1);
   public final ServiceLocator7 overlayHolder = ProviderFactory2.of(133402);
   public final ServiceLocator7 markerRegistry = ProviderFactory2.of(16390);
   /**
    * These fields are written by the setter callbacks and read on every marker event; volatile
    * makes each write visible to event threads without locking.
    */
   public volatile Pattern markerPattern;
   public volatile boolean enabled;
   public volatile Integer overlayState;

   public QplMarkerLogger2() {
      this.overlayState = LazyMode.NORMAL;
   }

   /**
    * Resolves a session service and passes it to EventLogger3.getSession, discarding the
    * result; each marker callback calls this before logging.
    */
   public static void ensureInitialized() {
      ComponentResult2 startupSession = (ComponentResult2)ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 114948);
      EventLogger3.getSession(startupSession);
   }

   private void logEvent(QplMarker marker, String action, String annotation, long timestampMs) {
      if (!MarkerMatcher.matches(this.markerPattern, marker.getMarkerId())) {
         return;
      }

      // The empty-string substitute only feeds the case-insensitive checks below; the original
      // annotation, possibly null, still decides whether text follows the name.
      String annotationText = annotation;
      if (annotation == null) {
         annotationText = "";
      }

      // Outside the normal state only the BOLD state logs, and then only cancel/fail events
      if (this.overlayState != LazyMode.NORMAL) {
         if (this.overlayState != LazyMode.BOLD) {
            return;
         }
         // A fixed locale keeps lowercasing independent of the device; under a Turkish locale
         // "FAIL" would lowercase with a dotless i.
         Locale USLocale = Locale.US;
         Preconditions2.checkNotNull(USLocale);
         String actionLower = action.toLowerCase(USLocale);
         // Example in BOLD state: action "Start" with a null annotation compares "" and returns,
         // while an action equal to "cancel" is logged whatever its annotation.
         if (!StringUtils.isEqualTo(actionLower, "cancel")) {
            String annotationLower = annotationText.toLowerCase(USLocale);
            if (!StringUtils.isEqualTo(annotationLower, "fail") && !StringUtils.isEqualTo(annotationLower, "cancel")) {
               return;
            }
         }
      }

      String marketId = MarkerNameFormatter.format(marker.getMarkerId());

      OverlayController overlayController = (OverlayController)ServiceLocator7.resolve(this.overlayHolder);
      QplEventType eventType = QPL_EVENT_TYPE;

      // Builds "action name" or "action name annotation"; action "Start", formatted name "Feed"
      // and a null annotation give "Start Feed".
      StringBuilder logBuilder = CollectionFactory.newBuilder(action);
      logBuilder.append(" ");
      if (annotation != null) {
         CollectionFactory.appendTo(marketId, " ", annotation, logBuilder);
      } else {
         logBuilder.append(marketId);
      }
      String logString = logBuilder.toString();

      Date date = overlayController.date;
      // A non-positive timestamp means now; onMarkerRestart passes -1 so the controller's time
      // source supplies it.
      if (timestampMs <= 0L) {
         timestampMs = ServiceLocator7.resolveTime(overlayController.timeSource);
      }
      date.setTime(timestampMs);
      String dateString = overlayController.dateFormat.format(date);
      Preconditions2.checkResultNotNull(dateString);
      if (logString != null) {
         dateString = Strings2.concatThreeStrings(dateString, " ", logString);
      }
      overlayController.logEvent(eventType, dateString);
   }

   @Override
   public void onMarkerAnnotate(QplMarker marker) {
   }

   @Override
   public void onMarkerDrop(QplMarker marker) {
      ensureInitialized();
      QuickEventImpl impl = (QuickEventImpl)marker;
      // Drop time is the marker's end: start nanos in ms plus duration, so 5,000,000,000 ns and
      // 120 ms give 5120.
      long timestampMs = TimeUnit.NANOSECONDS.toMillis(impl.A07) + marker.getDurationMs();
      short errorCode = impl.A0K;
      // A zero error code adds no mapped text; any other code is mapped to a string placed before
      // the "120ms"-style duration.
      String dropString = errorCode != 0 ? ErrorCodeMapper.mapErrorCode(errorCode) : null;
      String dropString2 = Strings2.concatIntString(marker.getDurationMs(), "ms");
      logEvent(marker, StringTable12.lookupString(170), Strings2.concatThreeStrings(dropString, " ", dropString2), timestampMs);
   }

   @Override
   public void onMarkerNote(int idx) {
   }

   @Override
   public void onMarkerPoint(QplMarker marker, int point, long timestampNanos) {
      // names and annotations are parallel arrays indexed by point, so point must be in range of
      // both; a null map logs just the name.
      String[] names = marker.getAnnotations().names;
      MarkerAnnotationMap annotations = marker.getAnnotations().annotations[point];
      String name = names[point];
      ensureInitialized();
      long timestampMs = TimeUnit.NANOSECONDS.toMillis(timestampNanos);
      logEvent(marker, "Point", Strings2.concatStrings(name, annotations == null ? "" : StringFormatter3.formatAnnotation(" ", annotations)), timestampMs);
   }

   @Override
   public void onMarkerRestart(QplMarker marker) {
      ensureInitialized();
      logEvent(marker, StringTable3.lookupString(111), null, -1L);
   }

   @Override
   public void onMarkerStart(QplMarker marker) {
      // The overlay is only shown on start when enabled and in NORMAL state; logging still follows
      // logEvent's own filters.
      if (this.enabled && this.overlayState == LazyMode.NORMAL) {
         ((OverlayController)ServiceLocator7.resolve(this.overlayHolder)).setVisible(true);
      }
      ensureInitialized();
      logEvent(marker, "Start", null, TimeUnit.NANOSECONDS.toMillis(((QuickEventImpl)marker).A07));
   }

   @Override
   public void onMarkerStop(QplMarker marker) {
      ensureInitialized();
      QuickEventImpl impl = (QuickEventImpl)marker;
      long timestampMs = TimeUnit.NANOSECONDS.toMillis(impl.A07) + marker.getDurationMs();
      short errorCode = impl.A0K;
      String dropString = errorCode != 0 ? ErrorCodeMapper.mapErrorCode(errorCode) : null;
      String dropString2 = Strings2.concatIntString(marker.getDurationMs(), "ms");
      logEvent(marker, "Stop ", Strings2.concatThreeStrings(dropString, " ", dropString2), timestampMs);
   }

   @Override
   public void onOverlayStateChanged(Integer state) {
      // Acts only on a changed state; the state is stored even while disabled, but the view is
      // only touched when enabled.
      if (this.overlayState != state) {
         this.overlayState = state;
         if (this.enabled) {
            // NORMAL tints the view half-transparent black and shows the overlay; any other state
            // tints it half-transparent red and hides it.
            if (this.overlayState == LazyMode.NORMAL) {
               int semiTransparentBlack = Color.argb(128, 0, 0, 0);
               OverlayController overlayController = (OverlayController)this.overlayHolder.provider.get();
               Reference viewRef = overlayController.viewRef;
               // The view is held through a Reference and may be gone; then the background is
               // skipped but visibility is still set.
               if (viewRef != null && viewRef.get() != null) {
                  Object view = viewRef.get();
                  Preconditions2.checkReferentNotNull(view);
                  ((View)view).setBackground(new ColorDrawable(semiTransparentBlack));
               }
               ((OverlayController)this.overlayHolder.provider.get()).setVisible(true);
            } else {
               int semiTransparentRed = Color.argb(128, 255, 0, 0);
               OverlayController overlayController = (OverlayController)this.overlayHolder.provider.get();
               Reference viewRef = overlayController.viewRef;
               if (viewRef != null && viewRef.get() != null) {
                  Object view = viewRef.get();
                  Preconditions2.checkReferentNotNull(view);
                  ((View)view).setBackground(new ColorDrawable(semiTransparentRed));
               }
               ((OverlayController)this.overlayHolder.provider.get()).setVisible(false);
            }
         }
      }
   }

   @Override
   public void setEnabled(boolean enabled) {
      // Only a real change refreshes the registry's listener markers and makes overlay visibility
      // follow enabled, whatever the overlay state.
      if (this.enabled != enabled) {
         this.enabled = enabled;
         ServiceLocator7.resolveLogger(this.markerRegistry).updateListenerMarkers();
         ((OverlayController)ServiceLocator7.resolve(this.overlayHolder)).setVisible(enabled);
      }
   }

   @Override
   public void setMarkerPattern(Pattern pattern) {
      this.markerPattern = pattern;
   }
}
