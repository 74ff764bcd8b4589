/*
 * Reads a settings node of enums, strings, booleans and one int through TreeJNI getters, each
 * keyed by a fixed field id. ContainerNode7 builds this class as the ThreadSettings3 value
 * returned by getHolderH. Several of these ids recur in other nodes of this package, so those
 * getters name the same field id in their own node.
 */
package app.messaging;

public final class DetailNode9 extends TreeJNI implements ThreadSettings3 {
    public DetailNode9(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public StatusState2 getSourceAS() {
        return (StatusState2) getCachedEnum(-611806518, StatusState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isFlagK() {
        return getBooleanValue(908917545);
    }

    @Override
    public String getText44() {
        return getCachedNullableString(1116694660);
    }

    @Override
    public String getText45() {
        return getCachedNullableString(1615086568);
    }

    @Override
    public EnumKind2 getIdHolder3() {
        return (EnumKind2) getCachedEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getText46() {
        return getCachedNullableString(1782139044);
    }

    @Override
    public ThreadSettingRef getSourceAT() {
        return (ThreadSettingRef) getCachedEnum(850307290, ThreadSettingRef.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getText47() {
        return getCachedNullableString(-1819551619);
    }

    @Override
    public int getCount11() {
        // getIntValue returns a primitive int, which cannot signal absence, so pair this getter
        // with isFlagL, which checks the same id.
        return getIntValue(-537064932);
    }

    @Override
    public String getText48() {
        return getCachedNullableString(1855301593);
    }

    @Override
    public ThreadType2 getSourceAU() {
        return (ThreadType2) getCachedEnum(1931046991, ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isFlagL() {
        // Presence check for the field id that getCount11 reads.
        return hasFieldValue(-537064932);
    }

    @Override
    public boolean isRunning4() {
        return getBooleanValue(1565553213);
    }
}
