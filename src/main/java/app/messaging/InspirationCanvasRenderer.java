/*
 * Turns the view model's current canvas state into a tree of declarative UI components. render
 * reads a CanvasSnapshot, then resolves remembered values, sizes, drawables, decorations and
 * callbacks, each inside its own group on the StateResolver. It then builds one of four bodies by
 * the snapshot's content type: four rows of placeholder tiles for GlimmerContent, a keyed item
 * collection for ActiveContent, an empty-state component for EmptyContent, or an error collection
 * for RetryContent. The body goes into a centered root Section, followed by a text input when the
 * model's feedback flag is set. buildItem is a static helper that lays out one grid item from an
 * ItemSource and its CanvasItemType.
 */
package app.messaging;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.metaai.imagine.canvas.viewmodel.InspirationViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;

/**
 * Holds three public inputs that must be set before render runs, because render reads them
 * directly and keeps no state of its own between calls.
 */
public final class InspirationCanvasRenderer extends BaseComponent {

    /**
     * Read only in the ActiveContent and RetryContent branches: for feature checks and configured
     * texts in the upsell row, and in the retry branch cast to FbUserSession, where a session of
     * another type fails the cast.
     */
    public ExecutorContext userSession;
    /**
     * Outer modifier that render wraps through wrapInFlow to make the root Section's modifier.
     */
    public Modifier modifier;
    /**
     * Read once at the start of render into a local; its state feeds the snapshot, and its
     * showFeedback and showHeader flags choose optional parts of the tree.
     */
    public InspirationViewModel viewModel;

