/*
 * Drives an education pill drawn as a LithoView over a root view. getOrCreatePill lazily finds or
 * adds the view, showPill renders it in its shown form and posts a hide task, refreshPillText
 * re-renders it as not shown, and onSwipeProgress slides it along with the swipe. Timed work runs
 * on one Handler through the showRunnable, autoHideRunnable and hideRunnable fields, and each is
 * replaced only after its pending post is removed. Views are held through weak references, and
 * impressions, dismissals and swipes are emitted on the pill manager's event sink.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SideChatPillController implements PillLayer {
   public int animationDuration;
   public long autoHideDelayMs;
   public EducationPillManager pillController;
   public Handler handler;
   public EducationGate educationGate;
   public FbUserSession userSession;
   /**
    * When null, showPill waits 5000 ms and schedulePillHide waits 4000 ms.
    */
   public Long durationMs;
   /**
    * Used as a delay, not a timestamp: it is the education hide delay and the amount subtracted
    * from durationMs in schedulePillHide.
    */
   public long shownAtMillis;
   public Function1 swipeCallback;
   public List extraLayers;
   public Function0 labelProvider;
   public MigColorScheme colorScheme;
   /**
    * Set once a show task is posted and cleared only by cleanup, so the show is scheduled at most
    * once between cleanups.
    */
   public boolean showScheduled;
   public boolean isPillShown;
   public boolean pillAttached;
   public String viewTag;
   public WeakReference pillViewRef;
   public Runnable autoHideRunnable;
   public Runnable showRunnable;
   public Runnable hideRunnable;
   public ThreadKey threadKey;
   /**
    * Holds the root view that was passed to getOrCreatePill when the pill was created.
    */
   public WeakReference handleBarRef;

   /**
    * Returns the cached pill while its weak reference is live, otherwise a view already tagged in
    * root, and only then builds a new one.
    */
   private final LithoView getOrCreatePill(View root) {
      Reference pillRef = this.pillViewRef;
      if (pillRef != null) {
         LithoView existing = (LithoView)pillRef.get();
         if (existing != null) {
            return existing;
         }
      }

      String tag = this.viewTag;
      LithoView found = (LithoView)root.findViewWithTag(tag);
      // A view found by tag is returned without being cached, so later calls search for it again.
      if (found != null) {
         return found;
      } else {
         this.handleBarRef = CoroutineUtils.newWeakReference(root);
         this.pillAttached = false;
         Context context = root.getContext();
         MigColorScheme scheme = this.colorScheme;
         // Built with 0.0F, the same value refreshPillText uses, so the pill starts in its
         // not-shown form until showPill re-renders it.
         PillComponent component = new PillComponent(scheme, getHandleBarLabel(context), getPillLabel(context), this.labelProvider, 0.0F, 0, true, this.educationGate.shouldShowEducation(this.userSession));
         LithoView pillView = BannerViewFactory.createLithoView(context, component);
         pillView.setTag(tag);
         pillView.setClipChildren(false);
         pillView.setClipToPadding(false);
         float density = ProviderFactory.getDensity(context);
         FrameLayout.LayoutParams params = MontageUtils.newWrapContentLayoutParams();
         // end | center_vertical
         params.gravity = 8388629;
         // The end margin is two separately truncated dp amounts: at density 2.75, that is 11 + 22
         // = 33 px.
         params.setMargins(0, 0, (int)(density * 4.0F) + (int)(density * 8.0F), 0);
         // Only a ViewGroup root receives the pill and loses child clipping; for any other root
         // the view is still cached but never attached.
         if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)root;
            group.setClipChildren(false);
            group.setClipToPadding(false);
            group.addView(pillView, params);
         }

         this.pillViewRef = CoroutineUtils.newWeakReference(pillView);
         // Creating the pill counts as an impression: an event is emitted and the manager marks
         // the pill shown.
         EducationPillManager manager = this.pillController;
         ThreadKey key = this.threadKey;
         Preconditions2.checkParameterNotNull(key, 0);
         EventSink events = manager.events;
         PillImpressionEvent impression = new PillImpressionEvent();
         impression.threadKey = key;
         events.emit(impression);
         manager.markShown();
         // An eligible manager gets one delayed show task, posted after autoHideDelayMs; any
         // earlier show task is removed first.
         if (manager.isEligible() && !this.showScheduled) {
            this.showScheduled = true;
            Runnable pending = this.showRunnable;
            if (pending != null) {
               this.handler.removeCallbacks(pending);
            }

            this.showRunnable = new ShowPillRunnable(root, this);
            this.handler.postDelayed(this.showRunnable, this.autoHideDelayMs);
         }

         return pillView;
      }
   }

   /**
    * A non-empty configured string wins; an empty one falls back to the string resource.
    * getHandleBarLabel follows the same rule.
    */
   public static final String getPillLabel(Context context) {
      String configured = RuntimeHelpers.getString(MobileConfigProvider.get(), 36883869175449130L);
      String label = configured;
      if (configured.length() <= 0) {
         label = context.getString(2132029436);
      }

      return label;
   }

   public static final String getHandleBarLabel(Context context) {
      String configured = RuntimeHelpers.getString(MobileConfigProvider.get(), 36883869175514667L);
      String label = configured;
      if (configured.length() <= 0) {
         label = context.getString(2132029437);
      }

      return label;
   }

   /**
    * Clears isPillShown, then re-renders a live pill with 0.0F where showPill uses 1.0F; a pill
    * that was collected or never created is left alone.
    */
   public static final void refreshPillText(View root, SideChatPillController controller) {
      controller.isPillShown = false;
      Reference pillRef = controller.pillViewRef;
      if (pillRef != null) {
         LithoView pillView = (LithoView)pillRef.get();
         if (pillView != null) {
            MigColorScheme scheme = controller.colorScheme;
            Context context = root.getContext();
            pillView.A13(new PillComponent(scheme, getHandleBarLabel(context), getPillLabel(context), controller.labelProvider, 0.0F, 0, true, controller.educationGate.shouldShowEducation(controller.userSession)));
         }
      }
   }

   /**
    * Replaces any pending auto-hide with a HidePillRunnable. The delay is the absolute gap between
    * durationMs and shownAtMillis: 3000 and 1000 give 2000 ms, and 500 and 1000 give 500 ms.
    */
   public static final void schedulePillHide(View root, SideChatPillController controller) {
      Runnable pending = controller.autoHideRunnable;
      if (pending != null) {
         controller.handler.removeCallbacks(pending);
      }

      controller.autoHideRunnable = new HidePillRunnable(root, controller);
      long delay;
      if (controller.durationMs != null) {
         delay = Math.abs(controller.durationMs.longValue() - controller.shownAtMillis);
      } else {
         delay = 4000L;
      }

      controller.handler.postDelayed(controller.autoHideRunnable, delay);
   }

   /**
    * May create the pill first, then renders it with 1.0F, sets isPillShown and records an
    * impression on every call.
    */
   public static final void showPill(View root, SideChatPillController controller) {
      LithoView pillView = controller.getOrCreatePill(root);
      MigColorScheme scheme = controller.colorScheme;
      Context context = root.getContext();
      pillView.A13(new PillComponent(scheme, getHandleBarLabel(context), getPillLabel(context), controller.labelProvider, 1.0F, 0, true, controller.educationGate.shouldShowEducation(controller.userSession)));
      controller.isPillShown = true;
      EducationPillManager manager = controller.pillController;
      manager.markShown();
      ThreadKey key = controller.threadKey;
      Preconditions2.checkParameterNotNull(key, 0);
      EventSink events = manager.events;
      PillImpressionEvent impression = new PillImpressionEvent();
      impression.threadKey = key;
      events.emit(impression);
      controller.pillAttached = false;
      // While education applies, only the education hide task is posted, after shownAtMillis, and
      // the gate is checked again before posting.
      if (controller.educationGate.shouldShowEducation(controller.userSession)) {
         cancelSwipeHide(controller);
         if (controller.educationGate.shouldShowEducation(controller.userSession)) {
            controller.hideRunnable = new EducationHideRunnable(root, controller);
            controller.handler.postDelayed(controller.hideRunnable, controller.shownAtMillis);
         }
      } else {
         // Otherwise the pill auto-hides after durationMs, or after 5000 ms when that is null,
         // replacing any earlier auto-hide task.
         cancelAutoHide(controller);
         controller.autoHideRunnable = new AutoHideRunnable(root, controller);
         long delay;
         if (controller.durationMs != null) {
            delay = controller.durationMs.longValue();
         } else {
            delay = 5000L;
         }

         controller.handler.postDelayed(controller.autoHideRunnable, delay);
      }
   }

   public static final void cancelSwipeHide(SideChatPillController controller) {
      Runnable pending = controller.hideRunnable;
      if (pending != null) {
         controller.handler.removeCallbacks(pending);
      }

      controller.hideRunnable = null;
   }

   public static final void cancelAutoHide(SideChatPillController controller) {
      Runnable pending = controller.autoHideRunnable;
      if (pending != null) {
         controller.handler.removeCallbacks(pending);
      }

      controller.autoHideRunnable = null;
   }

   @Override
   public void cleanup() {
      cancelAutoHide(this);
      cancelSwipeHide(this);
      Runnable pending = this.showRunnable;
      if (pending != null) {
         this.handler.removeCallbacks(pending);
      }

      this.showRunnable = null;
      this.pillAttached = false;
      this.showScheduled = false;
      this.isPillShown = false;
      Reference ref = this.pillViewRef;
      if (ref != null) {
         ref.clear();
      }

      this.pillViewRef = null;
      ref = this.handleBarRef;
      if (ref != null) {
         ref.clear();
      }

      this.handleBarRef = null;
   }

   @Override
   public void onDetach() {
      cancelSwipeHide(this);
      cancelAutoHide(this);
   }

   @Override
   public void onDismiss(View root) {
      Function1 callback = this.swipeCallback;
      if (AppointmentEventHelper.matches(0.0F, callback)) {
         this.onSwipeProgress(root, 0.0F);
      } else {
         refreshPillText(root, this);
      }
   }

   @Override
   public void onHandleHide(View root) {
      cancelSwipeHide(this);
      cancelAutoHide(this);
      boolean wasShown = this.isPillShown;
      refreshPillText(root, this);
      if (wasShown) {
         EducationPillManager manager = this.pillController;
         ThreadKey key = this.threadKey;
         Preconditions2.checkKeyNotNull(key);
         EventSink events = manager.events;
         PillDismissedEvent dismissed = new PillDismissedEvent();
         dismissed.threadKey = key;
         events.emit(dismissed);
      }
   }

   @Override
   public void onHandleShow(View root) {
      Function1 callback = this.swipeCallback;
      if (AppointmentEventHelper.matches(ThreadViewHelper.zeroFloat(), callback) && this.pillController.isEligible()) {
         showPill(root, this);
      } else {
         refreshPillText(root, this);
      }
   }

   @Override
   public void onShow(View root) {
      Function1 callback = this.swipeCallback;
      if (AppointmentEventHelper.matches(ThreadViewHelper.zeroFloat(), callback) && this.pillController.isEligible()) {
         showPill(root, this);
      } else {
         refreshPillText(root, this);
      }
   }

   @Override
   public void onSwipeProgress(View root, float progress) {
      Function1 callback = this.swipeCallback;
      if (AppointmentEventHelper.matches(progress, callback)) {
         LithoView pillView = this.getOrCreatePill(root);
         pillView.setTranslationX(-(ViewUtils2.getViewWidth(root) * progress));
         // A full swipe counts as dismissing the education pill.
         if (progress <= -1.0F) {
            // Each call at or past -1 adds one to the stored swipe count (counting from 0), stores
            // the current time and emits a swiped event.
            EducationPillManager manager = this.pillController;
            ConsentCache readCache = (ConsentCache)ServiceLocator7.resolve(manager.consentCacheLazy);
            int swipeCount = ConsentCache.getPrefs(readCache).getInt(ConsentCache.getKeyRoot(readCache).child("meta_ai_education_pill_swipe_count"), 0) + 1;
            long now = System.currentTimeMillis();
            ConsentCache countCache = (ConsentCache)ServiceLocator7.resolve(manager.consentCacheLazy);
            PrefsEditor2 countEditor = ConsentCache.edit(countCache);
            countEditor.putInt(ConsentCache.buildKey(countCache, "meta_ai_education_pill_swipe_count"), swipeCount);
            countEditor.commit();
            ConsentCache timestampCache = (ConsentCache)ServiceLocator7.resolve(manager.consentCacheLazy);
            PrefsEditor2 timestampEditor = ConsentCache.edit(timestampCache);
            timestampEditor.putLong(ConsentCache.getKeyRoot(timestampCache).child("meta_ai_education_pill_last_swipe_timestamp"), now);
            timestampEditor.commit();
            ThreadKey key = this.threadKey;
            Preconditions2.checkParameterNotNull(key, 0);
            EventSink events = manager.events;
            PillSwipedEvent swiped = new PillSwipedEvent();
            swiped.threadKey = key;
            events.emit(swiped);
         }
      }
   }
}
