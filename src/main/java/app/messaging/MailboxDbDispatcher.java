/*
 * Resolves a mailbox database request into a single native call. Each constructor takes a
 * different kind of callback and records an integer type plus two long arguments, storing the two
 * longs swapped for certain types. When the connection is resolved, run receives the SqliteHolder
 * and switches on the type to choose a JNI dispatch function and the order of the two longs,
 * passing the holder along. Some branches return the native result directly. Others collect it in
 * a local, wrapping non-null CQL result sets in typed result-set classes, and finish through
 * MailboxNullableUtil.wrap.
 */
package app.messaging;

import com.facebook.businessrtcsettings.mca.MailboxBusinessRTCSettingsJNI;
import com.facebook.callhistory.mca.MailboxCallHistoryJNI;
import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.gamesbotthread.mca.MailboxGamesBotThreadJNI;
import com.facebook.inthreadbanner.mca.MailboxInThreadBannerJNI;
import com.facebook.jewelnotification.mca.MailboxJewelNotificationJNI;
import com.facebook.locationsharing.mca.MailboxLocationSharingJNI;
import com.facebook.messagecounts.mca.MailboxMessageCountsJNI;
import com.facebook.messengerpsi.mca.MailboxMessengerPSIJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.pinnedthreads.mca.MailboxPinnedThreadsJNI;
import com.facebook.rollcall.mca.MailboxRollCallJNI;
import com.facebook.sharedalbum.mca.MailboxSharedAlbumJNI;
import com.facebook.shim.mca.MailboxShimJNI;
import com.facebook.thread.mca.MailboxThreadJNI;
import com.facebook.threadbans.mca.MailboxThreadBansJNI;
import com.facebook.threadbusiness.mca.MailboxThreadBusinessJNI;
import com.facebook.threadlist.mca.MailboxThreadListJNI;

public final class MailboxDbDispatcher implements MailboxFeature.DbConnectionResolutionCallback {
    /**
     * Selects the branch taken in run and is fixed at construction. run has explicit branches for
     * 0 to 32, and every other value falls to the default thread-list query.
     */
    public final int type;
    /**
     * primaryArg and secondaryArg hold the constructor's two longs, in the given or swapped order
     * depending on the constructor and type; each branch of run decides which of the two goes
     * first to its native call.
     */
    public final long primaryArg;
    public final long secondaryArg;
    public final Object owner;

    /**
     * Each type swapped in this switch is one that run passes as secondaryArg then primaryArg, so
     * the two swaps cancel and the native call gets first before second. For example, type 8
     * stores first in secondaryArg, and run hands secondaryArg first to the community dispatcher.
     * Unswapped types such as 0 or 2 are read by run as primaryArg then secondaryArg, which gives
     * the same order.
     */
    public MailboxDbDispatcher(MailboxFeatureCallback callback, int type, long first, long second) {
        this.type = type;
        // these dispatch types store their two arguments swapped
        switch (type) {
            case 1:
            case 8:
            case 17:
            case 18:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 32:
                secondaryArg = first;
                primaryArg = second;
                break;
            default:
                primaryArg = first;
                secondaryArg = second;
                break;
        }
        owner = callback;
    }

    /**
     * Always builds type 4 with the longs stored swapped; run's type 4 branch reads secondaryArg
     * first, so the community call receives first, then second, then the fixed string.
     */
    public MailboxDbDispatcher(MailboxOperationCallback callback, long first, long second) {
        type = 4;
        secondaryArg = first;
        primaryArg = second;
        owner = callback;
    }

    /**
     * The test 6 - type != 0 is simply type != 6. Only type 6 keeps the given order, matching
     * run's type 6 branch, which reads primaryArg first; every other type stores first in
     * secondaryArg.
     */
    public MailboxDbDispatcher(MailboxRequestCallback callback, int type, long first, long second) {
        this.type = type;
        if (6 - type != 0) {
            secondaryArg = first;
            primaryArg = second;
        } else {
            primaryArg = first;
            secondaryArg = second;
        }
        owner = callback;
    }

