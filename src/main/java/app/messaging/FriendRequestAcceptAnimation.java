/*
 * Holds one of two behaviours, chosen by kind, for a friend-request accept indicator. A nonzero
 * kind draws one animation frame into a LayerScope: the value read from progressState is turned
 * into a phase that drives a morphing filled shape, a fading ring pair, and two small circles that
 * orbit and then settle into two joined line segments. Kind 0 instead publishes the indicator's
 * state, progress values and colour pair as keyed properties on an AvatarPresenter. The same
 * fields are read as different types in each branch.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.math.MathUtils;

public final class FriendRequestAcceptAnimation extends LambdaBase implements Function1 {
    /**
     * Nonzero selects drawing and 0 selects property publishing; progressState, secondaryCanvas
     * and canvas must hold the types the chosen branch casts them to.
     */
    public final int kind;
    public final Object progressState;
    public final Object secondaryCanvas;
    public final long startColor;
    public final long endColor;
    public final Object canvas;

    /**
     * The parameter order differs from the field order: j and j2 become startColor and endColor,
     * while obj, obj2 and obj3 become progressState, secondaryCanvas and canvas.
     */
    public FriendRequestAcceptAnimation(int i, long j, long j2, Object obj, Object obj2, Object obj3) {
        super(1);
        this.kind = i;
        this.progressState = obj;
        this.secondaryCanvas = obj2;
        this.startColor = j;
        this.endColor = j2;
        this.canvas = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if (this.kind != 0) {
            // Draws the indicator for the current animation progress.
            LayerScope layerScope = (LayerScope) obj;
            Preconditions2.checkNotNull(layerScope);
            float rawProgress = MutableState.A00((AnimatableValue) this.progressState);
            long j = this.endColor;
            long j2 = this.startColor;
            PathSegment pathSegment = (PathSegment) this.canvas;
            PathSegment pathSegment2 = (PathSegment) this.secondaryCanvas;
            float f = AcceptIndicatorGeometry.baseAngle;
            float progress = MathUtils.clamp(rawProgress, 0.0f, 1.0f);
            // Phase remaps the progress window 0.12 to 0.78 onto 0 to 1. For example, progress
            // 0.45 gives (0.45 - 0.12) / 0.66 = 0.5.
            float phase = MathUtils.clamp((progress - 0.12f) / 0.65999997f, 0.0f, 1.0f);
            long size = layerScope.getSize();
            // The base radius is a 24th of the smaller side, with a sine pulse of up to 1.8% that
            // peaks at phase 0.5. For example, a 240 px side at phase 0.5 gives 10 × 1.018 =
            // 10.18, and at phase 0 or 1 the pulse is zero.
            float radius = (OffsetValue.minDimension(size) / 24.0f) * ((((float) Math.sin(phase * 3.1415927f)) * 0.018f) + 1.0f);
            long center = Offsets.of(ComposeHelpers.longHighBitsToFloat(size) / 2.0f, ComposeHelpers.floatFromLongMask(size, 4294967295L) / 2.0f);
            float colorRatio = LayoutHelpers.safeRatio(progress - 0.45f, 0.57f - 0.45f);
            // The colour weight is the smoothstep x²(3 - 2x) of the ratio taken over progress 0.45
            // to 0.57, so the blend between endColor and startColor eases in and out.
            long color = ColorKt.A02(colorRatio * colorRatio * (3.0f - (2.0f * colorRatio)), j, j2);
            float morph = AcceptIndicatorGeometry.ease(MathUtils.clamp(phase / 0.72f, 0.0f, 1.0f));
            ((PlatformPath) pathSegment).internalPath.rewind();
            pathSegment.setWindingRule(1);
            AcceptIndicatorGeometry.addMorphedShape(pathSegment, AcceptIndicatorShapes.firstStart, AcceptIndicatorShapes.firstEnd, morph, radius, center);
            AcceptIndicatorGeometry.addMorphedShape(pathSegment, AcceptIndicatorShapes.secondStart, AcceptIndicatorShapes.secondEnd, morph, radius, center);
            EasingHolder easingHolder = EasingHolder.INSTANCE;
            layerScope.drawPath(pathSegment, easingHolder, 1.0f, color);
            // The ring shrinks as phase nears 0.26, but Math.max keeps it at least 3% of the
            // radius.
            float ringRadius = radius * Math.max(0.03f, 1.0f - AcceptIndicatorGeometry.ease(MathUtils.clamp(phase / 0.26f, 0.0f, 1.0f)));
            float ringRatio = LayoutHelpers.safeRatio(phase - 0.18f, 0.29f - 0.18f);
            float f2 = 1.0f - (ringRatio * ringRatio * (3.0f - (2.0f * ringRatio)));
            // f2 is the ring's fade, one minus a smoothstep over phase 0.18 to 0.29; a value at or
            // below zero skips all ring path work.
            if (!(f2 <= 0.0f)) {
                ((PlatformPath) pathSegment2).internalPath.rewind();
                pathSegment2.setWindingRule(1);
                AcceptIndicatorGeometry.addShape(pathSegment2, AcceptIndicatorShapes.firstRing, ringRadius, center);
                AcceptIndicatorGeometry.addShape(pathSegment2, AcceptIndicatorShapes.secondRing, ringRadius, center);
                layerScope.drawPath(pathSegment2, easingHolder, f2, color);
            }
            float f3 = phase - 0.2f;
            float strokeRatio = LayoutHelpers.safeRatio(f3, 0.3f - 0.2f);
            float f4 = strokeRatio * strokeRatio * (3.0f - (2.0f * strokeRatio));
            // Settle stays 0 up to phase 0.7 and reaches 1 at phase 0.9. While it is 0, circles
            // are drawn; otherwise lines are.
            float settle = MathUtils.clamp((phase - 0.7f) / 0.2f, 0.0f, 1.0f);
            if (settle <= 0.0f) {
                // The angle sweeps through baseAngle + 2π, eased over phase 0.28 to 0.67. The
                // orbit distance uses the smootherstep s³(s(6s - 15) + 10) of spread over phase
                // 0.2 to 0.3, scaled to 2.25.
                float angle = (AcceptIndicatorGeometry.ease(MathUtils.clamp((phase - 0.28f) / 0.39f, 0.0f, 1.0f)) * (AcceptIndicatorGeometry.baseAngle + 6.2831855f));
                float spread = MathUtils.clamp(f3 / 0.1f, 0.0f, 1.0f);
                long spokeOffset = AcceptIndicatorGeometry.polarOffset(angle, (spread * spread * spread * ((spread * ((spread * 6.0f) - 15.0f)) + 10.0f)) * 2.25f);
                float f5 = radius * 0.925f;
                layerScope.drawCircle(easingHolder, f5, f4, 3, color, AcceptIndicatorGeometry.scaleAndTranslate(radius, spokeOffset, center));
                // Adding π places the second circle diametrically opposite the first at the same
                // distance.
                layerScope.drawCircle(easingHolder, f5, f4, 3, color, AcceptIndicatorGeometry.scaleAndTranslate(radius, AcceptIndicatorGeometry.polarOffset((angle + 3.1415927f), (spread * spread * spread * ((spread * ((spread * 6.0f) - 15.0f)) + 10.0f)) * 2.25f), center));
                // Returning here keeps the settled line drawing below from also running in the
                // same frame.
                return Unit.INSTANCE;
            }
            float easedSettle = AcceptIndicatorGeometry.ease(settle);
            float f6 = AcceptIndicatorGeometry.baseAngle;
            // Settled lines start from fixed spoke positions at baseAngle and baseAngle + π, then
            // lerp toward the start, corner and end points as easedSettle grows.
            long firstSpoke = AcceptIndicatorGeometry.polarOffset(f6, 2.25f);
            long secondSpoke = AcceptIndicatorGeometry.polarOffset((3.1415927f + f6), 2.25f);
            long firstLineStart = OffsetMath.lerp(easedSettle, firstSpoke, AcceptIndicatorGeometry.startPoint);
            long corner = AcceptIndicatorGeometry.cornerPoint;
            long firstLineEnd = OffsetMath.lerp(easedSettle, firstSpoke, corner);
            long firstStart = AcceptIndicatorGeometry.scaleAndTranslate(radius, firstLineStart, center);
            long firstEnd = AcceptIndicatorGeometry.scaleAndTranslate(radius, firstLineEnd, center);
            float f7 = radius * 2.0f;
            // Both segments end or begin at a lerp toward cornerPoint, so they meet there. The
            // stroke is twice the radius, and the alpha f4 matches the circles so the switch is
            // seamless.
            layerScope.drawLine(null, f7, f4, 1, color, firstStart, firstEnd);
            long secondLineStart = OffsetMath.lerp(easedSettle, secondSpoke, corner);
            layerScope.drawLine(null, f7, f4, 1, color, AcceptIndicatorGeometry.scaleAndTranslate(radius, secondLineStart, center), AcceptIndicatorGeometry.scaleAndTranslate(radius, OffsetMath.lerp(easedSettle, secondSpoke, AcceptIndicatorGeometry.endPoint), center));
        } else {
            // Publishes the indicator's state as keyed properties.
            AvatarPresenter avatarPresenter = (AvatarPresenter) obj;
            // In this branch canvas and secondaryCanvas are read as state values, not as paths.
            Preconditions2.checkNotNull(avatarPresenter);
            avatarPresenter.setProperty(PropertyKeys.testTag, "friend_request_accept_indicator");
            Object stateValue = MutableStates.A0J(this.canvas);
            avatarPresenter.setProperty(AcceptIndicatorKeys.state, stateValue);
            float progressValue = MutableState.A00((AnimatableValue) this.progressState);
            avatarPresenter.setProperty(AcceptIndicatorKeys.progress, progressValue);
            float secondaryValue = MutableState.A00((AnimatableValue) this.secondaryCanvas);
            avatarPresenter.setProperty(AcceptIndicatorKeys.secondaryProgress, secondaryValue);
            Pair2 colors = Pair2.of(LayoutHelpers.newColor(this.startColor), LayoutHelpers.newColor(this.endColor));
            avatarPresenter.setProperty(AcceptIndicatorKeys.colors, colors);
        }
        return Unit.INSTANCE;
    }
}
