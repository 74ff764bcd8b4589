/*
 * One Function1 whose behaviour is chosen by switchId, with the generic state and chunk fields and
 * the two strings read as different things in each branch. Branch 0 builds a response component
 * tree from a RenderState and ChunkInfo and logs chunk render markers. It can also add a details
 * section of chips, account rows or placeholder rows. Branches 1 and 2 build a delta-processing
 * logger from a FrameHolder and annotate it with isPartial. The default branch writes both strings
 * into the resolved config state, collects call-to-action annotations and logs an upsell event.
 * Branch 0 returns the wrapped section; every other branch returns Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;

public final class RenderLambda extends LambdaBase implements Function1 {
    /**
     * Chooses the invoke branch; any value other than 0, 1 or 2 goes to the default branch.
     */
    public final int switchId;
    /**
     * Cast per branch to RenderState, FrameHolder or UpsellLogger, so a state that does not match
     * switchId fails with ClassCastException.
     */
    public final Object state;
    public final String pageToken;
    /**
     * Read as a ChunkInfo in branch 0, a Long in branches 1 and 2, and a Map in the default
     * branch.
     */
    public final Object chunk;
    public final String fallbackText;
    public final boolean isPartial;

    public RenderLambda(Object state, Object chunk, String pageToken, String fallbackText, int switchId, boolean isPartial) {
        this.switchId = switchId;
        this.state = state;
        this.pageToken = pageToken;
        this.chunk = chunk;
        this.fallbackText = fallbackText;
        this.isPartial = isPartial;
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        switch (switchId) {
            case 0: {
                ComponentScope composeScope = (ComponentScope) value;
                Preconditions2.requireArg(composeScope, 0);
                FeatureKey featureKey = new FeatureKey(FeatureCheck.class);
                ComponentContext2 context = composeScope.getContext();
                ThemeTokenResolver resolver = LayoutFactory.createEmptyHolder(context.themeSource);
                ResolverOptions options = new ResolverOptions();
                options.resolver = resolver;
                options.flag = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The feature key and resolver options are built up front because they are handed
                // to wrapSection together with the outer section at the end.
                Pair2[] pairs = Pair2.of(featureKey, options);
                RenderState renderState = (RenderState) state;
                String pageTokenValue = pageToken;
                ChunkInfo chunkInfo = (ChunkInfo) chunk;
                String fallback = fallbackText;
                boolean partial = isPartial;
                BaseStyle token = Modifier.Companion;
                ArrayList list = CollectionUtils2.newArrayList();
                SheetKey2 medium = SheetKey2.MEDIUM;
                Dimension2 mediumDim = Dimension2.of(medium);
                SheetKey2 small = SheetKey2.SMALL;
                Modifier rootModifier = ModifierFactory2.buildRowModifier(token, mediumDim, Dimension2.of(small));
                ComponentBuilder2 builder = ComponentBuilderFactory.createBuilder(context);
                // The text shown is the page token when present, otherwise the fallback text,
                // otherwise an empty string, so the component never receives null text.
                if (pageTokenValue == null) {
                    if (fallback == null) {
                        fallback = "";
                    }
                } else {
                    fallback = pageTokenValue;
                }
                // isPartial is the only caller-supplied value in this configuration; every other
                // argument is fixed.
                Exchange config = new Exchange(null, -18, -1, partial, true, false, false, false, false, false, false, false, false, false);
                long defaultId = RenderState.defaultId;
                FbUserSession session = renderState.userSession;
                ItemList items = ItemList.empty();
                ModifierSet modifierSet = ModifierSet.DEFAULT;
                // The session must be present here because the component takes it as its first
                // argument.
                Preconditions2.checkNotNull(session);
                RichResponseComponent component = new RichResponseComponent(session, null, config, null, modifierSet, null, fallback, null, items, true, false, false);
                // Render progress is only logged for text without a page token
                if (pageTokenValue == null) {
                    BottomSheetState2 sheet = renderState.sheetState;
                    int index = chunkInfo.index;
                    boolean notLast = !partial;
                    // Each rendered chunk overwrites total_chunk_rendered with its index and marks
                    // a point named after it, for example chunk_3_rendered for index 3; Locale.US
                    // keeps the digits ASCII.
                    SummaryLogger.annotate((SummaryLogger) LazyProvider4.get(sheet.providerHolder), "total_chunk_rendered", String.valueOf(index));
                    SummaryLogger.markPoint((SummaryLogger) LazyProvider4.get(sheet.providerHolder), String.format(Locale.US, "chunk_%d_rendered", Arrays.copyOf(CollectionUtils2.formatArgs(index), 1)));
                    // The flags on the sheet state make first_token_rendered and
                    // last_token_rendered fire at most once per sheet, however many chunks arrive.
                    if (!sheet.firstTokenRendered) {
                        sheet.firstTokenRendered = true;
                        SummaryLogger.markPoint((SummaryLogger) LazyProvider4.get(sheet.providerHolder), "first_token_rendered");
                    }
                    // last_token_rendered fires on the first chunk that is not partial, since
                    // notLast is simply the negation of isPartial.
                    if (notLast && !sheet.lastTokenRendered) {
                        sheet.lastTokenRendered = true;
                        SummaryLogger.markPoint((SummaryLogger) LazyProvider4.get(sheet.providerHolder), "last_token_rendered");
                    }
                }
                // The response component is added to the list before any details section, so the
                // details render below it.
                ListUtils.addComponent(component, rootModifier, builder, list);
                BottomSheetState2 sheet = renderState.sheetState;
                // Details need the sheet flag enabled and text without a page token. With items,
                // the section shows a title plus chips or rows. Without items, it shows a
                // placeholder only when showPlaceholder and hasDetails both hold.
                if (BooleanUtils2.isEnabled(sheet.detailsEnabled) && pageTokenValue == null) {
                    List chunkItems = chunkInfo.items;
                    if (chunkItems != null) {
                        Modifier headerModifier = ModifierFactory2.createHeaderModifier(token, AnalyticsLogger.headerPadding(), Dimension2.of(medium));
                        ArrayList sectionChildren = CollectionUtils2.newArrayList();
                        String title = StringResources2.getString(composeScope, 2132038733);
                        TextStyle2 titleStyle = TextStyle2.TITLE_2;
                        TextColor primary = TextColor.PRIMARY;
                        MigColorScheme scheme = renderState.colorScheme;
                        Modifier titleModifier = ModifierFactory2.createFillModifier(token, Dimension2.of(medium), Dimension2.of(small));
                        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                        ClickableSpanProvider fontStyle = Typography.DEFAULT;
                        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                        int i = 0;
                        sectionChildren.add(new TextComponent(alignment, truncateAt, fontStyle, null, titleModifier, null, verticalAlignment, primary, null, titleStyle, scheme, null, null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                        // With details, only TwoStringKey items become chips; other item types in
                        // the chunk are dropped.
                        if (renderState.sheetState.hasDetails()) {
                            ArrayList keyItems = CollectionUtils2.newArrayList();
                            for (Object item : chunkItems) {
                                if (item instanceof TwoStringKey) {
                                    keyItems.add(item);
                                }
                            }
                            GradientDrawable drawable = DrawableFactory.newGradientDrawable();
                            int index = 0;
                            drawable.setShape(0);
                            MigColorScheme itemScheme = renderState.colorScheme;
                            StringResolver.applySchemeDrawableColor(drawable, ColorRole.FILL, itemScheme);
                            // The corner radius is 16 scaled by the context density, for example
                            // 32 px at density 2.0; the placeholder branch uses the same
                            // background.
                            drawable.setCornerRadius(ListUtils.getDensity(composeScope.getContext()) * 16.0F);
                            Modifier itemModifier = ModifierFactory2.createEndModifier(token, Dimension2.of(medium));
                            long spacing = SpacingFactory.getDefaultSpacing();
                            Modifier wrapped = ButtonHelper.wrapBackground(drawable, ComponentFactory2.applyCenterLong(itemModifier, spacing));
                            ArrayList chips = CollectionUtils2.newArrayList();
                            for (Object item : keyItems) {
                                i++;
                                // index holds the previous value of i, so it only turns negative
                                // if i overflows; the guard then fails instead of continuing.
                                if (index < 0) {
                                    IterationGuard.fail();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                TwoStringKey key = (TwoStringKey) item;
                                String first = key.firstKey;
                                String second = key.secondKey;
                                // Each chip gets its own callback and target objects bound to
                                // renderState.
                                ToggleCallback callback = new ToggleCallback(renderState, 55);
                                IndexedLambda target = IndexedLambda.create(renderState, 0);
                                Preconditions2.requireArg(first, 0);
                                Preconditions2.requireArg(second, 1);
                                ChipItem chip = new ChipItem();
                                chip.firstKey = first;
                                chip.secondKey = second;
                                chip.scheme = itemScheme;
                                chip.callback = callback;
                                chip.target = target;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                chips.add(chip);
                                // After each chip, a colored item is appended through
                                // addColoredItem while index stays below the value sizeOf returns
                                // for keyItems.
                                if (index < CoroutineErrors.sizeOf(keyItems)) {
                                    UiFactory.addColoredItem(ComponentFactory2.applyEndLong(token, spacing), itemScheme, chips, 0);
                                }
                                // index trails i by one, so at the check above it is the
                                // zero-based position of the chip just added.
                                index = i;
                            }
                            sectionChildren.add(new Section(wrapped, null, null, null, null, null, null, null, chips, false));
                        } else {
                            // Without details, every chunk item goes into the row collection, not
                            // only TwoStringKey items, and the counter holder is shared with the
                            // per-row function.
                            CounterHolder counter = new CounterHolder(0);
                            Modifier listModifier = AnalyticsLogger.withVerticalPadding(ModifierFactory2.withDimension(ModifierFactory2.fromLong(token, RenderState.defaultId), Dimension2.of(small)), medium);
                            ButtonSpec badge = BadgeFactory.createBadge(composeScope, null, Dimension2.of(small), null, Dimension2.of(small));
                            Boolean falseFlag = false;
                            long timeMillis = AnalyticsLoggerFactory.nowMillis();
                            TextStyle2 textStyle = TextDefaults.title;
                            ComponentContext2 context1 = composeScope.getContext();
                            FeatureFlags5 configHolder = context1.treeConfig;
                            ScrollPolicy scrollPolicy = configHolder.scrollPolicy;
                            boolean compactLayout = configHolder.incrementalMountEnabled;
                            boolean legacyRow = configHolder.visibilityProcessingEnabled;
                            Integer integer = IntConstants.DEFAULT_VALUE;
                            RowCollection rows = DrawableFactory.createRowCollection(context1);
                            RowCollection.add(rows, chunkItems, DispatchFunction.forIndex(124), MultiFunction.create(counter, renderState, 20));
                            // The tree config's scroll policy and its two boolean flags shape the
                            // account status spec, together with the value resolveIndexedLong
                            // gives for the scope args, index 1 and the current time.
                            AccountStatus accountStatus = ComponentFactory11.createNoWrapMinSpec(context1, scrollPolicy, StringResolver.resolveIndexedLong(composeScope.getArgs(), 1, timeMillis), compactLayout, legacyRow);
                            ListBuilder listBuilder = rows.listBuilder;
                            sectionChildren.add(new AccountSectionSpec(textStyle, badge, null, null, null, listModifier, null, accountStatus, listBuilder, null, null, null, null, null, null, null, falseFlag, falseFlag, null, null, null, null, null, integer, null, null, null, null, null, true, true, true, true, false));
                        }
                        list.add(new Section(headerModifier, null, null, null, null, null, null, null, sectionChildren, false));
                    } else if (chunkInfo.showPlaceholder && sheet.hasDetails()) {
                        GradientDrawable drawable = DrawableFactory.newGradientDrawable();
                        int i = 0;
                        drawable.setShape(0);
                        MigColorScheme scheme = renderState.colorScheme;
                        StringResolver.applySchemeDrawableColor(drawable, ColorRole.FILL, scheme);
                        drawable.setCornerRadius(ListUtils.getDensity(composeScope.getContext()) * 16.0F);
                        Modifier headerModifier = ModifierFactory2.createHeaderModifier(token, AnalyticsLogger.headerPadding(), Dimension2.of(medium));
                        ArrayList sectionChildren = CollectionUtils2.newArrayList();
                        String title = StringResources2.getString(composeScope, 2132038733);
                        TextStyle2 titleStyle = TextStyle2.TITLE_2;
                        TextColor primary = TextColor.PRIMARY;
                        Modifier titleModifier = ModifierFactory2.createFillModifier(token, Dimension2.of(medium), Dimension2.of(small));
                        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                        ClickableSpanProvider fontStyle = Typography.DEFAULT;
                        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                        sectionChildren.add(new TextComponent(alignment, truncateAt, fontStyle, null, titleModifier, null, verticalAlignment, primary, null, titleStyle, scheme, null, null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                        Modifier itemModifier = ModifierFactory2.createEndModifier(token, Dimension2.of(medium));
                        long spacing = DimensionUtils.rawDoubleBits(16.0F);
                        Modifier wrapped = ButtonHelper.wrapBackground(drawable, ComponentFactory2.applyCenterLong(itemModifier, spacing));
                        ArrayList placeholderRows = CollectionUtils2.newArrayList();
                        // Three placeholder rows, separated by dividers
                        do {
                            Alignment3 center = Alignment3.CENTER;
                            ArrayList rowItems = CollectionUtils2.newArrayList();
                            // Each row uses two item indices, 2i and 2i+1, so the three rows get 0
                            // and 1, 2 and 3, and 4 and 5.
                            int baseIndex = i * 2;
                            ItemIndex firstIndex = ItemIndex.of(baseIndex);
                            ShapeKind shape = ShapeKind.ROUNDED_RECTANGLE;
                            ButtonStyle baseStyle = ButtonStyle.DEFAULT;
                            long zero = Clock4.getZero();
                            ButtonStyle squareStyle = baseStyle.withWidth(zero).withHeight(zero);
                            rowItems.add(new ButtonEntry(squareStyle, firstIndex, shape, 8));
                            ItemIndex secondIndex = ItemIndex.of(baseIndex + 1);
                            // The bar entry is 213 wide, with the full dimension as its height and
                            // padding of spacing, while the square entry before it takes its width
                            // and height from getZero.
                            ButtonStyle barStyle = (ButtonStyle) ButtonSpecFactory.create(baseStyle.withWidth(DimensionUtils.rawDoubleBits(213.0F)).withHeight(DimensionUtils.fullDimension()), Dimension2.of(spacing));
                            rowItems.add(new ButtonEntry(barStyle, secondIndex, shape, 6));
                            placeholderRows.add(new ColumnComponent(token, null, null, null, null, center, null, null, null, rowItems, false));
                            // Breaking at i == 2 skips the separator after the last row, so three
                            // rows get exactly two separators.
                            if (i >= 2) {
                                break;
                            }
                            UiFactory.addColoredItem(ComponentFactory2.applyEndLong(token, spacing), scheme, placeholderRows, 0);
                        } while (++i < 3);
                        sectionChildren.add(new Section(wrapped, null, null, null, null, null, null, null, placeholderRows, false));
                        list.add(new Section(headerModifier, null, null, null, null, null, null, null, sectionChildren, false));
                    }
                }
                // The outer section holds every child added to list, and wrapSection receives it
                // together with the feature pairs built at the start.
                return DrawableFactory.wrapSection(new Section(token, null, null, null, null, null, null, null, list, false), null, pairs);
            }
            case 1: {
                // Branches 1 and 2 differ only in the annotation call; both read chunk as a Long
                // and pass fallbackText before pageToken.
                DrawableFactory.checkArg(value);
                FrameHolder frameHolder = (FrameHolder) state;
                String fallback = fallbackText;
                MDCoreDeltaProcessingLogger logger = frameHolder.createDeltaLogger((Long) chunk, fallback, pageToken);
                // A null logger means nothing is annotated, and the branch simply returns Unit.
                if (logger != null) {
                    logger.onAnnotateIsPerThreadDeltaEnabled(isPartial);
                }
                break;
            }
            case 2: {
                DrawableFactory.checkArg(value);
                FrameHolder frameHolder = (FrameHolder) state;
                String fallback = fallbackText;
                MDCoreDeltaProcessingLogger logger = frameHolder.createDeltaLogger((Long) chunk, fallback, pageToken);
                if (logger != null) {
                    logger.onAnnotateStartReason(isPartial);
                }
                break;
            }
            default: {
                // Default branch: value is an optional Map of extra annotations, merged in only
                // when isPartial is true.
                Map map = (Map) value;
                ConfigState2 configState = ConfigLookup.resolve(ConfigEnv.current());
                // Both strings are written into the resolved config state before its three values
                // are read below.
                configState.configSource = pageToken;
                configState.configVersion = fallbackText;
                Map extras = (Map) chunk;
                AnnotationMap annotations = new AnnotationMap<>();
                annotations.putAll(extras);
                // Each call-to-action key is added only when its config value is non-null, so a
                // missing value leaves no key rather than a null entry.
                String ctaLabel = configState.configValue;
                if (ctaLabel != null) {
                    annotations.put("cta_label", ctaLabel);
                }
                String ctaAction = configState.configName;
                if (ctaAction != null) {
                    annotations.put("cta_action", ctaAction);
                }
                String ctaUrl = configState.configKey;
                if (ctaUrl != null) {
                    annotations.put("cta_url", ctaUrl);
                }
                // The extras and call-to-action keys are snapshotted first, and the caller's map
                // is then added after them in a second map.
                AnnotationMap baseAnnotations = annotations.snapshot();
                boolean includeExtra = isPartial;
                AnnotationMap merged = new AnnotationMap<>();
                merged.putAll(baseAnnotations);
                if (includeExtra && map != null) {
                    merged.putAll(map);
                }
                AnnotationMap mergedSnapshot = merged.snapshot();
                // An empty merge is logged as null rather than as an empty map.
                AnnotationMap result = mergedSnapshot.isEmpty() ? null : mergedSnapshot;
                ((UpsellLogger) state).logEvent(UpsellEntryPoint.DEFAULT_ENTRY, UpsellSurface.MP4C, result);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
