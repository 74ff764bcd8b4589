/*
 * Runs one query against an open mailbox database connection and picks the native module from
 * kind: 0 for community, 1 for cutover, and any other value for sticker. The constructor only
 * stores the inputs. run is called later with the SqliteHolder and passes threadId, key, holder
 * and enabled through to the chosen dispatch. Only the sticker path adapts its output, returning a
 * wrapped SubscriptionResultSet; the other two return the native result unchanged.
 */
package app.messaging;

import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.cutover.mca.MailboxCutoverJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.sticker.mca.MailboxStickerJNI;

public final class CommunityStickerResolver implements MailboxFeature.DbConnectionResolutionCallback {
    public final boolean enabled;
    public final Object source;
    public final String key;
    public final int kind;
    public final long threadId;

    public CommunityStickerResolver(final CommunityCallbackSource source, final String key, final int kind, final long threadId, final boolean enabled) {
        this.kind = kind;
        this.threadId = threadId;
        this.key = key;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder holder) {
        switch (this.kind) {
            case 0: {

                 Object res = MailboxCommunityJNI.dispatchDasmOJOOZ(63,this.threadId, this.key, holder, this.enabled);

                return res;


            }
            case 1: {

                return MailboxCutoverJNI.dispatchCqlOJOOZ(10, this.threadId, this.key, holder, this.enabled);

            }
            default: {

                // The two extra booleans are fixed to false here, so only enabled varies with the
                // caller.
                Object resultSet = MailboxStickerJNI.dispatchCqlOJOOZZZ(6,this.threadId, this.key, holder, false, false, this.enabled);

                // A null native result stays null rather than becoming an empty
                // SubscriptionResultSet, so wrapResult passes that null on to the caller.
                SubscriptionResultSet communitySubscriptionResultSet = (resultSet == null) ? null : new SubscriptionResultSet((CQLResultSet) resultSet);
                return DrawableFactory.wrapResult(communitySubscriptionResultSet);
            }
        }
    }
}
