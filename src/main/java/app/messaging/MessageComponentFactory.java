/*
 * Turns message content into UI components. createTask draws a vertical marker column: an optional
 * line above, then a dot, status icon or status chip, then an optional line below. createPlan
 * renders the content item at a given index of a list and reports how many items it consumed. Both
 * read the shared renderConfig and styles fields, and createPlan checks them for null, so they
 * must be set before it runs. getDuration returns the timestamp field unchanged, while
 * getDurationFor picks its value from the kind of content item.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.meta.metaai.shared.litho.ui.coreux.text.MetaAIRichTextComponentV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class MessageComponentFactory implements TaskFactory {

    public TitleProvider renderConfig;

    public RichResponseContainerConfig styles;

    public long timestamp;

    @Override
    public final long getDuration() {
        return this.timestamp;
    }

    @Override
    public final long getDurationFor(RowModel component) {
        Preconditions2.checkNotNull(component);
        ThreadFlags flags = component.flags;
        // ItemListFlags, ContentItem2 and PlainContentItem map to 4 and every other kind maps to
        // 16, before DrawableFactory.durationFor converts the value; a null component fails the
        // check above.
        return DrawableFactory.durationFor(((flags instanceof ItemListFlags) || (flags instanceof ContentItem2)) ? 4 : flags instanceof PlainContentItem ? 4 : 16);
    }

    /**
     * Builds a centered column whose children, in order, are an optional leading line, a marker
     * (only when not collapsed) and an optional trailing line. With the COMPACT_LAYOUT feature the
     * column uses the medium width instead of the large one, the lines use the wide dimension and
     * the strong accent, and the marker is a status icon or dot. Without the feature the marker is
     * a status chip.
     */
    @Override
    public final Component createTask(BubbleWrapper bubble, Integer count, long lineOffset, boolean isLoading, boolean isCurrent, boolean collapsed, boolean showTrailingLine, boolean showLeadingLine) {
        boolean hasFeature = ColorResolver3.hasFeature(bubble, FeatureId.COMPACT_LAYOUT);
        long lifetime = hasFeature ? Clock4.getWideDimension() : Clock4.getScaledDimension(1);
        int color = ColorResolver3.resolveColor(bubble, hasFeature ? ColorToken.ACCENT_STRONG : ColorToken.ACCENT_WEAK, null);
        // pxSpace is the gap between the leading line and the marker, and it is 0 when collapsed
        // because no marker is drawn. pxSpace2 is the marker's top margin: the whole lineOffset
        // when there is no leading line, otherwise just that gap, so either way the marker sits
        // lineOffset pixels down.
        int pxSpace = !collapsed ? bubble.toPx(Clock4.getSmallDimension()) : 0;
        int pxSpace2 = !showLeadingLine ? bubble.toPx(lineOffset) : pxSpace;
        ComponentBox applyBase = BoxUtils.width(ComponentBox.EMPTY, hasFeature ? Clock4.getMediumDimension() : Clock4.getLargeDimension());
        long scaledDimension = Clock4.getMediumDimension();
        ComponentBox root = SpacingFactory.withSpacing(applyBase, scaledDimension);
        Alignment3 alignment = Alignment3.CENTER;
        ArrayList list = CollectionFactory.newList();
        if (showLeadingLine) {
            ComponentBox background = BoxUtils.width(ComponentBox.EMPTY, lifetime);
            // The leading line gets lineOffset minus the gap, clamped at 0. With lineOffset 20 px
            // and a gap of 8 px it gets 12, and 12 plus the 8 px marker margin puts the marker at
            // 20 px. With lineOffset 4 px the result would be -4, so it becomes 0.
            int i = bubble.toPx(lineOffset) - pxSpace;
            ComponentBox withBackground = BoxBuilder.align(BackgroundBuilder.withBackground(DrawableFactory.withWidth(background, i < 0 ? 0 : i), color), alignment);
            ArrayList list2 = CollectionFactory.newList();
            list.add(new ComponentResult(withBackground, null, null, null, null, null, null, null, list2, false));
        }
        if (!collapsed) {
            if (hasFeature) {
                IconType2 iconType = null;
                // A status icon is used only when styles allow it and count is 1 (primary) or 2
                // (secondary). Any other count, a null count, or suppressStatusIcon falls back to
                // the plain dot below.
                if (!this.styles.suppressStatusIcon && count != null) {
                    int intValue = count.intValue();
                    iconType = intValue != 1 ? intValue != 2 ? null : IconType2.SECONDARY_STATUS : IconType2.PRIMARY_STATUS;
                }
                if (iconType != null) {
                    // A status icon replaces the plain dot
                    Integer iconColor = ColorResolver3.resolveBoxed(bubble, ColorToken.ACCENT_STRONG, null);
                    ComponentBox padding = UiFactory.applyLongPair(ComponentBox.EMPTY, scaledDimension);
                    ViewHelpers.addIndexedItem(BoxUtils.marginTop(padding, ComponentContext2.px(pxSpace2 + bubble.toPx(Clock4.getScaledDimension(2)))), iconType, iconColor, list);
                } else {
                    ComponentBox padding2 = UiFactory.applyLongPair(ComponentBox.EMPTY, Clock4.getSmallDimension());
                    ComponentBox margin = BoxUtils.marginTop(padding2, ComponentContext2.px(pxSpace2 + bubble.toPx(Clock4.getTinyDimension())));
                    GradientDrawable drawable = UiFactory.createGradientShape(1);
                    ColorResolver3.applyColor(drawable, bubble, ColorToken.ACCENT_STRONG);
                    ComponentBox dot = BackgroundBuilder.build(drawable, margin);
                    ArrayList list3 = CollectionFactory.newList();
                    list.add(new ComponentResult(dot, null, null, null, null, null, null, null, list3, false));
                }
            } else {
                // The chip shows IN_PROGRESS only while the section is both loading and current;
                // every other combination shows COMPLETED.
                ActionState state = (!isLoading || !isCurrent) ? ActionState.COMPLETED : ActionState.IN_PROGRESS;
                Integer integer = LazyMode.DEFAULT;
                ComponentBox margin2 = BoxUtils.marginTop(ComponentBox.EMPTY, ComponentContext2.px(pxSpace2));
                Preconditions2.checkNotNullHolder(integer);
                StatusChipItem chip = new StatusChipItem();
                chip.state = state;
                chip.count = integer;
                chip.showIndicator = true;
                chip.box = margin2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                list.add(chip);
            }
        }
        // The trailing line ends with the default spacing when collapsed and with the small
        // dimension otherwise.
        if (showTrailingLine) {
            ComponentBox colorBackground = BoxBuilder.align(
                    BackgroundBuilder.withBackground(
                            SpacingFactory.withTrailingSpace(
                                    BoxBuilder.setContent(
                                            BoxUtils.width(ComponentBox.EMPTY, lifetime),
                                            null,
                                            ProviderFactory.getProvider(),
                                            null,
                                            null
                                    ),
                                    collapsed ? SpacingFactory.getDefaultDuration() : Clock4.getSmallDimension()
                            ),
                            color
                    ),
                    alignment
            );
            ArrayList list3 = CollectionFactory.newList();
            list.add(new ComponentResult(colorBackground, null, null, null, null, null, null, null, list3, false));
        }
        return new ComponentResult(root, null, null, null, alignment, null, null, null, list, false);
    }

    /**
     * Renders the item at index and returns the component together with the number of items it
     * consumed, so the caller can advance by that count. A run of content items becomes one chip
     * list, and a chain-of-thought step may absorb a following emphasis item. Anything not handled
     * here goes to the launcher factory.
     */
    @Override
    public ResolvedSection createPlan(Context context, List list, ClassIterables items, LauncherFactory params, int index, boolean isStreaming) {
        Preconditions2.checkNotNullValue(context);
        Preconditions2.checkNotNullAt(items, 3);
        TitleProvider titleProvider = this.renderConfig;
        RichResponseContainerConfig config = this.styles;
        Preconditions2.checkNotNullHolder(titleProvider);
        Preconditions2.checkNotNull(config);
        // Bundles the launcher factory and both config fields so the SwitchingLambda callbacks
        // below can reach them.
        ItemFilter5 filter = new ItemFilter5();
        filter.launcherFactory = params;
        filter.titleProvider = titleProvider;
        filter.containerConfig = config;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ThreadFlags flags = RowModel.getFlags(list, index);
        // Consecutive ContentItem2 and PlainContentItem entries starting at index, in any mix, are
        // collected into one reply chip component.
        if ((flags instanceof ContentItem2) || (flags instanceof PlainContentItem)) {
            ArrayList list2 = CollectionFactory.newList();
            int i = 0;
            int size = list.size();
            for (int i2 = index; i2 < size; i2++) {
                ThreadFlags item = RowModel.getFlags(list, i2);
                String title;
                String subtitle;
                String footer;
                if (item instanceof ContentItem2) {
                    ContentItem2 content = (ContentItem2) item;
                    title = content.title;
                    subtitle = content.subtitle;
                    footer = content.footer;
                } else {
                    // The first item of another kind ends the run and is left for the next call.
                    if (!(item instanceof PlainContentItem)) {
                        break;
                    }
                    PlainContentItem plain = (PlainContentItem) item;
                    title = plain.title;
                    subtitle = plain.subtitle;
                    footer = plain.footer;
                }
                TextRow row = new TextRow();
                row.text = title;
                row.subtitle = subtitle;
                row.footer = footer;
                // appendItem receives the running count and returns the new one, and the final
                // count is reported as the number of consumed items.
                i = ContinuationHelper.appendItem(row, list2, i);
            }
            Map map = filter.containerConfig.glimmerUIConfig;
            SwitchingLambda callback = new SwitchingLambda(18, context, filter, items);
            Preconditions2.checkNotNull(map);
            ReplyChipsComponent chips = new ReplyChipsComponent();
            chips.items = list2;
            // The chip list is capped at three visible entries, however long the run is.
            chips.maxVisible = 3;
            chips.extras = map;
            chips.style = callback;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return new ResolvedSection(chips, i, false);
        }
        // A step followed directly by an EmphasisContent item absorbs it. Both items are then
        // consumed, and the emphasis is rendered inside the step rather than on its own.
        boolean isStep = RowModel.getFlags(list, index) instanceof ChainOfThoughtStepSectionContent;
        int consumed = 1;

        EmphasisContent emphasis;
        if (isStep) {
            int nextIndex = index + 1;
            RowModel next = (RowModel) ListUtils2.getOrNull(list, nextIndex);
            ThreadFlags nextFlags = next != null ? next.flags : null;
            if (nextFlags instanceof EmphasisContent) {
                consumed = 2;
                emphasis = (EmphasisContent) RowModel.getFlags(list, nextIndex);
            } else {
                emphasis = null;
            }
        } else {
            emphasis = null;
        }

        // hasNext tells whether any item follows the consumed ones. With a list of 3, index 0 and
        // a merged step and emphasis, it checks position 2 and is true; with a list of 2 it is
        // false.
        boolean hasNext = AnalyticsLoggerFactory.isLessThan(index + consumed, list.size());
        Component component;
        if (flags instanceof ChainOfThoughtStepSectionContent) {
            long defaultSize = ChainOfThoughtStepComponent.DEFAULT_SIZE;
            ChainOfThoughtStepSectionContent step = (ChainOfThoughtStepSectionContent) flags;
            RichText header = step.header;
            RichText body = step.body;
            TitleProvider provider = filter.titleProvider;
            RichResponseContainerConfig stepConfig = filter.containerConfig;
            List stepItems = step.items;
            List references = step.references;
            SwitchingLambda callback = new SwitchingLambda(16, context, filter, items);
            Preconditions2.checkNotNullAt(provider, 3);
            Preconditions2.checkNotNullProperty(stepConfig);
            ChainOfThoughtStepComponent stepComponent = new ChainOfThoughtStepComponent();
            component = stepComponent;
            stepComponent.header = header;
            stepComponent.body = body;
            stepComponent.emphasis = emphasis;
            stepComponent.titleProvider = provider;
            stepComponent.config = stepConfig;
            stepComponent.streaming = isStreaming;
            stepComponent.items = stepItems;
            stepComponent.references = references;
            stepComponent.callback = callback;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else if (flags instanceof EmphasisContent) {
            // Emphasis text is wrapped in asterisks before the rich text component renders it.
            String s = Strings2.concatThreeStrings("*", ((EmphasisContent) flags).text, "*");
            TitleProvider provider = filter.titleProvider;
            RichResponseContainerConfig config2 = filter.containerConfig;
            ColorToken textColor = ColorToken.TEXT_PRIMARY;
            ClassIterables emptyItems = ClassIterables.empty();
            ContentAlignment contentAlignment = ContentAlignment.START;
            Preconditions2.checkNotNullValue(provider);
            component = new MetaAIRichTextComponentV2(provider, config2, textColor, contentAlignment, s, null, emptyItems);
            // While streaming, an emphasis with more items after it is wrapped in
            // ComponentWrapper.
            if (isStreaming && hasNext) {
                component = new ComponentWrapper(component, null);
            }
        } else if (flags instanceof RichText) {
            QuizOption option = ((RichText) flags).option;
            String text = option.text;
            List optionItems = option.items;
            RichResponseContainerConfig config2 = filter.containerConfig;
            TitleProvider provider = filter.titleProvider;
            ColorToken textColor = ColorToken.TEXT_PRIMARY;
            ClassIterables emptyItems = ClassIterables.empty();
            ContentAlignment contentAlignment = ContentAlignment.START;
            Preconditions2.checkNotNullValue(provider);
            component = new MetaAIRichTextComponentV2(provider, config2, textColor, contentAlignment, text, optionItems, emptyItems);
        } else {
            List list3;
            // An ItemListFlags with an empty item list is not rendered as a list and falls through
            // to the launcher.
            if (flags instanceof ItemListFlags && !(list3 = ((ItemListFlags) flags).items).isEmpty()) {
                long l3 = ItemListComponent.DEFAULT_SIZE;
                Map map = filter.containerConfig.glimmerUIConfig;
                SwitchingLambda callback = new SwitchingLambda(17, context, filter, items);
                long itemSize = ItemListComponent.DEFAULT_SIZE;
                ColorToken textColor = ColorToken.TEXT_SECONDARY;
                Preconditions2.checkNotNullExpression(map);
                ItemListComponent listComponent = new ItemListComponent();
                component = listComponent;
                listComponent.items = list3;
                listComponent.maxVisible = 3;
                listComponent.box = ComponentBox.EMPTY;
                listComponent.size = itemSize;
                listComponent.textColor = textColor;
                listComponent.header = null;
                listComponent.extras = map;
                listComponent.callback = callback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                LauncherFactory launcher = filter.launcherFactory;
                // Without a launcher factory the section component is null, but the item still
                // counts as consumed.
                component = launcher == null ? null : launcher.createLauncher(
                        context, null, flags, items, index,
                        0, 0, hasNext, false, true, false, false
                );
            }
        }
        // The last flag is true for every step, and for an emphasis item that
        // ItemFilter5.isEligibleItem accepts at this index; every other kind reports false.
        return new ResolvedSection(component, consumed, isStep || (flags instanceof EmphasisContent && ItemFilter5.isEligibleItem(index, list)));
    }
}
