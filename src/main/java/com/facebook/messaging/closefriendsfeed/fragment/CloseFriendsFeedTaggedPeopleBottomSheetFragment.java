/*
 * Lists the people tagged in a feed post, each with a friendship state, and lets the viewer send
 * friend requests from the list. onCreate builds people from either a "people" list of bundles or
 * four parallel string lists, drops entries whose state does not parse, and moves friends to the
 * end. buildSheetModel turns people and the pending request ids into the displayed component.
 * sendFriendRequest records the id as pending, updates that person's state at once, re-renders,
 * and starts the request with two callbacks that capture the previous state. onStart logs one
 * product impression, and a flag kept in the saved state stops it from repeating.
 */
package com.facebook.messaging.closefriendsfeed.fragment;

import kotlin.collections.CollectionsKt;
import app.messaging.AudienceListPayload;
import app.BottomSheetConfig;
import app.messaging.BundleExtras;
import app.messaging.CardKey;
import app.messaging.Checks;
import app.messaging.CloseFriendsFeedLambda;
import app.messaging.CollectionFactory;
import app.messaging.Component;
import app.messaging.ComponentContext;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.ExceptionFactory;
import app.messaging.FriendRequestsRepository;
import app.FriendshipState;
import kotlin.ranges.IntRange;
import app.messaging.IterationGuard;
import app.messaging.LazyValue;
import app.messaging.ListCopier;
import app.messaging.ListUtils;
import app.messaging.MultiTaskFunction;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator;
import app.messaging.StringUtils;
import app.TaggedPeopleComponent;
import app.TaggedPeopleSheetConfig;
import app.TaggedPerson;
import app.messaging.TalEventLogger;
import app.TraceLogger;
import app.UserScopedProviderFactory;
import app.ViewHelpers;
import app.ViewUtils;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CloseFriendsFeedTaggedPeopleBottomSheetFragment extends MigBottomSheetDialogFragment {
    public int newItemsLoadedCount;
    public int productLoggingScrollDepth;
    /**
     * Null when the argument key is absent. No impression is logged then.
     */
    public Long productLoggingContentId;
    public String productLoggingTracking;
    /**
     * Set before the impression is logged and restored after recreation, so the impression is
     * logged at most once.
     */
    public boolean hasLoggedProductImpression;
    /**
     * Set in onCreate. buildSheetModel and updatePersonFriendship throw if they run before it is
     * set.
     */
    public List people;
    /**
     * Ids with a request started by sendFriendRequest; a second request for the same id is
     * refused.
     */
    public final Set pendingRequestIds = CoroutineUtils.createSet();
    public final LazyValue friendRequestManager = AudienceListPayload.lazyFriendRequests(this, 78);
    public final ServiceLocator productLoggerProvider = ProviderFactory.getProvider(82518);
    public final ServiceLocator pymkManagerProvider = ProviderFactory.getProvider(114709);
    public final ServiceLocator userCacheProvider = ProviderFactory.getProvider(82819);
    /**
     * Resolved in onStart and used as the TalEventLogger for the impression.
     */
    public final ServiceLocator friendsFeedFetcherProvider = UserScopedProviderFactory.getProvider(fbUserSession, 164026);
    public final Function1 onRequestSent = CloseFriendsFeedLambda.create(this, 27);
    public final Function1 onPersonSelected = CloseFriendsFeedLambda.create(this, 28);

    public CloseFriendsFeedTaggedPeopleBottomSheetFragment() {
        super(0);
    }

    /**
     * The case labels are the String.hashCode values of the accepted literals, and equals rules
     * out hash collisions. Both upper and lower case spellings of three states are accepted.
     * Example: "request_sent" gives REQUEST_SENT, while "Friend" or null gives null, which makes
     * onCreate drop the entry.
     */
    public static final FriendshipState parseFriendshipState(String str) {
        if (str != null) {
            switch (str.hashCode()) {
                case -1266283874:
                    if (str.equals("friend")) {
                        return FriendshipState.FRIEND;
                    }
                    break;
                case -991544247:
                    if (str.equals("REQUESTABLE")) {
                        return FriendshipState.REQUESTABLE;
                    }
                    break;
                case -644894872:
                    if (str.equals("REQUEST_SENT")) {
                        return FriendshipState.REQUEST_SENT;
                    }
                    break;
                case 1150462057:
                    if (str.equals("requestable")) {
                        return FriendshipState.REQUESTABLE;
                    }
                    break;
                case 1303238472:
                    if (str.equals("request_sent")) {
                        return FriendshipState.REQUEST_SENT;
                    }
                    break;
                case 2082012830:
                    if (str.equals("FRIEND")) {
                        return FriendshipState.FRIEND;
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * Rebuilt after each optimistic friendship update so the component sees the latest people and
     * pending ids.
     */
    public static final TaggedPeopleComponent buildSheetModel(CloseFriendsFeedTaggedPeopleBottomSheetFragment closeFriendsFeedTaggedPeopleBottomSheetFragment) {
        List list = closeFriendsFeedTaggedPeopleBottomSheetFragment.people;
        if (list == null) {
            Checks.throwUninitialized("people");
            throw ExceptionFactory.createAndThrow();
        }
        MigColorScheme migColorScheme = closeFriendsFeedTaggedPeopleBottomSheetFragment.getColorScheme();
        FbUserSession fbUserSession = closeFriendsFeedTaggedPeopleBottomSheetFragment.fbUserSession;
        Set copyToSet = ListUtils.copySet(closeFriendsFeedTaggedPeopleBottomSheetFragment.pendingRequestIds);
        Function1 function1 = closeFriendsFeedTaggedPeopleBottomSheetFragment.onPersonSelected;
        Function1 function12 = closeFriendsFeedTaggedPeopleBottomSheetFragment.onRequestSent;
        ViewHelpers.checkNotNulls(migColorScheme, fbUserSession, copyToSet, function1, function12);
        TaggedPeopleComponent taggedPeopleComponent = new TaggedPeopleComponent();
        taggedPeopleComponent.people = list;
        taggedPeopleComponent.colorScheme = migColorScheme;
        taggedPeopleComponent.userSession = fbUserSession;
        taggedPeopleComponent.pendingRequestIds = copyToSet;
        taggedPeopleComponent.onPersonSelected = function1;
        taggedPeopleComponent.onRequestSent = function12;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return taggedPeopleComponent;
    }

    /**
     * Walks people in order and appends each entry to the new list; an entry whose id equals str
     * is replaced by a copy with the new state. The new list then replaces people, and the order
     * is kept.
     */
    public static final void updatePersonFriendship(CloseFriendsFeedTaggedPeopleBottomSheetFragment closeFriendsFeedTaggedPeopleBottomSheetFragment, FriendshipState friendshipState, String str) {
        List list = closeFriendsFeedTaggedPeopleBottomSheetFragment.people;
        if (list == null) {
            Checks.throwUninitialized("people");
            throw ExceptionFactory.createAndThrow();
        }
        ArrayList copy = ListCopier.copyList(list);
        for (TaggedPerson taggedPerson : (List<TaggedPerson>) list) {
            String str2 = taggedPerson.id;
            if (Checks.areEqual(str2, str)) {
                String str3 = taggedPerson.name;
                String profilePictureUri = taggedPerson.profilePictureUri;
                RuntimeHelpers.checkNotNull3(str2, str3, friendshipState);
                taggedPerson = new TaggedPerson(friendshipState, str2, str3, profilePictureUri);
            }
            copy.add(taggedPerson);
        }
        closeFriendsFeedTaggedPeopleBottomSheetFragment.people = copy;
    }

    /**
     * Returns true only when a request was started.
     */
    public static final boolean sendFriendRequest(CloseFriendsFeedTaggedPeopleBottomSheetFragment fragment, FriendshipState targetState, TaggedPerson person) {
        Context context = fragment.getContext();
        // Refused without a context, or when Set.add reports the id as already pending. This stops
        // repeated taps from sending a second request.
        if (context == null || !fragment.pendingRequestIds.add(person.id)) {
            return false;
        }
        // The state before the optimistic update is kept for the two callbacks below.
        FriendshipState previousFriendshipState = person.friendshipState;
        String id = person.id;
        updatePersonFriendship(fragment, targetState, id);
        // The list is updated before the request starts. Without a view only people changes, and
        // createComponent picks it up later.
        if (fragment.getView() != null) {
            fragment.getComponentView().setComponent(buildSheetModel(fragment));
        }
        // Both callbacks capture the target state, the person, this fragment and the previous
        // state, and go to the repository as a pair.
        MultiTaskFunction function1 = MultiTaskFunction.create(targetState, person, fragment, previousFriendshipState, 19);
        MultiTaskFunction function12 = MultiTaskFunction.create(targetState, person, fragment, previousFriendshipState, 18);
        FriendRequestsRepository repository = (FriendRequestsRepository) fragment.friendRequestManager.getValue();
        // REQUEST_SENT goes through the static sendRequest, which also takes the context; any
        // other target state calls requestFriend.
        if (targetState == FriendshipState.REQUEST_SENT) {
            FriendRequestsRepository.sendRequest(context, repository, id, "PYMK_MESSENGER_FRIENDS_FEED", null, function1, function12);
        } else {
            repository.requestFriend(id, "PYMK_MESSENGER_FRIENDS_FEED", function1, function12);
        }
        return true;
    }

    @Override
    public BottomSheetConfig createSheetConfig() {
        return new TaggedPeopleSheetConfig(0);
    }

    @Override
    public Component createComponent(ComponentContext componentContext) {
        return buildSheetModel(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        List mutableList;
        int iBeginTrace = TraceLogger.beginTrace(-855605540);
        super.onCreate(bundle);
        this.addNestedScrollContainer = true;
        Bundle bundleRequireArguments = requireArguments();
        // The bundle list takes precedence; the parallel string lists are read only when it is
        // absent.
        AbstractCollection bundleList = BundleExtras.getBundleList(bundleRequireArguments, Bundle.class, "people");
        if (bundleList != null) {
            ArrayList parsedPeople = CollectionFactory.newArrayList();
            for (BaseBundle personBundle : (AbstractCollection<BaseBundle>) bundleList) {
                Checks.checkNotNullExpression(personBundle);
                String id = personBundle.getString("id");
                // A bundle missing its id or name, or with an unrecognised state, is skipped. The
                // picture URI may be null.
                if (id != null) {
                    String name = personBundle.getString("name");
                    if (name != null) {
                        FriendshipState friendshipState = parseFriendshipState(personBundle.getString("friendship_state"));
                        if (friendshipState != null) {
                            String profilePictureUri = personBundle.getString("profile_picture_uri");
                            parsedPeople.add(new TaggedPerson(friendshipState, id, name, profilePictureUri));
                        }
                    }
                }
            }
            mutableList = parsedPeople;
        } else {
            // A missing list counts as empty, so an absent argument with the others present causes
            // a size mismatch below.
            List stringArrayList = bundleRequireArguments.getStringArrayList("ids");
            if (stringArrayList == null) {
                stringArrayList = EmptyList.INSTANCE;
            }
            List stringArrayList2 = bundleRequireArguments.getStringArrayList("names");
            if (stringArrayList2 == null) {
                stringArrayList2 = EmptyList.INSTANCE;
            }
            List stringArrayList3 = bundleRequireArguments.getStringArrayList("profile_picture_uris");
            if (stringArrayList3 == null) {
                stringArrayList3 = EmptyList.INSTANCE;
            }
            List stringArrayList4 = bundleRequireArguments.getStringArrayList("friendship_states");
            if (stringArrayList4 == null) {
                stringArrayList4 = EmptyList.INSTANCE;
            }
            // All four lists must have the same length. Example: three ids with two names give an
            // empty people list rather than a partial one.
            if (stringArrayList.size() != stringArrayList2.size() || stringArrayList.size() != stringArrayList3.size() || stringArrayList.size() != stringArrayList4.size()) {
                mutableList = EmptyList.INSTANCE;
            } else {
                IntRange intRangeIndices = CollectionsKt.getIndices(stringArrayList);
                ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
                Iterator it = intRangeIndices.iterator();
                while (it.hasNext()) {
                    int iNextIndex = CoroutineUtils.nextIndex(it);
                    // Entries whose state does not parse are skipped, so the result can be shorter
                    // than the input lists.
                    FriendshipState friendshipStateParseFriendshipState = parseFriendshipState(CoroutineUtils.getStringAt(stringArrayList4, iNextIndex));
                    if (friendshipStateParseFriendshipState != null) {
                        Object idElement = stringArrayList.get(iNextIndex);
                        // Ids and names must be non-null at each index kept. A picture URI must
                        // also be non-null here, but it may be empty.
                        Checks.checkNotNullElement(idElement);
                        String str = (String) idElement;
                        Object nameElement = stringArrayList2.get(iNextIndex);
                        Checks.checkNotNullElement(nameElement);
                        String str2 = (String) nameElement;
                        String str3 = (String) stringArrayList3.get(iNextIndex);
                        Checks.checkNotNullExpression(str3);
                        // An empty picture URI is stored as no picture.
                        if (StringUtils.isEmpty(str3)) {
                            str3 = null;
                        }
                        arrayListNewArrayList.add(new TaggedPerson(friendshipStateParseFriendshipState, str, str2, str3));
                    }
                }
                mutableList = arrayListNewArrayList;
            }
        }
        // Splits people into non-friends and friends, each keeping its input order. Example: [A
        // friend, B requestable, C request_sent] becomes [B, C, A].
        List collection = CollectionFactory.newArrayList();
        List list = mutableList;
        List collection2 = CollectionFactory.newArrayList();
        // Friends are listed after everyone else.
        for (Object obj : list) {
            if (((TaggedPerson) obj).friendshipState == FriendshipState.FRIEND) {
                collection2.add(obj);
            } else {
                collection.add(obj);
            }
        }
        this.people = ListUtils.concatLists(collection, collection2);
        // containsKey tells an absent id apart from one stored as 0, since getLong returns 0 for a
        // missing key.
        this.productLoggingContentId = bundleRequireArguments.containsKey("product_logging_content_id") ? Long.valueOf(bundleRequireArguments.getLong("product_logging_content_id")) : null;
        this.productLoggingTracking = bundleRequireArguments.getString("product_logging_tracking");
        this.productLoggingScrollDepth = bundleRequireArguments.getInt("product_logging_scroll_depth", 0);
        this.newItemsLoadedCount = bundleRequireArguments.getInt("product_logging_new_items_loaded", 0);
        // False on first creation, so the first onStart logs the impression.
        this.hasLoggedProductImpression = bundle != null ? bundle.getBoolean("has_logged_product_impression") : false;
        TraceLogger.endTrace(675012649, iBeginTrace);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Checks.checkNotNull(bundle);
        bundle.putBoolean("has_logged_product_impression", this.hasLoggedProductImpression);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        int iBeginTrace = TraceLogger.beginTrace(1750205740);
        super.onStart();
        // Only the first start with a content id logs; later starts, including those after
        // recreation, see the flag already set.
        if (!this.hasLoggedProductImpression) {
            Long contentId = this.productLoggingContentId;
            if (contentId != null) {
                // The flag is set before the logger is resolved or called, so a failure in logging
                // does not cause a retry on the next start.
                this.hasLoggedProductImpression = true;
                TalEventLogger eventLogger = (TalEventLogger) ServiceLocator.get(this.friendsFeedFetcherProvider);
                String tracking = this.productLoggingTracking;
                // The event key carries the content id and the tracking string from the arguments;
                // the tracking string may be null.
                eventLogger.logEventSimple(new CardKey(null, contentId, null, tracking, 13L), ViewUtils.newCallback(this, 11));
            }
        }
        TraceLogger.endTrace(1834127388, iBeginTrace);
    }
}