    /**
     * Builds the canvas for the current content state.
     */
    @Override
    public Component render(StateResolver component) {
        // The same false value is passed twice to every AccountSectionSpec built below.
        Boolean off = false;

        // A group opened before a call is closed again if that call throws.
        component.startGroup(-1922774852, 0);
        // Held in a local so the later reads of showFeedback and showHeader use the same view
        // model instance whose state was read here.
        InspirationViewModel model;
        CanvasSnapshot state;
        try {
            // The result is cast to CanvasSnapshot inside the try, so a value of another type
            // throws ClassCastException and still closes the group before it propagates.
            state = (CanvasSnapshot) TextFieldValueHelper.read(
                    component, (model = viewModel).state);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();

        // A remembered State created once by the factory; its current value keys the launch call
        // further down, and it also backs the retry callbacks of both list branches.
        component.startGroup(-1922774851, 0);
        final State fallbackTitle;
        try {
            fallbackTitle = LayoutFactory.remember(component, StringKeyResolver.factory(30),
                    EmptyArgs2.INSTANCE);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.startGroup(-1922774850, 0);
        CarouselController editCallback;
        try {
            // Resolved with an empty argument array; it goes to the launch call and, as the edit
            // callback, into the AccountSectionSpec of both list branches.
            editCallback = (CarouselController)
                    StringKeyResolver.invokeWithArgs(component, new Object[0], 31);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();

        // Both packed sizes go unchanged into the ItemRenderData of the ActiveContent and
        // RetryContent branches and are not used anywhere else.
        final long cellWidth = DimensionUtils.nanBoxFloat(34);
        final long bottomSpacing = DimensionUtils.nanBoxFloat(75);
        component.startGroup(-1922774849, 0);
        float cellSize;
        try {
            // cellSize drives the container width packed below, the gradient bias lambda, and the
            // cell size passed to ItemRenderData.
            cellSize = ListUtils.evalFloat(
                    component, RetryAction.of(component, 56), new Object[0]);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        // The float is truncated to an int and combined by bitwise OR with a fixed high constant;
        // for example, 48.6 becomes 48, so the low bits hold 0x30 and the fraction is lost. The
        // packed value tints boxMod and offsets each glimmer row.
        final long containerWidth = (int) cellSize | 0x7ff9000000000000L;
        // boxMod becomes the container modifier inside ItemRenderData for both list branches.
        Modifier boxMod = ModifierFactory2.sized(
                ModifierFactory2.withTint(Modifier.Companion, containerWidth),
                AnalyticsLoggerFactory.defaultDimensionValue());
        component.startGroup(-1922774848, 0);
        float gradientBias;
        try {
            // Derived from cellSize by SizeLambda and used only in the glimmer rows, where it is
            // packed into a Dimension2 the same way as containerWidth.
            gradientBias = ListUtils.evalFloat(
                    component, new SizeLambda(component, cellSize, 16), new Object[0]);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }

        component.startGroup(-1922774847, 0);
        final long thumbSize;
        try {
            // Unwrapped from the returned Dimension2; the same long sizes both drawables, every
            // glimmer thumb and the ItemRenderData items.
            thumbSize = ((Dimension2) DeferredTask.invokeSelf(
                    component, new Object[0], 118)).value;
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();
        component.startGroup(-1922774846, 0);
        final float cellAlpha;
        try {
            // cellAlpha reaches only the ItemRenderData of the two list branches.
            cellAlpha = ListUtils.evalFloat(
                    component, RetryAction.of(component, 59), new Object[0]);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.startGroup(-1922774845, 0);
        final long cornerSize;
        try {
            // cornerSize and the borderSize below size the glimmer tile colors and are also handed
            // to ItemRenderData.
            cornerSize = ((Dimension2) DeferredTask.invokeSelf(
                    component, new Object[0], 120)).value;
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();
        component.startGroup(-1922774844, 0);
        final long borderSize;
        try {
            borderSize = ((Dimension2) DeferredTask.invokeSelf(
                    component, new Object[0], 119)).value;
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();

        component.startGroup(-1922774843, 0);
        final Drawable emptyTile;
        try {
            // Both drawables are fetched with the same thumbSize and differ only in the leading
            // int passed to DrawableFetcher.
            emptyTile = (Drawable) ComponentRunner.run(
                    component, new DrawableFetcher(12, thumbSize, component, this), new Object[0]);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();
        component.startGroup(523521811, 0);
        final Drawable cardBackground;
        try {
            cardBackground = (Drawable) ComponentRunner.run(
                    component, new DrawableFetcher(13, thumbSize, component, this), new Object[0]);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();

        component.startGroup(523521812, 0);
        Unit trigger;
        ClickHandler clickHandler;
        try {
            // The single Unit value serves as the argument for the click handler and for both
            // decorations resolved further down.
            trigger = Unit.INSTANCE;
            clickHandler = (ClickHandler) StringKeyResolver.invokeWithArgs(
                    component, new Object[]{trigger}, 29);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();

        component.startGroup(523521813, 0);
        try {
            // Runs the edit callback with the remembered State, keyed by that State's current
            // value in the argument array.
            SwitchedTask.launch(
                    component, fallbackTitle, editCallback,
                    new Object[]{fallbackTitle.getValue()}, 135);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();
        component.startGroup(523521814, 0);
        EditableText colorToken;
        try {
            // The resulting EditableText is used only when feedback is shown, both by the feedback
            // card and by the trailing text input, so the two refer to the same text.
            colorToken = TraceRunner.runAndRelease(component);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }

        // Passed as a click dispatch to the AccountSectionSpec of the two list branches only.
        final ClickDispatch hearClr = new ClickDispatch(this, 2);
        // The enabled flag is both captured by the action and passed as its key, so the action
        // changes whenever the flag does.
        final boolean isVoiceOn = state.enabled;
        component.startGroup(523521815, 0);
        try {
            ScrollTransition.invokeSelf(component,
                    new ScheduleMessageAction(5, component, isVoiceOn), new Object[]{isVoiceOn});
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();
        component.startGroup(523521816, 0);
        final ItemDecorationBase emptyCard;
        try {
            // emptyCard decorates each glimmer row and is also passed to ItemRenderData; cardBack
            // below is used only on the outer glimmer spec.
            emptyCard = (ItemDecorationBase) ComponentRunner.run(
                    component, RetryAction.of(component, 55), new Object[]{trigger});
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();
        component.startGroup(523521817, 0);
        final ItemDecorationBase cardBack;
        try {
            cardBack = (ItemDecorationBase) ComponentRunner.run(
                    component, RetryAction.of(component, 58), new Object[]{trigger});
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.endGroup();

        // The runtime type of this value picks exactly one of the four branches that follow.
        final CanvasContent content = state.content;

        // Alias passed as the receiver to the bound callbacks, launchers and render data.
        final InspirationCanvasRenderer self = this;
        component.startGroup(523521818, 0);
        final Function0 buildItem;
        try {
            // A local value kept separate from the static buildItem method below; it is handed to
            // ItemRenderData in both list branches.
            buildItem = DrawableFactory.createCallback(
                    component, RetryAction.of(self, 57));
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.startGroup(523521819, 0);
        final Function1 onTap;
        try {
            // The four bound functions differ only in their int argument and are used solely as
            // the header's click callbacks.
            onTap = ImagineActionLambda.bindFunction(component, self, 58);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.startGroup(523521820, 0);
        final Function1 onSecondary;
        try {
            onSecondary = ImagineActionLambda.bindFunction(component, self, 60);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.startGroup(523521842, 0);
        final Function1 onPrimary;
        try {
            onPrimary = ImagineActionLambda.bindFunction(component, self, 59);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }
        component.startGroup(523521843, 0);
        final Function1 onLong;
        try {
            onLong = ImagineActionLambda.bindFunction(component, self, 61);
        } catch (Throwable t) {
            component.endGroup();
            throw t;
        }

        // Read once so the feedback card and the text input appended at the end are both present
        // or both absent.
        final boolean showFeedback = model.showFeedback;
        // Null when feedback is off; only the two list branches pass it on to their
        // AccountSectionSpec.
        LoadingSpinner feedbackCard = showFeedback
                ? new LoadingSpinner(component, colorToken) : null;

        Alignment3 mainAlign = Alignment3.CENTER;
        Alignment2 crossAlign = Alignment2.CENTER;
        // Root modifier of the returned Section, built from the outer modifier field.
        Modifier scroller = ImagineActionLambda.wrapInFlow(
                modifier, self, 56);

        // Children of the root Section in order: the branch body first, then the optional text
        // input.
        ArrayList crossAlignList = CollectionUtils2.newList();

        // Every branch assigns this, and any other content type throws before it would be read.
        BaseComponent body;

        if (content instanceof GlimmerContent) {
            // Full-size modifier with a bounds weight of 1.0f, used for the outer glimmer spec.
            Modifier menu = BoundsReader.bounds(
                    ModifierFactory2.withSize(Modifier.Companion, 100.0f),
                    null, 1.0f, null, null);
            // The same value goes into each row spec and into the outer spec of this branch.
            final Integer glimmerOpacity = 2;
            final long glimmerCols = AnalyticsLoggerFactory.timestampNow();
            TextStyle2 textStyle = TextDefaults.body;
            ComponentContext2 context2 = component.componentContext;
            FeatureFlags5 flags = context2.treeConfig;
            // The three tree flags are copied once and passed to every spec builder below, so all
            // rows share one configuration.
            boolean compact = flags.incrementalMountEnabled;
            ScrollPolicy scrollPolicy = flags.scrollPolicy;
            boolean rtl = flags.visibilityProcessingEnabled;
            Integer valueKind = IntConstants.DEFAULT;

            // Collects one Section per placeholder row, which becomes the content of the outer
            // spec.
            ListBuilder sectionList = new ListBuilder();

            // Four rows, each holding five glimmer placeholders.
            int idx = 0;
            FontContext fonts;
            // idx starts at 0 and the check at the bottom breaks once it reaches 4, so the body
            // runs four times, for idx 0 to 3.
            while (true) {
                Modifier background = LayoutFactory.withSize(
                        Modifier.Companion, 100.0f);

                // Each row holds a leading ItemRow followed by an AccountSectionSpec that contains
                // the row's five placeholders.
                ArrayList items = CollectionUtils2.newList();
                Dimension2 thumbValue = Dimension2.of(thumbSize);
                // Packed with the same bit pattern as containerWidth; for example, a bias of 7.9
                // becomes 7 in the low bits.
                Dimension2 biasValue = Dimension2.of((int) gradientBias | 0x7ff9000000000000L);
                Dimension2 zeroValue = SpacingFactory.getZeroDimension2();
                Modifier glimmerModifier = GlimmerStyles.withColors(
                        AnalyticsLoggerFactory.fullSizeValue(),
                        Dimension2.of(cornerSize),
                        Dimension2.of(borderSize));
                items.add(new ItemRow(glimmerModifier,
                        thumbValue,
                        biasValue,
                        zeroValue,
                        null, null, null, valueKind, idx));

                // Full-size modifier offset by the packed container width; it positions the row's
                // inner spec.
                Modifier alpha = ModifierFactory2.offset(
                        ModifierFactory2.withSize(Modifier.Companion, 100.0f),
                        containerWidth);

                RowCollection glimmerCollection = DrawableFactory
                        .createRowCollection(context2);

                // The inner loop runs from idx up to idx + 4, so row 2 gives i = 2, 3, 4, 5, 6; i
                // values overlap between rows, but the pair (idx, i) differs for every
                // placeholder, which keeps keys built from both apart.
                final int launchCount = idx + 5;
                for (int i = idx; i < launchCount; ++i) {
                    String glimmerKey = StringUtils2.concatStringIntStringInt(
                            idx, i, "glimmer_", "_");
                    ArrayList itemList2 = CollectionUtils2.newList();

                    // Each placeholder gets 100 for both full-size values and the thumb size for
                    // its dimension.
                    Float fullSize = 100.0f;
                    itemList2.add(new ItemRow(
                            null,
                            Dimension2.of(thumbSize),
                            null,
                            null,
                            null,
                            fullSize,
                            fullSize,
                            valueKind, i));

                    // Adds the placeholder as a Section under its key into this row's collection,
                    // whose rowList feeds the row spec below.
                    RowCollection.addRow(
                            new Section(
                                    Modifier.Companion,
                                    null, null, null,
                                    null, null, null, null,
                                    itemList2, false),
                            glimmerCollection, glimmerKey);
                }
                // Assigned inside the loop because it is read after the loop for countSpec; the
                // loop always runs at least once, so it is set before that use.
                fonts = context2.fonts;
                ColorRequest rowSpec = ComponentFactory11.createMatchFirstSpec(
                        context2, scrollPolicy, DimensionUtils.resolve(fonts, glimmerCols), compact, rtl);
                // Row spec using the emptyCard decoration, the offset modifier and the five rows
                // collected above.
                items.add(new AccountSectionSpec(
                        textStyle,
                        emptyCard,
                        null,
                        null,
                        null,
                        alpha,
                        null,
                        rowSpec,
                        glimmerCollection.rowList,
                        null, null, null, null, null, null, null,
                        off,
                        off,
                        null,
                        null,
                        glimmerOpacity,
                        null,
                        null,
                        valueKind,
                        null, null, null, null, null,
                        true, true, true, true, false));

                // Wraps the row in a full-size Section and appends it to sectionList, passing idx
                // along as its position.
                ListBuilder.add(new Section(
                                background,
                                null, null, null,
                                null, null, null, null,
                                items, false),
                        sectionList, null, null,
                        idx, -1.0f, -1.0f, false, true);

                if (++idx >= 4) {
                    break;
                }
            }

            // Count spec for the outer list, built with the same fonts, flags and column size as
            // the rows.
            SizedSpec countSpec = ComponentFactory11.createCountSpec(
                    context2, scrollPolicy, DimensionUtils.resolve(fonts, glimmerCols), compact, rtl);

            // Outer glimmer spec: cardBack decoration, the full-size menu modifier and the four
            // row Sections.
            body = new AccountSectionSpec(
                    textStyle,
                    cardBack,
                    null,
                    null,
                    null,
                    menu,
                    null,
                    countSpec,
                    sectionList,
                    null, null, null, null, null, null, null,
                    off,
                    off,
                    null,
                    null,
                    glimmerOpacity,
                    null,
                    null,
                    valueKind,
                    null, null, null, null, null,
                    true, true, true, true, false);
        } else if (content instanceof ActiveContent) {
            // Full-size modifier spaced by the default spacing; it becomes the body's modifier.
            Modifier full = BoundsReader.bounds(
                    ModifierFactory2.withSize(Modifier.Companion, 100.0f),
                    null, 1.0f, null, null);
            final long paddingSize = SpacingFactory.getDefaultSpacing();
            Modifier centered = AnalyticsLoggerFactory.spaced(
                    full, paddingSize);

            final Integer hapticSize = 2;
            // Retry callback built from the remembered State; the RetryContent branch builds the
            // same kind of callback with a different int.
            RetryAction hapticHandler = RetryAction.of(fallbackTitle, 52);
            final long gridSize = AnalyticsLoggerFactory.timestampNow();
            TextStyle2 textStyle = TextDefaults.body;
            ComponentContext2 context2 = component.componentContext;
            FeatureFlags5 flags = context2.treeConfig;
            boolean perfEnabled = flags.incrementalMountEnabled;
            ScrollPolicy scrollPolicy = flags.scrollPolicy;
            boolean rtl = flags.visibilityProcessingEnabled;
            Integer valueKind0 = IntConstants.DEFAULT;

            // Accumulates keyed components in insertion order; its rowList becomes the body's
            // rows, so the upsell row, then the header, then the items appear in that order.
            ComponentCollector collector = new ComponentCollector(context2);

            // The upsell row is added only when the snapshot asks for it.
            if (state.showUpsell) {
                ExecutorContext session = self.userSession;
                UpsellMarker marker = UpsellMarker.INSTANCE;

                Modifier paddedModifier = AnalyticsLoggerFactory.withPadding(
                        Modifier.Companion,
                        Dimension2.of(paddingSize),
                        DimensionUtils.fullWidth());

                Modifier mvModifier = ModifierFactory2.offsetBits(
                        paddedModifier, AnalyticsLoggerFactory.fullSizeValue());

                ArrayList cmList2 = CollectionUtils2.newList();

                RetryAction buyClick = RetryAction.of(
                        self, 51);

                // Availability is checked for the collector's scope, the session and the fixed
                // chat URI, and is stored in the upsell row.
                boolean available = MetaAiUtils.isFeatureAvailableForSession(
                        collector.getScope(), session, "meta-ai://chat");

                // Both launchers share the collector, receiver and click handler, and differ only
                // in their final int.
                ChatUpsellLauncher gotoUpsell = new ChatUpsellLauncher(
                        collector, self, clickHandler, 5);
                ChatUpsellLauncher gotoMetaAi = new ChatUpsellLauncher(
                        collector, self, clickHandler, 6);

                // Configured texts win over the bundled string resources when not empty.
                String titleText = StringResources2.getString(collector, 2132028925);
                // When the configured string is empty, the bundled resource text is used instead;
                // for example, an empty configured title leaves titleStr equal to titleText.
                // selectedElement is reused for all four texts.
                String selectedElement = BooleanUtils2.getStringOr(
                        DialogUtils.getScopeHandle(session), 1225827419110441518L);
                String titleStr = selectedElement.length() != 0 ? selectedElement : titleText;

                String hintText = StringResources2.getString(collector, 2132028924);
                selectedElement = BooleanUtils2.getStringOr(
                        DialogUtils.getScopeHandle(session), 1225827419110507055L);
                String hintStr = selectedElement.length() != 0 ? selectedElement : hintText;

                String buyBtnText = StringResources2.getString(collector, 2132028923);
                selectedElement = BooleanUtils2.getStringOr(
                        DialogUtils.getScopeHandle(session), 1225827419110638128L);
                String buyBtnStr = selectedElement.length() != 0 ? selectedElement : buyBtnText;

                String chatBtnText = StringResources2.getString(collector, 2132028922);
                selectedElement = BooleanUtils2.getStringOr(
                        DialogUtils.getScopeHandle(session), 1225827419110703665L);
                String chatBtnStr = selectedElement.length() != 0 ? selectedElement : chatBtnText;

                // The theme resolved from the session styles the upsell row.
                UpsellTheme upsellTheme = FeatureGate2.resolve(session);
                cmList2.add(new UpsellRow(
                        upsellTheme,
                        titleStr, hintStr,
                        buyBtnStr, chatBtnStr,
                        buyClick,
                        gotoUpsell, gotoMetaAi, available));
                Section cmComponent2 = new Section(mvModifier,
                        null, null, null,
                        null, null, null, null,
                        cmList2, false);
                // The RetryContent branch uses the same key for its own error row.
                ComponentCollector.addComponent(cmComponent2, collector, "upsell_component");
            }

            // Header is added only when the model asks for one; here it is enabled, while the
            // RetryContent branch adds it disabled.
            if (model.showHeader) {
                ItemKind headerSpec = ItemKind.HEADER;
                ModifierSet footerSpec = ModifierSet.DEFAULT_SET;
                ItemKind spacing = ItemKind.DIVIDER;

                FlowHeaderConfig header = new FlowHeaderConfig();
                header.onHintClick = onTap;
                header.onViewClick = onSecondary;
                header.onCreateClick = onPrimary;
                header.onItemLongClick = onLong;
                header.enabled = true;
                header.headerSpec = headerSpec;
                header.footerSpec = footerSpec;
                header.spacing = spacing;
                header.titleRes = 2132028965;
                header.descriptionRes = 2132029481;
                header.actionRes = 2132029630;
                ComponentCollector.addComponent(header, collector, "flow_header");
            }

            // A mutable holder starting with an empty string, handed to ItemRenderData so the
            // items can share and update one value.
            ColorToken nextToken = DrawableFactory.newObjectRef();
            nextToken.element = new String();

            ActiveContent active = (ActiveContent) content;
            // The item count and the text source both come from the same ActiveContent.
            int activeCount = active.count;
            TextSource titleText = ListUtils2.textOf(active.items);

            ThreadPool pool = ThreadPool.create(136);
            // Adds the item section with the render data; the int after activeCount is 0 here and
            // 1 in the RetryContent branch.
            ComponentCollector.addSection(collector, ItemKeyFactory.INSTANCE, null, titleText, pool,
                    new ItemRenderData(
                            cardBackground, emptyTile, emptyCard,
                            boxMod, self, buildItem,
                            nextToken, cellAlpha, cellSize,
                            activeCount, 0, thumbSize, cornerSize, borderSize,
                            cellWidth, bottomSpacing));

            // Count spec derived from the unread count for the timestamp-based grid size.
            SizedSpec countSpec = ComponentFactory11.createCountSpec(
                    context2, scrollPolicy,
                    FragmentTransactionFactory.getUnreadCount(context2, gridSize), perfEnabled, rtl);

            // Active body: click dispatch, spaced modifier, optional feedback card, the
            // collector's rows and the edit callback.
            body = new AccountSectionSpec(
                    textStyle,
                    null,
                    null,
                    hearClr,
                    null,
                    centered,
                    feedbackCard,
                    countSpec,
                    collector.rowList,
                    editCallback,
                    null, null, null, null, null, null,
                    off,
                    off,
                    null,
                    null,
                    hapticSize,
                    null,
                    null,
                    valueKind0,
                    null,
                    null,
                    hapticHandler,
                    null,
                    null,
                    true, true, true, true, false);
        } else if (content instanceof EmptyContent) {
            // The empty state carries only a retry callback; the feedback input can still be
            // appended after it.
            RetryAction tryAgainCb = RetryAction.of(self, 53);
            body = new EmptyStateComponent(Modifier.Companion, tryAgainCb);
        } else {
            // Any content type other than the four handled here throws, so body is always assigned
            // when execution reaches the end.
            if (!(content instanceof RetryContent)) {
                throw CoroutineErrors.unexpectedBranch();
            }
            Modifier full = BoundsReader.bounds(
                    ModifierFactory2.withSize(Modifier.Companion, 100.0f),
                    null, 1.0f, null, null);
            final long paddingSize = SpacingFactory.getDefaultSpacing();
            Modifier centered = AnalyticsLoggerFactory.spaced(
                    full, paddingSize);

            final Integer hapticSize = 2;
            RetryAction hapticHandler = RetryAction.of(fallbackTitle, 54);
            final long gridSize = AnalyticsLoggerFactory.timestampNow();
            TextStyle2 textStyle = TextDefaults.body;
            ComponentContext2 context2 = component.componentContext;
            FeatureFlags5 flags = context2.treeConfig;
            boolean perfEnabled = flags.incrementalMountEnabled;
            ScrollPolicy scrollPolicy = flags.scrollPolicy;
            boolean rtl = flags.visibilityProcessingEnabled;
            Integer valueKind0 = IntConstants.DEFAULT;

            ComponentCollector collector = new ComponentCollector(context2);

            RetryContent retry = (RetryContent) content;
            // The error code is copied into the FlowItem's error field below.
            int retryComponent = retry.errorCode;

            Modifier paddedModifier = AnalyticsLoggerFactory.withPadding(
                    Modifier.Companion,
                    Dimension2.of(paddingSize),
                    DimensionUtils.fullWidth());

            Modifier mvModifier = ModifierFactory2.offsetBits(
                    paddedModifier, AnalyticsLoggerFactory.fullSizeValue());

            ArrayList cmList2 = CollectionUtils2.newList();

            ExecutorContext session = userSession;
            // The Android context comes from the collector's scope and is used only for the
            // eligibility check.
            Context ctx = collector.getScope().androidContext;

            final boolean upsellEligible = ContextChecks.isEligible(ctx, (FbUserSession) session);

            // The two error callbacks differ only in their final int and become the retry and
            // enable buttons.
            ErrorArgs errorArgs2 = ErrorArgs.create(clickHandler, self, collector, 31);
            ErrorArgs errorArgs3 = ErrorArgs.create(clickHandler, self, collector, 32);

            // Error row: two buttons, the upsell eligibility flag and the error code, wrapped in a
            // padded Section.
            FlowItem flowItem = new FlowItem();
            flowItem.retryButton = errorArgs2;
            flowItem.enableButton = errorArgs3;
            flowItem.upsellEnabled = upsellEligible;
            flowItem.error = retryComponent;
            cmList2.add(flowItem);
            Section cmComponent2 = new Section(mvModifier,
                    null, null, null,
                    null, null, null, null,
                    cmList2, false);
            ComponentCollector.addComponent(cmComponent2, collector, "upsell_component");

            if (model.showHeader) {
                ItemKind headerSpec = ItemKind.HEADER;
                ModifierSet footerSpec = ModifierSet.DEFAULT_SET;
                ItemKind spacing = ItemKind.DIVIDER;

                FlowHeaderConfig header = new FlowHeaderConfig();
                header.onHintClick = onTap;
                header.onViewClick = onSecondary;
                header.onCreateClick = onPrimary;
                header.onItemLongClick = onLong;
                // Same header callbacks and resources as the active branch, but disabled.
                header.enabled = false;
                header.headerSpec = headerSpec;
                header.footerSpec = footerSpec;
                header.spacing = spacing;
                header.titleRes = 2132028965;
                header.descriptionRes = 2132029481;
                header.actionRes = 2132029630;
                ComponentCollector.addComponent(header, collector, "flow_header");
            }

            ColorToken nextToken = DrawableFactory.newObjectRef();
            nextToken.element = new String();

            // Item count and text source come from the RetryContent, mirroring the active branch.
            int nextTokenAlt = retry.count;
            TextSource titleText = ListUtils2.textOf(retry.items);

            ThreadPool pool = ThreadPool.create(138);
            // Added with ErrorFactory as the key factory and 1 as the flag that the active branch
            // sets to 0.
            ComponentCollector.addSection(collector, ErrorFactory.INSTANCE, null, titleText, pool,
                    new ItemRenderData(
                            emptyTile, cardBackground, emptyCard,
                            boxMod, self, buildItem,
                            nextToken, cellSize, cellAlpha,
                            nextTokenAlt, 1, thumbSize, cornerSize, borderSize,
                            cellWidth, bottomSpacing));

            SizedSpec countSpec = ComponentFactory11.createCountSpec(
                    context2, scrollPolicy,
                    FragmentTransactionFactory.getUnreadCount(context2, gridSize), perfEnabled, rtl);

            // Same shape as the active body; only the rows and the retry callback differ.
            body = new AccountSectionSpec(
                    textStyle,
                    null,
                    null,
                    hearClr,
                    null,
                    centered,
                    feedbackCard,
                    countSpec,
                    collector.rowList,
                    editCallback,
                    null, null, null, null, null, null,
                    off,
                    off,
                    null,
                    null,
                    hapticSize,
                    null,
                    null,
                    valueKind0,
                    null,
                    null,
                    hapticHandler,
                    null,
                    null,
                    true, true, true, true, false);
        }

        // The body always comes first among the root's children.
        crossAlignList.add(body);
        if (showFeedback) {
            // The input is built from the snapshot's caption and an empty string, and shares
            // colorToken with the feedback card.
            String caption = state.caption;
            Modifier inputModifier = TextStyles.styled(component,
                    ModifierFactory2.withSize(Modifier.Companion, 100.0f), ItemKind.INPUT, null);
            ImagineActionLambda inputAction = ImagineActionLambda.of(self, 57);
            long inputTime = AnalyticsLoggerFactory.timestampNow();
            TextFieldStyle fieldStyle = TextFieldStyle.PLAIN;
            crossAlignList.add(new TextInputComponent(inputModifier, colorToken, fieldStyle, "", caption,
                    null, null, null, null, null, null,
                    inputAction, 0, inputTime, true, false, true));
        }
        // Root Section centered on both axes, holding the body and the optional input.
        return new Section(scroller,
                null, null, null,
                mainAlign, crossAlign, null, null,
                crossAlignList, false);
    }

    /**
     * Lays out one item: a child chosen by the content type, a click wrapper on the container, a
     * scale spec and an ItemAction that carry the same item, title and index.
     */
    public static ItemLayout buildItem(Drawable imageDrawable,
            ComponentScope composeScope,
            Modifier container,
            Modifier placeholder,
            InspirationCanvasRenderer self,
            ItemSource item,
            CanvasItemType content,
            String titleText,
            int index, long textSize, boolean isHighlight) {

        // Clicks on the container go to an ItemClickHandler built from the item, content type,
        // title and index.
        Modifier combined = ComponentPadding.wrap(container,
                new ItemClickHandler(item, self, content, titleText, index, 2));

        // A highlighted item keeps full scale (1.0, 1.0) with the default kind; any other item
        // uses the shrunk kind with 0.8 and 0.97.
        ScaleSpec centerZoom = isHighlight
                ? new ScaleSpec(IntConstants.DEFAULT, 1.0f, 1.0f)
                : new ScaleSpec(IntConstants.SHRUNK, 0.8f, 0.97f);

        Alignment3 mainAlign = Alignment3.CENTER;
        Alignment2 crossAlign = Alignment2.FLEX_START;

        ArrayList childComponents = CollectionUtils2.newList();
        Component itemChild;

        // Ordinal 0 gives a button-group holder, 1, 3 and 4 give an image with a caption, and 2
        // gives a local bitmap, a loading timestamp or an empty component; any other ordinal
        // throws.
        switch (content.ordinal()) {
            case 0:
                ButtonGroupModel model = ButtonGroupModel.create(item, self, 86);
                ItemHolder13 holder = new ItemHolder13();
                holder.item = item;
                holder.onSelectCandidate = model;
                itemChild = holder;
                break;

            case 1:
            case 3:
            case 4:
                String hint = item.text;
                // With no text there is no image source, so the load state below becomes the
                // loading state instead of success.
                ImageSource imageSource = (hint != null)
                        ? ImageSource2.of(hint, null)
                        : null;

                // Background of the caption overlay, built from the passed drawable.
                Modifier colorBack = ButtonHelper.createBackground(imageDrawable,
                        BoundsReader.boundsOf(
                                ListUtils.toLegacyColor(Modifier.Companion)));

                ArrayList bottomInfoComponents = CollectionUtils2.newList();
                String title = item.label;

                // Used for two of the text modifier's paddings, with 32.0f as the last one.
                final Float col1Size = 12.0f;

                bottomInfoComponents.add(new TextComponent2(
                        null,
                        ModifierFactory2.createModifier(Modifier.Companion,
                                null, null, null, null,
                                col1Size, col1Size, 32.0f),
                        TextAlignment.TEXT_START,
                        null,
                        VerticalAlignment.TOP,
                        ItemKind.TEXT,
                        ModifierSet.DEFAULT_SET,
                        DefaultConfig.INSTANCE,
                        title,
                        null,
                        null,
                        null,
                        null,
                        2,
                        0, 0, false, false, false, false));
                Section bottomComponent = new Section(
                        colorBack,
                        null, null, null,
                        null,
                        Alignment2.FLEX_END,
                        null, null,
                        bottomInfoComponents, false);
                // Center-cropped image with the caption Section as overlay and the passed
                // placeholder modifier.
                itemChild = new ImageComponent(
                        ImageView.ScaleType.CENTER_CROP,
                        imageSource,
                        bottomComponent,
                        placeholder,
                        (ImageLoadState) (imageSource != null
                                ? SuccessState2.INSTANCE
                                : LoadingState8.INSTANCE),
                        null, null, null, null, null, null, null, null,
                        150, textSize, true,
                        false, false);
                break;

            case 2:
                Bitmap customImage = null;
                Uri uri = item.uri;
                // The bitmap is loaded only for a non-null URI on an item of the local-image kind,
                // using the scope's Android context.
                if (uri != null && item.kind == IntConstants.LOCAL_IMAGE) {
                    Bitmap bitmap = ImageFileSaver.loadBitmap(
                            DrawableFactory.getContext(composeScope), uri);
                    customImage = bitmap;
                }
                Modifier grayBack = ListUtils.withAlpha(
                        Modifier.Companion, 75);

                Integer valueKind = item.kind;
                // A local-image item whose bitmap was loaded is scaled with 720 and shown; a
                // loading item shows a timestamp; everything else, including a local image with a
                // null URI, gets an empty component.
                if (valueKind == IntConstants.LOCAL_IMAGE && customImage != null) {
                    Bitmap scaled = ImageFileSaver.scaleBitmap(customImage, 720);
                    ImageSourceOption defaultOption = ImageSource2.DEFAULT;
                    BitmapSource bitmapSource = new BitmapSource(scaled);
                    itemChild = new ImageComponent(
                            ImageView.ScaleType.CENTER_CROP,
                            bitmapSource,
                            null,
                            grayBack,
                            SuccessState2.INSTANCE,
                            null, null, null, null, null, null, null, null,
                            150, textSize, true, false, false);
                } else if (valueKind == IntConstants.LOADING) {
                    // The timestamp field receives textSize, and the grey modifier is its
                    // background.
                    TimestampComponent timestampComponent = new TimestampComponent();
                    timestampComponent.timestamp = textSize;
                    timestampComponent.modifier = grayBack;
                    itemChild = timestampComponent;
                } else {
                    itemChild = DrawableFactory.emptyComponent();
                }
                break;

            default:
                throw CoroutineErrors.unexpectedBranch();
        }
        // Exactly one child is added, whichever case was taken.
        childComponents.add(itemChild);
        // Wraps the child in a Section aligned to the start on the cross axis, together with the
        // click modifier, the scale spec and the item's action.
        return new ItemLayout(
                new Section(Modifier.Companion,
                        null, null, null,
                        mainAlign, crossAlign, null, null,
                        childComponents, false),
                combined,
                centerZoom,
                new ItemAction(self, content, item, titleText, index, 1, isHighlight),
                null);
    }
}
