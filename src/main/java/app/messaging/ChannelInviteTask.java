/*
 * Routes two UI actions to one of two fragments, chosen by the integer kind fixed at construction.
 * Kind 0 drives the channel invite picker of a ChannelInviteFragment, and any other kind drives
 * public chat creation on a CreatePublicChatFragment. For kind 0, onActionClicked either restarts
 * the invite flow or resets the picker. execute logs the send, resets the view model and routes
 * the selection to a channel helper, a community helper, a mailbox task or a GraphQL mutation,
 * chosen by the fragment tag and the model's invite type, then pops screens and shows a snackbar.
 * For other kinds, onActionClicked cancels creation, and execute logs the request, builds
 * CreatePublicChatParams and starts a service operation whose result arrives through LiveData.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.channelimageediting.model.EmojiGradientModel;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.publicchats.creation.newgroupchat.model.CreatePublicChatParams;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class serves both fragments, so each method switches on kind first and only then casts
 * target to the matching fragment type.
 */
public final class ChannelInviteTask implements ActionHandler {
    /**
     * 0 selects the invite-picker behaviour and any other value selects public chat creation.
     * Nothing checks the value against target, so a kind that does not fit target's type fails
     * with ClassCastException at the cast in the switch arm.
     */
    public final int kind;
    /**
     * Fragment the actions work on, held as Object and cast in each switch arm: it must be a
     * ChannelInviteFragment when kind is 0 and a CreatePublicChatFragment for every other kind.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ChannelInviteTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Secondary action. For kind 0 the fragment's view model must already be set. A null model is
     * reported as uninitialised through Checks and then an exception is thrown. The same
     * report-then-throw pattern guards every read of a late-initialised fragment field in this
     * class.
     */
    @Override
    public final void onActionClicked() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChannelInviteFragment channelInviteFragment = (ChannelInviteFragment) obj;
                int i2 = ChannelInviteFragment.REQUEST_CODE;
                InviteViewDataModel inviteViewDataModel = channelInviteFragment.viewDataModel;
                if (inviteViewDataModel == null) {
                    Checks.reportUninitialized("viewDataModel");
                    throw Failures.createAndThrow();
                } else if (!inviteViewDataModel.canInvite()) {
                    ChannelInviteFragment.startInvite(FragmentRunnables.create(channelInviteFragment, 14), channelInviteFragment);
                    return;
                } else {
                    // The plain invite tag only turns off loading and resets the model. Every
                    // other tag clears the selection, refreshes the invite state, resets the
                    // search and logs a search event carrying the model's sourceType.
                    if ("OmnipickerInviteToChannelFragment_invite".equals(channelInviteFragment.getTag())) {
                        ChannelInviteFragment.setLoading(channelInviteFragment, false);
                        InviteViewDataModel inviteViewDataModel2 = channelInviteFragment.viewDataModel;
                        if (inviteViewDataModel2 != null) {
                            inviteViewDataModel2.reset();
                        } else {
                            Checks.reportUninitialized("viewDataModel");
                            throw Failures.createAndThrow();
                        }
                    } else {
                        ChannelInviteFragment.clearSelection(channelInviteFragment);
                        ChannelInviteFragment.updateInviteState(channelInviteFragment);
                        ChannelInviteFragment.resetSearch(channelInviteFragment);
                        // The search logger is resolved from the fragment's lazy provider when the
                        // click happens, not held in a field of this class.
                        CommunityMessagingSearchLogger communityMessagingSearchLogger = (CommunityMessagingSearchLogger) LazyProviders.getProvider(channelInviteFragment.lazyLogger);
                        InviteViewDataModel inviteViewDataModel3 = channelInviteFragment.viewDataModel;
                        if (inviteViewDataModel3 != null) {
                            communityMessagingSearchLogger.logSearch(inviteViewDataModel3.sourceType);
                        } else {
                            Checks.reportUninitialized("viewDataModel");
                            throw Failures.createAndThrow();
                        }
                    }
                    // Callback variant 1 is offered to the fragment first. The tag state is set to
                    // true only when runWithCallback returns false and the fragment is not
                    // finished. execute runs the same pair with variant 0 and sets the state to
                    // false.
                    if (!ChannelInviteFragment.runWithCallback(new InviteCallback(channelInviteFragment, 1), channelInviteFragment) && !ChannelInviteFragment.isFinished(channelInviteFragment)) {
                        ChannelInviteFragment.setTagState(channelInviteFragment, channelInviteFragment.getTag(), true);
                        return;
                    }
                    return;
                }
            // Any non-zero kind cancels public chat creation, which requires target to be a
            // CreatePublicChatFragment.
            default:
                ((CreatePublicChatFragment) obj).cancelCreation();
                return;
        }
    }

    /**
     * Primary action. For kind 0 nothing is logged or sent unless the model reports a selection.
     * The snackbar at the end runs in both cases, unless the send path returned early.
     */
    @Override
    public final void execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChannelInviteFragment channelInviteFragment = (ChannelInviteFragment) obj;
                int i2 = ChannelInviteFragment.REQUEST_CODE;
                InviteViewDataModel inviteViewDataModel = channelInviteFragment.viewDataModel;
                if (inviteViewDataModel == null) {
                    Checks.reportUninitialized("viewDataModel");
                    throw Failures.createAndThrow();
                }
                // Every step from here to the end of the send is guarded by hasSelection. With no
                // selection, control goes straight to the snackbar code.
                if (inviteViewDataModel.hasSelection) {
                    ImpressionItemAccumulator impressionItemAccumulator = channelInviteFragment.impressionAccumulator;
                    if (impressionItemAccumulator == null) {
                        Checks.reportUninitialized("impressionItemAccumulator");
                        throw Failures.createAndThrow();
                    }
                    // Pending impressions are flushed, with false as the argument, before any
                    // invite logging or sending.
                    impressionItemAccumulator.flush(false);
                    InviteViewDataModel inviteViewDataModel2 = channelInviteFragment.viewDataModel;
                    if (inviteViewDataModel2 == null) {
                        Checks.reportUninitialized("viewDataModel");
                        throw Failures.createAndThrow();
                    }
                    // Selected users are keyed by string id, and each key is parsed with
                    // Long.parseLong, which throws NumberFormatException for a key that is not a
                    // decimal number. selectedUserIds is built here, before the model is reset.
                    // The channel, community, mutation and message-task sends use it, while the
                    // list-based mailbox send reads getSelectedList instead.
                    Set keySet = inviteViewDataModel2.selectedUsers.keySet();
                    ArrayList selectedUserIds = ListCopier2.newListFor(keySet);
                    Iterator keyIterator = keySet.iterator();
                    while (keyIterator.hasNext()) {
                        ValueHelpers.addLong(selectedUserIds, Long.parseLong(CollectionFactory.nextString(keyIterator)));
                    }
                    InviteViewDataModel inviteViewDataModel3 = channelInviteFragment.viewDataModel;
                    if (inviteViewDataModel3 == null) {
                        Checks.reportUninitialized("viewDataModel");
                        throw Failures.createAndThrow();
                    }
                    // Source name for logging. When sourceType is the same Integer object as
                    // LazyMode.DEFAULT_TYPE (compared with ==), inviteType 0 gives
                    // "direct_invite_sheet" and any other type gives
                    // "community_direct_invite_sheet". Any other source gives
                    // "suggested_group_members_list".
                    Integer num = inviteViewDataModel3.sourceType;
                    Integer defaultType = LazyMode.DEFAULT_TYPE;
                    String charSequence;
                    if (num == defaultType) {
                        if (inviteViewDataModel3.inviteType == 0) {
                            charSequence = "direct_invite_sheet";
                        } else {
                            charSequence = "community_direct_invite_sheet";
                        }
                    } else {
                        charSequence = "suggested_group_members_list";
                    }
                    // Only invite types 0 and 2 put a thread key string in the log. For those
                    // types the model must hold a thread key, or an exception with "Required value
                    // was null." is thrown. Other types log null for it.
                    int i4 = inviteViewDataModel3.inviteType;
                    String threadKeyString;
                    if (i4 != 0 && i4 != 2) {
                        threadKeyString = null;
                    } else {
                        ThreadKey threadKey = inviteViewDataModel3.threadKey;
                        if (threadKey == null) {
                            throw CollectionFactory.createException("Required value was null.");
                        }
                        threadKeyString = MessagingUtils.getThreadKeyString(threadKey);
                    }
                    // The member count is logged as its decimal string, so a count of 42 is sent
                    // as "42".
                    String valueOf = String.valueOf(inviteViewDataModel3.memberCount);
                    String str2 = inviteViewDataModel3.invitationId;
                    // The event name depends only on inviteType: 0 is a direct invite, and every
                    // other value, including 2, is logged as a community direct invite.
                    String eventName = i4 == 0 ? "send_direct_invite" : "send_community_direct_invite";
                    String str3 = inviteViewDataModel3.getInviteSource().parentSurface;
                    InviteViewDataModel inviteViewDataModel4 = channelInviteFragment.viewDataModel;
                    if (inviteViewDataModel4 == null) {
                        Checks.reportUninitialized("viewDataModel");
                        throw Failures.createAndThrow();
                    }
                    // The extras pair the search session id with the recipient count, which is
                    // stored under a key looked up from LogKeys.
                    KeyValue create = KeyValue.of("search_session_id", inviteViewDataModel4.getSearchSessionId());
                    InviteViewDataModel inviteViewDataModel5 = channelInviteFragment.viewDataModel;
                    if (inviteViewDataModel5 == null) {
                        Checks.reportUninitialized("viewDataModel");
                        throw Failures.createAndThrow();
                    }
                    // The recipient count is the size of selectedUsers at this point, so selecting
                    // three users logs "3".
                    String recipientCount = String.valueOf(inviteViewDataModel5.selectedUsers.size());
                    Map loggingExtras = MapHelpers.mapOf(LogKeys.get(682), recipientCount, create);
                    // The model's arguments are positional. The fixed "send_invite_button" marks
                    // the control that was used, and charSequence is the source name chosen above.
                    CommunityMessagingLoggerModel communityMessagingLoggerModel = new CommunityMessagingLoggerModel(null, null, valueOf, str2, threadKeyString, null, "send_invite_button", charSequence, eventName, str3, null, loggingExtras);
                    // Only the suggested-members source looks at presetType. A non-empty value
                    // sets the model's extras to a map holding only preset_type, and an empty
                    // string leaves extras as the constructor set them.
                    if (charSequence.equals("suggested_group_members_list")) {
                        InviteViewDataModel inviteViewDataModel6 = channelInviteFragment.viewDataModel;
                        if (inviteViewDataModel6 == null) {
                            Checks.reportUninitialized("viewDataModel");
                            throw Failures.createAndThrow();
                        }
                        String str4 = inviteViewDataModel6.presetType;
                        if (str4.length() > 0) {
                            communityMessagingLoggerModel.extras = SingletonMaps.of("preset_type", str4);
                        }
                    }
                    // The send event is logged before any invite is dispatched, so it is recorded
                    // even if a later send step throws.
                    CommunityLogger communityMessagingLogger = LoggerAccessors.getCommunityLogger(channelInviteFragment.loggerProvider);
                    FbUserSession fbUserSession = channelInviteFragment.userSession;
                    if (fbUserSession == null) {
                        Checks.reportUninitialized("fbUserSession");
                        throw Failures.createAndThrow();
                    }
                    communityMessagingLogger.log(fbUserSession, communityMessagingLoggerModel);
                    // Loading is shown, the model is reset and the invite state is refreshed
                    // before any send. Model fields read after this point (thread key, selected
                    // users and threads, existing invites, display name, sizeLimit) hold whatever
                    // reset leaves. selectedUserIds and the logged values were captured before the
                    // reset.
                    ChannelInviteFragment.setLoading(channelInviteFragment, true);
                    InviteViewDataModel inviteViewDataModel7 = channelInviteFragment.viewDataModel;
                    if (inviteViewDataModel7 == null) {
                        Checks.reportUninitialized("viewDataModel");
                        throw Failures.createAndThrow();
                    }
                    inviteViewDataModel7.reset();
                    ChannelInviteFragment.updateInviteState(channelInviteFragment);
                    // The fragment tag chooses the flow. The labelled blocks act as jumps. Leaving
                    // selectedListInvite runs the list-based mailbox send. Leaving
                    // communityInviteFromModel copies display name, invite context and source from
                    // communityModel before the community send. Leaving communityInvite goes
                    // straight to the community send. Leaving sendInvites skips to the post-send
                    // handling.
                    String str5 = channelInviteFragment.getTag();
                    sendInvites: {
                        Context context;
                        long threadId;
                        List selectedUsersList;
                        List selectedThreadIds;
                        String entryPointTag;
                        InviteSource inviteSource;
                        // These locals are assigned on every path that reaches the community
                        // helper call after communityInvite. Paths that break out of
                        // communityInviteFromModel get the last three from communityModel, so
                        // definite assignment holds for that call.
                        CommunityInviteMsysApiHelper communityInviteMsysApiHelper;
                        FbUserSession communitySession;
                        InviteContext inviteContext;
                        String displayName;
                        Map existingInvitesMap;
                        communityInvite: {
                            InviteViewDataModel communityModel;
                            communityInviteFromModel: {
                                selectedListInvite: {
                                    // Channel-helper arguments. They are filled either by the bulk
                                    // branch or by the inviteType 2 branch of the default tags,
                                    // and both feed the single channel invite call after the
                                    // if/else.
                                    ChannelInviteMsysApiHelper channelInviteMsysApiHelper;
                                    FbUserSession channelSession;
                                    long channelThreadId;
                                    InviteSource channelInviteSource;
                                    int memberListSource;
                                    // Bulk-invite tag.
                                    if ("OmnipickerInviteToChannelFragment_bulk_invite".equals(str5)) {
                                        InviteViewDataModel inviteViewDataModel8 = channelInviteFragment.viewDataModel;
                                        if (inviteViewDataModel8 == null) {
                                            Checks.reportUninitialized("viewDataModel");
                                            throw Failures.createAndThrow();
                                        }
                                        // When listType is not LazyMode.MEMBER_TYPE and
                                        // getSelectedList is empty, control leaves
                                        // selectedListInvite and the list-based mailbox send runs
                                        // in place of the per-user paths.
                                        if (inviteViewDataModel8.listType != LazyMode.MEMBER_TYPE && inviteViewDataModel8.getSelectedList().isEmpty()) {
                                            break selectedListInvite;
                                        }
                                        InviteViewDataModel inviteViewDataModel9 = channelInviteFragment.viewDataModel;
                                        if (inviteViewDataModel9 == null) {
                                            Checks.reportUninitialized("viewDataModel");
                                            throw Failures.createAndThrow();
                                        }
                                        // Invite types other than 0 and 2 take the community path.
                                        // The helper field, a context, the session and the model's
                                        // thread key must all be present, and a missing one
                                        // throws.
                                        int i5 = inviteViewDataModel9.inviteType;
                                        if (i5 != 0 && i5 != 2) {
                                            communityInviteMsysApiHelper = channelInviteFragment.communityInviteMsysApiHelper;
                                            if (communityInviteMsysApiHelper == null) {
                                                Checks.reportUninitialized("communityInviteMsysApiHelper");
                                                throw Failures.createAndThrow();
                                            }
                                            context = channelInviteFragment.getContext();
                                            if (context == null) {
                                                throw CollectionFactory.createException("Required value was null.");
                                            }
                                            communitySession = channelInviteFragment.userSession;
                                            if (communitySession == null) {
                                                Checks.reportUninitialized("fbUserSession");
                                                throw Failures.createAndThrow();
                                            }
                                            InviteViewDataModel inviteViewDataModel10 = channelInviteFragment.viewDataModel;
                                            if (inviteViewDataModel10 == null) {
                                                Checks.reportUninitialized("viewDataModel");
                                                throw Failures.createAndThrow();
                                            }
                                            ThreadKey threadKey2 = inviteViewDataModel10.threadKey;
                                            if (threadKey2 == null) {
                                                throw CollectionFactory.createException("Required value was null.");
                                            }
                                            // Channels and communities are identified by the
                                            // thread key's primaryId.
                                            threadId = threadKey2.primaryId;
                                            // UserLists.fromMap turns the selected-user map into a
                                            // user list, and the selected-thread keys are copied
                                            // into their own list.
                                            selectedUsersList = UserLists.fromMap(inviteViewDataModel10.selectedUsers);
                                            InviteViewDataModel inviteViewDataModel11 = channelInviteFragment.viewDataModel;
                                            if (inviteViewDataModel11 == null) {
                                                Checks.reportUninitialized("viewDataModel");
                                                throw Failures.createAndThrow();
                                            }
                                            existingInvitesMap = inviteViewDataModel11.existingInvites;
                                            selectedThreadIds = ListCopier2.toList(inviteViewDataModel11.selectedThreads.keySet());
                                            entryPointTag = ChannelInviteFragment.getEntryPointTag(channelInviteFragment);
                                            communityModel = channelInviteFragment.viewDataModel;
                                            if (communityModel == null) {
                                                Checks.reportUninitialized("viewDataModel");
                                                throw Failures.createAndThrow();
                                            }
                                            break communityInviteFromModel;
                                        }
                                        // Types 0 and 2 in bulk mode invite through the channel
                                        // helper, using the model's sizeLimit as the member-list
                                        // source. Unlike the default-tag inviteType 2 branch, this
                                        // one does not call addInvites first.
                                        channelInviteMsysApiHelper = channelInviteFragment.channelInviteMsysApiHelper;
                                        if (channelInviteMsysApiHelper == null) {
                                            Checks.reportUninitialized("channelInviteMsysApiHelper");
                                            throw Failures.createAndThrow();
                                        }
                                        channelSession = channelInviteFragment.userSession;
                                        if (channelSession == null) {
                                            Checks.reportUninitialized("fbUserSession");
                                            throw Failures.createAndThrow();
                                        }
                                        ThreadKey threadKey3 = inviteViewDataModel9.threadKey;
                                        if (threadKey3 == null) {
                                            throw CollectionFactory.createException("Required value was null.");
                                        }
                                        channelThreadId = threadKey3.primaryId;
                                        channelInviteSource = inviteViewDataModel9.getInviteSource();
                                        InviteViewDataModel inviteViewDataModel12 = channelInviteFragment.viewDataModel;
                                        if (inviteViewDataModel12 == null) {
                                            Checks.reportUninitialized("viewDataModel");
                                            throw Failures.createAndThrow();
                                        }
                                        // The sizeLimit value is what the channel helper receives
                                        // as its member-list source argument in the bulk branch.
                                        memberListSource = inviteViewDataModel12.sizeLimit;
                                    } else {
                                        // Preset and see-more tags share one branch.
                                        if ("OmnipickerInviteToChannelFragment_fb_preset_invite_flow".equals(str5)
                                                || "OmnipickerInviteToChannelFragment_see_more_bulk_invite".equals(str5)) {
                                            InviteViewDataModel inviteViewDataModel15 = channelInviteFragment.viewDataModel;
                                            if (inviteViewDataModel15 == null) {
                                                Checks.reportUninitialized("viewDataModel");
                                                throw Failures.createAndThrow();
                                            }
                                            int i10 = inviteViewDataModel15.inviteType;
                                            int presetMemberListSource;
                                            // For types other than 0 and 2, the community path
                                            // runs only when listType is the default or the member
                                            // type. Any other list type falls to the list-based
                                            // mailbox send.
                                            if (i10 != 0) {
                                                Integer memberType = LazyMode.MEMBER_TYPE;
                                                if (i10 != 2) {
                                                    Integer num2 = inviteViewDataModel15.listType;
                                                    if (num2 != defaultType && num2 != memberType) {
                                                        break selectedListInvite;
                                                    }
                                                    communityInviteMsysApiHelper = channelInviteFragment.communityInviteMsysApiHelper;
                                                    if (communityInviteMsysApiHelper == null) {
                                                        Checks.reportUninitialized("communityInviteMsysApiHelper");
                                                        throw Failures.createAndThrow();
                                                    }
                                                    context = channelInviteFragment.getContext();
                                                    if (context == null) {
                                                        throw CollectionFactory.createException("Required value was null.");
                                                    }
                                                    communitySession = channelInviteFragment.userSession;
                                                    if (communitySession == null) {
                                                        Checks.reportUninitialized("fbUserSession");
                                                        throw Failures.createAndThrow();
                                                    }
                                                    InviteViewDataModel inviteViewDataModel16 = channelInviteFragment.viewDataModel;
                                                    if (inviteViewDataModel16 == null) {
                                                        Checks.reportUninitialized("viewDataModel");
                                                        throw Failures.createAndThrow();
                                                    }
                                                    ThreadKey threadKey7 = inviteViewDataModel16.threadKey;
                                                    if (threadKey7 == null) {
                                                        throw CollectionFactory.createException("Required value was null.");
                                                    }
                                                    threadId = threadKey7.primaryId;
                                                    selectedUsersList = UserLists.fromMap(inviteViewDataModel16.selectedUsers);
                                                    InviteViewDataModel inviteViewDataModel17 = channelInviteFragment.viewDataModel;
                                                    if (inviteViewDataModel17 == null) {
                                                        Checks.reportUninitialized("viewDataModel");
                                                        throw Failures.createAndThrow();
                                                    }
                                                    existingInvitesMap = inviteViewDataModel17.existingInvites;
                                                    selectedThreadIds = ListCopier2.toList(inviteViewDataModel17.selectedThreads.keySet());
                                                    entryPointTag = ChannelInviteFragment.getEntryPointTag(channelInviteFragment);
                                                    communityModel = channelInviteFragment.viewDataModel;
                                                    if (communityModel == null) {
                                                        Checks.reportUninitialized("viewDataModel");
                                                        throw Failures.createAndThrow();
                                                    }
                                                    break communityInviteFromModel;
                                                }
                                                // Type 2 uses the friends-and-followers member-list
                                                // source, and type 0 uses the friends source.
                                                presetMemberListSource = CommunityMemberListSource.INVITE_FB_FRIENDS_AND_FOLLOWERS.value;
                                            } else {
                                                presetMemberListSource = CommunityMemberListSource.INVITE_FACEBOOK_FRIENDS.value;
                                            }
                                            ThreadKey threadKey8 = inviteViewDataModel15.threadKey;
                                            if (threadKey8 == null) {
                                                throw CollectionFactory.createException("Required value was null.");
                                            }
                                            // Both preset types record the parsed ids through
                                            // addInvites with no preset type, then invite through
                                            // the channel helper, then skip straight to the
                                            // post-send handling.
                                            ChannelInviteFragment.addInvites(channelInviteFragment, null, selectedUserIds, threadKey8.primaryId);
                                            ChannelInviteMsysApiHelper presetChannelHelper = channelInviteFragment.channelInviteMsysApiHelper;
                                            if (presetChannelHelper == null) {
                                                Checks.reportUninitialized("channelInviteMsysApiHelper");
                                                throw Failures.createAndThrow();
                                            }
                                            FbUserSession fbUserSession7 = channelInviteFragment.userSession;
                                            if (fbUserSession7 == null) {
                                                Checks.reportUninitialized("fbUserSession");
                                                throw Failures.createAndThrow();
                                            }
                                            InviteViewDataModel inviteViewDataModel18 = channelInviteFragment.viewDataModel;
                                            if (inviteViewDataModel18 == null) {
                                                Checks.reportUninitialized("viewDataModel");
                                                throw Failures.createAndThrow();
                                            }
                                            ThreadKey threadKey9 = inviteViewDataModel18.threadKey;
                                            if (threadKey9 == null) {
                                                throw CollectionFactory.createException("Required value was null.");
                                            }
                                            long j6 = threadKey9.primaryId;
                                            presetChannelHelper.invite(fbUserSession7, inviteViewDataModel18.getInviteSource(), presetMemberListSource, selectedUserIds, j6);
                                            break sendInvites;
                                        }
                                        // Default tags: type 0 is the direct-invite path, type 2
                                        // the channel path, and any other value the community
                                        // path.
                                        InviteViewDataModel inviteViewDataModel13 = channelInviteFragment.viewDataModel;
                                        if (inviteViewDataModel13 == null) {
                                            Checks.reportUninitialized("viewDataModel");
                                            throw Failures.createAndThrow();
                                        }
                                        int i8 = inviteViewDataModel13.inviteType;
                                        // Everything down to the channel helper call below is the
                                        // type 0 direct path. It gathers the message inputs from
                                        // several fresh reads of the model.
                                        if (i8 != 2) {
                                            if (i8 == 0) {
                                                ChannelInviteMsysApiHelper directChannelHelper = channelInviteFragment.channelInviteMsysApiHelper;
                                                if (directChannelHelper == null) {
                                                    Checks.reportUninitialized("channelInviteMsysApiHelper");
                                                    throw Failures.createAndThrow();
                                                }
                                                Context directContext = channelInviteFragment.getContext();
                                                if (directContext == null) {
                                                    throw CollectionFactory.createException("Required value was null.");
                                                }
                                                FbUserSession directSession = channelInviteFragment.userSession;
                                                if (directSession == null) {
                                                    Checks.reportUninitialized("fbUserSession");
                                                    throw Failures.createAndThrow();
                                                }
                                                InviteViewDataModel directModel = channelInviteFragment.viewDataModel;
                                                if (directModel == null) {
                                                    Checks.reportUninitialized("viewDataModel");
                                                    throw Failures.createAndThrow();
                                                }
                                                List directUsers = UserLists.fromMap(directModel.selectedUsers);
                                                InviteViewDataModel directModel2 = channelInviteFragment.viewDataModel;
                                                if (directModel2 == null) {
                                                    Checks.reportUninitialized("viewDataModel");
                                                    throw Failures.createAndThrow();
                                                }
                                                Map directExistingInvites = directModel2.existingInvites;
                                                List directThreads = ListCopier2.toList(directModel2.selectedThreads.keySet());
                                                String directEntryPointTag = ChannelInviteFragment.getEntryPointTag(channelInviteFragment);
                                                InviteViewDataModel directModel3 = channelInviteFragment.viewDataModel;
                                                if (directModel3 == null) {
                                                    Checks.reportUninitialized("viewDataModel");
                                                    throw Failures.createAndThrow();
                                                }
                                                String directDisplayName = directModel3.displayName;
                                                InviteContext directInviteContext = directModel3.inviteContext;
                                                ThreadKey directThreadKey = directModel3.threadKey;
                                                if (directThreadKey == null) {
                                                    throw CollectionFactory.createException("Required value was null.");
                                                }
                                                long directThreadId = directThreadKey.primaryId;
                                                InviteSource directInviteSource = directModel3.getInviteSource();
                                                InviteViewDataModel directModel4 = channelInviteFragment.viewDataModel;
                                                if (directModel4 == null) {
                                                    Checks.reportUninitialized("viewDataModel");
                                                    throw Failures.createAndThrow();
                                                }
                                                Integer directMemberListSource = directModel4.sizeLimit;
                                                Boolean sendMessage = directModel4.shouldSendMessage();
                                                InviteViewDataModel directModel5 = channelInviteFragment.viewDataModel;
                                                if (directModel5 == null) {
                                                    Checks.reportUninitialized("viewDataModel");
                                                    throw Failures.createAndThrow();
                                                }
                                                long directMemberCount = directModel5.memberCount;
                                                // Users, existing invites and threads must be
                                                // non-null, and each check throws otherwise.
                                                Checks.checkNotNull(directUsers);
                                                Checks.checkNotNullValue(directExistingInvites);
                                                Checks.checkNotNullArgument(directThreads);
                                                // A one-to-one message goes with the invite only
                                                // when entry point tag, display name and invite
                                                // context are present and shouldSendMessage is true.
                                                // A null Boolean counts as false. Otherwise the
                                                // plain channel invite further down is sent.
                                                if (directEntryPointTag != null && directDisplayName != null && directInviteContext != null && CommonFunctions.booleanOrDefault(sendMessage, false)) {
                                                    ArrayList usersToMessage = CollectionFactory.newArrayList();
                                                    ArrayList threadsToMessage = CollectionFactory.newArrayList();
                                                    // At most 10 recipients get the one-to-one message; threads are taken first
                                                    if (directUsers.size() + directThreads.size() > 10) {
                                                        // With more than 10 recipients, for example 4
                                                        // threads and 8 users, all 4 threads are kept and
                                                        // remaining starts at 6. Up to 6 users with no entry
                                                        // in existingInvites are then taken, and once
                                                        // remaining is 0 the loop only walks the rest. With
                                                        // 12 threads, the first 10 threads are kept and no
                                                        // users.
                                                        if (directThreads.size() <= 10) {
                                                            threadsToMessage.addAll(directThreads);
                                                            int remaining = 10 - directThreads.size();
                                                            Iterator userIterator = directUsers.iterator();
                                                            while (userIterator.hasNext()) {
                                                                User user = MessagingUtils.nextUser(userIterator);
                                                                if (remaining > 0 && !directExistingInvites.containsKey(user.id)) {
                                                                    usersToMessage.add(user);
                                                                    remaining--;
                                                                }
                                                            }
                                                        } else {
                                                            threadsToMessage.addAll(directThreads.subList(0, 10));
                                                        }
                                                    } else {
                                                        // Under the cap, every thread is kept and only users
                                                        // without an existing invite are added. For example,
                                                        // 3 users of whom 1 is already invited, plus 2
                                                        // threads, messages 2 users and 2 threads.
                                                        AbstractCollection newUsers = CollectionFactory.newArrayList();
                                                        for (Object candidate : directUsers) {
                                                            if (!directExistingInvites.containsKey(((User) candidate).A18)) {
                                                                newUsers.add(candidate);
                                                            }
                                                        }
                                                        usersToMessage.addAll(newUsers);
                                                        threadsToMessage.addAll(directThreads);
                                                    }
                                                    // The sender comes from the service locator, and the
                                                    // user and thread messages share one random request
                                                    // id. The thread send passes null as its third
                                                    // argument and the trailing true, false, false flags
                                                    // as shown.
                                                    DirectMessageSender messageSender = (DirectMessageSender) ServiceLocator6.get(83840);
                                                    String requestId = ValueHelpers.randomId();
                                                    messageSender.sendToUsers(directContext, directSession, directInviteContext, directEntryPointTag, directDisplayName, requestId, usersToMessage, directMemberCount, true);
                                                    messageSender.sendToThreads(directContext, directSession, null, directInviteContext, directEntryPointTag, directDisplayName, requestId, threadsToMessage, directMemberCount,
                                                            true, false, false);
                                                    // The invite's thread ids come from every selected
                                                    // thread, not only the up to 10 that are messaged,
                                                    // each converted through its key's A12().
                                                    AbstractCollection threadIds = ListCopier2.newListFor(directThreads);
                                                    Iterator threadIterator = directThreads.iterator();
                                                    while (threadIterator.hasNext()) {
                                                        ValueHelpers.addLong(threadIds, SharedHelpers.nextThreadKey(threadIterator).A12());
                                                    }
                                                    // A flow is started under
                                                    // "SEND_CHAT_LEVEL_INVITE_WITH_ONE_TO_ONE_MESSAGE".
                                                    // The returned id ties the later transport marker
                                                    // and the success or failure callbacks to this flow.
                                                    InviteFlowLogger flowLogger = (InviteFlowLogger) ServiceLocator.getService(directSession, 83724);
                                                    int flowId = flowLogger.start("SEND_CHAT_LEVEL_INVITE_WITH_ONE_TO_ONE_MESSAGE");
                                                    // A boolean config value read through AlphaMath from
                                                    // MobileConfigs picks the transport. True sends a
                                                    // GraphQL mutation, and false queues a mailbox task.
                                                    if (AlphaMath.getBoolean(MobileConfigs.get(), 72343634564888198L)) {
                                                        flowLogger.markGraphQl(flowId);
                                                        InviteGraphQlClient graphQlClient = (InviteGraphQlClient) ServiceLocator.getService(directSession, 116131);
                                                        // The mutation takes every id as a string: the
                                                        // channel thread id, every parsed selected user id
                                                        // and every selected thread id. User 17, for
                                                        // example, is sent as "17".
                                                        String threadIdString = String.valueOf(directThreadId);
                                                        ArrayList userIdStrings = ListCopier2.newListFor(selectedUserIds);
                                                        Iterator userIdIterator = selectedUserIds.iterator();
                                                        while (userIdIterator.hasNext()) {
                                                            userIdStrings.add(String.valueOf(CommonFunctions.nextLong(userIdIterator)));
                                                        }
                                                        ArrayList threadIdStrings = ListCopier2.newListFor(threadIds);
                                                        Iterator threadIdIterator = threadIds.iterator();
                                                        while (threadIdIterator.hasNext()) {
                                                            threadIdStrings.add(String.valueOf(CommonFunctions.nextLong(threadIdIterator)));
                                                        }
                                                        // The success and failure callbacks close the flow.
                                                        // The error callback and the result callback both
                                                        // wrap the same failure callback, so either route
                                                        // can report a failure for this flow.
                                                        FlowSuccessCallback successCallback = new FlowSuccessCallback(flowLogger, flowId, 1);
                                                        FlowFailureCallback failureCallback = new FlowFailureCallback(directSession, flowLogger, flowId, 0);
                                                        // The input object is placed in the parameter set
                                                        // under "input" and wrapped in a request for the
                                                        // named chat-level invite mutation with its response
                                                        // class.
                                                        GraphQlQueryParamSet paramSet = GraphQlHelpers.newParamSet();
                                                        paramSet.A01(new SendInviteInput(threadIdString, threadIdStrings, userIdStrings), "input");
                                                        GraphQlRequest request = GraphQlRequestFactory.create(paramSet,
                                                                new GraphQlQuery(ChatLevelInviteMutationResponse.class,
                                                                "MessengerSendChatLevelInviteWithOneToOneMessageMutation",
                                                                null, null, "fbandroid", 201435642, 0, 2057235801L,
                                                                2057235801L, false, true));
                                                        GraphQlExecutor queryExecutor = GraphQlHelpers.getQueryExecutor(graphQlClient.session, 65630);
                                                        MutationResultCallback resultCallback = new MutationResultCallback(0, graphQlClient, successCallback, failureCallback);
                                                        queryExecutor.execute(new MutationErrorCallback(graphQlClient, failureCallback, 1), resultCallback, request, graphQlClient.callerContext);
                                                        break sendInvites;
                                                    }
                                                    // Mailbox transport. The flow is marked as using the
                                                    // mailbox, and the surface tag comes from the invite
                                                    // source's ordinal: 10 maps to a shared string, 2 to
                                                    // the channel-header invite-button tag, and any
                                                    // other ordinal to an empty string.
                                                    flowLogger.markMailbox(flowId);
                                                    MailboxFeature messageFeature = MessagingUtils.getMailboxFeature(directSession, 65567);
                                                    int directOrdinal = directInviteSource.ordinal();
                                                    String directSurfaceTag = directOrdinal != 10
                                                            ? directOrdinal != 2 ? ""
                                                            : "messenger_community_messaging:channel_header_invite_button"
                                                            : SharedStrings.get(62);
                                                    // The future is created with a callback bound to the
                                                    // flow. It is then attached to the handle together
                                                    // with a SendInviteMessagesTask that carries the
                                                    // thread ids, the user ids, the surface tag and the
                                                    // channel thread id.
                                                    FlowMailboxCallback flowMailboxCallback = new FlowMailboxCallback(flowLogger, flowId, 3);
                                                    MailboxApiHandle messageHandle = SharedHelpers.getMailbox(messageFeature, 0);
                                                    MailboxFutureImpl messageFuture = CancellableTask.create(messageHandle, flowMailboxCallback);
                                                    BooleanUtils2.attach(messageFuture, messageHandle,
                                                            new SendInviteMessagesTask(messageFuture, threadIds, messageFeature, selectedUserIds, directSurfaceTag, 0, directThreadId),
                                                            false);
                                                    break sendInvites;
                                                }
                                                // Without the one-to-one message, the channel helper
                                                // sends the invite with the model's sizeLimit as the
                                                // member-list source.
                                                directChannelHelper.invite(directSession, directInviteSource, directMemberListSource, selectedUserIds, directThreadId);
                                                break sendInvites;
                                            }
                                            // Community path for the other invite types. Every
                                            // community argument, including display name, invite
                                            // context and source, is read here, and control then
                                            // jumps directly to the community send.
                                            communityInviteMsysApiHelper = channelInviteFragment.communityInviteMsysApiHelper;
                                            if (communityInviteMsysApiHelper == null) {
                                                Checks.reportUninitialized("communityInviteMsysApiHelper");
                                                throw Failures.createAndThrow();
                                            }
                                            context = channelInviteFragment.getContext();
                                            if (context == null) {
                                                throw CollectionFactory.createException("Required value was null.");
                                            }
                                            communitySession = channelInviteFragment.userSession;
                                            if (communitySession == null) {
                                                Checks.reportUninitialized("fbUserSession");
                                                throw Failures.createAndThrow();
                                            }
                                            InviteViewDataModel inviteViewDataModel19 = channelInviteFragment.viewDataModel;
                                            if (inviteViewDataModel19 == null) {
                                                Checks.reportUninitialized("viewDataModel");
                                                throw Failures.createAndThrow();
                                            }
                                            ThreadKey threadKey10 = inviteViewDataModel19.threadKey;
                                            if (threadKey10 == null) {
                                                throw CollectionFactory.createException("Required value was null.");
                                            }
                                            threadId = threadKey10.primaryId;
                                            selectedUsersList = UserLists.fromMap(inviteViewDataModel19.selectedUsers);
                                            InviteViewDataModel inviteViewDataModel20 = channelInviteFragment.viewDataModel;
                                            if (inviteViewDataModel20 == null) {
                                                Checks.reportUninitialized("viewDataModel");
                                                throw Failures.createAndThrow();
                                            }
                                            existingInvitesMap = inviteViewDataModel20.existingInvites;
                                            selectedThreadIds = ListCopier2.toList(inviteViewDataModel20.selectedThreads.keySet());
                                            entryPointTag = ChannelInviteFragment.getEntryPointTag(channelInviteFragment);
                                            InviteViewDataModel inviteViewDataModel21 = channelInviteFragment.viewDataModel;
                                            if (inviteViewDataModel21 == null) {
                                                Checks.reportUninitialized("viewDataModel");
                                                throw Failures.createAndThrow();
                                            }
                                            displayName = inviteViewDataModel21.displayName;
                                            inviteContext = inviteViewDataModel21.inviteContext;
                                            inviteSource = inviteViewDataModel21.getInviteSource();
                                            break communityInvite;
                                        }
                                        // inviteType 2 with a default tag. The ids are recorded
                                        // through addInvites, then the shared channel call runs
                                        // with the friends-and-followers member-list source.
                                        ThreadKey threadKey5 = inviteViewDataModel13.threadKey;
                                        if (threadKey5 == null) {
                                            throw CollectionFactory.createException("Required value was null.");
                                        }
                                        ChannelInviteFragment.addInvites(channelInviteFragment, null, selectedUserIds, threadKey5.primaryId);
                                        channelInviteMsysApiHelper = channelInviteFragment.channelInviteMsysApiHelper;
                                        if (channelInviteMsysApiHelper == null) {
                                            Checks.reportUninitialized("channelInviteMsysApiHelper");
                                            throw Failures.createAndThrow();
                                        }
                                        channelSession = channelInviteFragment.userSession;
                                        if (channelSession == null) {
                                            Checks.reportUninitialized("fbUserSession");
                                            throw Failures.createAndThrow();
                                        }
                                        InviteViewDataModel inviteViewDataModel14 = channelInviteFragment.viewDataModel;
                                        if (inviteViewDataModel14 == null) {
                                            Checks.reportUninitialized("viewDataModel");
                                            throw Failures.createAndThrow();
                                        }
                                        ThreadKey threadKey6 = inviteViewDataModel14.threadKey;
                                        if (threadKey6 == null) {
                                            throw CollectionFactory.createException("Required value was null.");
                                        }
                                        channelThreadId = threadKey6.primaryId;
                                        channelInviteSource = inviteViewDataModel14.getInviteSource();
                                        memberListSource = CommunityMemberListSource.INVITE_FB_FRIENDS_AND_FOLLOWERS.value;
                                    }
                                    // Shared channel send for the bulk branch and the inviteType 2
                                    // branch.
                                    channelInviteMsysApiHelper.invite(channelSession, channelInviteSource, memberListSource, selectedUserIds, channelThreadId);
                                    break sendInvites;
                                }
                                // List-based mailbox send, reached from the bulk and preset
                                // branches. Types other than 0 and 2 build a CommunityInviteTask.
                                // Types 0 and 2 record the list with addInvites under the model's
                                // presetType and build a ChannelInviteMailboxTask.
                                InviteViewDataModel listModel = channelInviteFragment.viewDataModel;
                                if (listModel == null) {
                                    Checks.reportUninitialized("viewDataModel");
                                    throw Failures.createAndThrow();
                                }
                                int listInviteType = listModel.inviteType;
                                MailboxApiHandle listHandle;
                                MailboxFutureImpl listFuture;
                                MailboxCallback mailboxCallback;
                                if (listInviteType != 0 && listInviteType != 2) {
                                    // This branch requires the community helper field to be set
                                    // and throws if it is not.
                                    if (channelInviteFragment.communityInviteMsysApiHelper == null) {
                                        Checks.reportUninitialized("communityInviteMsysApiHelper");
                                        throw Failures.createAndThrow();
                                    }
                                    FbUserSession listSession = channelInviteFragment.userSession;
                                    if (listSession == null) {
                                        Checks.reportUninitialized("fbUserSession");
                                        throw Failures.createAndThrow();
                                    }
                                    ThreadKey listThreadKey = listModel.threadKey;
                                    if (listThreadKey == null) {
                                        throw CollectionFactory.createException("Required value was null.");
                                    }
                                    long listThreadId = listThreadKey.primaryId;
                                    // The community task receives sizeLimit, the selected list and
                                    // maxId. Its mailbox feature comes from the session's service
                                    // locator, and its future is created without a result
                                    // callback.
                                    int listMemberListSource = listModel.sizeLimit;
                                    ArrayList listSelection = listModel.getSelectedList();
                                    InviteViewDataModel listModel2 = channelInviteFragment.viewDataModel;
                                    if (listModel2 == null) {
                                        Checks.reportUninitialized("viewDataModel");
                                        throw Failures.createAndThrow();
                                    }
                                    Long listMaxId = listModel2.maxId;
                                    MailboxFeature communityFeature = (MailboxFeature) ServiceLocator.getService(listSession, 65567);
                                    listHandle = SharedHelpers.getMailbox(communityFeature, 0);
                                    listFuture = CancellableTask.create(listHandle);
                                    mailboxCallback = new CommunityInviteTask(listMemberListSource, 2, listThreadId, communityFeature, listFuture, listSelection, listMaxId);
                                } else {
                                    ThreadKey listThreadKey = listModel.threadKey;
                                    if (listThreadKey == null) {
                                        throw CollectionFactory.createException("Required value was null.");
                                    }
                                    long listThreadId = listThreadKey.primaryId;
                                    ArrayList listSelection = listModel.getSelectedList();
                                    InviteViewDataModel listModel2 = channelInviteFragment.viewDataModel;
                                    if (listModel2 == null) {
                                        Checks.reportUninitialized("viewDataModel");
                                        throw Failures.createAndThrow();
                                    }
                                    // Unlike the community branch, the channel branch records the
                                    // list through addInvites before building the task.
                                    ChannelInviteFragment.addInvites(channelInviteFragment, listModel2.presetType, listSelection, listThreadId);
                                    ChannelInviteMsysApiHelper listChannelHelper = channelInviteFragment.channelInviteMsysApiHelper;
                                    if (listChannelHelper == null) {
                                        Checks.reportUninitialized("channelInviteMsysApiHelper");
                                        throw Failures.createAndThrow();
                                    }
                                    FbUserSession listSession = channelInviteFragment.userSession;
                                    if (listSession == null) {
                                        Checks.reportUninitialized("fbUserSession");
                                        throw Failures.createAndThrow();
                                    }
                                    InviteViewDataModel listModel3 = channelInviteFragment.viewDataModel;
                                    if (listModel3 == null) {
                                        Checks.reportUninitialized("viewDataModel");
                                        throw Failures.createAndThrow();
                                    }
                                    ThreadKey listThreadKey2 = listModel3.threadKey;
                                    if (listThreadKey2 == null) {
                                        throw CollectionFactory.createException("Required value was null.");
                                    }
                                    long listChannelThreadId = listThreadKey2.primaryId;
                                    InviteSource listInviteSource = listModel3.getInviteSource();
                                    InviteViewDataModel listModel4 = channelInviteFragment.viewDataModel;
                                    if (listModel4 == null) {
                                        Checks.reportUninitialized("viewDataModel");
                                        throw Failures.createAndThrow();
                                    }
                                    int listMemberListSource = listModel4.sizeLimit;
                                    ArrayList listSelection2 = listModel4.getSelectedList();
                                    InviteViewDataModel listModel5 = channelInviteFragment.viewDataModel;
                                    if (listModel5 == null) {
                                        Checks.reportUninitialized("viewDataModel");
                                        throw Failures.createAndThrow();
                                    }
                                    Long listMaxId = listModel5.maxId;
                                    // Results of the channel mailbox task are delivered into a
                                    // fresh MutableLiveData through a callback that also holds the
                                    // channel helper.
                                    MutableLiveData resultData = MessagingUtils.createLiveData();
                                    ChannelInviteMailboxApi mailboxApi = ServiceAccessors.getMailboxApi(listSession);
                                    int listOrdinal = listInviteSource.ordinal();
                                    // The surface tag follows the same ordinal mapping as the
                                    // message path: 10, 2, and empty for any other ordinal.
                                    String listSurfaceTag = listOrdinal != 10
                                            ? listOrdinal != 2 ? ""
                                            : "messenger_community_messaging:channel_header_invite_button"
                                            : SharedStrings.get(62);
                                    ChannelInviteResultCallback resultCallback = ChannelInviteResultCallback.create(resultData, listChannelHelper, 58);
                                    listHandle = SharedHelpers.getMailbox(mailboxApi, 0);
                                    listFuture = CancellableTask.create(listHandle, resultCallback);
                                    mailboxCallback = new ChannelInviteMailboxTask(mailboxApi, listFuture, listMaxId, listSurfaceTag, listSelection2, listMemberListSource, listChannelThreadId);
                                }
                                // The handle may refuse the callback. In that case the future is
                                // cancelled with false, and control still continues to the
                                // post-send handling.
                                if (!listHandle.dispatch(mailboxCallback)) {
                                    listFuture.cancel(false);
                                }
                                break sendInvites;
                            }
                            // Values that the branches jumping here did not gather are copied from
                            // communityModel.
                            displayName = communityModel.displayName;
                            inviteContext = communityModel.inviteContext;
                            inviteSource = communityModel.getInviteSource();
                        }
                        // The community send receives both the parsed ids and the user list, plus
                        // the selected threads, existing invites and the channel thread id.
                        communityInviteMsysApiHelper.invite(context, communitySession, inviteSource, inviteContext, entryPointTag, displayName, selectedUserIds, selectedUsersList, selectedThreadIds, existingInvitesMap, threadId);
                    }
                    // Post-send: callback variant 0 is offered first. If it handles the event, or
                    // the fragment is finished, the method returns and no snackbar is shown.
                    if (ChannelInviteFragment.runWithCallback(new InviteCallback(channelInviteFragment, 0), channelInviteFragment) || ChannelInviteFragment.isFinished(channelInviteFragment)) {
                        return;
                    }
                    // Otherwise the tag state is set to false.
                    ChannelInviteFragment.setTagState(channelInviteFragment, channelInviteFragment.getTag(), false);
                    // Every tag except the plain invite tag pops this screen. The see-more tag
                    // pops one more entry when the back stack count is above 0.
                    if (!"OmnipickerInviteToChannelFragment_invite".equals(channelInviteFragment.getTag())) {
                        channelInviteFragment.getFragmentManager().popBackStack();
                        if ("OmnipickerInviteToChannelFragment_see_more_bulk_invite".equals(channelInviteFragment.getTag())) {
                            FragmentManager fragmentManager = channelInviteFragment.getFragmentManager();
                            if (fragmentManager.getBackStackEntryCount() > 0) {
                                fragmentManager.popBackStack();
                            }
                        }
                    }
                }
                // The snackbar is reached with no selection and after a send the callback did not
                // handle. A fragment without a view shows nothing.
                View mView = channelInviteFragment.getView();
                if (mView == null) {
                    return;
                }
                // The presenter is resolved from the fragment's provider, and a missing colour
                // scheme is reported and thrown before any text is read.
                SnackbarPresenter snackbarPresenter = SnackbarAccessors.getPresenter(channelInviteFragment.snackbarProvider);
                MigColorScheme migColorScheme = channelInviteFragment.colorScheme;
                if (migColorScheme == null) {
                    SchemeChecks.reportMissingColorScheme();
                    throw Failures.createAndThrow();
                }
                Resources snackbarResources = FragmentHelpers.getResources(channelInviteFragment);
                InviteViewDataModel snackbarModel = channelInviteFragment.viewDataModel;
                if (snackbarModel == null) {
                    Checks.reportUninitialized("viewDataModel");
                    throw Failures.createAndThrow();
                }
                // Any count other than one selected user uses the general message resource.
                if (snackbarModel.selectedUsers.size() != 1) {
                    snackbarPresenter.show(mView, migColorScheme, ValueHelpers.getString(snackbarResources, 2132022489));
                    return;
                }
                InviteViewDataModel snackbarModel2 = channelInviteFragment.viewDataModel;
                if (snackbarModel2 == null) {
                    Checks.reportUninitialized("viewDataModel");
                    throw Failures.createAndThrow();
                }
                // One selected user with no selected threads gets its own message. One user plus
                // any thread uses the general one.
                int messageRes = snackbarModel2.selectedThreads.isEmpty() ? 2132022486 : 2132022489;
                snackbarPresenter.show(mView, migColorScheme, ValueHelpers.getString(snackbarResources, messageRes));
                return;
            default:
                // Public chat creation path.
                CreatePublicChatFragment createPublicChatFragment = (CreatePublicChatFragment) obj;
                int i14 = CreatePublicChatFragment.REQUEST_CODE;
                // A performance marker is started before any field is checked and annotated with
                // "broadcast" or "social" according to isBroadcast.
                PerformanceLoggerHolder performanceLoggerHolder = (PerformanceLoggerHolder) LazyProviders.getProvider(createPublicChatFragment.loggerProvider);
                boolean z = createPublicChatFragment.isBroadcast;
                PerformanceLoggerHolder.getLogger(performanceLoggerHolder).markerStart(946999519, true);
                QuickPerformanceLogger logger = PerformanceLoggerHolder.getLogger(performanceLoggerHolder);
                logger.markerAnnotate(946999519, StringPool.get(106), z ? "broadcast" : "social");
                String str6 = createPublicChatFragment.threadName;
                if (str6 == null) {
                    Checks.reportUninitialized("threadName");
                    throw Failures.createAndThrow();
                }
                // threadName must be set. Its trimmed form is what gets logged and placed in the
                // params.
                String trimToString = StringHelpers.trim(str6);
                String str7 = createPublicChatFragment.threadDescription;
                ImmutableList immutableList = createPublicChatFragment.gradientColors;
                if (immutableList == null) {
                    Checks.reportUninitialized("selectedGradientColors");
                    throw Failures.createAndThrow();
                }
                // A thread photo counts as present when the description is non-blank or
                // EmojiGradientModel.A01 is true for the gradient colours. For example,
                // description "Hello" gives true, and a null description with A01 false gives
                // false.
                boolean hasThreadPhoto = !((str7 == null || TextHelpers.isBlank(str7)) && !EmojiGradientModel.A01(immutableList));
                // Broadcast chats log a view event with the entry point name, the trimmed name and
                // the photo flag, using the entry point's id. Each branch first ensures its own
                // lazy session provider.
                if (createPublicChatFragment.isBroadcast) {
                    LazyProviders.ensureOpen(createPublicChatFragment.sessionProviderA);
                    FbUserSession fbUserSession10 = createPublicChatFragment.userSession;
                    if (fbUserSession10 == null) {
                        Checks.reportUninitialized("fbUserSession");
                        throw Failures.createAndThrow();
                    }
                    CreationEntryPoint entryPoint = createPublicChatFragment.entryPoint;
                    if (entryPoint == null) {
                        MessagingUtils.throwMissingEntryPoint();
                        throw Failures.createAndThrow();
                    }
                    Checks.checkParameter(trimToString, 1);
                    ReplyFetchSource publicChatSource = ReplyFetchSource.PUBLIC_CHAT;
                    int entryPointId = EntryPointUtils.getEntryPointId(entryPoint);
                    KeyValue create3 = KeyValue.of("thread_name", trimToString);
                    KeyValue create4 = PairFactory.booleanPair("has_thread_photo", hasThreadPhoto);
                    ViewEventLogger.logEvent(publicChatSource, fbUserSession10, null, MapFactory.immutableMapOf(PairArrays.withFirst("entry_point", EntryPointUtils.getEntryPointName(entryPoint), create3, create4)), 83, 8, entryPointId);
                } else {
                    // Non-broadcast chats log a creation event that also records
                    // request_approval_to_join from requestApproval.
                    LazyProviders.ensureOpen(createPublicChatFragment.sessionProviderB);
                    FbUserSession fbUserSession11 = createPublicChatFragment.userSession;
                    if (fbUserSession11 == null) {
                        Checks.reportUninitialized("fbUserSession");
                        throw Failures.createAndThrow();
                    }
                    KeyValue[] logPairs = new KeyValue[3];
                    boolean z2 = createPublicChatFragment.requestApproval;
                    Checks.checkParameter(trimToString, 1);
                    logPairs[0] = KeyValue.of("thread_name", trimToString);
                    logPairs[1] = PairFactory.booleanPair("has_thread_photo", hasThreadPhoto);
                    logPairs[2] = PairFactory.booleanPair("request_approval_to_join", z2);
                    ThreadSettingsLogger.logCreation(fbUserSession11, null, MapFactory.mapOf(logPairs), 58, 10, 2);
                }
                // A featured-card event is logged only for broadcast chats with featuredCard set,
                // with the toggle encoded as "1" or "0".
                if (createPublicChatFragment.isBroadcast && createPublicChatFragment.featuredCard) {
                    LazyProviders.ensureOpen(createPublicChatFragment.sessionProviderA);
                    FbUserSession fbUserSession12 = createPublicChatFragment.userSession;
                    if (fbUserSession12 == null) {
                        Checks.reportUninitialized("fbUserSession");
                        throw Failures.createAndThrow();
                    }
                    CreationEntryPoint entryPoint2 = createPublicChatFragment.entryPoint;
                    if (entryPoint2 == null) {
                        MessagingUtils.throwMissingEntryPoint();
                        throw Failures.createAndThrow();
                    }
                    boolean z3 = createPublicChatFragment.featuredCardToggle;
                    ReplyFetchSource featuredCardSource = ReplyFetchSource.FEATURED_CARD;
                    int entryPointId2 = EntryPointUtils.getEntryPointId(entryPoint2);
                    ViewEventLogger.logEvent(featuredCardSource, fbUserSession12, null,
                            MapFactory.immutableMapOf(CommonFunctions.pairArrayOf("featured_card_toggle_value", z3 ? "1" : "0",
                            KeyValue.of("entry_point", EntryPointUtils.getEntryPointName(entryPoint2)))), 148, 89, entryPointId2);
                }
                ImmutableList immutableList2 = createPublicChatFragment.gradientColors;
                if (immutableList2 == null) {
                    Checks.reportUninitialized("selectedGradientColors");
                    throw Failures.createAndThrow();
                }
                // Each gradient colour goes through toPaddedHex into a new collection, which is
                // later copied into an ImmutableList for the params.
                AbstractCollection hexColors = ListCopier2.newCollectionFor(immutableList2);
                for (Object color : immutableList2) {
                    hexColors.add(MessengerUtils.toPaddedHex(color));
                }
                // The first empty list becomes the params' A00 value.
                ImmutableList of = ImmutableList.of();
                ImmutableList.of();
                boolean z4 = createPublicChatFragment.isBroadcast;
                String str8 = createPublicChatFragment.threadDescription;
                ImmutableList copyOf = ImmutableList.copyOf(hexColors);
                boolean z5 = createPublicChatFragment.requestApproval;
                boolean z6 = createPublicChatFragment.featuredCardToggle;
                boolean z7 = createPublicChatFragment.flag;
                CreationEntryPoint entryPoint3 = createPublicChatFragment.entryPoint;
                if (entryPoint3 == null) {
                    MessagingUtils.throwMissingEntryPoint();
                    throw Failures.createAndThrow();
                }
                String str;
                // Entry point ordinals 1 to 3 map to shared strings. Ordinal 0 and any higher
                // ordinal become "unknown".
                switch (entryPoint3.ordinal()) {
                    case 1:
                        str = SharedStrings.get(812);
                        break;
                    case 2:
                        str = SharedStrings.get(813);
                        break;
                    case 3:
                        str = SharedStrings.get(814);
                        break;
                    default:
                        str = "unknown";
                        break;
                }
                // The params are filled from the values gathered above, with A03 set to null and
                // A00 set to the empty list.
                CreatePublicChatParams createPublicChatParams = new CreatePublicChatParams();
                createPublicChatParams.A02 = str;
                createPublicChatParams.A06 = z5;
                createPublicChatParams.A07 = z4;
                createPublicChatParams.A08 = z6;
                createPublicChatParams.A09 = z7;
                createPublicChatParams.A03 = null;
                createPublicChatParams.A00 = of;
                createPublicChatParams.A04 = str8;
                createPublicChatParams.A01 = copyOf;
                createPublicChatParams.A05 = trimToString;
                FbUserSession fbUserSession13 = createPublicChatFragment.userSession;
                if (fbUserSession13 == null) {
                    Checks.reportUninitialized("fbUserSession");
                    throw Failures.createAndThrow();
                }
                // The holder carries the session to the observer that handles the creation result.
                SessionHolder sessionHolder = new SessionHolder();
                sessionHolder.session = fbUserSession13;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // before any operation starts.
                Context chatContext = createPublicChatFragment.requireContext();
                FbUserSession fbUserSession14 = createPublicChatFragment.userSession;
                // The session is read again here, and a null value is reported at the end of the
                // method instead.
                if (fbUserSession14 != null) {
                    ChatCreationHandler chatCreationHandler = createPublicChatFragment.chatCreationHandler;
                    LifecycleOwner viewLifecycleOwner = createPublicChatFragment.getViewLifecycleOwner();
                    Checks.checkNotNull(chatCreationHandler);
                    // The repository is looked up per session, and its session, data source and
                    // caller context name drive the operation below.
                    CreatePublicChatRepository repository = (CreatePublicChatRepository) ServiceLocator.getService(fbUserSession14, 164314);
                    ProgressDialogFactory dialogFactory = ServiceAccessors.getDialogFactory();
                    LazyValue lazyComponent = LazyComponents.create(chatContext, 81);
                    // The progress dialog is built with a string resource now but shown only after
                    // the operation has started and the component is prepared.
                    ProgressIndicator progressIndicator = dialogFactory.create(chatContext, chatContext.getString(2132032334));
                    LiveData createLiveData = MessagingUtils.createLiveData();
                    // The params reach the service operation in a Bundle under a key from
                    // ParamKeys, and the operation is created with a caller context named
                    // "CreatePublicChatRepository".
                    Bundle createBundle = CollectionFactory.createBundle();
                    createBundle.putParcelable(ParamKeys.get(784), createPublicChatParams);
                    BlueServiceOperationFactory operationFactory = UiHelpers.getBlueServiceOperationFactory();
                    CallerContext callerContext = CallerContext.fromName("CreatePublicChatRepository");
                    ServiceOperation operation = OperationStarter.create(createBundle, repository.session, callerContext, operationFactory, StringPool.get(1223),
                            -1268521255);
                    Checks.checkNotNullExpression(operation);
                    // The operation is started, and a null operation or future fails the checks.
                    OperationFuture operationFuture = ServiceOperation.start(operation, true);
                    Checks.checkNotNullExpression(operationFuture);
                    // The LiveDataObserverTask is registered on the future through the
                    // repository's data source and feeds createLiveData.
                    LiveDataObserverTask liveDataObserverTask = new LiveDataObserverTask(createLiveData, repository, 1);
                    FutureCallbacks.add(repository.dataSource, liveDataObserverTask, operationFuture);
                    Component2 component = (Component2) lazyComponent.getValue();
                    Checks.checkNotNullExpression(component);
                    // The lazily created component is resolved and prepared before the progress
                    // dialog appears.
                    component.prepare();
                    progressIndicator.show();
                    // Observing with the view lifecycle owner means the InviteObserver receives
                    // results only while the fragment's view is at least started, and is removed
                    // when that view is destroyed.
                    createLiveData.observe(viewLifecycleOwner, new InviteObserver(3, createPublicChatParams, lazyComponent, chatCreationHandler, sessionHolder, progressIndicator));
                    return;
                }
                // Reached only when the second session read is null.
                Checks.reportUninitialized("fbUserSession");
                throw Failures.createAndThrow();
        }
    }
}
