/*
 * Wraps another composer event handler so that typing a bare "@" in an eligible group thread
 * offers the owner user (currentUser) as the first mention suggestion, and picking that suggestion
 * opens an add-to-group consent sheet. wrapSendAction always runs the delegate first. It then
 * either clears pendingRequest or records the send's inputs there and, once the owner is known,
 * posts the prompt through addOwnerPromptIfNeeded; while the owner is unknown it starts at most
 * one fetch at a time. handleAddToGroupEvent consumes pendingRequest when a marked entry is tapped
 * and shows the sheet through consentSheetController after a chain of state checks.
 * onThreadSummaryUpdated keeps the pending data current, and onDestroy tears the state down and
 * bumps generation.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.nux.ownermuseconsent.OwnerMuseAddToGroupConsentBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.thread.MsysThreadTypeMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class OwnerMuseComposerController implements ComposerEventHandler5 {
    /**
     * Inputs of the last qualifying "@" send. Every wrapSendAction call replaces or clears it,
     * onThreadSummaryUpdated swaps in the new data source, and handleAddToGroupEvent consumes it.
     */
    public PendingSendState pendingRequest;
    /**
     * Owner offered in the prompt. While it is null, wrapSendAction starts a fetch instead of
     * prompting; onDestroy clears it.
     */
    public User currentUser;
    /**
     * While this is true, wrapSendAction does not start another fetch; it is set when the fetcher
     * returns no handle.
     */
    public boolean loadFailed;
    public boolean destroyed;
    public ConsentSheetController consentSheetController;
    public UserFetcherFactory userSessionFetcher;
    public Executor executor;
    /**
     * Prevents a second fetch while one is outstanding. It is set before the fetcher is invoked
     * and is cleared in this class only when that call returns null.
     */
    public boolean loadInFlight;
    /**
     * Incremented once per wrapSendAction call and once in onDestroy; the value is copied into
     * PendingSendState and ComposerSendResult.
     */
    public int generation;
    /**
     * Wrapped handler. Every overridden method except handleAddToGroupEvent forwards to it.
     */
    public ComposerEventHandler delegate;

    // Offers the owner as the first mention candidate when the owner is not among the thread's participants.
    public static final void addOwnerPromptIfNeeded(PendingSendState state, User owner) {
        ComposerDataSourceItem dataSourceItem = state.dataSourceItem;
        String ownerId = owner.id;
        ImmutableList messages = dataSourceItem.messages;
        boolean ownerInThread = false;
        // Linear scan of the thread's entries by user id that stops at the first match.
        Iterator iterator = messages.iterator();
        while (true) {
            if (iterator.hasNext()) {
                ComposerMessage message = (ComposerMessage)iterator.next();
                if (!ownerId.equals(message.userId)) {
                    continue;
                }
                ownerInThread = true;
                break;
            }
            break;
        }
        // An owner who is already a participant gets no prompt, so nothing is posted.
        if (ownerInThread) {
            return;
        }
        ComposerContext2 composerContext = state.composerContext;
        Context context = composerContext.context;
        HashSet tags = CollectionFactory.newHashSet();
        String name = owner.name.getDisplayName();
        // A missing display name is fatal: requireField runs and then an exception is thrown
        // without any further condition.
        if (name == null) {
            FieldChecks.requireField(name, "authorName");
            throw ThrowHelper.createAndThrow();
        }
        // A missing phonetic name becomes the empty string, so the entry built below never carries
        // null there.
        String phoneticName = owner.getPhoneticName();
        if (phoneticName == null) {
            phoneticName = "";
        }
        HeterogeneousMapBuilder metadataBuilder = HeterogeneousMap.builder();
        // The marker carries the owner id so that handleAddToGroupEvent can recognise this
        // synthetic entry when it is tapped.
        OwnerMuseMarker marker = new OwnerMuseMarker();
        marker.ownerId = ownerId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        metadataBuilder.put(OwnerMuseMarker.KEY, marker);
        // Title and subtitle for the consent prompt come from string resources of the composer's
        // context.
        String promptTitle = context.getString(2132032168);
        String promptSubtitle = context.getString(2132032167);
        ConsentPromptInfo promptInfo = new ConsentPromptInfo(0);
        promptInfo.title = promptTitle;
        promptInfo.icon = null;
        promptInfo.subtitle = promptSubtitle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        metadataBuilder.put(ConsentPromptInfo.KEY, promptInfo);
        HeterogeneousMap metadata = metadataBuilder.build();
        HashSet messageTags = SetHelpers.withElement("metadata", tags, tags);
        // Synthetic entry with the owner's id, display name, phonetic name, metadata and tags; its
        // three timestamps are zero.
        ComposerMessage ownerMessage = new ComposerMessage(null, null, null, null, null, metadata, null, ownerId, name, null, phoneticName, null, messageTags, 0L, 0L, 0L);
        // The owner entry passes through the same participant filter as the members, so an owner
        // that the current text filters out yields an empty list and nothing is posted.
        ImmutableList eligibleOwner = state.participantFilter.filterParticipants(state.session, ImmutableList.of(ownerMessage), state.text, state.index);
        // The prompt is also skipped when nothing is subscribed to this composer context's events.
        if (!eligibleOwner.isEmpty() && ComposerEventDispatcher.hasSubscribers(composerContext)) {
            ImmutableList mentionableMembers = state.participantFilter.filterParticipants(state.session, messages, state.text, state.index);
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.add(ownerMessage);
            // The owner always comes first, followed by the filtered members sorted by
            // SwitchComparator(4); with two members passing the filter, the list has three entries
            // and the owner is at index 0.
            builder.addAll(ListUtils.sortedWith(mentionableMembers, new SwitchComparator(4)));
            ImmutableList members = ImmutableListHelpers.build(builder);
            // The posted result pairs that member list with the commands that match the same
            // session, thread, text and index.
            ComposerEventDispatcher.post(composerContext, new DataSourceComposerEvent(new MentionsMatchResult(members, OwnerMuseParticipantsFetcher.getMatchingCommands(state.session, state.threadKey, state.capabilities, state.participantFilter, dataSourceItem, state.text, state.index, state.includeAll)), false, false));
        }
    }

    /**
     * Returns the delegate's action either unchanged or wrapped in ComposerSendResult; only the
     * "@" path at the end records pending state.
     */
    @Override
    public Function0 wrapSendAction(FbUserSession userSession, ThreadKey threadKey, Capabilities capabilities, ComposerContext2 composerContext, ThreadParticipantFilter participantFilter, ComposerDataSourceItem dataSourceItem, CharSequence text, int index, boolean hasMentionChanges, boolean includeAll) {
        Function0 result = delegate.wrapSendAction(userSession, threadKey, capabilities, composerContext, participantFilter, dataSourceItem, text, index, hasMentionChanges, includeAll);
        // Every call advances the counter, early returns included; a generation of 4 becomes 5,
        // and 5 is what the pending state and the send result carry.
        int requestGeneration = generation + 1;
        generation = requestGeneration;
        // After onDestroy nothing new is queued, though the delegate has already run.
        if (destroyed) {
            pendingRequest = null;
            return result;
        }
        // Without a data source item there is no participant list to scan, so any earlier request
        // is dropped.
        if (dataSourceItem == null) {
            pendingRequest = null;
            return result;
        }
        String query = ThreadParticipantFilter.extractMentionQuery(text, index, false, false);
        // The thread type is optional metadata; when it is absent, threadType stays null and the
        // type check below is skipped.
        MsysThreadTypeMetadata threadTypeMetadata = (MsysThreadTypeMetadata)dataSourceItem.getMetadata().get(MsysThreadTypeMetadata.classMeta);
        Integer threadType;
        if (threadTypeMetadata != null) {
            threadType = threadTypeMetadata.threadType;
        } else {
            threadType = null;
        }
        // Only group threads qualify, and only when they are not an advanced-crypto group type and
        // pass both PublicChatUtil exclusion checks.
        boolean eligibleThread = threadKey.isGroup() && !threadKey.isAdvancedCryptoGroupType() && !PublicChatUtil.isExcludedType(null, threadKey, threadType) && !PublicChatUtil.isExcludedKey(null, threadKey, threadType);
        if (!eligibleThread) {
            pendingRequest = null;
            return result;
        }
        // Thread types 151 and 155 never get the owner prompt.
        if (threadType != null) {
            int type = threadType.intValue();
            if (type == 151 || type == 155) {
                pendingRequest = null;
                return result;
            }
        }
        // The mention set must have changed, capability 43 must be present and 328 absent, and the
        // query must be exactly "@"; a query of "@a" or "@@" falls through and clears the pending
        // request.
        if (hasMentionChanges && capabilities.has(43) && !capabilities.has(328) && "@".equals(query)) {
            // The text is captured as an immutable String, so the stored state does not follow
            // later edits to the CharSequence.
            String textString = text.toString();
            PendingSendState state = new PendingSendState();
            state.composerContext = composerContext;
            state.participantFilter = participantFilter;
            state.session = userSession;
            state.threadKey = threadKey;
            state.dataSourceItem = dataSourceItem;
            state.capabilities = capabilities;
            state.text = textString;
            state.index = index;
            state.includeAll = includeAll;
            state.generation = requestGeneration;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Stored before the prompt is posted so that a later tap on the owner entry can be
            // matched against this request.
            pendingRequest = state;
            User owner = currentUser;
            // With a known owner the prompt is posted now; otherwise the request stays pending
            // while at most one fetch runs.
            if (owner != null) {
                addOwnerPromptIfNeeded(state, owner);
            }
            else if (!loadFailed && !loadInFlight) {
                loadInFlight = true;
                UserFetchHandle userFetchHandle = (UserFetchHandle)userSessionFetcher.invoke(userSession, composerContext.context);
                // A null handle ends loading as failed, and because loadFailed is then true, later
                // sends do not try to fetch again.
                if (userFetchHandle == null) {
                    loadFailed = true;
                    loadInFlight = false;
                }
                else {
                    userFetchHandle.addListener(new UserFetchListener(this));
                }
            }
            // The wrapper carries this call's generation and this controller alongside the
            // delegate's action.
            return new ComposerSendResult(requestGeneration, 1, result, this);
        }
        // Reached when the "@" conditions fail, so a stale request from an earlier send is
        // cleared.
        pendingRequest = null;
        return result;
    }

    /**
     * Returns false only for entries without an OwnerMuseMarker, leaving them to other handlers;
     * every marked entry returns true and is consumed, whether or not a sheet is shown.
     */
    @Override
    public boolean handleAddToGroupEvent(ComposerContext2 composerContext, ComposerMessage event) {
        OwnerMuseMarker marker = (OwnerMuseMarker)event.getMetadata().get(OwnerMuseMarker.KEY);
        if (marker == null) {
            return false;
        }
        ConsentSheetController consentController = consentSheetController;
        if (consentController == null) {
            return true;
        }
        PendingSendState pendingState = pendingRequest;
        // The tap must come from the same composer context instance as the pending request,
        // compared by reference.
        if (pendingState == null || pendingState.composerContext != composerContext) {
            return true;
        }
        User owner = currentUser;
        // The marker must name the owner currently known; an entry left over from a different
        // owner is ignored.
        if (owner == null || !Objects.equals(owner.id, marker.ownerId)) {
            return true;
        }
        // The request is consumed here, before the sheet checks, so a tap that fails any later
        // check still clears it and a second tap does nothing.
        pendingRequest = null;
        ComposerContext2 ctx = pendingState.composerContext;
        final FbUserSession session = pendingState.session;
        ThreadKey threadKey = pendingState.threadKey;
        String text = pendingState.text;
        int index = pendingState.index;
        // A sheet that is already showing or waiting on a future is not opened again.
        if (consentController.showPending || consentController.future != null) {
            return true;
        }
        // The consent controller must be bound to the same context instance and to an equal thread
        // key.
        if (consentController.composerContext != ctx || !consentController.threadKey.equals(threadKey)) {
            return true;
        }
        if (!ConsentSheetController.isReady(consentController) || !SessionGates.checkGate(session, consentController.gate)) {
            return true;
        }
        Fragment fragment = consentController.hostFragment;
        FragmentManager fm = FragmentHelpers.getFragmentManager(fragment);
        // FragmentManager does not allow showing a fragment after its state is saved or once it is
        // destroyed, and the tag lookup keeps a second consent sheet from being added.
        if (fm.isStateSaved() || fm.isDestroyed() || fm.findFragmentByTag("OwnerMuseAddToGroupConsent") != null) {
            return true;
        }
        // Marked as pending before showing, so a re-entrant tap is turned away by the showPending
        // check above.
        consentController.showPending = true;
        consentController.fragmentManager = fm;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        consentController.lifecycle = viewLifecycleOwner.getLifecycle();
        // The consent controller is registered as an observer of the fragment's view lifecycle so
        // that it receives that lifecycle's events.
        viewLifecycleOwner.getLifecycle().addObserver(consentController);
        // Clearing first leaves one listener for this result key, and a listener registered with
        // viewLifecycleOwner is removed when that lifecycle is destroyed.
        fm.clearFragmentResultListener("owner_muse_add_to_group_consent_result");
        fm.setFragmentResultListener(new ConsentResultListener(fm, session, threadKey, consentController, owner, ctx, text, index), viewLifecycleOwner, "owner_muse_add_to_group_consent_result");
        // When the dialog cannot be shown, the controller is dismissed at once instead of staying
        // marked as pending.
        if (!OwnerMuseAddToGroupConsentBottomSheetFragment.showConsentDialog(fm)) {
            ConsentSheetController.dismiss(consentController);
        }
        return true;
    }

    /**
     * Rebuilds any pending request with newItem as its data source and returns the delegate's
     * answer unchanged.
     */
    @Override
    public boolean onThreadSummaryUpdated(ComposerDataSourceItem oldItem, ComposerDataSourceItem newItem) {
        PendingSendState pendingState = pendingRequest;
        PendingSendState updatedState;
        // Every input except the data source is copied, generation included, so the rebuilt
        // request keeps the identity of the send that created it.
        if (pendingState != null) {
            ComposerContext2 composerContext = pendingState.composerContext;
            ThreadParticipantFilter participantFilter = pendingState.participantFilter;
            FbUserSession userSession = pendingState.session;
            ThreadKey threadKey = pendingState.threadKey;
            Capabilities capabilities = pendingState.capabilities;
            String text = pendingState.text;
            int index = pendingState.index;
            boolean includeAll = pendingState.includeAll;
            int requestGeneration = pendingState.generation;
            updatedState = new PendingSendState();
            updatedState.composerContext = composerContext;
            updatedState.participantFilter = participantFilter;
            updatedState.session = userSession;
            updatedState.threadKey = threadKey;
            updatedState.dataSourceItem = newItem;
            updatedState.capabilities = capabilities;
            updatedState.text = text;
            updatedState.index = index;
            updatedState.includeAll = includeAll;
            updatedState.generation = requestGeneration;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            updatedState = null;
        }
        pendingRequest = updatedState;
        return delegate.onThreadSummaryUpdated(oldItem, newItem);
    }

    @Override
    public void onDestroy() {
        // Bumping generation makes every generation number handed out earlier differ from the
        // current one.
        destroyed = true;
        ++generation;
        pendingRequest = null;
        currentUser = null;
        ConsentSheetController controller = consentSheetController;
        if (controller != null) {
            // The future is detached from the controller before dismiss runs and is cancelled
            // afterwards.
            controller.dismissed = true;
            ListenableFuture future = controller.future;
            controller.future = null;
            ConsentSheetController.dismiss(controller);
            InternalHelpers.cancelQuietly(future);
        }
        delegate.onDestroy();
    }
}
