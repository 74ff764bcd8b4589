/*
 * Reads privacy-related settings for one thread on a database connection, picking the native call
 * from kind and passing threadId, holder and flag through. Kind 0 unpacks a five-element
 * positional array from the cutover module into a new PrivacySettingsState. Kind 1 and any other
 * kind return the messaging privacy settings result unchanged. No path wraps its result.
 */
package app.messaging;

import com.facebook.cutover.mca.MailboxCutoverJNI;
import com.facebook.messagingprivacysettings.mca.MailboxMessagingPrivacySettingsJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

import redex.$StoreFenceHelper;

public final class PrivacySettingsResolver implements MailboxFeature.DbConnectionResolutionCallback {
    public final boolean flag;
    public final Object payload;
    public final int kind;
    public final long threadId;

    public PrivacySettingsResolver(final Object payload, final int kind, final long threadId, final boolean flag) {
        this.kind = kind;
        this.threadId = threadId;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder holder) {
        switch (this.kind) {
            case 0: {

                // The element order is fixed: a Number, a Boolean, a String, a Boolean, then a
                // Number. They are copied by position into version, enabled, name, blocked and
                // limit.
                Object[] queryResults = (Object[]) MailboxCutoverJNI.dispatchCqlOJOZ(5,threadId, holder, flag);
                Number version = (Number) queryResults[0];
                Boolean enabled = (Boolean) queryResults[1];
                String name = (String) queryResults[2];
                Boolean blocked = (Boolean) queryResults[3];
                Number limit = (Number) queryResults[4];
                PrivacySettingsState privacySettingsState = new PrivacySettingsState(0);
                privacySettingsState.version = version;
                privacySettingsState.enabled = enabled;
                privacySettingsState.name = name;
                privacySettingsState.blocked = blocked;
                privacySettingsState.limit = limit;
                // store fence so the filled fields are visible before the object is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return privacySettingsState;

            }
            case 1: {
                // The two middle arguments are always null on this path; only threadId, holder and
                // flag vary.
                return MailboxMessagingPrivacySettingsJNI.dispatchDasmOJOOOZ(0, this.threadId, null, null, holder, this.flag);
            }
            default: {
                return MailboxMessagingPrivacySettingsJNI.dispatchDasmOJOZ(2, threadId, holder, flag);
            }

        }
    }
}
