/*
 * Builds the component for a carousel section in a rich response. createPlan resolves the section
 * at carouselPosition. List or grid sections with items become a RecyclerComponent or a
 * ListComponent, depending on a config flag. Any other section, or an empty item list, falls back
 * to RendererFactory.createRenderer. Both duration methods return SpacingFactory.defaultDuration.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewOutlineProvider;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class SpanLayoutFactory implements TaskFactory {
    public TitleProvider listener;
    public RichResponseContainerConfig config;

    @Override // app.messaging.TaskFactory
    public long getDuration() {
        return SpacingFactory.defaultDuration();
    }

    @Override // app.messaging.TaskFactory
    public long getDurationFor(RowModel model) {
        return SpacingFactory.defaultDuration();
    }

    @Override // app.messaging.TaskFactory
    public Component2 createTask(ComponentScope scope, Integer messageId, long windowStart, boolean endOfDay, boolean isOutgoing, boolean canAdd, boolean canRemove, boolean isEdited) {
        return null;
    }

    @Override
    // app.messaging.TaskFactory
    public ResolvedSection createPlan(Context context, List carouselSection, ClassIterables carouselComponents, LauncherFactory subComponentLauncherFactory, int carouselPosition, boolean carouselCanScrollBackward) {
        BaseComponent carouselComponent;
        List itemEntities;
        Preconditions2.checkNotNullAt(context, 0);
        Preconditions2.checkNotNullArgument(carouselComponents);
        // resolveFlags picks the section model for this position, and its concrete type decides
        // the path below.
        SectionFlags itemsSection = RowModel.resolveFlags(carouselSection, carouselPosition);
        // ListSection supplies items and GridSection supplies rows; any other section type returns
        // early through the generic renderer.
        if (itemsSection instanceof ListSection) {
            itemEntities = ((ListSection) itemsSection).items;
        } else if (!(itemsSection instanceof GridSection)) {
            return RendererFactory.createRenderer(context, carouselSection, carouselComponents, subComponentLauncherFactory, carouselPosition);
        } else {
            itemEntities = ((GridSection) itemsSection).rows;
        }
        // A null or empty entity list also goes to the generic renderer, so a carousel component
        // is never built with zero children.
        if (itemEntities != null && !itemEntities.isEmpty()) {
            // Walks carouselComponents until an AnalyticsLoggerC entry is found or the iterator
            // ends.
            Iterator carouselScrollListener = ClassIterables.iteratorOf(AnalyticsLoggerC.class, carouselComponents);
            while (carouselScrollListener.hasNext()) {
                if (ViewHelpers2.isEntryAssignable(AnalyticsLoggerC.class, carouselScrollListener)) {
                    break;
                }
            }
            // Entities become sub-components first; the click handler is given this factory, and
            // the sheet config is built from listener.
            List subComponents = BottomSheetHelper.convertIntents(itemEntities);
            DispatchFunction2 entryClickHandler = new DispatchFunction2(context, this);
            BindingLambda handleBottomSheetClick = BottomSheetHelper.createSheetConfig(this.listener);
            RichResponseContainerConfig richResponseContainerConfig = this.config;
            // enableProgressPanelStepDetails selects the recycler path; otherwise a ListComponent
            // with fixed ListFlags is used. Both receive the same sub-components, click handler,
            // sheet config and imageSourceExtras.
            if (richResponseContainerConfig.enableProgressPanelStepDetails) {
                Map map = richResponseContainerConfig.imageSourceExtras;
                ViewOutlineProvider dataSource = RecyclerComponent.DEFAULT_OUTLINE;
                Integer extras = LazyMode.DEFAULT_MODE;
                // imageSourceExtras must be non-null on this path; a null map fails here before
                // the component is created.
                Preconditions2.checkNotNullValue(map);
                RecyclerComponent recyclerComponent = new RecyclerComponent();
                carouselComponent = recyclerComponent;
                recyclerComponent.items = subComponents;
                recyclerComponent.clickHandler = entryClickHandler;
                recyclerComponent.header = null;
                recyclerComponent.footer = null;
                recyclerComponent.mode = extras;
                recyclerComponent.extras = map;
                recyclerComponent.sheetConfig = handleBottomSheetClick;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                FutureLauncher.createDefaultFlags();
                // The eighteen booleans are passed by position, so their meaning is set by the
                // ListFlags constructor order.
                ListFlags listFlags = new ListFlags(false, false, true, true, true, true, true, false, true, false, true, false, false, false, false, true, false, false);
                Map map = richResponseContainerConfig.imageSourceExtras;
                ComponentBox componentStyle = ComponentBox.DEFAULT_STYLE;
                carouselComponent = new ListComponent(componentStyle, null, null, listFlags, subComponents, map, entryClickHandler, handleBottomSheetClick);
            }
            // Only this return wraps a locally built component; every other exit hands off to
            // RendererFactory.
            return new ResolvedSection(carouselComponent, 1, false);
        }
        return RendererFactory.createRenderer(context, carouselSection, carouselComponents, subComponentLauncherFactory, carouselPosition);
    }
}
