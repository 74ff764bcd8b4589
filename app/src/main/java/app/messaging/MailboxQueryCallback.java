/*
 * Runs one of a fixed set of native database queries, chosen by an integer kind, as the callback
 * that a mailbox feature invokes once it has resolved a database connection. The constructor fixes
 * kind and value. run then dispatches on kind to a feature's JNI entry point, passing the given
 * SqliteHolder and a constant query index. Most branches wrap a non-null CQLResultSet in a typed
 * result object and pass it through DrawableFactory.wrapResult. Other branches return the native
 * call's value directly and skip that wrapping. run reads neither the mailbox argument nor the
 * value field.
 */
package app.messaging;

import com.facebook.avataraudiomessagesinfo.mca.MailboxAvatarAudioMessagesInfoJNI;
import com.facebook.avatarsinfo.mca.MailboxAvatarsInfoJNI;
import com.facebook.clientnotifications.mca.MailboxClientNotificationsJNI;
import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.contactupload.mca.MailboxContactUploadJNI;
import com.facebook.cuckoo.mca.MailboxCuckooJNI;
import com.facebook.familycentersupervision.mca.MailboxFamilyCenterSupervisionJNI;
import com.facebook.globaldeletesettings.mca.MailboxGlobalDeleteSettingsJNI;
import com.facebook.markinboxfolderseen.mca.MailboxMarkInboxFolderSeenJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.rtccallevents.mca.MailboxRtcCallEventsJNI;
import com.facebook.topbanners.mca.MailboxTopBannersJNI;
import com.facebook.uservisibleerror.mca.MailboxUserVisibleErrorJNI;

import dalvik.annotation.optimization.NeverInline;

/**
 * Instances are immutable after construction: kind alone decides which query run performs, and
 * value is only stored.
 */
