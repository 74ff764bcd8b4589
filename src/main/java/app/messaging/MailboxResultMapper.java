/*
 * Runs one fixed native database query when a mailbox feature has resolved its connection and
 * calls run with the mailbox and the SQLite holder. The int kind given at construction picks the
 * query. Each case calls a static dispatch method on a feature's JNI class with a constant
 * operation index and the holder. Most cases wrap the returned CQLResultSet in a typed cursor and
 * then in MailboxNullable, so a missing result becomes a MailboxNullable around null rather than a
 * cursor around null. A few return the native result as it is, and case 20 unpacks a two-element
 * array into a builder. run never reads target.
 */
package app.messaging;

import com.facebook.accountsyncedfields.mca.MailboxAccountSyncedFieldsJNI;
import com.facebook.advancedcryptotransportdiskmanager.mca.MailboxAdvancedCryptoTransportDiskManagerJNI;
import com.facebook.badgecount.mca.MailboxBadgeCountJNI;
import com.facebook.callhistory.mca.MailboxCallHistoryJNI;
import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.communitymessagingtrending.mca.MailboxCommunityMessagingTrendingJNI;
import com.facebook.hatchagent.mca.MailboxHatchAgentJNI;
import com.facebook.inbox.mca.MailboxInboxJNI;
import com.facebook.inboxfolders.mca.MailboxInboxFoldersJNI;
import com.facebook.jewelnotification.mca.MailboxJewelNotificationJNI;
import com.facebook.messagelist.mca.MailboxMessageListJNI;
import com.facebook.messagerequestssdk.mca.MailboxMessageRequestsSDKJNI;
import com.facebook.messengerpsi.mca.MailboxMessengerPSIJNI;
import com.facebook.messengersafebrowsing.mca.MailboxMessengerSafeBrowsingJNI;
import com.facebook.msplit.mca.MailboxMsplitJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.notificationsettings.mca.MailboxNotificationSettingsJNI;
import com.facebook.orcafamilycontactids.mca.MailboxOrcaFamilyContactIdsJNI;
import com.facebook.professionalmode.mca.MailboxProfessionalModeJNI;
import com.facebook.shim.mca.MailboxShimJNI;
import com.facebook.spectra.mca.MailboxSpectraJNI;
import com.facebook.thread.mca.MailboxThreadJNI;
import com.facebook.threadlist.mca.MailboxThreadListJNI;
import com.facebook.typingindicator.mca.MailboxTypingIndicatorJNI;
import com.facebook.unifiedbadgecount.mca.MailboxUnifiedBadgeCountJNI;
import com.facebook.usersafetysettings.mca.MailboxUserSafetySettingsJNI;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

/**
 * An immutable pairing of kind and target; one class serves every query, and only kind changes
 * what run does.
 */
public final class MailboxResultMapper implements MailboxFeature.DbConnectionResolutionCallback {
    /**
     * Selects the branch in run. Values 0 through 36 have their own case; any other value,
     * negative ones included, goes to the user safety settings query in the default branch.
     */
    public final int kind;
    /**
     * Stored for whoever holds the mapper; nothing in run reads it.
     */
    public final Object target;

