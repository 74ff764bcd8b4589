/*
 * Runs one of four id-based native queries, picked by the type, once a database connection is
 * resolved. The constructor stores the last two ids either in order or swapped, and run swaps them
 * back for types 1 and 2. As a result, types 0 to 3 always send j2 then j3. A type outside 0 to 3,
 * say 5, stores them swapped yet reaches the default call, which then sends j3 before j2.
 */
package app.messaging;

import com.facebook.accountinformation.mca.MailboxAccountInformationJNI;
import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.profilesheet.mca.MailboxProfileSheetJNI;

public final class DispatchCallback3 implements MailboxFeature.DbConnectionResolutionCallback {
    public final int type;
    public final long id;
    public final long firstId;
    public final long secondId;
    public final Object feature;

    public DispatchCallback3(AccountQueryFeature feature, int i, long j, long j2, long j3) {
        this.type = i;
        this.id = j;
        // Types 0 and 3 take the last two ids in order, the others swap them.
        switch (this.type) {
            case 0:
            case 3:
                this.firstId = j2;
                this.secondId = j3;
                break;
            default:
                this.secondId = j2;
                this.firstId = j3;
                break;
        }
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        switch (this.type) {
            case 0:
                return MailboxAccountInformationJNI.dispatchCqlOJJJO(1, this.id, this.firstId, this.secondId, sqliteHolder);
            case 1:
                return MailboxCommunityJNI.dispatchDasmOJJJO(38, this.id, this.secondId, this.firstId, sqliteHolder);
            case 2:
                // Type 2 also passes a constant 0 int ahead of the ids.
                return MailboxCommunityJNI.dispatchDasmOIJJJO(74, 0, this.id, this.secondId, this.firstId, sqliteHolder);
            default:
                // Type 3 and any other value reach this call.
                return MailboxProfileSheetJNI.dispatchDasmOJJJO(0, this.id, this.firstId, this.secondId, sqliteHolder);
        }
    }
}
