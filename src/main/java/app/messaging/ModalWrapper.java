/*
 * Draws a connector screen's intro section through a UI composer. renderSection lays out a padded
 * column, 16 units apart, holding renderSubtitle's themed text above renderButton's action;
 * renderTitle shows a spinner whose focus semantics carry a string resource. Each function follows
 * the same protocol. It opens a restart group and folds each parameter's change state into i3, in
 * three-bit slots with default bits taken from i2. It asks shouldCompose whether the body may be
 * skipped, fills in defaults, and on exit registers a lambda holding the final arguments so the
 * scope can run again. A parent shifts its own slot bits into the child's layout when it calls
 * down.
 */
package app.messaging;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

/**
 * Composables for the connector account intro section.
 */
public abstract class ModalWrapper {
    /**
     * Renders a loading indicator labelled with the title string.
     */
    public static final void renderTitle(Composer composer, Modifier modifier, int i, int i2) {
        composer.startRestartGroup(155645216);
        // Slot 0 (bits 1–2) holds the modifier's state. If bit 0 of i2 marks the modifier as
        // defaulted, the slot is forced to 6. If the caller left it blank ((i & 6) == 0), it is
        // computed from the composer. Otherwise the caller's bits are kept. Example: i = 0 and i2
        // = 1 give i3 = 6.
        int i3 = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? BrowserHelpers.changedStableFlagBit1(composer, modifier) | i : i;
        // The second argument is true unless the slot's low bits are exactly 2. With i3 = 6, i3 &
        // 3 is 2, so false is passed and shouldCompose decides whether the body is skipped.
        if (LayoutHelpers.shouldCompose(composer, i3, CommonChecks.isNotEqual(i3 & 3, 2))) {
            // Only a modifier flagged as defaulted is replaced; a modifier the caller passed is
            // kept as is, even if it is Empty.
            if ((i2 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            String string = StringResources.getString(composer, 2132025248);
            Modifier padded = LayoutHelpers.withDefaultPadding(modifier);
            boolean changed = composer.changed(string);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            // The focus label function is reused from the remembered slot unless the resolved
            // string changed or nothing has been remembered yet, so a different string always gets
            // a fresh label.
            Modifier focusableWithKeyboard = LayoutHelpers.focusModifier(padded, changed || remembered == ComposerEmpty.INSTANCE ? LabelFunction.createRemembered(composerImpl, string, 80) : remembered, false);
            LayoutMeasurePolicy createBoolState = UiHelpers2.createBoolState(false);
            int compositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionContextField = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ModifierCompositor.materialize(composer, focusableWithKeyboard);
            Function0 factory = ColorDefaults.Default;
            // Without an applier no node can be built: this path checks and then always throws, so
            // nothing below runs.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            // The node is created from the measure policy, the composition locals, the
            // materialized modifier and the key hash read above; the spinner emitted next becomes
            // its content.
            LayoutHelper.createNode(composer, createBoolState, compositionContextField, materializeModifier, compositeKeyHash);
            ButtonRow2.LoadingSpinner(composer, UiHelpers2.fillModifier(Modifier.Companion), 6, BrowserEnvironment.resolveDefaultColor(composerImpl));
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when there is nothing to re-run; otherwise the lambda gets
        // the possibly defaulted modifier and the original i and i2.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IndexedDispatchLambda.attach(modifier, i, endRestartGroup, i2, 47);
        }
    }

    /**
     * Renders the intro text.
     */
    public static final void renderSubtitle(Composer composer, Modifier modifier, IconModel iconModel, int i, int i2) {
        composer.startRestartGroup(418432046);
        // Same slot-0 rule as renderTitle: bit 0 of i2 defaults the modifier.
        int i3 = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? BrowserHelpers.changedStableFlagBit1(composer, modifier) | i : i;
        if ((i & 48) == 0) {
            // Slot 1 (bits 4–5) holds iconModel's state: 16 when bit 1 of i2 defaults it or the
            // composer sees no change, 32 on a change. It is filled only when the caller left
            // those bits zero.
            i3 |= (i2 & 2) == 0 ? composer.changed(iconModel) ? 32 : 16 : 16;
        }
        // Mask 19 keeps bit 0 and the low bits of slots 0 and 1. Only a result of exactly 18 is
        // passed as false; for example, i3 = 6 | 16 = 22 gives 22 & 19 = 18.
        if (LayoutHelpers.shouldCompose(composer, i3, CommonChecks.isNotEqual(i3 & 19, 18))) {
            composer.startDefaults();
            // Defaults are recomputed when bit 0 of i is clear or the composer reports them
            // invalid; otherwise the parameters keep the values passed in.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((i2 & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((i2 & 2) != 0) {
                    // A defaulted model is built from the theme's text style and the default font
                    // weight.
                    iconModel = IconModel.create(BrowserEvents.resolve((Composer) composer, ThemeKeys.TEXT_STYLE), FontWeights.Default);
                }
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            String string = StringResources.getString(composer, 2132025246);
            Composer composerImpl = (Composer) composer;
            // Whatever model arrives, its tint is replaced by the theme's content color before the
            // text is drawn.
            IconModel iconModel2 = IconModel.withTint(iconModel, BrowserEnvironment.resolveColor(composerImpl, ThemeKeys.CONTENT_COLOR));
            Modifier padded = LayoutHelpers.withDefaultPadding(modifier);
            Object remembered = composerImpl.rememberedValue();
            // Unlike renderTitle, this focus lambda has no key: it is created once when the slot
            // is empty and reused afterwards, even if the string changes.
            Modifier focusableWithKeyboard = LayoutHelpers.focusModifier(padded, remembered == ComposerEmpty.INSTANCE ? HatchMultiLambda.create(composerImpl, 155) : remembered, false);
            TextComposable.renderText(composer, focusableWithKeyboard, iconModel2, string);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-run lambda captures modifier and iconModel after any default substitution,
            // together with the original flags.
            LayoutHelpers.setBVRContent(endRestartGroup, HatchComposeLambda2.create(modifier, iconModel, i, i2, 115));
        }
    }

    /**
     * Renders the intro text above the action button.
     */
    public static final void renderSection(Composer composer, Modifier modifier, IconModel iconModel, Function0 function0, int i, int i2) {
        IconModel iconModel2 = iconModel;
        // The check on function0 runs before the restart group is opened.
        Preconditions2.checkFunction(function0);
        composer.startRestartGroup(9342104);
        // Slot 0 here belongs to function0. The modifier sits in slot 1, defaulted by bit 1 of i2
        // (i4). iconModel sits in slot 2 (bits 7–8), defaulted by bit 2 of i2.
        int i3 = (i & 6) == 0 ? BrowserHelpers.changedObjectFlagBit1(composer, function0) | i : i;
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        if ((i & 384) == 0) {
            // 128 marks iconModel as defaulted or unchanged, and 256 marks it as changed.
            i3 |= (i2 & 4) == 0 ? composer.changed(iconModel) ? 256 : 128 : 128;
        }
        // Mask 147 is bit 0 plus the low bit of slots 0–2; only an exact 146 passes false to
        // shouldCompose.
        if (LayoutHelpers.shouldCompose(composer, i3, CommonChecks.isNotEqual(i3 & 147, 146))) {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                if (i4 != 0) {
                    modifier = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    iconModel2 = IconModel.create(BrowserEvents.resolve((Composer) composer, ThemeKeys.TEXT_STYLE), FontWeights.Default);
                    // -897 is ~896, which clears slot 2 (bits 7–9) so that a substituted icon
                    // model carries no change state from the caller.
                    i3 &= -897;
                }
            } else {
                // When defaults stay valid, maskSkippedFlags recomputes i3 from i2 instead of
                // substituting values.
                i3 = BrowserHelpers.maskSkippedFlags(composer, i2, i3);
            }
            composer.endDefaults();
            // Default padding is applied first, then 16 units more.
            Modifier withDefaultPadding = PaddingModifier.padding(LayoutHelpers.withDefaultPadding(modifier), 16.0F);
            HorizontalAlignment alignment = AlignmentTokens.SECTION_ALIGNMENT;
            // The children are spaced 16 units apart and aligned by the section alignment token.
            LayoutMeasurePolicy rememberSpec = MeasurePolicyFactory.rememberSpec(ArrangementTokens.spacedBy(16.0F), composer, alignment);
            Composer composerImpl = (Composer) composer;
            int compositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionContextField = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ModifierCompositor.materialize(composer, withDefaultPadding);
            Function0 factory = ColorDefaults.Default;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            LayoutHelper.createNode(composer, rememberSpec, compositionContextField, materializeModifier, compositeKeyHash);
            // The subtitle's iconModel slot is slot 1, so the shift moves this function's slot 2
            // (bits 7–9) down to bits 4–6. For example, 256 becomes 32. Passing 1 as i2 makes the
            // null modifier default to Empty.
            renderSubtitle(composer, null, iconModel2, (i3 >> 3) & 112, 1);
            // function0 sits in slot 0 of both functions, so its bits pass through unshifted; an
            // i2 of 2 defaults the button's modifier.
            renderButton(composer, null, function0, i3 & 14, 2);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // iconModel2 is the substituted default when bit 2 of i2 was set, so a re-run reuses
            // that model.
            LayoutHelpers.setBVRContent(endRestartGroup, new SectionLambda(function0, iconModel2, modifier, i, i2, 48));
        }
    }

