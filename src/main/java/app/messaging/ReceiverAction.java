/*
 * Builds zero-argument Kotlin function references bound to a receiver object, where one integer
 * kind chooses both the member the reference describes and the code run when it is invoked. The
 * public constructor resolves the kind through describe into an owner class, member name and JVM
 * signature, and hands them to FunctionReferenceImpl with arity 0, matching Function0. invoke
 * switches on the same kind, usually casts the receiver to the type that branch expects, and runs
 * the branch body directly instead of calling through reflection. Most branches return Unit; kinds
 * 2, 7 and 36 return a String, a boxed int and a new debug controller. A receiver whose type does
 * not fit the cast in its branch fails with ClassCastException when invoked.
 */
package app.messaging;

import androidx.fragment.app.DialogFragment;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;

import com.facebook.messaging.callstab.components.CallLogBottomSheetFragment;
import com.facebook.messaging.callstab.components.FavoritesPickerBottomSheetFragment;
import com.facebook.messaging.friending.story.friendrequests.FriendRequestsMidCardSeeMoreSheetFragment;
import com.facebook.messaging.homebase.changelist.HomebaseChangeListBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.viewer.bottomsheet.MontageReactionUndoBottomSheetFragment;
import com.facebook.messaging.montage.viewer.controlsoverlay.MontageViewerControlsContainer;
import com.facebook.messaging.msys.thread.customization.emoji.fragment.EmojiCustomizationPickerFragment;
import com.facebook.messaging.rollcall.model.RollCallArgs;
import com.facebook.messaging.rollcall.presentation.viewer.RollCallRemovePromptFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Each instance stands for one bound member. The receiver and metadata live in the
 * FunctionReferenceImpl superclass, and only the kind is kept here to pick the invoke branch.
 */
public final class ReceiverAction extends FunctionReferenceImpl implements Function0 {
   /**
    * Selects both the metadata returned by describe and the branch in invoke, so the two switches
    * must use the same numbering.
    */
   public final int kind;

   public ReceiverAction(Object receiver, int kind) {
      // Java requires this(...) to be the first statement, so the metadata is computed by a static
      // helper used as an argument instead of in local variables.
      this(receiver, kind, describe(kind));
   }

   private ReceiverAction(Object receiver, int kind, Object[] target) {
      // Argument order is arity, bound receiver, owner, name, signature, flags. The indexes 0, 1
      // and 2 must match the array order built at the end of describe.
      super(0, receiver, (Class) target[0], (String) target[1], (String) target[2], 0);
      this.kind = kind;
   }

