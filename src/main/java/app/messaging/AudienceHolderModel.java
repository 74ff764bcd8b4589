/*
 * Holds optional audience settings, looked up with AudienceSettingsModel.class and returned as the
 * AudienceSettingsShape interface.
 */
package app.messaging;

public final class AudienceHolderModel extends GraphQLTreeNode implements AudienceHolderShape {
    public AudienceHolderModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public AudienceSettingsShape getAudienceSettings() {
        return (AudienceSettingsShape) getCachedNullableTree(420779778, AudienceSettingsModel.class, -107402396);
    }
}
