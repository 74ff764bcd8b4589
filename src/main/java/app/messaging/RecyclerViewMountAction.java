/*
 * Two-argument mount action that holds a recycler view's display settings, captured at
 * construction, and applies them to a mount target. Each call compares its first argument with the
 * new target and binds every setting to the target through RecyclerViewBinder. It then returns a
 * mount result that wraps a task built from that comparison, the target, the background colour and
 * the snap helper.
 */
package app.messaging;

public final class RecyclerViewMountAction extends LambdaBase implements SuspendFunction2 {
    public final Dispatcher4 $this_CollectionPrimitiveViewMountBehavior;
    public final boolean $clipToPadding;
    public final PaddingSpec $padding;
    public final boolean $clipChildren;
    public final boolean $nestedScrollingEnabled;
    public final int $scrollBarStyle;
    public final boolean $horizontalFadingEdgeEnabled;
    public final boolean $verticalFadingEdgeEnabled;
    public final boolean $isLeftFadingEnabled;
    public final boolean $isRightFadingEnabled;
    public final boolean $isTopFadingEnabled;
    public final boolean $isBottomFadingEnabled;
    public final int $fadingEdgeLength;
    public final int $recyclerViewId;
    public final int $overScrollMode;
    public final Integer $refreshProgressBarBackgroundColor;
    public final int $refreshProgressBarColor;
    public final ComponentScope2 $snapHelper;

    /**
     * Parameter order differs from field order. The snap helper and dispatcher come first, then
     * padding and the nullable background colour. Next come five ints: scroll bar style, fading
     * edge length, view id, over-scroll mode and progress bar colour. Last are nine booleans: clip
     * to padding, clip children, nested scrolling, horizontal and vertical fading, then left,
     * right, top and bottom fading.
     */
    public RecyclerViewMountAction(ComponentScope2 componentScope2, Dispatcher4 dispatcher4, PaddingSpec paddingSpec, Integer num, int i, int i2, int i3, int i4, int i5, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9) {
        super(2);
        this.$this_CollectionPrimitiveViewMountBehavior = dispatcher4;
        this.$clipToPadding = z;
        this.$padding = paddingSpec;
        this.$clipChildren = z2;
        this.$nestedScrollingEnabled = z3;
        this.$scrollBarStyle = i;
        this.$horizontalFadingEdgeEnabled = z4;
        this.$verticalFadingEdgeEnabled = z5;
        this.$isLeftFadingEnabled = z6;
        this.$isRightFadingEnabled = z7;
        this.$isTopFadingEnabled = z8;
        this.$isBottomFadingEnabled = z9;
        this.$fadingEdgeLength = i2;
        this.$recyclerViewId = i3;
        this.$overScrollMode = i4;
        this.$refreshProgressBarBackgroundColor = num;
        this.$refreshProgressBarColor = i5;
        this.$snapHelper = componentScope2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewMountTarget viewMountTarget = (ViewMountTarget) obj2;
        // The equality result is kept as 0 or 1 because the binder takes it as a boolean and the
        // task takes it as an int.
        int areEqual = EqualityHelper.areEqual(obj, viewMountTarget) ? 1 : 0;
        // Padding is split into its four sides. The binder receives null first, an empty string
        // fourth and false last on every call.
        RecyclerViewBinder.bind(null, this.$this_CollectionPrimitiveViewMountBehavior, viewMountTarget, "", this.$refreshProgressBarBackgroundColor, this.$padding.paddingLeft, this.$padding.paddingTop, this.$padding.paddingRight, this.$padding.paddingBottom, this.$scrollBarStyle, this.$fadingEdgeLength, this.$recyclerViewId, this.$overScrollMode, this.$refreshProgressBarColor, areEqual != 0, this.$clipToPadding, this.$clipChildren, this.$nestedScrollingEnabled, this.$horizontalFadingEdgeEnabled, this.$verticalFadingEdgeEnabled, this.$isLeftFadingEnabled, this.$isRightFadingEnabled, this.$isTopFadingEnabled, this.$isBottomFadingEnabled, false);
        return new MountResult(new FaceUpdateTask(areEqual, viewMountTarget, this.$refreshProgressBarBackgroundColor, this.$snapHelper));
    }
}
