/*
 * Layout component describing a positioned child with margins and offsets; createLayout wraps the
 * child with a TopShadowView render spec. Values arrive through one constructor with a default
 * mask, and all fields are final, so a spec is fixed once built.
 */
package app.messaging;

public final class PaddedLayoutSpec extends LayoutComponent {
    public final float bottomOffset;
    public final ComponentBox child;
    public final int columnIndex;
    public final float height;
    public final boolean isFirst;
    public final boolean isLast;
    public final float marginEnd;
    public final float marginStart;
    public final int rowIndex;
    public final float topOffset;
    public final float width;

    /**
     * Each set bit in i3 replaces an argument with its default: 1 sets columnIndex 0, 2 rowIndex
     * 0, 4 marginStart 0, 8 marginEnd 0, 64 isFirst false, 128 isLast false, 256 topOffset -1, 512
     * bottomOffset -1, and 1024 child null; bits 16 and 32 are not read. For example, i3 = 1 with
     * i = 3 still gives columnIndex 0.
     */
    public PaddedLayoutSpec(ComponentBox componentBox, float f, float f2, float f3, float f4, int i, int i2, int i3, boolean z, boolean z2) {
        int i4;
        int i5;
        float f5;
        float f6;
        boolean z3;
        boolean z4;
        float f7;
        float f8;
        if ((i3 & 1) != 0) {
            i4 = 0;
        } else {
            i4 = i;
        }
        if ((i3 & 2) != 0) {
            i5 = 0;
        } else {
            i5 = i2;
        }
        if ((i3 & 4) != 0) {
            f5 = 0.0f;
        } else {
            f5 = f;
        }
        if ((i3 & 8) != 0) {
            f6 = 0.0f;
        } else {
            f6 = f2;
        }
        if ((i3 & 64) != 0) {
            z3 = false;
        } else {
            z3 = z;
        }
        if ((i3 & 128) != 0) {
            z4 = false;
        } else {
            z4 = z2;
        }
        if ((i3 & 256) != 0) {
            f7 = -1.0f;
        } else {
            f7 = f3;
        }
        if ((i3 & 512) != 0) {
            f8 = -1.0f;
        } else {
            f8 = f4;
        }
        if ((i3 & 1024) != 0) {
            componentBox = null;
        }
        this.columnIndex = i4;
        this.rowIndex = i5;
        this.marginStart = f5;
        this.marginEnd = f6;
        // Width and height are always -1, whatever the arguments.
        this.width = -1.0f;
        this.height = -1.0f;
        this.isFirst = z3;
        this.isLast = z4;
        this.topOffset = f7;
        this.bottomOffset = f8;
        this.child = componentBox;
    }

    public PaddedLayoutSpec() {
        // 2047 sets every bit from 1 to 1024, so all defaults apply.
        this(null, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 2047, false, false);
    }

    /**
     * The ContextFactory passed in the render spec makes the view a TopShadowView, and the
     * timestamp is taken from the scope at layout time.
     */
    @Override
    public final LayoutResult createLayout(LayoutScope layoutScope) {
        NullChecks.checkNotNullParameter(layoutScope, 0);
        EmptySize emptySize = EmptySize.INSTANCE;
        RenderSpecArgs renderSpecWrapper = new RenderSpecArgs(DefaultScheduler.INSTANCE, ContextFactory.INSTANCE, 3, false);
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this, 6);
        long nowMillis = layoutScope.nowMillis();
        ChildSpec childSpec = new ChildSpec(renderSpecWrapper, lambdaDispatcher, nowMillis);
        return new LayoutResult(this.child, emptySize, childSpec);
    }
}
