/*
 * Builds a dialog screen with Jetpack Compose. DialogContent stacks four children in a top-start
 * box, sized from the screen height and a measured title height: a drawn slide-in layer, a confirm
 * button, an action tile, and a spacer row that holds a dismiss button. The confirm and dismiss
 * buttons both go through DialogButton, which draws an optional outlined, shimmering background
 * around a clickable, labelled icon. Every composable here follows one pattern: fold per-parameter
 * change flags, skip when nothing changed, remember lambdas keyed on their inputs, and register a
 * restart lambda with the caller's original flags. buildEasingCurve separately produces gradient
 * stops whose alpha follows an eased curve.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.res.Configuration;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DialogKt {
    /**
     * Reads a density value from TextFieldPadding.densityLocal. Inside its own replaceable group,
     * it feeds the current insets source and scope into a Provider2 and converts the provided
     * value with density.toPx. The group must be closed before returning so the composer's group
     * stack stays balanced. DialogContent uses the result both in contentHeight and in the
     * slide-in height.
     */
    public static final float measureTitleHeight(Composer composer) {
        ProvidableCompositionLocal lazy = TextFieldPadding.densityLocal;
        Composer composerImpl = (Composer) composer;
        BrowserSettings density = (BrowserSettings) ComposeLocals.read(composerImpl, lazy);
        composer.startReplaceableGroup(16660820);
        InsetsSource source = Locals.current(composer).insetsSource;
        InsetsScope scope = Locals.current(composer).insetsScope;
        float px = density.toPx(new Provider2(source, scope).provide(density));
        UiComposerImpl.endGroup(composerImpl, false);
        return px;
    }

    /**
     * Emits a layout node that fills the available size, measured with the default arrangement
     * policy, and puts one DialogDismissButton inside it. The button's action depends on
     * StateKey.LOCAL. Parameter slots are height at 0 and modifier at 1.
     */
    public static final void DialogSpacer(Composer composer, Modifier modifier, float height, int changed, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(-1148745887);
        int changed1;
        // Each parameter owns three bits in changed. When the 0x6 bits of height's slot are zero,
        // the caller could not tell whether height changed, so it is compared here; otherwise the
        // caller's flags are kept.
        if ((changed & 6) == 0) {
            changed1 = BrowserHelpers.pickFlag4Or2(composer, height) | changed;
        } else {
            changed1 = changed;
        }
        // Bit 2 of defaults means modifier was omitted. Its slot is then forced to 0x30, the
        // static value, so it is never compared, and Modifier.Companion is substituted below.
        int defaultsBit = defaults & 2;
        if (defaultsBit != 0) {
            changed1 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changed1 |= BrowserHelpers.changedAt1(composer, modifier);
        }
        // The body runs only when flagBit allows it for the folded flags. Otherwise skipToGroupEnd
        // keeps the previous output.
        if (LayoutHelpers.flagBit(composer, changed1, ComposeSupport.hasChangesIn2Slots(changed1))) {
            if (defaultsBit != 0) {
                modifier1 = Modifier.Companion;
            }
            ProvidableCompositionLocal lazy = StateKey.LOCAL;
            Composer composerImpl = (Composer) composer;
            Object local = ComposeLocals.read(composerImpl, lazy);
            ComposeGroups.consume(composerImpl, EnvironmentLocals.contentLocal);
            // skipBit records the result of startGroup and is later handed to endGroup and to the
            // dismiss button.
            int skipBit = ComposeGroups.startGroup(composer, composerImpl, 10885655) ? 1 : 0;
            Modifier modifier2 = Modifiers.fillMax(modifier1);
            MeasurePolicy policy = ComposeNodes.rememberPolicy(ArrangementTokens.defaultArrangement(), composer);
            int density = ComposeLocals.keyHash(composerImpl);
            CompositionLocalMap layoutNodeState = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ModifierCompositor.materialize(composer, modifier2);
            Function0 function = ColorDefaults.nodeFactory;
            // A node can be emitted only when the composer has an applier. Without one, this path
            // reports it and throws before createNode is reached.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is created first so that setAll can write the measure policy, composition
            // locals, materialized modifier and key hash into that new node.
            LayoutHelpers.createNode(composer, composerImpl, function);
            NodeUpdater.setAll(composer, policy, layoutNodeState, modifier3, density);
            composer.startReplaceableGroup(41083589);
            UiComposerImpl.endGroup(composerImpl, skipBit != 0);
            // The dismiss action is rebuilt only when local differs from the last composition or
            // nothing is remembered yet. A stable local therefore keeps the same lambda instance
            // across recompositions.
            boolean localChanged = composer.changed(local);
            Object cached = composerImpl.rememberedValue();
            // A null modifier with defaults bit 2 makes the dismiss button fall back to
            // Modifier.Companion. Its action is rebuilt when local changes.
            DialogDismissButton(composer, null, (Function0) (localChanged || cached == ComposerEmpty.INSTANCE ? ChatDispatchLambda.attachNew(composerImpl, local, 35) : cached), skipBit, 2);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. The restart lambda passes
        // the original changed and defaults rather than the folded flags, so default substitution
        // runs again on each restart.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, new SpacerRestartLambda(modifier1, height, changed, defaults, 4));
        }
    }

    /**
     * Draws a box of the given height, padded by withDefaultPadding, with a remembered
     * FadeDrawLambda painting behind it from the current color and visible. Parameter slots are
     * height 0, modifier 1 and visible 2.
     */
    public static final void DialogFade(Composer composer, Modifier modifier, float height, int changed, int defaults, boolean visible) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(2019143477);
        int changed1;
        if ((changed & 6) == 0) {
            changed1 = BrowserHelpers.pickFlag4Or2(composer, height) | changed;
        } else {
            changed1 = changed;
        }
        int defaultsBit = defaults & 2;
        if (defaultsBit != 0) {
            changed1 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changed1 |= BrowserHelpers.changedAt1(composer, modifier);
        }
        // Bit 4 of defaults means visible was omitted. Its slot is marked static (0x180) and
        // visible becomes false below.
        int visibleBit = defaults & 4;
        if (visibleBit != 0) {
            changed1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed1 |= BrowserHelpers.changedBoolSlot2(composer, visible);
        }
        boolean isChanged = true;
        // 146 is 0x92: the low bit clear and each of the three slots holding 2. The notEqual
        // argument is false only for that exact all-unchanged pattern.
        if (LayoutHelpers.flagBit(composer, changed1, MessagingHelpers2.notEqual(changed1 & 0x93, 146))) {
            if (defaultsBit != 0) {
                modifier1 = Modifier.Companion;
            }
            if (visibleBit != 0) {
                visible = false;
            }
            ProvidableCompositionLocal lazy = EnvironmentLocals.colorLocal;
            Composer composerImpl = (Composer) composer;
            long color = BrowserEnvironment.currentColor(composerImpl, lazy);
            Modifier modifier2 = Modifiers.height(LayoutHelpers.withDefaultPadding(modifier1), height);
            // 0x380 masks visible's slot, and 256 is the value 4 in that slot, meaning the caller
            // reported visible as different. For example, if only visible flips, changed1 & 0x380
            // equals 256, so shouldUpdate is true even with the same color.
            boolean shouldUpdate = composer.changed(color) | ((changed1 & 0x380) != 256 ? false : isChanged);
            Object drawer = composerImpl.rememberedValue();
            if (shouldUpdate || drawer == ComposerEmpty.INSTANCE) {
                // The new drawer is stored so that later compositions with the same color and
                // visible reuse the same instance.
                drawer = new FadeDrawLambda(3, color, visible);
                composerImpl.updateRememberedValue(drawer);
            }
            AlignmentSpecs.emptyBox(composer, DrawModifiers.drawBehind(modifier2, (Function1) drawer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, new FadeRestartLambda(modifier1, height, changed, defaults, visible));
        }
    }

    /**
     * Draws a centered, clickable icon button. Slots are fileType 0, text 1, function 2, modifier
     * 3 (omitted when defaults has bit 8) and height 4. An outer node carries the optional outline
     * styling and the caller's modifier. An inner node carries the click, the indication and the
     * text label, and hosts the icon.
     */
    public static final void DialogButton(Composer composer, Modifier modifier, IconKind fileType, String text, Function0 function, float height, int changed, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(743855339);
        int changed1;
        if ((changed & 6) == 0) {
            changed1 = ComposeNodes.changedFlagBit1(composer, fileType) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed1 |= BrowserHelpers.changedAt1(composer, text);
        }
        if ((changed & 0x180) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit8(composer, function);
        }
        int defaultsBit = defaults & 8;
        if (defaultsBit != 0) {
            changed1 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changed1 |= BrowserHelpers.changedAt3(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            changed1 |= BrowserHelpers.pickFlag16384Or8192(composer, height);
        }
        if (LayoutHelpers.flagBit(composer, changed1, ComposeNodes.hasChangesFiveParams(changed1))) {
            if (defaultsBit != 0) {
                modifier1 = Modifier.Companion;
            }
            ProvidableCompositionLocal lazy = EnvironmentLocals.colorLocal;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment browserEnv = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, lazy);
            Modifier modifier2;
            // When the screen-state flag showOutline is set, shimmer, background and border are
            // stacked on one shared shape, using the environment's shadow, background and outline
            // colors. When it is not set, no styling is added.
            if (ComposeStates.readScreenState(composerImpl).flags.showOutline) {
                Modifier scope = Modifier.Companion;
                MessageShape shape = DpSizeFactory.shape;
                long shadow = browserEnv.shadowColor;
                modifier2 = BorderModifier.border(BackgroundModifier.background(ShimmerModifier.shimmer(scope, shape, 0.0F, shadow, shadow, FloatComparator.compare(0.0F, 0.0F) > 0), shape, browserEnv.backgroundColor), shape, browserEnv.outlineColor);
            } else {
                modifier2 = Modifier.Companion;
            }
            // wrapContent is applied to the caller's modifier before the styling is chained with
            // then.
            Modifier modifier3 = Modifiers.wrapContent(modifier1).then(modifier2);
            Alignment alignment = AlignmentTokens.Center;
            MeasurePolicy policy = AlignmentSpecs.measurePolicy(alignment, false);
            int density = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap layoutNodeState = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = ModifierCompositor.materialize(composer, modifier3);
            Function0 function1 = ColorDefaults.nodeFactory;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            LayoutHelpers.createNode(composer, composerImpl, function1);
            // The three NodeUpdater calls run against the outer node just created and return
            // content, content2 and content3. Together with content1, these values are passed
            // again when configuring the inner node below.
            SuspendFunction2 content = NodeUpdater.applyPolicy(composer, policy);
            SuspendFunction2 content1 = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            SuspendFunction2 content2 = NodeUpdater.applyLocals(composer, layoutNodeState, content1, density);
            Function1 function2 = ColorDefaults.setKeyHash;
            SuspendFunction2 content3 = NodeUpdater.applyModifier(composer, modifier4, function2);
            composer.startReplaceableGroup(-2147466780);
            Modifier colors = Modifiers.indication;
            Object slot = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // The inner click target uses an interaction object kept in a remembered slot, the
            // shared indication modifier, the role from roleOf(0), and function as the
            // always-enabled onClick.
            Modifier modifier5 = Clickables.clickable(null, (AnchorAnimator) BrowserHelpers.rememberSlot(composerImpl, slot, empty, slot), colors, LayoutHelpers.roleOf(0), null, function, true);
            // Text's slot reads 4 when the caller reports text as different, which is 0x20 in
            // changed1. The label lambda is rebuilt in that case or when its slot is still empty.
            boolean textChanged = ComposeGroups.isBit5Changed(changed1);
            Object labelSlot = composerImpl.rememberedValue();
            Modifier modifier6 = LayoutHelpers.focusModifier(modifier5, textChanged || labelSlot == empty ? LabelFunction.create(composerImpl, text, 51) : labelSlot, false);
            MeasurePolicy policy1 = AlignmentSpecs.measurePolicy(alignment, false);
            int density1 = LayoutHelpers.currentHash(composerImpl);
            CompositionLocalMap layoutNodeState1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier7 = ModifierCompositor.materialize(composer, modifier6);
            // The inner node reuses the same node factory. Its policy, locals, hash and modifier
            // are then set through the updaters obtained for the outer node.
            LayoutHelpers.createNode(composer, composerImpl, function1);
            LayoutHelper.set(composer, policy1, content);
            LayoutHelper.set(composer, layoutNodeState1, content1);
            NodeUpdater.setHash(composer, function2, content2, density1);
            LayoutHelper.set(composer, modifier7, content3);
            // The flags for renderIcon keep fileType's bits (0xe) in slot 0. Height's bits are
            // shifted down by 6, from bits 13–15 to bits 7–9 (0x380). For example, the static
            // height flag 0x6000 becomes 0x180.
            IconBox.renderIcon(composer, null, fileType, height, changed1 & 0xe | changed1 >> 6 & 0x380, 8, browserEnv.iconColor);
            // endNodes closes the inner and outer nodes opened above, in that nesting.
            ComposeGroups.endNodes(composerImpl, true, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, new ButtonRestartLambda(modifier1, fileType, function, text, height, changed, defaults, 0));
        }
    }

    /**
     * Draws a box whose height is offset, with a remembered SlideDrawLambda, built from function,
     * height and the current color, painting behind it. Slots are offset 0, height 1, function 2
     * and modifier 3 (omitted when defaults has bit 8).
     */
    public static final void DialogSlideIn(Composer composer, Modifier modifier, Function0 function, float offset, float height, int changed, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(713354066);
        int changed1;
        if ((changed & 6) == 0) {
            changed1 = BrowserHelpers.pickFlag4Or2(composer, offset) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed1 |= BrowserHelpers.pickFlag32Or16(composer, height);
        }
        if ((changed & 0x180) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit8(composer, function);
        }
        int defaultsBit = defaults & 8;
        if (defaultsBit != 0) {
            changed1 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changed1 |= BrowserHelpers.changedAt3(composer, modifier);
        }
        boolean isChanged = true;
        // 1170 is 0x492: four slots each holding 2, with the low bit clear. Any other combination
        // lets the body run.
        if (LayoutHelpers.flagBit(composer, changed1, MessagingHelpers2.notEqual(changed1 & 0x493, 1170))) {
            if (defaultsBit != 0) {
                modifier1 = Modifier.Companion;
            }
            ProvidableCompositionLocal lazy = EnvironmentLocals.colorLocal;
            Composer composerImpl = (Composer) composer;
            long color = BrowserEnvironment.currentColor(composerImpl, lazy);
            Modifier modifier2 = Modifiers.height(LayoutHelpers.withDefaultPadding(modifier1), offset);
            // The drawer is rebuilt when the color changed, when height's slot reads 4 (the value
            // 32), or when function's slot reads 4 (the value 256). A caller passing 384 marks
            // function static, so only color or height can trigger a rebuild.
            boolean shouldUpdate = LayoutHelpers.orChangedLong(composer, color, BrowserHelpers.isFlagThirtyTwo(changed1) | ((changed1 & 0x380) != 256 ? false : isChanged));
            Object drawer = composerImpl.rememberedValue();
            if (shouldUpdate || drawer == ComposerEmpty.INSTANCE) {
                drawer = new SlideDrawLambda(function, height, 0, color);
                composerImpl.updateRememberedValue(drawer);
            }
            AlignmentSpecs.emptyBox(composer, DrawModifiers.drawBehind(modifier2, (Function1) drawer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, new SlideRestartLambda(modifier1, function, offset, height, changed, defaults, 0));
        }
    }

    /**
     * Lays out the whole dialog in a top-start box and derives its sizes from the screen
     * configuration and measureTitleHeight. Slots are function 0 and modifier 1 (omitted when
     * defaults has bit 2).
     */
    public static final void DialogContent(Composer composer, Modifier modifier, Function0 function, int changed, int defaults) {
        Modifier modifier1 = modifier;
        // function must be non-null before any group is started.
        Preconditions2.checkNotNull(function, 0);
        composer.startRestartGroup(-1220358388);
        int changed1;
        if ((changed & 6) == 0) {
            changed1 = BrowserHelpers.changedObjectFlagBit1(composer, function) | changed;
        } else {
            changed1 = changed;
        }
        int defaultsBit = defaults & 2;
        if (defaultsBit != 0) {
            changed1 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changed1 |= BrowserHelpers.changedAt1(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, changed1, ComposeSupport.hasChangesIn2Slots(changed1))) {
            if (defaultsBit != 0) {
                modifier1 = Modifier.Companion;
            }
            float titleHeight = measureTitleHeight(composer);
            // Scales with the screen height relative to 800dp, clamped between 1x and 1.25x.
            float height = 68.0F * MathUtils.coerceIn(((Configuration) BrowserHelpers.getContextFromValue(AndroidCompositionLocals_androidKt.getLocalConfiguration(), composer)).screenHeightDp
                    / 800.0F, 1.0F, 1.25F);
            // The fixed parts add up to height + 66, which is scaled by 1.2 and then added to
            // titleHeight. Example: screenHeightDp 900 gives factor 1.125 and height 76.5, so
            // (76.5 + 66) × 1.2 = 171, plus the title. Example: 640 clamps to a factor of 1 and
            // height 68, giving 160.8 plus the title.
            float contentHeight = (height - 8.0F + 40.0F + 14.0F + 20.0F) * 1.2F + titleHeight;
            ProvidableCompositionLocal lazy = StateKey.LOCAL;
            Composer composerImpl = (Composer) composer;
            Object stateLocal = ComposeLocals.read(composerImpl, lazy);
            Object controller = ComposeLocals.read(composerImpl, TextFieldPadding.controllerLocal);
            Object launchScope = BrowserHelpers.readScope(composerImpl);
            Object visibleState = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // An int state starting at 0 is created when the slot is empty. The slide-in lambda
            // and the action tile's layout callback below both capture it.
            if (visibleState == empty) {
                visibleState = ComposeGroups.newIntState(composerImpl, 0);
            }
            Modifier modifier2 = LayoutHelpers.withDefaultPadding(modifier1);
            Alignment alignment = AlignmentTokens.TopStart;
            MeasurePolicy policy = AlignmentSpecs.measurePolicy(alignment, false);
            int density = ComposeLocals.keyHash(composerImpl);
            CompositionLocalMap layoutNodeState = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ModifierCompositor.materialize(composer, modifier2);
            Function0 function1 = ColorDefaults.nodeFactory;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            LayoutHelpers.createNode(composer, composerImpl, function1);
            NodeUpdater.setAll(composer, policy, layoutNodeState, modifier3, density);
            // Box-scope alignment is applied to each child's modifier before padding is added.
            OnboardingColors boxScope = OnboardingColors.INSTANCE;
            Object slideSlot = composerImpl.rememberedValue();
            // The slide-in gets contentHeight as offset and titleHeight + 62 as height. Flags 384
            // put value 3 in function's slot, marking it static so DialogSlideIn skips comparing
            // it. Defaults 8 lets modifier fall back to Modifier.Companion. Its lambda over
            // visibleState is remembered once, with no key.
            DialogSlideIn(composer, null, (Function0) (slideSlot == empty ? ChatDispatchLambda.attachCopy(composerImpl, visibleState, 34) : slideSlot), contentHeight, titleHeight + 14.0F + 48.0F, 384, 8);
            Modifier scope = Modifier.Companion;
            // The confirm button sits at top-start with 16 start and 14 top padding. Passing
            // changed1 & 0xe forwards function's own change state unchanged into the child's slot
            // 0.
            DialogConfirmButton(composer, PaddingModifier.padding(ComposeSpecResolver.resolve(composer, boxScope.align(alignment, scope)), 16.0F, 14.0F, 0.0F, 0.0F), function, changed1 & 0xe, 0);
            Modifier modifier4 = boxScope.align(AlignmentTokens.TopCenter, scope);
            Object layoutSlot = composerImpl.rememberedValue();
            // The action tile is centered at the top with 14 top padding. A layout callback lambda
            // over visibleState, remembered once, is attached before the padding.
            Modifier modifier5 = PaddingModifier.padding(ComposeSpecResolver.resolve(composer, LayoutCallbacks.attach(modifier4, (Function1) (layoutSlot == empty ? StateCallbackLambda.create(composerImpl, visibleState, 17) : layoutSlot))), 0.0F, 14.0F,
                    0.0F, 0.0F);
            // The tile's action is rebuilt when any of controller, launchScope or stateLocal
            // differs from the previous composition.
            boolean actionChanged = ComposeStates.changedAny(composer, controller, launchScope, stateLocal);
            Object actionSlot = composerImpl.rememberedValue();
            ActionTile.show(composer, modifier5, (Function0) (actionChanged || actionSlot == empty ? ActionLambda.create(composerImpl, controller, launchScope, stateLocal, 51) : actionSlot), height, 0, 0);
            // The spacer sits at top-end with 14 top and 16 end padding and receives the same
            // scaled height as the action tile.
            DialogSpacer(composer, PaddingModifier.padding(ComposeSpecResolver.resolve(composer, boxScope.align(AlignmentTokens.TopEnd, scope)), 0.0F, 14.0F, 16.0F, 0.0F), height, 0, 0);
            // modifier1 is replaced by what endBox returns, and that value is what the restart
            // lambda captures.
            modifier1 = ComposeNodes.endBox(composerImpl, modifier1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, ModifierCallbackLambda.create(modifier1, function, changed, defaults, 46));
        }
    }

    /**
     * Wraps function in an ActionLambda together with the controller and the value read from
     * DensityKey.LOCAL, and shows it as a DialogButton with the CONFIRM icon, a string-resource
     * label and an icon height of 20.
     */
    public static final void DialogConfirmButton(Composer composer, Modifier modifier, Function0 function, int changed, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(1891149270);
        int changed1;
        if ((changed & 6) == 0) {
            changed1 = BrowserHelpers.changedObjectFlagBit1(composer, function) | changed;
        } else {
            changed1 = changed;
        }
        int defaultsBit = defaults & 2;
        if (defaultsBit != 0) {
            changed1 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changed1 |= BrowserHelpers.changedAt1(composer, modifier);
        }
        boolean isChanged = true;
        // 18 is 0x12: the low bit clear and both slots holding 2, the only pattern that skips.
        if (LayoutHelpers.flagBit(composer, changed1, MessagingHelpers2.notEqual(changed1 & 0x13, 18))) {
            if (defaultsBit != 0) {
                modifier1 = Modifier.Companion;
            }
            ProvidableCompositionLocal lazy = DensityKey.LOCAL;
            Composer composerImpl = (Composer) composer;
            Object keyValue = ComposeLocals.read(composerImpl, lazy);
            String text = StringResources.get(composer, 2132024797);
            Object controller = ComposeLocals.read(composerImpl, TextFieldPadding.controllerLocal);
            IconKind fileType = IconKind.CONFIRM;
            // The wrapped action is rebuilt when keyValue or controller changed, or when
            // function's slot reads 4 (reported different).
            boolean shouldUpdate = BrowserHelpers.changedInstancePair(composer, keyValue, controller) | ((changed1 & 0xe) != 4 ? false : isChanged);
            Object cached = composerImpl.rememberedValue();
            // changed1 << 6 & 0x1c00 moves modifier's slot (bits 4–6) to DialogButton's slot 3
            // (bits 10–12). For example, a static 0x30 becomes 0xc00. 0x6 and 0x6000 mark fileType
            // and height static. The text and function slots stay 0, so DialogButton compares them
            // itself.
            DialogButton(composer, modifier1, fileType, text, (Function0) (shouldUpdate || cached == ComposerEmpty.INSTANCE ? ActionLambda.create(composerImpl, controller, keyValue, function, 52) : cached), 20.0F,
                    changed1 << 6 & 0x1c00 | 0x6006, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, ModifierCallbackLambda.create(modifier1, function, changed, defaults, 47));
        }
    }

    /**
     * Same structure as DialogConfirmButton, but with the DISMISS icon, a different string
     * resource and an icon height of 24.
     */
    public static final void DialogDismissButton(Composer composer, Modifier modifier, Function0 function, int changed, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(624134829);
        int changed1;
        if ((changed & 6) == 0) {
            changed1 = BrowserHelpers.changedObjectFlagBit1(composer, function) | changed;
        } else {
            changed1 = changed;
        }
        int defaultsBit = defaults & 2;
        if (defaultsBit != 0) {
            changed1 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changed1 |= BrowserHelpers.changedAt1(composer, modifier);
        }
        boolean isChanged = true;
        if (LayoutHelpers.flagBit(composer, changed1, MessagingHelpers2.notEqual(changed1 & 0x13, 18))) {
            if (defaultsBit != 0) {
                modifier1 = Modifier.Companion;
            }
            ProvidableCompositionLocal lazy = DensityKey.LOCAL;
            Composer composerImpl = (Composer) composer;
            Object keyValue = ComposeLocals.read(composerImpl, lazy);
            Object controller = ComposeLocals.read(composerImpl, TextFieldPadding.controllerLocal);
            String text = StringResources.get(composer, 2132025473);
            IconKind fileType = IconKind.DISMISS;
            // The cached action is reused unless keyValue or controller changed, or the caller
            // reported function as different.
            boolean shouldUpdate = BrowserHelpers.changedInstancePair(composer, keyValue, controller) | ((changed1 & 0xe) != 4 ? false : isChanged);
            Object cached = composerImpl.rememberedValue();
            DialogButton(composer, modifier1, fileType, text, (Function0) (shouldUpdate || cached == ComposerEmpty.INSTANCE ? ActionLambda.create(composerImpl, controller, keyValue, function, 53) : cached), 24.0F,
                    changed1 << 6 & 0x1c00 | 0x6006, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setBVRContent(scopeUpdate, ModifierCallbackLambda.create(modifier1, function, changed, defaults, 48));
        }
    }

    // Builds 16 evenly spaced gradient stops whose alpha follows a smoothstep curve; the reversed curve is squared.
    public static final Pair2[] buildEasingCurve(long color, boolean reverse) {
        // The loop runs i from 0 to 15 and writes every index, so fraction is i/15 and the stops
        // go from 0 to exactly 1.
        Pair2[] pairs = new Pair2[16];
        int i = 0;
        do {
            float fraction = i / 15.0F;
            float t;
            if (reverse) {
                t = 1.0F - fraction;
            } else {
                t = fraction;
            }
            // This is the smoothstep t²(3 − 2t). For i = 5 going forward, t = 0.333, so eased =
            // 0.111 × 2.333 ≈ 0.259.
            float eased = t * t * (3.0F - t * 2.0F);
            if (reverse) {
                // In reverse, t = 1 − fraction. For i = 5, t = 0.667, eased ≈ 0.741, and squaring
                // gives ≈ 0.549.
                eased *= eased;
            }
            // Going forward, alpha runs from 1 at the first stop to 0 at the last. In reverse it
            // runs from 0 to 1. For i = 5, alpha is ≈ 0.741 forward and ≈ 0.451 in reverse.
            float alpha = 1.0F - eased;
            // The color is scaled by alpha through scaleSizeByFactor, and the stop is written at
            // index i at position fraction.
            ComposeNodes.setStop(fraction, LayoutHelpers.newColor(ComposeHelpers.scaleSizeByFactor(alpha, color)), pairs, i);
        } while (++i < 16);
        return pairs;
    }
}
