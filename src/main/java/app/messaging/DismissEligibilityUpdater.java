/*
 * Records one dismiss per session id and decides whether that dismiss ends eligibility. Under the
 * store's lock it reads the saved record, raises dismissCount, and updates the last-dismissed and
 * ineligible ids; the write and the BECAME_INELIGIBLE event happen after the lock is released. A
 * repeated call for the same session id changes nothing.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissEligibilityUpdater extends LambdaBase implements Function0 {
    public final SessionStore2 this$0;
    public final PrefKeys2 $prefKeys;
    public final long $sessionId;
    public final int $maxDismisses;
    public final long $cooldownHours;
    public final long $now;

    /**
     * Parameter order is prefKeys, store, maxDismisses, sessionId, cooldownHours, now.
     */
    public DismissEligibilityUpdater(PrefKeys2 prefKeys, SessionStore2 store, int i, long j, long j2, long j3) {
        super(0);
        this.this$0 = store;
        this.$prefKeys = prefKeys;
        this.$sessionId = j;
        this.$maxDismisses = i;
        this.$cooldownHours = j2;
        this.$now = j3;
    }

    @Override
    public Object invoke() {
        boolean z;
        SessionRecord sessionRecord;
        SessionStore2 store = this.this$0;
        synchronized (store) {
            if (store.lastDismissSessionId != this.$sessionId) {
                SessionRecord record = SessionStore2.readRecord(this.$prefKeys, store);
                int i = record.dismissCount + 1;
                // Only a positive cooldown makes reaching the dismiss limit an ineligibility.
                z = this.$maxDismisses > 0 && i >= this.$maxDismisses && this.$cooldownHours > 0;
                long j = this.$now;
                // lastEventMs becomes now only when this dismiss reaches the limit and none was
                // stored; e.g. limit 3, dismissCount 2 and lastEventMs -1 give a count of 3 and
                // now, while an existing lastEventMs is kept.
                if (this.$maxDismisses <= 0 || i < this.$maxDismisses || record.lastEventMs != -1) {
                    j = record.lastEventMs;
                }
                sessionRecord = new SessionRecord(record.sessionCount, record.lastSessionMs, j, record.dailyCount, i);
                store.lastDismissSessionId = this.$sessionId;
                if (z) {
                    store.ineligibleSessionId = this.$sessionId;
                }
            } else {
                z = false;
                sessionRecord = null;
            }
        }
        if (sessionRecord != null) {
            SessionStore2.writeRecord(this.$prefKeys, sessionRecord, this.this$0);
            if (z) {
                SessionStore2.dispatchEvent(DismissEvent.BECAME_INELIGIBLE, this.this$0);
            }
        }
        return Unit.INSTANCE;
    }
}
