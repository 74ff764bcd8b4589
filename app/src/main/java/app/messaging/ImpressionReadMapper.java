/*
 * Reads the first row of an impression query result into a LongsLongsFlags record, mapping eight
 * columns by position. An empty result set yields null. A null mailbox or a null row is treated as
 * an unanswered read and throws.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxNullable;
import com.google.common.base.Function;

public final class ImpressionReadMapper implements Function<Object, Object> {
    public static final ImpressionReadMapper INSTANCE = new ImpressionReadMapper();

    @Override
    public Object apply(Object obj) {
        MailboxNullable mailboxNullable = (MailboxNullable) obj;
        if (mailboxNullable != null) {
            AbstractCqlRow abstractCqlRow = (AbstractCqlRow) mailboxNullable.value;
            if (abstractCqlRow != null) {
                // Zero rows returns null instead of throwing, so callers must handle a missing
                // record.
                if (CoroutineUtils.rowCount(abstractCqlRow) <= 0) {
                    return null;
                }
                // Column 0 is the key and must be non-null. Columns 1, 3, 4 and 7 are read as
                // plain longs, while columns 2, 5 and 6 may be null.
                String string = abstractCqlRow.resultSet.getString(0, 0);
                if (string == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                long j = abstractCqlRow.resultSet.getLong(0, 1);
                Long nullableLong = abstractCqlRow.resultSet.getNullableLong(0, 2);
                long j2 = abstractCqlRow.resultSet.getLong(0, 3);
                long j3 = abstractCqlRow.resultSet.getLong(0, 4);
                Long nullableLong2 = abstractCqlRow.resultSet.getNullableLong(0, 5);
                Long nullableLong3 = abstractCqlRow.resultSet.getNullableLong(0, 6);
                long impressionCount = abstractCqlRow.resultSet.getLong(0, 7);
                // A stored 0 counts as no id, so both 0 and null leave interactedId null.
                if (nullableLong == null || nullableLong.longValue() == 0) {
                    nullableLong = null;
                }
                // Columns 3 and 4 become the interacted and dismissed flags from the sign of their
                // values, through CollectionFactory.signToBoolean.
                boolean signToBoolean = CollectionFactory.signToBoolean(Long.compare(j2, 0L));
                boolean signToBoolean2 = CollectionFactory.signToBoolean(Long.compare(j3, 0L));
                LongsLongsFlags longsLongsFlags = new LongsLongsFlags();
                longsLongsFlags.key = string;
                longsLongsFlags.value = j;
                longsLongsFlags.interactedId = nullableLong;
                longsLongsFlags.interacted = signToBoolean;
                longsLongsFlags.dismissed = signToBoolean2;
                longsLongsFlags.blockedId = nullableLong2;
                longsLongsFlags.dismissedId = nullableLong3;
                longsLongsFlags.impressionCount = impressionCount;
                return longsLongsFlags;
            }
        }
        throw CollectionFactory.illegalState("impression read did not answer");
    }
}
