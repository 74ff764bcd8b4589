/*
 * Tests whether a candidate pixel size fits within the layout's available height, using a fit
 * input and floor bands captured at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PileCardCanFitFunction extends FunctionReferenceImpl implements Function1 {
    public final MeasureSpec this$0;
    public final MeasureInput $fit;
    public final int $floorBandsPx;

    public PileCardCanFitFunction(MeasureSpec layout, MeasureInput input, int floorBandsPx) {
        super(1, PageMapHelper.class, "canFit", "pileCardSidePxFor$canFit(Lcom/facebook/messaging/quicksnap/util/size/MsgrInstantsRedesignLayout;Lcom/facebook/messaging/quicksnap/util/size/ShortWindowFit;II)Z", 0);
        this.this$0 = layout;
        this.$fit = input;
        this.$floorBandsPx = floorBandsPx;
    }

    @Override
    public Object invoke(Object p1) {
        int i = CollectionFactory.unboxInt(p1);
        MeasureSpec layout = this.this$0;
        // Example: i = 100, cardSidePx returning 60 and floorBandsPx = 20 give 180, which isAtMost
        // compares with availableHeightPx.
        return BooleanUtils2.isAtMost((i + MeasureSpec.cardSidePx(layout, $fit, i)) + $floorBandsPx, layout.availableHeightPx);
    }
}
