/*
 * Counts a session once per session id and keeps the stored counters current. Under the store's
 * lock it reads the record, resets it when the cooldown has passed, raises the session count,
 * tracks sessions on the same day, and stamps lastEventMs when the session limit is reached; the
 * record is written only after the lock is released.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionCounterUpdater extends LambdaBase implements Function0 {
    public final SessionStore2 this$0;
    public final PrefKeys2 $prefKeys;
    public final long $sessionId;
    public final long $cooldownHours;
    public final long $now;
    public final int $maxSessions;

    /**
     * Parameter order is prefKeys, store, maxSessions, sessionId, cooldownHours, now.
     */
    public SessionCounterUpdater(PrefKeys2 prefKeys, SessionStore2 store, int i, long j, long j2, long j3) {
        super(0);
        this.this$0 = store;
        this.$prefKeys = prefKeys;
        this.$sessionId = j;
        this.$cooldownHours = j2;
        this.$now = j3;
        this.$maxSessions = i;
    }

    @Override
    public Object invoke() {
        SessionRecord sessionRecord;
        SessionStore2 store = this.this$0;
        synchronized (store) {
            if (store.lastCountedSessionId != this.$sessionId) {
                SessionRecord record = SessionStore2.readRecord(this.$prefKeys, store);
                // Once the cooldown has passed, counting starts over from an empty record.
                if (record.lastEventMs != -1 && this.$cooldownHours > 0 && this.$now - record.lastEventMs >= this.$cooldownHours * 3600000) {
                    record = new SessionRecord(0, -1, -1, 0, 0);
                }
                int i = record.sessionCount + 1;
                int i2 = record.dailyCount;
                long j = record.lastSessionMs;
                // Days come from integer division by 86400000, so 86400000 and 172799999 share a
                // day while 172800000 starts the next and resets dailyCount to 1.
                if (j != -1 && j / 86400000 == this.$now / 86400000) {
                    i2++;
                } else {
                    i2 = 1;
                }
                long j2 = record.lastEventMs;
                if (this.$maxSessions > 0 && i >= this.$maxSessions) {
                    j2 = this.$now;
                }
                sessionRecord = new SessionRecord(i, this.$now, j2, i2, record.dismissCount);
                store.lastCountedSessionId = this.$sessionId;
            } else {
                sessionRecord = null;
            }
        }
        if (sessionRecord != null) {
            SessionStore2.writeRecord(this.$prefKeys, sessionRecord, this.this$0);
        }
        return Unit.INSTANCE;
    }
}
