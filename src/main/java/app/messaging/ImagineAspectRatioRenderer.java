/*
 * Builds a carousel section spec from a component context and packed measure constraints. The two
 * branches of invoke run the same steps on different callback types. First they derive a base
 * modifier and a target modifier from the callback's aspect ratio, and in portrait mode the target
 * also depends on the pressed state. They then turn the items into rows through a RowCollection,
 * with an ImagineSelectionCallback for each item. Finally they wrap the rows, an AccountStatus
 * built from the tree config, and the captured header, footer and timestamp into an
 * AccountSectionSpec. The branches differ only in the cast of state, the numeric codes passed to
 * ThresholdMapper, MultiCaseLambda and the selection callback, and the lambda object placed in the
 * spec.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.metaai.imagine.model.ImageAspectRatio;
import kotlin.collections.builders.ListBuilder;

// Builds the image carousel section: caseId 0 reads a ScrollCallback, any other value a ScrollCallbackAlt.
public final class ImagineAspectRatioRenderer extends LambdaBase implements SuspendFunction2 {
    /**
     * Cast to ScrollCallback when caseId is 0 and to ScrollCallbackAlt otherwise, so the object
     * stored here must match the caseId or invoke fails with ClassCastException.
     */
    public final Object state;
    public final Object stateHolder;
    /**
     * invoke casts header, footer, valueState and items to SectionSpec, CarouselController,
     * MutableStateHolder2 and Iterable, the same way in both branches.
     */
    public final Object header;
    public final Object footer;
    public final long timestamp;
    public final Object context;
    public final Object valueState;
    public final Object items;
    /**
     * Only 0 is tested; every other value, negatives included, takes the second branch.
     */
    public final int caseId;

    /**
     * The arity of 2 given to the base matches the two-argument invoke. The parameter order
     * differs from the field order, so callers must follow this list.
     */
    public ImagineAspectRatioRenderer(Object stateHolder, Object context, Object valueState, Object footer, Object header,
                                      Object state, Object items, int caseId, long timestamp) {
        super(2);
        this.caseId = caseId;
        this.state = state;
        this.stateHolder = stateHolder;
        this.header = header;
        this.footer = footer;
        this.timestamp = timestamp;
        this.context = context;
        this.valueState = valueState;
        this.items = items;
    }

    @Override
    public Object invoke(Object receiver, Object constraints) {
        ComponentContext4 componentContext = (ComponentContext4) receiver;
        // constraints must be a MeasureSpec; its packed long is the width later handed to
        // ThresholdMapper and to ImagineSelectionCallback.
        long width = ((MeasureSpec) constraints).packedValue;
        // Checks the receiver before either branch reads innerContext from it.
        Preconditions2.requireNonNullAt(componentContext, 0);

        if (caseId == 0) {
            ScrollCallback callback = (ScrollCallback) state;
            ImageAspectRatio aspect = callback.aspectRatio;
            ImageAspectRatio portrait = ImageAspectRatio.PORTRAIT;
            boolean isPortrait = aspect == portrait;

            BaseStyle baseModifier = Modifier.Companion;
            // Portrait gets a fixed size of 100, while any other ratio is bounded by its own
            // aspect value; width 100 is applied to both afterwards.
            Modifier base = isPortrait
                    ? ModifierFactory2.withSize(baseModifier, 100.0F)
                    : BoundsReader.aspectRatioBounds(baseModifier, aspect.value);
            base = ModifierFactory2.withWidth(base, 100.0F);

            Modifier target;
            // Only portrait dispatches a ThresholdMapper built from the width into the pressed
            // holder and tints by the holder's unboxed int; other ratios just fill bounds and
            // never touch stateHolder.
            if (callback.aspectRatio == portrait) {
                MutableStateHolder2 pressed = (MutableStateHolder2) stateHolder;
                pressed.dispatch(new ThresholdMapper(width, 5));
                target = ModifierFactory2.withTint(baseModifier,
                        BooleanUtils2.toBoolean(ComponentFactory2.unboxInt(pressed)));
            } else {
                target = BoundsReader.fillBounds(baseModifier);
            }
            // Width and the default margin are applied after either choice, so portrait and
            // non-portrait targets end with the same width and margin.
            target = ModifierFactory2.withWidth(target, 100.0F);
            target = ModifierFactory2.withMargin(target, AnalyticsLoggerFactory.defaultMargin());

            Modifier sectionModifier = callback.modifier;

            Integer num = ValueHelpers.defaultInteger();
            ImagineLambdaDispatcher lambdaDispatcher = ImagineLambdaDispatcher.create(context, 165);
            SectionSpec sectionSpec = (SectionSpec) header;
            CarouselController carouselController = (CarouselController) footer;
            Dimension2 dimen = Dimension2.of(timestamp);

            MutableStateHolder2 longPressedCard = (MutableStateHolder2) valueState;

            Iterable iterable = (Iterable) items;
            long currentInstant = AnalyticsLoggerFactory.currentTime();
            ComponentContext2 innerContext = componentContext.innerContext;

            FeatureFlags5 flags = innerContext.treeConfig;
            ScrollPolicy scrollPolicy = flags.scrollPolicy;
            boolean primaryFlag = flags.incrementalMountEnabled;
            boolean secondaryFlag = flags.visibilityProcessingEnabled;
            Integer defaultValue = IntConstants.zero;
            RowCollection rows = DrawableFactory.createRowCollection(innerContext);
            // Read once per invoke, so every row added below sees the same saved flag, taken from
            // whether the long-press holder had a value when the section was built.
            boolean hasSavedImagine = CollectionUtils2.isNotNull(longPressedCard.getValue());
            // The selection callback receives both modifiers, the callback, case code 0, the width
            // and the saved flag.
            RowCollection.addItems(rows, iterable,
                    MultiCaseLambda.create(122),
                    new ImagineSelectionCallback(longPressedCard, base, target, callback, 0, width,
                            hasSavedImagine));

            // Combines the tree config's scroll policy and two flags with the literal bounds 1 and
            // Integer.MAX_VALUE and a timing built from the instant read above.
            AccountStatus status = ComponentFactory11.create(innerContext, scrollPolicy, 1, Integer.MAX_VALUE,
                    MessagingUtils.createTiming(innerContext, currentInstant), primaryFlag, secondaryFlag);
            ListBuilder list = rows.content;
            // rows.content is read only after addItems, so the spec holds the filled list. The
            // trailing booleans are the same in both branches.
            return new AccountSectionSpec(null, null, null, sectionSpec, null, sectionModifier, null, status, list,
                    carouselController, null, null,
                    null, null, null, dimen, null, null,
                    null, null,
                    num,
                    null, null, defaultValue, null, null, lambdaDispatcher, null, null,
                    true, true, false, true, false);
        } else {
            // Mirrors the first branch step for step; only the codes 6, 131 and 1 and the
            // ImagineCanvasTask differ, so layout or spec changes belong in both branches.
            ScrollCallbackAlt callback = (ScrollCallbackAlt) state;
            ImageAspectRatio aspect = callback.aspectRatio;
            ImageAspectRatio portrait = ImageAspectRatio.PORTRAIT;
            boolean isPortrait = aspect == portrait;

            BaseStyle baseModifier = Modifier.Companion;
            Modifier base = isPortrait
                    ? ModifierFactory2.withSize(baseModifier, 100.0F)
                    : BoundsReader.aspectRatioBounds(baseModifier, aspect.value);
            base = ModifierFactory2.withWidth(base, 100.0F);

            Modifier target;
            if (callback.aspectRatio == portrait) {
                MutableStateHolder2 pressed = (MutableStateHolder2) stateHolder;
                pressed.dispatch(new ThresholdMapper(width, 6));
                target = ModifierFactory2.withTint(baseModifier,
                        BooleanUtils2.toBoolean(ComponentFactory2.unboxInt(pressed)));
            } else {
                target = BoundsReader.fillBounds(baseModifier);
            }
            target = ModifierFactory2.withWidth(target, 100.0F);
            target = ModifierFactory2.withMargin(target, AnalyticsLoggerFactory.defaultMargin());

            Modifier sectionModifier = callback.modifier;

            Integer num = ValueHelpers.defaultInteger();
            // Fills the same spec slot that the first branch fills with an
            // ImagineLambdaDispatcher.
            ImagineCanvasTask canvasTask = ImagineCanvasTask.create(context, 13);
            SectionSpec sectionSpec = (SectionSpec) header;
            CarouselController carouselController = (CarouselController) footer;
            Dimension2 dimen = Dimension2.of(timestamp);

            MutableStateHolder2 longPressedCard = (MutableStateHolder2) valueState;

            Iterable iterable = (Iterable) items;
            long currentInstant = AnalyticsLoggerFactory.currentTime();
            ComponentContext2 innerContext = componentContext.innerContext;

            FeatureFlags5 flags = innerContext.treeConfig;
            ScrollPolicy scrollPolicy = flags.scrollPolicy;
            boolean primaryFlag = flags.incrementalMountEnabled;
            boolean secondaryFlag = flags.visibilityProcessingEnabled;
            Integer defaultValue = IntConstants.zero;
            RowCollection rows = DrawableFactory.createRowCollection(innerContext);
            boolean hasSavedImagine = CollectionUtils2.isNotNull(longPressedCard.getValue());
            RowCollection.addItems(rows, iterable,
                    MultiCaseLambda.create(131),
                    new ImagineSelectionCallback(longPressedCard, base, target, callback, 1, width,
                            hasSavedImagine));

            AccountStatus status = ComponentFactory11.create(innerContext, scrollPolicy, 1, Integer.MAX_VALUE,
                    MessagingUtils.createTiming(innerContext, currentInstant), primaryFlag, secondaryFlag);
            ListBuilder list = rows.content;
            return new AccountSectionSpec(null, null, null, sectionSpec, null, sectionModifier, null, status, list,
                    carouselController, null, null,
                    null, null, null, dimen, null, null,
                    null, null,
                    num,
                    null, null, defaultValue, null, null, canvasTask, null, null,
                    true, true, false, true, false);
        }
    }
}
