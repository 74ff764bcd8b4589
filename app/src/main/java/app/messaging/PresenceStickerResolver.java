/*
 * Answers one query per kind on a database connection, passing query, holder and enabled to the
 * native module for that kind: 0 MessengerPSI, 1 presence, 2 reply reminder digest, 3 sticker, and
 * any other kind the message debug module. Kinds 0, 3 and the default fall through to a single
 * wrapResult at the end. Kind 1 returns the raw native value and kind 2 returns a filled
 * PresenceDigestState; both skip the wrap.
 */
package app.messaging;

import com.facebook.messengerpsi.mca.MailboxMessengerPSIJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.presence.mca.MailboxPresenceJNI;
import com.facebook.replyreminderdigest.mca.MailboxReplyReminderDigestJNI;
import com.facebook.sticker.mca.MailboxStickerJNI;
import com.facebook.tammessagedebug.mca.MailboxTamMessageDebugJNI;

import redex.$StoreFenceHelper;

public final class PresenceStickerResolver implements MailboxFeature.DbConnectionResolutionCallback {
    public final boolean enabled;
    public final Object arg;
    public final int kind;
    public final String query;

    public PresenceStickerResolver(final Object arg, final String query, final int kind, final boolean enabled) {
        this.kind = kind;
        this.query = query;
        this.enabled = enabled;
        this.arg = arg;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder holder) {
        Object res = null;
        switch (this.kind) {
            case 0: {
                    res = MailboxMessengerPSIJNI.dispatchCqlOOOZ(7,query, holder, enabled);
                break;
            }
            case 1: {
                    return MailboxPresenceJNI.dispatchDasmOOOZ(1,query, holder, enabled);
            }
            case 2: {
                    // The native call returns a positional array whose first three elements are
                    // read as a Boolean followed by two Numbers; the casts below depend on that
                    // order.
                    Object[] queryResults = (Object[])MailboxReplyReminderDigestJNI.dispatchCqlOOOZ(6, query, holder, enabled);

                    Boolean hideContact = (Boolean) queryResults[0];
                    Number lastUpdated = (Number) queryResults[1];
                    Number version = (Number) queryResults[2];
                    PresenceDigestState presenceDigest = new PresenceDigestState(0);
                    // Element 0 goes to enabled, element 1 to count and element 2 to total.
                    presenceDigest.enabled = hideContact;
                    presenceDigest.count = lastUpdated;
                    presenceDigest.total = version;
                    // store fence so the filled fields are visible before the object is shared
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return presenceDigest;
                }

            case 3: {

                Object resultSet = MailboxStickerJNI.dispatchCqlOOOZ(7,query, holder, enabled);

                // A null native result is kept as null instead of becoming an empty
                // StickerResultSet, and the final wrap carries that null to the caller.
                StickerResultSet stickerResultSet = (resultSet == null) ? null : new StickerResultSet((CQLResultSet) resultSet);
                res =  stickerResultSet;

                break;

            }
            default: {

                Object resultSet = MailboxTamMessageDebugJNI.dispatchCqlOOOZ(0,query, holder, enabled);

                DebugResultSet debugResultSet = (resultSet == null) ? null : new DebugResultSet((CQLResultSet) resultSet);
                res =  debugResultSet;

                break;

            }
        }
        return DrawableFactory.wrapResult(res);
    }
}
