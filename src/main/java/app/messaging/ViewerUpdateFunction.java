/*
 * Implements two Guava Function bodies, chosen by type. Type 0 turns ActiveNowCandidates into the
 * active now loader result. It blocks on the loader's group presence fetch and loads a snapshot of
 * online contacts from all candidate users. It then interleaves those contacts with active groups,
 * together with the last-active map and a source key. Any other type passes a list and two viewer
 * action lists, picked by addMode, to ViewerListUpdater.update. owner is an ActiveNowLoader for
 * type 0 and a ViewerListController otherwise.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox2.activenow.model.Entity;
import com.facebook.messaging.inbox2.activenow.model.GroupPresenceInfo;
import com.facebook.user.model.User;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ViewerUpdateFunction implements Function {
    public final boolean addMode;
    public final Object owner;
    public final int type;

    public ViewerUpdateFunction(int type2, Object obj, boolean z) {
        this.type = type2;
        this.owner = obj;
        this.addMode = z;
    }

    @Override
    public Object apply(Object obj) {
        List otherActions;
        List viewerActions;
        if (this.type != 0) {
            List list = (List) obj;
            boolean z = this.addMode;
            ViewerListUpdater viewerListUpdater = ((ViewerListController) this.owner).viewerUpdater;
            // With addMode, ADD_VIEWER is weighed against REMOVE_VIEWER and BLOCK_VIEWER;
            // otherwise BLOCK_VIEWER is weighed against UNBLOCK_VIEWER.
            if (z) {
                viewerActions = Collections.singletonList(ViewerAction.ADD_VIEWER);
                otherActions = Arrays.asList(new ViewerAction[]{ViewerAction.REMOVE_VIEWER, ViewerAction.BLOCK_VIEWER});
            } else {
                viewerActions = Collections.singletonList(ViewerAction.BLOCK_VIEWER);
                otherActions = Collections.singletonList(ViewerAction.UNBLOCK_VIEWER);
            }
            return ViewerListUpdater.update(viewerListUpdater, list, viewerActions, otherActions);
        }
        ActiveNowCandidates candidates = (ActiveNowCandidates) obj;
        Preconditions2.checkNotNull(candidates);
        UserList userList = candidates.priorityUsers;
        ListWithMap listWithMap = candidates.rankedUsers;
        LoaderResult initialResult = LoaderResult.INITIAL;
        ActiveNowLoader activeNowLoader = (ActiveNowLoader) this.owner;
        boolean z = this.addMode;
        GroupPresenceResult presenceResult;
        try {
            // get() blocks the calling thread until the presence fetch completes; addMode is
            // passed through as the fetch's boolean argument.
            Object fetched = activeNowLoader.activeNowFetcher.fetch(activeNowLoader.session, z).get();
            Preconditions2.checkNotNullValue(fetched);
            presenceResult = (GroupPresenceResult) fetched;
        } catch (Exception e) {
            // A failure caused by ActiveNowFetchException, or a cancellation, is not reported, and
            // anything else is soft reported. Every failure falls back to
            // GroupPresenceResult.EMPTY, so the result is still built from contacts alone.
            boolean isFetchFailure = e.getCause() instanceof ActiveNowFetchException;
            boolean isCancelled = e instanceof CancellationException;
            if (!isFetchFailure && !isCancelled) {
                ServiceLocator7.getErrorReporter(activeNowLoader.lightExecutor).softReport("ActiveNowLoader", e);
            }
            presenceResult = GroupPresenceResult.EMPTY;
        }
        ImmutableList.Builder newListBuilder = ThreadViewHelper.newListBuilder();
        // Priority users come before the users with a last-active time, and the snapshot filters
        // this combined list down to online contacts.
        newListBuilder.addAll(userList.users);
        newListBuilder.addAll(listWithMap.list);
        ActiveNowServices activeNowServices = (ActiveNowServices) ServiceLocator7.getInstance(activeNowLoader.presenceProvider);
        FbUserSession fbUserSession = activeNowLoader.session;
        ImmutableList users = newListBuilder.build();
        // The logger is loaded and the store warmed before the snapshot is taken through the
        // thread cache instance.
        ServiceLocator7.ensureLoaded(activeNowServices.loggerProvider);
        SnapshotProvider snapshotProvider = (SnapshotProvider) ServiceLocator7.getInstance(activeNowServices.threadCacheProvider);
        Extractor extractor = Extractors.DEFAULT;
        ServiceLocator7.warm(activeNowServices.storeProvider);
        ActiveNowSnapshot snapshot = SnapshotProvider.loadSnapshot(fbUserSession, extractor, snapshotProvider, ThreadListSource.INBOX_ACTIVE_NOW, null, users);
        ImmutableList onlineContacts = snapshot.onlineContacts;
        Preconditions2.checkNotNullResult(onlineContacts);
        String sourceKey = snapshot.sourceKey;
        ImmutableMap immutableMap = listWithMap.map;
        Iterator contactIterator = onlineContacts.iterator();
        Iterator groupIterator = ProviderFactory.iteratorOf(presenceResult.groups);
        ImmutableList.Builder builder3 = ImmutableList.builder();
        // Interleave up to two online contacts with each active group
        while (true) {
            // The loop ends only when both sources are exhausted, and the leftovers of either
            // source follow in order. Example: contacts c1 to c5 and groups g1 and g2 give c1 c2
            // g1 c3 c4 g2 c5.
            if (!(contactIterator.hasNext() || groupIterator.hasNext())) {
                break;
            }
            int i = 0;
            while (true) {
                if (!contactIterator.hasNext()) {
                    break;
                }
                User user = MessagingUtils.nextUser(contactIterator);
                Preconditions2.checkNotNull(user);
                builder3.add(new Entity(EntityType.USER, null, user));
                i++;
                if (i >= 2) {
                    break;
                }
            }
            if (groupIterator.hasNext()) {
                builder3.add(new Entity(EntityType.GROUP, (GroupPresenceInfo) groupIterator.next(), null));
            }
        }
        ActiveNowData defaultData = ActiveNowData.EMPTY;
        ImmutableList entities = builder3.build();
        // The snapshot's source key wins, and the presence result's key is used only when the
        // snapshot has none.
        if (sourceKey == null) {
            sourceKey = presenceResult.sourceKey;
        }
        // The map is the candidates' last-active map, which is null when there were no
        // non-priority users.
        ActiveNowData activeNowData = new ActiveNowData(entities, immutableMap, sourceKey);
        return new LoaderResult(activeNowData, true);
    }
}
