/*
 * Draws a top bar with a clickable leading icon, a row of caller actions, a title and an optional
 * subtitle over a full-width background. Caller content sits under the bar's height through
 * provideInsets. A remembered gradient below the bar fades the background colour out.
 * buildLabeledButton does all the work in three steps: it packs per-parameter change bits, decides
 * whether to run or skip, then resolves defaults and emits nested layout nodes. A restart scope is
 * registered at the end so the composer can call it again with the same arguments. The other four
 * methods only forward fixed defaults and flag words to it.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ActionButtons2 {
    public static final void buildLabeledButton(Composer composer, Modifier modifier3, IconModel iconModel, FileTypeValue fileTypeValue, final String title, String subtitle, final Function0 onClickFunction, Function3 function3, final Function4 quadFunction, float heightOffset, int titleAlignment, int unknownFlags, int extraFlags, int defaultsMask, boolean overrideEnabled) {
        Modifier modifier2 = modifier3;
        IconModel iconModel2 = iconModel;
        FileTypeValue fileTypeValue2 = fileTypeValue;
        String fileNameTemplate = subtitle;
        Function3 textBlock = function3;
        // The result is later passed as the clickable's flag and to every endGroup that closes a
        // layout node.
        boolean paramsValid = ArgChecks.checkParams(title, onClickFunction);
        Preconditions2.requireNonNull(quadFunction);
        // Opens the restart group closed by endRestartGroup at the end, so every path, including
        // the skip path, must reach that call.
        composer.startRestartGroup(1092243405);
        int changedFlags;
        // Each parameter owns a 3-bit slot in the flag word, such as 0x6, 0x30 and 0x180. The
        // composer's change check fills a slot only when the caller left it empty. A
        // caller-supplied slot is kept as given.
        if ((unknownFlags & 6) == 0) {
            changedFlags = BrowserHelpers.changedSlot0(composer, title) | unknownFlags;
        } else {
            changedFlags = unknownFlags;
        }
        if ((unknownFlags & 0x30) == 0) {
            changedFlags |= BrowserHelpers.instanceFlag1(composer, onClickFunction);
        }
        int modifierDefault = defaultsMask & 4;
        // A defaulted parameter's slot is filled with fixed bits instead of being compared,
        // because the passed value is about to be replaced.
        if (modifierDefault != 0) {
            changedFlags |= 0x180;
        } else if ((unknownFlags & 0x180) == 0) {
            changedFlags |= BrowserHelpers.changedSlot2(composer, modifier3);
        }
        int actionsDefault = defaultsMask & 8;
        if (actionsDefault != 0) {
            changedFlags |= 0xc00;
        } else if ((unknownFlags & 0xc00) == 0) {
            changedFlags |= BrowserHelpers.instanceFlag3(composer, function3);
        }
        int subtitleDefault = defaultsMask & 0x10;
        if (subtitleDefault != 0) {
            changedFlags |= 0x6000;
        } else if ((unknownFlags & 0x6000) == 0) {
            changedFlags |= BrowserHelpers.changedSlot4(composer, subtitle);
        }
        if ((unknownFlags & 0x30000) == 0) {
            int offsetBits;
            if ((defaultsMask & 0x20) == 0) {
                boolean changed = composer.changed(heightOffset);
                // Within a slot, a changed value sets the higher bit (0x20000) and an unchanged or
                // defaulted one sets the lower bit (0x10000). The later skip test relies on this.
                offsetBits = 131072;
                if (!changed) {
                    offsetBits = 65536;
                }
            } else {
                offsetBits = 65536;
            }
            changedFlags |= offsetBits;
        }
        if ((unknownFlags & 0x180000) == 0) {
            int styleBits;
            if ((defaultsMask & 0x40) == 0) {
                boolean changed = composer.changed(iconModel);
                styleBits = 1048576;
                if (!changed) {
                    styleBits = 524288;
                }
            } else {
                styleBits = 524288;
            }
            changedFlags |= styleBits;
        }
        if ((unknownFlags & 0xc00000) == 0) {
            int alignmentBits;
            if ((defaultsMask & 0x80) == 0) {
                boolean changed = composer.changed(titleAlignment);
                alignmentBits = 8388608;
                if (!changed) {
                    alignmentBits = 4194304;
                }
            } else {
                alignmentBits = 4194304;
            }
            changedFlags |= alignmentBits;
        }
        int fileTypeDefault = defaultsMask & 0x100;
        // The file type defaults to fixed bits 0x6000000. Otherwise its ordinal is compared as an
        // int, so only a change of constant counts as a change.
        int fileTypeBits = 100663296;
        if (fileTypeDefault == 0) {
            if ((unknownFlags & 0x6000000) == 0) {
                boolean changed = composer.changedInt(BrowserHelpers.ordinalOrMinusOne(fileTypeValue));
                fileTypeBits = 33554432;
                if (changed) {
                    fileTypeBits = 67108864;
                }
                changedFlags |= fileTypeBits;
            }
        } else {
            changedFlags |= fileTypeBits;
        }
        int enabledDefault = defaultsMask & 0x200;
        int enabledBits = 805306368;
        if (enabledDefault == 0) {
            if ((unknownFlags & 0x30000000) == 0) {
                enabledDefault = 0;
                enabledBits = FlagHelpers.changedBooleanFlags(composer, overrideEnabled);
                changedFlags |= enabledBits;
            }
        } else {
            changedFlags |= enabledBits;
        }
        int extraChanged;
        // The second flag word covers the content lambda alone. A caller that passes 6 here, as
        // every wrapper below does, skips the comparison.
        if ((extraFlags & 6) == 0) {
            extraChanged = extraFlags | BrowserHelpers.instanceFlag0(composer, quadFunction);
        } else {
            extraChanged = extraFlags;
        }
        boolean mayExecute;
        // The mask takes the low "unchanged" bit of every slot plus bit 0. The test passes only
        // when all slots report unchanged and bit 0 is clear. Even then the body runs unless the
        // content slot's low bits equal 2. With extraFlags 6, 6 & 3 = 2, so mayExecute becomes
        // false.
        if ((changedFlags & 0x12492493) == 306783378) {
            mayExecute = false;
            if ((extraChanged & 3) != 2) {
                mayExecute = true;
            }
        } else {
            mayExecute = true;
        }
        if (LayoutHelpers.shouldExecute(composer, changedFlags, mayExecute)) {
            composer.startDefaults();
            // Bit 0 of the caller's flags combined with valid defaults means defaults were already
            // resolved earlier. Defaults are not recomputed. The slots of token-derived defaults
            // are cleared instead, so those values count as uncertain.
            if ((unknownFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsMask & 0x20) != 0) {
                    changedFlags &= ~0x70000;
                }
                if ((defaultsMask & 0x40) != 0) {
                    changedFlags &= ~0x380000;
                }
                if ((defaultsMask & 0x80) != 0) {
                    changedFlags &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (actionsDefault != 0) {
                    textBlock = DefaultActions.EMPTY;
                }
                if (subtitleDefault != 0) {
                    fileNameTemplate = null;
                }
                if ((defaultsMask & 0x20) != 0) {
                    // The local is read so the default stays tied to the text-field context, but
                    // the height offset itself is always reset to zero.
                    ProvidableCompositionLocal contextKey = EnvironmentLocals.TEXT_FIELD_CONTEXT;
                    GroupSupport.readLocal((Composer) composer, contextKey);
                    heightOffset = 0.0F;
                    changedFlags &= ~0x70000;
                }
                if ((defaultsMask & 0x40) != 0) {
                    ProvidableCompositionLocal tokensKey = EnvironmentLocals.COLOR_TOKENS_KEY;
                    // The default subtitle style comes from the colour tokens, with sizes 12 and
                    // 16.
                    iconModel2 = IconModel.withSizes(ColorTokens.resolveLocal((Composer) composer, tokensKey), TextUnitKt.getSp(12), TextUnitKt.getSp(16));
                    changedFlags &= ~0x380000;
                }
                if ((defaultsMask & 0x80) != 0) {
                    titleAlignment = 3;
                    changedFlags &= 0xfe3fffff;
                }
                if (fileTypeDefault != 0) {
                    fileTypeValue2 = FileTypeValue.DEFAULT;
                }
                // The enabled flag is resolved from whether its default bit was set, after the
                // override branch above.
                overrideEnabled = ComposeSupport.defaultIfMissing(enabledDefault, overrideEnabled);
            }
            composer.endDefaults();
            ProvidableCompositionLocal ownerKey = EnvironmentLocals.OWNER_ENTRY_KEY;
            Composer composerImpl = (Composer) composer;
            ThemeColors colors = BrowserHelpers.currentEnvironment(composerImpl, ownerKey);
            ColorTokens typography = BrowserHelpers.currentEvents(composerImpl);
            ProvidableCompositionLocal contextKey = EnvironmentLocals.TEXT_FIELD_CONTEXT;
            // The bar metrics from the context decide alignment, font size, touch size and bar
            // height. The context's title alignment wins over the parameter when present.
            BarMetrics metrics = ((TextFieldContext) ComposeHelpers.getResultFromState(composerImpl, contextKey)).barMetrics;
            AlignmentValue alignmentValue = metrics.titleAlignment;
            int alignment;
            if (alignmentValue != null) {
                alignment = alignmentValue.value;
            } else {
                alignment = titleAlignment;
            }
            long titleFontSize = metrics.titleFontSize;
            UnitType[] unitTypes = TextUnit.A02;
            // An unspecified font size falls back to the typography's title size
            if ((titleFontSize & 0xff00000000L) == 0L) {
                titleFontSize = typography.titleStyle.span.fontSize;
            }
            // The touch target is at least 48. The bar is at least as tall as the touch target.
            // For example, iconTouchSize 40 and barHeight 56 give touchSize 48 and barHeight 56,
            // so titleStart = 48 + 8 = 56.
            FloatComparator touchValue = FloatComparator.of(metrics.iconTouchSize);
            FloatComparator minTouchValue = FloatComparator.of(48.0F);
            float touchSize = (touchValue.compareTo(minTouchValue) >= 0 ? touchValue : minTouchValue).value;
            FloatComparator barValue = FloatComparator.of(metrics.barHeight);
            FloatComparator touchSizeValue = FloatComparator.of(touchSize);
            float barHeight = (barValue.compareTo(touchSizeValue) >= 0 ? barValue : touchSizeValue).value;
            float titleStart = 0.0F + touchSize + 8.0F;
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The holder is created once with 0 and kept across recompositions. It is the same
            // holder given to the actions row's positioning callback below.
            IntHolder actionsWidth = (IntHolder) (remembered == empty ? GroupSupport.rememberNew(composerImpl, 0) : remembered);
            float actionsWidthDp = BrowserHelpers.getBrowserSettings(composerImpl).toDpValue(actionsWidth.getIntValue());
            FloatComparator startValue = FloatComparator.of(titleStart);
            FloatComparator endValue = FloatComparator.of(actionsWidthDp + 0.0F + 8.0F);
            // The title's end inset clears the actions plus 8 and is never smaller than the start
            // inset. Actions 60 wide give max(56, 68) = 68.
            float titleEnd = (startValue.compareTo(endValue) >= 0 ? startValue : endValue).value;
            // Centred titles keep the same inset on both sides
            if (alignment == 3) {
                titleStart = titleEnd;
            }
            FileTypeValue iconOnly = FileTypeValue.ICON_ONLY;
            int isIconOnly;
            Number iconRes;
            // Each branch opens a replace group with its own key so the two paths keep separate
            // slot tables. The inner group opened in the else branch is closed before the outer
            // one.
            if (fileTypeValue2 == iconOnly) {
                composer.startReplaceGroup(1673944065);
                ProvidableCompositionLocal mapperKey = EnvironmentLocals.INTEGER_MAPPER_KEY;
                isIconOnly = 1;
                iconRes = ((IntegerMapper) ComposeHelpers.getResultFromState(composerImpl, mapperKey)).mapIcon(iconOnly);
            } else {
                isIconOnly = 0;
                composer.startReplaceGroup(352704190);
                // A non-icon-only bar first asks the context's icon overrides for the back icon.
                // It uses the mapper's default icon only when no override exists.
                iconRes = ((TextFieldContext) ComposeHelpers.getResultFromState(composerImpl, contextKey)).iconSet.overrides.iconFor(ActionLabel.BACK);
                if (iconRes == null) {
                    composer.startReplaceGroup(1673949632);
                    iconRes = ((IntegerMapper) ComposeHelpers.getResultFromState(composerImpl, EnvironmentLocals.INTEGER_MAPPER_KEY)).mapIcon(FileTypeValue.DEFAULT);
                } else {
                    composer.startReplaceGroup(1673945540);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            long background = colors.background;
            boolean backgroundChanged = composer.changed(background);
            Object brushValue = composerImpl.rememberedValue();
            // The gradient is built again only when the background colour changes or nothing was
            // remembered yet.
            if (backgroundChanged || brushValue == empty) {
                // Scrim gradient: the background colour fades out along a smoothstep curve
                GradientStop[] stops = new GradientStop[16];
                int index = 0;
                do {
                    float fraction = index / 15.0F;
                    // Smoothstep eases the fraction, and alpha is scaled by one minus its square.
                    // At index 0 the alpha is full. At index 5, fraction 1/3 eases to about 0.259
                    // and keeps about 93% alpha. At index 15 the alpha is 0.
                    float eased = fraction * fraction * (3.0F - 2.0F * fraction);
                    NodeSupport.setStopAt(fraction, LayoutHelpers.colorValue(ColorValue.withAlpha((1.0F - eased * eased) * ColorValue.alphaOf(background), background)), stops, index);
                } while (++index < 16);
                brushValue = GradientBrush.ofStops(stops, 0.0F, Float.POSITIVE_INFINITY);
                composerImpl.updateRememberedValue(brushValue);
            }
            GradientBrush brush = (GradientBrush) brushValue;
            boolean mirrorIcon;
            // Mirroring applies only when no icon resource was found for a non-icon-only bar. In
            // that case the icon flips in right-to-left layout. Otherwise the empty group keeps
            // the group structure stable.
            if (isIconOnly == 0 && iconRes == null) {
                composer.startReplaceGroup(1673962240);
                mirrorIcon = Equality.areEqual(BrowserHelpers.getContextFromLocal(composerImpl, LayoutLocals.DIRECTION), LayoutDir.Rtl);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(353223125);
                UiComposerImpl.endGroup(composerImpl, false);
                mirrorIcon = false;
            }
            // The root box fills the width, paints the background in a rectangle and pads for the
            // top-bar system inset.
            Modifier widthModifier = NodeSupport.expandWidth(modifier2);
            ShapeValue shape = RectShapes.RECTANGLE;
            Modifier backgroundModifier = CardShapeUtils.background(widthModifier, shape, background);
            Modifier insetModifier = InsetsModifiers.windowPadding(SystemInsets.current(composer).topBar, backgroundModifier);
            MeasurePolicy2 rootPolicy = LayoutHelpers.boxMeasurePolicy(false);
            int rootHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootModifier = ModifierCompositor.materialize(composer, insetModifier);
            Function0 nodeFactory = ColorDefaults.CONSTRUCTOR;
            // Nodes can only be emitted into a composition with an applier. Without one the call
            // fails before any node is created.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeSupport.createNode(composer, composerImpl, nodeFactory);
            // The setters created for the root node are reused for every child node below, each of
            // which sets policy, locals, hash and modifier in that order.
            NodeSetter setPolicy = NodeUpdater.applyPolicy(composer, rootPolicy);
            NodeSetter setLocals = NodeFactory.SET_LOCALS;
            NodeSetter setHash = NodeUpdater.applyLocals(composer, rootLocals, setLocals, rootHash);
            Function1 setKeyHash = NodeFactory.SET_KEY_HASH;
            NodeSetter setModifier = NodeUpdater.applyModifier(composer, rootModifier, setKeyHash);
            // The caller content receives the full height (bar plus offset) as its top inset. The
            // gradient box below is drawn at that same height.
            float totalHeight = barHeight + heightOffset;
            ComposeHelpers.provideInsets(FloatComparator.of(totalHeight), FloatComparator.of(0.0F), composer, quadFunction, extraChanged << 6 & 0x380 | 0x30);
            ModifierDefault emptyModifier = Modifier.Companion;
            FillModifier fillWidth = Modifiers.FILL_WIDTH;
            Boxes.draw(composer, CardShapeUtils.gradientBackground(Modifiers.height(fillWidth, totalHeight), brush, shape), 0);
            Modifier rowModifier = PaddingModifier.padding(Modifiers.height(fillWidth, barHeight), 0.0F, 0.0F);
            VerticalAlignment centerVertically = AlignmentTokens.CENTER_VERTICAL;
            MeasurePolicy2 rowPolicy = RowPolicies.create(Arrangements.OUTER_ROW, composer, centerVertically);
            int rowHash = LayoutHelpers.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            NodeSupport.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeUpdater.setHash(composer, setKeyHash, setHash, rowHash);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            Object clickState = FlagHelpers.peekRemembered(composerImpl);
            Modifier iconBoxModifier = Modifiers.size(emptyModifier, touchSize);
            Indication2 indication = ComposeSupport.ripple(0);
            // The click handler is rebuilt when the remembered click state or the enabled flag's
            // slot reports a change. Otherwise the remembered lambda is reused, so the handler's
            // identity stays stable.
            boolean clickChanged = LayoutHelpers.changedOr(composer, clickState, Equality.intsEqual(changedFlags & 0x70000000, 536870912)) | FlagHelpers.hasChangedFlag(changedFlags);
            Object clickHandler = composerImpl.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new ClickLambda(4, onClickFunction, clickState, overrideEnabled);
                composerImpl.updateRememberedValue(clickHandler);
            }
            Modifier clickableModifier = Clickables.clickable(iconBoxModifier, indication, clickHandler, null, paramsValid);
            MeasurePolicy2 iconPolicy = NodeSupport.boxPolicy(false);
            int iconHash = LayoutHelpers.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ModifierCompositor.materialize(composer, clickableModifier);
            NodeSupport.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, iconPolicy, setPolicy);
            NodeUpdater.set(composer, iconLocals, setLocals);
            NodeUpdater.setHash(composer, setKeyHash, setHash, iconHash);
            NodeUpdater.set(composer, iconMaterialized, setModifier);
            int iconId;
            // A found resource wins. Otherwise one of two fixed drawables is chosen by whether the
            // bar is icon-only. The content description follows the same choice.
            if (iconRes != null) {
                iconId = iconRes.intValue();
            } else {
                iconId = 2132541542;
                if (isIconOnly != 0) {
                    iconId = 2132542119;
                }
            }
            PainterValue painter = Painters.painterResource(composer, iconId, 0);
            String contentDescription = StringResources.getString(composer, isIconOnly != 0 ? 2132024937 : 2132024797);
            Modifier iconSizeModifier = Modifiers.size(emptyModifier, metrics.iconSize);
            boolean mirrorChanged = composer.changed(mirrorIcon);
            Object mirrorValue = composerImpl.rememberedValue();
            // The mirror callback is remembered and rebuilt only when mirrorIcon changes or
            // nothing was remembered yet.
            Icons2.draw(composer, Mirroring.apply(iconSizeModifier, mirrorChanged || mirrorValue == empty ? MirrorCallbacks.create(composerImpl, 12, mirrorIcon) : mirrorValue), Tints.of(colors.iconTint), painter, contentDescription);
            // Closes the icon box node.
            UiComposerImpl.endGroup(composerImpl, paramsValid);
            Modifier actionsPadding = PaddingModifier.padding(emptyModifier, 0.0F, 0.0F, metrics.actionsEndPadding, 0.0F);
            Object positionValue = composerImpl.rememberedValue();
            // The measured width of the actions row limits where the title may end
            Modifier measuredActions = LayoutCallbacks.onPositioned(actionsPadding, (Function1) (positionValue == empty ? PositionCallbacks.create(composerImpl, actionsWidth, 8) : positionValue));
            MeasurePolicy2 actionsPolicy = RowPolicies.createArranged(Arrangements.ACTIONS_ROW, composer, centerVertically);
            int actionsHash = LayoutHelpers.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap actionsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ModifierCompositor.materialize(composer, measuredActions);
            NodeSupport.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, actionsPolicy, setPolicy);
            NodeUpdater.set(composer, actionsLocals, setLocals);
            NodeUpdater.setHash(composer, setKeyHash, setHash, actionsHash);
            // The actions lambda is invoked inside the actions row with its own slot bits moved
            // into the position the callee expects.
            LayoutHelpers.invokeContent(NodeUpdater.setAndGet(composer, actionsMaterialized, setModifier), composer, textBlock, (changedFlags & 0x1c00 | 0x180) >> 6 & 0x70 | 6);
            UiComposerImpl.endGroup(composerImpl, paramsValid);
            // The two closes end the actions row and then the outer row, so the title row below is
            // a sibling that overlays the bar.
            UiComposerImpl.endGroup(composerImpl, paramsValid);
            // The title row spans the bar height and is inset by titleStart and titleEnd. For
            // centred titles both are the same value, so centring ignores the icon width.
            Modifier titleRowModifier = PaddingModifier.padding(Modifiers.height(fillWidth, barHeight), titleStart, 0.0F, titleEnd, 0.0F);
            MeasurePolicy2 titlePolicy = GroupSupport.rowPolicy(composer);
            int titleHash = LayoutHelpers.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierCompositor.materialize(composer, titleRowModifier);
            NodeSupport.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, titlePolicy, setPolicy);
            NodeUpdater.set(composer, titleLocals, setLocals);
            NodeUpdater.setHash(composer, setKeyHash, setHash, titleHash);
            NodeUpdater.set(composer, titleMaterialized, setModifier);
            Object semanticsValue = composerImpl.rememberedValue();
            Modifier titleTextModifier = LayoutHelpers.semanticsOf(fillWidth, semanticsValue == empty ? SemanticsCallbacks.create(composerImpl, 162) : semanticsValue, false);
            IconModel titleStyle = typography.titleStyle;
            WeightValue weight = WeightValue.TITLE;
            // A specified font size gets a line height of 1.2 times the size, never under 24. A
            // size of 22 gives 26.4 and a size of 16 gives 24. An unspecified size falls back to
            // 24.
            long lineHeight = TextUnit.A02(titleFontSize) ? TextUnitKt.pack(4294967296L, Math.max(24.0F, BrowserHelpers.textUnitValue(titleFontSize) * 1.2F))
                    : TextUnitKt.getSp(24);
            Texts.draw(composer, titleTextModifier, IconModel.copyWith(titleStyle, weight, alignment, 16613368, colors.titleColor, titleFontSize, lineHeight), title, NodeSupport.textFlags(changedFlags));
            // The subtitle and its 4-unit gap are drawn only for a non-null, non-empty string. An
            // empty string takes the same path as null.
            if (fileNameTemplate != null && fileNameTemplate.length() != 0) {
                composer.startReplaceGroup(1070281114);
                Gaps.vertical(composer, emptyModifier, 4.0F);
                Texts.draw(composer, fillWidth, IconModel.withAlignAndColor(iconModel2, alignment, colors.subtitleColor), fileNameTemplate, changedFlags >> 12 & 0xe | 0x186030);
            } else {
                composer.startReplaceGroup(1070641489);
            }
            // Closes the title row and the root box in one call.
            GroupSupport.endNodes(composerImpl, false, paramsValid);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope captures the values after defaults were resolved, so a restart sees the
            // defaulted modifier, actions and style rather than the nulls the caller passed.
            LayoutHelpers.updateScope(scope, new TopAppBarContent(modifier2, iconModel2, fileTypeValue2, title, fileNameTemplate, onClickFunction, textBlock, quadFunction, heightOffset, titleAlignment, unknownFlags, extraFlags, defaultsMask, overrideEnabled));
        }
    }

    public static final void buildLabeledButtonWithIcon(Composer composer, Modifier modifier, String title, Function0 function0, Function3 function3, Function4 quadFunction, float heightOffset, int changed, int defaults) {
        // Forwards the caller's flags and defaults mask unchanged. A null style and file type are
        // replaced only if the mask marks them as defaulted. The content word 6 skips its
        // comparison.
        buildLabeledButton(composer, modifier, (IconModel) null, (FileTypeValue) null, title, (String) null, function0, function3, quadFunction, heightOffset, 0, changed, 6, defaults, false);
    }

    public static final void buildSimpleButton(Composer composer, Modifier modifier, String title, Function0 function0, Function4 quadFunction) {
        // Mask 1016 is 0x3F8, bits 3 through 9, so everything except the modifier takes its
        // default. The null actions become the empty actions block.
        buildLabeledButton(composer, modifier, (IconModel) null, (FileTypeValue) null, title, (String) null, function0, (Function3) null, quadFunction, 0.0f, 0, 0, 6, 1016, false);
    }

    public static final void buildSimpleButtonWithStyle(Composer composer, Modifier modifier, String title, Function0 function0, Function4 quadFunction, int changed) {
        // Same defaults as buildSimpleButton, but keeps the caller's change flags, so a forced or
        // already-resolved call is honoured.
        buildLabeledButton(composer, modifier, (IconModel) null, (FileTypeValue) null, title, (String) null, function0, (Function3) null, quadFunction, 0.0f, 0, changed, 6, 1016, false);
    }

    public static final void buildSimpleButtonWithStyleAndTint(Composer composer, Modifier modifier, String title, Function0 function0, Function4 quadFunction, int changed, int defaults) {
        // Lets the caller pick which parameters default through the mask. Every null or zero
        // argument here is used as is unless its mask bit is set.
        buildLabeledButton(composer, modifier, (IconModel) null, (FileTypeValue) null, title, (String) null, function0, (Function3) null, quadFunction, 0.0f, 0, changed, 6, defaults, false);
    }
}
