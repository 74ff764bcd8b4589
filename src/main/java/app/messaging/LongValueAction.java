/*
 * A one-argument function whose single long field is read differently by kind: as two packed scale
 * floats, as a threshold for age and expiry tests, as a value returned for text that starts with a
 * letter or digit, as a draw color for shadows, a dashed border, a rectangle and a dashed line, or
 * as a packed int for swipe anchors. Drawing branches convert their sizes through the scope's toPx
 * or AnimationConfig.dpToPx before use.
 */
package app.messaging;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongValueAction extends LambdaBase implements Function1 {
    public final int kind;
    public final long timeMillis;

    public LongValueAction(long timeMillis, int kind) {
        super(1);
        this.kind = kind;
        this.timeMillis = timeMillis;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsScope graphicsScope = (GraphicsScope) obj;
                long packedScale = this.timeMillis;
                // The long packs two floats: its high 32 bits become scaleX and its low 32 bits
                // scaleY.
                graphicsScope.setScaleX(BrowserHelpers.floatFromHighBits(packedScale));
                graphicsScope.setScaleY(BrowserHelpers.floatFromLowBits(packedScale));
                long packFloatPairSwapped = UiHelpers2.packFloatPairSwapped(0.0f, 0.0f);
                long defaultOrigin = OriginPoints.CENTER;
                graphicsScope.setTransformOrigin(packFloatPairSwapped);
                return Unit.INSTANCE;
            case 1:
                Number number = (Number) obj;
                Preconditions2.checkNotNull(number);
                // True only when the gap exceeds 10000: a stored 25000 and an argument of 14000
                // give 11000, so true, while a gap of exactly 10000 gives false.
                if (this.timeMillis - number.longValue() > 10000) {
                    return true;
                }
                return false;
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                Preconditions2.checkNotNull(entry);
                // Only a strictly earlier value counts; an entry equal to the threshold returns
                // false.
                return Boolean.valueOf(CollectionFactory.asLong(entry.getValue()) < this.timeMillis);
            case 3:
                String stringOf = ResultWrapper.stringOf(obj);
                long result = 0;
                // The stored value comes back only when it is positive and the text's first
                // character is a letter or digit; a non-positive value, a null first character or
                // any other first character gives 0.
                if (this.timeMillis > 0) {
                    Character firstChar = CharSequenceHelpers.firstChar(stringOf);
                    if (firstChar != null) {
                        if (Character.isLetterOrDigit(firstChar.charValue())) {
                            result = this.timeMillis;
                        }
                        return Long.valueOf(result);
                    }
                }
                return Long.valueOf(0);
            case 4:
                ExpiringEntry expiringEntry = (ExpiringEntry) obj;
                Preconditions2.checkNotNull(expiringEntry);
                // Kinds 4 and 5 apply the same strict less-than test to two different record
                // types.
                return Boolean.valueOf(expiringEntry.timestampMillis < this.timeMillis);
            case 5:
                ExpiringRecord expiringRecord = (ExpiringRecord) obj;
                Preconditions2.checkNotNull(expiringRecord);
                return Boolean.valueOf(expiringRecord.timestampMillis < this.timeMillis);
            case 6:
                ShadowScope shadowScope = (ShadowScope) obj;
                Preconditions2.checkNotNull(shadowScope);
                shadowScope.setColor(this.timeMillis);
                float radius = shadowScope.toPx(30.0f);
                ShadowState shadowState = (ShadowState) shadowScope;
                // Radius and offset are written, and their change hooks called, only when the
                // value differs, so repeated invocations with equal values trigger no further
                // notification.
                if (shadowState.radius != radius) {
                    shadowState.radius = radius;
                    ShadowState.onChanged(shadowState);
                }
                // The offset packs 0 and toPx(1.0f) as a float pair.
                long packFloatPair = UiHelpers2.packFloatPair(0.0f, shadowScope.toPx(1.0f));
                if (shadowState.offset != packFloatPair) {
                    shadowState.offset = packFloatPair;
                    PeekBinder.invalidate(shadowState);
                }
                return Unit.INSTANCE;
            case 7:
                ShadowScope shadowScope2 = (ShadowScope) obj;
                Preconditions2.checkNotNull(shadowScope2);
                shadowScope2.setColor(this.timeMillis);
                // Same as kind 6 but with a radius of 16 and no offset update.
                float radius2 = shadowScope2.toPx(16.0f);
                ShadowState shadowState2 = (ShadowState) shadowScope2;
                if (shadowState2.radius != radius2) {
                    shadowState2.radius = radius2;
                    ShadowState.onChanged(shadowState2);
                }
                return Unit.INSTANCE;
            case 8:
                AnimationConfig animationConfig = (AnimationConfig) obj;
                Preconditions2.checkNotNullAt(animationConfig, 0);
                float cornerRadius = AnimationConfig.dpToPx(animationConfig, 8.0f);
                float strokeWidth = AnimationConfig.dpToPx(animationConfig, 1.0f);
                // The dash pattern is 2 on and 3 off, both through dpToPx, passed with the
                // converted 8 corner radius and 1 stroke width to the draw lambda.
                FloatArrayUtils dashEffect = FloatArrayUtils.dashEffect(new float[]{AnimationConfig.dpToPx(animationConfig, 2.0f), AnimationConfig.dpToPx(animationConfig, 3.0f)});
                long color = this.timeMillis;
                return animationConfig.onDraw(new ShadowDrawLambda(dashEffect, cornerRadius, strokeWidth, 1, color));
            case 9:
                AnchorBuilder anchors = (AnchorBuilder) obj;
                Preconditions2.checkNotNull(anchors);
                anchors.add(FeedbackAnchor.CLOSED, 0.0f);
                // Side anchors exist only for a positive high int: with 200, NOT_INTERESTED sits
                // at -200 and MORE_LIKE_THIS at 130; otherwise only CLOSED at 0 is added.
                int highInt = LayoutHelpers.highInt(this.timeMillis);
                if (highInt > 0) {
                    float f = (float) highInt;
                    anchors.add(FeedbackAnchor.NOT_INTERESTED, -f);
                    anchors.add(FeedbackAnchor.MORE_LIKE_THIS, f * 0.65f);
                }
                return Unit.INSTANCE;
            case 10:
                AnchorBuilder anchors2 = (AnchorBuilder) obj;
                Preconditions2.checkNotNullAt(anchors2, 0);
                anchors2.add(false, 0.0f);
                // Adds an anchor for false at 0 and one for an empty list at minus the high int of
                // the long.
                anchors2.add(CollectionFactory.emptyList(), -((float) LayoutHelpers.highInt(this.timeMillis)));
                return Unit.INSTANCE;
            case 11:
                VectorHolder vectorHolder = (VectorHolder) obj;
                Preconditions2.checkNotNull(vectorHolder);
                vectorHolder.drawContent();
                long fillColor = this.timeMillis;
                long size = DrawSizes.sizeOf(vectorHolder);
                // The content is drawn first, so the rectangle in the stored color, sized by
                // DrawSizes.sizeOf, is drawn over it.
                vectorHolder.drawRect(null, EasingHolder.DEFAULT, 1.0f, 5, fillColor, 0, size);
                return Unit.INSTANCE;
            default:
                // Dashed vertical line through the horizontal center
                LayerScope layerScope = (LayerScope) obj;
                Preconditions2.checkNotNullAt(layerScope, 0);
                float dashLength = layerScope.toPx(2.0f);
                long lineColor = this.timeMillis;
                long layerSize = layerScope.getSize();
                // The start packs half of the size's upper float into the high 32 bits and 0 into
                // the low 32 bits; the end keeps that x and takes the size's lower 32 bits, so a
                // size with upper 100 and lower 40 gives a line from (50, 0) to (50, 40).
                long centerXBits = LayoutHelpers.floatRawBitsAsLong(ComposeHelpers.longHighBitsToFloat(layerSize) / 2.0f);
                long zeroBits = LayoutHelpers.floatRawBitsAsLong(0.0f);
                long centerXHigh = centerXBits << 32;
                long end = centerXHigh | LayoutHelpers.floatRawBitsAsLong(ComposeHelpers.floatFromLongMask(layerSize, 4294967295L)) & 0xffffffffL;
                float lineWidth = layerScope.toPx(1.0f);
                layerScope.drawLine(FloatArrayUtils.dashEffect(new float[]{dashLength, dashLength}), lineWidth, 1.0f, 0, lineColor, centerXHigh | zeroBits & 0xffffffffL, end);
                return Unit.INSTANCE;
        }
    }
}