   // Owner class, member name and JVM signature of the referenced member for each kind.
   private static Object[] describe(int kind) {
      Class owner;
      String signature;
      String name;
      switch (kind) {
         case 0:
            owner = ReadCallbacks.class;
            signature = "onReadStart()V";
            name = "onReadStart";
            break;
         case 1:
            owner = ReadCallbacks.class;
            signature = "onReadEnd()V";
            name = "onReadEnd";
            break;
         case 2:
            owner = CallLogBottomSheetFragment.class;
            signature = "getCallTrigger()Ljava/lang/String;";
            name = "getCallTrigger";
            break;
         case 3:
            owner = FavoritesPickerBottomSheetFragment.class;
            signature = "onCancelTapped()V";
            name = "onCancelTapped";
            break;
         case 4:
         case 6:
            owner = ContactLoader.class;
            signature = "onContactLoadStart()V";
            name = "onContactLoadStart";
            break;
         case 5:
            owner = PickerTracker.class;
            signature = "pickerShown()V";
            name = "pickerShown";
            break;
         case 7:
            owner = IdGenerator3.class;
            signature = "next()I";
            name = "next";
            break;
         case 8:
            owner = CallsSearchScreen.class;
            signature = "removeSearchFragment()V";
            name = "removeSearchFragment";
            break;
         case 9:
            owner = CallsTabController.class;
            signature = "showFavoritesPicker()V";
            name = "showFavoritesPicker";
            break;
         case 10:
            owner = RecentCallsReader.class;
            signature = "onRecentCallsReadStarted()V";
            name = "onRecentCallsReadStarted";
            break;
         case 11:
            owner = RecentCallsReader.class;
            signature = "onRecentCallsReadFinished()V";
            name = "onRecentCallsReadFinished";
            break;
         case 12:
            owner = CallsTabController.class;
            signature = "showSearchScreen()V";
            name = "showSearchScreen";
            break;
         case 13:
            owner = Detachable.class;
            signature = "detach()V";
            name = "detach";
            break;
         case 14:
            owner = ResourceHolder2.class;
            signature = "releaseResources()V";
            name = "releaseResources";
            break;
         case 15:
            owner = ResourceHolder2.class;
            signature = "cleanup()V";
            name = "cleanup";
            break;
         case 16:
            owner = TimedCardHost.class;
            signature = "resetTimer()V";
            name = "resetTimer";
            break;
         case 17:
            owner = SeeMoreSheetHost.class;
            signature = "showActionFailed()V";
            name = "showActionFailed";
            break;
         case 18:
            owner = SeeMoreSheetHost.class;
            signature = "pauseProgressIndicator()V";
            name = "pauseProgressIndicator";
            break;
         case 19:
            owner = SeeMoreSheetHost.class;
            signature = "showSeeMoreSheet()V";
            name = "showSeeMoreSheet";
            break;
         case 20:
            owner = FriendRequestsMidCardSeeMoreSheetFragment.class;
            signature = "showActionFailed()V";
            name = "showActionFailed";
            break;
         case 21:
            owner = HomebaseChangeListBottomSheetFragment.class;
            signature = "openDestination()V";
            name = "openDestination";
            break;
         case 22:
            owner = PlaybackController.class;
            signature = "updatePlayState()V";
            name = "updatePlayState";
            break;
         case 23:
            owner = MontageReactionUndoBottomSheetFragment.class;
            signature = "requestUndo$fbandroid_java_com_facebook_messaging_montage_viewer_bottomsheet_bottomsheet()V";
            name = "requestUndo";
            break;
         case 24:
            owner = MontageViewerControlsContainer.class;
            signature = "onInvalidate()V";
            name = "onInvalidate";
            break;
         case 25:
            owner = EmojiCustomizationPickerFragment.class;
            signature = "onLegacyScrollStarted()V";
            name = "onLegacyScrollStarted";
            break;
         case 26:
            owner = EmojiCustomizationPickerFragment.class;
            signature = "onLegacyScrollStopped()V";
            name = "onLegacyScrollStopped";
            break;
         case 27:
            owner = PageLoader2.class;
            signature = "loadNextPage()V";
            name = "loadNextPage";
            break;
         case 28:
            owner = Toggleable.class;
            signature = "enable()V";
            name = "enable";
            break;
         case 29:
            owner = Toggleable.class;
            signature = "disable()V";
            name = "disable";
            break;
         case 30:
         case 40:
            owner = ContentReadyTracker2.class;
            signature = "markContentReady()V";
            name = "markContentReady";
            break;
         case 31:
            owner = PromptHandler.class;
            signature = "onReportPromptClick()V";
            name = "onReportPromptClick";
            break;
         case 32:
            owner = PromptHandler.class;
            signature = "onRemovePromptClick()V";
            name = "onRemovePromptClick";
            break;
         case 33:
            owner = SearchScreen.class;
            // The signature for this kind is read from BundleKeys.lookupString rather than written
            // as a literal like the other entries.
            signature = BundleKeys.lookupString(135);
            name = "closeFragment";
            break;
         case 34:
            owner = SearchScreen.class;
            signature = "hideKeyboard()V";
            name = "hideKeyboard";
            break;
         case 35:
            owner = OmnipickerMenuActionHandler.class;
            signature = "seeAllParticipantsClicked()V";
            name = "seeAllParticipantsClicked";
            break;
         case 36:
            owner = SearchDebugFactory.class;
            signature = "createDebugController()Lcom/facebook/messaging/search/debug/MessengerSearchDebugController;";
            name = "createDebugController";
            break;
         case 37:
            owner = ResultsLoader.class;
            signature = "maybeLoadMore()V";
            name = "maybeLoadMore";
            break;
         case 38:
            owner = UnreadRefresher.class;
            signature = "maybeStartUnreadRefresh()V";
            name = "maybeStartUnreadRefresh";
            break;
         case 39:
            owner = HiddenContactsLoader.class;
            signature = "onCheckpointHiddenContactsLoaded()V";
            name = "onCheckpointHiddenContactsLoaded";
            break;
         case 41:
            owner = ScrollPerfLogger.class;
            signature = "onOpeningContentDrawn()V";
            name = "onOpeningContentDrawn";
            break;
         default:
            owner = ScrollPerfLogger.class;
            signature = "stopLegacyScrollPerfLogging()V";
            name = "stopLegacyScrollPerfLogging";
            break;
      }
      // Packed as owner, name, signature because the private constructor reads index 1 as the name
      // and index 2 as the signature.
      return new Object[] {owner, name, signature};
   }

