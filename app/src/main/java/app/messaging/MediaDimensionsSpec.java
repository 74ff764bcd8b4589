/*
 * Has the factor, offset, rotation, index, text and DecorationKind getters of ImageVariantSpec,
 * plus text2, two scores and a ReactionSetEnum, without being its subtype.
 */
package app.messaging;

public interface MediaDimensionsSpec extends GraphNode {
    double getWidthFactor();
    double getHeightFactor();
    int getIndex();
    String getText();
    double getScoreA();
    double getOffsetX();
    double getOffsetY();
    double getRotation();
    String getText2();
    ReactionSetEnum getReactionSet();
    DecorationKind getDecorationKind();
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

    default ReactionSetEnum getStatus() {
        return null;
    }
}
