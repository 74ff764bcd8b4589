/*
 * Produces a new LayoutManagerConfig on each call by copying the thirteen layout settings captured
 * at construction. The cross axis wrap mode must pass a not-null requirement before anything is
 * built, while the snap helper is copied with no such check.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LayoutManagerFactoryTask extends LambdaBase implements Function0 {
    public final boolean mainAxisWrapContent;
    public final CrossAxisWrapMode crossAxisWrapMode;
    public final ComponentScope2 snapHelper;
    public final int snapMode;
    public final float rangeRatio;
    public final boolean enableItemPrefetch;
    public final int itemViewCacheSize;
    public final int orientation;
    public final boolean reverseLayout;
    public final boolean stackFromEnd;
    public final int spanCount;
    public final int gapStrategy;
    public final boolean isCircular;

    /**
     * The parameter order differs from the field order. Several ints and booleans sit side by
     * side, so swapped arguments would still compile and silently change the layout.
     */
    public LayoutManagerFactoryTask(ComponentScope2 snapHelper, CrossAxisWrapMode crossAxisWrapMode, float rangeRatio, int snapMode, int itemViewCacheSize, int orientation, int spanCount, int gapStrategy, boolean mainAxisWrapContent, boolean enableItemPrefetch, boolean reverseLayout, boolean stackFromEnd, boolean isCircular) {
        super(0);
        this.mainAxisWrapContent = mainAxisWrapContent;
        this.crossAxisWrapMode = crossAxisWrapMode;
        this.snapHelper = snapHelper;
        this.snapMode = snapMode;
        this.rangeRatio = rangeRatio;
        this.enableItemPrefetch = enableItemPrefetch;
        this.itemViewCacheSize = itemViewCacheSize;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.stackFromEnd = stackFromEnd;
        this.spanCount = spanCount;
        this.gapStrategy = gapStrategy;
        this.isCircular = isCircular;
    }

    @Override
    public Object invoke() {
        Preconditions2.requireNotNull(this.crossAxisWrapMode);
        // A new object is created on every call, so changes a caller makes to one returned config
        // do not reach later calls.
        LayoutManagerConfig config = new LayoutManagerConfig();
        config.mainAxisWrapContent = this.mainAxisWrapContent;
        config.crossAxisWrapMode = this.crossAxisWrapMode;
        config.snapHelper = this.snapHelper;
        config.snapMode = this.snapMode;
        config.rangeRatio = this.rangeRatio;
        config.enableItemPrefetch = this.enableItemPrefetch;
        config.itemViewCacheSize = this.itemViewCacheSize;
        config.orientation = this.orientation;
        config.reverseLayout = this.reverseLayout;
        config.stackFromEnd = this.stackFromEnd;
        config.spanCount = this.spanCount;
        config.gapStrategy = this.gapStrategy;
        config.isCircular = this.isCircular;
        // This volatile write comes after every field store, so those stores are ordered before
        // the config is returned and possibly read elsewhere.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }
}
