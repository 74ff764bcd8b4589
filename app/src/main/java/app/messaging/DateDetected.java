/*
 * Result value holding a detected date string and its range as a Pair2. The two fields are public
 * and mutable. equals, hashCode and toString all use both fields.
 */
package app.messaging;

public final class DateDetected extends ResultBase {
    public String date;
    public Pair2 range;

    @Override
    public boolean equals(Object v) {
        if (this == v) return true;
        if (!(v instanceof DateDetected)) return false;
        DateDetected ev = (DateDetected) v;
        if (!Preconditions2.areEqual(date, ev.date)) return false;
        return Preconditions2.areEqual(range, ev.range);
    }

    @Override
    public int hashCode() {
        // Hashes date first and then combines range into it, matching the two fields compared in
        // equals.
        int i = CoroutineUtils.hashStringOf(date);
        i = CoroutineUtils.combineHash(range, i);
        return i;
    }

    @Override
    public String toString() {
        String date = this.date;
        Pair2 obj = this.range;
        StringBuilder sb = CollectionFactory.startBuilderWithValue("DateDetected(date=", date);
        return MessagingUtils2.appendWrapped(obj, ", range=", sb);
    }

}
