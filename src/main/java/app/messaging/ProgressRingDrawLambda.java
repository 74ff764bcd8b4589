/*
 * When tag is nonzero, draws a progress ring with an X marker. Otherwise it lays out a list: a
 * top-padding item, then a section that passes the same sizeProvider, density and progress objects
 * into a SectionContentLambda. In the drawing mode, size comes from sizeProvider, pixel
 * conversions use the density object's density, and colors are resolved from color tokens. The
 * background ring, progress arc and two marker lines are drawn in that order, so later ones paint
 * over earlier ones.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ProgressRingDrawLambda extends LambdaBase implements Function1 { // 0, 1

    public final int tag;

    public final Object sizeProvider;

    public final Object density;

    public final float strokeWidth;

    public final Object progress;

    public ProgressRingDrawLambda(Object density, Object sizeProvider, Object progress, float strokeWidth, int tag) {
        super(1);
        this.tag = tag;
        this.sizeProvider = sizeProvider;
        this.density = density;
        this.strokeWidth = strokeWidth;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object drawScope) {
        if (tag != 0) {
            PathCanvas graphicsScope = (PathCanvas) drawScope;
            Preconditions2.checkNotNull(graphicsScope);

            long size = ((PathCanvas) sizeProvider).getSize();
            long arcDiameter = DimensionUtils.arcDiameter();
            ComponentScope composeScope = (ComponentScope) this.density;

            // The radius is half of arcDiameter converted to pixels. It is shared by the
            // background and progress arcs so the two line up.
            float radius = Dimension2.toPx(composeScope.getDensity(), arcDiameter) / 2.0F;

            ArcPath backgroundShadow = ShadowUtil.createShadow(radius, 0.0F, 360.0F, size);
            int backgroundColor = ColorResolver3.resolve(composeScope, ColorToken.ringBackground, null);
            BrushColor backgroundStyle = new BrushColor(backgroundColor);
            float strokeWidth = this.strokeWidth;
            PathCanvas.drawPath(graphicsScope, backgroundStyle, backgroundShadow, strokeWidth, 1);

            // Progress arc starts at the top and covers the given percentage
            float progressEndAngle = ((ProgressValue) this.progress).percent * 360.0F / 100.0F - 90.0F;
            // The end angle for 25 percent is 25 * 360 / 100 - 90 = 0. For 100 percent it is 270,
            // which is the -90 start plus a full turn.
            ArcPath progressShadow = ShadowUtil.createShadow(radius, -90.0F, progressEndAngle, size);
            int progressColor = ColorResolver3.resolve(composeScope, ColorToken.ringProgress, null);
            BrushColor progressStyle = new BrushColor(progressColor);
            PathCanvas.drawPath(graphicsScope, progressStyle, progressShadow, strokeWidth, 1);

            long markerStroke = DimensionUtils.nanBoxFloat(1.5F);
            // The marker lines use a 1.5 unit stroke converted to pixels, while the arcs use
            // strokeWidth as given.
            float markerStrokePx = Dimension2.toPx(composeScope.getDensity(), markerStroke);
            long defaultOffset = OffsetDefaults.DEFAULT_OFFSET;
            float centerX = GeometryHelpers.centerX(size);
            float centerY = GeometryHelpers.centerY(size);

            long markerSize = DimensionUtils.minSize();
            float markerHalfPx = Dimension2.toPx(composeScope.getDensity(), markerSize) / 2.0F;

            // The marker box is minSize wide and centered on the size's center: with center 50 and
            // half-size 6, its edges are at 44 and 56.
            float leftPx = centerX - markerHalfPx;
            float topPx = centerY - markerHalfPx;
            long markerStartPoint = FittedTextUtil.fitTextToSize(leftPx, topPx);
            float rightPx = centerX + markerHalfPx;
            float bottomPx = centerY + markerHalfPx;
            // The first line runs from (left, top) to (right, bottom) and the second from (right,
            // top) to (left, bottom), crossing in the box's center.
            long markerEndPoint = FittedTextUtil.fitTextToSize(rightPx, bottomPx);
            LinePath markerLine = new LinePath();
            markerLine.start = markerStartPoint;
            markerLine.end = markerEndPoint;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ColorToken token = ColorToken.markerColor;
            int markerColor = ColorResolver3.resolve(composeScope, token, null);

            BrushColor markerStyle = new BrushColor(markerColor);
            PathCanvas.drawPath(graphicsScope, markerStyle, markerLine, markerStrokePx, 1);

            long crossStartPoint = FittedTextUtil.fitTextToSize(rightPx, topPx);
            long crossEndPoint = FittedTextUtil.fitTextToSize(leftPx, bottomPx);
            LinePath creditLine = new LinePath();
            creditLine.start = crossStartPoint;
            creditLine.end = crossEndPoint;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Both lines resolve the same markerColor token, so they are drawn in one color.
            int creditColor = ColorResolver3.resolve(composeScope, token, null);

            BrushColor creditStyle = new BrushColor(creditColor);
            PathCanvas.drawPath(graphicsScope, creditStyle, creditLine, markerStrokePx, 1);
            return Unit.INSTANCE;
        } else {
            ComposeBridge2 drawDsl = (ComposeBridge2) drawScope;

            Preconditions2.checkNotNullParameter(drawDsl, 0);

            PaddingContentLambda paddingContent = new PaddingContentLambda(strokeWidth, 4);
            // The padding item is added before the section, so it comes first in the list.
            drawDsl.item("top-padding", null, ComposableHelpers.composableLambda(paddingContent, -758770479));

            LayoutAlignment alignment = LayoutAlignments.DEFAULT;
            Modifier modifier = PaddingModifier.create(Modifier.Companion);

            // The section receives the padding modifier, the key string, the ring content, the
            // default alignment and false, in that order.
            SectionContentLambda ringDraw = new SectionContentLambda(69, sizeProvider, density, progress);
            ListSections.section(drawDsl, modifier, "credentials:logins", ringDraw, alignment, false);
            return Unit.INSTANCE;
        }
    }
}
