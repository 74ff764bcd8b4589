/*
 * Builds the read receipt settings row and separately decides whether it should be shown.
 * createReadReceiptRow sets the title, entry point, a key derived from the class and a description
 * chosen by the thread's kind. It puts eye icons at both ends and adds a click listener carrying
 * the context, user, session and thread. shouldShowReadReceipts combines the thread's capability
 * 30, the user's block state, an access check, a scan of filtered participants, the user's
 * restricted flag, the key type, the folder and config flags. It can return true on one branch
 * only.
 */
package com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.readreceipt;

import X.ArgChecker;
import app.messaging.BlockState;
import app.messaging.IconType;
import app.messaging.CoroutineUtils;
import X.CurrentUserProvider;
import app.messaging.EntryPoint4;
import app.messaging.ThreadFolder;
import app.messaging.IconType;
import app.messaging.InboxActionClickListener;
import app.messaging.InternalHelpers;
import app.messaging.MobileConfigProvider;
import X.ParticipantFilters;
import X.PaymentsRowConfig;
import app.messaging.Preconditions2;
import app.messaging.ResultWrapper;
import X.RowBuilder;
import X.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import X.SettingsRowItem;
import X.StartIconConfig;
import X.StringUtil;
import X.ThreadAccessChecker;
import X.ThreadFilters;
import X.ThreadIdChecks;
import X.ThreadSummaryUtil;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.user.model.UserIdentifier;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadSettingsReadReceiptRow {
    public static final SettingsRowItem createReadReceiptRow(Context context, FbUserSession userSession, ThreadSummary threadInfo,
            User user) {
        Preconditions2.checkParameterNotNull(context);
        Preconditions2.checkNotNull(userSession);
        RowBuilder rowBuilder = RowBuilder.create();
        RowBuilder.setTitleResource(context, rowBuilder, 2132038659);
        rowBuilder.entryPoint = EntryPoint4.READ_RECEIPT;
        RowBuilder.key(rowBuilder, ThreadSettingsReadReceiptRow.class);
        int descRes = 2132034510;
        // Only kind 1 selects the alternative description; a null thread or any other kind keeps
        // the default resource.
        if (threadInfo != null && 1 == threadInfo.kind) {
            descRes = 2132034509;
        }

        RowBuilder.setDescriptionResource(context, rowBuilder, descRes);
        StartIconConfig.apply(IconType.EYE, null, rowBuilder);
        IconType endIcon = IconType.EYE;
        rowBuilder.endIconConfig = new PaymentsRowConfig(null, null, endIcon, null, null);
        return RowBuilder.onClickListener(
                new InboxActionClickListener(7, context,
                        user, userSession, threadInfo), rowBuilder);
    }

    public static final boolean shouldShowReadReceipts(Context context, FbUserSession userSession, ThreadSummary threadSummary,
            User user) {
        // canSendReactions is 0 or 1 and is compared below with the access result, the participant
        // count and the restricted flag. The only true return yields canSendReactions != 0, so a
        // failed argument check makes the method return false.
        int canSendReactions = InternalHelpers.checkArgsTrue(context, userSession) ? 1 : 0;
        ServiceLocator5.get(115176);
        Capabilities capabilities;
        boolean capabilityCheck;
        if (threadSummary != null && (capabilities = threadSummary.capabilities) != null) {
            capabilityCheck = capabilities.has(30);
        } else {
            capabilityCheck = false;
        }

        boolean canCrossThreadReply;
        // canCrossThreadReply holds whether the user's block state is anything other than
        // NOT_BLOCKED; a null user counts as not blocked. A true value keeps the row hidden in the
        // switch below.
        if (user != null) {
            BlockState userState = user.getBlockState();
            canCrossThreadReply = userState != BlockState.NOT_BLOCKED;
        } else {
            canCrossThreadReply = false;
        }

        boolean participantsIsOnlyMe;
        // participantsIsOnlyMe ends up true only for a non-null thread whose access check result
        // equals canSendReactions. For example, with canSendReactions 1, an access check of true
        // sets it. The participant scan runs for every non-null thread, and a null thread skips
        // it.
        participantCheck: {
            countParticipants: {
                if (threadSummary != null) {
                    int restrictedByThreadAccessChecker = ThreadAccessChecker.INSTANCE.check(threadSummary, user) ? 1 : 0;
                    participantsIsOnlyMe = true;
                    if (restrictedByThreadAccessChecker == canSendReactions) {
                        break countParticipants;
                    }
                }
                participantsIsOnlyMe = false;
                if (threadSummary == null) {
                    break participantCheck;
                }
            }
            ServiceLocator4.get(userSession, 147544);
            AbstractCollection participants = ParticipantFilters.filter(ThreadSummaryUtil.getParticipants(threadSummary), false);
            // With canSendReactions 1, a non-group-like thread whose single filtered participant
            // has the current user's id returns false. The loop skips that participant and
            // finishes with otherParticipant still null.
            if (participants.size() == canSendReactions) {
                User currentUser = CurrentUserProvider.getCurrentUser();
                Iterator iterator = participants.iterator();
                // Looks for a participant other than the current user
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    String currentUserId = null;
                    Object otherParticipant = null;
                    if (hasNext) {
                        Object participant = iterator.next();
                        String participantId = ((ParticipantInfo) participant).getUserId();
                        if (currentUser != null) {
                            UserIdentifier identifier = currentUser.identifier;
                            if (identifier != null) {
                                currentUserId = identifier.getId();
                                otherParticipant = currentUserId;
                            }
                        }
                        if (StringUtil.equals(participantId, currentUserId, false)) {
                            continue;
                        }
                        // A participant whose id differs from the current user's ends the search,
                        // and the method carries on past the scan.
                        otherParticipant = participant;
                    }
                    if (participants.size() == canSendReactions && otherParticipant == null
                            && !threadSummary.threadKey.isGroupLike()) {
                        return false;
                    }
                    break;
                }
            }
        }

        // Every remaining check requires the thread to lack capability 30; with it present, the
        // method falls through to false.
        if (!capabilityCheck) {
            // With canSendReactions 1, a restricted user in a one-to-one thread hides the row when
            // the unscoped config flag is on.
            if (user != null && (user.isRestricted() ? 1 : 0) == canSendReactions
                    && ThreadKey.isOneToOneKey(ArgChecker.getThreadKeyOrNull(threadSummary))) {
                ServiceLocator5.get(82721);
                if (ResultWrapper.isEnabled(MobileConfigProvider.getUnscopedInstance(), 72340907260714172L)) {
                    return false;
                }
            }

            // Threads that ThreadFilters excludes, and null threads, fall through to false.
            if (threadSummary != null && !ThreadFilters.shouldExclude(threadSummary)) {
                ThreadKey threadKey = threadSummary.threadKey;
                // Only these thread key kinds can show the row
                switch (threadKey.type.ordinal()) {
                    case 0:
                    case 1:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 17: {
                        // Within those key kinds, the row can show only for INBOX or MARKETPLACE
                        // threads where the user is not blocked and participantsIsOnlyMe is false.
                        ThreadFolder folder = threadSummary.folder;
                        if (folder != ThreadFolder.INBOX && folder != ThreadFolder.MARKETPLACE || canCrossThreadReply
                                || participantsIsOnlyMe) {
                            break;
                        }
                        ServiceLocator7.get(82382);
                        // The thread id must not be excluded and the config flag must be on; this
                        // is the only branch that can return true.
                        if (!ThreadIdChecks.isExcluded(RuntimeHelpers.getThreadId(threadKey))
                                && CoroutineUtils.getBoolParam(MobileConfigProvider.getInstance(), 36316796051008512L)) {
                            return canSendReactions != 0;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        return false;
    }
}
