/*
 * Starts and logs a community direct-add join flow when a thread opens in direct-add join mode,
 * and tracks whether the current open is a fresh open or a reopen. Reopen events set isReopened
 * and close events clear it. The open event runs the flow only when isReopened is false, so a
 * reopened thread does not start the flow again. Each run logs a start with a fresh flow id and
 * then a result under the same flow id, unless the join runner leaves the outcome pending. A
 * per-session DirectAddState holds the pending thread id and the set of already handled community
 * ids.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;
import com.facebook.xapp.messaging.feature.communitymessaging.threadinitparamsmetadata.MessengerCommunityThreadInitParamsMetadata;
import com.facebook.xapp.messaging.feature.communitymessaging.threadinitparamsmetadata.MessengerCommunityThreadInitParamsMetadataSpec;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.concurrent.atomic.AtomicReference;

public final class StaxCommunityChatLevelDirectAddEventHandler implements ThreadEventHandler {
    /**
     * Set by the reopen event and cleared by a close event; it starts false, so the first open of
     * a thread runs the flow.
     */
    public boolean isReopened;
    public final LazyInstance jobRunner;
    public final FragmentManagerSupplier dataSource;
    public final LazyInstance directAddLogger;
    public final HeterogeneousMap initParams;
    public final ThreadKey threadKey;
    public final MessageCache threadInfo;
    public final FbUserSession userSession;

    public StaxCommunityChatLevelDirectAddEventHandler(FbUserSession fbUserSession, ThreadKey threadKey, MessageCache messageCache, HeterogeneousMap heterogeneousMap, FragmentManagerSupplier fragmentManagerSupplier) {
        this.userSession = fbUserSession;
        this.dataSource = fragmentManagerSupplier;
        this.threadKey = threadKey;
        this.threadInfo = messageCache;
        this.initParams = heterogeneousMap;
        this.jobRunner = ProviderFactory.provide(231150);
        this.directAddLogger = ProviderFactory.provide(115311);
    }

    /**
     * Looks up the lazily created DirectAddLogger and logs a result for the fixed source value,
     * tied to the same flow id and thread id that were passed to logStart.
     */
    private final void reportDirectAddResult(Long communityId, Integer result, String flowId, String threadId) {
        ((DirectAddLogger) LazyInstance.get(this.directAddLogger)).logResult(this.userSession, IntegerValues.SECOND, result, communityId, flowId, threadId);
    }

    @Override
    public String getHandlerName() {
        return "StaxCommunityChatLevelDirectAddEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String type) {
        Preconditions2.checkParameterNotNull(event, 0);
        Preconditions2.checkParameterNotNull(type, 1);
        // Event types are matched by their hash first, then by value.
        int hashCode = type.hashCode();
        if (hashCode != -1991585123) {
            if (hashCode == 1691120016) {
                if (type.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadReopened")) {
                    this.isReopened = true;
                    return;
                }
            } else if (hashCode == 1956440992 && EventTypeHelpers.isCloseEvent(type)) {
                this.isReopened = false;
                return;
            }
        } else if (type.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            OnThreadOpened onThreadOpened = (OnThreadOpened) event;
            if (!this.isReopened) {
                // The view mode is read from the opened event's view model; any mode other than
                // direct-add join ends handling with no logging.
                ThreadViewMode threadViewMode = (ThreadViewMode) onThreadOpened.threadViewModel.get(null, ThreadViewMode.class);
                if (threadViewMode == ThreadViewMode.COMMUNITY_CHANNEL_DIRECT_ADD_JOIN) {
                    ThreadKey threadKey = this.threadKey;
                    String threadId = RuntimeHelpers.keyToString(threadKey);
                    String flowId = IdHelpers.newId();
                    DirectAddLogger logger = (DirectAddLogger) LazyInstance.get(this.directAddLogger);
                    FbUserSession fbUserSession = this.userSession;
                    Integer source = IntegerValues.SECOND;
                    logger.logStart(fbUserSession, source, flowId, threadId);
                    DirectAddState state = (DirectAddState) ServiceLocator8.get(fbUserSession, 231151);
                    AtomicReference pendingThreadId = state.pendingThreadId;
                    Integer result;
                    // If this thread is already the pending one in the shared state, an earlier
                    // run is still outstanding, so no new join is started and the FIRST result is
                    // logged without a community id.
                    if (Preconditions2.areEqual(pendingThreadId.get(), threadId)) {
                        result = IntegerValues.FIRST;
                    } else {
                        HeterogeneousMap initParams = this.initParams;
                        MetadataSpecCompanion companion = MessengerCommunityThreadInitParamsMetadataSpec.COMPANION;
                        MessengerCommunityThreadInitParamsMetadata metadata = (MessengerCommunityThreadInitParamsMetadata) initParams.get(MetadataSpecCompanion.KEY);
                        if (metadata != null) {
                            Long communityId = metadata.communityId;
                            if (communityId != null) {
                                long longValue = communityId.longValue();
                                // A community already in the handled set is logged with the source
                                // value as its result and with its community id, and no join is
                                // run.
                                if (state.handledCommunityIds.contains(communityId)) {
                                    reportDirectAddResult(communityId, source, flowId, threadId);
                                    return;
                                }
                                DirectAddJoinRunner runner = DirectAddJoinRunner.INSTANCE;
                                FragmentHostManager fragmentManager = this.dataSource.getFragmentManager();
                                Long parentThreadId = metadata.parentThreadId;
                                Integer entryPoint = metadata.entryPoint;
                                LazyInstance.get(this.jobRunner);
                                // isEnabled is true only when both remote flags are on; the runner
                                // receives it along with the metadata's entry point and parent
                                // thread id.
                                boolean isEnabled = CommonHelpers.getBooleanConfig(MobileConfigProvider.getConfig(), 72340086921892570L)
                                        && CommonHelpers.getBooleanConfig(MobileConfigProvider.getConfig(), 72340086921958107L);
                                Integer joinResult = runner.run(fragmentManager, new DirectAddCallback(this), threadKey, threadViewMode, entryPoint, parentThreadId, threadId, flowId, longValue,
                                        isEnabled);
                                // A non-null return is a finished outcome and is logged now. Null
                                // means the runner has not finished, so the thread id is stored as
                                // pending, and a later open of the same thread then takes the
                                // FIRST branch above.
                                if (joinResult != null) {
                                    reportDirectAddResult(communityId, joinResult, flowId, threadId);
                                    return;
                                }
                                pendingThreadId.set(threadId);
                                return;
                            }
                        }
                        // Reached when the init params carry no community metadata or the metadata
                        // has no community id.
                        result = IntegerValues.THIRD;
                    }
                    reportDirectAddResult(null, result, flowId, threadId);
                    return;
                }
            }
            return;
        }
        throw MessagingUtils2.unexpectedEvent(type);
    }
}
