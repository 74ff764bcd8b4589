/*
 * A single Function1 class packs many small callbacks for messaging UI and data code, and an
 * integer case index picks which body invoke runs. Each instance holds two captured objects,
 * primary and secondary, and each case casts them to the types it needs. The instance is built by
 * the constructor or by wrap, which attaches it to a component box as an action. Most cases act on
 * their captured objects and return Unit. Cases 16, 17, 32, 36, 39 and 40 return a computed value:
 * row lists, a merged sticker list, a picker layout, a sticker prefetch future and a prefetch
 * result. Case 39 builds a new instance with case 40 to finish an async sticker fetch.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.litho.LithoView;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.graph.usercontrols.hidecontact.confirmationview.nux.HideContactNuxFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.presence.api.model.Note;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionLambda6 extends LambdaBase implements Function1 {
    // Selects which lambda body invoke runs.
    public final int caseIndex;
    /**
     * The first captured object, which each case casts to its own type; it is set from the
     * constructor's second argument.
     */
    public final Object primary;
    /**
     * The second captured object, set from the constructor's first argument, so the order is
     * reversed against the fields.
     */
    public final Object secondary;

    /**
     * Arguments are (secondary, primary, caseIndex); for example, new ActionLambda6(sticker,
     * resolver, 40) stores the resolver as primary and the sticker as secondary, which is how case
     * 40 reads them.
     */
    public ActionLambda6(Object obj, Object obj2, int i) {
        super(1);
        this.caseIndex = i;
        this.primary = obj2;
        this.secondary = obj;
    }

    /**
     * Builds a lambda with receiver2 as secondary and handle as primary and attaches it to the
     * receiver box through BackgroundBuilder.withAction, returning the box that call yields.
     */
    public static ComponentBox wrap(ComponentBox receiver, Object receiver2, Object handle, int caseIndex) {
        return BackgroundBuilder.withAction(receiver, new ActionLambda6(receiver2, handle, caseIndex));
    }

    /**
     * Runs the body chosen by caseIndex on the given argument; cases cast arg and the captured
     * fields unchecked, so a mismatched type fails with ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        // Shared Unit return value for every case that does not produce its own result.
        Object result = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                TripleStateComponent tripleState = (TripleStateComponent) this.primary;
                // The argument is turned into an action runner, which receives the component's
                // three values and a callback tagged 17 that also captures secondary and the
                // component.
                ActionRunner6 actions = ViewHelpers3.checkViewHolder(arg);
                Object[] args = {tripleState.first, tripleState.second, tripleState.third};
                actions.dispatch(new RunnerCallback(this.secondary, tripleState, 17), args);
                return result;
            case 1:
                ((MessageDispatcherHolder) this.primary).dispatcher.subscribe((MessagingHandler) DrawableFactory.castHandler(this.secondary));
                return result;
            case 2:
                ((MessageDispatcherHolder) this.primary).dispatcher.unsubscribe((MessagingHandler) DrawableFactory.castHandler(this.secondary));
                return result;
            case 3:
                MessageSendPolicy msgSendPolicy = (MessageSendPolicy) this.secondary;
                SendRequest request = (SendRequest) this.primary;
                MessengerSettings messageSettings = request.settings;
                // The policy decides from the message, the extra data and the sequence number
                // whether the send goes ahead.
                boolean canSend = msgSendPolicy.canSend(messageSettings.message, request.extra, messageSettings.sequenceNumber);
                SendCallbacks callbacks = request.callbacks;
                if (canSend) {
                    Preconditions2.requireNonNull(messageSettings);
                    // On success the settings go to the success handler with the first two
                    // arguments null.
                    callbacks.successHandler.onSent(null, null, messageSettings);
                } else {
                    // When sending is refused the optional fallback runs; with no fallback nothing
                    // happens.
                    final FallbackHandle fallbackHandle = callbacks.fallback;
                    if (fallbackHandle != null) {
                        fallbackHandle.execute();
                    }
                }
                return result;
            case 4:
                // The performance marker ends only while the owner is active, so an inactive owner
                // leaves it open.
                if (((PerfMarkerHost) this.primary).owner.isActive()) {
                    ((QuickPerformanceLogger) ServiceLocator6.get(16390)).markerEnd(1072834769, (short) 2);
                }
                return result;
            case 5:
                ActionListComponentState state = (ActionListComponentState) this.primary;
                Message message = state.settings.message;
                // Hands the message from the component's settings to its picker.
                state.picker.select(message);
                return result;
            case 6:
                LightboxParams param = (LightboxParams) this.primary;
                // The lightbox open is logged before the browser launches, so the log entry is
                // written even when the launch fails.
                LightboxLogger.logOpen(param.session, LightboxSurface.LIGHTBOX, param.threadKey, param.messageId, param.mediaKey, param.mediaType, false);
                MessengerBrowserLauncher launcher = UiHelpers.getBrowserLauncher();
                FbUserSession lightboxSession = param.session;
                // Opens a browser at a URL built by the GDPR URL creator with the
                // "message_lightbox" argument, using the context taken from secondary and the
                // lightbox's session.
                launcher.A0I(DrawableFactory.asContext(this.secondary), UriParsing.parse(GdprUrlCreator.generateGdprMessageLightboxUrl(StringTable11.getString(693), "message_lightbox")), lightboxSession, EntryPoint7.MESSENGER_MEDIA_ATTRIBUTION, LaunchOptionsHolder.DEFAULT);
                return result;
            case 7:
                MutableStateHolder2 dismissHolder = (MutableStateHolder2) this.secondary;
                KeyboardDismissHandler dismissHandler = (KeyboardDismissHandler) this.primary;
                // When the dismiss holder is initialized it is reset, the input text is cleared
                // and the soft keyboard is hidden; otherwise the keyboard controller is closed.
                if (StateUtils.isInitialized(dismissHolder)) {
                    dismissHolder.reset();
                    long requestId = KeyboardDismissHandler.requestId;
                    KeyboardController controller = dismissHandler.holder.controller;
                    int hideFlags = KeyboardController.HIDE_FLAGS;
                    InputField inputField = controller.inputField;
                    if (inputField != null) {
                        // A null input field skips clearing but still hides the keyboard.
                        inputField.setText("");
                    }
                    InputMethodManager inputMethodManager = controller.inputMethodManager;
                    if (inputMethodManager == null) {
                        // A missing input method manager is a hard failure: the field name is
                        // recorded and an exception is thrown.
                        Preconditions2.failNamed("inputMethodManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    View anchorView = controller.anchorView;
                    // A null anchor view passes a null window token to hideSoftInputFromWindow.
                    inputMethodManager.hideSoftInputFromWindow(anchorView != null ? anchorView.getWindowToken() : null, 0);
                } else {
                    long requestId2 = KeyboardDismissHandler.requestId;
                    dismissHandler.holder.controller.close();
                }
                return result;
            case 8:
                ContextMenuState contextMenuState = (ContextMenuState) this.primary;
                BubbleWrapper bubbleWrapper = (BubbleWrapper) this.secondary;
                ServiceLocator5.prefetch(231309);
                Context context = DrawableFactory.getScopeContext(bubbleWrapper);
                User target = contextMenuState.user;
                FbUserSession session = contextMenuState.session;
                // sameUser is 1 when RuntimeHelpers.isSameUser returns true for the context and
                // target, else 0; it feeds both the presence choice and the fragment manager
                // check.
                int sameUser = RuntimeHelpers.isSameUser(context, target) ? 1 : 0;
                Preconditions2.requireValid(session, 2);
                ColorSchemeProvider2 activeNow = ColorSchemeProvider2.forId(148341);
                ColorSchemeProvider2 recentlyActive = ColorSchemeProvider2.forId(231310);
                ContextualProviderFactory.create(context, 115958);
                HideContactCallback contactIntent = new HideContactCallback(contextMenuState);
                FragmentManager fragmentManager = contextMenuState.fragmentManager;
                int position = contextMenuState.position;
                OverflowMode overflowMode = contextMenuState.overflowMode;
                int ordinal = overflowMode.ordinal();
                // Presence is ACTIVE_NOW when the overflow mode's ordinal equals sameUser,
                // RECENTLY_ACTIVE when it differs and is 2, and NONE otherwise; with ordinal 2 and
                // sameUser 0 the result is RECENTLY_ACTIVE, and with ordinal 0 and sameUser 0 it
                // is ACTIVE_NOW.
                PresenceStatus2 presence = ordinal != sameUser ? (ordinal != 2 ? PresenceStatus2.NONE : PresenceStatus2.RECENTLY_ACTIVE) : PresenceStatus2.ACTIVE_NOW;
                String title = StringTable4.getString(518);
                Preconditions2.requireValid(fragmentManager, sameUser);
                recentlyActive.get();
                // Both confirmation paths below share this callback and the hide-contact callback,
                // so they behave the same after confirmation.
                ConfirmationCallback callback = new ConfirmationCallback(context, session, target, sameUser);
                // The feature check picks the confirmation UI: a fragment shown under a fixed tag,
                // or a dialog.
                if (JagFeatureCheck.isEnabledForJag()) {
                    HideContactNuxFragment hideContactNuxFragment = HideContactNuxFragment.A03(presence, target, title, position);
                    hideContactNuxFragment.A04 = callback;
                    hideContactNuxFragment.A03 = contactIntent;
                    hideContactNuxFragment.A1J(fragmentManager, "hide_contact_confirmation_nux_fragment");
                } else {
                    activeNow.get();
                    HideContactDialog.show(context, presence, session, contactIntent, callback, target, title, position);
                }
                // The menu's invoke callback runs after the confirmation is shown and before the
                // click is logged.
                contextMenuState.onInvoke.invoke();
                ConsumptionViewController consumptionViewController = contextMenuState.consumption;
                EntryOrigin origin = contextMenuState.origin;
                Message2 message2 = contextMenuState.message;
                boolean enabled = contextMenuState.enabled;
                Note note = contextMenuState.note;
                long hiddenNoteId = note.noteId;
                long userId = AppointmentEventHelper.userIdOf(target);
                long noteTimestamp = note.createdAt;
                // The hide click is logged with the note's id and creation time and the target's
                // user id, so a null note fails here after the UI was already shown.
                ConsumptionViewController.logButtonClick(ButtonKind.HIDE_BUTTON, origin, ActionSurface.CONTEXT_MENU, message2, ActionSource2.USER, overflowMode, consumptionViewController, position, hiddenNoteId, userId, noteTimestamp, enabled, contextMenuState.flag);
                return result;
            case 9:
                ContextMenuState contextMenuState2 = (ContextMenuState) this.primary;
                BubbleWrapper bubbleWrapper2 = (BubbleWrapper) this.secondary;
                // The launcher is created for the context of the bubble wrapper taken from
                // secondary.
                CommunityActionRouter communityActionRouter = MessagingHelpers.getFrxLauncherFactory().createLauncher(DrawableFactory.getScopeContext(bubbleWrapper2));
                FbUserSession session2 = contextMenuState2.session;
                FragmentManager fragmentManager2 = contextMenuState2.fragmentManager;
                ThreadKey threadKey = contextMenuState2.threadKey;
                Note note2 = contextMenuState2.note;
                long noteId = note2.noteId;
                // Routes the report through the launcher with the note id, then runs the menu
                // callback and logs a report click with ActionSource2.NOTE.
                communityActionRouter.joinThread(fragmentManager2, session2, threadKey, noteId);
                contextMenuState2.onInvoke.invoke();
                ConsumptionViewController consumptionViewController2 = contextMenuState2.consumption;
                EntryOrigin origin2 = contextMenuState2.origin;
                Message2 message3 = contextMenuState2.message;
                boolean enabled2 = contextMenuState2.enabled;
                long userId2 = AppointmentEventHelper.userIdOf(contextMenuState2.user);
                long noteTimestamp2 = note2.createdAt;
                ConsumptionViewController.logButtonClick(ButtonKind.REPORT_BUTTON, origin2, ActionSurface.CONTEXT_MENU, message3, ActionSource2.NOTE, contextMenuState2.overflowMode, consumptionViewController2, contextMenuState2.position, noteId, userId2, noteTimestamp2, enabled2, contextMenuState2.flag);
                return result;
            case 10:
                PaintComponent paintComponent = (PaintComponent) this.primary;
                ActionRunner6 actions2 = ViewHelpers3.checkViewHolder(arg);
                Object[] paintArgs = {paintComponent.userSession, paintComponent.color};
                // Same pattern as case 0 with two values, the user session and the color, and
                // callback tag 20.
                actions2.dispatch(new RunnerCallback(this.secondary, paintComponent, 20), paintArgs);
                return result;
            case 11:
                AnimationHandle animationHandle = (AnimationHandle) arg;
                // A null handle fails before the controller in primary is updated.
                Preconditions2.requireNonNull(animationHandle);
                ((AnimatorController) this.primary).setValue(animationHandle);
                AnimatorController animatorController = (AnimatorController) this.secondary;
                // While the controller in secondary is active, the new handle is stopped at once:
                // its speed is set to zero and it is cancelled.
                if (ListUtils.isActive(animatorController)) {
                    animationHandle.setSpeed(0.0f);
                    animationHandle.cancel();
                }
                return result;
            case 12:
                // Cases 12 and 13 show or hide the holder's sheet and do nothing when no sheet is
                // set.
                SheetController sheet = ((SheetHolder) this.primary).sheet;
                if (sheet != null) {
                    sheet.show();
                }
                return result;
            case 13:
                SheetController sheet2 = ((SheetHolder) this.primary).sheet;
                if (sheet2 != null) {
                    sheet2.hide();
                }
                return result;
            case 14:
                // Cases 14 and 15 turn the argument into a content view and pass it to the main or
                // alternate click listener, skipping a null listener.
                View clickedView = ViewHelpers3.getContentView(arg);
                View.OnClickListener listener = ((ClickHolder) this.primary).listener;
                if (listener != null) {
                    listener.onClick(clickedView);
                }
                return result;
            case 15:
                View clickedView2 = ViewHelpers3.getContentView(arg);
                View.OnClickListener listener2 = ((ClickHolder) this.primary).altListener;
                if (listener2 != null) {
                    listener2.onClick(clickedView2);
                }
                return result;
            case 16:
                MailboxNullable mailboxResource = (MailboxNullable) arg;
                // The result list is created before the row is checked, so an empty mailbox value
                // yields an empty list, not null.
                ArrayList newArrayListEx = ComposeHelpers.newArrayList(mailboxResource, 0);
                AbstractCqlRow abstractCqlRow = (AbstractCqlRow) mailboxResource.value;
                if (abstractCqlRow != null) {
                    ThreadDataStore store = (ThreadDataStore) this.primary;
                    FbUserSession session3 = (FbUserSession) this.secondary;
                    int rowCount = CoroutineUtils.rowCount(abstractCqlRow);
                    // Each row becomes one entry; a row with no key aborts the whole read with an
                    // IllegalStateException.
                    for (int row = 0; row < rowCount; row++) {
                        int integer = abstractCqlRow.resultSet.getInteger(row, 10);
                        abstractCqlRow.resultSet.getLong(row, 1);
                        String rowKey = InternalHelpers.getStringColumn2(abstractCqlRow, row);
                        if (rowKey == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        // The last column goes through longOrZero and is scaled by 1000, so a
                        // stored 5 becomes 5000 and a null becomes 0.
                        newArrayListEx.add(ThreadDataStore.buildRow(session3, store, abstractCqlRow.resultSet.getNullableBoolean(row, 13), abstractCqlRow.resultSet.getNullableLong(row, 4), rowKey, abstractCqlRow.resultSet.getString(row, 14), abstractCqlRow.resultSet.getString(row, 15), String.valueOf(MessagingUtils.readLongAt(abstractCqlRow, row, 0)), integer, ExecutorHolder4.readFlags(abstractCqlRow, row), abstractCqlRow.resultSet.getInteger(row, 9), abstractCqlRow.resultSet.getInteger(row, 7), abstractCqlRow.resultSet.getLong(row, 11), MessagingUtils2.longOrZero(abstractCqlRow.resultSet.getNullableLong(row, 12)) * 1000));
                    }
                }
                return newArrayListEx;
            case 17:
                MailboxNullable mailboxResource2 = (MailboxNullable) arg;
                // Same as case 16 over another row layout: the column positions differ, and the
                // fourth and seventh row arguments are passed as null.
                ArrayList newArrayListEx2 = ComposeHelpers.newArrayList(mailboxResource2, 0);
                AbstractCqlRow abstractCqlRow2 = (AbstractCqlRow) mailboxResource2.value;
                if (abstractCqlRow2 != null) {
                    ThreadDataStore store2 = (ThreadDataStore) this.primary;
                    FbUserSession session4 = (FbUserSession) this.secondary;
                    int rowCount2 = CoroutineUtils.rowCount(abstractCqlRow2);
                    for (int row2 = 0; row2 < rowCount2; row2++) {
                        int sortKey = ExecutorHolder4.readFlags(abstractCqlRow2, row2);
                        abstractCqlRow2.resultSet.getLong(row2, 1);
                        String rowKey2 = InternalHelpers.getStringColumn2(abstractCqlRow2, row2);
                        if (rowKey2 == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        newArrayListEx2.add(ThreadDataStore.buildRow(session4, store2, abstractCqlRow2.resultSet.getNullableBoolean(row2, 11), null, rowKey2, ArgChecker.getOptionalString(abstractCqlRow2, row2), null, String.valueOf(MessagingUtils.readLongAt(abstractCqlRow2, row2, 0)), sortKey, abstractCqlRow2.resultSet.getInteger(row2, 6), abstractCqlRow2.resultSet.getInteger(row2, 7), abstractCqlRow2.resultSet.getInteger(row2, 5), abstractCqlRow2.resultSet.getLong(row2, 9), MessagingUtils2.longOrZero(abstractCqlRow2.resultSet.getNullableLong(row2, 10)) * 1000));
                    }
                }
                return newArrayListEx2;
            case 18:
                Map reactionProps = (Map) arg;
                Preconditions2.requireNonNull(reactionProps);
                ((ReactionsAllowedMessage) this.primary).allowed = null;
                ActionHandler reactionHandler = ((ActionDrawerItem) this.secondary).actionHandler;
                if (reactionHandler != null) {
                    // The reaction properties go to the drawer item's handler as they are; with no
                    // handler the event is dropped.
                    reactionHandler.onEvent(LazyMode.DEFAULT, reactionProps);
                }
                return result;
            case 19:
                Preconditions2.requireNonNull((Map) arg);
                ActionHandler actionHandler = ((ActionDrawerItem) this.secondary).actionHandler;
                if (actionHandler != null) {
                    actionHandler.onEvent(LazyMode.DEFAULT, (Map) arg);
                }
                return result;
            case 20:
                Preconditions2.requireNonNull(arg);
                ((ItemInvoker) this.primary).action.invoke(((FilterItem) this.secondary).filter, arg);
                return result;
            case 21:
                TreeHolderComponentState treeHolderComponentState = (TreeHolderComponentState) this.primary;
                ActionRunner6 actions3 = ViewHelpers3.checkViewHolder(arg);
                // The runner is marked started before either dispatch, and the first dispatch
                // carries only Unit.
                actions3.started = true;
                Object[] startArgs = {Unit.INSTANCE};
                actions3.dispatch(new ActionCallback4(7), startArgs);
                // The second dispatch carries the component's state and the current value of the
                // holder in secondary, which the callback also captures.
                Object[] stateArgs = {treeHolderComponentState.state, ((MutableStateHolder2) this.secondary).getValue()};
                actions3.dispatch(new RunnerCallback(this.secondary, treeHolderComponentState, 21), stateArgs);
                return result;
            case 22:
                Throwable error = (Throwable) arg;
                Preconditions2.requireNonNull(error);
                // Stays null unless a failed send carries a threading id; it is then reused as the
                // id of the failure_code entry.
                Long failureCodeId = null;
                if (error instanceof OfflineError) {
                    PerfLogger offlineLogger = (PerfLogger) this.primary;
                    if (offlineLogger != null) {
                        FbUserSession offlineSession = (FbUserSession) this.secondary;
                        String offlineThreadingId = ((OfflineError) error).offlineThreadingId;
                        Long threadingId;
                        int hashCode;
                        // A present threading id is both parsed to a Long and hashed; a null id
                        // logs a null id with hash 0.
                        if (offlineThreadingId != null) {
                            threadingId = ProviderFactory.parseLongId(offlineThreadingId);
                            hashCode = offlineThreadingId.hashCode();
                        } else {
                            threadingId = null;
                            hashCode = 0;
                        }
                        String errorMessage = error.getMessage();
                        // A null error message is logged as the empty string.
                        offlineLogger.logFailure(offlineSession, threadingId, "failure_reason", errorMessage == null ? "" : errorMessage, hashCode);
                    }
                }
                // A failed send logs two entries, first failure_reason with the message and then
                // failure_code with the error code as text.
                if (error instanceof FailedSendException) {
                    PerfLogger sendLogger = (PerfLogger) this.primary;
                    if (sendLogger != null) {
                        FbUserSession sendSession = (FbUserSession) this.secondary;
                        String sendThreadingId = ((FailedSendException) error).offlineThreadingId;
                        Long threadingId2;
                        int hashCode2;
                        if (sendThreadingId != null) {
                            threadingId2 = ProviderFactory.parseLongId(sendThreadingId);
                            hashCode2 = sendThreadingId.hashCode();
                        } else {
                            threadingId2 = null;
                            hashCode2 = 0;
                        }
                        String sendMessage = error.getMessage();
                        sendLogger.logFailure(sendSession, threadingId2, "failure_reason", sendMessage == null ? "" : sendMessage, hashCode2);
                    }
                    if (sendLogger != null) {
                        FbUserSession codeSession = (FbUserSession) this.secondary;
                        FailedSendException failedSend = (FailedSendException) error;
                        String codeThreadingId = failedSend.offlineThreadingId;
                        int codeHashCode;
                        if (codeThreadingId != null) {
                            failureCodeId = ProviderFactory.parseLongId(codeThreadingId);
                            codeHashCode = codeThreadingId.hashCode();
                        } else {
                            codeHashCode = 0;
                        }
                        sendLogger.logFailure(codeSession, failureCodeId, "failure_code", String.valueOf(failedSend.errorCode), codeHashCode);
                    }
                }
                return result;
            case 23:
                EmojiPayload emojiPayload = (EmojiPayload) this.secondary;
                Emoji emoji = emojiPayload.emoji;
                ((EmojiReactionHandler) this.primary).emojiReceiver.onEmojiSelected(emoji, emojiPayload.instructionKeyId);
                return result;
            case 24:
                Throwable throwable = (Throwable) arg;
                Preconditions2.requireNonNull(throwable);
                Object orNull = ((Optional) this.primary).orNull();
                if (orNull != null) {
                    throwable.getMessage();
                }
                return result;
            case 25:
                Throwable throwable2 = (Throwable) arg;
                Preconditions2.requireNonNull(throwable2);
                Object orNull2 = ((Optional) this.primary).orNull();
                if (orNull2 != null) {
                    throwable2.getMessage();
                }
                return result;
            case 26:
                Preconditions2.requireNonNull(arg);
                ((kotlin.jvm.internal.Ref.ObjectRef) this.primary).element = arg;
                Function1 lambda = (Function1) this.secondary;
                if (lambda != null) {
                    lambda.invoke(arg);
                }
                return result;
            case 27:
                Throwable throwable3 = (Throwable) arg;
                Preconditions2.requireNonNull(throwable3);
                Object orNull3 = ((OptionalSourceA) this.primary).optional.orNull();
                if (orNull3 != null) {
                    throwable3.getMessage();
                }
                return result;
            case 28:
                Throwable throwable4 = (Throwable) arg;
                Preconditions2.requireNonNull(throwable4);
                Object orNull4 = ((OptionalSourceB) this.primary).optional.orNull();
                if (orNull4 != null) {
                    throwable4.getMessage();
                }
                return result;
            case 29:
                Throwable throwable5 = (Throwable) arg;
                Preconditions2.requireNonNull(throwable5);
                Object orNull5 = ((OptionalSourceC) this.primary).optional.orNull();
                if (orNull5 != null) {
                    throwable5.getMessage();
                }
                return result;
            case 30:
                AnimationTarget animationTarget = (AnimationTarget) arg;
                Preconditions2.requireNonNull(animationTarget);
                Object content = animationTarget.content;
                // Only LithoView content takes part; any other content leaves the accessibility
                // order unchanged.
                View view = content instanceof LithoView ? (View) content : null;
                if (view != null) {
                    Context hostContext = ((ComponentContext2) this.secondary).androidContext;
                    Activity activity = hostContext instanceof Activity ? (Activity) hostContext : null;
                    Window window;
                    View decorView;
                    View rootView;
                    // Each step from activity to root view must be non-null; any null ends the
                    // case silently.
                    if (activity != null && (window = activity.getWindow()) != null && (decorView = window.getDecorView()) != null && (rootView = decorView.getRootView()) != null) {
                        View tagged = rootView.findViewWithTag(StringTable12.lookupString(641));
                        if (tagged != null) {
                            // A view without an id (-1, View.NO_ID) gets a generated one, since
                            // traversal order is set by id.
                            if (tagged.getId() == -1) {
                                tagged.setId(View.generateViewId());
                            }
                            if (view.getId() == -1) {
                                view.setId(View.generateViewId());
                            }
                            // Sets the tagged view to be read before the content view by
                            // accessibility services, and the content view to follow the tagged
                            // view.
                            tagged.setAccessibilityTraversalBefore(view.getId());
                            view.setAccessibilityTraversalAfter(tagged.getId());
                        }
                    }
                }
                return result;
            case 31:
                ShareEvent shareEvent = DrawableFactory.toShareEvent(arg);
                EmojiPickerParams oldParams = (EmojiPickerParams) this.primary;
                ComponentContext3 cc4 = (ComponentContext3) this.secondary;
                View sharedView = shareEvent.getView();
                EmojiSender emojiSender = oldParams.sender;
                CloseCallback closeCallback = oldParams.closeCallback;
                Emoji emoji2 = oldParams.emoji;
                Context context2 = cc4.componentContext.androidContext;
                // The emoji is sent before the picker is closed, and the snackbar, if enabled, is
                // shown after both.
                emojiSender.sendEmoji(context2, emoji2);
                closeCallback.onClosed();
                boolean showSnackbar = oldParams.showSnackbar;
                if (showSnackbar) {
                    ((SnackbarPresenter) ServiceLocator8.get(context2, 82819)).show(sharedView, oldParams.anchor, StringResolver.resolve(cc4, 2132035009));
                }
                return result;
            case 32:
                List incoming = (List) arg;
                List currentList = (List) this.secondary;
                CallerContext callerContext = ThreadLoader.defaultCaller;
                // Null or empty input returns the current list instance unchanged.
                if (incoming == null || incoming.isEmpty()) {
                    return currentList;
                }
                // Incoming stickers are indexed by id; with duplicate ids the later one replaces
                // the earlier one in the map.
                Map incomingById = CoroutineUtils.newHashMapWithCapacity(ListCopier2.capacityFor(incoming));
                Iterator it = incoming.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    incomingById.put(((Sticker) next).id, next);
                }
                ArrayList merged = ListCopier2.copyList(currentList);
                // Walks the current list in order and takes the incoming sticker wherever its id
                // matches, so order follows the current list and incoming stickers with new ids
                // are not added.
                Iterator it2 = currentList.iterator();
                while (it2.hasNext()) {
                    Sticker current = ThreadViewHelper.nextSticker(it2);
                    Object next2 = current;
                    Object replacement = incomingById.get(current.id);
                    if (replacement != null) {
                        next2 = replacement;
                    }
                    merged.add(next2);
                }
                return merged;
            case 33:
                Number number = (Number) arg;
                ((Function1) this.primary).invoke(number != null ? number.toString() : ((MessageThreadInfo) this.secondary).getId());
                return result;
            case 34:
                SheetEvent event = (SheetEvent) arg;
                Preconditions2.requireNonNull(event);
                PickerHolder pickerHolder = ((PickerState) this.primary).pickerHolder;
                // Only an expand event acts: the logger state is reset and the sheet moves to
                // state 3, BottomSheetBehavior.STATE_EXPANDED.
                if (event.expanded) {
                    ScrollPerfLogger state2 = pickerHolder.perfLogger;
                    ScrollPerfLogger.resetState(state2);
                    BottomSheetBehavior behavior = state2.behavior;
                    if (behavior != null) {
                        behavior.setState(3);
                    }
                    // The expanded flag is set only when expandAllowed holds a true value.
                    if (CollectionFactory.isTrueValue(state2.expandAllowed)) {
                        state2.expanded = true;
                    }
                }
                return result;
            case 35:
                ComposerEventBuilder builder = (ComposerEventBuilder) arg;
                Preconditions2.requireValid(builder, 0);
                PickerHolder pickerHolder2 = ((PickerState) this.primary).pickerHolder;
                String trimmedComposerState = builder.getText();
                ScrollPerfLogger state3 = pickerHolder2.perfLogger;
                // The picker is marked expanded before the view check, so the flag stays set even
                // when the check throws.
                state3.expanded = true;
                LithoView lithoView = state3.pickerView;
                if (lithoView == null) {
                    Preconditions2.failNamed("customEmojiPickerView");
                    throw ExceptionFactory.createAndThrow();
                }
                String trimToString = MessagingHelpers2.trimToString(trimmedComposerState);
                // The picker is updated with the trimmed composer text, or the empty string when
                // trimming returns null.
                ScrollPerfLogger.updatePicker(lithoView, state3, trimToString == null ? "" : trimToString, false);
                return result;
            case 36:
                PickerMeasurement measurement = (PickerMeasurement) arg;
                Preconditions2.requireNonNull(measurement);
                PickerState state4 = (PickerState) this.primary;
                ComponentContext3 cc5 = (ComponentContext3) this.secondary;
                FbUserSession session5 = state4.session;
                ItemSource itemSource = state4.itemSource;
                Function1 bounds = state4.onSelect;
                ReactionListener reactionListener = state4.reactionListener;
                Set selected = state4.selected;
                boolean allowMulti = state4.allowMulti;
                ImmutableList items = state4.items;
                CustomReactionHolder reactionHolder = state4.reactionHolder;
                boolean showHeader = state4.showHeader;
                PickerContentDimensions pickerContentDimensions = measurement.dimensions;
                // Missing dimensions are a hard failure, thrown before any config is built.
                if (pickerContentDimensions == null) {
                    Preconditions2.failNamed("pickerContentDimensions");
                    throw ExceptionFactory.createAndThrow();
                }
                Number numberResource = state4.heightOverride;
                Function0 cont = state4.onOpen;
                Function0 onClose = state4.onClose;
                Function0 onReset = state4.onReset;
                // The height cap is the override when given, else 85% of the display height
                // truncated; a 2000 px display gives 1700, and 2001 px gives 1700 too (1700.85
                // truncated).
                int fullScreenHeightPx = numberResource != null ? numberResource.intValue() : (int) (AppUtils.getSystemDisplayMetrics().heightPixels * 0.85);
                DrawableFactory.resetComponent(cc5.componentContext);
                // The config carries the session, width and selection data; the layout wraps it
                // with the height cap, content height, header flag and close and reset callbacks.
                PickerConfig pickerConfig = new PickerConfig();
                pickerConfig.session = session5;
                pickerConfig.widthPx = pickerContentDimensions.widthPx;
                pickerConfig.itemSource = itemSource;
                pickerConfig.onSelect = bounds;
                pickerConfig.reactionListener = reactionListener;
                pickerConfig.selected = selected;
                pickerConfig.allowMulti = allowMulti;
                pickerConfig.reactionHolder = reactionHolder;
                pickerConfig.items = items;
                pickerConfig.onOpen = cont;
                int contentHeightPx = pickerContentDimensions.heightPx;
                PickerLayout pickerLayout = new PickerLayout();
                pickerLayout.maxHeightPx = fullScreenHeightPx;
                pickerLayout.config = pickerConfig;
                pickerLayout.contentHeightPx = contentHeightPx;
                pickerLayout.showHeader = showHeader;
                pickerLayout.onClose = onClose;
                pickerLayout.onReset = onReset;
                // Publishes the fields written above before the object escapes.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pickerLayout;
            case 37:
                ((ReactionListener) this.primary).onReactionSelected((Reaction) this.secondary);
                return result;
            case 38:
                MutableStateHolder2 dlStrategy = (MutableStateHolder2) this.secondary;
                if (!StateUtils.isInitialized(dlStrategy)) {
                    ((ReactionScope) this.primary).flow.start();
                }
                return result;
            case 39:
                String stickerUrl = (String) arg;
                Sticker sticker = (Sticker) this.secondary;
                // A null URL is resolved from the sticker's own URI: a remote URI is fetched and
                // mapped by a case 40 lambda, anything else completes at once with a failure for
                // the sticker id.
                if (stickerUrl == null) {
                    CustomStickerUrlResolver resolver = (CustomStickerUrlResolver) this.primary;
                    Uri originalUri = sticker.uri;
                    if (originalUri != null && AttachmentResolver2.isRemoteUri(originalUri)) {
                        return FutureHelper.transform(CustomStickerUrlResolver.fetchCustomStickerFromPath(originalUri, resolver), DirectExecutor.INSTANCE, new ActionLambda6(sticker, resolver, 40));
                    }
                    String missingId = sticker.id;
                    StickerPrefetchFailure prefetchFailure = new StickerPrefetchFailure(missingId);
                    return new CompletedFuture(prefetchFailure);
                }
                Uri previousUri = sticker.uri;
                // When the URL matches the sticker's current URI, the config flag chooses between
                // a ready prefetch state and a fresh image fetch.
                if (stickerUrl.equals(AppointmentEventHelper.toUriString(previousUri))) {
                    DataClassSuper cachedResult;
                    if (!CoroutineUtils.isFlagEnabled(MobileConfigProvider.current(), 36313922719325515L)) {
                        Preconditions2.requireNonNull(sticker);
                        StickerPrefetchState prefetchState = new StickerPrefetchState();
                        cachedResult = prefetchState;
                        prefetchState.sticker = sticker;
                        prefetchState.stickerId = sticker.id;
                        // Same publishing fence as the picker layout, written after the prefetch
                        // state's fields.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        CustomStickerUrlResolver resolver2 = (CustomStickerUrlResolver) this.primary;
                        Uri parsedUri = null;
                        try {
                            parsedUri = UriParsing.parse(stickerUrl);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // An unparseable URI is reported below.
                        }
                        if (parsedUri != null) {
                            // With the flag on, a parseable URL is fetched again, and that future
                            // is returned directly.
                            return CustomStickerUrlResolver.fetchStickerImage(parsedUri, sticker, resolver2);
                        }
                        String warning = StringUtils2.concatStrings("Failed to parse URI for prefetch: ", stickerUrl);
                        Logger4.warn(StringTable12.lookupString(390), warning);
                        String failedPrefetchId = sticker.id;
                        cachedResult = new StickerPrefetchFailure(failedPrefetchId);
                    }
                    return new CompletedFuture(cachedResult);
                }
                // A different URL is a refresh: parse failures are logged with the sticker id, a
                // reason and whether an old URI existed, then reported as a failure.
                CustomStickerUrlResolver resolver3 = (CustomStickerUrlResolver) this.primary;
                Uri refreshedUri = null;
                try {
                    refreshedUri = UriParsing.parse(stickerUrl);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // An unparseable URI is reported below.
                }
                String logTag = StringTable12.lookupString(390);
                DataClassSuper refreshResult;
                if (refreshedUri == null) {
                    Object[] logArgs = new Object[3];
                    String failedId = sticker.id;
                    logArgs[0] = failedId;
                    Boolean hadPreviousUri = CollectionFactory.hasValue(previousUri);
                    logArgs[1] = FailureReason.URI_PARSE_FAILURE;
                    logArgs[2] = hadPreviousUri;
                    Logger4.logFormatted(logTag, "sticker_custom_url_refresh_failure | sticker_id=%s | failure_reason=%s | had_previous_uri=%b", logArgs);
                    refreshResult = new StickerPrefetchFailure(failedId);
                } else {
                    boolean isFeatureEnabledDirect = CoroutineUtils.isFlagEnabled(MobileConfigProvider.current(), 36313922719325515L);
                    // A remote URI the resolver cannot handle is fetched only while the flag is
                    // on; otherwise the sticker is rebuilt with the new URI and reported as a
                    // success.
                    if (AttachmentResolver2.isRemoteUri(refreshedUri) && !resolver3.canResolve(refreshedUri) && isFeatureEnabledDirect) {
                        return CustomStickerUrlResolver.fetchStickerImage(refreshedUri, sticker, resolver3);
                    }
                    Sticker refreshedSticker = CustomStickerUrlResolver.buildStickerWithUrl(refreshedUri, sticker);
                    refreshResult = new StickerPrefetchSuccess(refreshedSticker);
                }
                return new CompletedFuture(refreshResult);
            case 40:
                String localImagePath = (String) arg;
                Sticker sticker2 = (Sticker) this.secondary;
                // A local file path becomes a file URI on a rebuilt sticker; a null path gives a
                // failure for the sticker id.
                if (localImagePath != null) {
                    Uri localImageUri = Uri.fromFile(new File(localImagePath));
                    Preconditions2.requireNonNullValue(localImageUri);
                    Sticker stickerWithUrl = CustomStickerUrlResolver.buildStickerWithUrl(localImageUri, sticker2);
                    return new StickerPrefetchSuccess(stickerWithUrl);
                }
                String fallbackId = sticker2.id;
                return new StickerPrefetchFailure(fallbackId);
            case 41:
                AnimationTarget resetTarget = (AnimationTarget) arg;
                Preconditions2.requireNonNull(resetTarget);
                Object resetContent = resetTarget.content;
                // Cases 41 and 42 reset the target's content only when it is a View and ignore
                // other content.
                if (resetContent instanceof View) {
                    ViewResetter.reset((View) resetContent);
                }
                return result;
            case 42:
                AnimationTarget resetTarget2 = (AnimationTarget) arg;
                Preconditions2.requireNonNull(resetTarget2);
                Object resetContent2 = resetTarget2.content;
                if (resetContent2 instanceof View) {
                    ViewResetter.reset((View) resetContent2);
                }
                return result;
            case 43:
                Map properties = (Map) arg;
                if (properties != null) {
                    // The incoming map is copied, so the caller's map is never modified, and a
                    // null map starts from an empty linked map.
                    properties = new LinkedHashMap(properties);
                } else {
                    properties = CoroutineUtils.newLinkedMap();
                }
                // These two keys overwrite any values of the same name in the copied properties.
                properties.put("message", this.primary);
                properties.put("entry_point", "THREAD");
                ((ActionHandler) this.secondary).onEvent(LazyMode.DEFAULT, properties);
                return result;
            case 46:
                ComponentTreeComponent treeComponent = (ComponentTreeComponent) this.primary;
                ActionRunner6 actions4 = ViewHelpers3.checkViewHolder(arg);
                // Same two-step dispatch as case 21, with start callback 8 and state callback tag
                // 24.
                actions4.started = true;
                Object[] startArgs2 = {Unit.INSTANCE};
                actions4.dispatch(new ActionCallback4(8), startArgs2);
                Object[] stateArgs2 = {treeComponent.state, ((MutableStateHolder2) this.secondary).getValue()};
                actions4.dispatch(new RunnerCallback(this.secondary, treeComponent, 24), stateArgs2);
                return result;
            default:
                // The default body calls the dismiss listener when one is set.
                DismissListener dismissListener = ((DismissHolder) this.primary).listener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                return result;
        }
    }
}
