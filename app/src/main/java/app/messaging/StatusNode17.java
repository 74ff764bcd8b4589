/*
 * Status record with text from the inherited status text getter and an active flag read by key;
 * the two values are independent of each other.
 */
package app.messaging;

public final class StatusNode17 extends TreeWithGraphQL implements StatusFields2 {
    public StatusNode17(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.StatusFields
    public final String getStatusText() {
        return getStatusTextField();
    }

    @Override // app.messaging.StatusFields
    public final boolean isStatusActive() {
        return getBooleanValue(-1575811850);
    }
}
