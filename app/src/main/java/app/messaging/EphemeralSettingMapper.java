/*
 * Builds a messaging ephemeral setting from the thread's ephemeral record, copying the record's
 * TTL value and duration and leaving the expiration timestamp null. It returns null when the
 * thread has no record, when the duration is null, or when the duration is zero or negative.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;

import redex.$StoreFenceHelper;

public abstract class EphemeralSettingMapper {
    public static final MessagingEphemeralSetting getEphemeralSetting(MessageThreadInfo rawViewHolder) {
        EphemeralRecord ephemeralRecord = (EphemeralRecord) rawViewHolder.findByKey(EphemeralKeys.KEY);
        if (ephemeralRecord == null) {
            return null;
        }
        Number durationSeconds = ephemeralRecord.durationSeconds;
        if (durationSeconds != null) {
            // The Number is truncated to an int before the positive check, so a duration of 0.5
            // becomes 0 and yields null.
            int intValue = durationSeconds.intValue();
            if (intValue > 0) {
                int ttlValue = ephemeralRecord.ttlValue;
                MessagingEphemeralSetting messagingEphemeralSetting = new MessagingEphemeralSetting();
                messagingEphemeralSetting.ttlValue = ttlValue;
                messagingEphemeralSetting.durationSeconds = intValue;
                messagingEphemeralSetting.expirationTimestamp = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return messagingEphemeralSetting;
            }
        }
        return null;
    }
}
