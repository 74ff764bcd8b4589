/*
 * Turns the remote data source's graph result for a profile query into a SocialEntityProfile, as a
 * suspending call written as an explicit state machine over a ServiceSuspendContinuation. On a
 * fresh call (state 0) it asks remoteDataSource.fetchProfile and passes up the suspended marker if
 * that call suspends; on resume (state 1) it takes the value stored in the continuation instead. A
 * DataResult is mapped field by field into top-level profile values, an optional facepile and two
 * ProfileEntry lists built from connection and follower subtrees. A ConsentFailure yields a
 * profile with null scalars and empty lists, and any other result type throws.
 */
package com.meta.metaai.shared.socialentity.data;

import app.messaging.ConsentFailure;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.DataResult;
import kotlin.collections.EmptyList;
import app.messaging.FacepileData;
import app.messaging.FollowerTree;
import app.messaging.ConnectionTree;
import app.messaging.ListCopier;
import app.messaging.ListUtils;
import app.messaging.ProfileEntry;
import app.messaging.ProfileMemberTree;
import app.messaging.ProfileQuery;
import app.messaging.ProfileSummaryTree;
import app.messaging.ProfileType;
import app.messaging.RelationshipStatus;
import app.messaging.ResultUtils;
import app.messaging.ResultWrapper;
import app.messaging.GraphQlTree;
import app.messaging.GraphResult;
import app.messaging.ServiceSuspendContinuation;
import app.messaging.SocialEntityFacepileFollower;
import app.messaging.SocialEntityProfile;
import app.messaging.SocialEntityProfileTree;
import app.messaging.VisibilityLevel;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SocialEntityProfileRepository {

    /**
     * Must be set before fetchProfile runs; it is read only on a fresh call, never on resume.
     */
    public SocialEntityProfileRemoteDataSource remoteDataSource;

    /**
     * Gives the int stored under field id i, or 0 when the tree has no value there, so an absent
     * number and a real zero look the same to callers; a tree with no rank field gives rank 0.
     */
    public static int getIntFieldOrZero(TreeJNI treeJNI, int i) {
        return treeJNI.hasFieldValue(i) ? treeJNI.getIntValue(i) : 0;
    }

    public final Object fetchProfile(ProfileQuery profileQuery, String str, Continuation continuation) {
        ServiceSuspendContinuation serviceSuspendContinuation;
        int flags;
        // Reuse the caller's continuation when it belongs to this call and is being resumed
        if (continuation instanceof ServiceSuspendContinuation
                && (serviceSuspendContinuation = (ServiceSuspendContinuation) continuation).kind == 14
                && ((flags = serviceSuspendContinuation.resultFlags) & Integer.MIN_VALUE) != 0) {
            // Clears the sign bit set on the resume path, leaving the plain state label that is
            // read below.
            serviceSuspendContinuation.resultFlags = flags - Integer.MIN_VALUE;
        } else {
            // A new continuation tagged with kind 14 wraps the caller's; the check above only
            // reuses a continuation carrying that same tag.
            serviceSuspendContinuation = new ServiceSuspendContinuation(this, continuation, 14);
        }
        Object result = serviceSuspendContinuation.storedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = serviceSuspendContinuation.resultFlags;
        // State 1 means the remote fetch has already finished and its value sits in storedResult;
        // any other nonzero state is rejected.
        if (i != 0) {
            if (i != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            // Rethrows when the resumed value is a failure, so a failed fetch surfaces as an
            // exception rather than reaching the GraphResult cast.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            SocialEntityProfileRemoteDataSource socialEntityProfileRemoteDataSource = this.remoteDataSource;
            // The saved argument slots are cleared because nothing after the fetch needs them, and
            // the state is set to 1 before the call so that a resume skips the fetch.
            serviceSuspendContinuation.savedArg1 = null;
            serviceSuspendContinuation.savedArg2 = null;
            serviceSuspendContinuation.savedArg3 = null;
            serviceSuspendContinuation.savedArg4 = null;
            serviceSuspendContinuation.savedArg5 = null;
            serviceSuspendContinuation.resultFlags = 1;
            result = socialEntityProfileRemoteDataSource.fetchProfile(profileQuery, str, serviceSuspendContinuation);
            // When the data source suspends, the marker goes up unchanged; the mapping below then
            // runs later, on resume in state 1.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GraphResult graphResult = (GraphResult) result;
        if (graphResult instanceof DataResult) {
            // Null when the result has no profile subtree; each block below checks for that and
            // falls back to nulls or empty lists.
            GraphQlTree socialEntityProfileTree = CoroutineErrors.getSubtree((GraphQlTree) ((DataResult) graphResult).value, SocialEntityProfileTree.class, -1766017167, 1627801087);
            String title;
            String cachedNullableString;
            String cachedNullableString2;
            Boolean booleanValue;
            String cachedNullableString3;
            List listCopyList;
            if (socialEntityProfileTree != null) {
                title = socialEntityProfileTree.getTitle();
                cachedNullableString = socialEntityProfileTree.getCachedNullableString(1615086568);
                cachedNullableString2 = socialEntityProfileTree.getCachedNullableString(715085080);
                // isVerified stays null rather than false when the field is missing, so callers
                // can tell unknown apart from not verified.
                booleanValue = socialEntityProfileTree.hasFieldValue(1565553213) ? Boolean.valueOf(socialEntityProfileTree.getBooleanValue(1565553213)) : null;
                cachedNullableString3 = socialEntityProfileTree.getCachedNullableString(60358643);
                // A missing string list becomes EmptyList, so tags is never null on this path.
                listCopyList = ListUtils.copyOrNull(socialEntityProfileTree.getCachedStringList(-288755451));
                if (listCopyList == null) {
                    listCopyList = EmptyList.INSTANCE;
                }
            } else {
                title = null;
                cachedNullableString = null;
                cachedNullableString2 = null;
                booleanValue = null;
                cachedNullableString3 = null;
                listCopyList = EmptyList.INSTANCE;
            }
            FacepileData facepileData = null;
            GraphQlTree profileSummaryTree;
            // facepile stays null unless both the profile subtree and its summary subtree are
            // present.
            if (socialEntityProfileTree != null
                    && (profileSummaryTree = CoroutineErrors.getSubtree(socialEntityProfileTree, ProfileSummaryTree.class, 497541391, -117013998)) != null) {
                String cachedNullableString4 = profileSummaryTree.getCachedNullableString(1615269514);
                AbstractCollection memberTrees = profileSummaryTree.getCachedTreeList(765912085, ProfileMemberTree.class, 476964342);
                ArrayList arrayList = ListUtils.newSizedArrayList(memberTrees);
                Iterator it = memberTrees.iterator();
                while (it.hasNext()) {
                    GraphQlTree queryTreeNextTree = ResultWrapper.nextTree(it);
                    String profilePictureUrl = queryTreeNextTree.getCachedNullableString(715085080);
                    String cachedNullableString5 = queryTreeNextTree.getCachedNullableString(-265713450);
                    // A missing username becomes an empty string, while a missing picture URL
                    // stays null.
                    if (cachedNullableString5 == null) {
                        cachedNullableString5 = "";
                    }
                    SocialEntityFacepileFollower socialEntityFacepileFollower = new SocialEntityFacepileFollower();
                    socialEntityFacepileFollower.profilePictureUrl = profilePictureUrl;
                    socialEntityFacepileFollower.username = cachedNullableString5;
                    // Store fence so the fields are published before the object escapes
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList.add(socialEntityFacepileFollower);
                }
                // A missing count is stored as 0 regardless of how many members were read; three
                // member trees and no count field give count 0 with three members.
                int count = getIntFieldOrZero(profileSummaryTree, -407761836);
                facepileData = new FacepileData();
                facepileData.text = cachedNullableString4;
                facepileData.members = arrayList;
                facepileData.count = count;
                // Same store fence as for each follower, placed after every facepile field is set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            List list;
            if (socialEntityProfileTree != null) {
                // Connections here and followers below come from different subtree lists, but each
                // element goes through the same mapping into ProfileEntry, so a field change has
                // to be made in both loops.
                AbstractCollection cachedTreeList = socialEntityProfileTree.getCachedTreeList(486633151, ConnectionTree.class, 456307260);
                ArrayList arrayList2 = ListUtils.newSizedArrayList(cachedTreeList);
                list = arrayList2;
                Iterator it3 = cachedTreeList.iterator();
                while (it3.hasNext()) {
                    GraphQlTree queryTreeNextTree2 = ResultWrapper.nextTree(it3);
                    String id = queryTreeNextTree2.getId();
                    // createdAt is boxed from an int read and is null when absent, unlike rank and
                    // followerCount, which default to 0.
                    Long lValueOf = queryTreeNextTree2.hasFieldValue(1369680106) ? Long.valueOf(queryTreeNextTree2.getIntValue(1369680106)) : null;
                    String cachedNullableString6 = queryTreeNextTree2.getCachedNullableString(-391211750);
                    String cachedNullableString7 = queryTreeNextTree2.getCachedNullableString(-877823861);
                    String cachedNullableString8 = queryTreeNextTree2.getCachedNullableString(757349712);
                    int intOrZero = getIntFieldOrZero(queryTreeNextTree2, -792455577);
                    int intOrZero2 = getIntFieldOrZero(queryTreeNextTree2, -1120985297);
                    // isFollowing falls back to false when the field is absent.
                    boolean booleanValue2 = queryTreeNextTree2.hasFieldValue(-732121899) ? queryTreeNextTree2.getBooleanValue(-732121899) : false;
                    // Enum fields fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE and only the
                    // constant's name is stored, so an unknown value shows up as that name and
                    // never as null.
                    String name = ((RelationshipStatus) queryTreeNextTree2.getCachedEnum(-1439500848, RelationshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                    String name2 = ((VisibilityLevel) queryTreeNextTree2.getCachedEnum(-84625186, VisibilityLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                    String cachedNullableString9 = queryTreeNextTree2.getCachedNullableString(-1367045142);
                    String cachedNullableString10 = queryTreeNextTree2.getCachedNullableString(1587551862);
                    String cachedNullableString11 = queryTreeNextTree2.getCachedNullableString(1825632156);
                    String name3 = ((ProfileType) queryTreeNextTree2.getCachedEnum(831846208, ProfileType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                    ProfileEntry profileEntry = new ProfileEntry();
                    profileEntry.id = id;
                    profileEntry.createdAt = lValueOf;
                    profileEntry.displayName = cachedNullableString6;
                    profileEntry.thumbnailUrl = cachedNullableString7;
                    profileEntry.subtitle = cachedNullableString8;
                    profileEntry.rank = intOrZero;
                    profileEntry.followerCount = intOrZero2;
                    profileEntry.isFollowing = booleanValue2;
                    profileEntry.relationship = name;
                    profileEntry.visibility = name2;
                    profileEntry.bannerUrl = cachedNullableString9;
                    profileEntry.location = cachedNullableString10;
                    profileEntry.pronouns = cachedNullableString11;
                    profileEntry.type = name3;
                    // Fence after all fields are set and before the entry is added to the shared
                    // list.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList2.add(profileEntry);
                }
            } else {
                list = EmptyList.INSTANCE;
            }
            List list3;
            if (socialEntityProfileTree != null) {
                // Follower entries use exactly the same per-field defaults as the connection
                // entries above.
                AbstractCollection cachedTreeList2 = socialEntityProfileTree.getCachedTreeList(1716237551, FollowerTree.class, 784454094);
                ArrayList arrayList3 = ListUtils.newSizedArrayList(cachedTreeList2);
                list3 = arrayList3;
                Iterator it4 = cachedTreeList2.iterator();
                while (it4.hasNext()) {
                    GraphQlTree queryTreeNextTree3 = ResultWrapper.nextTree(it4);
                    String id2 = queryTreeNextTree3.getId();
                    Long lValueOf2 = queryTreeNextTree3.hasFieldValue(1369680106) ? Long.valueOf(queryTreeNextTree3.getIntValue(1369680106)) : null;
                    String cachedNullableString12 = queryTreeNextTree3.getCachedNullableString(-391211750);
                    String cachedNullableString13 = queryTreeNextTree3.getCachedNullableString(-877823861);
                    String cachedNullableString14 = queryTreeNextTree3.getCachedNullableString(757349712);
                    int intOrZero3 = getIntFieldOrZero(queryTreeNextTree3, -792455577);
                    int intOrZero4 = getIntFieldOrZero(queryTreeNextTree3, -1120985297);
                    boolean booleanValue3 = queryTreeNextTree3.hasFieldValue(-732121899) ? queryTreeNextTree3.getBooleanValue(-732121899) : false;
                    String name4 = ((RelationshipStatus) queryTreeNextTree3.getCachedEnum(-1439500848, RelationshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                    String name5 = ((VisibilityLevel) queryTreeNextTree3.getCachedEnum(-84625186, VisibilityLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                    String cachedNullableString15 = queryTreeNextTree3.getCachedNullableString(-1367045142);
                    String cachedNullableString16 = queryTreeNextTree3.getCachedNullableString(1587551862);
                    String cachedNullableString17 = queryTreeNextTree3.getCachedNullableString(1825632156);
                    String name6 = ((ProfileType) queryTreeNextTree3.getCachedEnum(831846208, ProfileType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                    ProfileEntry profileEntry2 = new ProfileEntry();
                    profileEntry2.id = id2;
                    profileEntry2.createdAt = lValueOf2;
                    profileEntry2.displayName = cachedNullableString12;
                    profileEntry2.thumbnailUrl = cachedNullableString13;
                    profileEntry2.subtitle = cachedNullableString14;
                    profileEntry2.rank = intOrZero3;
                    profileEntry2.followerCount = intOrZero4;
                    profileEntry2.isFollowing = booleanValue3;
                    profileEntry2.relationship = name4;
                    profileEntry2.visibility = name5;
                    profileEntry2.bannerUrl = cachedNullableString15;
                    profileEntry2.location = cachedNullableString16;
                    profileEntry2.pronouns = cachedNullableString17;
                    profileEntry2.type = name6;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayList3.add(profileEntry2);
                }
            } else {
                list3 = EmptyList.INSTANCE;
            }
            // On this path tags, connections and followers are always non-null lists, while name,
            // headline, avatarUrl, isVerified, bio and facepile may be null.
            SocialEntityProfile socialEntityProfile = new SocialEntityProfile(0);
            socialEntityProfile.name = title;
            socialEntityProfile.headline = cachedNullableString;
            socialEntityProfile.avatarUrl = cachedNullableString2;
            socialEntityProfile.isVerified = booleanValue;
            socialEntityProfile.bio = cachedNullableString3;
            socialEntityProfile.tags = listCopyList;
            socialEntityProfile.facepile = facepileData;
            socialEntityProfile.connections = list;
            socialEntityProfile.followers = list3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return socialEntityProfile;
        }
        // Any GraphResult that is neither a DataResult nor a ConsentFailure ends the call with an
        // exception.
        if (!(graphResult instanceof ConsentFailure)) {
            throw CoroutineErrors.unsupportedResult();
        }
        // A consent failure gives the same shape as a DataResult without a profile subtree: null
        // scalars, a null facepile and one shared EmptyList for all three lists.
        EmptyList emptyList = EmptyList.INSTANCE;
        SocialEntityProfile socialEntityProfile3 = new SocialEntityProfile(0);
        socialEntityProfile3.name = null;
        socialEntityProfile3.headline = null;
        socialEntityProfile3.avatarUrl = null;
        socialEntityProfile3.isVerified = null;
        socialEntityProfile3.bio = null;
        socialEntityProfile3.tags = emptyList;
        socialEntityProfile3.facepile = null;
        socialEntityProfile3.connections = emptyList;
        socialEntityProfile3.followers = emptyList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return socialEntityProfile3;
    }
}
