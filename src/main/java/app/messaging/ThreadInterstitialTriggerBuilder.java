/*
 * Builds the attribute map that an interstitial trigger context carries for one messaging thread:
 * string keys mapped to string values that describe the thread, its participants and the viewing
 * session. The one method, buildTriggerContext, picks the thread key (the summary's key wins over
 * the key argument), reads users from the session's user cache and fills a Guava ImmutableMap
 * builder. Caller-supplied entries go in first and computed ones after, so a computed value
 * replaces a caller value under the same key. Most attributes need a ThreadSummary and are left
 * out when it is null. Callers may set the public userName field beforehand as a fallback display
 * name, and static friending data is read from ThreadViewFriendingUtil.
 */
package app.messaging;

import android.content.Context;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.friending.quickpromotion.util.ThreadViewFriendingUtil;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ThreadInterstitialTriggerBuilder {
    /**
     * Mutable and public; read only in the short-name fallback, and only when the name formatter
     * gave no name for the thread's user. A null value means that fallback yields no name.
     */
    public Name userName;
    /**
     * Each of these six providers hands out its helper through supplier.get() at the point of use.
     * The constructor only wires them by numeric id.
     */
    public final ServiceLocator7 sessionHelperProvider;
    public final ServiceLocator7 restrictedFeaturesProvider;
    public final ServiceLocator7 warmupProvider;
    public final ServiceLocator7 groupMemberAddProvider;
    public final ServiceLocator7 capabilitiesProvider;
    public final ServiceLocator7 clockProvider;

    public ThreadInterstitialTriggerBuilder() {
        this.sessionHelperProvider = ProviderFactory2.create(16676);
        this.restrictedFeaturesProvider = ServiceLocator8.create(147656);
        this.warmupProvider = ProviderFactory2.create(82382);
        this.groupMemberAddProvider = ServiceLocator8.create(115059);
        this.capabilitiesProvider = ServiceLocator8.create(65859);
        this.clockProvider = ProviderFactory2.create(197313);
    }

    /**
     * Returns an empty context when there is neither a thread key nor a summary key. Returns the
     * passed-in context unchanged when that context is non-null and the map is non-null but empty.
     * For example, (existingContext, emptyMap) gives back existingContext, while (existingContext,
     * null) builds a fresh map. Every value put is a string, and booleans are written as "true" or
     * "false".
     */
    public final InterstitialTriggerContext buildTriggerContext(Context context, FbUserSession fbUserSession, InterstitialTriggerContext interstitialTriggerContext, ThreadKey threadKey, ThreadSummary threadSummary, Map map) {
        ThreadKey threadKey2;
        String str;
        Object obj;
        String str5;
        ThreadKey threadKey3 = threadKey;
        ThreadSummary threadSummary2 = threadSummary;
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        // A summary without its own key is not enough. Something must supply a ThreadKey for the
        // rest of the method to use.
        if (threadKey != null || (threadSummary2 != null && threadSummary2.threadKey != null)) {
            if (interstitialTriggerContext == null || map == null || !map.isEmpty()) {
                // The summary's key has priority, so a key argument that differs from
                // summary.threadKey is ignored whenever a summary is given.
                if (threadSummary2 != null) {
                    threadKey2 = threadSummary2.threadKey;
                } else if (threadKey3 == null) {
                    return new InterstitialTriggerContext();
                } else {
                    threadKey2 = threadKey3;
                }
                Preconditions2.checkNotNull(threadKey2);
                UserCache userCache = (UserCache) ServiceLocator4.getInstance(fbUserSession, 65589);
                // otherUser is looked up with the user key derived from the thread key only for
                // one-to-one threads. For other threads the cache is asked with a null key.
                boolean oneToOne = ThreadKey.isOneToOne(threadKey2);
                UserKey otherUserKey;
                if (oneToOne) {
                    otherUserKey = ProviderFactory.userKeyOf(ThreadViewHelper.threadKeyToString(threadKey2));
                } else {
                    otherUserKey = null;
                }
                User otherUser = userCache.getUser(otherUserKey);
                ThreadType5 threadType5 = threadKey2.type;
                int ordinal = threadType5.ordinal();
                List participantKeys = null;
                // Participant keys come from the key itself for ordinal 0 and from the summary's
                // participants for ordinals 1 and 17. Other types leave participantKeys null,
                // which later skips the employee and contact-flag attributes.
                switch (ordinal) {
                    case 0:
                        UserKey otherKey = ThreadKey.getOtherUserKey(threadKey2);
                        if (otherKey != null) {
                            participantKeys = ImmutableList.of(otherKey);
                        }
                        break;
                    case 1:
                    case 17:
                        if (threadSummary2 != null) {
                            AbstractCollection participants = threadSummary2.participants;
                            if (participants != null) {
                                // keys collects each participant's userKey from participantInfo,
                                // in the summary's iteration order.
                                ArrayList keys = ListCopier2.createList(participants);
                                participantKeys = keys;
                                for (ThreadParticipant participant : (AbstractCollection<ThreadParticipant>) participants) {
                                    keys.add(participant.participantInfo.userKey);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                List<User> participantUsers = null;
                // Keys without a cached user are dropped, so participantUsers can be shorter than
                // participantKeys. The employee check below depends on that length difference.
                if (participantKeys != null) {
                    participantUsers = CollectionFactory.newArrayList();
                    for (UserKey userKey : (List<UserKey>) participantKeys) {
                        User participantUser = userCache.getUser(userKey);
                        if (participantUser != null) {
                            participantUsers.add(participantUser);
                        }
                    }
                }
                // Guava's ImmutableMap rejects null keys and values, so every value put below must
                // be non-null.
                ImmutableMap.Builder builder = ImmutableMap.builder();
                if (map != null) {
                    builder.putAll(map);
                }
                // is_optimistic_thread is "true" exactly when no summary was passed, meaning the
                // thread exists only as a key so far.
                builder.put("android_messenger_hosted_in_chat_heads", NotchDetector.hasNotch(context) ? "true" : "false");
                builder.put("is_optimistic_thread", threadSummary2 != null ? "false" : "true");
                // A user id of -1 on the key means it is absent. In that case, with a summary, the
                // session's own user id is used. With neither, no user_id entry is written.
                long j = threadKey2.secondUserId;
                if (j != -1) {
                    str = String.valueOf(j);
                    builder.put("user_id", str);
                } else if (threadSummary2 != null) {
                    str = ((FbUserSessionImpl) fbUserSession).userId;
                    builder.put("user_id", str);
                }
                // When firstUserId is -1, the target falls back to the summary's participant ids
                // with the viewer removed, passed through ListUtils.singleOrNull. Only a non-null
                // result is stored. For example, ids [viewer, 42] leave [42].
                long j2 = threadKey2.firstUserId;
                if (j2 != -1) {
                    obj = String.valueOf(j2);
                    builder.put("target_user_id", obj);
                } else if (threadSummary2 != null) {
                    AbstractCollection participantIds = ThreadSummaryUtils.getParticipantIds(threadSummary2.threadKey, threadSummary2);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = participantIds.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Object obj3 = ((FbUserSessionImpl) fbUserSession).userId;
                        if (!Preconditions2.areEqual(next, obj3)) {
                            arrayList.add(next);
                        }
                    }
                    obj = ListUtils.singleOrNull(arrayList);
                    if (obj != null) {
                        builder.put("target_user_id", obj);
                    }
                }
                OmnipickerListBuilder omnipickerListBuilder = (OmnipickerListBuilder) ServiceLocator4.getInstance(fbUserSession, 147548);
                User threadUser = omnipickerListBuilder.getUserForThread(threadKey2);
                String shortName = omnipickerListBuilder.nameFormatter.getShortName(threadUser);
                // Fallback chain for the short name. With the resolver disabled it is firstName,
                // then displayName. With it enabled it is getShortName(), then firstName, then
                // displayName. Everything starts from the userName field.
                if (shortName == null) {
                    ContactNameResolver contactNameResolver = (ContactNameResolver) this.sessionHelperProvider.supplier.get();
                    Name name = this.userName;
                    if (name == null) {
                        shortName = null;
                    } else if (!ContactNameResolver.isEnabled(contactNameResolver)) {
                        shortName = name.firstName;
                        if (shortName == null) {
                            shortName = name.displayName;
                            if (shortName == null) {
                                shortName = null;
                            }
                        }
                    } else {
                        shortName = name.getShortName();
                        if (shortName == null) {
                            shortName = name.firstName;
                            if (shortName == null) {
                                shortName = name.displayName;
                                if (shortName == null) {
                                    shortName = null;
                                }
                            }
                        }
                    }
                }
                // An empty string counts as missing, and the thread summary's name is used instead
                // when one exists.
                if (shortName == null || shortName.length() == 0) {
                    if (threadSummary2 != null) {
                        String summaryName = threadSummary2.name;
                        if (summaryName != null) {
                            builder.put("target_user_short_name", summaryName);
                        }
                    }
                } else {
                    builder.put("target_user_short_name", shortName);
                }
                FriendingSmallGroupInfo friendingSmallGroupInfo = ThreadViewFriendingUtil.smallGroupInfo;
                if (friendingSmallGroupInfo != null) {
                    String str4 = friendingSmallGroupInfo.primaryText;
                    // Null texts become "" because the immutable map builder does not accept null
                    // values.
                    if (str4 == null) {
                        str4 = "";
                    }
                    builder.put(StringResources.get(672), str4);
                    String secondaryText = friendingSmallGroupInfo.secondaryText;
                    if (secondaryText == null) {
                        secondaryText = "";
                    }
                    builder.put(StringResources.get(671), secondaryText);
                }
                FriendingSmallGroupInfo friendingSmallGroupInfo2 = ThreadViewFriendingUtil.smallGroupInfo;
                if (friendingSmallGroupInfo2 != null) {
                    builder.put("friending_sender_mutual_friend_string", friendingSmallGroupInfo2.senderMutualFriendString);
                    builder.put("friending_receiver_mutual_friend_string", friendingSmallGroupInfo2.receiverMutualFriendString);
                }
                // This looks up the cached user keyed by firstUserId, and only for one-to-one
                // threads. The user's rank is written only when that user is found.
                User targetUser = ((UserCache) ServiceLocator4.getInstance(fbUserSession, 65589)).getUser(oneToOne ? ProviderFactory.userKeyOf(String.valueOf(j2)) : null);
                if (targetUser != null) {
                    builder.put("target_user_rank", String.valueOf(targetUser.rank));
                }
                if (threadSummary2 != null) {
                    ThreadParticipant otherParticipant = ThreadSummaryUtils.findParticipant(threadSummary2, ThreadKey.getOtherUserKey(threadKey2));
                    String str2;
                    // This entry is "true" only for a one-to-one thread whose other participant
                    // has presence state PARENT_APPROVED_USER.
                    if (!oneToOne || otherParticipant == null || otherParticipant.participantInfo.presenceState != PresenceState2.PARENT_APPROVED_USER) {
                        str2 = "false";
                    } else {
                        str2 = "true";
                    }
                    builder.put("is_canonical_thread_with_mk_account", str2);
                    if (((MagicWordsProvider) this.restrictedFeaturesProvider.supplier.get()).getRestrictedFeatures(threadSummary2).isEmpty()) {
                        str5 = "false";
                    } else {
                        str5 = "true";
                    }
                    builder.put("thread_has_restricted_features", str5);
                }
                // Calendar field 5 is DAY_OF_MONTH and field 2 is MONTH, which counts from zero,
                // hence the +1. On 7 March, get(2) returns 2, so a stored birthdayMonth of 3
                // matches. Without otherUser the entry is "false".
                Calendar instance = Calendar.getInstance();
                if (otherUser == null || otherUser.birthdayDay != instance.get(5) || otherUser.birthdayMonth != instance.get(2) + 1) {
                    str5 = "false";
                } else {
                    str5 = "true";
                }
                builder.put("target_user_is_birthday", str5);
                // Written only when every participant key resolved to a cached user. For example,
                // 3 keys but only 2 cached users gives sizes 3 and 2, and the entry is omitted.
                // When written, it is "true" only if all of those users are employees.
                if (!(participantKeys == null || participantKeys.isEmpty() || participantUsers == null || participantUsers.isEmpty() || participantKeys.size() != participantUsers.size())) {
                    boolean z2 = true;
                    Iterator it2 = participantUsers.iterator();
                    while (it2.hasNext()) {
                        if (!((User) it2.next()).isEmployee) {
                            z2 = false;
                            break;
                        }
                    }
                    str5 = z2 ? "true" : "false";
                    builder.put("messenger_thread_with_employee", str5);
                }
                // BROADCAST_CHANNEL replaces the enum name only for a channel key whose summary is
                // a broadcast channel. Otherwise the entry is the thread type's enum name.
                builder.put("thread_type", (!ThreadKey.isChannel(threadKey2) || !ThreadSummaryUtils.isBroadcastChannel(threadSummary2)) ? threadType5.name() : "BROADCAST_CHANNEL");
                // thread_id and client_context_id always get the same value. They use firstUserId,
                // primaryId or the summary's secondaryThreadId depending on the type ordinal, and
                // are absent for unlisted ordinals.
                switch (ordinal) {
                    case 0:
                    case 15:
                    case 19:
                    case 20:
                    case 22:
                    case 31:
                        String valueOf = String.valueOf(j2);
                        builder.put("thread_id", valueOf);
                        builder.put("client_context_id", valueOf);
                        break;
                    case 1:
                    case 11:
                    case 13:
                    case 14:
                    case 17:
                    case 18:
                        String valueOf3 = String.valueOf(threadKey2.primaryId);
                        builder.put("thread_id", valueOf3);
                        builder.put("client_context_id", valueOf3);
                        break;
                    case 7:
                    case 8:
                        if (threadSummary2 != null) {
                            Number number = threadSummary2.secondaryThreadId;
                            if (number != null) {
                                String valueOf4 = String.valueOf(number.longValue());
                                builder.put("thread_id", valueOf4);
                                builder.put("client_context_id", valueOf4);
                            }
                        }
                        break;
                    default:
                        break;
                }
                if (threadSummary2 != null) {
                    if (threadKey2.isGroup() || threadKey2.isPendingGroup() || threadKey2.isMultiParticipantGroup()) {
                        // The joined id list is skipped when empty, but the count entry is still
                        // written, as "0". Viewer membership compares each id with the session's
                        // userId string.
                        AbstractCollection groupParticipantIds = ThreadSummaryUtils.getParticipantIds(threadKey2, threadSummary2);
                        if (!groupParticipantIds.isEmpty()) {
                            String joinedIds = MessagingHelpers2.join(",", groupParticipantIds);
                            builder.put(ErrorMessages.get(20), joinedIds);
                        }
                        builder.put(StringResources.get(2775), String.valueOf(groupParticipantIds.size()));
                        Object valueOf2 = String.valueOf(groupParticipantIds.contains(((FbUserSessionImpl) fbUserSession).userId));
                        builder.put("is_viewer_a_participant", valueOf2);
                        String str7 = threadSummary2.name;
                        if (!(str7 == null || str7.length() == 0)) {
                            builder.put("target_group_name", String.valueOf(str7));
                        }
                    }
                }
                // "true" if any cached participant has flag 70 set. Users missing from the cache
                // do not count.
                if (participantUsers != null && !participantUsers.isEmpty()) {
                    boolean z3 = false;
                    Iterator it3 = participantUsers.iterator();
                    while (it3.hasNext()) {
                        if (((User) it3.next()).flags.hasFlag(70)) {
                            z3 = true;
                            break;
                        }
                    }
                    str = z3 ? "true" : "false";
                    builder.put("messenger_thread_contains_e2ee_only_contact", str);
                }
                if (threadSummary2 != null) {
                    builder.put("thread_is_ignored", String.valueOf(threadSummary2.isIgnored));
                    // A thread counts as bumped whenever bumpInfo is non-null, whatever it
                    // contains.
                    if (threadSummary2.bumpInfo == null) {
                        str5 = "false";
                    } else {
                        str5 = "true";
                    }
                    builder.put("thread_is_bumped", str5);
                }
                // Skipped for group threads, since otherUser comes only from one-to-one keys.
                if (otherUser != null) {
                    boolean blocked = BlockedContactUtil.isBlocked(otherUser);
                    if (blocked) {
                        str5 = "true";
                    } else {
                        str5 = "false";
                    }
                    builder.put("thread_contains_messenger_blocked_contact", str5);
                }
                if (threadSummary2 != null) {
                    // Capabilities are built anew from the summary here. Context is checked
                    // non-null only on this path, so a null context passes when there is no
                    // summary.
                    CapabilitiesBuilder capabilitiesBuilder = (CapabilitiesBuilder) this.capabilitiesProvider.supplier.get();
                    Preconditions2.checkParameterNotNull(context, 0);
                    Capabilities capabilities = capabilitiesBuilder.build(context, fbUserSession, threadSummary2, null, null);
                    if (capabilities.has(164)) {
                        str5 = "true";
                    } else {
                        str5 = "false";
                    }
                    builder.put("thread_is_group_chat_upgrade_eligible", str5);
                    if (capabilities.has(178)) {
                        str5 = "true";
                    } else {
                        str5 = "false";
                    }
                    builder.put("thread_is_upgraded_community_joined", str5);
                    if (capabilities.has(179)) {
                        str5 = "true";
                    } else {
                        str5 = "false";
                    }
                    builder.put("thread_is_upgraded_community_owner", str5);
                    if (threadSummary2.getPauseState() == PauseState.PAUSED) {
                        str5 = "true";
                    } else {
                        str5 = "false";
                    }
                    builder.put("thread_is_paused", str5);
                }
                // Without a summary, String.valueOf receives a null Long and the value becomes the
                // text "null".
                builder.put("fb_group_id", String.valueOf(threadSummary2 != null ? Long.valueOf(threadSummary2.groupId) : null));
                if (!ThreadKey.isCommunityChannel(threadSummary2 != null ? threadSummary2.threadKey : null)) {
                    str5 = "false";
                } else {
                    str5 = "true";
                }
                builder.put("thread_is_community_chat", str5);
                this.warmupProvider.supplier.get();
                ThreadKey summaryKey;
                String threadIdString;
                // The canonical id, turned into a string, is tested by UserIdPredicate. With no
                // summary or summary key the test receives null.
                if (threadSummary2 == null || (summaryKey = threadSummary2.threadKey) == null) {
                    threadIdString = null;
                } else {
                    threadIdString = String.valueOf(summaryKey.getCanonicalId());
                }
                builder.put("thread_is_chat_entity", UserIdPredicate.test(threadIdString) ? "true" : "false");
                if (threadSummary2 != null) {
                    if (threadKey2.isSocialOrBroadcastChannel()) {
                        // The admin check uses the broadcast-channel admin helper from
                        // groupMemberAddProvider, and applies only to social or broadcast channel
                        // keys.
                        if (!((BroadcastChannelAdminUtil) ServiceLocator7.get(this.groupMemberAddProvider)).isAdmin(threadSummary2)) {
                            str5 = "false";
                        } else {
                            str5 = "true";
                        }
                        builder.put(StringTable4.get(141), str5);
                    }
                    if (threadKey2.isArmadilloGroup()) {
                        // A missing add mode is written as the text "null" through String.valueOf,
                        // not omitted.
                        Integer num = threadSummary2.memberAddMode;
                        Integer num2 = null;
                        if (num != null) {
                            num2 = Integer.valueOf(AddModeMapper.toValue(num));
                        }
                        builder.put("armadillo_group_member_add_mode", String.valueOf(num2));
                    }
                    boolean z4 = false;
                    // active within the last 14 days
                    if (((Clock3) this.clockProvider.supplier.get()).now() - threadSummary2.lastActivityTimeMs <= 1209600000L) {
                        z4 = true;
                    }
                    if (z4) {
                        builder.put("thread_is_active", "true");
                    }
                    // Needs both a page-thread key and capability 223 on the summary's stored
                    // capabilities, not the freshly built ones above.
                    if (threadSummary2.threadKey.isPageThread()) {
                        Capabilities capabilities2 = threadSummary2.capabilities;
                        if (capabilities2 != null && capabilities2.has(223)) {
                            builder.put("thread_is_messaging_as_page", "true");
                        }
                    }
                    Capabilities capabilities3 = threadSummary2.capabilities;
                    if (capabilities3 != null) {
                        Parcelable.Creator creator = Capabilities.CREATOR;
                        // The summary's capability bits are written as CapabilityBits.toLongArray
                        // output joined by SetFactory2.joinToString, and only when the summary
                        // holds capabilities.
                        builder.put("thread_capabilities_long_array", SetFactory2.joinToString("", "", CapabilityBits.toLongArray(capabilities3)));
                    }
                }
                // Ordinals 7 and 8 are the same types that take thread_id from secondaryThreadId
                // above. Here they also expose the key's cryptoId.
                if (ordinal == 7 || ordinal == 8) {
                    builder.put("thread_pk", String.valueOf(threadKey2.cryptoId));
                }
                ThreadKey e2eeKey;
                // Decided from the summary's key, not threadKey2. With no summary it is always
                // "false".
                if (threadSummary2 == null || (e2eeKey = threadSummary2.threadKey) == null || !e2eeKey.isE2eeOneToOne()) {
                    str5 = "false";
                } else {
                    str5 = "true";
                }
                builder.put("is_e2ee_one_to_one_thread", str5);
                FriendingMetadata friendingMetadata = ThreadViewFriendingUtil.friendingMetadata;
                // Static friending metadata is global rather than per-thread, so whatever was last
                // set there is attached to every thread's context.
                if (friendingMetadata != null) {
                    builder.put(StringResources.get(731), String.valueOf(friendingMetadata.primaryValue));
                    builder.put(StringResources.get(730), String.valueOf(friendingMetadata.secondaryValue));
                }
                // buildKeepingLast resolves duplicate keys by keeping the last value put, so
                // computed entries override caller map entries with the same key, for example a
                // caller-provided thread_type.
                return new InterstitialTriggerContext(builder.buildKeepingLast(), true);
            } else {
                return interstitialTriggerContext;
            }
        }
        return new InterstitialTriggerContext();
    }
}