    /**
     * Renders the action button.
     */
    public static final void renderButton(Composer composer, Modifier modifier, Function0 function0, int i, int i2) {
        Modifier modifier2 = modifier;
        // The argument check runs before any group is opened.
        Preconditions2.checkNotNullArg(function0, 0);
        composer.startRestartGroup(1400965591);
        // Slot 0 holds function0; the modifier in slot 1 is defaulted by bit 1 of i2, which forces
        // 48.
        int i3 = (i & 6) == 0 ? i | BrowserHelpers.changedObjectFlagBit1(composer, function0) : i;
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, i3, UiHelpers2.isUnmatchedMaskThree(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            String string = StringResources.getString(composer, 2132025247);
            // The left shift by 3 moves function0 from slot 0 to slot 1 and the modifier from slot
            // 1 to slot 2; mask 1008 (bits 4–9) keeps exactly those two slots.
            ConnectorDialogComposable.render(composer, modifier2, AnsiDimmColorEntry.LARGE, string, function0, (i3 << 3) & 1008, 6, 31736, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-run lambda gets modifier2, so a defaulted modifier is passed on as Empty.
            LayoutHelpers.setBVRContent(endRestartGroup, HatchComposeLambda2.createWithAction(modifier2, function0, i, i2, 116));
        }
    }
}
