/*
 * Derives logging facts about threads and users for the picker. These are a surface label for a
 * thread key, row types for a thread or its first recipient, participant and member id lists,
 * whether anyone is online, and whether a group reaches a size threshold. The constructor stores
 * the session and a weak context reference, and fails fast if that reference is already empty. Its
 * service providers are queried through get at each use, so results follow the current caches.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RecipientHelper {

    public final Provider4 userProvider;
    public final FbUserSession userSession;
    public final Provider4 configProvider;
    public final Provider4 presenceProvider;
    public final Provider4 userRepository;
    public final Provider4 threadProvider;
    public final Provider4 threadUsersProvider;
    public final WeakReference contextRef;

    /**
     * Throws IllegalStateException before any provider is created if the weak reference is already
     * cleared.
     */
    public RecipientHelper(FbUserSession session, WeakReference contextRef) {
        this.userSession = session;
        this.contextRef = contextRef;

        if (contextRef.get() == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.userRepository = ScopedProviderFactory.create(114966);
        this.configProvider = ScopedProviderFactory.create(115588);
        this.presenceProvider = ScopedProviderFactory.create(82349);
        this.threadUsersProvider = ServiceLocator4.getLazyService(session, 147548);
        this.threadProvider = ServiceLocator4.getLazyService(session, 147546);
        this.userProvider = ServiceLocator4.getLazyService(session, 65589);
    }

    /**
     * Returns an empty string for a null key, one fixed label when the key uses advanced crypto,
     * and "open" otherwise.
     */
    public static final String threadType(ThreadKey threadKey) {
        if (threadKey == null) {
            return "";
        }
        if ((threadKey.isAdvancedCrypto() ? LazyMode.ADVANCED_CRYPTO_ON : LazyMode.ADVANCED_CRYPTO_OFF).intValue() != 0) {
            return "armadillo";
        }
        return "open";
    }

    /**
     * A user counts as restricted either by its flag or by capability 68.
     */
    public static final boolean isRestrictedUser(User user) {
        return user.isRestricted || user.capabilities.has(68);
    }

    /**
     * Iterates while holding the list's monitor. Returns true at the first online user, and false
     * for a null, empty or all-offline list.
     */
    public static final boolean anyUserOnline(List users) {
        if (users != null && !users.isEmpty()) {
            synchronized (users) {
                Iterator iterator = users.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((User) iterator.next()).isOnline());
            }
            return true;
        }
        return false;
    }

    /**
     * A null key gives null, and any key that is not one-to-one-like gives UNKNOWN. A one-to-one
     * key gives the found user's row type, or null when no user is found.
     */
    public final OmnipickerRowType getParticipant(ThreadKey threadKey) {
        OmnipickerRowType rowType = null;
        if (threadKey != null) {
            if (!threadKey.isOneToOneLike()) {
                return OmnipickerRowType.UNKNOWN;
            }
            User user = ((ParticipantResolver) this.threadUsersProvider.get()).findUser(threadKey);
            if (user != null) {
                rowType = OmnipickerRowType.fromUser(user);
            }
        }
        return rowType;
    }

    /**
     * summary.threadKey is dereferenced without a check, so a summary must carry a key. Groups
     * take their row type from the summary, while one-to-one and AI-bot threads use the first
     * listed recipient; an empty recipient list yields null.
     */
    public final OmnipickerRowType getPrimaryUser(ThreadSummary summary) {
        OmnipickerRowType rowType = null;
        if (summary != null) {
            ThreadKey thread = summary.threadKey;
            if (!thread.isOneToOneLike() && !thread.isAiBot()) {
                rowType = OmnipickerRowType.fromThreadSummary(summary);
            } else {
                ImmutableList users = ParticipantResolver.listRecipients((ParticipantResolver) this.threadUsersProvider.get(), summary, true);
                if (!users.isEmpty()) {
                    User user = (User) CoroutineUtils.firstOrNull(users);
                    if (user != null) {
                        return OmnipickerRowType.fromUser(user);
                    }
                }
            }
        }
        return rowType;
    }

    public final ImmutableList getParticipants(ThreadSummary summary) {
        if (summary != null) {
            return ParticipantResolver.listParticipants((ParticipantResolver) this.threadUsersProvider.get(), summary, false);
        }
        return ImmutableList.of();
    }

    /**
     * With members given, the result holds each member plus the viewer when one exists, mapped to
     * strings by UserToStringFunction; for example, two members and a known viewer give three
     * strings. With null or empty input, it lists idString for every user from the checker and
     * skips null ids.
     */
    public final ImmutableList getMemberIds(Collection members) {
        AbstractCollection memberIds;
        if (members != null && !members.isEmpty()) {
            ImmutableList.Builder self = new ImmutableList.Builder();
            self.addAll(members);
            EligibilityChecker checker = (EligibilityChecker) this.userRepository.get();
            Preconditions2.checkNotNull(self.build());
            User viewer = EligibilityChecker.getViewerProvider(checker).getViewer();
            if (viewer != null) {
                self.add(viewer);
            }
            ImmutableList users = self.build();
            UserToStringFunction viewerId = UserToStringFunction.INSTANCE;
            memberIds = new LazyCollectionView<>(viewerId, users);
        } else {
            List users = EligibilityChecker.getUsers((EligibilityChecker) this.userRepository.get());
            memberIds = CollectionFactory.newArrayList();
            for (User user : (List<User>) users) {
                String usernameOrId = user.id;
                if (usernameOrId != null) {
                    memberIds.add(usernameOrId);
                }
            }
        }
        // copyOf turns either the lazy view or the list into an immutable list.
        return ImmutableList.copyOf(memberIds);
    }

    /**
     * A one-to-one key checks the user for firstUserId, and group, social and broadcast keys check
     * every recipient of the cached summary. Anything else, including a null key or a missing
     * summary, returns false.
     */
    public final boolean hasOnlineUser(ThreadKey summary) {
        if (summary != null) {
            if (ThreadKey.isOneToOneKey(summary)) {
                User user = ((UserCache) this.userProvider.get()).getUserInfoList(ProviderFactory.toUserKey(String.valueOf(summary.firstUserId)));
                if (user != null && user.isOnline()) {
                    return true;
                }
            } else if (ThreadKey.isGroupKey(summary) || ThreadKey.isSocialOrBroadcastChannelKey(summary)) {
                ThreadSummary threadSummary = MessagesCache.forKey((MessagesCache) this.threadProvider.get(), summary).getThreadSummary(summary);
                if (threadSummary != null) {
                    Iterator iterator = ProviderFactory.iteratorOf(
                            ParticipantResolver.listRecipients((ParticipantResolver) this.threadUsersProvider.get(), threadSummary, false));
                    while (iterator.hasNext()) {
                        if (((User) iterator.next()).isOnline()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when nobody in the list is online and its size reaches the int threshold read from
     * mobile config. With a threshold of 10, a list of 10 offline users qualifies and a list of 9
     * does not.
     */
    public final boolean isLargeOfflineGroup(List membershipStates) {
        boolean largeGroup = false;
        Preconditions2.checkParameterIsNotNull(membershipStates, 0);
        if (!anyUserOnline(membershipStates)) {
            int size = membershipStates.size();
            this.configProvider.get();
            if (size >= CoroutineUtils.getIntParam(CoroutineUtils.getMobileConfig(userSession), 36593452077286884L)) {
                largeGroup = true;
            }
        }

        return largeGroup;
    }

    /**
     * Mirrors isLargeOfflineGroup with the same size threshold, except that at least one user must
     * be online.
     */
    public final boolean isLargeOnlineGroup(List membershipStates) {
        boolean largeGroupes = false;
        Preconditions2.checkParameterIsNotNull(membershipStates, 0);
        if (anyUserOnline(membershipStates)) {
            int size = membershipStates.size();
            this.configProvider.get();
            if (size >= CoroutineUtils.getIntParam(CoroutineUtils.getMobileConfig(userSession), 36593452077286884L)) {
                largeGroupes = true;
            }
        }

        return largeGroupes;
    }
}
