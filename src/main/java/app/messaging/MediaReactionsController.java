/*
 * Drives emoji reactions for the media shown in a full-screen viewer. It opens the list of
 * reactors, opens the emoji picker overlay, sends and removes the user's own reaction, and redraws
 * the reaction pile on the visible page. The reactors and selectedMessageId fields are shared
 * state: sendReaction records which message was acted on, and showReactionOverlay and
 * removeReaction only trust the cached reactors multimap when the message's id matches that value.
 * removeReaction rebuilds the cache without the user's entries, then calls updateReactionPill and
 * notifies the host fragment's listener. Each user-facing step logs a sampled analytics event, and
 * a logging failure is caught so the UI action still goes ahead.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.LithoView;
import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.reactions.reactors.fragment.MessageReactorsFragment;
import com.facebook.messaging.msys.thread.reactions.reactors.fragment.MessageReactorsParams;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.messaging.reactions.MessageReactionsOverlayFragment;
import com.facebook.messaging.reactions.model.ReactionsSet;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionsCount;
import com.facebook.xapp.messaging.reactions.reactors.model.Reactor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMultimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Controller for managing emoji reactions on media messages in the full-screen media viewer.
 * Handles reaction pill display, reactors fragment, reaction overlay, send/remove reaction.
 */
public final class MediaReactionsController {

    public Context context;
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public FragmentManager fragmentManager;
    /**
     * Cached reactors keyed by reaction, valid only for selectedMessageId. removeReaction sets it
     * to null once no reactor is left, and showReactionOverlay reads its self entries to preselect
     * the user's reactions.
     */
    public ImmutableMultimap reactors;
    /**
     * Id of the message last passed to sendReaction. removeReaction does nothing, and the overlay
     * preselects nothing, for a message whose id differs from this value.
     */
    public String selectedMessageId;
    public MediaViewerHost mediaViewerHost;
    public MediaViewerReactionsLogger mediaLogger;
    public ServiceLocator7 userLookupLazy;
    public ServiceLocator7 reactionsGateLazy;
    public ServiceLocator7 threadSessionLazy;
    public Handler handler;
    /**
     * Receives deferred sends from sendReaction, keyed by message id, instead of sending them
     * immediately.
     */
    public PendingIdHandler pillClickHandler;

