/*
 * Sends a reply to a note, or to a note prompt response, and rewrites the outgoing message with
 * note details before passing it to the message sender. sendMessage takes one of two paths. With a
 * prompt response, it adds JSON ranges that locate the prompt, author name and response inside a
 * combined reply text. Otherwise, when the session gate is on or the entry point is not the
 * default, it logs the button action, dispatches the thread send, and may attach note metadata or
 * a status share attachment. Both paths end in one builder that adds note-reply extras and, when a
 * note id is known, attribution. The result future then gets a callback on the executor.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteMentionEntry;
import com.facebook.presence.api.model.NotePrompt;
import com.facebook.presence.api.model.NotePromptResponse;
import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.user.model.Name;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;
import com.facebook.xapp.messaging.threadview.model.note.NoteMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class NoteReplySender implements HighlightsMessageSender {
    /**
     * When true, the pre-send callback task is skipped, getSendType reports 14 instead of 13 for
     * plain content, and status replies never become share attachments.
     */
    public final boolean bypassSend;
    public final Context context;
    public final ServiceLocator7 executor;
    /**
     * When true, the footer reply log in the logging branch is skipped, whatever sendEligibility
     * says.
     */
    public final boolean forceSend;
    public final Note note;
    /**
     * Checked with the send type code to decide whether the footer log is skipped; when null, the
     * footer log runs unless forceSend is set.
     */
    public final ListScreen sendEligibility;
    public final String sourceTag;
    public final ServiceLocator7 secondaryExecutor;
    /**
     * Shared state whose pendingTap value is read once per logged send and then reset to null, so
     * a second send logs null unless something sets it again.
     */
    public final CachedFlags pendingTapState;
    /**
     * Compared with LazyMode.DEFAULT to gate logging and metadata, and with LazyMode.ALTERNATE to
     * add a posttap extra and to change the status-share rules.
     */
    public final Integer entryPoint;
    /**
     * When non-null, sendMessage takes the prompt-response path, and the note, flags and logging
     * state are not consulted.
     */
    public final NotePromptResponse promptResponse;
    public final ThreadViewModel2 viewModel;

    public NoteReplySender(Context context, Note note, NotePromptResponse notePromptResponse, ThreadViewModel2 threadViewModel2, CachedFlags cachedFlags, ListScreen listScreen, Integer num, String str, boolean z, boolean z2) {
        this.context = context;
        this.sourceTag = str;
        this.viewModel = threadViewModel2;
        this.sendEligibility = listScreen;
        this.bypassSend = z;
        this.pendingTapState = cachedFlags;
        this.note = note;
        this.promptResponse = notePromptResponse;
        this.entryPoint = num;
        this.forceSend = z2;
        // Runs the pre-send callback task and also receives the send result callback.
        this.executor = MessagingHelpers.getLazyProvider();
        // Only loaded on the non-prompt path, just before the session gate is read.
        this.secondaryExecutor = ServiceLocator8.getService(82392);
    }

    // Maps the message content to the composer's send type code.
    public static final int getSendType(Message message, NoteReplySender noteReplySender) {
        // Any attachment or media resource gives 17, even with a sticker. With neither, a sticker
        // gives 18, and plain content gives 14 when bypassSend is set or 13 otherwise. Example:
        // text only with bypassSend false returns 13, which the logging branch maps to
        // SEND_BUTTON.
        if (message.attachments.isEmpty() && message.mediaResources.isEmpty()) {
            if (message.stickerId != null) {
                return 18;
            }
            return noteReplySender.bypassSend ? 14 : 13;
        }
        return 17;
    }

    /**
     * replyMessage starts as the caller's message and is replaced by each rewrite. noteId,
     * replyText, replyType and attributionFlag are filled in by whichever branch runs, and all
     * four are read together at the end.
     */
    @Override
    public void sendMessage(FbUserSession fbUserSession, Message message, ThreadKey threadKey, NavigationTrigger navigationTrigger, SendContext sendContext, String sendSource) {
        Preconditions2.checkParameterNotNull(navigationTrigger);
        boolean bypass = this.bypassSend;
        Message replyMessage = message;
        // Unless bypassed, the callback task is queued before any rewriting, so it runs on the
        // executor at the same time as the rest of this method.
        if (!bypass) {
            getSendType(message, this);
            ServiceLocator7.getExecutor(this.executor).execute(new ReplySenderCallbackTask(this));
        }
        NotePromptResponse notePromptResponse = this.promptResponse;
        // Stays true on the prompt path; on the note path it becomes whether the entry point
        // equals the default.
        boolean attributionFlag = true;
        Number noteId;
        String replyText;
        int replyType;
        if (notePromptResponse != null) {
            NotePrompt notePrompt = notePromptResponse.prompt;
            String promptText = notePrompt.text;
            // Each range length counts one extra character for the newline that follows that part
            // in replyText.
            int promptLength = promptText.length() + 1;
            JSONObject promptRange = CollectionFactory.newJsonObject();
            // Each put has its own try, so a JSONException on one key leaves the other keys in
            // place; failures are dropped without logging.
            try {
                promptRange.put("length", promptLength);
            } catch (JSONException unused) {
            }
            try {
                promptRange.put("offset", 0);
            } catch (JSONException unused) {
            }
            Name name = notePrompt.author.name;
            int nameLength = name.getDisplayName().length() + 1;
            JSONObject authorRange = CollectionFactory.newJsonObject();
            try {
                authorRange.put("length", nameLength);
            } catch (JSONException unused) {
            }
            try {
                authorRange.put("offset", promptLength);
            } catch (JSONException unused) {
            }
            String responseText = notePromptResponse.text;
            // A null response text gives a zero-length range.
            int responseLength = responseText != null ? responseText.length() : 0;
            // Example: prompt "Hi" gives range offset 0 and length 3. Author "Ann" gives offset 3
            // and length 4. Response "Yes" gives offset 7 and length 3, which matches the
            // positions in "Hi\nAnn\nYes".
            int responseOffset = promptLength + nameLength;
            JSONObject responseRange = CollectionFactory.newJsonObject();
            try {
                responseRange.put("length", responseLength);
            } catch (JSONException unused) {
            }
            try {
                responseRange.put("offset", responseOffset);
            } catch (JSONException unused) {
            }
            JSONObject promptInfo = CollectionFactory.newJsonObject();
            String authorKey = StringPool.get(720);
            try {
                promptInfo.put(authorKey, authorRange);
            } catch (JSONException unused) {
            }
            String promptKey = StringPool.get(722);
            try {
                promptInfo.put(promptKey, promptRange);
            } catch (JSONException unused) {
            }
            String responseKey = StringPool.get(721);
            try {
                promptInfo.put(responseKey, responseRange);
            } catch (JSONException unused) {
            }
            NoteBuilder noteBuilder = new NoteJsonBuilder();
            // The prompt expiration is stored in seconds and converted to milliseconds here, e.g.
            // 90 becomes 90000.
            noteBuilder.putLong("expiration_timestamp_ms", BoxingHelpers.box(notePrompt.expirationTimeSec * 1000L));
            // Prompt replies carry no mention ranges.
            noteBuilder.putList("mentions", EmptyLists.EMPTY_LIST);
            noteBuilder.putType(NoteMessageType.REPLY, "message_type");
            noteId = notePromptResponse.noteId;
            noteBuilder.putLong("note_id_corrected", BoxingHelpers.box(noteId));
            noteBuilder.putValue("note_type", NoteTypeEnum.TEXT.value);
            noteBuilder.putType(NoteModelType.PROMPT_RESPONSE, "note_model_type");
            try {
                JsonBuilderHelpers.putObject(noteBuilder, promptInfo, "prompt_info");
            } catch (JSONException unused) {
            }
            NoteJsonWrapper noteJsonWrapper = new NoteJsonWrapper(noteBuilder.json);
            MessageBuilder3 newMessageBuilder = new MessageBuilder3(message);
            // Only this path copies the view model's reply context into the rewritten message.
            newMessageBuilder.replyContext = this.viewModel.replyContext;
            newMessageBuilder.noteMetadata = new NoteMetadata(noteJsonWrapper);
            replyMessage = new Message(newMessageBuilder);
            replyText = Strings2.concatFiveStrings(promptText, "\n", name.getDisplayName(), "\n", responseText);
            // replyType and replyText are passed to the attribution step; the note path uses 7 and
            // leaves replyText null.
            replyType = 28;
        } else {
            ServiceLocator7.ensureLoaded(this.secondaryExecutor);
            boolean gateEnabled = SessionGates.isEnabled(fbUserSession);
            replyText = null;
            // With the gate off and the default entry point, nothing is logged or dispatched and
            // noteId stays null, so the message is sent without attribution.
            if (!gateEnabled && this.entryPoint == LazyMode.DEFAULT) {
                noteId = null;
                replyType = 0;
            } else {
                // This code drives both the logger call and the button kind chosen below.
                int sendType = getSendType(message, this);
                NotesInteractionLogger notesLogger = (NotesInteractionLogger) UserScopedLocator.get(fbUserSession, 164152);
                notesLogger.onReplySent(null, sendType);
                ThreadActionHelper threadActionHelper = (ThreadActionHelper) UserScopedLocator.get(fbUserSession, 82939);
                ThreadViewModel2 threadViewModel = this.viewModel;
                ThreadSummary threadSummary = (ThreadSummary) threadViewModel.summaryState.getValue();
                ViewerSource viewerSource = ViewerSource.NOTE_VIEWER;
                EntryOrigin origin = threadViewModel.origin;
                CachedFlags cachedFlags = this.pendingTapState;
                Boolean pendingTap;
                // Reading the flag also clears it, so the value is consumed by this send.
                if (cachedFlags != null) {
                    pendingTap = cachedFlags.pendingTap;
                    cachedFlags.pendingTap = null;
                } else {
                    pendingTap = null;
                }
                boolean skipFooterLog;
                // forceSend skips the footer log outright; otherwise it is skipped only when
                // sendEligibility exists and reports the send type position as visible.
                if (!this.forceSend) {
                    ListScreen listScreen = this.sendEligibility;
                    skipFooterLog = listScreen != null && listScreen.isPositionVisible(sendType);
                } else {
                    skipFooterLog = true;
                }
                Note note = this.note;
                Long noteIdFromNote;
                long musicId;
                // Without a note, the fallback note id is null and the music id is 0.
                if (note != null) {
                    noteIdFromNote = note.noteId;
                    musicId = note.musicId;
                } else {
                    noteIdFromNote = null;
                    musicId = 0L;
                }
                // These view model values are fallbacks, used only when no logging JSON is
                // present.
                int rpCode = threadViewModel.rpCode;
                boolean pending = threadViewModel.pending;
                NotePresenceStatus noteSource = notesLogger.getNoteSource(threadViewModel.threadKey, false);
                // origin must be non-null before it is passed to the loggers.
                Preconditions2.checkValueNotNull(origin);
                AtomicBoolean sendInProgress = threadActionHelper.sendInProgress;
                Long loggedNoteId = null;
                String loggingData = navigationTrigger.loggingData;
                ButtonKind buttonKind;
                if (sendType == 13) {
                    buttonKind = ButtonKind.SEND_BUTTON;
                } else if (sendType == 14) {
                    buttonKind = ButtonKind.REACTION_BUTTON;
                } else if (sendType == 17) {
                    buttonKind = ButtonKind.GIF_BUTTON;
                } else if (sendType == 18) {
                    buttonKind = ButtonKind.STICKER_BUTTON;
                } else {
                    buttonKind = null;
                }
                JSONObject loggingJson;
                // A malformed loggingData string is logged and treated as absent, so later fields
                // fall back to the note and view model values.
                if (loggingData != null) {
                    try {
                        loggingJson = SharedHelpers.parseJsonObject(loggingData);
                    } catch (JSONException e) {
                        LogHelpers.logException(threadActionHelper, e);
                        loggingJson = null;
                    }
                } else {
                    loggingJson = null;
                }
                // Excluded send types leave loggedNoteId null. Without JSON the note's id is used.
                // With JSON, only a note_id other than -1 is taken, so JSON without note_id yields
                // null even when a note exists.
                if (!IntSets.contains(ThreadActionHelper.EXCLUDED_SEND_TYPES, sendType)) {
                    if (loggingJson == null) {
                        loggedNoteId = noteIdFromNote;
                    } else if (loggingJson.optLong("note_id", -1L) != -1L) {
                        loggedNoteId = loggingJson.optLong("note_id", -1L);
                    }
                }
                // With presence off the status is DISABLED. With JSON, item_presence picks
                // ACTIVE_NOW or RECENTLY_ACTIVE, and any other value, including a missing key,
                // gives OFFLINE. Without JSON the logger's value stays.
                if (!ActiveStatusUtils.isPresenceEnabled(threadActionHelper.threadSource)) {
                    noteSource = NotePresenceStatus.DISABLED;
                } else if (loggingJson != null) {
                    String itemPresence = loggingJson.optString("item_presence");
                    if ("active_now".equals(itemPresence)) {
                        noteSource = NotePresenceStatus.ACTIVE_NOW;
                    } else if ("recently_active".equals(itemPresence)) {
                        noteSource = NotePresenceStatus.RECENTLY_ACTIVE;
                    } else {
                        noteSource = NotePresenceStatus.OFFLINE;
                    }
                }
                Number summaryThreadId;
                long threadId;
                // The thread id comes first from the summary, then from the first user id for
                // one-to-one threads, and otherwise from the canonical id.
                if (threadSummary != null && (summaryThreadId = threadSummary.threadId) != null) {
                    threadId = summaryThreadId.longValue();
                } else if (threadKey.isOneToOne()) {
                    threadId = threadKey.firstUserId;
                } else {
                    threadId = threadKey.getCanonicalId();
                }
                long otherUserId;
                // For one-to-one threads the other user's id is parsed from the participant, and
                // -1 stands in when the summary, participant, info or id is missing. A non-numeric
                // id makes Long.parseLong throw NumberFormatException.
                if (threadKey.isOneToOne()) {
                    if (threadSummary != null) {
                        ThreadParticipant participant = ThreadActionHelper.getOtherParticipant(threadActionHelper, threadSummary);
                        if (participant != null) {
                            ParticipantInfo participantInfo = participant.participantInfo;
                            if (participantInfo != null) {
                                String userId = participantInfo.getUserId();
                                if (userId != null) {
                                    otherUserId = Long.parseLong(userId);
                                } else {
                                    otherUserId = -1L;
                                }
                            } else {
                                otherUserId = -1L;
                            }
                        } else {
                            otherUserId = -1L;
                        }
                    } else {
                        otherUserId = -1L;
                    }
                } else {
                    otherUserId = threadKey.getCanonicalId();
                }
                boolean hasStory;
                // JSON overrides rpCode with "rp", defaulting to -1. In that case hasStory depends
                // only on whether story_id is present, not on the view model's pending flag.
                if (loggingJson != null) {
                    rpCode = loggingJson.optInt("rp", -1);
                    hasStory = loggingJson.optLong("story_id", -1L) != -1L;
                } else {
                    hasStory = pending;
                }
                long loggedMusicId = 0L;
                // Same fallback pattern as the note id: without JSON the note's music id is used,
                // and with JSON only a note_music_id other than -1 replaces 0.
                if (loggingJson == null) {
                    loggedMusicId = musicId;
                } else if (loggingJson.optLong("note_music_id", -1L) != -1L) {
                    loggedMusicId = loggingJson.optLong("note_music_id", -1L);
                }
                if (buttonKind != null) {
                    // The action log runs only with logging JSON; missing "r" and "rfv" become
                    // empty strings and a missing "rs" becomes 0.0.
                    if (loggingJson != null) {
                        String reaction = loggingJson.optString("r");
                        double reactionScore = loggingJson.optDouble("rs", 0.0);
                        String reactionFeedback = loggingJson.optString("rfv");
                        ActionLogger2 actionLogger = (ActionLogger2) ServiceLocator7.get(threadActionHelper.actionLogger);
                        FbUserSession helperSession = threadActionHelper.userSession;
                        Set tags = ThreadActionHelper.extractTags(loggingJson);
                        ActionLogger2.logAction(buttonKind, viewerSource, noteSource, ActionSource2.BUTTON, helperSession, actionLogger, loggedNoteId, reaction, reactionFeedback, tags, reactionScore, rpCode,
                                threadId, otherUserId, hasStory, false, CollectionFactory.areEqual(origin, EntryOrigin.INBOX_TRAY));
                    }
                    // The footer log does not depend on JSON and receives otherUserId in two
                    // argument positions.
                    if (!skipFooterLog) {
                        ((NotesInteractionLogger) UserScopedLocator.get(threadActionHelper.userSession, 164152))
                                .logReplyAction(buttonKind, origin, ActionSurface.COMBINED_VIEWER_FOOTER, null, noteSource, ActionSource2.MESSAGE_THREAD, null,
                                pendingTap, loggedNoteId, otherUserId, null, rpCode, otherUserId, loggedMusicId, threadId, false, hasStory);
                    }
                }
                // The send is dispatched after logging, whether or not a note is set.
                ThreadActionHelper.dispatchSend(threadActionHelper, threadKey, threadSummary, navigationTrigger, ImmutableList.of(), null, sendInProgress, threadActionHelper.sendListener, sendType, 0);
                if (note != null) {
                    Integer entryPoint = this.entryPoint;
                    Integer defaultMode = LazyMode.DEFAULT;
                    boolean isStatus;
                    NoteTypeEnum noteType;
                    // Metadata is rewritten for any non-default entry point, and for default
                    // entries only when the note is a status or one of the listed note types.
                    if (entryPoint != defaultMode || (isStatus = note.isStatus) || (noteType = note.noteType) == NoteTypeEnum.GIF_ONLY
                            || NoteTypeEnum.isMediaNote(noteType) || noteType == NoteTypeEnum.TEXT || noteType == NoteTypeEnum.MOODS
                            || noteType == NoteTypeEnum.POLLS) {
                        List<NoteMentionEntry> mentions = note.mentions;
                        // Mention length and offset are narrowed to int for the JSON ranges.
                        AbstractCollection mentionRanges = ListCopier2.newSizedList(mentions);
                        for (NoteMentionEntry noteMentionEntry : mentions) {
                            JSONObject mentionRange = CollectionFactory.newJsonObject();
                            try {
                                mentionRange.put("length", (int) noteMentionEntry.length);
                            } catch (JSONException unused) {
                            }
                            try {
                                mentionRange.put("offset", (int) noteMentionEntry.offset);
                            } catch (JSONException unused) {
                            }
                            mentionRanges.add(new MentionJsonEntry(mentionRange));
                        }
                        NoteBuilder noteBuilder = new NoteJsonBuilder();
                        // The note's expiresAt is used as milliseconds without conversion, unlike
                        // the prompt path.
                        noteBuilder.putLong("expiration_timestamp_ms", BoxingHelpers.box(note.expiresAt));
                        noteBuilder.putList("mentions", mentionRanges);
                        noteBuilder.putType(NoteMessageType.REPLY, "message_type");
                        noteBuilder.putValue("note_type", note.noteType.value);
                        // Reassigned because the short-circuit above skips reading isStatus when
                        // the entry point is not the default.
                        isStatus = note.isStatus;
                        // Non-status notes get a null model type.
                        noteBuilder.putType(isStatus ? NoteModelType.STATUS : null, "note_model_type");
                        MessageBuilder3 newMessageBuilder = new MessageBuilder3(message);
                        // Unlike the prompt path, the view model's reply context is not copied
                        // here.
                        newMessageBuilder.noteMetadata = new NoteMetadata(new NoteJsonWrapper(noteBuilder.json));
                        replyMessage = new Message(newMessageBuilder);
                    }
                    long noteIdValue = note.noteId;
                    noteId = noteIdValue;
                    // Becomes attributionFlag after the status-share step.
                    boolean isDefaultEntry = CollectionFactory.areEqual(entryPoint, defaultMode);
                    // A status note reply is sent as an XMA share when the gates allow it.
                    statusShare: {
                        // A share attachment needs a status note, no bypass, a status emoji and
                        // the first config gate.
                        if (isStatus && !bypass) {
                            String statusEmoji = note.statusEmoji;
                            if (statusEmoji != null) {
                                InjectorScope.ensureModule(82393);
                                if (AlphaMath.getBoolean(MobileConfigs.getDefault(), 72342530761894885L)) {
                                    // hasContent is true when the message has a sticker or any
                                    // attachment.
                                    boolean noAttachments = message.attachments.isEmpty();
                                    boolean hasContent = true;
                                    if (message.stickerId == null && noAttachments) {
                                        hasContent = false;
                                    }
                                    shareGate: {
                                        // Default entry without content shares directly, and with
                                        // content it needs the second gate. Non-default entry with
                                        // attachments never shares. Without attachments it shares
                                        // directly when there is no sticker or the entry point is
                                        // ALTERNATE; otherwise the second gate decides.
                                        if (entryPoint == defaultMode) {
                                            if (!hasContent) {
                                                break shareGate;
                                            }
                                        } else {
                                            if (!noAttachments) {
                                                break statusShare;
                                            }
                                            if (!hasContent || entryPoint == LazyMode.ALTERNATE) {
                                                break shareGate;
                                            }
                                        }
                                        InjectorScope.ensureModule(82393);
                                        if (!AlphaMath.getBoolean(MobileConfigs.getDefault(), 72342530763336691L)) {
                                            break statusShare;
                                        }
                                    }
                                    String noteIdText = String.valueOf(noteIdValue);
                                    String authorIdText = String.valueOf(note.ownerId);
                                    String noteUrl = Strings2.concatStrings("https://facebook.com/notes/", noteIdText);
                                    String noteText = note.text;
                                    // An empty note text gives the title "Status".
                                    String title = noteText.length() == 0 ? "Status" : noteText;
                                    Long expirationTimestampMs = note.expiresAt;
                                    SentShareAttachment attachment = SentShareAttachment.create(null, null,
                                            new SendTamXMAMessageParams(null, null, null, null, expirationTimestampMs, "none", noteUrl, null,
                                            authorIdText, noteIdText, statusEmoji, title, null, null, null, null, null, null, null, null, null, null,
                                            null, null, 0, 3075, false));
                                    // Built from the original message, so this replaces any
                                    // metadata rewrite made above rather than adding to it.
                                    MessageBuilder3 newMessageBuilder = new MessageBuilder3(message);
                                    newMessageBuilder.sentShareAttachment = attachment;
                                    replyMessage = new Message(newMessageBuilder);
                                }
                            }
                        }
                    }
                    attributionFlag = isDefaultEntry;
                } else {
                    noteId = null;
                }
                // Set whether or not a note exists, but attribution still needs a non-null noteId.
                replyType = 7;
            }
        }
        MessageSender messageSender = SenderHelpers.getMessageSender(fbUserSession);
        // Extras are taken from the rewritten message, so they follow whichever rewrite ran last.
        AbstractMap extras = MessageMaps.newExtrasMap(replyMessage);
        extras.put("is_note_reply", "true");
        ExtrasWriter.putAll(this.viewModel.analyticsExtras, extras);
        // Only the ALTERNATE entry point adds the posttap extra.
        if (this.entryPoint == LazyMode.ALTERNATE) {
            extras.put("posttap_v2_reply", "true");
        }
        MessageBuilder3 finalBuilder = new MessageBuilder3(SenderHelpers.withExtras(replyMessage, extras));
        // noteId is null when the logging branch was skipped or no note was set, and then no
        // attribution is applied.
        if (noteId != null) {
            NoteReplyAttribution.apply(finalBuilder, replyText, replyType, noteId.longValue(), attributionFlag);
        }
        Message outgoingMessage = new Message(finalBuilder);
        String tag = this.sourceTag;
        ListenableFuture future = messageSender.send(SendSources.fromString(sendSource), outgoingMessage, navigationTrigger, tag);
        // The callback is created with the caller's original message, not the rewritten one, and
        // it runs on the same executor as the pre-send task.
        SendResultCallback callback = SendResultCallback.create(message, this, 38);
        FutureCallbacks.attach(this.executor, callback, future);
    }
}