    @NeverInline
    public MailboxResultMapper(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Returns a new instance on every call, with no caching, taking its arguments in the same
     * order as the constructor.
     */
    public static MailboxResultMapper of(Object target, int i) {
        return new MailboxResultMapper(target, i);
    }

    @Override // com.facebook.msys.mca.MailboxFeature.DbConnectionResolutionCallback
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 4, 5, 7 and 12 return the native result directly, without the
                // MailboxNullable wrapper the cursor cases add.
                return MailboxAccountSyncedFieldsJNI.dispatchDasmOO(0, sqliteHolder);
            case 1:
                // Wraps the raw native object in MailboxNullable without building a typed cursor;
                // kinds 10, 11, 19 and 25 through 30 do the same.
                return new MailboxNullable(MailboxAdvancedCryptoTransportDiskManagerJNI.dispatchCqlOO(1, sqliteHolder));
            case 2:
                // Unlike most cases, this query also receives the mailbox, plus a trailing true
                // flag.
                CQLResultSet badgeCountSet = (CQLResultSet) MailboxBadgeCountJNI.dispatchCqlOOOZ(1, mailbox, sqliteHolder, true);
                // A cursor is built only when the native call returned a result set. Otherwise
                // MailboxNullable receives null, so callers always get a wrapper object even when
                // no rows were produced.
                return new MailboxNullable(badgeCountSet != null ? new BadgeCountCursor(badgeCountSet) : null);
            case 3:
                CQLResultSet callHistorySet = (CQLResultSet) MailboxCallHistoryJNI.dispatchCqlOO(2, sqliteHolder);
                return new MailboxNullable(callHistorySet != null ? new CallHistoryCursor(callHistorySet) : null);
            case 4:
                return MailboxCommunityJNI.dispatchDasmOO(13, sqliteHolder);
            case 5:
                return MailboxCommunityJNI.dispatchDasmOO(25, sqliteHolder);
            case 6:
                CQLResultSet communitySet = (CQLResultSet) MailboxCommunityJNI.dispatchCqlOO(0, sqliteHolder);
                return new MailboxNullable(communitySet != null ? new CommunityCursor(communitySet) : null);
            case 7:
                return MailboxCommunityJNI.dispatchDasmOO(130, sqliteHolder);
            case 8:
                // The result set is returned unwrapped, with no cursor class and no
                // MailboxNullable, unlike the other CQL cases.
                return MailboxCommunityJNI.dispatchCqlOO(53, sqliteHolder);
            case 9:
                // Passes the constant 30L as a long argument ahead of the holder.
                return MailboxCommunityMessagingTrendingJNI.dispatchDasmOJO(1, 30L, sqliteHolder);
            case 10:
                return new MailboxNullable(MailboxHatchAgentJNI.dispatchCqlOO(0, sqliteHolder));
            case 11:
                return new MailboxNullable(MailboxInboxJNI.dispatchCqlOO(2, sqliteHolder));
            case 12:
                return MailboxInboxFoldersJNI.dispatchDasmOO(0, sqliteHolder);
            case 13:
                return MailboxInboxFoldersJNI.dispatchDasmOO(1, sqliteHolder);
            case 14:
                CQLResultSet jewelNotificationSet = (CQLResultSet) MailboxJewelNotificationJNI.dispatchCqlOO(5, sqliteHolder);
                return new MailboxNullable(jewelNotificationSet != null ? new JewelNotificationCursor(jewelNotificationSet) : null);
            case 15:
                CQLResultSet messageListSet = (CQLResultSet) MailboxMessageListJNI.dispatchCqlOO(41, sqliteHolder);
                return new MailboxNullable(messageListSet != null ? new MessageListCursor(messageListSet) : null);
            case 16:
                return MailboxMessageRequestsSDKJNI.dispatchCqlOO(2, sqliteHolder);
            case 17:
                CQLResultSet psiSet = (CQLResultSet) MailboxMessengerPSIJNI.dispatchCqlOO(9, sqliteHolder);
                return new MailboxNullable(psiSet != null ? new PsiCursor(psiSet) : null);
            case 18:
                CQLResultSet psiSet2 = (CQLResultSet) MailboxMessengerPSIJNI.dispatchCqlOO(12, sqliteHolder);
                return new MailboxNullable(psiSet2 != null ? new PsiCursor2(psiSet2) : null);
            case 19:
                return new MailboxNullable(MailboxMessengerPSIJNI.dispatchCqlOO(0, sqliteHolder));
            case 20:
                // The native result must be an array of at least two elements; each one read must
                // be a Number or null, or the casts below throw ClassCastException.
                Object[] result = (Object[]) MailboxMessengerSafeBrowsingJNI.dispatchCqlOO(14, sqliteHolder);
                Number rule = (Number) result[0];
                Number ruleHash = (Number) result[1];
                // The builder is created with argument 0 and filled in field by field rather than
                // through a constructor.
                AbstractBuilder2 violatedCheck = new AbstractBuilder2(0);
                violatedCheck.rule = rule;
                violatedCheck.ruleHash = ruleHash;
                // This volatile write follows the plain stores to rule and ruleHash. Under the
                // Java memory model, a thread that later reads this same volatile field also sees
                // those two stores.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Returns the builder itself, not a MailboxNullable.
                return violatedCheck;
            case 21:
                CQLResultSet msplitSet = (CQLResultSet) MailboxMsplitJNI.dispatchCqlOO(1, sqliteHolder);
                return new MailboxNullable(msplitSet != null ? new ResultCursor(msplitSet) : null);
            case 22:
                CQLResultSet notificationSettingsSet = (CQLResultSet) MailboxNotificationSettingsJNI.dispatchCqlOO(0, sqliteHolder);
                return new MailboxNullable(notificationSettingsSet != null ? new NotificationSettingsCursor(notificationSettingsSet) : null);
            case 23:
                // Passes Integer.MAX_VALUE as the int argument between the operation index and the
                // holder.
                CQLResultSet familyContactsSet = (CQLResultSet) MailboxOrcaFamilyContactIdsJNI.dispatchCqlOIO(0, Integer.MAX_VALUE, sqliteHolder);
                return new MailboxNullable(familyContactsSet != null ? new FamilyContactsCursor(familyContactsSet) : null);
            case 24:
                CQLResultSet professionalModeSet = (CQLResultSet) MailboxProfessionalModeJNI.dispatchCqlOO(0, sqliteHolder);
                return new MailboxNullable(professionalModeSet != null ? new ProfessionalModeCursor(professionalModeSet) : null);
            case 25:
                // Passes operation 90 with an int argument of 0 and a true flag.
                return new MailboxNullable(MailboxShimJNI.dispatchCqlOIOZ(90, 0, sqliteHolder, true));
            case 26:
                return new MailboxNullable(MailboxSpectraJNI.dispatchCqlOO(0, sqliteHolder));
            case 27:
                return new MailboxNullable(MailboxThreadJNI.dispatchCqlOO(4, sqliteHolder));
            case 28:
                return new MailboxNullable(MailboxThreadListJNI.dispatchCqlOO(4, sqliteHolder));
            case 29:
                return new MailboxNullable(MailboxThreadListJNI.dispatchCqlOO(0, sqliteHolder));
            case 30:
                return new MailboxNullable(MailboxThreadListJNI.dispatchCqlOO(1, sqliteHolder));
            case 31:
                CQLResultSet typingSet = (CQLResultSet) MailboxTypingIndicatorJNI.dispatchCqlOO(2, sqliteHolder);
                return new MailboxNullable(typingSet != null ? new TypingCursor(typingSet) : null);
            case 32:
                CQLResultSet typingSet2 = (CQLResultSet) MailboxTypingIndicatorJNI.dispatchCqlOO(3, sqliteHolder);
                return new MailboxNullable(typingSet2 != null ? new TypingCursor2(typingSet2) : null);
            case 33:
                // Kinds 33 and 34 both pass 20 as the int argument to the unified badge count
                // queries.
                CQLResultSet unifiedBadgeSet = (CQLResultSet) MailboxUnifiedBadgeCountJNI.dispatchCqlOIO(1, 20, sqliteHolder);
                return new MailboxNullable(unifiedBadgeSet != null ? new UnifiedBadgeCursor(unifiedBadgeSet) : null);
            case 34:
                CQLResultSet unifiedBadgeSet2 = (CQLResultSet) MailboxUnifiedBadgeCountJNI.dispatchCqlOIOZ(2, 20, sqliteHolder, true);
                // This query is wrapped in the generic CqlResultSetWrapper rather than a dedicated
                // cursor class.
                return new MailboxNullable(unifiedBadgeSet2 != null ? new CqlResultSetWrapper(unifiedBadgeSet2) : null);
            case 35:
                CQLResultSet unifiedBadgeSet3 = (CQLResultSet) MailboxUnifiedBadgeCountJNI.dispatchCqlOO(3, sqliteHolder);
                return new MailboxNullable(unifiedBadgeSet3 != null ? new UnifiedBadgeCursor2(unifiedBadgeSet3) : null);
            case 36:
                CQLResultSet unifiedBadgeSet4 = (CQLResultSet) MailboxUnifiedBadgeCountJNI.dispatchCqlOO(4, sqliteHolder);
                return new MailboxNullable(unifiedBadgeSet4 != null ? new UnifiedBadgeCursor3(unifiedBadgeSet4) : null);
            // Reached by every kind outside 0 through 36.
            default:
                CQLResultSet userSafetySet = (CQLResultSet) MailboxUserSafetySettingsJNI.dispatchCqlOO(0, sqliteHolder);
                return new MailboxNullable(userSafetySet != null ? new UserSafetySettingsCursor(userSafetySet) : null);
        }
    }
}
