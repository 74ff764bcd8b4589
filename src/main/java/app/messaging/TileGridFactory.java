/*
 * Sizes a three-column tile grid from the screen width in dp and the item count. It returns a
 * MediaRowComponent whose padding is the total grid height, and whose TileGridConfig carries the
 * context, screen width, column count, cell width and spacing in pixels.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class TileGridFactory implements ComponentFactory {

    public final ServiceLocator7 metricsProvider;

    public TileGridFactory() {
         this.metricsProvider = ProviderFactory2.forId(82818);
    }

    @Override
    public final Component2 createComponent(FbUserSession session, ComponentContext context, RowComponent model) {
        TileGridModel gridModel = (TileGridModel) model;
        int orientation = RuntimeHelpers.isFeatureEnabled(session, context) ? 1 : 0;

        Preconditions2.requireNonNull(gridModel);

        Resources resources = context.getResources();
        android.content.res.Configuration config = resources.getConfiguration();
        float screenWidthDp = (float) config.screenWidthDp;
        // Cell width takes 24 dp and one 10 dp gap off the screen width, then splits the rest by
        // three. For example, 360 dp gives 326/3 ≈ 108.67 dp, which is later passed truncated to
        // 108.
        float cellWidthDp = (screenWidthDp - 24.0f - 10.0f) / 3.0f;
        float cellWidthWithSpacing = cellWidthDp + 10.0f;

        ImmutableList items = gridModel.items;
        int itemCount = items.size();
        // Rows round up: 7 items make 3 rows, so the height is 118.67*3 + 3*10 = 386 dp. No items
        // gives 0.
        float rowCount = (float) Math.ceil(itemCount / 3.0);
        float totalHeight = (cellWidthWithSpacing * rowCount) + (rowCount * 10.0f);

        long id = gridModel.id;
        ImpressionTracker2 tracker = gridModel.impressionTracker;

        ServiceLocator7 provider = this.metricsProvider;
        ScreenSize screenSize = (ScreenSize) ServiceLocator7.resolveLazy(provider);
        // This screen width comes from the metrics provider, while the cell math above uses the
        // configuration's screenWidthDp.
        int screenWidth = screenSize.getWidth();

        TileGridConfig tileConfig = new TileGridConfig();
        tileConfig.layoutContext = context;
        tileConfig.screenWidth = screenWidth;
        tileConfig.columns = 3;
        tileConfig.itemWidth = DimenUtils.toPx(resources, cellWidthDp);
        tileConfig.spacing = DimenUtils.toPx(resources, 12.0f);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        ComponentBox baseStyle = ModifierFactory2.withPadding(ComponentBox.ROOT,
                Double.doubleToRawLongBits((double) totalHeight));
        ComponentBox boundedStyle = BoxBuilder.withBounds(baseStyle,
                null, null, ThreadViewHelper.zeroFloat(), null);
        ComponentBox box = BoxUtils.withSize(boundedStyle,
                Dimension2.fromBits(Clock4.floatDpBits(12.0f)));

        return new MediaRowComponent(tileConfig, session, box, tracker,
                items, (int) cellWidthDp, orientation, 3, id, false);
    }

    @Override
    public final Class getModelClass() {
        return TileGridModel.class;
    }
 }
