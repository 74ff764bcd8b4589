/*
 * Builds a paged strip's layout output after resolving three theme colors, four dimensions and the
 * number of pages still to show. It needs a positive pageSize and a theme from the dispatcher, and
 * throws before building anything if either is missing. The resolved values and the page count all
 * go into a PagedLambda that supplies the content.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class PagedStripComponent extends BaseComponent2 {
    public int count;
    public CharSequence label;
    public boolean loading;
    public int offset;
    public Function1 onPage;
    public int pageSize;
    public ComponentBox style;
    public int total;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        int i = this.pageSize;
        // A pageSize of zero or less ends in the exception from
        // CollectionFactory.newIllegalArgument, which also keeps the division below from dividing
        // by zero.
        if (i > 0) {
            ViewTransformer viewTransformer = (ViewTransformer) ProviderLookup.resolveFromProvider(dispatcher4, MediaTokens.themeKey);
            // If the provider lookup yields no theme, the method throws instead of falling back to
            // default colors.
            if (viewTransformer != null) {
                int resolveColor;
                int resolveColor2;
                int resolveColor3;
                // Each color is resolved inside its own keyed section; if resolution throws, that
                // section is ended before the exception propagates.
                dispatcher4.startSectionKeyed(-256914724);
                try {
                    resolveColor = ViewTransformer.resolveColor(dispatcher4, ButtonColorRole.ACCENT, viewTransformer);
                } catch (Throwable th) {
                    dispatcher4.endSection();
                    throw th;
                }
                dispatcher4.startSectionKeyed(-256914723);
                try {
                    resolveColor2 = ViewTransformer.resolveColor(dispatcher4, ButtonColorRole.DIVIDER, viewTransformer);
                } catch (Throwable th2) {
                    dispatcher4.endSection();
                    throw th2;
                }
                dispatcher4.startSectionKeyed(-256914722);
                try {
                    resolveColor3 = ViewTransformer.resolveColor(dispatcher4, ButtonColorRole.SURFACE_PAGE, viewTransformer);
                } catch (Throwable th3) {
                    dispatcher4.endSection();
                    throw th3;
                }
                int resolvePixels = dispatcher4.resolvePixels(Clock4.getBaseSize());
                int encodeDimensionBits = UiFactory.encodeDimensionBits(dispatcher4, 28);
                int encodeDimensionBits2 = UiFactory.encodeDimensionBits(dispatcher4, 22);
                int encodeDimensionBits3 = UiFactory.encodeDimensionBits(dispatcher4, 1);
                // total is widened to long before the subtraction, so total minus offset cannot
                // overflow int. With total 25, offset 3 and pageSize 10, remaining is 22 and the
                // count is (22 + 9) / 10 = 3.
                long remaining = ((long) this.total) - this.offset;
                long pageSizeLong = i;
                // pages needed for the remaining items, rounded up
                int pageCount = (int) PageMath.coerceCount((remaining + pageSizeLong - 1L) / pageSizeLong);
                SizePair sizePair = new SizePair(Clock4.dpToLong(200), Clock4.getDefaultSize());
                ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(PagedModel.INSTANCE, false), new PagedLambda(this, resolveColor, resolveColor2, resolveColor3, resolvePixels, encodeDimensionBits, encodeDimensionBits2, encodeDimensionBits3, pageCount));
                return ViewUtils2.createRowState(this.style, sizePair, buildComponent);
            } else {
                throw CollectionFactory.throwNullIllegalState();
            }
        } else {
            throw CollectionFactory.newIllegalArgument();
        }
    }
}
