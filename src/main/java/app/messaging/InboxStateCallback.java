/*
 * Reacts to inbox and composer events by one of three branches picked by a fixed kind: resetting
 * and reapplying a view's vertical translation, swapping the composer bound to the inbox tab state
 * and rescheduling a delayed presence read, or refreshing a marketplace quick promotion the first
 * time its id is seen. The composer branch keeps a PendingPresenceTracker in the fragment's state
 * holder that is created once and then reset and rescheduled on each new composer. It must run
 * where the main handler is valid, since all tracker runnables are posted and removed on that
 * handler.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.marketplace.plugins.marketplacefolder.threadlistqp.viewbinder.MarketplaceInboxQuickPromotionViewBinderImplementation;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class InboxStateCallback extends LambdaBase implements Function1 {
   public final int kind;
   public final Object binderRef;
   public final Object viewRef;
   public final Object contextRef;

   /**
    * Parameters arrive as view, context, binder, unlike the field order and unlike
    * EntryPointCallback's constructor.
    */
   public InboxStateCallback(int kind, Object viewRef, Object contextRef, Object binderRef) {
      this.kind = kind;
      this.binderRef = binderRef;
      this.viewRef = viewRef;
      this.contextRef = contextRef;
      super(1);
   }

   @Override
   public Object invoke(Object obj) {
      switch (this.kind) {
         case 0:
            {
               ChannelHandler channelHandler = (ChannelHandler) obj;
               View view = (View) this.viewRef;
               // Translation is zeroed first so a null handler leaves the view at rest instead of
               // keeping an old offset.
               view.setTranslationY(0.0F);
               if (channelHandler != null) {
                  TranslationHelper helper = (TranslationHelper) this.binderRef;
                  TranslationHelper.applyTranslation(ProviderFactory.getActivity((View) this.contextRef), view, channelHandler, helper);
               }
               break;
            }
         case 1:
            {
               MessagingFragment fragment = (MessagingFragment) this.binderRef;
               LazyValue4 stateValue = fragment.inboxTabState;
               // isOpen is read before the composer is swapped, and this earlier value decides the
               // rescheduling further down.
               boolean isOpen = ((InboxTabState) stateValue.getValue()).isOpen;
               boolean closed = !isOpen;
               Object composer = this.contextRef;
               // contextRef holds the previous composer; if the tracker is still tied to it, it is
               // detached and its pending read cancelled so no stale read fires.
               if (composer != null) {
                  PresenceCarrier holder = MessagingFragment.getStateHolder(fragment);
                  Preconditions2.requireNonNull(composer);
                  PendingPresenceTracker tracker = holder.tracker;
                  if (tracker != null && composer == tracker.composer) {
                     tracker.composer = null;
                     Runnable runnable = tracker.pendingRunnable;
                     if (runnable != null) {
                        tracker.handler.removeCallbacks(runnable);
                     }
                     tracker.pendingRunnable = null;
                  }
               }
               InboxTabState value = (InboxTabState) stateValue.getValue();
               ComposerCallback2 composerCallback = (ComposerCallback2) this.viewRef;
               int i;
               // i is 1 only when a non-null composer different from the current one arrives; the
               // same composer or null skips the state reset.
               if (value.composer != composerCallback) {
                  i = 1;
                  if (composerCallback == null) {
                     i = 0;
                  }
               } else {
                  i = 0;
               }
               value.composer = composerCallback;
               if (i != 0) {
                  // A new composer clears all five display flags, then reapplies any draft text,
                  // pinned id and label so they carry over to it.
                  value.loaded = false;
                  value.visible = false;
                  value.dirty = false;
                  value.dismissed = false;
                  value.shown = false;
                  StateItem draft = value.draft;
                  if (draft != null) {
                     value.setDraft(draft.draftText);
                  }
                  PinnedBinding pinned = value.pinned;
                  if (pinned != null) {
                     value.setPinned(pinned.pinnedId);
                  }
                  String label = value.label;
                  // The label is reapplied only if visible and dirty are still false after the
                  // draft and pinned setters ran.
                  if (label != null && !value.visible && !value.dirty) {
                     value.setLabel(label);
                  }
               }
               // Presence reads are scheduled only for a non-null composer while the tab is not
               // open.
               if (composerCallback != null && !isOpen) {
                  if (closed) {
                     // A missing user session is reported and then thrown, so this path requires
                     // the fragment to have a session.
                     if (fragment.userSession == null) {
                        CoroutineUtils.reportMissingSession();
                        throw ExceptionFactory.createAndThrow();
                     }
                     if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36321709493732397L)) {
                        PresenceCarrier holder = MessagingFragment.getStateHolder(fragment);
                        WeakReference reference = CoroutineUtils.weakRef(fragment);
                        LazyFlowSource flowSource = new LazyFlowSource(reference, 58);
                        if (fragment.userSession == null) {
                           CoroutineUtils.reportMissingSession();
                           throw ExceptionFactory.createAndThrow();
                        }
                        long l = CoroutineUtils.getLong(MobileConfigProvider.getConfig(), 36603184470563504L);
                        // The config delay is clamped to at least 1000 ms, e.g. 250 becomes 1000
                        // and 3000 stays 3000.
                        if (l < 1000L) {
                           l = 1000L;
                        }
                        // The tracker is built only once per state holder; later calls reuse it
                        // with its first delay and callback.
                        if (holder.tracker == null) {
                           PendingPresenceTracker created = new PendingPresenceTracker();
                           created.callback = flowSource;
                           created.delayMs = l;
                           created.scope = CoroutineUtils.createScope();
                           created.pendingIds = CollectionFactory.newList();
                           created.readyIds = CollectionFactory.newList();
                           created.handler = CollectionFactory.mainHandler();
                           // The volatile write before assigning holder.tracker orders the field
                           // stores above ahead of publishing the tracker.
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           holder.tracker = created;
                        }
                     }
                  }
                  PendingPresenceTracker tracker = MessagingFragment.getStateHolder(fragment).tracker;
                  if (tracker != null) {
                     tracker.composer = composerCallback;
                     // Rebinding clears both id lists and flags and cancels any pending read, so
                     // at most one ReadRunnable is queued per tracker.
                     tracker.pendingIds.clear();
                     tracker.readyIds.clear();
                     tracker.paused = false;
                     tracker.finished = false;
                     Runnable runnable = tracker.pendingRunnable;
                     if (runnable != null) {
                        tracker.handler.removeCallbacks(runnable);
                     }
                     tracker.pendingRunnable = null;
                     ReadRunnable f = (ReadRunnable) (tracker.pendingRunnable = new ReadRunnable(tracker, composerCallback));
                     tracker.handler.postDelayed(f, tracker.delayMs);
                  }
               }
               break;
            }
         default:
            {
               QuickPromoController controller = ((MarketplaceInboxQuickPromotionViewBinderImplementation) this.binderRef)
                     .promoController;
               PromoPayload payload = (PromoPayload) this.contextRef;
               Preconditions2.requireNonNull(payload);
               // The refresh runs only when add reports the promotion id as newly added, so the
               // same id does not trigger another refresh.
               if (controller.shownPromos.add(payload.promotion._promotionId)) {
                  PromotionController promotionController = (PromotionController) this.viewRef;
                  Preconditions2.requireNonNullValue(promotionController);
                  PromotionController.refresh(promotionController, null,
                        null);
               }
               break;
            }
      }
      return Unit.INSTANCE;
   }
}
