/*
 * Runs one of seven unrelated four-argument handlers chosen by kind, casting owner to the type
 * that handler needs; any kind above 5 runs the default row handler. The handlers build an
 * audience editor and start the close-friends settings flow, cache a child's packed size and
 * remeasure it, wrap two indexes into a CallbackEvent for a Function1 owner, forward an emoji
 * picker result and then clear the opener, show the active-now upsell sheet or run a fallback,
 * swap the note shown by a note viewer and restart its music player, or build RowParams for a row
 * callback. Only case 2 returns something other than Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.Result;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.inspiration.closefriends.CloseFriendsSettingsActivity;
import com.facebook.messaging.inbox2.activenow.upsell.plugins.inboxtray.impl.ActiveNowUpsellInboxTrayImplementation;
import com.facebook.messaging.inbox2.activenow.upsell.shared.ActiveNowUpsellBottomSheet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.models.NoteViewerDataModel;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchCallback2 extends LambdaBase implements Function4{
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Receiver whose runtime type must match the handler selected by kind, since every case casts
     * it unchecked.
     */
    public final Object owner;

    public DispatchCallback2(Object obj, int i) {
        // Passes 4, the parameter count of Function4.
        super(4);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                // Case 0 takes a list, a default flag, a partial flag and an item; checked is true
                // when the list contains that item.
                List list = (List) arg0;
                boolean isDefault = CollectionFactory.unboxBoolean(arg1);
                boolean isPartial = CollectionFactory.unboxBoolean(arg2);
                boolean checked = ListUtils.containsItem(list, arg3);
                String requestId = ProviderFactory.randomId();
                // The default flag wins over the partial flag. For example, isDefault false and
                // isPartial true give PARTIAL, and both false give ENABLED.
                Integer num = isDefault ? LazyMode.DEFAULT : isPartial ? LazyMode.PARTIAL : LazyMode.ENABLED;
                Integer num2 = LazyMode.DEFAULT;
                List list2 = ListUtils.copyOf(list);
                Integer num3 = LazyMode.ENABLED;
                boolean z = false;
                boolean z1 = CollectionFactory.objectsEqual(num, num3);
                Preconditions2.checkNotNullParam(list2, checked ? 1 : 0);
                boolean isEmpty = list2.isEmpty();
                Set set = null;
                // A selection set is built only for a non-empty list in a mode other than ENABLED;
                // otherwise it stays null.
                if (!list2.isEmpty() && !z1) {
                    set = ListUtils.toHashSet(list2);
                }
                AudienceSelectionImpl audienceSelectionImpl = new AudienceSelectionImpl(ImmutableMap.of(), num2, set, isEmpty);
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    // Each list element is folded into the immutable selection with the same
                    // checked value, and each step replaces the selection object.
                    audienceSelectionImpl = audienceSelectionImpl.withItem(it.next(), checked);
                }
                AudienceEditorImpl audienceEditorImpl = new AudienceEditorImpl();
                audienceEditorImpl.selection = audienceSelectionImpl;
                ((AudienceEditor) audienceEditorImpl).dataSource = new AudienceDataSourceImpl(0);
                ((AudienceEditor) audienceEditorImpl).submitting = true;
                audienceEditorImpl.pendingResult = new AtomicReference();
                // Writing this volatile field orders the preceding field stores before any later
                // ones, so the editor's fields are written before it is handed on.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((EditorBase) audienceEditorImpl).entries = CollectionFactory.newArrayList();
                audienceEditorImpl.mode = num;
                audienceEditorImpl.defaultMode = num2;
                audienceEditorImpl.pendingSelection = null;
                audienceEditorImpl.selectedIndex = -1;
                // Auto-select is on only for ENABLED mode with a non-empty list.
                if (num == num3 && !list.isEmpty()) {
                    z = true;
                }
                audienceEditorImpl.shouldAutoSelect = z;
                ArrayList collected = CollectionFactory.newArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    // collectNext advances the iterator itself, so the loop condition alone drives
                    // the traversal.
                    ItemCollector.collectNext(collected, it2);
                }
                audienceEditorImpl.initialSelection = ListUtils.toHashSet(collected);
                audienceEditorImpl.callback = ImageSourceFunctionFactory.createFunction(audienceEditorImpl, 79);
                audienceEditorImpl.listener = new AudienceListenerImpl(audienceEditorImpl);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CloseFriendsSettingsActivity closeFriendsSettingsActivity = (CloseFriendsSettingsActivity) this.owner;
                FbUserSession session = closeFriendsSettingsActivity.getSession();
                int size = list.size();
                // The origin is read first as a typed extra; if that is absent, the string extra
                // is parsed with valueOf.
                CloseFriendsOrigin closeFriendsOrigin = (CloseFriendsOrigin) IntentExtras.getExtra(closeFriendsSettingsActivity.getIntent(), CloseFriendsOrigin.class, "origin");
                Object obj = closeFriendsOrigin;
                if (closeFriendsOrigin == null) {
                    String stringExtra = CloseFriendsSettingsActivity.getStringExtra(closeFriendsSettingsActivity, "origin");
                    obj = null;
                    if (stringExtra != null) {
                        Object parsed;
                        try {
                            parsed = CloseFriendsOrigin.valueOf(stringExtra);
                        } catch (Throwable th) {
                            parsed = MessagingHelpers2.wrapError(th);
                        }
                        // A failed parse yields no origin.
                        if (parsed instanceof Result.Failure) {
                            parsed = null;
                        }
                        obj = parsed;
                    }
                }
                boolean z2 = false;
                String stringExtra2 = CloseFriendsSettingsActivity.getStringExtra(closeFriendsSettingsActivity, "show_toast");
                if (stringExtra2 != null) {
                    // show_toast defaults to false when the extra is missing; when present, it is
                    // normalized and parsed with true as the fallback.
                    z2 = RuntimeHelpers.parseBooleanOrDefault(StringUtils.normalize(stringExtra2), true);
                }
                Intent intent = closeFriendsSettingsActivity.getIntent();
                String extraKey = StringTable12.lookupString(1423);
                // Starts the editor flow with request code 1001 and the list size. The boolean
                // extra read under the looked-up key is passed in and also decides, below, whether
                // the activity finishes.
                AudienceEditorImpl.start(closeFriendsSettingsActivity, (CloseFriendsOrigin) obj, null, session, null, audienceEditorImpl, requestId, 1001, size, checked, checked, z2, intent.getBooleanExtra(extraKey, checked), checked);
                // The activity closes right after starting the flow unless that boolean extra is
                // true.
                if (!closeFriendsSettingsActivity.getIntent().getBooleanExtra(extraKey, checked)) {
                    closeFriendsSettingsActivity.finish();
                }
                break;
            case 1:
                // Case 1: arg2 and arg3 are packed into one long, which is compared with the
                // child's last stored packed size.
                LayoutTarget layoutTarget = (LayoutTarget) arg0;
                LayoutChild layoutChild = (LayoutChild) arg1;
                int first = CollectionFactory.toUnSignedInt(arg2);
                int second = ArgumentUnboxer.toIntChecked(arg3, layoutTarget);
                Preconditions2.checkArgNotNull(layoutChild);
                long packed = PackedInts.pack(first, second);
                LayoutChildImpl layoutChildImpl = (LayoutChildImpl) layoutChild;
                ChildMeasureState measureState = LayoutChildImpl.measureState(layoutChildImpl);
                PackedInts lastSize = measureState != null ? measureState.lastSize : null;
                // Only store and re-measure when the packed value changed.
                if (lastSize == null || packed != lastSize.value) {
                    SizeTracker sizeTracker = (SizeTracker) this.owner;
                    ((SizeStore) sizeTracker.sizeStore).sizes.put(layoutChild, new PackedInts(packed));
                    // The new packed size is stored before remeasuring, so the next call with the
                    // same values finds a match and does nothing.
                    layoutChildImpl.remeasure(layoutTarget, sizeTracker.state.current());
                }
                break;
            case 2:
                int firstIndex = CollectionFactory.toUnSignedInt(arg0);
                int secondIndex = CollectionFactory.toUnSignedInt(arg1);
                Long longValue = (Long) arg2;
                CallbackContext callbackContext = (CallbackContext) arg3;
                // Case 2 returns whatever the owner function returns instead of Unit.
                return ((Function1) this.owner).invoke(new CallbackEvent(callbackContext, longValue, firstIndex, secondIndex));
            case 3:
                MessagingHelpers2.requireAsymmetric(arg0, arg2, arg3);
                EmojiPickerOpener emojiPickerOpener = (EmojiPickerOpener) this.owner;
                Function4 callback = emojiPickerOpener.callback;
                if (callback != null) {
                    // The stored callback is optional. The opener is cleared after every call,
                    // whether or not a callback was set.
                    callback.invoke(arg0, arg1, arg2, arg3);
                }
                EmojiPickerOpener.clear(emojiPickerOpener);
                break;
            case 4:
                View view = (View) arg0;
                Function0 function0 = (Function0) arg3;
                MessagingUtils2.checkFourNotNull(view, arg1, arg2, function0);
                View rootView = view.getRootView();
                ActiveNowUpsellInboxTrayImplementation activeNowUpsellInboxTrayImplementation = (ActiveNowUpsellInboxTrayImplementation) this.owner;
                FragmentHostManager fragmentManager = activeNowUpsellInboxTrayImplementation.fragmentManager;
                // With no fragment manager, or a root view not attached to a window, the sheet
                // cannot be shown, so the fallback runs at once.
                if (fragmentManager == null || !rootView.isAttachedToWindow()) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                InboxActionLambda inboxActionLambda = InboxActionLambda.forCase(LayoutHelpers.newZeroState(), 76);
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                // The primary, secondary and dismiss actions share one zero-state lambda wrapper.
                // The codes 15, 63, 64 and 36 select the behaviour of each wrapper.
                UpsellAction upsellAction = new UpsellAction(15, inboxActionLambda, arg1, activeNowUpsellInboxTrayImplementation, arg2, rootView);
                SecondaryAction secondaryAction = SecondaryAction.create(inboxActionLambda, activeNowUpsellInboxTrayImplementation, 63);
                SecondaryAction dismissAction = SecondaryAction.create(inboxActionLambda, activeNowUpsellInboxTrayImplementation, 64);
                SwitchLambda5 switchLambda5 = SwitchLambda5.newWrapper(activeNowUpsellInboxTrayImplementation, 36);
                // Show the sheet only once and only while the fragment manager can take transactions.
                if (!fragmentManager.isStateSaved() && !fragmentManager.destroyed && fragmentManager.findFragmentByTag("ActiveNowUpsellBottomSheet") == null) {
                    ActiveNowUpsellBottomSheet activeNowUpsellBottomSheet = new ActiveNowUpsellBottomSheet(0);
                    Bundle arguments = CollectionFactory.newBundle();
                    arguments.putBoolean("is_inbox_tray", true);
                    activeNowUpsellBottomSheet.setArguments(arguments);
                    activeNowUpsellBottomSheet.primaryCallback = upsellAction;
                    activeNowUpsellBottomSheet.secondaryCallback = secondaryAction;
                    activeNowUpsellBottomSheet.dismissCallback = dismissAction;
                    activeNowUpsellBottomSheet.showCallback = switchLambda5;
                    activeNowUpsellBottomSheet.show(fragmentManager, "ActiveNowUpsellBottomSheet");
                    // The fallback is handed to a deferred action queued on the fragment manager
                    // instead of being run here, and an impression is logged for the inbox tray
                    // entry.
                    fragmentManager.enqueueAction(new DeferredShow(activeNowUpsellBottomSheet, function0, 2), false);
                    ServiceLocator7.ensureOpen(activeNowUpsellInboxTrayImplementation.serviceProvider);
                    UpsellLogger.logEvent(null, EntryOrigin.INBOX_TRAY, ImpressionSurface.INBOX_TAB, ActionSurface.ACTIVE_NOW_UPSELL_SELF_POG, activeNowUpsellInboxTrayImplementation.userSession);
                    return Unit.INSTANCE;
                }
                // When the state is saved, the manager is destroyed, or a sheet with the tag
                // already exists, the fallback runs instead.
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                Note note = (Note) arg0;
                User user = (User) arg1;
                ThreadKey threadKey = (ThreadKey) arg2;
                NoteViewerDataModel noteViewerDataModel = (NoteViewerDataModel) arg3;
                MessagingUtils2.checkFourNotNull(note, user, threadKey, noteViewerDataModel);
                NoteViewerPresenter noteViewerPresenter = (NoteViewerPresenter) this.owner;
                NotesMusicPlayerController notesMusicPlayerController = noteViewerPresenter.player;
                // The player must be initialized. If it is playing, the current note must also be
                // set so that its playback can be released before switching.
                if (notesMusicPlayerController == null) {
                    Preconditions2.throwUninitialized("notesMusicPlayerController");
                    throw ExceptionFactory.createAndThrow();
                }
                if (notesMusicPlayerController.playing) {
                    Note note2 = noteViewerPresenter.currentNote;
                    if (note2 == null) {
                        ViewUtils2.throwNoteMissing();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NotesMusicPlayerController.release(note2, notesMusicPlayerController);
                }
                // The new note, view state and player replace the old ones before the update task
                // is submitted and the UI is refreshed.
                noteViewerPresenter.currentNote = note;
                NoteViewerPresenter.bindModel(noteViewerDataModel);
                noteViewerPresenter.viewState = NoteViewerPresenter.buildNoteState(threadKey, noteViewerDataModel, noteViewerPresenter, user);
                ServiceLocator5.ensureLoaded(231929);
                noteViewerPresenter.player = new NotesMusicPlayerController(note);
                InternalHelpers.getLocalSingletonA().submit(new NoteUpdateRunnable(note, noteViewerPresenter));
                NoteViewerPresenter.refreshUi(noteViewerPresenter);
                View view2 = noteViewerPresenter.view;
                // Without a view, the deferred refresh is skipped and the call returns Unit.
                if (view2 == null) {
                    return Unit.INSTANCE;
                }
                view2.post(new NoteRefreshRunnable(noteViewerPresenter));
                break;
            default:
                // Default case: arg1 and arg2 are the start and end positions, and arg3 is the
                // text, all packed into RowParams for the owner's callback.
                StatusElementModel statusElementModel = (StatusElementModel) arg0;
                int startPos = CollectionFactory.toUnSignedInt(arg1);
                int endPos = CollectionFactory.toUnSignedInt(arg2);
                CharSequence charSequence = (CharSequence) arg3;
                Preconditions2.checkNotNull(statusElementModel);
                Function1 function1 = ((RowBuilder) this.owner).callback;
                RowParams rowParams = new RowParams();
                rowParams.model = statusElementModel;
                rowParams.startPos = startPos;
                rowParams.endPos = endPos;
                rowParams.text = charSequence;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(rowParams);
                break;
        }
        return Unit.INSTANCE;
    }
}
