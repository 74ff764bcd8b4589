/*
 * Audience settings held as two enums, type and scope. Each is read by key through getCachedEnum,
 * with its type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the default.
 */
package app.messaging;

public final class AudienceSettingsModel extends GraphQLTreeNode implements AudienceSettingsShape {
    public AudienceSettingsModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public AudienceType getAudienceType() {
        return (AudienceType) getCachedEnum(212855852, AudienceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public AudienceScope getAudienceScope() {
        return (AudienceScope) getCachedEnum(-1573834968, AudienceScope.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
