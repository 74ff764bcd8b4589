/*
 * Reads one enum field, passing ShareOrderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getCachedEnum
 * as the default.
 */
package app.messaging;

public final class KindNode3 extends TreeJNI implements ShareOrderHolder {
    public KindNode3(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ShareOrderType getKind() {
        return (ShareOrderType) getCachedEnum(946532544, ShareOrderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