   @Override
   public Object invoke() {
      // These locals are shared across several branches rather than declared per case, so each
      // branch assigns them before use.
      Object result;
      EmojiCustomizationPickerFragment emojiPicker;
      boolean enabled;
      DialogFragment dialog;
      View view;
      MigColorScheme scheme;
      Context context;
      ReadHandle handle;
      ReadTracker tracker;
      // Branches that return early (2, 7, 36) skip the shared Unit return at the end; every other
      // branch breaks out to it.
      switch (this.kind) {
         case 0: {
            ReadCallbacks callbacks = (ReadCallbacks) this.receiver;
            // A read is only reported to the tracker when a pending handle exists. A null handle
            // makes this call a no-op.
            handle = callbacks.pending;
            if (handle != null) {
               tracker = callbacks.tracker;
               tracker.start(handle);
            }
            break;
         }
         case 1: {
            ReadCallbacks callbacks = (ReadCallbacks) this.receiver;
            ReadHandle pending = callbacks.pending;
            // Mirrors kind 0: the end event is sent only for a non-null pending handle, with
            // nothing done otherwise.
            if (pending != null) {
               callbacks.tracker.end(pending);
            }
            break;
         }
         case 2: {
            Fragment fragment = (Fragment) this.receiver;
            MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            // The trigger comes from the fragment arguments. Missing arguments or a missing
            // "callTrigger" key both give the fixed default below.
            BaseBundle arguments = fragment.getArguments();
            if (arguments != null) {
               result = arguments.getString("callTrigger");
               if (result != null) {
                  return result;
               }
            }
            return "call_tab_recent";
         }
         case 3: {
            FavoritesPickerBottomSheetFragment favoritesPicker = (FavoritesPickerBottomSheetFragment) this.receiver;
            dialog = favoritesPicker;
            MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            // The cancel is logged before the dismissal check, so it is recorded even when the
            // dialog cannot be dismissed.
            SearchSource source = (SearchSource) DrawableFactory.getService(favoritesPicker, 148461);
            SearchSource.log(MessageType2.FAVORITES_CANCEL, source, favoritesPicker.sessionId);
            // DialogFragment.dismiss commits a fragment transaction, which AndroidX rejects after
            // the state is saved. The isAdded check also skips dialogs already removed.
            if (dialog.isAdded() && !dialog.isStateSaved()) {
               dialog.dismiss();
            }
            break;
         }
         case 4:
         case 6: {
            // Kinds 4 and 6 both start the tracker for the loader's pending handle, the same
            // pattern as kind 0.
            ContactLoader loader = (ContactLoader) this.receiver;
            handle = loader.pending;
            if (handle != null) {
               tracker = loader.tracker;
               tracker.start(handle);
            }
            break;
         }
         case 5: {
            PickerTracker pickerTracker = (PickerTracker) this.receiver;
            // The shown flag makes this one-shot: it is set before any logging, so later calls do
            // nothing even when no mark was recorded.
            if (!pickerTracker.shown) {
               pickerTracker.shown = true;
               PickerInfo info = pickerTracker.info;
               if (info != null) {
                  DataStore store = pickerTracker.store;
                  // The "picker_shown" point is marked only when picker info exists, the store has
                  // an entry for it, and the flow logger is enabled for it.
                  if (DataStore.lookup(store, info) != null) {
                     FlowLogger flowLogger = store.flowLogger;
                     if (flowLogger.isEnabled(info)) {
                        flowLogger.flow.flowMarkPoint(info.markerId, "picker_shown");
                     }
                  }
               }
            }
            break;
         }
         case 7: {
            AtomicInteger counter = IdGenerator3.counter;
            int next;
            // Zero is never handed out.
            do {
               // getAndIncrement hands each caller a distinct value. Starting at 0, the first call
               // reads 0, loops, reads 1 and returns 1, leaving the counter at 2.
               next = counter.getAndIncrement();
            } while (next == 0);
            return next;
         }
         case 8: {
            ActionsMenuConfig menu = ((CallsSearchScreen) this.receiver).menuConfig;
            // Removal needs a ready menu config. The tag must match the one kind 12 uses when it
            // adds the search screen.
            if (menu != null && menu.isReady()) {
               menu.removeFragment("CallsSearchFragment");
            }
            break;
         }
         case 9: {
            Fragment host = (Fragment) this.receiver;
            // Logs the call together with the current coroutine stack before any check, so blocked
            // attempts are logged too.
            Logger4.log("CallsTabFragment", "showFavoritesPicker", CoroutineUtils.currentStack());
            MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            FragmentManager fragmentManager = host.getParentFragmentManager();
            // Showing a dialog commits a transaction, which would fail once the parent manager has
            // saved state or been destroyed. In those cases the picker is silently not shown.
            if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
               FavoritesPickerBottomSheetFragment favoritesPicker = new FavoritesPickerBottomSheetFragment();
               // Picker state is reset on the fresh fragment before show, so it starts from a
               // clean state rather than whatever the constructor left.
               favoritesPicker.pickerState.reset();
               favoritesPicker.show(fragmentManager, "FavoritesPickerBottomSheet");
            }
            break;
         }
         case 10: {
            RecentCallsReader reader = (RecentCallsReader) this.receiver;
            ReadCounter counter = reader.counter;
            EventSink sink = reader.sink;
            // Post-increment counting: only the caller that moves the count from 0 to 1 notifies
            // the start. For example, two overlapping reads notify once, on the first.
            int count = counter.count;
            counter.count = count + 1;
            // With a null sink the count still rises but no start is sent and no sink is stored on
            // the counter.
            if (count == 0 && sink != null) {
               counter.sink = sink;
               RecentCallsReader.notifyStart(sink, counter.callbacks);
            }
            break;
         }
         case 11: {
            RecentCallsReader reader = (RecentCallsReader) this.receiver;
            // Ending is handed to the counter, which receives the reader's current sink.
            reader.counter.finishRead(reader.sink);
            break;
         }
         case 12: {
            CallsTabController controller = (CallsTabController) this.receiver;
            ActionsMenuConfig menu = controller.menuConfig;
            // searchShown is set before the fragment is added, so repeated taps add the search
            // screen at most once while the flag stays set.
            if (menu != null && !controller.searchShown && menu.isReady()) {
               controller.searchShown = true;
               menu.addFragment(new CallsSearchScreen(), IntConstants.ADD_MODE, "CallsSearchFragment");
            }
            break;
         }
         case 13:
            ((Detachable) this.receiver).detach();
            break;
         case 14:
         case 15:
            // Kinds 14 and 15 describe different member names but run the same release of all
            // resources.
            ResourceHolder2.releaseAll((ResourceHolder2) this.receiver);
            break;
         case 16: {
            RefreshTimer timer = (RefreshTimer) this.receiver;
            // The timer is reset, cancelled and scheduled again with 10000L, in that order, so the
            // new schedule is the last step taken.
            timer.reset();
            timer.cancel();
            timer.schedule(10000L);
            break;
         }
         case 17: {
            SeeMoreSheetHost host = (SeeMoreSheetHost) this.receiver;
            view = host.getView();
            // The label is bound only while the host has a view and is showing; otherwise the call
            // does nothing.
            if (view != null && host.isShowing) {
               scheme = host.colorScheme;
               // A missing color scheme is reported and then raised as an exception instead of
               // binding a label with no scheme.
               if (scheme == null) {
                  DrawableFactory.reportMissing();
                  throw ExceptionFactory.createAndThrow();
               }
               Preconditions2.checkNotNull(scheme);
               context = view.getContext();
               // The snackbar presenter is fetched for the view's context on each call, and the
               // label resource id is passed through as given.
               MessagingUtils.bindLabel(context, view, scheme, (SnackbarPresenter) LazyProvider4.get(context, 82819), 2132030028);
            }
            break;
         }
         case 18:
            ((RefreshTimer) this.receiver).reset();
            break;
         case 19: {
            SeeMoreSheetHost host = (SeeMoreSheetHost) this.receiver;
            // Opens the see-more sheet under a fixed fragment tag and title, with a label and a
            // callback looked up from the host.
            SeeMoreSheetHost.showSheet(host, "FriendRequestsMidCardSeeMoreSheetFragment", "See more", Binder2.getLabel(host, 169),
                  CallbackBinder.getCallback(host, 0));
            break;
         }
         case 20: {
            BaseMigBottomSheetDialogFragment sheet = (BaseMigBottomSheetDialogFragment) this.receiver;
            MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            view = sheet.getView();
            // Unlike kind 17, there is no showing check: any attached view is enough, and the
            // scheme comes from the sheet itself.
            if (view != null) {
               scheme = sheet.getColorScheme();
               Preconditions2.checkNotNull(scheme);
               context = view.getContext();
               MessagingUtils.bindLabel(context, view, scheme, (SnackbarPresenter) LazyProvider4.get(context, 82819), 2132030028);
            }
            break;
         }
         case 21: {
            HomebaseChangeListBottomSheetFragment sheet = (HomebaseChangeListBottomSheetFragment) this.receiver;
            // The view model's current state is read once. Any value that is not a ListViewState
            // is treated as null.
            Object value = HomebaseChangeListBottomSheetFragment.getViewModel(sheet).stateFlow.getValue();
            ListViewState state;
            if (value instanceof ListViewState) {
               state = (ListViewState) value;
            } else {
               state = null;
            }
            // Nothing happens when shouldLogImpression is true. Otherwise the loading path below
            // runs only when there is no state, or the state is neither loading nor failed and has
            // no items.
            if (!sheet.shouldLogImpression) {
               if (state != null) {
                  if (state.loading || state.failed) {
                     break;
                  }
                  Set items = state.items;
                  if (items != null && !items.isEmpty()) {
                     break;
                  }
               }
               // The sheet is marked loading before the continuation is launched in its lifecycle
               // scope, so the work is tied to that lifecycle.
               ChildBuilder.markLoading(sheet, true);
               LifecycleCoroutineScope scope = StringResolver.getLifecycleScopeOf(sheet);
               CoroutineLauncher2.launch(new HomebaseCtaContinuation(sheet, null, 1), scope);
            }
            break;
         }
         case 22:
            PlaybackController.updatePlayState((PlaybackController) this.receiver);
            break;
         case 23:
            dialog = (DialogFragment) this.receiver;
            // The empty result is set on the parent manager before dismissal, while the fragment
            // is still attached. A fragment that is not added does nothing.
            if (dialog.isAdded()) {
               dialog.getParentFragmentManager().setFragmentResult("montage_reaction_undo", new Bundle(0));
               dialog.dismiss();
            }
            break;
         case 24:
            ((View) this.receiver).invalidate();
            break;
         case 25:
            emojiPicker = (EmojiCustomizationPickerFragment) this.receiver;
            // The enabled flag guards against enabling twice. It is set only after a context was
            // found, so a call with no context leaves it false and a later call tries again.
            if (!emojiPicker.enabled) {
               Context pickerContext = emojiPicker.getContext();
               if (pickerContext != null) {
                  Toggleable toggle = emojiPicker.toggle;
                  // The toggle is created lazily on first use and cached on the fragment. Its
                  // third argument is PRIMARY when the fragment shows as a dialog and SECONDARY
                  // otherwise.
                  if (toggle == null) {
                     Integer primary = IntConstants.PRIMARY;
                     toggle = ToggleFactory.create(pickerContext, primary, emojiPicker.mShowsDialog ? primary : IntConstants.SECONDARY,
                           "quick_reactions");
                     emojiPicker.toggle = toggle;
                  }
                  toggle.enable();
                  enabled = true;
                  emojiPicker.enabled = enabled;
               }
            }
            break;
         case 26:
            emojiPicker = (EmojiCustomizationPickerFragment) this.receiver;
            // Disabling acts only when enabled is set. The flag is cleared even if no toggle was
            // ever created.
            if (emojiPicker.enabled) {
               Toggleable toggle = emojiPicker.toggle;
               if (toggle != null) {
                  toggle.disable();
               }
               enabled = false;
               emojiPicker.enabled = enabled;
            }
            break;
         case 27:
            ((PageLoader2) this.receiver).loadNextPage();
            break;
         case 28:
            ((Toggleable) this.receiver).enable();
            break;
         case 29:
            ((Toggleable) this.receiver).disable();
            break;
         case 31: {
            PromptHandler handler = (PromptHandler) this.receiver;
            ReactionHost host = handler.host;
            FragmentManager fragmentManager = handler.fragmentManager;
            // The fragment manager must be present before any reaction state is read.
            Preconditions2.requireNonNull(fragmentManager);
            ReactionRequestSender controller = host.controller;
            // The reaction id comes from the controller's state flow when that value is a
            // ReactionState, and is null otherwise.
            Object value = controller.state.flow.getValue();
            String reactionId;
            if (value instanceof ReactionState) {
               reactionId = ((ReactionState) value).reactionId;
            } else {
               reactionId = null;
            }

            ReactionSnapshot snapshot = (ReactionSnapshot) controller.flow.getValue();
            // Posting needs both ids: the one from the current snapshot and the one from the
            // state. If either is null, nothing is sent.
            if (snapshot != null) {
               String snapshotId = snapshot.reactionId;
               if (snapshotId != null && reactionId != null) {
                  ((ReactionPoster) LazyProvider4.get(host.provider)).post(fragmentManager, host.id, host.args.threadKey, snapshotId, reactionId);
               }
            }
            break;
         }
         case 32: {
            PromptHandler handler = (PromptHandler) this.receiver;
            ReactionHost host = handler.host;
            FragmentManager fragmentManager = handler.fragmentManager;
            Preconditions2.requireNonNull(fragmentManager);
            // Thread key and roll call id are checked before any fragment work, so bad arguments
            // fail here rather than inside the prompt.
            LazyProvider4.ensureOpen(host.provider);
            RollCallArgs args = host.args;
            ThreadKey threadKey = args.threadKey;
            String rollCallId = args.rollCallId;
            Preconditions2.checkNotNull(threadKey);
            Preconditions2.checkNotEmpty(rollCallId);
            // Skips when state is saved, since show would commit too late, and when a prompt with
            // the same tag already exists, so at most one prompt is shown at a time.
            if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag("remove_prompt_fragment_tag") == null) {
               // The bundle keys carry the thread key and roll call id to the prompt through its
               // arguments.
               Bundle bundle = CollectionUtils2.newBundle();
               bundle.putParcelable("RollCallViewerFragment.thread_key", threadKey);
               bundle.putString("RollCallViewerFragment.roll_call_id", rollCallId);
               RollCallRemovePromptFragment prompt = new RollCallRemovePromptFragment(0);
               prompt.setArguments(bundle);
               prompt.show(fragmentManager, "remove_prompt_fragment_tag");
            }
            break;
         }
         case 33:
            SearchScreen.closeFragment((SearchScreen) this.receiver);
            break;
         case 34: {
            View searchView = ((SearchScreen) this.receiver).mView;
            // A search screen without a view has no keyboard to hide, so nothing happens.
            if (searchView != null) {
               Object service = ExecutorHolder4.getSystemService(searchView);
               // The system service found for the view must be non-null before it is cast to
               // InputMethodManager.
               Preconditions2.checkNotNull(service, BundleKeys.lookupString(0));
               MessagingHelpers.hideKeyboard(searchView, (InputMethodManager) service);
            }
            break;
         }
         case 35:
            // Resolves the omnipicker controller from the host context's state and switches its
            // selector to the roster tab.
            OmnipickerController.getSelector(
                  (OmnipickerController) CoroutineUtils.getStateValue(((OmnipickerMenuActionHandler) this.receiver).host.context))
                  .select(OmnipickerTab.ROSTER);
            break;
         case 36: {
            SearchDebugFactory factory = (SearchDebugFactory) this.receiver;
            // Returns a new controller on each call rather than a cached one.
            return new DebugController(factory);
         }
         case 37: {
            ResultsLoader loader = (ResultsLoader) this.receiver;
            LoaderState state = loader.state;
            PendingPage pendingItem = loader.pendingItem;
            // When state is missing, not ready, already loading or done, loading goes on only for
            // a pending page whose flag is set and that is not yet pending. For example, a page
            // with flag true and pending false passes once; the next call then sees pending true
            // and stops.
            if (state == null || !state.ready || loader.loading || loader.done) {
               if (pendingItem == null) {
                  break;
               }
               boolean isListPage = pendingItem instanceof ListPendingPage;
               if ((isListPage ? !((ListPendingPage) pendingItem).flag : !((SectionPendingPage) pendingItem).flag)
                     || (isListPage ? ((ListPendingPage) pendingItem).pending : ((SectionPendingPage) pendingItem).pending)) {
                  break;
               }
            }
            // Loading needs both a listener and a context. Without them nothing is marked or
            // started.
            if (loader.listener != null && loader.getContext() != null) {
               if (pendingItem != null) {
                  // Marking the page pending first is what stops a repeat call at the gate above.
                  if (pendingItem instanceof ListPendingPage) {
                     ((ListPendingPage) pendingItem).pending = true;
                  } else {
                     ((SectionPendingPage) pendingItem).pending = true;
                  }
               }
               if (state != null) {
                  AtomicState flow = state.flow;
                  Object current;
                  boolean primaryFlag;
                  boolean secondaryFlag;
                  Long cursor;
                  // Compare-and-set loop: it copies cursor and both flags from the value just
                  // read, sets the second constructor argument to true, and retries if another
                  // writer changed the value in between.
                  do {
                     current = flow.getValue();
                     LoadState loadState = (LoadState) current;
                     primaryFlag = loadState.primaryFlag;
                     secondaryFlag = loadState.secondaryFlag;
                     cursor = loadState.cursor;
                  } while (!flow.compareAndSet(current, new LoadState(cursor, true, primaryFlag, secondaryFlag)));
               }
               // The fetch runs after the state update, then the scheduler launch in the view
               // model scope, and finally the results task on the executor, in that order.
               ResultsLoader.fetch(loader);
               if (state != null) {
                  Scheduler.launch(state, ViewModelKt.getViewModelScope(state), 53);
               }
               LazyProvider4.getExecutor(loader.executor).execute(new ResultsTask(pendingItem));
            }
            break;
         }
         case 38:
            UnreadRefresher.refresh((UnreadRefresher) this.receiver);
            break;
         case 39: {
            Object hiddenContactsLoader = this.receiver;
            FetchScheduler defaultMode = HiddenContactsLoader.defaultMode;
            // Launches the hidden-contacts work on a scope built from the main dispatcher.
            Scheduler.launch(hiddenContactsLoader, ContextProviderWrapper.scopeFor(DispatcherProvider.main()), 54);
            break;
         }
         case 41: {
            ScrollPerfLogger logger = (ScrollPerfLogger) this.receiver;
            EmojiPickerPerfMarker marker = logger.marker;
            // The marker is cleared before ending, so only the first call ends the measurement and
            // later calls find null and do nothing.
            if (marker != null) {
               logger.marker = null;
               ContentReadyTracker2 contentReady = logger.contentReady;
               // Any content-ready tracker is cancelled and dropped, so it cannot fire after the
               // measurement has ended.
               if (contentReady != null) {
                  contentReady.cancel();
               }
               logger.contentReady = null;
               EmojiPickerPerfLogger.end(marker.id, null, (short) 2);
            }
            break;
         }
         case 42:
            ScrollPerfLogger.stopLegacyScrollPerfLogging((ScrollPerfLogger) this.receiver);
            break;
         default:
            ((ContentReadyTracker2) this.receiver).markReady();
            break;
      }
      // Unit is the result for every branch that describes a void member.
      result = Unit.INSTANCE;
      return result;
   }
}
