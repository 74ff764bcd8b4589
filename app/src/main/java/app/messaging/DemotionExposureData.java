/*
 * The data of the calling demotion exposure query: whether the callee asks callers to confirm
 * before a call goes through. A response without that field counts as holding no data.
 */
package app.messaging;

public final class DemotionExposureData extends GraphQlTree {
    private static final int REQUIRES_CONFIRMATION = "requires_confirmation".hashCode();

    public DemotionExposureData(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    public boolean hasData() {
        return hasFieldValue(REQUIRES_CONFIRMATION);
    }

    public boolean requiresConfirmation() {
        return getBooleanValue(REQUIRES_CONFIRMATION);
    }
}