    /**
     * Shows the reactors fragment listing who reacted to a message.
     *
     * @param mediaItem the current media item
     * @param reactorsMultimap pile reactors multimap (from pill click)
     * @param pileMessageId message ID from pill click, or null
     */
    public static void showReactors(MediaReactionsController controller,
                                     MediaMessageItem mediaItem,
                                     ImmutableMultimap reactorsMultimap,
                                     String pileMessageId) {
        // Starts as the caller's multimap. The pile path replaces it only if at least one
        // reactor's names actually changed, and the normal path always replaces it with an empty
        // multimap.
        ImmutableMultimap resolvedMultimap = reactorsMultimap;

        ThreadSummary threadSummary = controller.mediaViewerHost.fragment.threadSummary;
        // Falls back to Capabilities.EMPTY when there is no thread summary or it has no
        // capabilities, so the reactors params always receive a non-null value.
        Capabilities capabilities = (threadSummary != null && threadSummary.capabilities != null)
                ? threadSummary.capabilities
                : Capabilities.EMPTY;

        // Log reaction pill clicked
        MediaViewerReactionsLogger logger = controller.mediaLogger;
        MediaResource resource;
        // The media type is the resource type's enum name. When the item, resource or type is
        // missing it stays null and is logged as an empty string.
        String mediaType = mediaItem != null && (resource = mediaItem.getMediaResource()) != null
                && resource.type != null
                ? resource.type.name()
                : null;
        // The pill-click event is logged before any early return below, so it is recorded even
        // when the normal path later finds no reactors and shows nothing.
        try {
            AnalyticsEvent2 event = logger.eventLogger.newEvent(
                    StringResources.getString(2033));
            if (event.isSampled()) {
                MediaViewerHelpers.attachSession(event, logger.sessionContext);
                MediaViewerReactionsLogger.putAttribute(event, logger, "media_type",
                        mediaType != null ? mediaType : "");
                event.log();
            }
        } catch (Exception e) {
            Logger4.logError("MediaViewerReactionsLogger",
                    "Failed to log reaction_pill_clicked", e);
        }

        List reactorList;
        Long timestampMs;

        // Takes the pile path when a pile message id came with a non-empty multimap. Otherwise it
        // falls back to the reactor list stored on the message's reaction count.
        if (pileMessageId != null && !reactorsMultimap.isEmpty()) {
            // Pile click path - resolve nicknames from thread participants for any
            // reactors missing display info
            Collection values = reactorsMultimap.values();
            // Scans first so the multimap is only rebuilt when at least one reactor lacks a
            // nickname or a display name.
            boolean needsResolution = false;
            Iterator iter = values.iterator();
            while (iter.hasNext()) {
                Reactor r = (Reactor) iter.next();
                if (r.nickname.length() == 0 || r.displayName.length() == 0) {
                    needsResolution = true;
                    break;
                }
            }

            if (needsResolution) {
                ThreadSummary ts = controller.mediaViewerHost.fragment.threadSummary;
                Collection participants = ts != null ? ts.participants : null;
                ReactorMultimapBuilder builder = new ReactorMultimapBuilder(0);
                boolean anyResolved = false;
                Iterator entries = reactorsMultimap.entries().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = CollectionHelpers.nextEntry(entries);
                    Object reactionId = entry.getKey();
                    Reactor r = (Reactor) entry.getValue();

                    // Reactors that already have both names are copied unchanged into the rebuilt
                    // multimap.
                    if (r.nickname.length() > 0 && r.displayName.length() > 0) {
                        builder.put(reactionId, r);
                        continue;
                    }

                    // Resolve nickname from thread participants
                    String nickname = r.nickname;
                    ThreadParticipant matchingParticipant = null;
                    if (participants != null) {
                        Iterator pIter = participants.iterator();
                        while (pIter.hasNext()) {
                            ThreadParticipant p = (ThreadParticipant) pIter.next();
                            ParticipantInfo pi = p.participantInfo;
                            // A participant matches when either its user key or its user's id
                            // equals the reactor id, and the first match wins.
                            if (Objects.equals(pi.userKey, r.id)
                                    || Objects.equals(pi.user.id, r.id)) {
                                matchingParticipant = p;
                                break;
                            }
                        }
                        // The participant's nickname replaces the reactor's only when it is
                        // non-empty. Otherwise the reactor keeps its own, possibly empty,
                        // nickname.
                        if (matchingParticipant != null
                                && matchingParticipant.participantInfo != null
                                && matchingParticipant.participantInfo.nickname != null
                                && matchingParticipant.participantInfo.nickname.plainText != null
                                && matchingParticipant.participantInfo.nickname.plainText.length() != 0) {
                            nickname = matchingParticipant.participantInfo.nickname.plainText;
                        }
                    }

                    // Resolve display name from participant or user lookup
                    String displayName = matchingParticipant != null
                            && matchingParticipant.participantInfo != null
                            && matchingParticipant.participantInfo.displayName != null
                            && matchingParticipant.participantInfo.displayName.plainText != null
                            && matchingParticipant.participantInfo.displayName.plainText.length() != 0
                            ? matchingParticipant.participantInfo.displayName.plainText
                            : r.displayName;
                    // The user lookup is the last resort, and an unknown user gives an empty name.
                    // Example: a reactor has displayName "", no matching participant name exists,
                    // and the lookup returns a user named "Ana", so the rebuilt reactor gets
                    // "Ana".
                    if (displayName.length() == 0) {
                        User user = ((UserLookup) ServiceLocator7.getValue(
                                controller.userLookupLazy)).getUser(ProviderFactory.userKeyOf(r.id));
                        displayName = user != null ? user.getName() : "";
                        if (displayName == null) displayName = "";
                    }

                    // If no reactor changed, anyResolved stays false, the builder's result is
                    // dropped, and the caller's multimap is passed on as it was.
                    if (!Objects.equals(nickname, r.nickname)
                            || !displayName.equals(r.displayName)) {
                        anyResolved = true;
                    }

                    // The rebuilt reactor keeps the id, imageUrl and isSelf values and passes null
                    // as its fifth argument.
                    builder.put(reactionId, new Reactor(nickname, r.id, displayName,
                            r.imageUrl, null, r.isSelf));
                }
                if (anyResolved) {
                    resolvedMultimap = builder.build();
                }
            }

            // On the pile path the reactors come from the multimap, so the list argument is empty.
            reactorList = EmptyLists.INSTANCE;

            if (mediaItem != null) {
                Message msg = mediaItem.getMessage();
                timestampMs = msg != null ? msg.timestampMs : null;
            } else {
                timestampMs = null;
            }
        } else {
            // Normal click path - use message's reactor list
            if (mediaItem == null) return;
            Message msg = mediaItem.getMessage();
            if (msg == null) return;
            MessageReactionsCount reactionsCount = msg.reactionsCount;
            if (reactionsCount == null) return;

            ImmutableList countedReactors = reactionsCount.reactorList;
            reactorList = countedReactors;
            if (reactorList == null || countedReactors.isEmpty()) return;

            // The message id becomes the params' message id (an empty string if the message has
            // none), and the multimap is emptied so only the list is used.
            pileMessageId = msg.messageId != null ? msg.messageId : "";
            resolvedMultimap = ImmutableListMultimap.of();
            timestampMs = msg.timestampMs;
        }

