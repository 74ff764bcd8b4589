/*
 * Packs many small deferred actions into one Function0: each instance holds two captured values
 * and an integer id, and invoke() switches on the id to run the matching body against those
 * values. Several constructors place their arguments into first and second in a fixed or
 * id-dependent order, so each body's casts line up with what it was built with. The static helpers
 * either return a bare instance, wrap one in a DisposableAction, or hand one to ComponentRunner or
 * EventDispatcher along with extra arguments. Many ids come in register/unregister pairs, where
 * the registering body returns a wrapper around a second instance whose id undoes it, for example
 * 2 and 1, 15 and 14, 43 and 42, 91 and 90, 110 and 109, 142 and 141, and 155 and 153. Any id
 * without its own case falls to the default, which calls second as a Function1 with first.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result;
import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.fury.context.ReqContextTypeResolver;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorFragment;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;
import com.facebook.messaging.quicksnap.data.datasource.archive.MsgrQuicksnapArchiveSplitDataSource;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapSendOperationOwner;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.messaging.socialmessenger.creation.audience.fragment.ShareWithAudienceFragment;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.note.music.musicpicker.model.MusicData;
import com.facebook.presence.note.music.player.NotesMusicGrootComponent$Companion;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.status.creation.composer.viewmodel.StatusComposerViewModel;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;
import com.facebook.storage.cask.fbapps.FBCask;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoPlayerParams;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Each id selects one lambda body; first and second are the values it captured.
public final class QuicksnapTask extends LambdaBase implements Function0 {
   /**
    * First captured value. Which object ends up here depends on the constructor and, for some
    * constructors, on the id, so every case casts it to the type its own body expects.
    */
   public final Object first;
   /**
    * Second captured value. The same placement rules as first apply, and a wrong order at
    * construction time shows up as a ClassCastException inside invoke.
    */
   public final Object second;
   /**
    * Selects the branch that invoke runs. Ids that have no case of their own reach the default
    * branch.
    */
   public final int id;

   /**
    * Stores item in first and alpha in second, which is the layout case 1 reads. Case 2 builds its
    * removal task through this constructor so that the pair stays consistent.
    */
   public QuicksnapTask(AnimatedAlpha alpha, MutableItem item, int id) {
      super(0);
      this.id = id;
      this.first = item;
      this.second = alpha;
   }

   /**
    * Keeps scope in first and preview in second. Case 114 uses this to build the deferred case
    * 113, which casts the slots in exactly this order.
    */
   public QuicksnapTask(RenderScope scope, StatusPreview preview, int id) {
      super(0);
      this.id = id;
      this.first = scope;
      this.second = preview;
   }

   /**
    * Controller goes to first and state to second. Case 97 returns an id 96 cleanup built here,
    * and that cleanup reads the slots in the same order.
    */
   public QuicksnapTask(AnimatorController controller, MusicPreviewState state, int id) {
      super(0);
      this.id = id;
      this.first = controller;
      this.second = state;
   }

   /**
    * The arguments are swapped here: option goes to first and state to second, matching case 139,
    * which reads first as the AudienceOption.
    */
   public QuicksnapTask(AudienceSelectorState state, AudienceOption option, int id) {
      super(0);
      this.id = id;
      this.first = option;
      this.second = state;
   }

   /**
    * Snapshot goes to first and layout to second, the order that cases 117 and 118 cast them in.
    */
   public QuicksnapTask(StatusBubbleLayout layout, Snapshot snapshot, int id) {
      super(0);
      this.id = id;
      this.first = snapshot;
      this.second = layout;
   }

   /**
    * Layout goes to first and holder to second, as case 23 reads them when computing the highlight
    * rectangle.
    */
   public QuicksnapTask(DismissibleContentLayout layout, AudienceSheetHolder holder, int id) {
      super(0);
      this.id = id;
      this.first = layout;
      this.second = holder;
   }

   /**
    * Ids 94 and 95 put the runnable in first and the handler in second, which is what their shared
    * case casts. Every other id, such as 167, keeps the handler in first.
    */
   public QuicksnapTask(Handler handler, Runnable runnable, int id) {
      super(0);
      this.id = id;
      switch (id) {
      case 94:
      case 95:
         this.second = handler;
         this.first = runnable;
         break;
      default:
         this.first = handler;
         this.second = runnable;
         break;
      }
   }

   /**
    * With id 135 the function goes to first, and case 135 calls it with the preview. Any other id
    * stores the preview in first and the function in second, which the default branch handles by
    * calling the function with the preview. Both paths therefore end in function.invoke(preview).
    */
   public QuicksnapTask(MontageBucketPreview preview, Function1 function, int id) {
      super(0);
      this.id = id;
      if (id != 135) {
         this.second = function;
         this.first = preview;
      } else {
         this.first = function;
         this.second = preview;
      }
   }

   /**
    * General-purpose constructor. The caller must pass the values in the order the target id's
    * case casts them, because nothing here checks their types.
    */
   public QuicksnapTask(Object first, Object second, int id) {
      super(0);
      this.id = id;
      this.second = second;
      this.first = first;
   }

   /**
    * Packages a task in a DisposableAction. Registering cases use it to return their matching undo
    * task, for example 15 returns 14, 27 returns 26, 43 returns 42, 91 returns 90 and 110 returns
    * 109.
    */
   public static DisposableAction wrap(Object first, Object second, int id) {
      QuicksnapTask task = new QuicksnapTask(first, second, id);
      return new DisposableAction(task);
   }

   /**
    * Builds the task and runs it through ComponentRunner together with args, returning whatever
    * that run produces.
    */
   public static Object dispatch(RenderScope scope, Object first, Object second, Object[] args, int id) {
      return ComponentRunner.run(scope, new QuicksnapTask(first, second, id), args);
   }

   /**
    * Same as dispatch, except that the scope itself goes into first, for the cases that cast first
    * to RenderScope.
    */
   @NeverInline
   public static Object dispatchWithContext(RenderScope scope, Object second, Object[] args, int id) {
      return ComponentRunner.run(scope, new QuicksnapTask(scope, second, id), args);
   }

   /**
    * Returns a bare task with no disposable wrapper. Case 155 uses it for the listener it adds to
    * SessionRegistry, so that removing that same object later matches by reference.
    */
   public static QuicksnapTask of(Object first, Object second, int id) {
      return new QuicksnapTask(first, second, id);
   }

   /**
    * Hands the task to EventDispatcher with args and discards any result.
    */
   public static void schedule(RenderScope scope, Object first, Object second, Object[] args, int id) {
      EventDispatcher.dispatch(scope, new QuicksnapTask(first, second, id), args);
   }

   /**
    * Each case returns Unit.INSTANCE when it only has side effects, null when its precondition is
    * not met, or a built value such as a drawable, list or disposable. Callers that expect a
    * particular return type rely on the id they chose.
    */
   @Override
   public Object invoke() {
      switch (this.id) {
      // Posts a PostedUpdate to the main handler. The returned disposable wraps a HandlerTask
      // built from that same handler and update, so whoever holds the disposable keeps a reference
      // to the posted runnable.
      case 0: {
         Handler handler = CollectionUtils2.mainHandler();
         AnimatorController controller = (AnimatorController) this.first;
         PreviewState state = (PreviewState) this.second;
         PostedUpdate update = new PostedUpdate(controller, state);
         handler.post(update);
         return StateHelpers.disposable(new HandlerTask(handler, update, 169));
      }
      case 1: {
         // Undo half of case 2. It removes the exact item that case 2 added to alpha's listener
         // collection.
         AnimatedAlpha alpha = (AnimatedAlpha) this.second;
         Object item = this.first;
         Preconditions2.checkParameter(item, 0);
         alpha.listeners.remove(item);
         return Unit.INSTANCE;
      }
      case 2: {
         // A null item produces null instead of a disposable, so callers must allow for no
         // cleanup. Otherwise onAttach runs before the item joins the listeners, and the returned
         // id 1 task removes that same item.
         MutableItem item = (MutableItem) this.first;
         if (item == null) {
            return null;
         }
         AnimatedAlpha alpha = (AnimatedAlpha) this.second;
         item.onAttach(alpha);
         Preconditions2.checkNotNull(item);
         alpha.listeners.add(item);
         return StateHelpers.disposable(new QuicksnapTask(alpha, item, 1));
      }
      case 3:
         // GIF icon drawn at the spec's fixed size and tinted with the spec's colour. Case 4
         // differs only in using the microphone icon type.
         return ((IconResolver2) LazyProvider4.resolve(this.first)).icon(IconType.GIF, IconSpec.ICON_SIZE, ((IconSpec) this.second).tint);
      case 4:
         return ((IconResolver2) LazyProvider4.resolve(this.first)).icon(IconType.MICROPHONE, IconSpec.ICON_SIZE, ((IconSpec) this.second).tint);
      case 5: {
         // Returns a drawable only when the spec has badge text. mutate() gives this drawable its
         // own state, so the SRC_IN colour filter does not tint other users of the same resource.
         // A missing drawable yields null.
         IconSpec spec = (IconSpec) this.second;
         if (spec.badgeText != null) {
            Context context = StateHelpers.context(this.first);
            int tint = spec.tint;
            Preconditions2.checkNotNull(context);
            Drawable drawable = context.getDrawable(2132607367);
            if (drawable != null) {
               Drawable mutated = drawable.mutate();
               if (mutated != null) {
                  PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                  mutated.setColorFilter(new PorterDuffColorFilter(tint, mode));
                  return mutated;
               }
            }
            return null;
         }
         return null;
      }
      case 6: {
         // Builds one entry per name whose drawable resolves. Names without a drawable are
         // skipped, so the result can be shorter than names, and an empty name list gives an empty
         // list.
         List names = ((ListModel) this.second).names;
         LazyProvider4 provider = (LazyProvider4) this.first;
         ArrayList result = CollectionUtils2.newList();
         Iterator iterator = names.iterator();
         while (iterator.hasNext()) {
            String name = CollectionUtils2.nextString(iterator);
            Drawable drawable = ViewHelpers.drawableFor(ResourceHelpers.resources(provider), name);
            if (drawable != null) {
               ProviderFactory.addEntry(name, drawable, result);
            }
         }
         return result;
      }
      case 7:
      case 10: {
         // Same removal as case 1, but here the alpha object is read from first and the item from
         // second, so these two ids must be built with that order.
         AnimatedAlpha alpha = (AnimatedAlpha) this.first;
         Object item = this.second;
         Preconditions2.checkParameter(item, 0);
         alpha.listeners.remove(item);
         return Unit.INSTANCE;
      }
      case 8: {
         // Returns the icon only while the recording state shows it. The spec's alpha is applied
         // to the loaded drawable before it is returned.
         RecordingState state = ((RecordingComponent) this.second).state;
         if (state.showIcon) {
            IconAlphaSpec spec = (IconAlphaSpec) this.first;
            int iconRes = spec.iconRes;
            Drawable drawable = DrawableLoader.load(state.context, iconRes);
            drawable.setAlpha(spec.alpha);
            return drawable;
         }
         return null;
      }
      case 9: {
         // No tick sequence is built unless ticks are shown. The factor 1 - direction * 2 is 1 for
         // left-to-right and -1 for right-to-left, which flips the sign of the travel distance.
         RecordingState state = ((RecordingComponent) this.second).state;
         if (state.showTicks) {
            // For example, a total width of 100, a tick of 10 px and a start offset of 20 give a
            // distance of 90 in left-to-right and -90 in right-to-left.
            float distance = (1 - DimensionUtils.configurationOf(((RenderScope) this.first).context).getLayoutDirection() * 2)
                  * (state.totalWidth + LayoutUtils.toPixels(state.tickSize) - state.startOffset);
            FloatSequence sequence = new FloatSequence();
            // The count covers both end points. A distance of 90 gives 91 values, 0, 1, … 90, each
            // multiplied by the sign. A zero distance gives one value, and since signum(0) is 0
            // that value is 0.
            int count = MathUtils.roundToInt(Math.abs(distance)) + 1;
            Float[] values = new Float[count];
            for (int i = 0; i < count; i++) {
               values[i] = i * Math.signum(distance);
            }
            sequence.values = values;
            Float start = values[0];
            sequence.start = new AnimatedAlpha(start);
            // Each delta is the value minus the last value, so for a distance of 90 the deltas run
            // from -90 up to 0 and the final delta is always 0.
            Float[] deltas = new Float[count];
            for (int i = 0; i < count; i++) {
               Float[] current = sequence.values;
               deltas[i] = current[i].floatValue() - CommonHelpers.toFloat(ListUtils.last(current));
            }
            sequence.deltas = deltas;
            Object end = ListUtils.last(deltas);
            sequence.end = new AnimatedAlpha(end);
            // This volatile write orders the field stores above before the sequence is returned to
            // other code.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return sequence;
         }
         return null;
      }
      case 11: {
         // Closes the composer, if one is attached, before dismissing the reply overlay, so the
         // overlay goes away even when no composer exists.
         MsgrQuicksnapComposerFragment fragment = ((InstantsSingleStackComposerFragment) this.first).composerFragment;
         if (fragment != null) {
            ComposerNavigator.close(LoggingEvent.CLOSE, fragment, false);
         }
         InstantsReplyOverlayFragment.dismiss((InstantsReplyOverlayFragment) this.second);
         return Unit.INSTANCE;
      }
      case 12: {
         // Adds the nux key to the set held by the controller and stores the result back before
         // running the callback, so the callback sees the updated set. Case 13 is the same with
         // the key removed.
         AnimatorController controller = (AnimatorController) this.first;
         Set seen = SetHelpers.plus("single_stack_nux", (Set) StateHelpers.value(controller));
         controller.setValue(seen);
         ((Function0) this.second).invoke();
         return Unit.INSTANCE;
      }
      case 13: {
         AnimatorController controller = (AnimatorController) this.first;
         Set seen = SetHelpers.minus("single_stack_nux", (Set) StateHelpers.value(controller));
         controller.setValue(seen);
         ((Function0) this.second).invoke();
         return Unit.INSTANCE;
      }
      case 14: {
         // Undo half of case 15. It removes the listener only from the holder's own listener
         // collection.
         ValueHolder holder = ((ComposerInput) this.second).listenerStore;
         Object listener = this.first;
         Preconditions2.checkNotNull(listener);
         holder.listeners.remove(listener);
         return Unit.INSTANCE;
      }
      case 15: {
         // Adds the listener both to the holder's listeners and to the registry (through its
         // callback), then returns an id 14 wrapper for the same listener and input.
         ComposerInput input = (ComposerInput) this.second;
         ValueHolder holder = input.listenerStore;
         InputListener listener = (InputListener) this.first;
         Preconditions2.checkNotNull(listener);
         holder.listeners.add(listener);
         ContextUtil.addListener(holder.registry, ((Function1Adapter) listener).callback);
         return wrap(listener, input, 14);
      }
      case 16:
         // Dispatches action 90 before calling onDismiss, so the state change is queued before the
         // dismissal runs.
         DispatchActions.dispatch((StateDispatcher) this.first, 90);
         ((ComposerInput) this.second).onDismiss.invoke();
         return Unit.INSTANCE;
      case 17: {
         // Returns a section only when the input animates. The content is centred on both axes and
         // carries one transition timing whose delay is the input's duration converted to
         // milliseconds. Without animation the result is null.
         ComposerInput input = (ComposerInput) this.second;
         if (input.animate) {
            ComponentBox box = ComponentUtils.wrap(ComponentBox.EMPTY).then((ComponentBox) this.first);
            VerticalAlignment vertical = VerticalAlignment.CENTER;
            HorizontalGravity horizontal = HorizontalGravity.CENTER;
            ArrayList transitions = CollectionUtils2.newList();
            long delay = StateHelpers.toMillis(input.duration);
            TransitionTiming timing = new TransitionTiming();
            timing.delayMs = delay;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            transitions.add(timing);
            return new Section(box, null, null, null, vertical, horizontal, null, null, transitions, false);
         }
         return null;
      }
      case 18: {
         // Hands each reply's media id, the reply itself and the selected set to
         // ReplyFilters.addIfSelected, which decides what goes into the result. An empty reply
         // list yields an empty list.
         List replies = ((ComposerInput) this.second).replies;
         Set selected = (Set) this.first;
         ArrayList result = CollectionUtils2.newList();
         for (Object reply : replies) {
            ReplyFilters.addIfSelected(((SnapEntry) ((ValuePair) reply).first).media.mediaId, reply, result, selected);
         }
         return result;
      }
      case 19:
         // Invalidates second only when the set is non-empty. The disposable is returned in either
         // case.
         if (!((Set) this.first).isEmpty()) {
            StateHelpers.invalidate(this.second);
         }
         return StateHelpers.disposable(DisposeActions.create(134));
      case 20: {
         // Stores first as the delegate's dismiss callback before building the sheet action, so
         // that action can see the callback.
         SheetDelegate delegate = (SheetDelegate) this.second;
         delegate.onDismiss = (Function0) this.first;
         return SheetActions.create(delegate, 20);
      }
      case 21: {
         // Resets the audience sheet. The state is collapsed, the selection is cleared with -1,
         // the scroll tracker is reset, the overlay flag is lowered with a relayout, and the
         // overlay view is detached and forgotten.
         AudienceState state = (AudienceState) this.second;
         state.expanded = false;
         state.nuxVisible = false;
         AudienceSheetHolder holder = (AudienceSheetHolder) this.first;
         holder.selectedIndex = -1;
         ScrollTracker tracker = holder.scrollTracker;
         if (tracker != null) {
            ScrollTracker.reset(tracker);
         }
         DismissibleContentLayout layout = holder.contentLayout;
         if (layout != null && layout.overlayVisible) {
            layout.overlayVisible = false;
            layout.requestLayout();
         }
         LithoView overlay = holder.overlayView;
         if (overlay != null) {
            ViewGroup group = holder.contentLayout;
            if (group != null) {
               group.removeView(overlay);
            }
         }
         holder.overlayView = null;
         MsgrQuicksnapViewerFragment fragment = AudienceSheetHolder.viewerFragment(holder);
         if (fragment != null) {
            // The step 3 nux impression is logged only when the viewer's nux flag was still clear.
            // The check has to run before the flag is cleared a few statements below.
            if (!fragment.nuxActive) {
               fragment.ensureSession();
               FbUserSession session = fragment.userSession;
               LogContext logContext = fragment.logContext();
               ImpressionParams params = ViewerLogging.params(fragment);
               Preconditions2.checkParameter(session, 0);
               ViewerEventLogger.logNux(null, logContext, ImpressionSource.QUICKSNAP_VIEWER,
                     ImpressionNode.QUICKSNAP_CONSUMPTION_NUX_2_0_V2, ImpressionAction.QUICKSNAP_NUX_STEP_3, session, params);
            }
            // Clears both nux flags, resets options, unpauses the controller and resumes playback,
            // so the viewer carries on where the sheet interrupted it.
            fragment.nuxActive = false;
            fragment.audienceNuxActive = false;
            fragment.stateController().setOptions(AudienceOptions.NONE);
            ViewerTaskRunner runner = fragment.viewerController;
            if (runner != null) {
               runner.paused = false;
            }
            QuicksnapViewerHelper.resumePlayback(fragment);
            QuicksnapViewerHelper.refreshControls(fragment);
            // Looks for the first viewer item whose author matches the current entry and scrolls
            // to it. If there is no current entry or no match, nothing scrolls.
            SnapEntry entry = ViewerItems.currentEntry(fragment);
            if (entry != null) {
               Iterator iterator = ViewerItems.iterator(fragment);
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  if (Preconditions2.areEqual(((QuicksnapItem) item).authorId, entry.authorId)) {
                     if (item != null) {
                        ViewerUtils.scrollTo(fragment.viewPager, fragment, false);
                     }
                     break;
                  }
               }
            }
         }
         // Whether or not a viewer fragment exists, the holder's sheet state is finally reapplied
         // with no options.
         AudienceStateValue current = AudienceSheetHolder.currentState(holder);
         AudienceSheetHolder.applyState(holder, AudienceOptions.NONE, current);
         return Unit.INSTANCE;
      }
      case 22: {
         ((AudienceState) this.second).nuxVisible = false;
         MsgrQuicksnapViewerFragment fragment = LayoutUtils.viewerFragment((SheetHost) this.first);
         if (fragment != null) {
            ViewerTaskRunner runner = fragment.viewerController;
            if (runner != null) {
               runner.paused = false;
            }
            fragment.replyNuxActive = false;
            fragment.stateController().setOptions(AudienceOptions.NONE);
            if (!fragment.nuxActive) {
               fragment.ensureSession();
               FbUserSession session = fragment.userSession;
               fragment.logContext();
               ImpressionParams params = ViewerLogging.params(fragment);
               Preconditions2.checkParameter(session, 0);
               ViewerEventLogger.logNux(null, null, ImpressionSource.QUICKSNAP_VIEWER,
                     ImpressionNode.QUICKSNAP_CONSUMPTION_NUX_2_0_V1, ImpressionAction.QUICKSNAP_NUX, session, params);
            }
            fragment.nuxActive = false;
            QuicksnapViewerHelper.resumePlayback(fragment);
            SnapEntry entry = ViewerItems.currentEntry(fragment);
            if (entry != null) {
               // The do-while leaves match null when the iterator runs out and otherwise stops at
               // the first item with the same author. The scroll flag is true only for items
               // sourced from the media stack.
               Iterator iterator = ViewerItems.iterator(fragment);
               Object match;
               do {
                  if (!iterator.hasNext()) {
                     match = null;
                     break;
                  }
                  match = iterator.next();
               } while (!Preconditions2.areEqual(((QuicksnapItem) match).authorId, entry.authorId));
               QuicksnapItem item = (QuicksnapItem) match;
               if (item != null) {
                  boolean fromStack = BoolUtils.equalsValue(item.source, MediaSourceType.MEDIA_STACK);
                  ViewerUtils.scrollTo(fragment.viewPager, fragment, fromStack);
               }
            }
         }
         return Unit.INSTANCE;
      }
      case 23: {
         // Returns the highlight rectangle for the anchor's first child, in the layout's
         // coordinates. The rectangle's side is the child's height in both directions, so it is
         // square. The screen-location arrays belong to the holder and are reused across calls.
         AudienceSheetHolder holder = (AudienceSheetHolder) this.second;
         DismissibleContentLayout layout = (DismissibleContentLayout) this.first;
         View anchor = layout.anchorView;
         if (anchor != null) {
            View child = ViewHelpers.firstChild(anchor);
            // A child that has not been measured yet, with width or height 0, gives null, so
            // callers must wait for layout.
            if (child != null && child.getWidth() > 0 && child.getHeight() > 0) {
               int[] layoutLocation = holder.layoutLocation;
               layout.getLocationOnScreen(layoutLocation);
               int[] childLocation = holder.childLocation;
               child.getLocationOnScreen(childLocation);
               float size = ViewerUtils.height(child);
               float left = LayoutUtils.offset(childLocation, layoutLocation, 0)
                     + LayoutHelpers.center(LayoutUtils.width(child), size);
               float top = LayoutUtils.offset(childLocation, layoutLocation, 1);
               return new RectF(left, top, left + size, size + top);
            }
         }
         return null;
      }
      case 24: {
         // Starts a 150 ms fade from 0 to 1 only when no fade is already running, the drag offset
         // is zero and the layout is not dismissing. Storing the animator makes repeat calls a
         // no-op while it is set.
         DismissibleContentLayout layout = (DismissibleContentLayout) this.first;
         AnimationUpdate update = LayoutUtils.updateListener(this.second, 91);
         if (layout.fadeAnimator == null && layout.dragOffset == 0.0F && !layout.dismissing) {
            float[] values = LayoutUtils.newFloatPair();
            values[0] = 0.0F;
            values[1] = 1.0F;
            ValueAnimator animator = ValueAnimator.ofFloat(values);
            animator.setDuration(150L);
            AnimatorUpdates.attach(animator, update, layout, 3);
            AnimatorEnds.attach(animator, layout, 8);
            AnimatorStarter.start(animator);
            layout.fadeAnimator = animator;
         }
         return Unit.INSTANCE;
      }
      case 25: {
         // Logs a tap on the reply bar, with author and owner ids parsed to longs, whether or not
         // the overlay opens.
         MsgrQuicksnapViewerFragment fragment = LayoutUtils.viewerFragment(this.second);
         if (fragment != null) {
            SnapEntry entry = (SnapEntry) this.first;
            Preconditions2.checkParameter(entry, 0);
            fragment.ensureSession();
            FbUserSession session = fragment.userSession;
            LogContext logContext = fragment.logContext();
            String sessionId = ViewerItems.sessionId(fragment);
            Long authorId = NumberParsing.toLong(entry.authorId);
            Long ownerId = IdParsing.toLong(entry.media.ownerId);
            ImpressionParams params = new ImpressionParams(null, authorId, ownerId, sessionId);
            Preconditions2.checkParameter(session, 0);
            ImpressionNode node = ImpressionNode.QUICKSNAP_REPLY_BAR;
            ViewerEventLogger.logEvent(LoggingEvent.TAP, logContext, node, session, params);
            String author = entry.authorId;
            // The overlay opens only when the author id is non-empty, replies are enabled, the
            // view and its container exist, no fragment with the overlay tag is present, and state
            // has not been saved. The tag check stops a second overlay from stacking, and commit()
            // after state is saved would throw.
            if (!StringUtils.isNullOrEmpty(author) && !fragment.isReplyDisabled()) {
               View mView = fragment.getView();
               if (mView != null) {
                  View container = mView.findViewById(R.id.id_0x7f0b0c4d);
                  if (container != null
                        && fragment.getChildFragmentManager().findFragmentByTag("instants_reply_overlay") == null
                        && !fragment.isStateSaved()) {
                     // Pauses the current media and shows the container before committing, then
                     // passes the media, author, recipient and viewer session ids to the overlay
                     // as string arguments.
                     String mediaId = entry.media.mediaId;
                     fragment.pauseFor(mediaId);
                     container.setVisibility(0);
                     TransactionBuilder transaction = BoolUtils.beginTransaction(fragment);
                     String recipientName = entry.recipientName;
                     String recipientPicUri = entry.recipientPicUri;
                     String viewerSessionId = ViewerItems.sessionId(fragment);
                     Preconditions2.checkNotNullString(recipientName);
                     Preconditions2.checkNotNullText(recipientPicUri);
                     Fragment overlay = new InstantsReplyOverlayFragment(0);
                     Bundle bundle = CollectionUtils2.newBundle();
                     bundle.putString("original_media_id", mediaId);
                     bundle.putString("author_id", author);
                     bundle.putString("recipient_name", recipientName);
                     bundle.putString("recipient_pic_uri", recipientPicUri);
                     bundle.putString("viewer_session_id", viewerSessionId);
                     overlay.setArguments(bundle);
                     transaction.add(overlay, "instants_reply_overlay", R.id.id_0x7f0b0c4d);
                     transaction.commit();
                  }
               }
            }
         }
         return Unit.INSTANCE;
      }
      case 26: {
         // Cancels the controller's animation, clears it and puts the alpha back to 0. Case 27
         // returns a disposable that runs this cleanup later.
         AnimatorController controller = (AnimatorController) this.first;
         AnimatedAlpha alpha = (AnimatedAlpha) this.second;
         AnimatorUtils.cancel(controller);
         controller.clear();
         ValueUtils.set(alpha, 0.0F);
         return Unit.INSTANCE;
      }
      case 27:
         return wrap(this.first, this.second, 26);
      case 28:
         // Runs the click callback only when first is true. The case returns null either way.
         if (ViewerUtils.isTrue(this.first)) {
            ActionButtonComponent component = (ActionButtonComponent) this.second;
            component.onClick.invoke();
         }
         return null;
      case 29: {
         // Builds the label only when a recording state exists and says to show it.
         ContentSection section = (ContentSection) this.second;
         RecordingState state = section.recordingState;
         if (state != null && state.showLabel) {
            return ContentSection.build((RenderScope) this.first, section);
         }
         return null;
      }
      case 30: {
         // Builds the animation state for the card at index 2. The offsets and rotation come from
         // that entry in the transform list, the scale comes from the selected or default table at
         // the same index, and opacity starts at 1. The list must hold at least three transforms.
         List transforms = (List) this.first;
         AnimatedAlpha offsetX = AnimatedValues.of(((CardTransform) transforms.get(2)).offsetX);
         AnimatedAlpha offsetY = AnimatedValues.of(((CardTransform) transforms.get(2)).offsetY);
         AnimatedAlpha rotation = AnimatedValues.of(((CardTransform) transforms.get(2)).rotation);
         AnimatedAlpha scale = AnimatedValues.of((((CardStack) this.second).selected ? CardScales.SELECTED : CardScales.DEFAULT)[2]);
         AnimatedAlpha opacity = AnimatedValues.of(1.0F);
         return new CardAnimationState(offsetX, offsetY, rotation, scale, opacity);
      }
      case 31:
         // After dispatching, this clears the one-element boolean array, which the creator of this
         // task also holds as a mutable flag. Case 32 is the same with action 101.
         DispatchActions.dispatch((StateDispatcher) this.second, 100);
         ((boolean[]) this.first)[0] = false;
         return Unit.INSTANCE;
      case 32:
         DispatchActions.dispatch((StateDispatcher) this.second, 101);
         ((boolean[]) this.first)[0] = false;
         return Unit.INSTANCE;
      case 33: {
         List transforms = (List) this.first;
         // Same as case 30, but for the card at index 1, so two transforms are enough.
         AnimatedAlpha offsetX = AnimatedValues.of(((CardTransform) transforms.get(1)).offsetX);
         AnimatedAlpha offsetY = AnimatedValues.of(((CardTransform) transforms.get(1)).offsetY);
         AnimatedAlpha rotation = AnimatedValues.of(((CardTransform) transforms.get(1)).rotation);
         AnimatedAlpha scale = AnimatedValues.of((((CardStack) this.second).selected ? CardScales.SELECTED : CardScales.DEFAULT)[1]);
         AnimatedAlpha opacity = AnimatedValues.of(1.0F);
         return new CardAnimationState(offsetX, offsetY, rotation, scale, opacity);
      }
      case 34: {
         CardStack stack = (CardStack) this.second;
         // Builds a badge only when a count is present. A null count gives no badge rather than a
         // zero badge.
         Integer badgeCount = stack.badgeCount;
         if (badgeCount != null) {
            return BadgeBuilder.build((RenderScope) this.first, stack.badgeColor, badgeCount, 2132035086);
         }
         return null;
      }
      case 38: {
         // Success is logged only when the item has no recorded error. On the first load, videos
         // only mark the poster point because playback still follows, while images mark the load
         // complete. Both dispatches run in every case.
         MediaViewerItem item = (MediaViewerItem) this.second;
         MediaLoadResult result = (MediaLoadResult) this.first;
         MediaControls controls = result.controls;
         LoadStatus status = result.status;
         if (item.error == null) {
            item.logger.onLoadSuccess(item.position, item.media.id, status.isFirstLoad);
            if (status.isFirstLoad) {
               boolean isVideo = CollectionUtils2.isSame(item.media.details.mediaType, MsgrQuicksnapMediaType.VIDEO);
               MediaLoadLogger logger = item.logger;
               logger.annotate("media_type", isVideo ? "video" : "image");
               if (isVideo) {
                  logger.markPoint("video_poster_loaded", null);
               } else {
                  logger.markComplete();
               }
            }
         }
         DispatchActions.dispatch(controls.loadedDispatcher, 119);
         StateDispatcher dispatcher = controls.progressDispatcher;
         Function1 action = DispatchActions.action(120);
         dispatcher.update(action);
         return Unit.INSTANCE;
      }
      case 39: {
         // Progress stops with action 116 only for the active item. An item that already has an
         // error goes straight to action 118.
         MediaViewerItem item = (MediaViewerItem) this.second;
         MediaLoadResult result = (MediaLoadResult) this.first;
         MediaControls controls = result.controls;
         LoadStatus status = result.status;
         if (MediaViewerItem.isActive(item)) {
            DispatchActions.dispatch(controls.progressDispatcher, 116);
         }
         StateDispatcher dispatcher;
         int actionId;
         if (item.error == null) {
            item.logger.onLoadFailure(item.position, item.media.id, status.isFirstLoad);
            AnimatorController retryCounter;
            // A first load that still has retries left bumps the counter and dispatches 117 to the
            // retry dispatcher. Otherwise the failure is recorded by media type, first loads also
            // fail the logger, and 118 goes to the loaded dispatcher.
            if (status.isFirstLoad && !ComponentUtils.isExhausted(retryCounter = controls.retryCounter)) {
               retryCounter.bump();
               item.logger.markPoint("image_load_auto_retry", null);
               dispatcher = controls.retryDispatcher;
               actionId = 117;
            } else {
               ((MediaLoadCounter) Services.get(131631)).record(status.isFirstLoad, "viewer",
                     item.media.details.mediaType == MsgrQuicksnapMediaType.VIDEO ? "video" : "image");
               if (status.isFirstLoad) {
                  item.logger.fail("Image load failed");
               }
               dispatcher = controls.loadedDispatcher;
               actionId = 118;
            }
         } else {
            dispatcher = controls.loadedDispatcher;
            actionId = 118;
         }
         Function1 action = DispatchActions.action(actionId);
         dispatcher.update(action);
         return Unit.INSTANCE;
      }
      case 40: {
         MediaViewerItem item = (MediaViewerItem) this.second;
         StateDispatcher dispatcher = (StateDispatcher) this.first;
         // Returns true and consumes the dispatcher only when a retry is pending and the
         // dispatcher has not been consumed yet. Any other combination returns false without
         // touching it.
         if (item.pendingRetry != null && !StateChecks.isConsumed(dispatcher)) {
            dispatcher.consume();
            return true;
         }
         return false;
      }
      case 41: {
         // Runs the stored callback if one is set. If not, it cancels the pending task, if any, so
         // exactly one of the two references is acted on.
         Function0 callback = (Function0) ((AtomicReference) this.first).get();
         if (callback == null) {
            PendingTask task = (PendingTask) ((AtomicReference) this.second).get();
            if (task != null) {
               task.cancel();
            }
            return Unit.INSTANCE;
         }
         callback.invoke();
         return Unit.INSTANCE;
      }
      case 42: {
         SheetDelegate delegate = (SheetDelegate) this.first;
         Object handler = this.second;
         Preconditions2.checkParameter(handler, 0);
         // Removes the handler. If that handler owns the touch in progress, the active touch is
         // cleared before its cancel callback runs, so re-entrant calls see no active touch.
         delegate.handlers.remove(handler);
         ActiveTouch touch = delegate.activeTouch;
         if (touch != null && touch.handler == handler) {
            delegate.activeTouch = null;
            long uptimeMillis = SystemClock.uptimeMillis();
            // Synthesises an ACTION_CANCEL (action 3) at the current uptime and at 0,0, so the
            // handler ends its gesture cleanly. The event is recycled after the callback, and the
            // callback must not keep it.
            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
            TouchHandler touchHandler = touch.handler;
            TouchEvent touchEvent = new TouchEvent(0);
            View view = touch.view;
            Preconditions2.checkParameter(view, 0);
            touchEvent.view = view;
            Preconditions2.checkNotNullResult(event);
            touchEvent.event = event;
            touchHandler.onCancel.invoke(touchEvent);
            event.recycle();
         }
         return Unit.INSTANCE;
      }
      case 43: {
         // Registers the handler and returns an id 42 wrapper that removes it and cancels any
         // touch the handler still owns.
         SheetDelegate delegate = (SheetDelegate) this.first;
         Object handler = this.second;
         Preconditions2.checkNotNull(handler);
         delegate.handlers.add(handler);
         return wrap(delegate, handler, 42);
      }
      case 44: {
         // Builds a touch handler keyed by this item's media id, sharing the given reference, with
         // separate actions for start, move, release, cancel and end.
         MediaViewerItem item = (MediaViewerItem) this.second;
         String key = item.media.id;
         AtomicReference reference = (AtomicReference) this.first;
         Preconditions2.checkNotNull(key);
         Preconditions2.checkNotNullValue(reference);
         TouchHandler handler = new TouchHandler();
         handler.key = key;
         handler.ref = reference;
         handler.onStart = SimpleActions.action(1);
         handler.onCancel = DispatchActions.action(106);
         handler.onRelease = DispatchActions.action(107);
         handler.onMove = SimpleActions.action(2);
         handler.onEnd = SimpleActions.action(3);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return handler;
      }
      case 45:
      case 47: {
         MediaViewerItem item = (MediaViewerItem) this.second;
         MediaViewerItem.bind((MediaControls) this.first, item);
         return Unit.INSTANCE;
      }
      case 46:
         ((AnimatorController) this.first).setValue(this.second);
         return null;
      case 48: {
         MediaViewerItem item = (MediaViewerItem) this.second;
         // Removes the listener from the item's listener store by reference.
         ListenerList list = item.listenerStore;
         Object listener = this.first;
         Preconditions2.checkNotNull(listener);
         list.items.remove(listener);
         return Unit.INSTANCE;
      }
      case 49: {
         // Clears the reference only if it still holds first. A newer value set by another binding
         // is left in place.
         AtomicReference reference = ((BindingState) this.second).current;
         if (reference != null) {
            AtomicRefs.compareAndSet(reference, this.first, null);
         }
         return Unit.INSTANCE;
      }
      case 50: {
         ContentListComponent component = (ContentListComponent) this.second;
         // Finishes the load logging before any scroll. Auto-scroll jumps the carousel to the
         // start.
         component.loadLogger.finish();
         if (component.autoScroll) {
            ((CarouselController) this.first).scrollTo(0, 0);
         }
         return Unit.INSTANCE;
      }
      case 51: {
         // A missing session is reported and then thrown rather than passed on, so the player
         // session is never built without one.
         ServiceInit.ensure(231607);
         FbUserSession session = ((AudienceListController) this.second).session;
         if (session == null) {
            CommonHelpers.reportNullValue();
            throw ExceptionFactory.createAndThrow();
         }
         Context context = (Context) this.first;
         return new PlayerSession(session, context);
      }
      case 52:
         ((StateDispatcher) this.first).post(this.second);
         return Unit.INSTANCE;
      case 53: {
         // Creates a spring from the request's config and sets both rest thresholds to 0.001, so
         // the spring settles only when it is very close to rest. A listener bound to the request
         // follows its updates.
         SpringModel spring = ((SpringFactory) LayoutHelpers.get(this.first)).create();
         ScaleRequest request = (ScaleRequest) this.second;
         spring.setConfig(request.config);
         spring.restSpeedThreshold = 0.001;
         spring.restDisplacementThreshold = 0.001;
         ScaleListener listener = new ScaleListener(request);
         spring.listeners.add(listener);
         return spring;
      }
      case 54: {
         // Returns the Boolean from File.delete when the key maps to a file, and null when no file
         // is found.
         RecordingStore store = (RecordingStore) this.second;
         File file = RecordingStore.fileFor((MsgrQuicksnapAudienceKey) this.first, store);
         if (file != null) {
            return file.delete();
         }
         return null;
      }
      case 55: {
         RecordingStore store = (RecordingStore) this.second;
         return RecordingStore.load((MsgrQuicksnapAudienceKey) this.first, store);
      }
      case 56: {
         // Selects all or clears the selection according to the action. Both branches throw if the
         // view model has not been set yet.
         boolean selected = ((SelectionAction) this.first).selected;
         ListEditorViewModel viewModel = ((MsgrQuicksnapListEditorFragment) this.second).viewModel;
         if (selected) {
            if (viewModel == null) {
               Preconditions2.throwUninitialized("viewModel");
               throw ExceptionFactory.createAndThrow();
            }
            viewModel.selectAll();
            return Unit.INSTANCE;
         }
         if (viewModel == null) {
            Preconditions2.throwUninitialized("viewModel");
            throw ExceptionFactory.createAndThrow();
         }
         viewModel.clearSelection();
         return Unit.INSTANCE;
      }
      case 57: {
         FocusHandler focusHandler = (FocusHandler) this.second;
         Handler handler = focusHandler.mainHandler;
         LithoView view = (LithoView) this.first;
         // Posts the view refresh to the focus handler's main handler instead of running it
         // inline.
         handler.post(new ViewRefresh(view, focusHandler));
         return Unit.INSTANCE;
      }
      case 58: {
         ActiveItemHolder holder = (ActiveItemHolder) this.second;
         // Clears the holder only if it still points at first (a reference comparison), so a newer
         // active item stays.
         if (holder.current == this.first) {
            holder.current = null;
         }
         return Unit.INSTANCE;
      }
      case 59:
         ((ImmersiveCenterRing) this.first).stopAnimation();
         CaptureRingState.reset((CaptureRingState) this.second);
         return Unit.INSTANCE;
      case 60:
         // Asks the gate whether to show the nux for the composer's session and returns its
         // answer.
         return ((NuxFeatureGate) this.first).shouldShow(((MsgrQuicksnapComposerFragment) this.second).userSession);
      case 61: {
         // Reads the video nux flag, which defaults to false, under the store's lock so the read
         // does not interleave with other synchronized uses of the store.
         UpsellPrefsStore store = (UpsellPrefsStore) this.first;
         FbUserSession session = ((MsgrQuicksnapComposerFragment) this.second).userSession;
         boolean seen;
         synchronized (store) {
            Preconditions2.checkParameter(session, 0);
            seen = UpsellPrefsStore.prefsFor(session, store).getBoolean("video_nux_seen", false);
         }
         return seen;
      }
      case 62: {
         // Returns true only when the session is eligible and the config flag is on. The config is
         // not read at all for ineligible sessions.
         NuxFeatureGate gate = (NuxFeatureGate) this.first;
         FbUserSession session = ((MsgrQuicksnapComposerFragment) this.second).userSession;
         boolean show = false;
         Preconditions2.checkParameter(session, 0);
         if (NuxFeatureGate.isEligible(session, gate)) {
            show = ConfigChecks.isEnabled(MobileConfigProvider.sessionConfig(), 72343617387378253L);
         }
         return show;
      }
      case 63: {
         MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) this.second;
         FbSharedPreferences preferences = LazyProvider4.preferences(fragment.prefsProvider);
         PrefKey key = (PrefKey) this.first;
         // Increments the stored counter but stops at Integer.MAX_VALUE instead of wrapping to a
         // negative value. For example, 5 becomes 6, while MAX_VALUE stays MAX_VALUE. The write is
         // committed immediately.
         int count = CommonHelpers.getInt(preferences, key);
         int next = count != Integer.MAX_VALUE ? count + 1 : count;
         PrefsEditor2 editor = LazyProvider4.preferences(fragment.prefsProvider).edit();
         editor.putInt(key, next);
         editor.commitImmediately();
         return Unit.INSTANCE;
      }
      case 64: {
         MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) this.second;
         CameraController controller = fragment.cameraController;
         if (controller != null) {
            // Asks for camera and audio when audio is needed and for the fragment's camera-only
            // set otherwise. Nothing is requested without a camera controller.
            String[] permissions = fragment.permissions().needsAudio(fragment.userSession)
                  ? new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}
                  : MsgrQuicksnapComposerFragment.CAMERA_PERMISSIONS;
            controller.requestPermissions(new PermissionCallback(this.first, fragment, 3), permissions);
         }
         return Unit.INSTANCE;
      }
      case 65:
         // Binds the composer view from the given root view and returns the binding.
         return ComposerViewBinder.bind((View) this.first);
      case 66: {
         MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) this.second;
         CaptureView captureView = fragment.captureView;
         // Opens the corner peek only when a capture view exists and the peek is not already
         // showing. Each opening gets a fresh request id, which the marker and both dialog actions
         // share.
         if (captureView != null) {
            LazyValue cornerPeek = fragment.cornerPeekController;
            if (!((CornerPeekController) cornerPeek.getValue()).isShowing()) {
               ((CornerPeekController) cornerPeek.getValue()).show();
               String requestId = ProviderFactory.newId();
               AnnotationRecorder recorder = fragment.getMarkerLogger();
               boolean hasAudience = false;
               LogMarkerId markerId = new LogMarkerId(0, requestId);
               // The marker records an audience only when filtering is enabled and the audience
               // list is non-null and has an audience.
               if (FilterStateHolder.isEnabled(fragment)) {
                  MsgrQuicksnapAudienceList audienceList = (MsgrQuicksnapAudienceList) this.first;
                  if (audienceList != null && ViewHelpers.hasAudience(audienceList)) {
                     hasAudience = true;
                  }
               }
               recorder.record(markerId, hasAudience, captureView.captureMode());
               DispatchingAction action = DispatchingAction.create(fragment, requestId, 34);
               DialogRouter.show(fragment, action, action, new MenuClickAction(captureView, fragment, requestId, 18));
            }
         }
         return Unit.INSTANCE;
      }
      case 67: {
         CornerPeekController controller = (CornerPeekController) this.second;
         View root = (View) this.first;
         // Shows the hint text only when hints are enabled and the hint view and context are
         // available.
         if (BoolUtils.isEnabled(controller.hintEnabled)) {
            LithoView hintView = LayoutUtils.findLithoView(root, R.id.id_0x7f0b0c89);
            if (hintView != null) {
               Context context = LayoutUtils.context(controller.fragmentRef);
               if (context != null) {
                  String string = context.getString(2132035094);
                  MigColorScheme scheme = controller.colorScheme;
                  Preconditions2.checkParameter(scheme, 0);
                  HintComponent hint = new HintComponent();
                  hint.colorScheme = scheme;
                  hint.text = string;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  hintView.setComponent(hint);
                  // When relayout is enabled, the views are chained so that the button sits on the
                  // parent bottom, the hint sits under the button, and the toolbar sits under the
                  // hint. Any missing view or unexpected params type returns early and leaves the
                  // layout untouched.
                  if (BoolUtils.isEnabled(controller.relayoutEnabled)) {
                     View captureButton = root.findViewById(R.id.id_0x7f0b0390);
                     if (captureButton == null) {
                        return Unit.INSTANCE;
                     }
                     View toolbar = root.findViewById(R.id.id_0x7f0b0c6c);
                     if (toolbar == null) {
                        return Unit.INSTANCE;
                     }
                     ViewGroup.LayoutParams layoutParams = captureButton.getLayoutParams();
                     if (!(layoutParams instanceof ConstraintParams)) {
                        return Unit.INSTANCE;
                     }
                     ConstraintParams buttonParams = (ConstraintParams) layoutParams;
                     if (buttonParams == null) {
                        return Unit.INSTANCE;
                     }
                     ViewGroup.LayoutParams layoutParams1 = toolbar.getLayoutParams();
                     if (!(layoutParams1 instanceof ConstraintParams)) {
                        return Unit.INSTANCE;
                     }
                     ConstraintParams toolbarParams = (ConstraintParams) layoutParams1;
                     if (toolbarParams == null) {
                        return Unit.INSTANCE;
                     }
                     ViewGroup.LayoutParams layoutParams2 = hintView.getLayoutParams();
                     if (!(layoutParams2 instanceof ConstraintParams)) {
                        return Unit.INSTANCE;
                     }
                     ConstraintParams hintParams = (ConstraintParams) layoutParams2;
                     if (hintParams == null) {
                        return Unit.INSTANCE;
                     }
                     // A toolbar that has not been laid out yet reports 0, so its params height is
                     // used instead. A negative params height is clamped to 0.
                     int height = toolbar.getHeight();
                     if (height <= 0) {
                        height = toolbarParams.height;
                        if (height < 0) {
                           height = 0;
                        }
                     }
                     float density = ViewerUtils.density(root);
                     int hintTop = LayoutHelpers.scale(4.0F, density);
                     int toolbarTop = LayoutHelpers.scale(density, 8.0F);
                     int bottomMargin = buttonParams.bottomMargin;
                     hintView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                     // The hint needs its measured height plus both spacings minus the button's
                     // bottom margin. For example, a 40 px hint, 8 and 16 px spacings and a 24 px
                     // margin need 40, so a toolbar bottom margin of 30 stops here while 48
                     // proceeds.
                     int required = hintView.getMeasuredHeight() + hintTop + toolbarTop - bottomMargin;
                     int toolbarBottomMargin = toolbarParams.bottomMargin;
                     if (required > toolbarBottomMargin) {
                        return Unit.INSTANCE;
                     }
                     buttonParams.bottomToTop = -1;
                     buttonParams.bottomToBottom = 0;
                     // The button is raised by the toolbar's margin, its height and its own
                     // margin. For example, 48 + 100 + 24 = 172 px.
                     buttonParams.bottomMargin = toolbarBottomMargin + height + bottomMargin;
                     captureButton.setLayoutParams(buttonParams);
                     hintParams.topToBottom = R.id.id_0x7f0b0390;
                     hintParams.topMargin = hintTop;
                     hintView.setLayoutParams(hintParams);
                     toolbarParams.bottomToBottom = -1;
                     toolbarParams.topToBottom = R.id.id_0x7f0b0c89;
                     toolbarParams.topMargin = toolbarTop;
                     toolbarParams.goneTopMargin = bottomMargin;
                     toolbar.setLayoutParams(toolbarParams);
                  }
                  // Live region 1 is the polite mode, so accessibility services announce the hint
                  // text.
                  hintView.setAccessibilityLiveRegion(1);
                  hintView.setVisibility(0);
                  // When system animations are off, the hint appears at full alpha at once.
                  // Otherwise it fades in over 350 ms after a 500 ms delay.
                  if (!CollectionUtils2.isNonZero(ValueAnimator.areAnimatorsEnabled() ? 1 : 0)) {
                     hintView.setAlpha(1.0F);
                  } else {
                     hintView.setAlpha(0.0F);
                     hintView.animate().alpha(1.0F).setStartDelay(500L).setDuration(350L);
                  }
               }
            }
         }
         return Unit.INSTANCE;
      }
      case 68:
         // Releases first and then resets the capture timer.
         CallbackUtils.release(this.first);
         ((CaptureTimer) this.second).reset();
         return Unit.INSTANCE;
      case 69: {
         DeleteStore store = (DeleteStore) this.second;
         // Writes the given bytes under the store's key, passing true as the write flag.
         store.writer.write(store.key, (byte[]) this.first, true);
         return Unit.INSTANCE;
      }
      case 70:
         // Invalidates the data source first, so the eligibility load that follows does not reuse
         // cached state.
         MsgrQuicksnapArchiveSplitDataSource.invalidate((MsgrQuicksnapArchiveSplitDataSource) this.second);
         return ArchiveEligibility.load((FbUserSession) this.first);
      case 71:
         // Resolves the cask file only when the gate function returns true. Otherwise the result
         // is null.
         if (BoolUtils.isEnabled((Function0) this.second)) {
            FBCask cask = (FBCask) Services.get(131206);
            return CaskFileResolver.resolve((FbUserSession) this.first, cask, "master_lists_read_fresh");
         }
         return null;
      case 72: {
         RenderScope scope = (RenderScope) this.first;
         MigColorScheme scheme = ((DrawableState) this.second).colorScheme;
         // An 18 dp radius is copied into all eight slots, the x and y radius for each of four
         // corners. The scheme's background colour is then applied with SRC_ATOP.
         float radius = DimenUtils.dpToPx(scope.context.androidContext, 18.0F);
         float[] radii = new float[8];
         int i = 0;
         do {
            radii[i] = radius;
         } while (++i < 8);
         Drawable drawable = ComponentUtils.roundedRect(radii);
         int color = ColorResolver.resolve(scheme, scheme.getColor(DrawableState.BACKGROUND_COLOR));
         PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
         drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
         return drawable;
      }
      case 73: {
         // Rejects creation info owned by a different user by throwing
         // SessionInvalidatedException. Info with a null owner is accepted. The copy that is
         // returned carries the current session's user id.
         String userId = ((FbUserSessionImpl) ((SessionHolder) this.second).sessionRef.session).userId;
         MsgrQuicksnapCreationInfo info = (MsgrQuicksnapCreationInfo) this.first;
         String ownerId = info.ownerId;
         if (ownerId != null && !ownerId.equals(userId)) {
            throw new SessionInvalidatedException();
         }
         return MsgrQuicksnapCreationInfo.copy(null, null, info, null, null, null, null, null, null, null, null, null,
               userId, null, 14680063, 0L, 0L, false, false, false, false, false);
      }
      case 74:
         // Touches the undo manager before loading all eligibility for the session.
         LazyProvider4.touch(((MsgrQuicksnapSendOperationOwner) this.second).undoManager);
         return ArchiveEligibility.loadAll((FbUserSession) this.first);
      case 75: {
         MsgrQuicksnapSendOperationOwner owner = (MsgrQuicksnapSendOperationOwner) this.second;
         // Cancels the send operation and returns an empty result.
         MsgrQuicksnapSendOperationOwner.cancel((SendOperation) this.first, owner);
         return CollectionUtils2.emptyResult();
      }
      case 76: {
         // Persists the capture and audience choices of a send operation under the persister's
         // lock, so concurrent sends cannot interleave their checks and writes.
         SelectionPersister persister = (SelectionPersister) LazyProvider4.get(((MsgrQuicksnapSendOperationOwner) this.second).selectionStore);
         SendState state = ((SendOperation) this.first).state;
         long timestamp = state.timestamp;
         CaptureSelection selection = state.selection;
         synchronized (persister) {
            Preconditions2.checkNotNullValue(selection);
            long lastTimestamp = persister.lastTimestamp;
            // A send counts as newer when its timestamp is at least the last persisted one. For
            // example, a last timestamp of 1000 and this one at 900 compare as -1, so the capture
            // index and audience are skipped, while the format flag is still written.
            boolean isNewer = BoolUtils.isNonNegative(timestamp < lastTimestamp ? -1 : timestamp == lastTimestamp ? 0 : 1);
            Number captureIndex = selection.captureIndex;
            if (captureIndex == null || captureIndex.intValue() < 0 || !isNewer) {
               captureIndex = null;
            }
            AudienceValue audience = selection.audience;
            if (audience != null && isNewer) {
               Object parsed;
               // An unknown type name makes valueOf throw. The failure is kept as a result and
               // turned into null, so such an audience is skipped instead of crashing the save.
               try {
                  parsed = AudienceType.valueOf(audience.type);
               } catch (Throwable e) {
                  parsed = Results.failure(e);
               }
               AudienceType type = (AudienceType) (parsed instanceof Result.Failure ? null : parsed);
               if (type != null) {
                  String audienceId = audience.id;
                  String name = audience.name;
                  String description = audience.description;
                  Integer count = audience.count;
                  AudienceSelection audienceSelection = new AudienceSelection(type, count, audienceId, name, description, null);
                  ViewerUtils.selectionStore(persister.audienceStore).save(persister.session, audienceSelection, AudienceSurface.QUICKSNAP);
                  persister.lastTimestamp = timestamp;
               }
            }
            // Prefs are edited only when there is a capture index or the format flag. The
            // timestamp advances only when a capture index was saved, or earlier when an audience
            // was saved.
            if (captureIndex != null || selection.persistFormat) {
               PrefsEditor2 editor = LazyProvider4.editor(persister.prefs);
               if (captureIndex != null) {
                  editor.putInt(ViewHelpers.keys(persister.keyFactory).key("quicksnap_capture_selection"), captureIndex.intValue());
               }
               if (selection.persistFormat) {
                  editor.putString(ViewHelpers.keys(persister.keyFactory).key("social_messenger_creation_last_shared_format"), "QUICKSNAP");
               }
               editor.commit();
               if (captureIndex != null) {
                  persister.lastTimestamp = timestamp;
               }
            }
         }
         return Unit.INSTANCE;
      }
      case 77: {
         // Evaluates the send check with the provider and whether the target is a group. A
         // SessionInvalidatedException is treated as not allowed, so the result is false.
         Object provider = LazyProvider4.get(((MsgrQuicksnapSendOperationOwner) this.second).evaluatorProvider);
         SendState state = ((SendOperation) this.first).state;
         Evaluator evaluator = state.evaluator;
         boolean isGroup = CollectionUtils2.isTrue(state.target.isGroup);
         Preconditions2.checkNotNull(evaluator);
         boolean allowed = false;
         try {
            allowed = CollectionUtils2.unboxBoolean(evaluator.evaluate(new SendCheck(3, provider, isGroup)));
         } catch (SessionInvalidatedException e) {
            // A stale session counts as not allowed.
         }
         return allowed;
      }
      case 78: {
         // Reuses the component's tree when it has one. Otherwise it builds a new tree from a copy
         // of the render context, wraps the lifecycle provider when one exists, and turns
         // incremental mount off.
         ComponentTree tree = ((EmbeddedTreeComponent) this.second).tree;
         if (tree == null) {
            RenderContext context = ((RenderScope) this.first).context;
            Preconditions2.checkParameter(context, 0);
            LifecycleProvider provider = context.lifecycleProvider;
            LifecycleProviderWrapper wrapper = provider == null ? null : new LifecycleProviderWrapper(provider);
            RenderContext copy = RenderContext.copy(context);
            ComponentTree.Builder builder = ComponentTree.A03(copy);
            builder.lifecycleProvider = wrapper;
            builder.incrementalMount(false);
            return builder.A00();
         }
         return tree;
      }
      case 79: {
         VideoPlayerState state = (VideoPlayerState) this.second;
         // Prefetches the video for the status viewer only when the config flag is on. The same
         // effect is returned either way.
         if (CommonHelpers.isEnabled(LazyProvider4.config(state.settings.configRef), 72340348915095094L)) {
            VideoPrefetcher prefetcher = (VideoPrefetcher) Services.get(180416);
            FbUserSession session = state.session;
            VideoPlayerParams params = (VideoPlayerParams) this.first;
            PlayerOrigin origin = state.params.source.playerOrigin;
            PrefetchContent content = PrefetchContent.STATUS;
            PrefetchTag tag = PrefetchTag.STATUS_VIEWER;
            prefetcher.prefetch(session, origin, content, params, PlaybackEntry.PLAYBACK_DEFAULT, tag, false);
         }
         return SimpleActions.effect(141);
      }
      // Cases 80 to 82 forward first to the picker's select, deselect and toggle callbacks
      // respectively.
      case 80:
         ((AudiencePickerComponent) this.second).onSelect.invoke(this.first);
         return Unit.INSTANCE;
      case 81:
         ((AudiencePickerComponent) this.second).onDeselect.invoke(this.first);
         return Unit.INSTANCE;
      case 82:
         ((AudiencePickerComponent) this.second).onToggle.invoke(this.first);
         return Unit.INSTANCE;
      case 83:
         ((ShareWithAudienceFragment) this.second).applySelection((AudienceSelection) this.first, true);
         return Unit.INSTANCE;
      case 84: {
         ShareWithAudienceFragment fragment = (ShareWithAudienceFragment) this.second;
         Object selection = this.first;
         LoadingDialog dialog;
         // Shows a loading dialog only while the fragment is added, because requireContext throws
         // otherwise. A detached fragment passes a null dialog to the share task, which runs on
         // the UI context either way.
         if (fragment.isAdded()) {
            dialog = ((LoadingDialogFactory) LazyProvider4.get(fragment.dialogFactory)).create(fragment.requireContext(), 2132039159);
            dialog.show();
         } else {
            dialog = null;
         }
         UiContext context = ViewHelpers.uiContext();
         CoroutineLauncher.launch(new ShareTask(selection, dialog, fragment, null, 4), context);
         return Unit.INSTANCE;
      }
      case 85:
         // Returns the lazily built thumbnail only when first is non-null, and builds it on first
         // access.
         if (this.first != null) {
            return ((MediaPreview) this.second).thumbnail.lazyDrawable.getValue();
         }
         return null;
      case 86: {
         SharedMediaPreview preview = (SharedMediaPreview) this.second;
         // Renders the shared media in preview mode when a renderer exists. Otherwise the result
         // is null.
         MediaRenderer renderer = preview.renderer;
         if (renderer != null) {
            Context context = StateHelpers.context(this.first);
            SharedMedia media = preview.media;
            return renderer.render(context, StateCodes.PREVIEW, media);
         }
         return null;
      }
      case 87: {
         Number size = ((TextStyleSpec) this.second).style.size;
         RenderScope scope = (RenderScope) this.first;
         // An explicit size is converted from dp. Without one, the theme attribute is used, with a
         // resource value as the fallback when the theme does not set it.
         int value = size != null ? DimensionUtils.dpToPx(scope, size.floatValue())
               : ThemeAttrResolver.resolveAttr(scope.context.androidContext, R.attr.attr_0x7f040d33,
                     DimensionHelpers.resourceValue(scope, 2132410394));
         return value;
      }
      case 88: {
         View view = (View) this.first;
         // Walks up from the view itself to the nearest LithoView. The walk stops with null at the
         // first parent that is not a View, and the callback runs only when a match is found.
         while (view != null && !(view instanceof LithoView)) {
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
         }
         LithoViewCallback callback = (LithoViewCallback) this.second;
         if (callback != null && view != null) {
            callback.onFound(view);
         }
         return Unit.INSTANCE;
      }
      case 89: {
         // Clones the inflater into the second context and installs the factory on the clone,
         // leaving the original inflater's factory as it was.
         LayoutInflater inflater = LayoutInflater.from((Context) this.first).cloneInContext((Context) this.second);
         Preconditions2.checkNotNullResult(inflater);
         InflaterFactory factory = new InflaterFactory();
         factory.inflater = inflater;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         inflater.setFactory2(factory);
         return inflater;
      }
      case 90: {
         // Undo half of case 91. A null listener is skipped.
         ViewListener listener = (ViewListener) this.first;
         if (listener != null) {
            ((ListenerRegistry) this.second).removeListener(listener);
         }
         return Unit.INSTANCE;
      }
      case 91: {
         // Adds a non-null listener and returns an id 90 wrapper. The wrapper is returned even for
         // a null listener, and then does nothing.
         ViewListener listener = (ViewListener) this.first;
         if (listener != null) {
            ((ListenerRegistry) this.second).addListener(listener);
         }
         return wrap(listener, this.second, 90);
      }
      case 92: {
         MeasuredSpec spec = (MeasuredSpec) this.second;
         MeasureTarget target = spec.target;
         // Without a measure target, the spec's default size is used instead of measuring.
         int size = target == null ? spec.defaultSize : ((ListenerRegistry) this.first).measure(target);
         return size;
      }
      case 93:
         // Runs the callback only when compareAndClear succeeds on the shared flag, so the flag
         // gates whether this invocation fires.
         if (BoolUtils.compareAndClear((AtomicBoolean) this.first)) {
            ((Function0) this.second).invoke();
         }
         return Unit.INSTANCE;
      case 94:
      case 95: {
         // Removes the posted runnable from the handler that second holds for these two ids.
         Handler handler = (Handler) this.second;
         Object runnable = this.first;
         handler.removeCallbacks((Runnable) runnable);
         return Unit.INSTANCE;
      }
      case 96: {
         // Cancels any timer stored in the controller, clears it, and stops playback for the
         // preview's track and origin.
         MusicPreviewState state = (MusicPreviewState) this.second;
         AnimatorController controller = (AnimatorController) this.first;
         Timer timer = (Timer) StateHelpers.value(controller);
         if (timer != null) {
            timer.cancel();
         }
         controller.clear();
         String trackId = state.trackId;
         PlayerOrigin origin = state.playerOrigin;
         NotesMusicGrootComponent$Companion.stopPlayback(origin, trackId);
         return Unit.INSTANCE;
      }
      case 97: {
         Services.get(16432);
         MusicPreviewState state = (MusicPreviewState) this.second;
         AnimatorController controller = (AnimatorController) this.first;
         // Posts the progress task on a Handler bound to the calling thread's looper, then swaps
         // any old timer for a new one. The returned id 96 disposable cancels that timer and stops
         // playback.
         MusicProgressTask task = new MusicProgressTask(controller, state);
         int resolveName = ReqContextTypeResolver.resolveName(StringPool.get(355));
         Runnable runnable = RunnableWrapper.wrap(task, NamePool.get(456), resolveName);
         new Handler().post(runnable);
         Timer timer = (Timer) StateHelpers.value(controller);
         if (timer != null) {
            timer.cancel();
         }
         controller.setValue(new Timer());
         return StateHelpers.disposable(new QuicksnapTask(controller, state, 96));
      }
      case 98:
         // Refreshes the controller only while the music state is active. The case returns null.
         if (((MusicState) this.second).active) {
            ((AnimatorController) this.first).refresh();
         }
         return null;
      case 99:
         // Cancels the timer only when the app config flag is on. In that case a null first makes
         // require fail.
         if (CommonHelpers.isEnabled(MobileConfigProvider.appConfig(), 36318720196621953L)) {
            ((Timer) ValueUtils.require(this.first)).cancel();
         }
         return Unit.INSTANCE;
      case 100: {
         Context context = StateHelpers.context(this.first);
         // The clip length comes from the state, then from the music data, then 0. For example, a
         // null state clip and a data clip of 15000 give 15000.
         MusicClipState state = (MusicClipState) this.second;
         MusicData data = state.music;
         long duration = data.durationMs;
         Number clip = state.clipLength;
         long clipLength;
         if (clip == null && (clip = data.clipLength) == null) {
            clipLength = 0L;
         } else {
            clipLength = clip.longValue();
         }
         long startOffset = state.startOffset;
         return new MusicClipPlayer(context, duration, clipLength, startOffset);
      }
      case 101:
         ((Function1) this.first).invoke(((kotlin.jvm.internal.Ref.ObjectRef) this.second).element);
         return Unit.INSTANCE;
      case 102: {
         // Runs the task on the executor from the thread opener's provider instead of the calling
         // thread.
         Executor executor = LazyProvider4.executor(((ThreadOpener) this.second).executorProvider);
         Function0 task = (Function0) this.first;
         executor.execute(new FunctionRunnable(task));
         return Unit.INSTANCE;
      }
      case 103: {
         // Logs a username click on a note, taking the surface, source, overflow mode, position,
         // ids, own-note flag and music flag from the note item.
         NotesLogger logger = (NotesLogger) LazyProvider4.resolve(this.first);
         NoteItem item = (NoteItem) this.second;
         NoteInfo info = item.note;
         AudioSource source = info.source;
         NoteSurface surface = info.surface;
         boolean isOwn = info.isOwn;
         long noteId = item.meta.noteId;
         long authorId = NoteInfo.authorId(info);
         long ownerId = item.meta.ownerId;
         ClickSource clickSource = ClickSource.NOTE_CLICKABLE_CONTENT;
         ActorType actor = ActorType.USER;
         ClickTarget target = ClickTarget.USERNAME;
         NoteInfo current = item.note;
         OverflowMode mode = current.overflowMode();
         boolean hasMusic = current.hasMusic;
         NotesLogger.logClick(target, source, clickSource, surface, actor, mode, logger, null, null,
               current.position, noteId, authorId, ownerId, isOwn, hasMusic, true);
         return Unit.INSTANCE;
      }
      case 104: {
         // Forwards the clicked value only when both the value and the callback exist. The result
         // is null in every path.
         Object value = this.first;
         if (value != null) {
            Function1 callback = ((ItemClickState) this.second).onItemClick;
            if (callback != null) {
               callback.invoke(value);
               return null;
            }
         }
         return null;
      }
      case 105:
         // Builds the icon component for the item's icon.
         return ComponentIcons.build((RenderScope) this.first, ((IconItem) this.second).icon);
      case 106:
      case 131: {
         // Delivers second to first only when second is non-null.
         Object value = this.second;
         if (value != null) {
            CallbackUtils.deliver(this.first, value);
         }
         return Unit.INSTANCE;
      }
      case 107: {
         // Pushes the progress only the first time it turns positive while the stored value is
         // still 0. For example, a stored 0 and progress 0.3 update, while a stored 0.3 skips.
         // Case 132 is the same with code 6 instead of 5.
         float progress = ((ProgressSource) this.first).progress();
         StateDispatcher dispatcher = (StateDispatcher) this.second;
         if (DimensionUtils.floatValue(dispatcher) == 0.0F && progress > 0.0F) {
            dispatcher.update(new ProgressUpdate(progress, 5));
         }
         return Unit.INSTANCE;
      }
      case 108: {
         // Moves idle playback to active before the click callback runs, so the callback sees the
         // new state.
         PlaybackItem item = (PlaybackItem) this.second;
         PlaybackInfo playback = item.playback;
         if (playback != null && playback.state == StateCodes.IDLE) {
            playback.state = StateCodes.ACTIVE;
         }
         Function1 callback = item.onClick;
         if (callback != null) {
            callback.invoke(this.first);
         }
         return null;
      }
      case 109: {
         // Undo half of case 110. It does nothing when the section has no registry.
         CallbackRegistry registry = ((ViewerSection) this.second).registry;
         if (registry != null) {
            registry.remove((ViewCallbacks) this.first);
         }
         return Unit.INSTANCE;
      }
      case 110: {
         // Creates callbacks for first and registers them when the section has a registry. The id
         // 109 wrapper is returned even without a registry.
         Object owner = this.first;
         ViewCallbacks callbacks = new ViewCallbacks(owner, 6);
         ViewerSection section = (ViewerSection) this.second;
         CallbackRegistry registry = section.registry;
         if (registry != null) {
            registry.add(callbacks);
         }
         return wrap(callbacks, section, 109);
      }
      case 111: {
         Context context = StateHelpers.context(this.first);
         // Caps the font scale. A system scale at or below the maximum returns the context
         // unchanged. Otherwise a copied configuration with the maximum wraps the context, so the
         // shared configuration is not altered. For example, 1.5 with a maximum of 1.3 becomes
         // 1.3.
         float fontScale = ConfigurationUtils.configuration(context).fontScale;
         float maxFontScale = ((FontScaleLimit) this.second).maxFontScale;
         if (fontScale <= maxFontScale) {
            return context;
         }
         Configuration configuration = ConfigurationUtils.configuration(context);
         Configuration limited = new Configuration(configuration);
         limited.fontScale = maxFontScale;
         return new FontScaleContext(context, limited);
      }
      case 112:
      case 116:
         ((Function1) this.first).invoke(((StatusPreview) this.second).element);
         return Unit.INSTANCE;
      case 113: {
         // Finds the first activity element whose text measures to three or more lines and joins
         // its summary with the current element's summary. Empty text never counts, and without a
         // match the first part is null.
         StatusPreview preview = (StatusPreview) this.second;
         List elements = preview.content.elements;
         StatusElementModel element = preview.element;
         RenderScope scope = (RenderScope) this.first;
         Preconditions2.checkNotNull(elements);
         Preconditions2.checkNotNullValue(element);
         Iterator iterator = elements.iterator();
         String fallback = null;
         Object match = null;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            StatusElementModel candidate = (StatusElementModel) next;
            if (!(candidate instanceof StatusElementModel$StatusActivityElementModel)) {
               continue;
            }
            String text = ((StatusElementModel$StatusActivityElementModel) candidate).text;
            if (text == null) {
               text = "";
            }
            Preconditions2.checkNotNull(text);
            Context context = scope.context.androidContext;
            Preconditions2.checkNotNull(context);
            boolean isLong;
            if (text.length() > 0) {
               int lineCount = TextMeasurer.measure(context, text).lineCount;
               isLong = true;
               if (lineCount < 3) {
                  isLong = false;
               }
            } else {
               isLong = false;
            }
            if (ProviderFactory.isTrue(isLong)) {
               match = next;
               break;
            }
         }
         StatusElementModel found = (StatusElementModel) match;
         return DimensionHelpers.joinText(found != null ? found.summary() : fallback, element.summary());
      }
      case 114: {
         StatusPreview preview = (StatusPreview) this.second;
         RenderScope scope = (RenderScope) this.first;
         // Wraps case 113 in a lazy, so the text measurement runs only on first use.
         return Lazies.lazyOf(new QuicksnapTask(scope, preview, 113));
      }
      case 115: {
         Context context = StateHelpers.context(this.first);
         StatusPreview preview = (StatusPreview) this.second;
         // Describes the element with its index and the total number of elements.
         return StatusPreview.describe(context, preview.element, preview.index, preview.content.elements.size());
      }
      case 117: {
         StatusBubbleLayout layout = (StatusBubbleLayout) this.second;
         // Starts autoplay only when autoplay is on, the layout is enabled, the snapshot has
         // playable track keys and nothing is playing yet. Playing is set before the first key is
         // selected.
         if (layout.autoPlay && !layout.config.disabled) {
            Snapshot snapshot = (Snapshot) this.first;
            if (snapshot != null) {
               List keys = snapshot.trackKeys;
               if (!keys.isEmpty()) {
                  MutableStateFlow playing = snapshot.playing;
                  if (!FlowStates.isTrue(playing)) {
                     FlowStates.set(true, playing);
                     Object firstKey = CollectionsKt.first(keys);
                     snapshot.currentTrack.update(firstKey);
                  }
               }
            }
         }
         // The snapshot action is returned whether or not playback started.
         return SnapshotActions.create(this.first, 44);
      }
      case 118: {
         Snapshot snapshot = (Snapshot) this.first;
         if (snapshot != null) {
            // Sets the flow to true for a muted layout. For an unmuted layout it writes false only
            // when the flow is currently true, so an unchanged value is not written again.
            boolean muted = ((StatusBubbleLayout) this.second).muted;
            MutableStateFlow mutedState = snapshot.muted;
            boolean value;
            if (muted) {
               value = true;
            } else {
               if (!FlowStates.isTrue(mutedState)) {
                  return null;
               }
               value = false;
            }
            FlowStates.set(value, mutedState);
         }
         return null;
      }
      case 119:
         // Builds a snapshot only when the layout is enabled and there are tracks. The keys are
         // those of entries whose model has a track, taken in the map's iteration order.
         if (!((StatusBubbleLayout) this.second).config.disabled) {
            LinkedHashMap tracks = (LinkedHashMap) this.first;
            if (!tracks.isEmpty()) {
               Snapshot snapshot = new Snapshot();
               snapshot.tracks = tracks;
               AbstractMap playable = CommonHelpers.newLinkedHashMap();
               Iterator iterator = CollectionUtils2.entryIterator(tracks);
               while (iterator.hasNext()) {
                  Map.Entry entry = CollectionUtils2.nextEntry(iterator);
                  if (((StatusElementModel$StatusMusicElementModel) entry.getValue()).track() != null) {
                     MapHelpers.putEntry(playable, entry);
                  }
               }
               snapshot.trackKeys = CollectionsKt.toList(playable.keySet());
               // Both flows are kept privately as mutable and exposed read-only. The initial
               // values are no current track, not playing and not muted.
               snapshot.currentTrackState = LayoutHelpers.readOnly(snapshot.currentTrack = FlowFactory.mutable(null));
               Boolean initial = false;
               snapshot.playingState = LayoutHelpers.readOnly(snapshot.playing = StateHelpers.stateFlowOf(initial));
               snapshot.mutedState = LayoutHelpers.readOnly(snapshot.muted = StateHelpers.stateFlowOf(initial));
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return snapshot;
            }
         }
         return null;
      // Passes first to the layout's long-press callback. Case 121 does the same with the click
      // callback.
      case 120:
         ((StatusBubbleLayout) this.second).onLongPress.invoke(this.first);
         return Unit.INSTANCE;
      case 121:
         ((StatusBubbleLayout) this.second).onClick.invoke(this.first);
         return Unit.INSTANCE;
      case 122: {
         PivotState state = (PivotState) this.first;
         View view = (View) this.second;
         Preconditions2.checkNotNull(view);
         // Cancels the pivot animator before resetting the view's pivot.
         state.animator.cancel();
         view.resetPivot();
         return Unit.INSTANCE;
      }
      case 123: {
         AnimatedAlpha alpha = (AnimatedAlpha) this.first;
         float targetAlpha = ((StatusCarousel) this.second).targetAlpha;
         // Animates the alpha to the carousel's target over 100 ms with ease-in-out, then returns
         // a fade action.
         Animations.animate(new AccelerateDecelerateInterpolator(), alpha, null, targetAlpha, 100L).start();
         return FadeActions.create(95);
      }
      case 124: {
         List elements = ((StatusCarousel) this.second).content.elements;
         RenderScope scope = (RenderScope) this.first;
         // Describes each element with its index and the list size. The guard throws if the index
         // counter overflows to a negative value.
         AbstractCollection result = ListCopier2.newListFor(elements);
         int index = 0;
         for (Object item : elements) {
            int next = index + 1;
            if (index < 0) {
               IterationGuard.throwIndexOverflow();
               throw ExceptionFactory.createAndThrow();
            }
            StatusElementModel element = (StatusElementModel) item;
            result.add(StatusPreview.describe(scope.context.androidContext, element, index, elements.size()));
            index = next;
         }
         return result;
      }
      case 125: {
         MusicPlaybackControls controls = (MusicPlaybackControls) this.second;
         Function0 canPlay = controls.canPlay;
         Function0 callback;
         // When canPlay exists and says no, onPlay runs. Otherwise onPause runs. If there is no
         // onPause callback, the snapshot's playing flow is set to false and the player itself is
         // handled below.
         if (canPlay != null && !BoolUtils.isEnabled(canPlay)) {
            callback = controls.onPlay;
         } else {
            callback = controls.onPause;
            if (callback == null) {
               Snapshot snapshot = controls.snapshot;
               if (snapshot != null) {
                  FlowStates.set(false, snapshot.playing);
               }
               MusicPlayer player = (MusicPlayer) this.first;
               int ordinal = ((PlaybackStatus) player.state.getValue()).ordinal();
               // State ordinal 0 moves the player to STOPPED and stops its track. Ordinal 1 moves
               // it to LOADING only with auto-restart and a track. Other ordinals change nothing.
               if (ordinal != 0) {
                  if (ordinal == 1 && player.settings.autoRestart && player.trackId != null) {
                     DimensionHelpers.setState(player.stateFlow, PlaybackStatus.LOADING);
                  }
                  return Unit.INSTANCE;
               }
               DimensionHelpers.setState(player.stateFlow, PlaybackStatus.STOPPED);
               String trackId = player.trackId;
               if (trackId != null) {
                  PlayerOrigin origin = player.origin;
                  NotesMusicGrootComponent$Companion.stopPlayback(origin, trackId);
               }
               return Unit.INSTANCE;
            }
         }
         if (callback != null) {
            callback.invoke();
         }
         return Unit.INSTANCE;
      }
      case 126:
         // Replaces the composer's elements with the list, passing true.
         StatusComposerViewModel.setElements((StatusComposerViewModel) this.second, (List) this.first, true);
         return Unit.INSTANCE;
      case 127: {
         RenderScope scope = (RenderScope) this.first;
         ImageSource image = ((ImageItem) this.second).image;
         // A missing image passes a null drawable to the icon builder.
         return ComponentIcons.build(scope, image != null ? image.drawable : null);
      }
      case 128: {
         List types = ((AudienceMenu) this.second).types;
         RenderScope scope = (RenderScope) this.first;
         AbstractCollection result = CollectionUtils2.newList();
         // Builds one menu entry per control type. Ordinal 3 is skipped, and ordinal 5 gets a
         // close-friends badge instead of an icon. An unknown ordinal throws, so the list must
         // contain only known types.
         for (NotesAudienceControlType type : (List<NotesAudienceControlType>) types) {
            AudienceParams params;
            String label;
            MenuIcon icon;
            switch (type.ordinal()) {
            case 0:
               label = StringResolver.getString(scope, 2132032554);
               icon = MenuIcon.LOCK;
               break;
            case 1:
               label = StringResolver.getString(scope, 2132032546);
               icon = MenuIcon.STAR;
               break;
            case 2:
               label = StringResolver.getString(scope, 2132032548);
               icon = MenuIcon.SCHOOL;
               break;
            case 3:
               continue;
            case 4:
               label = StringResolver.getString(scope, 2132032560);
               icon = MenuIcon.FRIENDS;
               break;
            case 5: {
               String closeFriendsLabel = StringResolver.getString(scope, 2132032541);
               AudienceBadge badge = AudienceBadge.CLOSE_FRIENDS;
               params = new AudienceParams(null, null, badge, type, closeFriendsLabel);
               result.add(params);
               continue;
            }
            default:
               throw CommonHelpers.noWhenBranch();
            }
            params = new AudienceParams(icon, null, null, type, label);
            result.add(params);
         }
         return result;
      }
      case 129: {
         // Selects the entry's value when it has one. An entry without a value opens management
         // instead.
         Object value = ((AudienceParams) this.first).value;
         AudienceMenu menu = (AudienceMenu) this.second;
         if (value != null) {
            menu.onSelect.invoke(value);
            return Unit.INSTANCE;
         }
         menu.onManage.invoke();
         return Unit.INSTANCE;
      }
      case 130: {
         CarouselController carousel = (CarouselController) this.first;
         Function0 onScroll = (Function0) this.second;
         // Builds a carousel binding holding the carousel and the scroll callback. The volatile
         // write orders its fields before it is returned.
         CarouselBinding binding = new CarouselBinding(0);
         binding.carousel = carousel;
         binding.onScroll = onScroll;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return binding;
      }
      case 132: {
         float progress = ((ProgressSource) this.first).progress();
         StateDispatcher dispatcher = (StateDispatcher) this.second;
         if (DimensionUtils.floatValue(dispatcher) == 0.0F && progress > 0.0F) {
            dispatcher.update(new ProgressUpdate(progress, 6));
         }
         return Unit.INSTANCE;
      }
      case 133: {
         StatusViewerView view = (StatusViewerView) this.first;
         FriendStatusViewerDelegate delegate = (FriendStatusViewerDelegate) this.second;
         // Defers the binding to the view's message queue instead of binding inline.
         Runnable binding = new StatusViewerBinding(view, delegate);
         view.post(binding);
         return Unit.INSTANCE;
      }
      case 134: {
         PairCallback callback = (PairCallback) this.first;
         ArgumentPair pair = (ArgumentPair) this.second;
         // Calls the two-argument callback with the pair's left and right values.
         callback.invoke(pair.left, pair.right);
         return Unit.INSTANCE;
      }
      case 135:
         ((Function1) this.first).invoke(this.second);
         return Unit.INSTANCE;
      case 136: {
         Object value = this.first;
         // A selected value goes to onOptionSelected. A null value or a missing callback falls
         // through to onCancel, if one is set.
         AudienceSelectorState state = (AudienceSelectorState) this.second;
         if (value != null) {
            Function1 callback = state.onOptionSelected;
            if (callback != null) {
               callback.invoke(value);
               return Unit.INSTANCE;
            }
         }
         Function0 onCancel = state.onCancel;
         if (onCancel != null) {
            onCancel.invoke();
         }
         return Unit.INSTANCE;
      }
      case 137:
         ((AudienceSelectorState) this.second).onEdit.invoke(this.first);
         return Unit.INSTANCE;
      case 138: {
         Object value = this.first;
         // Like case 136, except that the fallback calls onDefaultSelected with the empty value
         // instead of cancelling.
         AudienceSelectorState state = (AudienceSelectorState) this.second;
         if (value != null) {
            Function1 callback = state.onValueSelected;
            if (callback != null) {
               callback.invoke(value);
               return Unit.INSTANCE;
            }
         }
         state.onDefaultSelected.invoke(EmptyValue.INSTANCE);
         return Unit.INSTANCE;
      }
      case 139: {
         AudienceSelectorState state = (AudienceSelectorState) this.second;
         // Confirms with the option's value, or with the state's default when the option or its
         // value is null. Nothing happens without a confirm callback.
         Function1 callback = state.onConfirm;
         if (callback != null) {
            Object value;
            AudienceOption option = (AudienceOption) this.first;
            if (option != null && option.value != null) {
               value = option.value;
            } else {
               value = state.defaultValue;
            }
            callback.invoke(value);
         }
         return Unit.INSTANCE;
      }
      case 141: {
         // Undo half of case 142. A null lifecycle is skipped.
         Lifecycle lifecycle = (Lifecycle) this.first;
         if (lifecycle != null) {
            lifecycle.removeObserver((LifecycleObserver) this.second);
         }
         return Unit.INSTANCE;
      }
      case 142: {
         Object owner = this.first;
         // Creates an observer for first and adds it when a lifecycle exists. The id 141 wrapper
         // is returned either way.
         LifecycleObserverAdapter observer = new LifecycleObserverAdapter(owner, 10);
         Lifecycle lifecycle = (Lifecycle) this.second;
         if (lifecycle != null) {
            lifecycle.addObserver(observer);
         }
         return wrap(lifecycle, observer, 141);
      }
      case 143: {
         // Returns the selected id only when an option in the list matches it. A null id or an
         // empty list gives null.
         String selectedId = ((SelectionState) this.second).selectedId;
         if (selectedId != null) {
            List options = (List) this.first;
            if (options instanceof Collection && options.isEmpty()) {
               return null;
            }
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
               if (AudienceOption.matches(selectedId, iterator)) {
                  return selectedId;
               }
            }
         }
         return null;
      }
      case 144: {
         // Calls the callback with first when it exists.
         Function1 callback = (Function1) this.second;
         if (callback != null) {
            callback.invoke(this.first);
         }
         return Unit.INSTANCE;
      }
      case 145:
      case 146: {
         // Removes the filter held in the ref from the TextView by reference and keeps the others
         // in their order. An empty ref leaves the filters untouched.
         kotlin.jvm.internal.Ref.ObjectRef ref = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
         if (ref.element != null) {
            TextView view = (TextView) this.second;
            InputFilter[] filters = view.getFilters();
            ArrayList kept = SharedHelpers.newListFor(filters);
            for (InputFilter filter : filters) {
               if (filter != ref.element) {
                  kept.add(filter);
               }
            }
            view.setFilters((InputFilter[]) kept.toArray(new InputFilter[0]));
         }
         return Unit.INSTANCE;
      }
      case 147: {
         // Returns second, or the ref's element when second is null, and throws when both are
         // null. Case 148 is identical.
         Object value = this.second;
         if (value == null) {
            Object fallback = ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element;
            if (fallback == null) {
               throw CollectionUtils2.nullValueException();
            }
            return fallback;
         }
         return value;
      }
      case 148: {
         Object value = this.second;
         if (value == null) {
            Object fallback = ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element;
            if (fallback == null) {
               throw CollectionUtils2.nullValueException();
            }
            return fallback;
         }
         return value;
      }
      case 149: {
         CaptureOverlayFragment fragment = (CaptureOverlayFragment) this.second;
         CaptureTarget pending = fragment.pendingTarget;
         // Acts only while the fragment's pending target is still first, so stale calls for an
         // older target do nothing.
         CaptureTarget target = (CaptureTarget) this.first;
         if (pending == target) {
            ResourceHelpers.dismiss(((OverlayFragmentBase) fragment).dismissTarget);
            CaptureTarget current = fragment.pendingTarget;
            // When the overlay, controller, activity, window and decor view all exist and no
            // animation is running, an animated layout task is posted and the case returns early.
            if (current != null && fragment.activeAnimation == null) {
               OverlayView overlay = fragment.overlayView;
               View view = overlay;
               if (view != null) {
                  OverlayController controller = fragment.overlayController;
                  if (controller != null) {
                     Activity activity = fragment.getActivity();
                     if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                           View decorView = window.getDecorView();
                           if (decorView != null) {
                              OverlayAnimation animation = OverlayAnimation.create(view, current, fragment, controller, 57);
                              Runnable layoutTask = new OverlayLayoutTask(decorView, overlay, animation);
                              view.post(layoutTask);
                              return Unit.INSTANCE;
                           }
                        }
                     }
                  }
               }
            }
            // Otherwise the overlay is hidden at once. Pending is re-read because the dismiss
            // above runs first, and only a still-matching target is cleared and reported.
            if (fragment.pendingTarget == target) {
               fragment.hideOverlay();
               fragment.pendingTarget = null;
               CaptureOverlayFragment.onTargetCleared(target, fragment);
            }
         }
         return Unit.INSTANCE;
      }
      case 150: {
         LoadGate gate = (LoadGate) this.first;
         boolean open;
         // Opens only if the gate is neither done nor cancelled, and marks it done in both cases
         // under the lock. As a result onOpen runs at most once per gate.
         synchronized (gate.lock) {
            if (!gate.done) {
               open = !gate.cancelled;
            } else {
               open = false;
            }
            gate.done = true;
         }
         if (open) {
            Function0 onOpen = ((GateOwner) this.second).onOpen;
            if (onOpen != null) {
               onOpen.invoke();
            }
         }
         return Unit.INSTANCE;
      }
      case 151: {
         StoryList stories = (StoryList) this.second;
         RenderScope scope = (RenderScope) this.first;
         List items = stories.data.items;
         int size = items.size();
         int pluralsRes;
         // Picks a plural resource by seen count: none seen, some seen, or all seen. An empty list
         // counts as none seen. For example, 4 items with 2 seen use the "some" resource, and with
         // 4 seen the "all" resource.
         if (!(items instanceof Collection) || !items.isEmpty()) {
            int seenCount = 0;
            for (StoryItem item : (List<StoryItem>) items) {
               if (item.seen && ++seenCount < 0) {
                  IterationGuard.throwCountOverflow();
                  throw ExceptionFactory.createAndThrow();
               }
            }
            if (seenCount != 0) {
               pluralsRes = R.plurals.plurals_0x7f12015c;
               if (seenCount == size) {
                  pluralsRes = R.plurals.plurals_0x7f12015e;
               }
            } else {
               pluralsRes = R.plurals.plurals_0x7f12015d;
            }
         } else {
            pluralsRes = R.plurals.plurals_0x7f12015d;
         }
         // The quantity string uses the total number of items, and a bullet separator is appended.
         return TextJoin.concat(ComponentUtils.quantityString(scope, size, pluralsRes), "  \u2219");
      }
      case 152: {
         View view = (View) this.second;
         // Removes the focus listener only while the observer is alive, because a dead
         // ViewTreeObserver throws on removal.
         if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().removeOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener) this.first);
         }
         return Unit.INSTANCE;
      }
      case 153: {
         // Undo half of case 155. It removes the listener from the session registry by reference
         // and ignores second.
         Object listener = this.first;
         Preconditions2.checkNotNull(listener);
         SessionRegistry.listeners.remove(listener);
         return Unit.INSTANCE;
      }
      case 154: {
         StateDispatcher dispatcher = (StateDispatcher) this.first;
         // Updates the dispatcher with an action built from second. Case 155 registers this task
         // as a session listener.
         Function1 action = StateActions.action(this.second, 39);
         dispatcher.update(action);
         return Unit.INSTANCE;
      }
      case 155: {
         // Dispatches the value at once, then registers an id 154 listener that updates the
         // dispatcher again when the registry calls it. The returned id 153 wrapper removes that
         // exact listener.
         StateDispatcher dispatcher = (StateDispatcher) this.first;
         Object value = this.second;
         StateActions.dispatch(dispatcher, value, 38);
         QuicksnapTask listener = of(dispatcher, value, 154);
         SessionRegistry.listeners.add(listener);
         return wrap(listener, value, 153);
      }
      case 156: {
         // Creates a TimeAnimator whose per-frame listener drives the required value. The value
         // must be non-null.
         Object value = ValueHelpers.requireValue(this.first);
         TimeAnimator animator = new TimeAnimator();
         animator.setTimeListener(new SpinnerTimeListener(value, 2));
         return animator;
      }
      case 157: {
         // Builds the preview player from the dispatcher's current value, the state's update
         // stream and a scheduled executor service.
         ScheduledExecutorService service = (ScheduledExecutorService) Services.get(16433);
         UpdateStream updates = ((PreviewPlayerState) this.second).updates;
         AnimatedAlpha value = (AnimatedAlpha) ((StateDispatcher) this.first).getValue();
         return new PreviewPlayer(value, updates, service);
      }
      case 158: {
         Object value = ValueUtils.require(this.first);
         // Builds an overshoot animation for the required value.
         return new OvershootAnimation(value, 3);
      }
      case 159: {
         RenderScope scope = (RenderScope) this.first;
         // Cases 159 to 161 place an audio-off, audio-on or no-audio icon on a background that
         // uses the scope's colour scheme.
         IconResolver2 resolver = SharedHelpers.iconResolver();
         return IconBackgrounds.create(ViewerUtils.colorScheme(scope), resolver.icon(IconType.AUDIO_OFF, IconSize.SIZE_88, -1), -1);
      }
      case 160: {
         RenderScope scope = (RenderScope) this.first;
         IconResolver2 resolver = SharedHelpers.iconResolver();
         return IconBackgrounds.create(ViewerUtils.colorScheme(scope), resolver.icon(IconType.AUDIO_ON, IconSize.SIZE_88, -1), -1);
      }
      case 161: {
         RenderScope scope = (RenderScope) this.first;
         IconResolver2 resolver = SharedHelpers.iconResolver();
         return IconBackgrounds.create(ViewerUtils.colorScheme(scope), resolver.defaultIcon(IconType.NO_AUDIO), -1);
      }
      case 162: {
         // Builds a default-style spinner for the host.
         SpinnerHost host = (SpinnerHost) this.first;
         SpinnerStyle style = SpinnerStyle.DEFAULT;
         return new SpinnerComponent(style, host);
      }
      case 163: {
         // Formats the count as an integer in the state's locale. For example, 12345 becomes
         // "12,345" in a US locale. A null count gives null.
         CountFormatState state = (CountFormatState) this.second;
         Number count = state.count;
         if (count != null) {
            long longValue = count.longValue();
            return NumberFormat.getIntegerInstance(state.locale).format(longValue);
         }
         return null;
      }
      case 164: {
         Object owner = this.second;
         // Adds the observer before returning the cleanup, which holds the lifecycle, the observer
         // and the owner.
         LifecycleObserverAdapter observer = new LifecycleObserverAdapter(owner, 11);
         Lifecycle lifecycle = (Lifecycle) this.first;
         lifecycle.addObserver(observer);
         return StateHelpers.disposable(new LifecycleCleanup(12, lifecycle, observer, owner));
      }
      case 165: {
         // Builds one item per reaction type in enum order, each with the type's name, a localised
         // label and its emoji. The loop's update step hands the item and index to addAndNext,
         // whose result becomes the next index. An unknown ordinal throws.
         ReactionType[] types = ReactionType.values();
         RenderScope scope = (RenderScope) this.first;
         int length = types.length;
         ArrayList items = CollectionUtils2.newSizedList(length);
         ReactionItem item;
         for (int i = 0; i < length; i = ListAdders.addAndNext(item, items, i)) {
            ReactionType type = types[i];
            String key = type.name();
            int labelRes;
            switch (type.ordinal()) {
            case 0:
               labelRes = 2132019144;
               break;
            case 1:
               labelRes = 2132019145;
               break;
            case 2:
               labelRes = 2132019146;
               break;
            case 3:
               labelRes = 2132019149;
               break;
            case 4:
               labelRes = 2132019147;
               break;
            default:
               throw CommonHelpers.noWhenBranch();
            }
            String label = StringResolver.getString(scope, labelRes);
            String emoji = type.emoji;
            Preconditions2.checkNotNullString(emoji);
            item = new ReactionItem();
            item.key = key;
            item.label = label;
            item.emoji = emoji;
         }
         return items;
      }
      case 166:
         // Dispatches first with action 63, then returns a disposable effect.
         StateActions.dispatch((StateDispatcher) this.second, this.first, 63);
         return StateHelpers.disposable(EffectActions.create(28));
      case 167: {
         Handler handler = (Handler) this.first;
         // Removes the runnable from the handler, which for this id is held in first.
         Object runnable = this.second;
         handler.removeCallbacks((Runnable) runnable);
         return Unit.INSTANCE;
      }
      case 168: {
         ButtonRow row = (ButtonRow) this.second;
         // A row with no buttons measures 0.
         if (row.buttons.isEmpty()) {
            return 0;
         }
         RenderScope scope = (RenderScope) this.first;
         RowLayout layout = row.layout;
         // The width is the largest of 60 dp, the primary button's text width plus its padding on
         // both sides, and the same for the secondary button. For example, 104 px, 74 px and a 120
         // px minimum give 120.
         int minWidth = DimensionHelpers.dp(scope, 60);
         ButtonSpec primary = layout.primary;
         int primaryWidth = WidthMeasurer.measure(scope, primary) + DimensionUtils.spacingPx(scope, primary.padding) * 2;
         ButtonSpec secondary = layout.secondary;
         int width = Math.max(minWidth,
               Math.max(primaryWidth, WidthMeasurer.measure(scope, secondary) + DimensionUtils.spacingPx(scope, secondary.padding) * 2));
         return width;
      }
      case 169:
         // Merges the list in first with the required list in second.
         return RowLayouts.merge((List) ValueHelpers.requireValue(this.second), (List) this.first);
      default:
         ((Function1) this.second).invoke(this.first);
         return Unit.INSTANCE;
      }
   }
}
