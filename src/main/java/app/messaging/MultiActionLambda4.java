/*
 * Acts as a two-argument callback whose branch is picked by kind. The receiver is cast per branch,
 * and position means something different in each one: an item index, a colour, a progress maximum
 * or a request number. Kind 0 logs a story view and impression for a PYMK candidate, and kind 1
 * colours a whole text and passes it on. Kinds 2 and 3 configure a progress layout or progress bar
 * and return a lazily wrapped callback. Kind 4 and the default branch run the same step-for-step
 * update of the arena state flow, applied only when their request number is still current.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.text.SpannableString;
import android.widget.ProgressBar;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiActionLambda4 extends LambdaBase implements SuspendFunction2 {
   /**
    * Its meaning depends on kind: item index, span colour, progress max or request number.
    */
   public final int position;
   public final int kind;
   public final Object receiver;

   public MultiActionLambda4(final Object receiver, final int position, final int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.position = position;
      super(2);
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      Function0 callback;
      switch(this.kind) {
      case 0: {
         PymkCandidate candidate = (PymkCandidate)second;
         Preconditions2.requireNonNull(candidate);
         PymkOwner owner = (PymkOwner)this.receiver;
         int index = this.position;
         // Long.parseLong throws NumberFormatException if the candidate id is not a decimal
         // number, and then nothing is logged.
         long userId = Long.parseLong(candidate.userId);
         String title = BooleanUtils.getStringOrEmpty(owner.title);
         long itemPosition = (long)index;
         ServiceLocator3.markPoint(115899);
         FbUserSession session = owner.session;
         BadgeUpdater.logStoryView(session, "PYMK_MESSENGER_STORY", title, userId, itemPosition);
         ImpressionType impressionType = ImpressionType.ONE_PX_IMPRESSION;
         // The same item position and session passed to the story-view log tag this one-pixel
         // impression, with the unused slots left null.
         BadgeUpdater.logImpression(null, null, ImpressionSurface.STORY_VIEWER, ActionSurface.PYMK_CONTAINER, ActionSource2.PYMK_CONTAINER, impressionType, session, itemPosition, null, null, null, null, null);
         break;
      }
      case 1: {
         FieldHolderA holder = (FieldHolderA)second;
         Preconditions2.requireNonNull(holder);
         Function1 onText = (Function1)this.receiver;
         CharSequence text = (CharSequence)holder.value;
         int color = this.position;
         Preconditions2.requireNonNullParam(text, 0);
         SpannableString spannable = DrawableFactory.toSpannable(text);
         ColorSpanHolder span = new ColorSpanHolder();
         span.color = color;
         // The span covers the whole text, so the captured colour applies to every character
         // before onText receives the spannable.
         SpanHelper.setFullSpan(spannable, span);
         return onText.invoke(spannable);
      }
      case 2: {
         ProgressLayout layout = (ProgressLayout)second;
         // The layout animates only when the first argument is this same layout object.
         boolean animating = CommonHelpers.areEqual(first, layout);
         BindingState binding = (BindingState)this.receiver;
         BindingState.bindState(binding, layout);
         int state = binding.state;
         layout.setStyle(binding.style, state);
         int index = this.position;
         int offset;
         if(binding.visible) {
            layout.animating = animating;
            // Integer division gives the spacing, so index 20 gives 2 and any index below 8 gives
            // 0.
            layout.spacing = index / 8;
            offset = binding.size;
         } else {
            offset = 0;
            // A hidden binding has zero offset and never animates, whatever the first argument
            // was.
            layout.animating = false;
         }

         layout.offset = offset;
         BindingState.applyBinding((ImageSource)null, binding, layout, index);
         callback = LoaderCallbackFactory.create(layout, 88);
         return PaintFactory.wrapLazy(callback);
      }
      case 3: {
         ProgressBar bar = (ProgressBar)second;
         Preconditions2.checkNotNull(first);
         Preconditions2.requireNonNull(bar);
         int max = this.position;
         bar.setMax(max);
         ProgressState progress = (ProgressState)this.receiver;
         int current = progress.current;
         // Once current reaches total the bar is full at max. Otherwise progress is (current −
         // start) / step, capped at max. For example, start 10, step 5, current 30, total 100 and
         // max 8 give (30−10)/5 = 4.
         bar.setProgress(current >= progress.total ? max : (int)MathUtils.coerceAtMost(((long)current - progress.start) / progress.step, max));
         boolean enabled;
         if(progress.enabled) {
            enabled = true;
            // A bar with a max of zero or less is disabled even when the progress state says
            // enabled.
            if(max <= 0) {
               enabled = false;
            }
         } else {
            enabled = false;
         }

         bar.setEnabled(enabled);
         bar.setContentDescription(progress.contentDescription);
         callback = ActionFactory2.create(bar, 15);
         return PaintFactory.wrapLazy(callback);
      }
      case 4: {
         ArenaSheetOutcomes outcomes = (ArenaSheetOutcomes)first;
         Integer selection = (Integer)second;
         Preconditions2.checkNotNull(outcomes);
         int request = this.position;
         ArenaTakeController controller = (ArenaTakeController)this.receiver;
         // Only the newest request may write its result, so a reply whose number no longer matches
         // the counter is dropped without touching state or completing.
         if(request == controller.requestCounter.get()) {
            MutableStateFlow stateFlow = controller.stateFlow;

            Object current;
            ArenaMarketState updated;
            // The new state is rebuilt from whatever value is current on each attempt. A
            // concurrent change makes compareAndSet fail, and the selection is then recomputed
            // against the newer state.
            do {
               current = stateFlow.getValue();
               ArenaMarketState state = (ArenaMarketState)current;
               ArenaStateBuilder builder = new ArenaStateBuilder();
               builder.outcomes = outcomes;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               String selectedId = state.selectedId;
               // Keep the current selection only while it is still one of the outcomes
               boolean stillPresent = false;
               if(selectedId != null) {
                  for(Object item : outcomes.outcomes) {
                     if(selectedId.equals(((ArenaSheetOutcome)item).id)) {
                        stillPresent = true;
                        break;
                     }
                  }
               }

               // If the old selection is gone, a viewer-picked outcome wins. Failing that, the
               // first outcome is used, unless the selection mode is DEFAULT, which clears it. For
               // example, with outcomes [a, b (viewer pick)] and old selection c, the result is b.
               if(!stillPresent) {
                  List outcomeList = outcomes.outcomes;
                  ArenaSheetOutcome viewerPickOutcome = null;
                  for(Object item : outcomeList) {
                     if(((ArenaSheetOutcome)item).isViewerPick) {
                        viewerPickOutcome = (ArenaSheetOutcome)item;
                        break;
                     }
                  }

                  if(viewerPickOutcome != null) {
                     selectedId = viewerPickOutcome.id;
                  } else {
                     ArenaSheetOutcome firstOutcome = (ArenaSheetOutcome)ListUtils2.getFirst(outcomeList);
                     if(firstOutcome != null) {
                        selectedId = firstOutcome.id;
                     } else {
                        selectedId = null;
                     }

                     if(state.selectionMode == IntConstants.DEFAULT) {
                        selectedId = null;
                     }
                  }
               }

               Integer selectionMode = state.selectionMode;
               ViewerPick viewerPick = state.viewerPick;
               int selectionIndex = state.selectionIndex;
               StatusCallback statusA = state.statusA;
               StatusCallback statusB = state.statusB;
               String title = state.title;
               String subtitle = state.subtitle;
               int extra = state.extra;
               String label = state.label;
               Preconditions2.checkNotNullString(title);
               // The incoming selection Integer replaces the stored one, while every other field
               // is copied from the current state.
               updated = new ArenaMarketState(builder, statusA, statusB, viewerPick, selectionMode, selection, selectedId, title, subtitle, label, selectionIndex, extra);
            } while(!stateFlow.compareAndSet(current, updated));

            // The request is completed only after the compare-and-set has succeeded.
            ArenaTakeController.completeRequest(controller, null, request);
         }
         break;
      }
      // Same logic as case 4, kept in step with it.
      default: {
         ArenaSheetOutcomes outcomes = (ArenaSheetOutcomes)first;
         Integer selection = (Integer)second;
         Preconditions2.checkNotNull(outcomes);
         int request = this.position;
         ArenaTakeController controller = (ArenaTakeController)this.receiver;
         // A stale request number skips both the state update and completeRequest.
         if(request == controller.requestCounter.get()) {
            MutableStateFlow stateFlow = controller.stateFlow;

            Object current;
            ArenaMarketState updated;
            do {
               current = stateFlow.getValue();
               ArenaMarketState state = (ArenaMarketState)current;
               ArenaStateBuilder builder = new ArenaStateBuilder();
               builder.outcomes = outcomes;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               String selectedId = state.selectedId;
               // Keep the current selection only while it is still one of the outcomes
               boolean stillPresent = false;
               if(selectedId != null) {
                  for(Object item : outcomes.outcomes) {
                     if(selectedId.equals(((ArenaSheetOutcome)item).id)) {
                        stillPresent = true;
                        break;
                     }
                  }
               }

               // The fallback order matches case 4: viewer pick, then first outcome, cleared under
               // DEFAULT selection mode.
               if(!stillPresent) {
                  List outcomeList = outcomes.outcomes;
                  ArenaSheetOutcome viewerPickOutcome = null;
                  for(Object item : outcomeList) {
                     if(((ArenaSheetOutcome)item).isViewerPick) {
                        viewerPickOutcome = (ArenaSheetOutcome)item;
                        break;
                     }
                  }

                  if(viewerPickOutcome != null) {
                     selectedId = viewerPickOutcome.id;
                  } else {
                     ArenaSheetOutcome firstOutcome = (ArenaSheetOutcome)ListUtils2.getFirst(outcomeList);
                     if(firstOutcome != null) {
                        selectedId = firstOutcome.id;
                     } else {
                        selectedId = null;
                     }

                     if(state.selectionMode == IntConstants.DEFAULT) {
                        selectedId = null;
                     }
                  }
               }

               Integer selectionMode = state.selectionMode;
               ViewerPick viewerPick = state.viewerPick;
               int selectionIndex = state.selectionIndex;
               StatusCallback statusA = state.statusA;
               StatusCallback statusB = state.statusB;
               String title = state.title;
               String subtitle = state.subtitle;
               int extra = state.extra;
               String label = state.label;
               Preconditions2.checkNotNullString(title);
               updated = new ArenaMarketState(builder, statusA, statusB, viewerPick, selectionMode, selection, selectedId, title, subtitle, label, selectionIndex, extra);
            } while(!stateFlow.compareAndSet(current, updated));

            ArenaTakeController.completeRequest(controller, null, request);
         }
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