        // Show the fragment
        ThreadKey tk = controller.threadKey;
        FragmentManager fm = controller.fragmentManager;
        String mediaItemType = null;
        if (mediaItem != null) {
            MediaResource mr = mediaItem.getMediaResource();
            if (mr != null && mr.type != null) {
                mediaItemType = mr.type.name();
            }
        }

        String fragmentTag = "MEDIA_VIEW_REACTIONS_REACTOR_FRAGMENT";
        // Shows the reactors fragment only when none with this tag is attached yet, so repeated
        // clicks do not stack fragments. The shown event is logged only in that case.
        if (fm.findFragmentByTag(fragmentTag) == null) {
            // Log reactors fragment shown
            if (logger != null) {
                try {
                    AnalyticsEvent2 event2 = logger.eventLogger.newEvent(
                            StringResources.getString(2035));
                    if (event2.isSampled()) {
                        MediaViewerHelpers.attachSession(event2, logger.sessionContext);
                        MediaViewerReactionsLogger.putAttribute(event2, logger, "media_type",
                                mediaItemType != null ? mediaItemType : "");
                        event2.log();
                    }
                } catch (Exception e) {
                    Logger4.logError("MediaViewerReactionsLogger",
                            "Failed to log reactors_fragment_shown", e);
                }
            }

            HeterogeneousMap params = HeterogeneousMap.create();
            // The multimap, timestamp, message id and list vary between the two paths above, and
            // the remaining arguments are fixed values.
            MessageReactorsParams mrParams = new MessageReactorsParams(tk, capabilities,
                    params, resolvedMultimap, timestampMs, pileMessageId, "",
                    reactorList, MapFactory.emptyMap(),
                    0, false, false);
            MessageReactorsFragment.newInstance(mrParams).show(fm, fragmentTag);
        }
    }

    /**
     * Creates a Reactor object from a user ID, resolving nickname and display name.
     */
    public final Reactor createReactor(ThreadSummary threadSummary, long userId, boolean isSelf) {
        // The numeric id is turned into its decimal string, for example 12345 becomes "12345".
        // That string is used both to match participants and as the Reactor id.
        String userKey = String.valueOf(userId);
        ThreadParticipant participant = null;

        if (threadSummary != null && threadSummary.participants != null) {
            Iterator iter = threadSummary.participants.iterator();
            while (iter.hasNext()) {
                ThreadParticipant p = (ThreadParticipant) iter.next();
                ParticipantInfo pi = p.participantInfo;
                if (userKey.equals(pi.userKey) || userKey.equals(pi.user.id)) {
                    participant = p;
                    break;
                }
            }
        }

        // Without a matching participant or nickname, the nickname becomes an empty string rather
        // than null.
        String nickname = (participant != null && participant.participantInfo != null
                && participant.participantInfo.nickname != null)
                ? participant.participantInfo.nickname.plainText
                : null;
        if (nickname == null) nickname = "";

        String displayName = (participant != null && participant.participantInfo != null
                && participant.participantInfo.displayName != null
                && participant.participantInfo.displayName.plainText != null)
                ? participant.participantInfo.displayName.plainText
                : "";

        // An empty participant name, or no participant at all, falls back to the user lookup. An
        // unknown user leaves the name empty.
        if (displayName.length() == 0) {
            User user = ((UserLookup) ServiceLocator7.getValue(userLookupLazy)).getUser(
                    ProviderFactory.userKeyOf(userKey));
            String userName = user != null ? user.getName() : null;
            displayName = userName != null ? userName : "";
        }

        // The created reactor has null imageUrl and fifth argument.
        return new Reactor(nickname, userKey, displayName, null, null, isSelf);
    }

    /**
     * Sends (adds) a reaction to a media message.
     * Remote items go through an eligibility check; other items are sent directly.
     */
    public final void sendReaction(MediaMessageItem mediaItem) {
        // Returns without sending when the message, its id or a parseable session user id is
        // missing.
        Message message = mediaItem.getMessage();
        if (message == null) return;
        String messageId = message.messageId;
        if (messageId == null) return;

        Number userIdNum = LongParser.parseNumber(
                ((FbUserSessionImpl) userSession).userId);
        if (userIdNum == null) return;
        long userId = userIdNum.longValue();

        // Recorded before any send so that later overlay and remove calls tie the cached reactors
        // to this message.
        selectedMessageId = messageId;

        boolean isRemote = mediaItem.isRemote();
        ThreadKey tk = threadKey;
        boolean isEncryptedLike = tk.isEncryptedLike();

        // Remote items need a local id in encrypted-like threads and a remote id otherwise, and a
        // missing id aborts the send. Exactly one of localId and pendingMessageId is non-null when
        // the callback is built.
        if (isRemote) {
            String pendingMessageId = null;
            Integer localId = null;

            if (isEncryptedLike) {
                localId = mediaItem.getLocalId();
                if (localId == null) return;
            } else {
                pendingMessageId = mediaItem.getRemoteId();
                if (pendingMessageId == null) return;
            }

            // Build pending message IDs list for eligibility check
            Collection mediaItems = MediaViewFragment.getMediaItems(mediaViewerHost.fragment);
            // Walks every item in the viewer. For each one, addIfNameEquals is given the item's
            // message id (possibly null), the item, the target messageId and the list to fill.
            ArrayList pendingMessageIds = CollectionHelpers.newArrayList();
            Iterator iter = mediaItems.iterator();
            while (iter.hasNext()) {
                MediaMessageItem item = (MediaMessageItem) iter.next();
                String id = null;
                Message msg = item.getMessage();
                if (msg != null) {
                    id = msg.messageId;
                }
                BrowserHelpers.addIfNameEquals(id, item, messageId, pendingMessageIds);
            }

            // The send continues inside ReactionSendCallback once the eligibility check for this
            // thread and message reports back.
            ThreadEligibilityFactory.createThreadEligibility(userSession, tk, messageId)
                    .checkEligibility(messageId, pendingMessageIds,
                            new ReactionSendCallback(localId, this, messageId, pendingMessageId, 3),
                            userId);
        } else {
            // Non-remote items are sent directly through the located ReactionSender.
            ReactionSender sender = (ReactionSender) ServiceLocator.getService(userSession, 83275);
            int extraFlags = 0;

            // Advanced-crypto and interop threads send with extraFlags set. In those threads, a
            // message id that ReactionsExperiment treats as pending, with the gate enabled for the
            // thread, is handed to pillClickHandler with an InvokeCallback carrying the sender and
            // user id, and nothing is sent here.
            if (tk.isAdvancedCrypto() || tk.isInteropThread()) {
                extraFlags = 0x1000;
                if (ReactionsExperiment.INSTANCE.isPendingId(messageId)
                        && ((ThreadReactionsGate) ServiceLocator7.getValue(reactionsGateLazy))
                        .isEnabledFor(threadKey)) {
                    InvokeCallback callback = new InvokeCallback(this, sender, messageId, userId);
                    pillClickHandler.invoke(messageId, callback);
                    return;
                }
            }

            // All other cases send immediately with a ReactionCallback bound to this message id.
            ReactionCallback callback = new ReactionCallback(messageId, this, 0);
            sender.send(callback, messageId, extraFlags, userId);
        }
    }

    /**
     * Shows the reaction overlay for picking an emoji reaction.
     */
    public final void showReactionOverlay(MediaMessageItem mediaItem) {
        // A null item is reported as a soft error and the overlay is not shown.
        if (mediaItem == null) {
            ErrorReporter2 errorReport = QplLoggerProvider.createLogger().createReport(
                    "SelectedMediaItem is null when try to handle reaction click", 817897396);
            if (errorReport != null) {
                errorReport.report();
            }
            return;
        }

        Message message = mediaItem.getMessage();
        if (message == null) return;

        MediaViewFragment fragment = mediaViewerHost.fragment;
        ThreadSummary threadSummary = fragment.threadSummary;
        // The overlay needs both a thread summary and its capabilities, and it silently does
        // nothing without them.
        if (threadSummary == null) return;
        Capabilities capabilities = threadSummary.capabilities;
        if (capabilities == null) return;

        // Prefers the fragment's data source and otherwise looks one up through the context.
        ReactionsDataSource dataSource = fragment.dataSource != null
                ? fragment.dataSource
                : (ReactionsDataSource) ContextServiceLocator.getService(context, 115023);

        // Log reaction button clicked
        MediaViewerReactionsLogger logger = mediaLogger;
        String mediaType = mediaItem.getMediaResource().type.name();
        try {
            AnalyticsEvent2 event = logger.eventLogger.newEvent(
                    StringResources.getString(2031));
            if (event.isSampled()) {
                MediaViewerHelpers.attachSession(event, logger.sessionContext);
                MediaViewerReactionsLogger.putAttribute(event, logger, "media_type", mediaType);
                event.log();
            }
        } catch (Exception e) {
            Logger4.logError("MediaViewerReactionsLogger",
                    "Failed to log reaction_button_clicked", e);
        }

        // Pre-populate existing reaction set if user already reacted
        ReactionsSet privateReplyReplyReposeData = null;
        // Preselection happens only when the cached reactors belong to this message. The reaction
        // ids of the user's own entries become a set that is passed as both ReactionsSet
        // arguments, so a user who reacted twice gets a two-id set.
        if (Objects.equals(selectedMessageId, message.messageId)) {
            ImmutableMultimap currentReactors = reactors;
            if (currentReactors != null) {
                ArrayList selfEntries = CollectionHelpers.newArrayList();
                for (Object entry : currentReactors.entries()) {
                    if (((Reactor) UiHelpers.entryValue(entry)).isSelf) {
                        selfEntries.add(entry);
                    }
                }
                Collection selfReactionIds = ListCopier.newSizedList(selfEntries);
                Iterator selfIter = selfEntries.iterator();
                while (selfIter.hasNext()) {
                    Reaction reaction = (Reaction) CollectionHelpers.nextEntry(selfIter).getKey();
                    selfReactionIds.add(reaction.reactionId);
                }
                Set reactionIdSet = SetHelpers.toSet(selfReactionIds);
                // Preselection is skipped when toSet yields null.
                if (reactionIdSet != null) {
                    privateReplyReplyReposeData = new ReactionsSet(reactionIdSet, reactionIdSet);
                }
            }
        }

        // Set reaction click listener
        ReactionsOverlayListener overlayListener = new ReactionsOverlayListener(0);
        // ReactionsClickAction binds this controller and the item, so a pick in the overlay acts
        // on this media item.
        overlayListener.reactionsClickAction = new ReactionsClickAction(this, mediaItem);

        // Determine local/remote ID for overlay
        Integer localIdForOverlay = null;
        String remoteIdForOverlay = null;
        boolean isRemote = mediaItem.isRemote();
        // A remote item in a non-encrypted-like thread passes its remote id, and a remote item in
        // an encrypted-like thread passes its local id. A non-remote item passes neither.
        if (isRemote && !threadKey.isEncryptedLike()) {
            remoteIdForOverlay = mediaItem.getRemoteId();
        } else if (isRemote && threadKey.isEncryptedLike()) {
            localIdForOverlay = mediaItem.getLocalId();
        }

        Context ctx = context;
        FragmentManager fm = fragmentManager;
        String mediaType2 = mediaItem.getMediaResource().type.name();

        String overlayTag = "media_view_reactions_overlay";
        // The overlay is created only when none with this tag is attached, which prevents
        // duplicate overlays.
        if (fm.findFragmentByTag(overlayTag) == null) {
            Resources resources = ctx.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            float screenHeight = (float) dm.heightPixels;
            float screenWidth = (float) dm.widthPixels;

            // Calculate overlay dimensions
            float topInset = (float) resources.getDimensionPixelSize(2132410399);
            float bottomInset = (float) resources.getDimensionPixelSize(2132410455);
            float extraHeight = (float) resources.getDimensionPixelSize(2132410430);
            float margin = (float) resources.getDimensionPixelSize(2132410382);

            // Example: with a screen height of 2000 px, insets of 100 and 150, an extra height of
            // 40 and a margin of 30, the height is 2000 − 100 − 150 + 40 − 30 = 1760 px.
            float height = screenHeight - topInset - bottomInset + extraHeight - margin;

            // Landscape uses three quarters of the screen width and any other orientation uses
            // half, so a 1080 px wide portrait screen gives 540 px.
            float width = MediaViewerHelpers.getOrientation(resources) == Configuration.ORIENTATION_LANDSCAPE
                    ? screenWidth * 3.0f / 4.0f
                    : screenWidth / 2.0f;

            float[] overlaySize = new float[]{width, height};

            // Build minimal message structures for the overlay
            OverlayParamsBuilder paramsBuilder = new OverlayParamsBuilder();
            paramsBuilder.message = message;
            paramsBuilder.threadSummary = threadSummary;

            MessageSettings settings = new MessageSettings(paramsBuilder);

            MessageReactionsOverlayFragment overlayFragment =
                    MessageReactionsOverlayFragment.newInstance(
                            null,
                            dataSource,
                            null,
                            threadSummary,
                            settings,
                            capabilities,
                            IntConstants.FAILURE,
                            IntConstants.CANCELLED,
                            localIdForOverlay,
                            remoteIdForOverlay,
                            overlaySize,
                            new int[]{0, 0},
                            false
                    );

            // The settings and data source are also assigned directly on the created fragment, and
            // the reaction set is assigned only when a preselection was built.
            overlayFragment.settings = settings;
            overlayFragment.dataSource = dataSource;
            if (privateReplyReplyReposeData != null) {
                overlayFragment.reactionsSet = privateReplyReplyReposeData;
            }

            SelectionState selectionState = LayoutHelpers.newZeroState();
            // The state listener gets the logger, the click listener, the preselected set
            // (possibly null), the media type and a fresh zero selection state.
            overlayFragment.listener = new OverlayStateListener(
                    logger, overlayListener, privateReplyReplyReposeData, mediaType2,
                    selectionState);

            overlayFragment.show(MessagingUtils.createAdapter(fm), overlayTag, true);
        }
    }

    /**
     * Removes the current user's reaction from a media message.
     */
    public final void removeReaction(MediaMessageItem mediaItem) {
        Message message = mediaItem.getMessage();
        if (message == null) return;
        String messageId = message.messageId;
        if (messageId == null) return;

        ImmutableMultimap reactorsMultimap = reactors;
        // Does nothing unless cached reactors exist for this exact message, which sendReaction
        // must have selected.
        if (reactorsMultimap == null || !messageId.equals(selectedMessageId)) return;

        // Filter out self from reactors
        ArrayList remaining = CollectionHelpers.newArrayList();
        // Drops every entry marked isSelf, so all of the user's reactions on this message are
        // removed. Example: {like: A(self), love: B} becomes {love: B}.
        for (Object entry : reactorsMultimap.entries()) {
            if (!((Reactor) UiHelpers.entryValue(entry)).isSelf) {
                remaining.add(entry);
            }
        }
        // Build new multimap from remaining entries
        ReactorMultimapBuilder filteredBuilder = new ReactorMultimapBuilder(0);
        Iterator remIter = remaining.iterator();
        while (remIter.hasNext()) {
            Map.Entry entry = CollectionHelpers.nextEntry(remIter);
            filteredBuilder.put(entry.getKey(), entry.getValue());
        }
        ImmutableMultimap updatedReactors = filteredBuilder.build();
        // The cache becomes null when no reactor is left, while the possibly empty multimap is
        // still passed on below.
        reactors = updatedReactors.isEmpty() ? null : updatedReactors;

        // Update the pile UI
        updateReactionPill(updatedReactors, messageId);

        // Send removal to fragment's reactions listener
        String messageIdStr;
        // Encrypted-like threads identify the media by its local id as a string, and a missing
        // local id returns. Other threads use the remote id, and a null remote id skips the
        // notification.
        if (threadKey.isEncryptedLike()) {
            Integer localId = mediaItem.getLocalId();
            if (localId == null) return;
            messageIdStr = NumberFormatHelpers.toIntString(localId);
        } else {
            messageIdStr = mediaItem.getRemoteId();
        }

        if (messageIdStr != null) {
            ReactionsListener fragmentListener = mediaViewerHost.fragment.reactionsListener;
            if (fragmentListener != null) {
                fragmentListener.addMedia(updatedReactors, messageIdStr);
            }
        }
    }

    /**
     * Updates the reaction pill content view for a given message.
     */
    public final void updateReactionPill(ImmutableMultimap reactorsMultimap, String messageId) {
        MediaViewerHost host = mediaViewerHost;
        ReactionsDataSource dataSource = host.fragment.dataSource != null
                ? host.fragment.dataSource
                : (ReactionsDataSource) ContextServiceLocator.getService(context, 115023);

        MediaViewerReactionsLogger logger = mediaLogger;
        // The callback binds this multimap and message id, so a selection in the pile acts on
        // exactly what is drawn.
        PileReactorCallback selectionCallback = new PileReactorCallback(reactorsMultimap, this,
                messageId, 4);

        MediaViewPagerController pagerController = host.fragment.mediaViewPagerController;
        // Takes the view for the page index held in the pager's A02 field.
        View currentView = pagerController.getViewAt(((ViewPager) pagerController.viewPager).getCurrentItem());

        // Pages whose view is not a LayoutWidthHolder are left untouched.
        if (!(currentView instanceof LayoutWidthHolder)) return;
        LayoutWidthHolder viewHolder = (LayoutWidthHolder) currentView;

        // The pile is shown only for a non-empty multimap when the holder has no thread key or a
        // thread that is not community or announcement. Every other case falls through and hides
        // it.
        if (!reactorsMultimap.isEmpty()) {
            ThreadKey tk = viewHolder.threadKey;
            if (tk == null || !tk.isCommunityOrAnnouncement()) {
                // Log reaction pill impression
                try {
                    AnalyticsEvent2 event = logger.eventLogger.newEvent(
                            StringResources.getString(2034));
                    if (event.isSampled()) {
                        MediaViewerHelpers.attachSession(event, logger.sessionContext);
                        MediaViewerReactionsLogger.putAttribute(event, logger, "media_type", "");
                        event.log();
                    }
                } catch (Exception e) {
                    Logger4.logError("MediaViewerReactionsLogger",
                            "Failed to log reaction_pill_impression", e);
                }

                // Set pile data into the view
                ReactionsPileComponent pileComponent =
                        (ReactionsPileComponent) StaticServiceLocator.getService(82152);
                PileCallbacks callbacks = new PileCallbacks(dataSource);
                FbUserSession session = viewHolder.userSession;
                EmptyPileListener listener = EmptyPileListener.INSTANCE;

                PileComponentBuilder pileData = new PileComponentBuilder();
                pileData.session = session;
                pileData.reactors = reactorsMultimap;
                pileData.callbacks = callbacks;
                pileData.listener = listener;
                pileData.reactionsPileComponent = pileComponent;
                pileData.selectionCallback = selectionCallback;

                LithoView pileView = viewHolder.reactionsPileView;
                // Hands the assembled pile data to the page's Litho view through A14 before it is
                // made visible.
                pileView.A14(pileData);

                viewHolder.reactionsPileView.setVisibility(0); // VISIBLE
                return;
            }
        }

        // Hide the pile
        viewHolder.reactionsPileView.setVisibility(8); // GONE
    }
}
