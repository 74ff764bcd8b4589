/*
 * Issues a sticker-picker CQL query with a stored id, number and flag when a database connection
 * is resolved. It returns the result set wrapped in a CqlRowViewJ. Most of the seven boolean
 * arguments are fixed constants; only the fourth comes from the caller.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.stickerpicker.mca.MailboxStickerPickerJNI;

public final class StickerPickerCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final long id;
    public final Number value;
    public final boolean flag;
    public final StickerPickerFeature feature;

    public StickerPickerCallback(StickerPickerFeature feature, Number number, long j, boolean z) {
        this.id = j;
        this.value = number;
        this.flag = z;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        CQLResultSet cQLResultSet = (CQLResultSet) MailboxStickerPickerJNI.dispatchCqlOJJOOZZZZZZZ(4, 888, this.id, this.value, sqliteHolder, true, true, true, this.flag, false, true, false);
        // A null cast result reaches wrapResult as null rather than as a wrapper.
        return DrawableFactory.wrapResult(cQLResultSet == null ? null : new CqlRowViewJ(cQLResultSet));
    }
}
