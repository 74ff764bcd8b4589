/*
 * Read-only view over one ElementNode. Each getter reads a single field by its integer key from
 * the node held by BaseModel2, so nothing is cached and every call reads the node again. The enum
 * getters pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback and cast the general result to the
 * specific enum.
 */
package app.messaging;

public final class MediaDimensions2 extends BaseModel2 implements MediaDimensionsSpec {
    @Override
    public double getWidth() {
        // Width, height, scale, rotation and kind use the same keys as ImageVariant4, so both
        // views read these fields from a node in the same way.
        return node.getDoubleField(-971180690);
    }

    @Override
    public double getHeight() {
        return node.getDoubleField(-971180689);
    }

    @Override
    public int getFrameCount() {
        return node.getIntField(1531291615);
    }

    @Override
    public String getMimeType() {
        return node.getStringField(-373202742);
    }

    @Override
    public double getAspectRatio() {
        return node.getDoubleField(-1221029593);
    }

    @Override
    public double getScaleX() {
        return node.getDoubleField(-755984436);
    }

    @Override
    public double getScaleY() {
        return node.getDoubleField(-755984435);
    }

    @Override
    public double getRotation() {
        return node.getDoubleField(-40300674);
    }

    @Override
    public String getDisplayName() {
        return node.getStringField(-896505829);
    }

    @Override
    public ReactionSetEnum getStatus() {
        return (ReactionSetEnum) node.getEnumField(3575610, ReactionSetEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public MediaKindEnum getKind() {
        return (MediaKindEnum) node.getEnumField(116103, MediaKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public double getDuration() {
        return node.getDoubleField(113126854);
    }

    public MediaDimensions2(ElementNode element) {
        super(element);
    }
}
