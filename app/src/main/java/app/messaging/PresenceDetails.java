/*
 * Describes presence with a state enum, a status text and a kind enum, each read by its own key.
 */
package app.messaging;

public final class PresenceDetails extends BaseModelWithTree implements PresenceDetailsType {
    public PresenceDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PresenceState3 getPresenceState() {
        // Both enum getters pass their type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant to
        // getCachedEnum along with the key, so comparisons should allow for it.
        return (PresenceState3) getCachedEnum(85039222, PresenceState3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getStatusText() {
        return getCachedNullableString(-1349525849);
    }

    @Override
    public final PresenceKind getPresenceKind() {
        return (PresenceKind) getCachedEnum(109757585, PresenceKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
