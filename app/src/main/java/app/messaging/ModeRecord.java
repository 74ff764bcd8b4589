/*
 * Exposes a fallback string, a ModeEnum, a name and an enabled flag from inherited helpers.
 */
package app.messaging;

public final class ModeRecord extends GraphQLTreeNode implements ModeContract{
    public ModeRecord(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getFallback() {
        return readFallback();
    }

    @Override
    public ModeEnum getMode() {
        // Unlike the other enum getters, this helper takes no key, only the
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant.
        return (ModeEnum) getCachedModeEnum(ModeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getName() {
        return readName();
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(-109284052);
    }
}
