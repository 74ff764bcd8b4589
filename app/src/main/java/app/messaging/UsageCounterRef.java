/*
 * Adjusts a shared UsageState's count by one either way, so every holder of the same state sees
 * each change.
 */
package app.messaging;

public final class UsageCounterRef implements UsageCounter {

    public final UsageState counter;

    public UsageCounterRef(UsageState usageState) {
        this.counter = usageState;
    }

    @Override // app.messaging.UsageCounter
    public void decrementCount() {
        counter.count -= 1;
    }

    @Override // app.messaging.UsageCounter
    public void incrementCount() {
        counter.count += 1;
    }
}
