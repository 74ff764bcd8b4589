/*
 * Has the factor, offset, rotation, index, text and DecorationKind getters of ImageVariantSpec,
 * plus text2, two scores and a ReactionSetEnum, without being its subtype.
 */
package app.messaging;

/**
 * Read-only graph node for media size, placement and playback. Unset factors, offsets and scores
 * default to 0, and text and enum getters default to null. Rotation, size, frame count, type,
 * aspect ratio, scale, name, duration and kind must be supplied by each implementer.
 */
public interface MediaDimensionsSpec extends GraphNode {
    default double getWidthFactor() {
        return 0d;
    }
    default double getHeightFactor() {
        return 0d;
    }
    default int getIndex() {
        return 0;
    }
    default String getText() {
        return null;
    }
    default double getScoreA() {
        return 0d;
    }
    default double getOffsetX() {
        return 0d;
    }
    default double getOffsetY() {
        return 0d;
    }
    double getRotation();
    default String getText2() {
        return null;
    }
    default ReactionSetEnum getReactionSet() {
        return null;
    }
    default DecorationKind getDecorationKind() {
        return null;
    }
    default double getScoreB() {
        return 0d;
    }

    double getWidth();

    double getHeight();

    int getFrameCount();

    String getMimeType();

    double getAspectRatio();

    double getScaleX();

    double getScaleY();

    String getDisplayName();

    double getDuration();

    /**
     * getStatus returns the same ReactionSetEnum type as getReactionSet, but it has its own
     * default and is not routed to it.
     */
    default ReactionSetEnum getStatus() {
        return null;
    }

    MediaKindEnum getKind();
}
