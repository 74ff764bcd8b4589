/*
 * Turns parsed markdown nodes into Compose UI: block containers, block quotes, horizontal rules,
 * plain text, bullet and ordered lists, paragraphs and tables. Each public render method follows
 * the same path. It works out its dirty flags from the caller's `changed` bits and either emits
 * content or calls `composer.endReplaceGroup()`. It then hands a restart block to the scope returned by
 * `composer.endRestartGroup()` so the node can be drawn again later. Several node types first look for an
 * override renderer in a `RendererLocals` entry and fall back to the built-in layout when none is
 * provided. Paragraphs and horizontal rules share one text pipeline: `ContentWriter.write`, then
 * `TextPartFormatter.format`, then link highlighting, then `rememberInlineContent`, then
 * `GVN.A00`.
 */
package app.messaging;

import androidx.compose.ui.unit.TextUnitKt;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class MoverOps {
    /**
     * Builds the inline-content map used by text rendering from two sources, math items and custom
     * items, and returns one `VuK`. Math entries come from an `INLINE_MATH` renderer when one is
     * provided. Otherwise an entry is built per item, holding a sized placeholder and a content
     * lambda. Custom entries come only from an `INLINE_CONTENT` provider. When both sources are
     * non-empty they are merged and the merged map is stored, so it is rebuilt only when either
     * part changes.
     */
    public static final VuK rememberInlineContent(Composer composer, MarkdownStyle markdownStyle, VuJ mathItems, VuJ customItems, int changed) {
        composer.startReplaceGroup(-1977907390);
        // `changed` arrives as the caller's `(dirty << 3) & 0x380`, so shifting right by 3 and
        // masking with 0x70 recovers the caller's markdownStyle slot. For example, caller bits
        // 0x20 become 0x100, and 0x100 >> 3 gives back 0x20.
        int flags = changed >> 3 & 0x70;
        composer.startReplaceGroup(261686630);
        VuK mathContent;
        Composer composerImpl;
        int grouped;
        // With no math items the math part is always an empty map from `_4Hr.A00()`, and `grouped`
        // stays 0 for the rest of the method.
        if (mathItems.isEmpty()) {
            mathContent = _4Hr.A00();
            composerImpl = (Composer) composer;
            grouped = 0;
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            ProvidableCompositionLocal local = RendererLocals.INLINE_MATH;
            composerImpl = (Composer) composer;
            _1bL renderer = (_1bL) ComposeAccess.consume(composerImpl, local);
            // The built-in math layout runs only when no `INLINE_MATH` renderer is provided;
            // `grouped` records whether `GroupStarts.startGroup` returned true.
            if (renderer == null) {
                grouped = GroupStarts.startGroup(composer, composerImpl, 541111196) ? 1 : 0;
                Object options = ComposeAccess.consume(composerImpl, RendererLocals.INLINE_MATH_OPTIONS);
                // The style counts as changed when the slot is 0x20, or when the slot is unknown
                // and `AQv` reports a change. Worked: flags 0x20 gives (0x20 & 0x30) == 32, so it
                // is invalid. Flags 0 gives 0 ^ 0x30 = 48 > 32, so `AQv` decides. Flags 0x10 gives
                // 0x10 ^ 0x30 = 32, which is not > 32, and 0x10 & 0x30 = 16, so the style alone
                // does not invalidate. A change in options or mathItems also invalidates.
                boolean invalid = ComposeSteps.changedOr(composer, options, BrowserHelpers.changedStable(composer, mathItems)) | ((flags & 0x70 ^ 0x30) > 32 && composer.changed(markdownStyle) || (flags & 0x30) == 32);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    // The map is rebuilt only when invalid or when the value read back equals the
                    // `Composer.Companion.getEmpty()` sentinel, which happens the first time through.
                    AbstractMap map = _17j.A11(_33i.A00(mathItems));
                    for (InlineMathEntity entity : (Iterable<InlineMathEntity>) mathItems) {
                        // Placeholder width follows the expression length, kept within a fixed range
                        float width = _1H2.A03(entity.expression.length() * 0.7F, 2.0F, 30.0F);
                        String key = entity.key;
                        // Width and height go through the same `TextUnitKt.A02` conversion with
                        // the same second argument. Only the width varies per entity; the height
                        // is always 1.5.
                        long widthUnit = TextUnitKt.pack(8589934592L, width);
                        long heightUnit = TextUnitKt.pack(8589934592L, 1.5F);
                        GNn placeholder = new GNn(widthUnit, heightUnit, 4);
                        // The content lambda captures `grouped`, the style, the entity and the
                        // options consumed above, so every placeholder draws its own expression.
                        c9w content = bF6.A01(new TextCardLambda(grouped, markdownStyle, entity, options), 1136080942);
                        FrS inlineContent = new FrS();
                        inlineContent.A00 = placeholder;
                        inlineContent.A01 = content;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Entities are keyed by `entity.key`; if two share a key, the later one
                        // replaces the earlier entry in the map.
                        map.put(key, inlineContent);
                    }
                    remembered = _8Vi.A01(map);
                    composerImpl.updateRememberedValue(remembered);
                }
                mathContent = (VuK) remembered;
                UiComposerImpl.endGroup(composerImpl, grouped != 0);
            } else {
                composer.startReplaceGroup(541054497);
                // The provided renderer receives the math items and the boxed
                // `markdownStyle.textColor`, and its result is used as is, with no caching here.
                mathContent = (VuK) renderer.invoke(mathItems, ComposeSteps.boxColor(markdownStyle.textColor), composer, 0);
                UiComposerImpl.endGroup(composerImpl, false);
                composerImpl = (Composer) composer;
                grouped = 0;
                UiComposerImpl.endGroup(composerImpl, false);
            }
        }
        composer.startReplaceGroup(1663943162);
        Function3 provider;
        VuK customContent;
        // Custom items produce content only when `RendererLocals.INLINE_CONTENT` holds a provider.
        // With no provider, or with an empty list, the custom part is empty.
        if (!customItems.isEmpty() && (provider = (Function3) ComposeAccess.consume(composerImpl, RendererLocals.INLINE_CONTENT)) != null) {
            customContent = (VuK) provider.invoke(customItems, composer, grouped);
        } else {
            customContent = _4Hr.A00();
        }
        UiComposerImpl.endGroup(composerImpl, grouped != 0);
        // When either part is empty the other is returned directly, so no merge step and no stored
        // value are needed.
        if (customContent.isEmpty()) {
            UiComposerImpl.endGroup(composerImpl, grouped != 0);
            return mathContent;
        }
        if (mathContent.isEmpty()) {
            UiComposerImpl.endGroup(composerImpl, grouped != 0);
            return customContent;
        }
        boolean contentChanged = ComposeAccess.changedPair(composer, mathContent, customContent);
        Object merged = composerImpl.rememberedValue();
        if (contentChanged || merged == Composer.Companion.getEmpty()) {
            // The math entries are copied first and the custom entries are added with `putAll`, so
            // a custom entry wins when both sides use the same key. `LinkedHashMap` keeps math
            // keys ahead of custom keys in iteration order.
            AbstractMap map = new LinkedHashMap<>(mathContent);
            map.putAll(customContent);
            merged = _8Vi.A01(map);
            composerImpl.updateRememberedValue(merged);
        }
        VuK combined = (VuK) merged;
        UiComposerImpl.endGroup(composerImpl, grouped != 0);
        return combined;
    }

    /**
     * Draws a container's child blocks inside a full-width box. The box is inset by the style's
     * radius plus margin and decorated by a `StateUpdateAction`, and the children are drawn with a
     * derived child style.
     */
    public static final void renderBlockContainer(Composer composer, BlockContainer container, MarkdownStyle markdownStyle, int changed) {
        Preconditions2.checkNotNull(container, 0);
        composer.startRestartGroup(-1621325342);
        int dirty;
        // Each argument has a 3-bit slot in `changed`: mask 6 is the node and 0x30 is
        // markdownStyle. A zero slot means the caller did not say, so the method works out the
        // bits itself from the argument.
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.instanceFlag(composer, container);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, markdownStyle);
        }
        // When this returns false nothing is emitted; `composer.endReplaceGroup()` runs instead and the
        // existing content is kept.
        if (ComposeSteps.shouldRun(composer, dirty, ComposeGroups.mayRun2(dirty))) {
            int styleFlags = dirty & 0x70;
            boolean styleChanged = IntEquality.matches(styleFlags, 32);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            // The child style is rebuilt from `markdownStyle.iconStyle` only when the style slot
            // equals 0x20 or nothing is stored yet. Otherwise the stored `MarkdownStyle` is reused
            // across passes.
            if (styleChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = MarkdownStyle.withTextStyle(Gc8.A01(null, markdownStyle.iconStyle, null, new GNR(1), null, null, null, null, null, 0, 0, 0, 16777207, 0L,
                        0L, 0L, 0L), markdownStyle);
                composerImpl.updateRememberedValue(remembered);
            }
            MarkdownStyle childStyle = (MarkdownStyle) remembered;
            float radius = markdownStyle.radius;
            FHs fillWidth = Gc5.A02;
            // The decoration lambda depends on both radius and style, so a radius change reported
            // by `AQs` is enough to rebuild it.
            boolean decorationChanged = composer.changed(radius) | IntEquality.matches(styleFlags, 32);
            Object decoration = composerImpl.rememberedValue();
            if (decorationChanged || decoration == Composer.Companion.getEmpty()) {
                decoration = new StateUpdateAction(markdownStyle, radius, 2);
                composerImpl.updateRememberedValue(decoration);
            }
            // Only the first padding value is non-zero. With radius 4 and margin 8 the content is
            // inset by 12 on that side.
            Modifier modifier = Gbq.A0E(GV2.A00(fillWidth, (Function1) decoration), radius + markdownStyle.margin, 0.0F, 0.0F, 0.0F);
            MeasurePolicy measurePolicy = ComposeAccess.boxPolicy(composer, 0);
            int keyHash = ComposeSteps.keyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = bF7.A01(composer, modifier);
            Function0 factory = GSc.A00;
            // With `getApplier()` null no node is started; `GOj.A01()` runs and the method ends by
            // throwing.
            if (composerImpl.getApplier() == null) {
                GOj.A01();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeGroups.startNode(composer, composerImpl, factory);
            GbR.A06(composer, measurePolicy, localMap, materialized, keyHash);
            // Children get the derived child style and flags 0, so they work out their own change
            // bits.
            Renderer.renderInlineItem(composer, childStyle, container.children, 0);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        // The scope, if present, gets a restart carrying `changed`, the style, the container and
        // id 30.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            NodeRecomposer.schedule(changed, 30, markdownStyle, container, scope);
        }
    }

    /**
     * Renders a block quote. A `BLOCK_QUOTE` renderer takes over when one is provided; otherwise
     * the default composable lambda renders it with the quote and style.
     */
    public static final void renderBlockQuote(Composer composer, BlockQuote blockQuote, MarkdownStyle markdownStyle, int changed) {
        Preconditions2.checkNotNull(blockQuote);
        composer.startRestartGroup(1904853166);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, blockQuote) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, markdownStyle);
        }
        ScopeUpdateScope scope;
        int restartId;
        if (ComposeSteps.shouldRun(composer, dirty, ComposeGroups.mayRun2(dirty))) {
            ProvidableCompositionLocal local = RendererLocals.BLOCK_QUOTE;
            Composer composerImpl = (Composer) composer;
            _1bL renderer = (_1bL) ComposeAccess.consume(composerImpl, local);
            // With a provided renderer the method returns early and schedules its restart with id
            // 20, separate from id 21 used after the default path.
            if (renderer != null) {
                composer.startReplaceGroup(-1921809779);
                ComposeAccess.invokeRenderer(blockQuote, markdownStyle, composer, renderer, dirty & 0x7e);
                scope = ComposeGroups.endScope(composer, composerImpl, false);
                if (scope != null) {
                    restartId = 20;
                    NodeRecomposer.schedule(changed, restartId, markdownStyle, blockQuote, scope);
                    return;
                }
                return;
            }
            GroupStarts.restartGroup(composer, composerImpl, -1921772300);
            // Only the node and style flag slots (`dirty & 0x7e`) are passed on, together with the
            // constant 28.
            ComposableLambdaFactory.renderDefault(composer, null, null, blockQuote, markdownStyle, null, dirty & 0x7e, 28);
        } else {
            composer.endReplaceGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartId = 21;
        NodeRecomposer.schedule(changed, restartId, markdownStyle, blockQuote, scope);
    }

    /**
     * Renders `horizontalRule.items` as styled, clickable text. The text style is picked from
     * `markdownStyle.listIcons` by the node's `level`, and the shared paragraph text pipeline is
     * used.
     */
    public static final void renderHorizontalRule(Composer composer, HorizontalRule horizontalRule, MarkdownStyle markdownStyle, int changed) {
        Preconditions2.checkNotNull(horizontalRule, 0);
        composer.startRestartGroup(-1632295890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, horizontalRule) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, markdownStyle);
        }
        if (ComposeSteps.shouldRun(composer, dirty, ComposeGroups.mayRun2(dirty))) {
            List styles = markdownStyle.listIcons;
            // The index is `level - 1` passed through `_1H2.A04` with bounds 0 and
            // `DGS.A04(styles, 1)`, so level 1 asks for entry 0. If `_33n.A0Y` returns null,
            // `markdownStyle.iconStyle` is used.
            Gc8 textStyle = (Gc8) _33n.A0Y(styles, _1H2.A04(horizontalRule.level - 1, 0, DGS.A04(styles, 1)));
            if (textStyle == null) {
                textStyle = markdownStyle.iconStyle;
            }
            ProvidableCompositionLocal local = TextRendererLocal.value;
            Composer composerImpl = (Composer) composer;
            Function1 mapper = ((TextRenderer) ComposeAccess.consume(composerImpl, local)).renderer;
            Function1 linkTransform = (Function1) ComposeAccess.consume(composerImpl, RendererLocals.LINK_TRANSFORM);
            Function1 linkHandler = (Function1) ComposeAccess.consume(composerImpl, RendererLocals.LINK_HANDLER);
            boolean ruleChanged = composer.changed(horizontalRule);
            // The written content is recomputed when the text mapper, link transform or link
            // handler changes, or when the style or the node itself changes.
            boolean invalid = ComposeGroups.changedAny(composer, mapper, linkTransform, linkHandler, GroupEnds.styleChanged(dirty) | ruleChanged);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                VuJ items = horizontalRule.items;
                // A null `LINK_TRANSFORM` is replaced by `DefaultLambdas.get(135)`, so
                // `ContentWriter.write` always receives a non-null transform.
                remembered = ContentWriter.write(markdownStyle, mapper, linkTransform == null ? DefaultLambdas.get(135) : linkTransform, linkHandler, items);
                composerImpl.updateRememberedValue(remembered);
            }
            RenderResult renderResult = (RenderResult) remembered;
            FCD text = renderResult.anchor;
            boolean textChanged = composer.changed(text);
            Object formattedValue = composerImpl.rememberedValue();
            // Formatting depends only on the anchor text, as seen through `AQv`, so a new style
            // with the same text reuses the stored formatted value.
            if (textChanged || formattedValue == Composer.Companion.getEmpty()) {
                formattedValue = TextPartFormatter.format(text, markdownStyle);
                composerImpl.updateRememberedValue(formattedValue);
            }
            FCD formatted = (FCD) formattedValue;
            // The span offset is applied only when `useSpan` is set; otherwise 0 goes to the text
            // style.
            int offset = markdownStyle.useSpan ? renderResult.offset : 0;
            Function1 textInteraction = (Function1) ComposeAccess.consume(composerImpl, RendererLocals.TEXT_INTERACTION);
            Object stateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A `FlingState` is created once, when nothing is stored yet, with scales 1/1/1, a
            // maximum of 2 and a NaN pending value. It is stored with `A11` and reused on every
            // later pass.
            if (stateValue == empty) {
                FlingState newState = new FlingState();
                stateValue = newState;
                newState.minScale = 1.0F;
                newState.currentScale = 1.0F;
                newState.targetScale = 1.0F;
                newState.maxScale = 2.0F;
                newState.pendingValue = Float.NaN;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(stateValue);
            }
            FlingState flingState = (FlingState) stateValue;
            long textColor;
            long color = textColor = markdownStyle.textColor;
            // Shifting by 3 moves the style slot from 0x70 to 0x380, where `rememberInlineContent`
            // expects it.
            int shifted = dirty << 3;
            FCD highlighted = LinkHighlighter.highlight(composer, formatted, horizontalRule, color);
            Modifier.Companion companion = Modifier.Companion;
            Object semanticsValue = composerImpl.rememberedValue();
            if (semanticsValue == empty) {
                semanticsValue = DefaultLambdas.get(136);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Modifier semantics = ComposeSteps.semantics(companion, semanticsValue, false);
            Preconditions2.checkNotNull(semantics, 0);
            Preconditions2.checkNotNull(flingState, 1);
            // The same `FlingState` and text color feed both `ScaleDrawer` and the action and
            // callback below, so all three act on one shared state object.
            Modifier drawn = GV2.A00(semantics, new ScaleDrawer(flingState, textColor));
            boolean stateChanged = composer.changedInstance(flingState);
            Object actionValue = composerImpl.rememberedValue();
            // The action from `ActionFactory.rememberAction` with id 113 is rebuilt only when
            // `AQx` reports a new state object or nothing is stored.
            Modifier modifier = ProductActionsBuilder.buildProductActions(composer, drawn, highlighted, (Function0) (stateChanged || actionValue == empty ? ActionFactory.rememberAction(composerImpl, flingState, 113) : actionValue), linkHandler,
                    textInteraction);
            // `secondary` supplies the math items and `primary` the custom items for the inline
            // map.
            VuK inlineContent = rememberInlineContent(composer, markdownStyle, renderResult.secondary, renderResult.primary, shifted & 0x380);
            Gc8 style = Gc8.A03(textStyle, offset);
            boolean stateChanged2 = composer.changedInstance(flingState);
            Object callbackValue = composerImpl.rememberedValue();
            // Draws the highlighted text with the picked style, the modifier chain, a state
            // callback (id 133) and the inline content map.
            GVN.A00(composer, modifier, highlighted, style, (Function1) (stateChanged2 || callbackValue == empty ? CallbackFactory.rememberCallback(composerImpl, flingState, 133) : callbackValue), inlineContent, 0, 0, textColor);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            NodeRecomposer.schedule(changed, 27, markdownStyle, horizontalRule, scope);
        }
    }

    /**
     * Draws a plain text node with `GVN.A02`, using the style's text style and font family; there
     * is no caching or override lookup.
     */
    public static final void renderTextNode(Composer composer, TextNode textNode, MarkdownStyle markdownStyle, int changed) {
        Preconditions2.checkNotNull(textNode, 0);
        composer.startRestartGroup(-199959442);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, textNode) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, markdownStyle);
        }
        if (ComposeSteps.shouldRun(composer, dirty, ComposeGroups.mayRun2(dirty))) {
            String text = textNode.text;
            GVN.A02(composer, markdownStyle.textStyle, text, markdownStyle.fontFamily);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            NodeRecomposer.schedule(changed, 26, markdownStyle, textNode, scope);
        }
    }

    /**
     * Renders a bullet list through `renderListItems`, passing a marker-text callback built from
     * the list itself.
     */
    public static final void renderBulletList(Composer composer, BulletList bulletList, MarkdownStyle markdownStyle, int changed) {
        Preconditions2.checkNotNull(bulletList);
        composer.startRestartGroup(-1196690482);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, bulletList) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, markdownStyle);
        }
        if (ComposeSteps.shouldRun(composer, dirty, ComposeGroups.mayRun2(dirty))) {
            VuJ items = bulletList.items;
            boolean listChanged = composer.changedInstance(bulletList);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            // The marker callback (id 134) is rebuilt when `AQx` reports a different list object;
            // otherwise the stored one is reused. Only the style slot `dirty & 0x70` is passed on.
            renderListItems(composer, markdownStyle, (Function1) (listChanged || remembered == Composer.Companion.getEmpty() ? CallbackFactory.rememberCallback(composerImpl, bulletList, 134) : remembered), items, dirty & 0x70);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            NodeRecomposer.schedule(changed, 29, markdownStyle, bulletList, scope);
        }
    }

    /**
     * Renders a paragraph. The first child is checked for an image or a file-link comment that a
     * provided renderer can draw in place of the whole paragraph. Otherwise all children are
     * written into formatted, highlighted, clickable text with inline content.
     */
    public static final void renderParagraph(Composer composer, Paragraph paragraph, MarkdownStyle markdownStyle, int changed) {
        Preconditions2.checkNotNull(paragraph, 0);
        composer.startRestartGroup(-772502802);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, paragraph) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, markdownStyle);
        }
        ScopeUpdateScope scope;
        int restartId;
        // The mask 0x13 keeps bit 0 plus the low bit of the node and style slots. The value is
        // compared with 18 (0x12) instead of going through `ComposeGroups.mayRun2`.
        if (ComposeSteps.shouldRun(composer, dirty, IntInequality.differs(dirty & 0x13, 18))) {
            VuJ children = paragraph.children;
            // Only the first child decides on a special path. An image anywhere else in the
            // paragraph stays in the ordinary text.
            InlineNode first = (InlineNode) _33n.A0X(children);
            int groupKey;
            // An `Image` first child is handed to an `IMAGE` renderer when one is provided, and
            // the method returns with restart id 22. Without one, rendering falls through to the
            // text path.
            if (first instanceof Image) {
                composer.startReplaceGroup(-1195415787);
                ProvidableCompositionLocal local = RendererLocals.IMAGE;
                Composer composerImpl = (Composer) composer;
                _1bL renderer = (_1bL) ComposeAccess.consume(composerImpl, local);
                groupKey = -1195268940;
                if (renderer != null) {
                    composer.startReplaceGroup(-1195321795);
                    ComposeAccess.invokeRenderer(first, markdownStyle, composer, renderer, dirty & 0x70);
                    scope = GroupEnds.endScopes(composer, composerImpl);
                    if (scope != null) {
                        restartId = 22;
                        NodeRecomposer.schedule(changed, restartId, markdownStyle, paragraph, scope);
                        return;
                    }
                    return;
                }
                composer.startReplaceGroup(groupKey);
                ComposeSteps.endGroup(composer, false);
            } else if (!(first instanceof Comment)) {
                composer.startReplaceGroup(654191602);
            } else {
                composer.startReplaceGroup(-1195223122);
                Comment comment = (Comment) first;
                // The comment path is taken only for the exact component type "hatch.file_link";
                // other comments fall through to the text path.
                boolean equals = "hatch.file_link".equals(comment.componentType);
                groupKey = -1194915788;
                if (equals) {
                    composer.startReplaceGroup(-1195166609);
                    ProvidableCompositionLocal local = RendererLocals.FILE_LINK;
                    Composer composerImpl = (Composer) composer;
                    _1bL renderer = (_1bL) ComposeAccess.consume(composerImpl, local);
                    Object payload = comment.componentPayload;
                    // A payload of any other type is treated as absent, so the renderer is invoked
                    // only with a `FileLinkAttributes` value; it then returns with restart id 23.
                    if (!(payload instanceof FileLinkAttributes)) {
                        payload = null;
                    }
                    if (renderer != null && payload != null) {
                        composer.startReplaceGroup(-1194988111);
                        ComposeAccess.invokeRenderer(payload, markdownStyle, composer, renderer, dirty & 0x70);
                        UiComposerImpl.endGroup(composerImpl, false);
                        scope = GroupEnds.endScopes(composer, composerImpl);
                        if (scope != null) {
                            restartId = 23;
                            NodeRecomposer.schedule(changed, restartId, markdownStyle, paragraph, scope);
                            return;
                        }
                        return;
                    }
                    composer.startReplaceGroup(-1194923724);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(groupKey);
                }
                ComposeSteps.endGroup(composer, false);
            }
            // Every case that did not return reaches this point, including a paragraph with no
            // special first child, and renders all children as text.
            Composer composerImpl = ComposeSteps.endGroupImpl(composer, false);
            Function1 mapper = ((TextRenderer) ComposeAccess.consume(composerImpl, TextRendererLocal.value)).renderer;
            Function1 linkTransform = (Function1) ComposeAccess.consume(composerImpl, RendererLocals.LINK_TRANSFORM);
            Function1 linkHandler = (Function1) ComposeAccess.consume(composerImpl, RendererLocals.LINK_HANDLER);
            // As for horizontal rules, the written content is refreshed when the mapper, the link
            // functions, the paragraph or the style changes. A null transform falls back to
            // `DefaultLambdas.get(134)`.
            boolean invalid = ComposeGroups.changedAny(composer, mapper, linkTransform, linkHandler, composer.changed(paragraph) | GroupStarts.styleChanged(dirty));
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = ContentWriter.write(markdownStyle, mapper, linkTransform == null ? DefaultLambdas.get(134) : linkTransform, linkHandler, children);
                composerImpl.updateRememberedValue(remembered);
            }
            RenderResult renderResult = (RenderResult) remembered;
            FCD text = renderResult.anchor;
            boolean textChanged = composer.changed(text);
            Object formattedValue = composerImpl.rememberedValue();
            if (textChanged || formattedValue == Composer.Companion.getEmpty()) {
                formattedValue = TextPartFormatter.format(text, markdownStyle);
                composerImpl.updateRememberedValue(formattedValue);
            }
            FCD formatted = (FCD) formattedValue;
            int offset = markdownStyle.useSpan ? renderResult.offset : 0;
            Function1 textInteraction = (Function1) ComposeAccess.consume(composerImpl, RendererLocals.TEXT_INTERACTION);
            Object stateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateValue == empty) {
                FlingState newState = new FlingState();
                stateValue = newState;
                newState.minScale = 1.0F;
                newState.currentScale = 1.0F;
                newState.targetScale = 1.0F;
                newState.maxScale = 2.0F;
                newState.pendingValue = Float.NaN;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(stateValue);
            }
            FlingState flingState = (FlingState) stateValue;
            long textColor = markdownStyle.textColor;
            int shifted = dirty << 3;
            FCD highlighted = LinkHighlighter.highlight(composer, formatted, paragraph, textColor);
            Modifier.Companion companion = Modifier.Companion;
            Preconditions2.checkNotNullValue(flingState);
            Modifier drawn = GV2.A00(companion, new ScaleDrawer(flingState, textColor));
            boolean stateChanged = composer.changedInstance(flingState);
            Object actionValue = composerImpl.rememberedValue();
            Modifier modifier = ProductActionsBuilder.buildProductActions(composer, drawn, highlighted, (Function0) (stateChanged || actionValue == empty ? ActionFactory.rememberAction(composerImpl, flingState, 112) : actionValue), linkHandler,
                    textInteraction);
            VuK inlineContent = rememberInlineContent(composer, markdownStyle, renderResult.secondary, renderResult.primary, shifted & 0x380);
            // The paragraph style is built from `iconStyle` with the span offset and `bodyColor`,
            // unlike the horizontal rule, which starts from a `listIcons` entry.
            Gc8 style = Gc8.A01(null, markdownStyle.iconStyle, null, null, null, null, null, null, null, 0, offset, 0, 16580607, 0L, 0L, 0L,
                    markdownStyle.bodyColor);
            boolean stateChanged2 = composer.changedInstance(flingState);
            Object callbackValue = composerImpl.rememberedValue();
            GVN.A00(composer, modifier, highlighted, style, (Function1) (stateChanged2 || callbackValue == empty ? CallbackFactory.rememberCallback(composerImpl, flingState, 132) : callbackValue), inlineContent, 0, 0, textColor);
        } else {
            composer.endReplaceGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartId = 24;
        NodeRecomposer.schedule(changed, restartId, markdownStyle, paragraph, scope);
    }

    /**
     * Renders a table. A `TABLE` renderer takes over when one is provided (restart id 25).
     * Otherwise the table becomes a scrollable, bordered, full-width box holding an optional
     * header row and then every body row (restart id 28).
     */
    public static final void renderTable(Composer composer, Table table, MarkdownStyle markdownStyle, int changed) {
        Preconditions2.checkNotNull(table, 0);
        composer.startRestartGroup(-88469087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, table) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, markdownStyle);
        }
        ScopeUpdateScope scope;
        int restartId;
        if (ComposeSteps.shouldRun(composer, dirty, ComposeGroups.mayRun2(dirty))) {
            ProvidableCompositionLocal local = RendererLocals.TABLE;
            Composer composerImpl = (Composer) composer;
            _1bL renderer = (_1bL) ComposeAccess.consume(composerImpl, local);
            if (renderer != null) {
                composer.startReplaceGroup(1527771738);
                ComposeAccess.invokeRenderer(table, markdownStyle, composer, renderer, dirty & 0x7e);
                scope = ComposeGroups.endScope(composer, composerImpl, false);
                if (scope != null) {
                    restartId = 25;
                    NodeRecomposer.schedule(changed, restartId, markdownStyle, table, scope);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1527809217);
            UiComposerImpl.endGroup(composerImpl, false);
            GeH scrollState = GYk.A00(composer, 0);
            FHs fillWidth = Gc5.A02;
            long dividerColor = markdownStyle.dividerColor;
            // The modifier chain applies `GUs.A01` with the divider color, then `GbA.A07` with
            // 6.0F, then `GYk.A01` with a scroll state created by `GYk.A00`.
            Modifier modifier = GYk.A01(scrollState, GbA.A07(GUs.A01(fillWidth, Gan.A04(6.0F), 1.0F, dividerColor), 6.0F));
            MeasurePolicy measurePolicy = ComposeAccess.boxPolicy(composer, 0);
            int keyHash = ComposeAccess.keyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = bF7.A01(composer, modifier);
            Function0 factory = GSc.A00;
            if (composerImpl.getApplier() == null) {
                GOj.A01();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeGroups.startNode(composer, composerImpl, factory);
            GbR.A06(composer, measurePolicy, localMap, materialized, keyHash);
            VuJ header = table.header;
            // A header row is drawn only when the header has cells. 0xc00 marks the header-flag
            // slot as known, so `renderTableRow` does not look at `header` again.
            if (!header.isEmpty()) {
                composer.startReplaceGroup(-280234716);
                renderTableRow(composer, markdownStyle, header, dirty & 0x70 | 0xc00, markdownStyle.headerBackground, true);
            } else {
                composer.startReplaceGroup(-280074229);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            composer.startReplaceGroup(-424675840);
            // A `GaF.A06` call with the divider color comes before every body row, including the
            // first one, which separates it from the header.
            for (VuJ row : (Iterable<VuJ>) table.rows) {
                GaF.A06(composer, Gc5.A0E(fillWidth, 1.0F), dividerColor);
                // 0xd80 marks both the background slot (0x180) and the header slot (0xc00) as
                // known, because body rows always pass the constant `cgB.A05` and false. The
                // header call leaves 0x180 clear, so its variable background is checked.
                renderTableRow(composer, markdownStyle, row, dirty & 0x70 | 0xd80, cgB.A05, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartId = 28;
        NodeRecomposer.schedule(changed, restartId, markdownStyle, table, scope);
    }

    /**
     * Renders an ordered list through `renderListItems`, passing a marker-text callback built from
     * the style.
     */
    public static final void renderOrderedList(Composer composer, OrderedList orderedList, MarkdownStyle markdownStyle, int changed) {
        Preconditions2.checkNotNull(orderedList);
        composer.startRestartGroup(-1059421458);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, orderedList) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, markdownStyle);
        }
        int unchanged = 0;
        if (ComposeSteps.shouldRun(composer, dirty, IntInequality.differs(dirty & 0x13, 18))) {
            VuJ items = orderedList.items;
            int styleFlags = dirty & 0x70;
            // `unchanged` is always 0, so `styleChanged` is 1 exactly when the style slot is 0x20.
            int styleChanged = styleFlags == 32 ? 1 : unchanged;
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            // Unlike the bullet list, this callback (id 135) captures `markdownStyle`, so it is
            // rebuilt on a style change and not when the list object changes.
            renderListItems(composer, markdownStyle, (Function1) (styleChanged != 0 || remembered == Composer.Companion.getEmpty() ? CallbackFactory.rememberCallback(composerImpl, markdownStyle, 135) : remembered), items, styleFlags);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            NodeRecomposer.schedule(changed, 31, markdownStyle, orderedList, scope);
        }
    }

    /**
     * Draws one full-width `GaF.A06` line sized by `cornerRadius` and colored by
     * `backgroundColor`. Its only argument is the style.
     */
    public static final void renderDivider(Composer composer, MarkdownStyle markdownStyle, int changed) {
        composer.startRestartGroup(789779236);
        int dirty;
        if ((changed & 6) == 0) {
            // With a single argument the style uses the first slot (mask 6), and the restart goes
            // through `ValueOf.schedule` with id 8.
            dirty = ChangeFlags.objectFlag(composer, markdownStyle) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeSteps.shouldRun(composer, dirty, ChangeFlags.mayRun1(dirty))) {
            GaF.A06(composer, Gc5.A0E(Gc5.A02, markdownStyle.cornerRadius), markdownStyle.backgroundColor);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ValueOf.schedule(changed, 8, markdownStyle, scope);
        }
    }

    /**
     * Lays out list items in a column. Each item is a row holding a marker, from `markerText`
     * applied to the item's index, and a nested column of the item's blocks. Items after the first
     * are separated by `itemSpacing`.
     */
    public static final void renderListItems(Composer composer, MarkdownStyle markdownStyle, Function1 markerText, VuJ items, int changed) {
        composer.startRestartGroup(966391948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, markdownStyle);
        }
        // The third slot (0x180) covers `markerText`, so the restart check below also takes a
        // marker callback change into account.
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.instanceFlag2(composer, markerText);
        }
        body: {
            // The mask 0x93 adds bit 0x80 from the third slot to the 0x13 pattern; it is compared
            // with 146 (0x92).
            if (ComposeSteps.shouldRun(composer, dirty, IntInequality.differs(dirty & 0x93, 146))) {
                Modifier.Companion companion = Modifier.Companion;
                Har arrangement = GbL.A06;
                HZC alignment = GSf.A02;
                MeasurePolicy columnPolicy = GXw.A02(arrangement, composer, alignment, 0);
                Composer composerImpl = (Composer) composer;
                int keyHash = ComposeSteps.groupKeyHash(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = bF7.A01(composer, companion);
                Function0 factory = GSc.A00;
                if (composerImpl.getApplier() != null) {
                    ComposeGroups.startNode(composer, composerImpl, factory);
                    Function2 policySetter = GbR.A01(composer, columnPolicy);
                    Function2 localsSetter = GSc.A06;
                    Function2 hashSetter = GbR.A04(composer, localMap, localsSetter, keyHash);
                    Function1 modifierSetter = GSc.A02;
                    Function2 materializedSetter = GbR.A03(composer, materialized, modifierSetter);
                    Iterator iterator = GroupStarts.startLoop(composer, items, 1467409241);
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            ComposeAccess.endLoop(composerImpl, false);
                            break body;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // `index` goes negative only after int overflow. That case calls
                        // `_360.A1T()`, leaves the loop and reaches the throw below.
                        if (index < 0) {
                            _360.A1T();
                            break;
                        }
                        ListItem item = (ListItem) next;
                        // The spacing goes before an item, never after one, so there is no gap
                        // above the first item or below the last.
                        if (index > 0) {
                            composer.startReplaceGroup(-1202432607);
                            GbQ.A08(composer, companion, markdownStyle.itemSpacing);
                        } else {
                            composer.startReplaceGroup(1379349626);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        MeasurePolicy rowPolicy = ComposeAccess.defaultPolicy(composer);
                        int rowHash = ComposeSteps.keyHash(composerImpl);
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = bF7.A01(composer, companion);
                        ComposeGroups.startNode(composer, composerImpl, factory);
                        GbR.A08(composer, rowPolicy, policySetter);
                        GbR.A08(composer, rowLocals, localsSetter);
                        GbR.A0A(composer, modifierSetter, hashSetter, rowHash);
                        GbR.A08(composer, rowModifier, materializedSetter);
                        // Indexes are 0-based, so the callback sees 0 for the first item; any
                        // numbering shown is up to the callback.
                        String marker = (String) ComposeAccess.applyIndex(markerText, index);
                        // The marker gets 8.0F in the third padding position, which keeps it apart
                        // from the content column.
                        GVN.A01(composer, Gbq.A0E(companion, 0.0F, 0.0F, 8.0F, 0.0F), Gc8.A07(markdownStyle.iconStyle, markdownStyle.bodyColor), null, marker, 3072, 16,
                                markdownStyle.textColor);
                        MeasurePolicy contentPolicy = GXw.A02(arrangement, composer, alignment, 0);
                        int contentHash = ComposeSteps.keyHash(composerImpl);
                        CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier contentModifier = bF7.A01(composer, companion);
                        ComposeGroups.startNode(composer, composerImpl, factory);
                        GbR.A08(composer, contentPolicy, policySetter);
                        GbR.A08(composer, contentLocals, localsSetter);
                        GbR.A0A(composer, modifierSetter, hashSetter, contentHash);
                        GbR.A08(composer, contentModifier, materializedSetter);
                        // Each item's blocks are drawn with the shared style, and only the style
                        // slot is passed.
                        Renderer.renderInlineItem(composer, markdownStyle, item.blocks, dirty & 0x70);
                        UiComposerImpl.endGroup(composerImpl, true);
                        UiComposerImpl.endGroup(composerImpl, true);
                        index = nextIndex;
                    }
                } else {
                    GOj.A01();
                }
                throw ExceptionFactory.createAndThrow();
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the original `changed` and id 5 with the items, callback
            // and style, so a later pass repeats the call with the same arguments.
            ComposeSteps.setBlock(scope, new ListItemsRestart(changed, 5, items, markerText, markdownStyle));
        }
    }

    /**
     * Lays out one table row as a row with a background. Each cell is a fixed-width box padded by
     * `cellPadding`, with a divider before every cell but the first. Header rows draw their cells
     * with a derived text style.
     */
    public static final void renderTableRow(Composer composer, MarkdownStyle markdownStyle, VuJ cells, int changed, long background, boolean header) {
        composer.startRestartGroup(1076726618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceFlag(composer, cells) | changed;
        } else {
            dirty = changed;
        }
        MarkdownStyle cellStyle;
        MarkdownStyle baseStyle = cellStyle = markdownStyle;
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, markdownStyle);
        }
        // The background slot is computed only when the caller left 0x180 clear; body rows from
        // `renderTable` always set it.
        if ((changed & 0x180) == 0) {
            dirty |= GroupEnds.longFlag(composer, background);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.booleanFlag3(composer, header);
        }
        body: {
            if (ComposeSteps.shouldRun(composer, dirty, ComposeGroups.mayRun4(dirty))) {
                Modifier.Companion companion = Modifier.Companion;
                HdI shape = G4f.A00;
                Modifier rowBackground = GaF.A05(companion, shape, background);
                MeasurePolicy rowPolicy = ComposeAccess.defaultPolicy(composer);
                Composer composerImpl = (Composer) composer;
                int keyHash = ComposeSteps.groupKeyHash(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = bF7.A01(composer, rowBackground);
                Function0 factory = GSc.A00;
                if (composerImpl.getApplier() != null) {
                    ComposeGroups.startNode(composer, composerImpl, factory);
                    Function2 policySetter = GbR.A01(composer, rowPolicy);
                    Function2 localsSetter = GSc.A06;
                    Function2 hashSetter = GbR.A04(composer, localMap, localsSetter, keyHash);
                    Function1 modifierSetter = GSc.A02;
                    Function2 materializedSetter = GbR.A03(composer, materialized, modifierSetter);
                    Iterator iterator = GroupStarts.startLoop(composer, cells, 1716780470);
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            ComposeAccess.endLoop(composerImpl, false);
                            break body;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            _360.A1T();
                            break;
                        }
                        TableCell cell = (TableCell) next;
                        // The divider is 1.0F wide and 32.0F high, filled with `dividerColor` in
                        // the same shape as the row background.
                        if (index > 0) {
                            composer.startReplaceGroup(443544146);
                            GZz.A03(composer, GaF.A05(Gc5.A0E(Gc5.A0I(companion, 1.0F), 32.0F), shape, markdownStyle.dividerColor), 0);
                        } else {
                            composer.startReplaceGroup(443744995);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        // Every cell has the same 120.0F width whatever its content, so the
                        // columns line up across rows and the table box scrolls when the row is
                        // wider than it.
                        Modifier cellModifier = Gc5.A0I(Gbq.A09(companion, markdownStyle.cellPadding), 120.0F);
                        MeasurePolicy cellPolicy = ComposeAccess.boxPolicy(composer, 0);
                        int cellHash = ComposeSteps.keyHash(composerImpl);
                        CompositionLocalMap cellLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier cellMaterialized = bF7.A01(composer, cellModifier);
                        ComposeGroups.startNode(composer, composerImpl, factory);
                        GbR.A08(composer, cellPolicy, policySetter);
                        GbR.A08(composer, cellLocals, localsSetter);
                        GbR.A0A(composer, modifierSetter, hashSetter, cellHash);
                        GbR.A08(composer, cellMaterialized, materializedSetter);
                        VuJ blocks = cell.blocks;
                        // Header cells use the base style with `iconStyle` adjusted by `Gvg.A01`
                        // through `Gc8.A0G`; the change lasts for one cell only.
                        if (header) {
                            cellStyle = MarkdownStyle.withTextStyle(Gc8.A0G(markdownStyle.iconStyle, Gvg.A01), markdownStyle);
                        }
                        Renderer.renderInlineItem(composer, cellStyle, blocks, 0);
                        UiComposerImpl.endGroup(composerImpl, true);
                        // Resetting after each cell keeps the header style from carrying into the
                        // next iteration's default.
                        cellStyle = baseStyle;
                        index = nextIndex;
                    }
                } else {
                    GOj.A01();
                }
                throw ExceptionFactory.createAndThrow();
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the style, cells, `changed`, background and header flag,
            // so the row can be redrawn alone with the same inputs.
            ComposeSteps.setBlock(scope, new TableRowRestart(markdownStyle, cells, changed, background, header));
        }
    }
}
