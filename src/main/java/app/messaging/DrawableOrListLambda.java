/*
 * Chooses by caseId among three zero-argument callbacks that share one source object and three
 * ints. Case 0 builds an oval drawable with a fill color and a stroke. Case 1 maps sorted market
 * outcome ids to colors. Any other case resizes a renderer surface when that surface is current.
 * The ints therefore act as colors, stroke width, a surface id or dimensions depending on the
 * case.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.arena.market.models.ArenaMarketOutcome;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawableOrListLambda extends LambdaBase implements Function0 {
    public final int caseId;
    public final Object source;
    public final int colorOrLeft;
    public final int strokeOrTop;
    public final int strokeWidthOrRight;

    @Override
    public Object invoke() {
        switch (caseId) {
            case 0: {
                int i = colorOrLeft;
                int i2 = strokeOrTop;
                int i3 = strokeWidthOrRight;
                GradientDrawable drawable = GradientDrawableFactory.create();
                UiHelpers.setOvalShapeColor(drawable, i);
                // setStroke takes the width first, so strokeWidthOrRight is the stroke width and
                // strokeOrTop is the stroke color.
                drawable.setStroke(i3, i2);
                return drawable;
            }
            case 1: {
                // Outcomes are sorted before indexing, so the index-based colors follow sorted
                // order, not the model's order.
                List<ArenaMarketOutcome> outcomes = ComparatorFactory.sortWith(((MarketModel) source).outcomes, 17);
                // Index 0 gets colorOrLeft, index 1 gets strokeWidthOrRight and index 2 gets
                // strokeOrTop, so the second and third are swapped relative to field order.
                int i4 = colorOrLeft;
                int i5 = strokeWidthOrRight;
                int i6 = strokeOrTop;
                ArrayList pairs = ListCopier.withCapacityOf(outcomes);
                int i7 = 0;
                for (Object obj : outcomes) {
                    int i8 = i7 + 1;
                    // A negative index means the int counter has wrapped, and iteration stops with
                    // an exception.
                    if (i7 < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ArenaMarketOutcome arenaMarketOutcome = (ArenaMarketOutcome) obj;
                    String str = arenaMarketOutcome.outcomeId;
                    // the first three outcomes take the given colors, the rest their own
                    ProviderFactory.addPair(str, i7 != 0 ? i7 != 1 ? i7 != 2 ? OutcomeColors.resolve(arenaMarketOutcome.colorValue, str) : i6 : i5 : i4, pairs);
                    i7 = i8;
                }
                return MapFactory2.toMap(pairs);
            }
            default: {
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) source;
                // Nothing happens unless colorOrLeft matches the renderer's current surface.
                if (SurfaceRenderer.isCurrentSurface(surfaceRenderer, colorOrLeft)) {
                    int i9 = strokeWidthOrRight;
                    // Width and height are raised to at least 1; a width of 0, for example,
                    // becomes 1.
                    if (i9 < 1) {
                        i9 = 1;
                    }
                    SurfaceRenderer.setSurfaceWidth(surfaceRenderer, i9);
                    int i10 = strokeOrTop;
                    if (i10 < 1) {
                        i10 = 1;
                    }
                    SurfaceRenderer.setSurfaceHeight(surfaceRenderer, i10);
                    // The size-changed flag is set first, so it is already on when the render is
                    // requested.
                    SurfaceRenderer.getSizeChangedFlag(surfaceRenderer).set(true);
                    SurfaceRenderer.requestRender(surfaceRenderer);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * i goes to colorOrLeft, i2 to strokeOrTop and i3 to strokeWidthOrRight, and the last int
     * picks the case.
     */
    public DrawableOrListLambda(int i, Object obj, int i2, int i3, int i4) {
        this.caseId = i4;
        this.source = obj;
        this.colorOrLeft = i;
        this.strokeOrTop = i2;
        this.strokeWidthOrRight = i3;
        super(0);
    }
}
