/*
 * Wraps a main item: it reinterprets header style flags and metadata, fetches optional frame,
 * overlay and session child nodes, and reads a type enum, three flags and an id. It declares no
 * fields and relies entirely on inherited helpers.
 */
package app.messaging;

public final class MainEnvelope extends GraphQLTreeNode implements MainEnvelopeContract{
    public MainEnvelope(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public StyleFlagsContract getHeaderInfo() {
        return (StyleFlagsContract) getCachedReinterpret(-600909677, StyleFlags.class, -1438559834);
    }

    @Override
    public MetadataContract getMetadata() {
        return (MetadataContract) getCachedReinterpret(1214374101, FlagContainerHolder.class, 77734999);
    }

    @Override
    public FlagsContract getFrame() {
        return (FlagsContract) getCachedNullableTree(-2019253621, FlagsRecord.class, -1241092777);
    }

    @Override
    public ItemTypeEnum getType() {
        return (ItemTypeEnum) getCachedEnum(530507286, ItemTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TextValueHolderContract getOverlay() {
        return (TextValueHolderContract) getCachedNullableTree(-28707597, TextValueRecord.class, 23639497);
    }

    @Override
    public SessionContract getChild() {
        // The path from this envelope to SessionRecord2 and, through its getNode, to
        // ComposedRecord.
        return (SessionContract) getCachedNullableTree(-2045132926, SessionRecord2.class, -1940706440);
    }

    @Override
    public boolean hasStatus() {
        // Tests the key that isMuted reads, so the two refer to the same field; keep them in step.
        return hasFieldValue(-198775986);
    }

    @Override
    public boolean isPlayable() {
        return getBooleanValue(1936694917);
    }

    @Override
    public boolean isLive() {
        return getBooleanValue(-936846722);
    }

    @Override
    public boolean isMuted() {
        return getBooleanValue(-198775986);
    }

    @Override
    public String getId() {
        return readId();
    }
}