public final class MailboxQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final int kind;
    public final Object value;

    @NeverInline
    public MailboxQueryCallback(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // com.facebook.msys.mca.MailboxFeature.DbConnectionResolutionCallback
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        Object result;
        switch (this.kind) {
            case 0: {
                // The first int argument of each dispatch call picks a query inside that feature's
                // native module. The same index names different queries in different modules:
                // index 0 is used here, in case 1, in case 6 and in case 11, each against a
                // different JNI class.
                CQLResultSet resultSet = (CQLResultSet) MailboxAvatarAudioMessagesInfoJNI.dispatchCqlOO(0, sqliteHolder);
                // result starts as null, so a null result set reaches wrapResult as null instead
                // of as an empty typed wrapper.
                result = null;
                if (resultSet != null) {
                    result = new AvatarAudioMessagesInfoResult(resultSet);
                    break;
                }
                break;
            }
            case 1: {
                CQLResultSet resultSet = (CQLResultSet) MailboxAvatarsInfoJNI.dispatchCqlOO(0, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new AvatarsInfoResult(resultSet);
                    break;
                }
                break;
            }
            case 2:
                // Returning here bypasses wrapResult, so the caller receives the native value
                // unchanged, unlike the branches that end with break.
                return MailboxAvatarsInfoJNI.dispatchDasmOO(0, sqliteHolder);
            case 3:
                // This query takes an extra long argument. Its value goes to wrapResult with no
                // null check and no typed wrapper, as in cases 17, 18 and 20.
                result = MailboxClientNotificationsJNI.dispatchCqlOJO(4, 172800L, sqliteHolder);
                break;
            case 4:
                return MailboxCommunityJNI.dispatchCqlOO(54, sqliteHolder);
            case 5: {
                // Integer.MAX_VALUE, the largest value the int parameter can hold, is passed as
                // the extra argument to query 6.
                CQLResultSet resultSet = (CQLResultSet) MailboxCommunityJNI.dispatchCqlOIO(6, Integer.MAX_VALUE, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new CommunityResult(resultSet);
                    break;
                }
                break;
            }
            case 6: {
                CQLResultSet resultSet = (CQLResultSet) MailboxContactUploadJNI.dispatchCqlOO(0, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new ContactUploadQuery0Result(resultSet);
                    break;
                }
                break;
            }
            case 7: {
                CQLResultSet resultSet = (CQLResultSet) MailboxContactUploadJNI.dispatchCqlOO(1, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new ContactUploadQuery1Result(resultSet);
                    break;
                }
                break;
            }
            case 8: {
                // Only this Cuckoo query takes a trailing boolean, passed here as true, after the
                // SqliteHolder.
                CQLResultSet resultSet = (CQLResultSet) MailboxCuckooJNI.dispatchCqlOOZ(8, sqliteHolder, true);
                result = null;
                if (resultSet != null) {
                    result = new CuckooQuery8Result(resultSet);
                    break;
                }
                break;
            }
            case 9: {
                CQLResultSet resultSet = (CQLResultSet) MailboxCuckooJNI.dispatchCqlOO(9, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new CuckooQuery9Result(resultSet);
                    break;
                }
                break;
            }
            case 10:
                return MailboxCuckooJNI.dispatchDasmOO(1, sqliteHolder);
            case 11: {
                CQLResultSet resultSet = (CQLResultSet) MailboxCuckooJNI.dispatchCqlOO(0, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new CuckooQuery0Result(resultSet);
                    break;
                }
                break;
            }
            case 12:
                return MailboxCuckooJNI.dispatchDasmOO(3, sqliteHolder);
            case 13:
                return MailboxCuckooJNI.dispatchDasmOO(8, sqliteHolder);
            case 14: {
                CQLResultSet resultSet = (CQLResultSet) MailboxCuckooJNI.dispatchCqlOO(1, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new CuckooQuery1Result(resultSet);
                    break;
                }
                break;
            }
            case 15: {
                CQLResultSet resultSet = (CQLResultSet) MailboxCuckooJNI.dispatchCqlOO(2, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new CuckooQuery2Result(resultSet);
                    break;
                }
                break;
            }
            case 16: {
                CQLResultSet resultSet = (CQLResultSet) MailboxCuckooJNI.dispatchCqlOO(3, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new CuckooQuery3Result(resultSet);
                    break;
                }
                break;
            }
            case 17:
                result = MailboxCuckooJNI.dispatchCqlOO(4, sqliteHolder);
                break;
            case 18:
                result = MailboxCuckooJNI.dispatchCqlOO(5, sqliteHolder);
                break;
            case 19:
                // Passes 0 as the int argument and returns the raw result without wrapping, in the
                // same way as case 23 with 33L.
                return MailboxCuckooJNI.dispatchCqlOIO(7, 0, sqliteHolder);
            case 20:
                result = MailboxFamilyCenterSupervisionJNI.dispatchCqlOO(0, sqliteHolder);
                break;
            case 21:
                return MailboxGlobalDeleteSettingsJNI.dispatchCqlOO(0, sqliteHolder);
            case 22:
                return MailboxGlobalDeleteSettingsJNI.dispatchCqlOO(1, sqliteHolder);
            case 23:
                return MailboxMarkInboxFolderSeenJNI.dispatchDasmOJO(0, 33L, sqliteHolder);
            case 24: {
                CQLResultSet resultSet = (CQLResultSet) MailboxRtcCallEventsJNI.dispatchCqlOO(7, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new RtcCallEventsResult(resultSet);
                    break;
                }
                break;
            }
            case 25: {
                CQLResultSet resultSet = (CQLResultSet) MailboxTopBannersJNI.dispatchCqlOO(4, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new TopBannersQuery4Result(resultSet);
                    break;
                }
                break;
            }
            case 26: {
                // Query 5 takes 0L as its long argument, and its result set is wrapped like the
                // others.
                CQLResultSet resultSet = (CQLResultSet) MailboxTopBannersJNI.dispatchCqlOJO(5, 0L, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new TopBannersQuery5Result(resultSet);
                    break;
                }
                break;
            }
            default: {
                CQLResultSet resultSet = (CQLResultSet) MailboxUserVisibleErrorJNI.dispatchCqlOO(0, sqliteHolder);
                result = null;
                if (resultSet != null) {
                    result = new UserVisibleErrorResult(resultSet);
                    break;
                }
                break;
            }
        }
        // Only branches that end with break get here. result is then null, a typed result wrapper,
        // or a raw native value, and all three are handed to wrapResult alike.
        return DrawableFactory.wrapResult(result);
    }
}
