/*
 * Renders a scrollable list of rows read from a StateFlow, with an optional centred spinner row
 * appended while loading. render reads items and loadingSource, creates a controller, and adds one
 * row per item through RowCollection.addAll. The scroll layout spec is built from the tree
 * config's scroll policy and its incremental mount and visibility flags. Everything is then passed
 * to an AccountSectionSpec, together with the controller, a snap task and a click listener built
 * from onAction.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.ui.Modifier;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.collections.builders.ListBuilder;

public final class ContentListComponent extends BaseComponent {
    public boolean showDivider;
    public Function0 onRetry;
    public Function0 onLoad;
    public MigColorScheme colorScheme;
    public InitialListUiModel bannerState;
    public Function0 onAction;
    public StateFlow items;
    public SuspendFunction2 eventListener;
    public boolean hasBadge;
    public Annotator layoutDelegate;
    public StateFlow loadingSource;

    /**
     * A StateFlow initialised to false; it is static, so every instance shares it.
     */
    public static final StateFlow defaultState = StateHelpers.stateFlowOf(false);

    @Override
    public Component render(ComponentContext c) {
        Preconditions2.requireNonNullIndex(c, 0);
        c.startSlot(2136362950, 0);
        List list;
        try {
            // The current item list is read once from the items StateFlow, and the rows added
            // further down come only from this snapshot.
            list = (List) ValueReader.readValue(c, this.items);
        } catch (Throwable throwable) {
            c.endSlot();
            throw throwable;
        }
        c.endSlot();

        c.startSlot(2136362951, 0);
        boolean loading;
        try {
            loading = UiHelpers3.getBooleanAndClose(c, this.loadingSource);
        } catch (Throwable throwable) {
            c.endSlot();
            throw throwable;
        }

        c.startSlot(2136362952, 0);
        CarouselController controller;
        try {
            controller = StringResolver.createHolderWithCleanup(c);
        } catch (Throwable throwable) {
            c.endSlot();
            throw throwable;
        }

        final ContentListConfig config = new ContentListConfig();
        // The config polls every 100 ms but is created with enabled set to false.
        config.pollIntervalMs = 100L;
        config.enabled = false;
        // onAction, not onLoad, drives both the click listener and whether the spinner may appear,
        // so when it is null there is no listener and no spinner.
        Function0 load = onAction;
        BaseStyle style = Modifier.Companion;
        Modifier listStyle = BoundsReader.createBounds(style, null, ProviderFactory.zeroFloat(), null, null);
        final ClickListenerFactory4 clickListener = load != null
                ? new ClickListenerFactory4(
                CallbackFactory4.wrapAction(
                        load, 98),
                10) : null;
        final QuicksnapTask snapTask = QuicksnapTask.of(controller, this, 50);
        // initTime is captured once per render and folded into the layout spec through
        // resolveIndexedLong at index 1 of the cached store.
        final long initTime = AnalyticsLoggerFactory.getNowMillis();
        final ComponentContext2 componentContext = c.componentContext;

        FeatureFlags5 debugFlags = componentContext.treeConfig;
        ScrollPolicy scrollPolicy = debugFlags.scrollPolicy;
        boolean useFastPath = debugFlags.incrementalMountEnabled;
        boolean useBatching = debugFlags.visibilityProcessingEnabled;

        Integer alignmentMode = IntConstants.BUTTON_STYLE_PRIMARY;

        final RowCollection rows = DrawableFactory.createRowCollection(componentContext);

        // Every item in the list snapshot becomes a row, so an empty list adds none and leaves
        // only the possible spinner.
        RowCollection.addAll(rows, list, LambdaFactory3.createLambda(139), BindingHelper.createBinding(this, 89));

        // The spinner needs both loading true and a non-null onAction. It is a size-24 accent
        // item, centred in a column that fills the available dimension, and it is added after the
        // item rows with -1L as the last argument.
        if (loading && load != null) {
            Alignment3 justify = Alignment3.CENTER;
            Alignment2 alignItems = Alignment2.CENTER;

            Modifier spinnerStyle = ModifierFactory2.withDimension(
                    style,
                    DimensionUtils.fillDimension());

            final ArrayList spinnerChildren = CollectionUtils2.newList();
            MigColorScheme scheme = colorScheme;
            Float spinnerSize = 24.0F;

            UiFactory.addStyledItem(null, AlignmentDefaults.ACCENT, scheme, spinnerSize, spinnerChildren);
            RowCollection.add(new ColumnComponent(spinnerStyle, null, null, null, null, justify, alignItems, null, null, spinnerChildren, false), rows, -1L);
        }

        final MadDogJni layout = ComponentFactory11.createOneNoWrapSpec(componentContext, scrollPolicy, StringResolver.resolveIndexedLong(componentContext.cachedStore, 1, initTime), useFastPath, useBatching);
        ListBuilder listBuilder = rows.list;
        // rows.list is handed over directly, so the spec sees every row built above, including the
        // spinner.
        return new AccountSectionSpec(config, null, null, null, null, listStyle, null, layout, listBuilder, controller, clickListener, null, null, null, null, null, null, null, null, null, null, null, null, alignmentMode, null, null, snapTask, null, null, true, true, true, true, false);
    }
}
