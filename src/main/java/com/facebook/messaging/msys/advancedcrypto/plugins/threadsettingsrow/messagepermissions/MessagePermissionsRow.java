/*
 * Two independent static helpers for the message permissions setting. createMessagePermissionsRow
 * builds the row and chooses shield-star icons when the session's permissions mark the thread key
 * as shielded, plain shield icons otherwise. It attaches a click listener carrying the session,
 * the action handler, a freshly created provider and the thread. canMessage is a separate gate: it
 * returns true only when a long chain of thread, participant and config checks passes and the
 * capability check on the context succeeded. The two methods share no state.
 */
package com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.messagepermissions;

import app.messaging.ActionHandler;
import X.ArgChecker;
import app.messaging.BlockState;
import app.messaging.IconType;
import app.messaging.CoroutineUtils;
import app.messaging.EntryPoint4;
import app.messaging.IconType;
import app.messaging.InboxActionClickListener;
import X.MessageRequestChecks;
import app.messaging.MessagingHelpers;
import app.messaging.MessengerUtils;
import app.messaging.MobileConfigProvider;
import X.ParticipantUtil;
import X.PaymentsRowConfig;
import app.messaging.Preconditions2;
import app.messaging.PresenceState2;
import app.messaging.Provider;
import app.messaging.ProviderFactory;
import X.RowBuilder;
import X.RuntimeHelpers;
import app.messaging.ServiceLocator5;
import X.SettingsRowItem;
import X.StartIconConfig;
import X.ThreadAccessChecker;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;

public final class MessagePermissionsRow {
    public static final SettingsRowItem createMessagePermissionsRow(Context context, FbUserSession session, ThreadKey threadKey,
            ThreadSummary thread, ActionHandler actionHandler) {
        MessagingHelpers.checkArgsSecondAndThird(session, context, actionHandler, threadKey);
        // This provider is not used for the row itself; it is passed only to the click listener.
        Provider feature2 = ProviderFactory.create(83558);
        IconType startIcon;
        IconType endIcon;
        // The shielded state decides both icons together, so the start and end icons always match.
        if (ArgChecker.getPermissions(session).isShielded(threadKey)) {
            startIcon = IconType.SHIELD_STAR;
            endIcon = IconType.SHIELD_STAR;
        } else {
            startIcon = IconType.SHIELD;
            endIcon = IconType.SHIELD;
        }
        RowBuilder builder = RowBuilder.create();
        RowBuilder.setTitleResource(context, builder, 2132038615);
        builder.entryPoint = EntryPoint4.MESSAGE_PERMISSIONS;
        RowBuilder.key(builder, MessagePermissionsRow.class);
        StartIconConfig.apply(startIcon, null, builder);
        builder.endIconConfig = new PaymentsRowConfig(null, null, endIcon, null, null);
        return RowBuilder.onClickListener(new InboxActionClickListener(6, session, actionHandler, feature2, thread), builder);
    }

    public static final boolean canMessage(Context context, FbUserSession userSession, ThreadSummary threadSummary,
            User participantInfo, Capabilities capabilities) {
        // capabilityAllowed also serves as a 0 or 1 number. It is compared below with the
        // participant count and with the restricted flag, and the single true return yields
        // capabilityAllowed != 0. So when the capability check fails, every path returns false.
        int capabilityAllowed = RuntimeHelpers.isCapabilityAllowed(context, capabilities) ? 1 : 0;
        Preconditions2.checkNotNull(userSession);
        // A null thread, or a true session-level feature check, goes straight to the final false.
        if (threadSummary != null && !MessagingHelpers.isFeatureEnabledForSession(userSession)) {
            ThreadKey threadKey = threadSummary.threadKey;
            // An advanced-crypto one-to-one thread whose participant is known and active skips
            // every check and returns false; all other threads go on.
            if (!threadKey.isAdvancedCryptoOneToOneType() || participantInfo == null || !participantInfo.isActive) {
                ServiceLocator5.get(115176);
                MessageRequestChecks messageRequestChecks = (MessageRequestChecks) ServiceLocator5.get(115030);
                Capabilities threadCapabilities = threadSummary.capabilities;
                boolean blocked;
                // blocked is true when the thread capabilities include 30. When they are null or
                // lack 30, blocked is true for any type other than 80. Only type 80 threads
                // without capability 30 reach the checks below.
                if (threadCapabilities == null || !threadCapabilities.has(30)) {
                    blocked = threadSummary.type != 80;
                } else {
                    blocked = true;
                }

                boolean someFallbackBool;
                // A null participant counts as not blocked; any block state other than NOT_BLOCKED
                // makes the final gate fail.
                if (participantInfo != null) {
                    BlockState blockState = participantInfo.getBlockState();
                    someFallbackBool = blockState != BlockState.NOT_BLOCKED;
                } else {
                    someFallbackBool = false;
                }

                boolean accessRestricted = ThreadAccessChecker.INSTANCE.check(threadSummary, participantInfo);
                boolean messageRequest = messageRequestChecks.isMessageRequest(threadSummary, participantInfo);
                if (!blocked) {
                    boolean advancedCrypto = threadKey.isAdvancedCrypto();
                    // Only advanced-crypto threads, or one-to-one or group threads that are not a
                    // self thread, go on. Advanced-crypto threads get the participant checks
                    // below, while others need only capability 267 in the passed capabilities.
                    if (advancedCrypto || threadKey.isOneToOneOrGroup() && !threadKey.isSelfOneToOne()) {
                        if (advancedCrypto) {
                            if (threadSummary.hasPendingRequest) {
                                return false;
                            }
                            ImmutableList participants2 = threadSummary.participants;
                            // With capabilityAllowed at 1, a thread with exactly one participant
                            // whose first id equals the thread's firstParticipantId is rejected.
                            if (participants2.size() == capabilityAllowed && Preconditions2.areEqual(
                                    MessagingHelpers.getFirstParticipantId(participants2), threadSummary.firstParticipantId)) {
                                return false;
                            }
                            // Any participant in the PARENT_APPROVED_USER presence state rejects
                            // the thread; an empty list skips the loop.
                            if (!(participants2 instanceof Collection) || !participants2.isEmpty()) {
                                Iterator iterator = participants2.iterator();
                                while (iterator.hasNext()) {
                                    if (MessagingHelpers.getParticipantInfo(iterator).presenceState == PresenceState2.PARENT_APPROVED_USER) {
                                        return false;
                                    }
                                }
                            }
                            // Any pending member rejects the thread.
                            if (threadSummary.pendingMembers.size() != 0) {
                                return false;
                            }
                            // With capabilityAllowed at 1, a participant whose restricted flag is
                            // set is rejected.
                            if (participantInfo != null && (participantInfo.isRestricted() ? 1 : 0) == capabilityAllowed) {
                                return false;
                            }
                        } else if (!capabilities.has(267)) {
                            return false;
                        }
                        // The final gate needs no block, no access restriction, no message request
                        // and no special participant. Group-like threads must also pass the
                        // eligibility check, and the config flag must be on.
                        if (!someFallbackBool && !accessRestricted && !messageRequest
                                && !ParticipantUtil.isSpecialParticipant(threadSummary)
                                && (!threadKey.isGroupLike() || MessengerUtils.isThreadEligible(threadSummary))
                                && CoroutineUtils.getBoolParam(MobileConfigProvider.getInstance(), 36319892722433247L)) {
                            return capabilityAllowed != 0;
                        }
                    }
                }
            }
        }
        return false;
    }
}
