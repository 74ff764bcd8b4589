/*
 * Composes a code block from TextBlockInput and MarkdownStyle: a rounded, full-width column whose
 * 44-high header row shows the language label and a copy button, followed by the text in a
 * horizontally scrollable area. The line count and a copied boolean state are remembered per text.
 * The copy click handler gets the context, logger, input, language and label, and while
 * A0Z(copied) holds, a reset effect runs and the button shows the copied label. Texts counted as
 * long get a 400 height cap and, when onExpand is given, an expand button below.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextBlockKt {
    public static final void ShowTextBlock(Composer composer, Modifier modifier2, Painter painter, TextBlockInput input, MarkdownStyle style, Function0 function0, int changed, int defaults) {
        Modifier modifier = modifier2;
        Painter icon = painter;
        Function0 onExpand = function0;
        composer.startRestartGroup(-175030404);
        int dirty;
        // Change bits follow the order input, style, modifier, painter, onExpand in 3-bit slots
        // (6, 0x30, 0x180, 0xc00, 0x6000), not the Java parameter order; defaults bits 4, 8 and
        // 0x10 mark modifier, painter and onExpand as omitted.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedBitsSlot0(composer, input) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, style);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // An omitted parameter gets its whole slot set so it is not compared; its value is
            // replaced after the skip check.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, modifier2);
        }
        int painterDefault = defaults & 8;
        if (painterDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The painter is compared through changedArgument, which also receives the caller's
            // 0x1000 bit, and the boolean result is turned into slot 3 bits.
            dirty |= ComposeHelpers.bufferSizeFor(BrowserHelpers.changedStableOrInstance(composer, painter, changed & 0x1000) ? 1 : 0);
        }
        int actionDefault = defaults & 0x10;
        if (actionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.instanceFlag4(composer, function0);
        }
        // When flagBit allows it the body runs; otherwise skipToGroupEnd keeps the previous
        // output.
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (painterDefault != 0) {
                icon = null;
            }
            if (actionDefault != 0) {
                onExpand = null;
            }
            ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerImpl = (Composer) composer;
            // Context, logger and text strings come from composition locals; copyLabel is read
            // once and shared by the click handler and the button label.
            Context context = BrowserHelpers.getContext(composerImpl, contextKey);
            AnalyticsLogger logger = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
            LocalTextStrings strings = (LocalTextStrings) ComposeHelpers.getResultFromState(composerImpl, TextStringsKeyHolder.KEY);
            String copyLabel = strings.copyLabel;
            String text = input.text;
            boolean textChanged = composer.changed(text);
            Object rememberedCopied = composerImpl.rememberedValue();
            // A fresh false copied state is created whenever the text changes, so switching to
            // another text clears a copied label.
            MutableState copied = (MutableState) (textChanged || rememberedCopied == ComposerEmpty.EMPTY ? StateFactory.createBooleanState(composerImpl, false) : rememberedCopied);
            boolean lineCountChanged = composer.changed(text);
            Object lineCount = composerImpl.rememberedValue();
            if (lineCountChanged || lineCount == ComposerEmpty.EMPTY) {
                // The line count is the number of newlines plus one: "a\nb" gives 2, an empty text
                // gives 1, and a trailing newline adds a line, so "a\n" also gives 2. The count is
                // then checked against 20 to set isLong.
                int newlines = 0;
                for (int index = 0; index < text.length(); index++) {
                    if (text.charAt(index) == '\n') {
                        newlines++;
                    }
                }
                lineCount = newlines + 1;
                composerImpl.updateRememberedValue(lineCount);
            }
            // Long blocks get a height limit and an optional expand button.
            boolean isLong = NumberChecks.exceeds(CollectionFactory.toInt(lineCount), 20);
            // When A0Z(copied) holds, a ResetStateEffect over copied is remembered and launched
            // with Unit as its key. The other branch opens an empty replace group so that both
            // paths keep the same group structure.
            if (MutableStates.A0Z(copied)) {
                composer.startReplaceGroup(-239874630);
                Unit unit = Unit.INSTANCE;
                boolean copiedChanged = composer.changed(copied);
                Object resetEffect = composerImpl.rememberedValue();
                if (copiedChanged || resetEffect == ComposerEmpty.EMPTY) {
                    resetEffect = ResetStateEffect.create(copied, null, 72);
                    composerImpl.updateRememberedValue(resetEffect);
                }
                LayoutHelpers.launchEffect(composer, resetEffect, unit);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-239770842);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // The caller's modifier is clipped to rounded corners of 8 and then made full width;
            // the column node is emitted with that modifier.
            CornerShape cornerShape = CornerShapes.rounded(8.0F);
            long backgroundColor = style.backgroundColor;
            long borderColor = style.borderColor;
            String language = input.language;
            Modifier clipped = ClipModifiers.clip(modifier, cornerShape);
            Modifier fillWidth = Modifiers.FILL_WIDTH;
            Modifier columnModifier = clipped.then(fillWidth);
            MeasurePolicy columnPolicy = ComposeNodes.columnPolicy(composer, 0);
            int columnKey = LayoutHelpers.hashLongField(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, columnModifier);
            Function0 nodeConstructor = LayoutNodeOps.CONSTRUCTOR;
            // Emitting a node requires an applier; without one an error is thrown before any node
            // is created.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeConstructor);
            // These setters, created for the column, are reused to configure the header and button
            // row nodes, so they must be obtained before those nodes are emitted.
            NodeSetter setPolicy = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeSetter setLocals = LayoutNodeOps.SET_LOCALS;
            NodeSetter setKey = NodeUpdater.applyLocals(composer, columnLocals, setLocals, columnKey);
            Function1 update = LayoutNodeOps.UPDATE;
            NodeSetter setModifier = NodeUpdater.applyModifier(composer, columnMaterialized, update);
            // rowBase comes from startRowGroup and serves as the base modifier for the label
            // weight, button size, icon fill and height cap.
            Modifier rowBase = LayoutHelpers.startRowGroup(composer, -1468086368);
            Modifier headerHeight = Modifiers.height(fillWidth, 44.0F);
            ShapeRef rectangle = BasicShapes.RECTANGLE;
            Modifier headerBackground = CardShapeUtils.background(headerHeight, rectangle, backgroundColor);
            boolean borderChanged = composer.changed(borderColor);
            Object headerBorder = composerImpl.rememberedValue();
            // The header's draw-behind lambda (variant 3) is remembered per border color, so
            // changing only the text does not rebuild it.
            if (borderChanged || headerBorder == ComposerEmpty.EMPTY) {
                headerBorder = new ColorDrawLambda(borderColor, 3);
                composerImpl.updateRememberedValue(headerBorder);
            }
            Modifier headerModifier = PaddingModifier.paddingHorizontal(DrawModifiers.drawBehind(headerBackground, (Function1) headerBorder), 12.0F);
            VerticalAlignment centerVertically = AlignmentTokens.CENTER_VERTICAL;
            // A space-between arrangement puts the weighted label at the start and the copy button
            // at the end, both centered vertically.
            MeasurePolicy headerPolicy = RowPolicies.rememberRowPolicy(Arrangements.SPACE_BETWEEN, composer, centerVertically);
            int headerKey = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierCompositor.materialize(composer, headerModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdater.set(composer, headerPolicy, setPolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            NodeUpdater.setHash(composer, update, setKey, headerKey);
            RowScopeHandle headerRow = NodeUpdater.applyInRow(composer, headerMaterialized, setModifier);
            // Language label with its first character upper-cased.
            String languageLabel;
            // A null language gives an empty label, an empty one stays empty, and "kotlin" becomes
            // "Kotlin".
            if (language != null) {
                if (language.length() > 0) {
                    StringBuilder builder = CollectionFactory.newStringBuilder().append((Object) TextCase.upperCase(String.valueOf(language.charAt(0))));
                    languageLabel = CollectionFactory.appendAndBuild(language.substring(1), builder);
                } else {
                    languageLabel = language;
                }
            } else {
                languageLabel = "";
            }
            IconModel bodyStyle = style.bodyTextStyle;
            long labelSize = TextUnitKt.getSp(13);
            long labelLineHeight = TextUnitKt.getSp(18);
            // The label reuses the body style with LABEL weight, size 13 and line height 18.
            IconModel labelStyle = IconModel.withWeightAndSizes(bodyStyle, TextWeight.LABEL, labelSize, labelLineHeight);
            long headerColor = style.headerColor;
            TextViews.showText(composer, headerRow.weight(rowBase, true), labelStyle, null, languageLabel, 0, 16, headerColor);
            Modifier buttonSize = Modifiers.size(rowBase, 36.0F, 36.0F);
            CornerShape circle = CornerShapes.CIRCLE;
            long buttonColor = style.buttonColor;
            Modifier buttonBackground = CardShapeUtils.background(ClipModifiers.clip(buttonSize, circle), rectangle, buttonColor);
            ClickIndication indication = LayoutHelpers.createIndication(0);
            // The click handler is rebuilt when copied, copyLabel, input, logger, language or
            // context changes.
            boolean clickChanged = LayoutHelpers.changedOr(composer, copied, BrowserHelpers.changedStablePair(composer, copyLabel, input, HatchBridge.changedThreeValues(composer, logger, language, context)));
            Object onCopy = composerImpl.rememberedValue();
            if (clickChanged || onCopy == ComposerEmpty.EMPTY) {
                onCopy = new CopyClickHandler(context, copied, logger, input, language, copyLabel);
                composerImpl.updateRememberedValue(onCopy);
            }
            Modifier clickable = Clickables.clickable(buttonBackground, indication, onCopy, null, true);
            boolean semanticsChanged = BrowserHelpers.changedPair(composer, copied, strings);
            Object semantics = composerImpl.rememberedValue();
            // Semantics are rebuilt from copied and strings when either changes, and symmetric
            // padding of 8 and 4 is then applied around the clickable area.
            Modifier buttonModifier = PaddingModifier.padding(LayoutHelpers.withSemantics(clickable, semanticsChanged || semantics == ComposerEmpty.EMPTY ? CopySemantics.create(composerImpl, copied, strings, 60) : semantics, false), 8.0F,
                    4.0F);
            MeasurePolicy buttonPolicy = RowPolicies.rememberSpacedRowPolicy(Arrangements.spacedBy(AlignmentTokens.START, 8.0F), composer, centerVertically);
            int buttonKey = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap buttonLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ModifierCompositor.materialize(composer, buttonModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdater.set(composer, buttonPolicy, setPolicy);
            NodeUpdater.set(composer, buttonLocals, setLocals);
            NodeUpdater.setHash(composer, update, setKey, buttonKey);
            NodeUpdater.set(composer, buttonMaterialized, setModifier);
            // Without an icon the label group is always reached; with an icon it is reached only
            // while copied holds, and break copyButton leaves after an empty replace group.
            copyButton: {
                if (icon != null) {
                    composer.startReplaceGroup(-1655398459);
                    IconViews.showIcon(composer, Modifiers.fillSize(rowBase), ColorFilters.tint(headerColor), icon, null, 0x1b8 | dirty >> 9 & 0xe);
                    UiComposerImpl.endGroup(composerImpl, false);
                    // With an icon, the label is only shown while the copied state is set.
                    if (!MutableStates.A0Z(copied)) {
                        composer.startReplaceGroup(-1654797400);
                        UiComposerImpl.endGroup(composerImpl, false);
                        break copyButton;
                    }
                } else {
                    // This empty replace group keeps the group keys aligned with the icon branch.
                    composer.startReplaceGroup(-1655149560);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                composer.startReplaceGroup(-1655097232);
                // The label is copiedLabel while copied holds and copyLabel otherwise, shown in
                // size 15 with line height 21.
                String buttonLabel = MutableStates.A0Z(copied) ? strings.copiedLabel : copyLabel;
                IconModel buttonStyle = IconModel.withSizes(bodyStyle, TextUnitKt.getSp(15), TextUnitKt.getSp(21));
                long labelColor = style.textColor;
                TextViews.showText(composer, null, buttonStyle, TextWeight.EMPHASIS, buttonLabel, 24576, 8, labelColor);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // These calls close the button row node, the header row node and the group opened by
            // startRowGroup, in reverse order of opening.
            UiComposerImpl.endGroup(composerImpl, true);
            UiComposerImpl.endGroup(composerImpl, true);
            UiComposerImpl.endGroup(composerImpl, false);
            IconModel codeStyle = style.codeTextStyle;
            long textColor = style.textColor;
            // The text area is full width, capped at 400 high only when isLong, given the
            // background color, made horizontally scrollable and padded by 12.
            TextViews.showText(composer, PaddingModifier.padding(ScrollModifiers.horizontalScroll(composer, CardShapeUtils.background(fillWidth.then(isLong ? Modifiers.maxHeight(rowBase, 400.0F) : rowBase), rectangle, backgroundColor)), 12.0F), codeStyle, null,
                    text, 0, 16, textColor);
            // The expand button needs both a long text and a callback; an omitted callback is null
            // after default substitution, so the button never shows in that case.
            if (isLong && onExpand != null) {
                composer.startReplaceGroup(1737798201);
                String expandLabel = strings.expandLabel;
                IconModel expandStyle = IconModel.copyOf(bodyStyle);
                TextWeight emphasis = TextWeight.EMPHASIS;
                Modifier expandBackground = CardShapeUtils.background(fillWidth, rectangle, backgroundColor);
                boolean dividerChanged = composer.changed(borderColor);
                Object divider = composerImpl.rememberedValue();
                // Variant 4 of the draw lambda, remembered per border color, draws behind the
                // expand button's background.
                if (dividerChanged || divider == ComposerEmpty.EMPTY) {
                    divider = new ColorDrawLambda(borderColor, 4);
                    composerImpl.updateRememberedValue(divider);
                }
                // In chain order the expand button gets: background, divider, padding 8, minimum
                // height 40, circle clip, button-color background, a click that calls onExpand,
                // then symmetric padding of 12 and 10.
                TextViews.showText(composer,
                        PaddingModifier.padding(Clickables.onClick(CardShapeUtils.background(ClipModifiers.clip(Modifiers.minHeight(PaddingModifier.padding(DrawModifiers.drawBehind(expandBackground, (Function1) divider), 8.0F), 40.0F),
                        circle), rectangle, buttonColor), null, onExpand, 0, true), 12.0F, 10.0F), expandStyle, emphasis, expandLabel, 24576, 0, textColor);
            } else {
                composer.startReplaceGroup(1738748816);
            }
            // This closes whichever replace group the branch opened, and the next call closes the
            // column node.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter gets the modifier, icon and onExpand after default substitution, along
            // with the original masks, so a restart applies the same defaults again.
            LayoutHelpers.setBVRContent(scopeUpdate, new TextBlockRestarter(modifier, icon, input, style, onExpand, changed, defaults, 1));
        }
    }
}