    /**
     * The swapped types here, 15, 16, 19, 22 and 23, are all branches that run reads as
     * secondaryArg then primaryArg, so their native calls get first before second. Other types
     * keep the given order.
     */
    public MailboxDbDispatcher(MailboxQueryCallback callback, int type, long first, long second) {
        this.type = type;
        // these dispatch types store their two arguments swapped
        switch (type) {
            case 15:
            case 16:
            case 19:
            case 22:
            case 23:
                secondaryArg = first;
                primaryArg = second;
                break;
            default:
                primaryArg = first;
                secondaryArg = second;
                break;
        }
        owner = callback;
    }

    /**
     * Unlike the other constructors, swapping is the default here. Only types 7 and 11 keep the
     * given order, and run reads both of those as primaryArg then secondaryArg.
     */
    public MailboxDbDispatcher(MailboxTaskCallback callback, int type, long first, long second) {
        this.type = type;
        switch (type) {
            case 7:
            case 11:
                primaryArg = first;
                secondaryArg = second;
                break;
            default:
                secondaryArg = first;
                primaryArg = second;
                break;
        }
        owner = callback;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder holder) {
        Object result;
        switch (type) {
            case 0:
                return MailboxBusinessRTCSettingsJNI.dispatchDasmOJJO(2, primaryArg, secondaryArg, holder);
            case 1:
                {
                    // The cast result is either a set or null. A non-null set is wrapped in
                    // CallHistoryResultSet, while null stays null, so the final wrap receives null
                    // rather than a wrapper around nothing.
                    CQLResultSet set = (CQLResultSet) MailboxCallHistoryJNI.dispatchCqlOJJO(14, secondaryArg, primaryArg, holder);
                    if (set != null) {
                        result = new CallHistoryResultSet(set);
                        break;
                    }
                    result = null;
                    break;
                }
            case 2:
                return MailboxCommunityJNI.dispatchDasmOJJO(8, primaryArg, secondaryArg, holder);
            case 3:
                // Same community dispatcher as the neighbouring branches, but through the overload
                // that takes an extra int, here fixed at 1, ahead of the two longs.
                return MailboxCommunityJNI.dispatchDasmOIJJO(9, 1, primaryArg, secondaryArg, holder);
            case 4:
                // The only branch that passes a string argument; the longs go in
                // secondaryArg-first order, matching the swapped storage of the type-4
                // constructor.
                return MailboxCommunityJNI.dispatchDasmOJJOO(27, secondaryArg, primaryArg, "msgr_search_fetch_community_join_flow_data",
                        holder);
            case 5:
                return MailboxCommunityJNI.dispatchDasmOJJO(45, primaryArg, secondaryArg, holder);
            case 6:
                return MailboxCommunityJNI.dispatchDasmOJJO(54, primaryArg, secondaryArg, holder);
            case 7:
                // Unlike the neighbouring community branches, this result is not returned directly
                // but goes through wrap at the end.
                result = MailboxCommunityJNI.dispatchDasmOJJO(66, primaryArg, secondaryArg, holder);
                break;
            case 8:
                return MailboxCommunityJNI.dispatchDasmOJJO(72, secondaryArg, primaryArg, holder);
            case 9:
                return MailboxCommunityJNI.dispatchDasmOJJO(117, primaryArg, secondaryArg, holder);
            case 10:
                {
                    // Same null-or-wrap pattern as type 1, but producing a CommunityResultSet and
                    // passing the longs in stored order.
                    CQLResultSet set = (CQLResultSet) MailboxCommunityJNI.dispatchCqlOJJO(27, primaryArg, secondaryArg, holder);
                    if (set != null) {
                        result = new CommunityResultSet(set);
                        break;
                    }
                    result = null;
                    break;
                }
            case 11:
                // Returns the raw CQL result with neither a typed result-set class nor the final
                // wrap call.
                return MailboxCommunityJNI.dispatchCqlOJJO(52, primaryArg, secondaryArg, holder);
            case 12:
                return MailboxGamesBotThreadJNI.dispatchDasmOJJO(0, primaryArg, secondaryArg, holder);
            case 13:
                // Types 13 and 14 use overloads with a trailing boolean: false for the dasm call
                // and true for the cql call.
                return MailboxInThreadBannerJNI.dispatchDasmOJJOZ(3, primaryArg, secondaryArg, holder, false);
            case 14:
                return MailboxInThreadBannerJNI.dispatchCqlOJJOZ(6, primaryArg, secondaryArg, holder, true);
            case 15:
                {
                    CQLResultSet set = (CQLResultSet) MailboxJewelNotificationJNI.dispatchCqlOJJO(10, secondaryArg, primaryArg, holder);
                    if (set != null) {
                        result = new UnreadMentionsResultSet(set);
                        break;
                    }
                    result = null;
                    break;
                }
            case 16:
                // Types 16, 21, 22, 23 and 28 keep the raw CQL result without a typed result-set
                // class but still pass through wrap.
                result = MailboxJewelNotificationJNI.dispatchCqlOJJO(3, secondaryArg, primaryArg, holder);
                break;
            case 17:
                return MailboxLocationSharingJNI.dispatchDasmOJJO(8, secondaryArg, primaryArg, holder);
            case 18:
                return MailboxLocationSharingJNI.dispatchDasmOJJO(10, secondaryArg, primaryArg, holder);
            case 19:
                {
                    CQLResultSet set = (CQLResultSet) MailboxLocationSharingJNI.dispatchCqlOJJO(2, secondaryArg, primaryArg, holder);
                    if (set != null) {
                        result = new LiveLocationSessionsResultSet(set);
                        break;
                    }
                    result = null;
                    break;
                }
            case 20:
                {
                    CQLResultSet set = (CQLResultSet) MailboxLocationSharingJNI.dispatchCqlOJJO(6, primaryArg, secondaryArg, holder);
                    if (set != null) {
                        result = new LocationSharingResultSet(set);
                        break;
                    }
                    result = null;
                    break;
                }
            case 21:
                result = MailboxMessageCountsJNI.dispatchCqlOJJO(0, primaryArg, secondaryArg, holder);
                break;
            case 22:
                result = MailboxMessengerPSIJNI.dispatchCqlOJJO(2, secondaryArg, primaryArg, holder);
                break;
            case 23:
                result = MailboxMessengerPSIJNI.dispatchCqlOJJO(4, secondaryArg, primaryArg, holder);
                break;
            case 24:
                // Types 24, 30 and 31 read secondaryArg first, yet none of them appears in an
                // explicit swap list. The native call therefore gets first before second only when
                // the task-callback constructor built the instance, since that constructor swaps
                // by default.
                return MailboxPinnedThreadsJNI.dispatchDasmOJJO(0, secondaryArg, primaryArg, holder);
            case 25:
                return MailboxRollCallJNI.dispatchDasmOJJO(0, secondaryArg, primaryArg, holder);
            case 26:
                return MailboxRollCallJNI.dispatchDasmOJJO(4, secondaryArg, primaryArg, holder);
            case 27:
                return MailboxSharedAlbumJNI.dispatchDasmOJJO(0, secondaryArg, primaryArg, holder);
            case 28:
                result = MailboxShimJNI.dispatchCqlOJJO(10, secondaryArg, primaryArg, holder);
                break;
            case 29:
                return MailboxThreadJNI.dispatchDasmOJJO(0, secondaryArg, primaryArg, holder);
            case 30:
                return MailboxThreadBansJNI.dispatchDasmOJJO(0, secondaryArg, primaryArg, holder);
            case 31:
                return MailboxThreadBansJNI.dispatchDasmOJJO(2, secondaryArg, primaryArg, holder);
            case 32:
                {
                    CQLResultSet set = (CQLResultSet) MailboxThreadBusinessJNI.dispatchCqlOJJO(1, secondaryArg, primaryArg, holder);
                    if (set != null) {
                        result = new ThreadBusinessResultSet(set);
                        break;
                    }
                    result = null;
                    break;
                }
            default:
                {
                    CQLResultSet set = (CQLResultSet) MailboxThreadListJNI.dispatchCqlOJJO(3, secondaryArg, primaryArg, holder);
                    if (set != null) {
                        result = new ThreadListResultSet(set);
                        break;
                    }
                    result = null;
                    break;
                }
        }
        // Reached only from breaking branches; result is null when a CQL call produced no set.
        return MailboxNullableUtil.wrap(result);
    }
}
