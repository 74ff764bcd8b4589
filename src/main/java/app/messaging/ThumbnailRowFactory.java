/*
 * Builds a horizontal MediaRowComponent of at most ten thumbnails from a ThumbnailRowModel, sizing
 * its padding from the item count. It passes a ThumbnailRowConfig with the screen width, a maximum
 * of 5, 80 dp items and 12 dp spacing. The screen metrics provider is created once in the
 * constructor and resolved on each call.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ThumbnailRowFactory implements ComponentFactory {

    public final ServiceLocator7 metricsProvider;

    public ThumbnailRowFactory() {
         this.metricsProvider = ProviderFactory2.forId(82818);
    }

    @Override
    public final Component2 createComponent(FbUserSession session, ComponentContext context, RowComponent model) {
        ThumbnailRowModel rowModel = (ThumbnailRowModel) model;
        int orientation = RuntimeHelpers.isFeatureEnabled(session, context) ? 1 : 0;

        Preconditions2.requireNonNull(rowModel);

        int totalCount = rowModel.count;
        // The count is capped at 10 and then divided by 5: more than five items gives 192,
        // otherwise 96. For example, count 7 gives 1.4 and 192, while count 5 gives exactly 1.0
        // and 96.
        int displayCount = totalCount > 10 ? 10 : totalCount;
        float aspectRatio = (float) displayCount / 5.0f;
        int itemSize = aspectRatio > 1.0f ? 192 : 96;

        ImmutableList items = rowModel.items;
        // The item list gets the same cap of ten as the count.
        if (items.size() > 10) {
            items = items.subList(0, 10);
            Preconditions2.requireNonNullResult(items);
        }

        long id = rowModel.id;
        ImpressionTracker2 tracker = rowModel.impressionTracker;

        ServiceLocator7 provider = this.metricsProvider;
        ScreenSize screenSize = (ScreenSize) ServiceLocator7.resolveLazy(provider);
        int screenWidth = screenSize.getWidth();

        ThumbnailRowConfig config = new ThumbnailRowConfig();
        config.screenWidth = screenWidth;
        config.maxCount = 5;

        Resources resources = context.getResources();
        config.itemSize = DimenUtils.toPx(resources, 80.0f);
        config.spacing = DimenUtils.toPx(resources, 12.0f);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        ComponentBox baseStyle = ModifierFactory2.withPadding(ComponentBox.ROOT,
                Double.doubleToRawLongBits((double) itemSize));
        ComponentBox boundedStyle = BoxBuilder.withBounds(baseStyle,
                null, null, ThreadViewHelper.zeroFloat(), null);
        ComponentBox box = BoxUtils.withSize(boundedStyle,
                Dimension2.fromBits(Clock4.zeroBits()));

        // The 80 and 5 repeat the config's item size in dp and its maximum count; the last
        // argument is true exactly when orientation is 1.
        return new MediaRowComponent(config, session, box, tracker,
                items, 80, orientation, 5, id, orientation != 0);
    }

    @Override
    public final Class getModelClass() {
        return ThumbnailRowModel.class;
    }
 }
