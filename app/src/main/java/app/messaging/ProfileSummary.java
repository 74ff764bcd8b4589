/*
 * Summary node with a summary string and an active flag read from key -1575811850, the key
 * CheckState.isChecked also reads.
 */
package app.messaging;

public final class ProfileSummary extends GraphQlTree implements ProfileSummaryModel2 {
    public ProfileSummary(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getSummary() {
        return getSummaryValue();
    }

    @Override
    public boolean isActive() {
        return getBooleanValue(-1575811850);
    }
}
