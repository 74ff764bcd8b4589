/*
 * Drives editing of an already sent message in the composer, with the MessageKey state in the
 * capability registry as the shared record of whether an edit is active. Starting an edit copies
 * the message text into the input, switches the send icon, opens the edit sheet, and publishes a
 * key holding the message and its original text as a baseline. Text changes compare the input with
 * that baseline to pick the icon. Sending writes the new text through MessageEditor only if it
 * differs, logs, and then always resets. Cancel always resets, back press resets only during an
 * edit, and both log afterwards using the key read before the reset. resetEditState undoes the
 * start steps and publishes an empty key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.composer.params.ComposerInitParamsSpec$ComposerLaunchSource;
import com.facebook.messaging.composer.stax.edit.event.InitiateMessageEditingEvent;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;
import com.facebook.xapp.messaging.composer.edit.event.CancelMessageEditEvent;
import com.facebook.xapp.messaging.composer.edit.event.SendEditedMessageEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.TextChangedEventInternal;

import java.util.HashSet;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class EditMessagePlugin implements ComposerPlugin {

    /**
     * Reverses the steps of starting an edit. It clears text and caret, then publishes a key with
     * flag false and null message and label. After that, text-change, send and back-press handling
     * treat the composer as not editing. It then closes the sheet, resets the composer, notifies
     * the fragment, restores the default icon and tells the optional listener.
     */
    public static final void resetEditState(ComposerCallback composerView, CapabilityRegistry capabilityRegistry, ComposerTextInput inputView) {
        inputView.setText("");
        inputView.setSelection(0, 0);
        MessageKey messageKey = new MessageKey();
        messageKey.flag = false;
        messageKey.message = null;
        messageKey.label = null;
        // Store fence before the new state is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        capabilityRegistry.publish(messageKey);
        // The tag must match the one passed to openTopSheet when editing starts, or the edit sheet
        // stays open.
        composerView.closeTopSheet("orca_edit_message");
        composerView.resetComposer();
        // The cast assumes the callback is a ComposerContextImpl, and throws ClassCastException
        // for any other implementation.
        ComposeFragment composeFragment = ((ComposerContextImpl) composerView).inputListener;
        composeFragment.onEditMessageDestroyed();
        composerView.updateSendButtonIcon(SendButtonIcon.DEFAULT_ICON);
        ComposerEditListener composerEditListener = composeFragment.editListener;
        if (composerEditListener != null) {
            composerEditListener.onEditCleared();
        }
    }

    public ComposerTextInput mComposerInputController;
    public MessageEditor mMessageEditor;
    public EditMessageLogger mEditLogger;
    public ComposerDataSource mComposerAsyncDataLoader;
    public ComposerCallback mComposerView;
    public FbUserSession mUserSession;
    /**
     * Subscription set, built on the first call and reused afterwards.
     */
    public HashSet mEventTypes;
    /**
     * Only ever set to true; the only read is in onComposerStateChanged.
     */
    public boolean mIsInitialized;

    @Override
    public Set getSubscribedEvents() {
        HashSet eventTypes = this.mEventTypes;
        if (eventTypes == null) {
            eventTypes = Helpers.newHashSet();
            eventTypes.add(InitiateMessageEditingEvent.class);
            eventTypes.add(TextChangedEventInternal.class);
            eventTypes.add(CancelMessageEditEvent.class);
            eventTypes.add(SendEditedMessageEvent.class);
            eventTypes.add(BackPressEvent.class);
            this.mEventTypes = eventTypes;
        }
        return eventTypes;
    }

    @Override
    public String getPluginName() {
        return "OrcaEditMessagePlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, ComposerEvent event) {
        ComposerTextInput inputView;
        ComposerCallback composerView;
        ComposerDataSource composerDataSource;
        EditMessageLogger editLogger;
        FbUserSession userSession;
        MessageKey messageKey;
        ArgChecks.requireAll(composerContext, event, capabilityRegistry, capabilities);
        if (event instanceof InitiateMessageEditingEvent) {
            if (!this.mIsInitialized) {
                this.mIsInitialized = true;
            }
            InitiateMessageEditingEvent initiateMessageEditingEvent = (InitiateMessageEditingEvent) event;
            ComposerCallback composerCallback = this.mComposerView;
            ComposerPreconditions.requireComposer(composerCallback);
            Message message2 = initiateMessageEditingEvent.mMessage;
            // A message without text throws here, before any composer state has changed.
            String str = message2.text;
            if (str == null) {
                throw Helpers.newNullPointerException();
            }
            composerCallback.replaceComposerText(str);
            ComposeFragment composeFragment = ((ComposerContextImpl) composerCallback).inputListener;
            composeFragment.onEditMessageCreated();
            composerCallback.moveCursorToEnd();
            composerCallback.updateSendButtonIcon(SendButtonIcon.EDIT_ICON);
            composerCallback.openTopSheet(null, "orca_edit_message");
            ComposerEditListener composerEditListener = composeFragment.editListener;
            if (composerEditListener != null) {
                composerEditListener.onEditStarted();
            }
            // The label keeps the original text as the baseline that later text changes and the
            // send path compare against.
            MessageKey messageKey2 = new MessageKey();
            messageKey2.flag = true;
            messageKey2.message = message2;
            messageKey2.label = str;
            // Store fence before the new state is published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            capabilityRegistry.publish(messageKey2);
            return;
        }
        if (event instanceof TextChangedEventInternal) {
            if (!this.mIsInitialized) {
                this.mIsInitialized = true;
            }
            inputView = this.mComposerInputController;
            ComposerCallback composerCallback = this.mComposerView;
            MessageKey messageKey3 = (MessageKey) capabilityRegistry.getState(MessageKey.class);
            ComposerPreconditions.checkNotNull(inputView);
            ComposerPreconditions.requireComposerNonNull(composerCallback);
            // Outside an edit, text changes leave the send icon alone.
            if (messageKey3.flag) {
                CharSequence text = inputView.getText();
                // The changed icon shows whenever isChangedText reports a difference from the
                // label, including edits that are later typed back to the original.
                if (StringChangeChecks.isChangedText(messageKey3.label, text)) {
                    composerCallback.updateSendButtonIcon(SendButtonIcon.CHANGED_ICON);
                    return;
                } else {
                    composerCallback.updateSendButtonIcon(SendButtonIcon.UNCHANGED_ICON);
                    return;
                }
            }
            return;
        }
        // Cancel does not check the flag. It always reaches the shared reset and logging tail
        // below.
        if (event instanceof CancelMessageEditEvent) {
            if (!this.mIsInitialized) {
                this.mIsInitialized = true;
            }
            inputView = this.mComposerInputController;
            composerView = this.mComposerView;
            composerDataSource = this.mComposerAsyncDataLoader;
            editLogger = this.mEditLogger;
            userSession = this.mUserSession;
            messageKey = (MessageKey) capabilityRegistry.getState(MessageKey.class);
            NullChecks.checkNotNulls(inputView, composerView, composerDataSource, editLogger, userSession);
        } else {
            if (event instanceof SendEditedMessageEvent) {
                if (!this.mIsInitialized) {
                    this.mIsInitialized = true;
                }
                ComposerTextInput composerInputController = this.mComposerInputController;
                MessageEditor messageEditor = this.mMessageEditor;
                ComposerCallback sendComposerView = this.mComposerView;
                ComposerDataSource composerPendingAttachments = this.mComposerAsyncDataLoader;
                EditMessageLogger sendEditLogger = this.mEditLogger;
                FbUserSession sendUserSession = this.mUserSession;
                MessageKey messageKey4 = (MessageKey) capabilityRegistry.getState(MessageKey.class);
                // Unlike cancel, the session is checked separately here, and messageEditor is
                // required as well.
                NullChecks.checkNotNulls(composerInputController, messageEditor, sendComposerView, composerPendingAttachments, sendEditLogger);
                ComposerPreconditions.requireSessionNonNull(sendUserSession);
                // With no active edit, the send is ignored without resetting.
                if (messageKey4.flag) {
                    Message message = messageKey4.message;
                    // A flagged key with a null message still leads to the reset below, but
                    // nothing is written or logged.
                    if (message != null) {
                        CharSequence text2 = composerInputController.getText();
                        String str2 = message.originalText;
                        // Only changed text with a known original is written. An unchanged send
                        // just ends the edit through the reset.
                        if (str2 != null && StringChangeChecks.isChangedText(messageKey4.label, text2)) {
                            ComposerContextImpl composerContextImpl2 = (ComposerContextImpl) sendComposerView;
                            String str3 = message.sourceId;
                            ComposeFragment composeFragment = composerContextImpl2.inputListener;
                            // Performance logging runs only for thread-view launches with a source
                            // id. threadKey may be null when the fragment has no thread state.
                            if (composeFragment.launchSource == ComposerInitParamsSpec$ComposerLaunchSource.THREAD_VIEW && str3 != null) {
                                MessagingPerformanceLogger loggingEntrypoint = ComposeFragment.getLoggingEntrypoint(composeFragment);
                                String tabToString = ComposerTab.COMPOSER_TEXT_TAB.toString();
                                ThreadState threadState = composeFragment.threadState;
                                ThreadKey threadKey = threadState != null ? threadState.threadKey : null;
                                long composerStartTime = ComposeFragment.getComposerStartTime(composeFragment);
                                boolean hasNotch = ScreenUtils.hasNotch(composeFragment.getContext());
                                loggingEntrypoint.logComposerEvent(threadKey, str3, "edit", tabToString, ComposeFragment.getComposerSessionId(composeFragment), composerStartTime, ComposeFragment.getComposerFlag(composeFragment), hasNotch);
                            }
                            ThreadSummary threadSummary = null;
                            // The original and new text are both passed, and the write happens
                            // before the edit-event log.
                            messageEditor.updateText(str2, text2);
                            ThreadState threadState2 = ((ComposerAsyncDataLoader) composerPendingAttachments).composerState.threadState;
                            if (threadState2 != null) {
                                threadSummary = threadState2.summary;
                            }
                            ParticipantInfo participantInfo = message.sender;
                            // Logging needs a sender with an id and a thread summary; otherwise
                            // the edit is written silently.
                            if (participantInfo != null && participantInfo.getUserId() != null && threadSummary != null) {
                                EditMessageLogger.logEditEvent(sendUserSession, sendEditLogger, message, threadSummary, StringConstants.get(303), "long_tap");
                            }
                        }
                    }
                    // The reset runs whether or not anything was written, so any send ends the
                    // edit.
                    resetEditState(sendComposerView, capabilityRegistry, composerInputController);
                    return;
                }
                return;
            }
            // Events not handled above fall through to this return and change nothing.
            if (!(event instanceof BackPressEvent)) {
                return;
            }
            if (!this.mIsInitialized) {
                this.mIsInitialized = true;
            }
            inputView = this.mComposerInputController;
            composerView = this.mComposerView;
            composerDataSource = this.mComposerAsyncDataLoader;
            editLogger = this.mEditLogger;
            userSession = this.mUserSession;
            messageKey = (MessageKey) capabilityRegistry.getState(MessageKey.class);
            NullChecks.checkNotNulls(inputView, composerView, composerDataSource, editLogger, userSession);
            // Back press only acts while editing; otherwise the composer is left untouched.
            if (!messageKey.flag) {
                return;
            }
        }
        // The reset publishes an empty key, but messageKey is the local copy read earlier, so the
        // edited message is still available for logging.
        resetEditState(composerView, capabilityRegistry, inputView);
        Message message3 = messageKey.message;
        if (message3 != null) {
            ThreadState threadState3 = ((ComposerAsyncDataLoader) composerDataSource).composerState.threadState;
            ThreadSummary threadSummary2 = threadState3 != null ? threadState3.summary : null;
            // These are the same logging preconditions as the send path: original text, a sender
            // id and a thread summary.
            if (message3.originalText != null) {
                ParticipantInfo participantInfo2 = message3.sender;
                if (participantInfo2 != null && participantInfo2.getUserId() != null && threadSummary2 != null) {
                    EditMessageLogger.logEditEvent(userSession, editLogger, message3, threadSummary2, StringTable.getString(923), "long_tap");
                }
            }
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, boolean z) {
        PluginUtils.requireAll(composerContext, capabilityRegistry, capabilities);
        // A true flag, or an earlier event that already set the flag, makes this a no-op.
        if (z || this.mIsInitialized) {
            return;
        }
        this.mIsInitialized = true;
    }
}
