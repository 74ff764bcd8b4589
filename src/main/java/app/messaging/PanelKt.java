/*
 * Builds a side panel from composable pieces. renderPanel works out for each parameter whether the
 * caller's value changed, fills in any defaults, picks the panel color from the browser
 * environment based on the side, and hands everything to PanelSurface inside a content lambda. The
 * other render*Panel functions all call renderPanel with fixed nulls and three false flags.
 * renderHeader and renderLabeledButton are separate leaf composables: a padded title row and a
 * clickable labelled box. Each function opens a restart group, runs or skips its body, then
 * registers a lambda that replays it with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds only static functions; being abstract just prevents instances.
 */
public abstract class PanelKt {
    /**
     * changed packs caller change bits for each parameter in slots of 3 bits starting at bit 1:
     * modifier 0x6, scrollState 0x30, label 0x180, decoration 0xc00, side 0x6000, extraContent
     * 0x30000, onDismiss 0x180000, then the three flags at 0xc00000, 0x6000000 and 0x30000000.
     * content sits in changed1 at 0x6. defaults has one bit per defaultable parameter, from 0x1
     * for modifier up to 0x200 for thirdFlag.
     */
    public static final void renderPanel(PanelScrollState scrollState, Composer composer, Modifier modifier, PanelSide panelSide, PanelLabel label, Function0 onDismiss, PanelDecoration decoration, Function3 extraContent, Function3 content, int changed, int changed1, int defaults, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        // The resolved locals start as the arguments and are swapped for defaults below; both the
        // content lambda and the restart lambda capture these locals rather than the raw
        // arguments.
        PanelScrollState resolvedScrollState = scrollState;
        Modifier resolvedModifier = modifier;
        PanelSide resolvedSide = panelSide;
        PanelLabel resolvedLabel = label;
        PanelDecoration resolvedDecoration = decoration;
        Function3 resolvedExtraContent = extraContent;
        Function0 resolvedOnDismiss = onDismiss;
        // content has no default bit, so it is the one parameter checked before anything else.
        Checks.checkNotNull(content);
        composer.startRestartGroup(-208672889);
        // A defaulted modifier fills its slot with 6 so the argument is never compared; a slot the
        // caller left at 0 gets the composer's comparison ORed in; otherwise the caller's bits are
        // kept.
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int scrollStateDefaulted = defaults & 2;
        if (scrollStateDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, scrollState);
        }
        int labelDefaulted = defaults & 4;
        if (labelDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, label);
        }
        int decorationDefaulted = defaults & 8;
        if (decorationDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit11(composer, decoration);
        }
        // The side slot gets 0x4000 when changedInstance reports a different instance and 0x2000
        // otherwise, including when side is defaulted; onDismiss below uses the same pattern with
        // 0x100000 and 0x80000.
        if ((changed & 0x6000) == 0) {
            int sideBits;
            if ((defaults & 0x10) == 0) {
                boolean sideChanged = composer.changedInstance(panelSide);
                sideBits = 16384;
                if (!sideChanged) {
                    sideBits = 8192;
                }
            } else {
                sideBits = 8192;
            }
            dirty |= sideBits;
        }
        int extraContentDefaulted = defaults & 0x20;
        // 196608 is 0x30000, the full extraContent slot, ORed in only when extraContent is
        // defaulted; a slot already set by the caller is left alone.
        int extraContentBits = 196608;
        if (extraContentDefaulted == 0) {
            if ((changed & 0x30000) == 0) {
                extraContentBits = FlagHelpers.changedObjectFlagBit17(composer, extraContent);
                dirty |= extraContentBits;
            }
        } else {
            dirty |= extraContentBits;
        }
        if ((changed & 0x180000) == 0) {
            int dismissBits;
            if ((defaults & 0x40) == 0) {
                boolean dismissChanged = composer.changedInstance(onDismiss);
                dismissBits = 1048576;
                if (!dismissChanged) {
                    dismissBits = 524288;
                }
            } else {
                dismissBits = 524288;
            }
            dirty |= dismissBits;
        }
        int firstFlagDefaulted = defaults & 0x80;
        // 12582912 is 0xc00000, 100663296 is 0x6000000 and 805306368 is 0x30000000, the full slot
        // of each flag, used only when that flag is defaulted.
        int firstFlagBits = 12582912;
        if (firstFlagDefaulted == 0) {
            if ((changed & 0xc00000) == 0) {
                firstFlagDefaulted = 0;
                firstFlagBits = BrowserHelpers.changedBooleanFlagBit23(composer, firstFlag);
                dirty |= firstFlagBits;
            }
        } else {
            dirty |= firstFlagBits;
        }
        int secondFlagDefaulted = defaults & 0x100;
        int secondFlagBits = 100663296;
        if (secondFlagDefaulted == 0) {
            if ((changed & 0x6000000) == 0) {
                secondFlagDefaulted = 0;
                secondFlagBits = BrowserHelpers.changedBooleanFlagBit26(composer, secondFlag);
                dirty |= secondFlagBits;
            }
        } else {
            dirty |= secondFlagBits;
        }
        int thirdFlagDefaulted = defaults & 0x200;
        int thirdFlagBits = 805306368;
        if (thirdFlagDefaulted == 0) {
            if ((changed & 0x30000000) == 0) {
                thirdFlagDefaulted = 0;
                thirdFlagBits = FlagHelpers.changedBooleanFlagBit29(composer, thirdFlag);
                dirty |= thirdFlagBits;
            }
        } else {
            dirty |= thirdFlagBits;
        }
        // Every wrapper passes 6 here, so the content comparison is skipped and the caller's bits
        // are taken as they are.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | BrowserHelpers.changedObjectFlagBit1(composer, content) : changed1;
        boolean shouldRender;
        // 306783378 is 0x12492492, the mask 0x12492493 with its lowest bit cleared. A match then
        // still renders unless content's bits in dirty1 equal 2; any other pattern always renders.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRender = false;
            if ((dirty1 & 3) != 2) {
                shouldRender = true;
            }
        } else {
            shouldRender = true;
        }
        // When this returns false the whole body is skipped and the output from the last
        // composition is kept.
        if (LayoutHelpers.flagBit(composer, dirty, shouldRender)) {
            composer.startDefaults();
            // Bit 0 of changed together with valid defaults lets the defaults group be skipped, so
            // no default expression runs again; the side and onDismiss slots are still cleared
            // when those are defaulted, as in the other branch.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Defaults for scrollState, label, decoration and extraContent are null, so the
                // content lambda receives null for each of them.
                if (modifierDefaulted != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (scrollStateDefaulted != 0) {
                    resolvedScrollState = null;
                }
                if (labelDefaulted != 0) {
                    resolvedLabel = null;
                }
                if (decorationDefaulted != 0) {
                    resolvedDecoration = null;
                }
                if ((defaults & 0x10) != 0) {
                    // A defaulted side becomes the start side; clearing 0xe000 drops change bits
                    // that described the argument being ignored.
                    resolvedSide = PanelSideStart.INSTANCE;
                    dirty &= ~0xe000;
                }
                if (extraContentDefaulted != 0) {
                    resolvedExtraContent = null;
                }
                if ((defaults & 0x40) != 0) {
                    // Default dismiss action is derived from the current back stack local
                    ProvidableCompositionLocal backStackKey = BackStackRemember.backStackKey;
                    Composer composerImpl = (Composer) composer;
                    Object backStack = LocalHelpers.currentLocal(composerImpl, backStackKey);
                    boolean backStackChanged = composer.changedInstance(backStack);
                    Object remembered = composerImpl.rememberedValue();
                    // The lambda is rebuilt when the back stack read from the local is a different
                    // instance or nothing was remembered yet; otherwise the remembered one is
                    // reused.
                    resolvedOnDismiss = (Function0) (backStackChanged || remembered == ComposerEmpty.EMPTY ? RememberLambdas.rememberLambda(composerImpl, backStack, 13) : remembered);
                    dirty &= ~0x380000;
                }
                // Each helper gets the masked default bit (0x80, 0x100 or 0x200, or 0) along with
                // the passed flag.
                firstFlag = LayoutHelpers.applyBooleanDefault(firstFlagDefaulted, firstFlag);
                secondFlag = DefaultHelpers.resolveBooleanDefault(secondFlagDefaulted, secondFlag);
                thirdFlag = DefaultHelpers.resolveBooleanDefault(thirdFlagDefaulted, thirdFlag);
            }
            composer.endDefaults();
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.environment;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment environment = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, environmentKey);
            long sideColor;
            // Only PanelSideStart and PanelSideEnd are accepted; any other side throws, which
            // includes a null side when default bit 0x10 is clear.
            if (Checks.areEqual(resolvedSide, PanelSideStart.INSTANCE)) {
                sideColor = environment.startPanelColor;
            } else {
                if (!Checks.areEqual(resolvedSide, PanelSideEnd.INSTANCE)) {
                    throw CoroutineUtils.unexpectedState();
                }
                sideColor = environment.endPanelColor;
            }
            BrowserSettings settings = BrowserHelpers.getBrowserSettings(composerImpl);
            Object rememberedFirst = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Two MutableStates live in consecutive remembered slots; the first composition
            // creates each from StateDefaults.initialValue() and later ones read them back in the
            // same order, so these two reads must not be reordered.
            MutableState firstState = (MutableState) (rememberedFirst == empty ? MutableStateFactory.create(composerImpl, StateDefaults.initialValue()) : rememberedFirst);
            Object rememberedSecond = composerImpl.rememberedValue();
            MutableState secondState = (MutableState) (rememberedSecond == empty ? MutableStateFactory.create(composerImpl, StateDefaults.initialValue()) : rememberedSecond);
            // dirty >> 12 & 0xe moves the side slot (0xe000) down to PanelSurface's first slot, so
            // a changed side 0x4000 becomes 0x4 and an unchanged 0x2000 becomes 0x2. 0x30 fills
            // the next slot for the content lambda, which is built under a fixed key.
            PanelSurface.render(composer, resolvedSide,
                    ComposableHelpers.composable(composer,
                    new PanelContentLambda(resolvedScrollState, firstState, secondState, resolvedModifier, settings, resolvedLabel, resolvedOnDismiss, resolvedDecoration, resolvedExtraContent, content, sideColor, thirdFlag, secondFlag, firstFlag),
                    -1458164255), dirty >> 12 & 0xe | 0x30, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group; otherwise the lambda replays
        // renderPanel with the resolved values and the caller's original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new PanelRestartLambda(resolvedScrollState, resolvedModifier, resolvedSide, resolvedLabel, resolvedOnDismiss, resolvedDecoration, resolvedExtraContent, content, changed, changed1, defaults, firstFlag, secondFlag, thirdFlag));
        }
    }

    public static final void renderPanelWithContent(final PanelScrollState scrollState, final Composer composer, final Modifier _modifier, final PanelSide panelSide, final Function3 content, final int _changed, final int _changed1) {
        // The 6 goes to changed1 and _changed1 becomes the defaults mask, so the caller chooses
        // which parameters take defaults; label, onDismiss, decoration and extraContent are passed
        // as null.
        renderPanel(scrollState, composer, _modifier, panelSide, null, null, null, null, content, _changed, 6, _changed1, false, false, false);
    }

    public static final void renderPanelWithAction(final PanelScrollState scrollState, final Composer composer, final Modifier _modifier, final Function0 action, final Function3 content, final int _changed, final int _changed1) {
        // side is null here, so the caller's defaults mask must include 0x10, or the side check in
        // renderPanel throws.
        renderPanel(scrollState, composer, _modifier, null, null, action, null, null, content, _changed, 6, _changed1, false, false, false);
    }

    public static final void renderPanelWithoutHolder(final Composer composer, final Modifier _modifier, final PanelSide panelSide, final Function0 action, final Function3 content, final int _changed, final int _changed1) {
        // scrollState is null, so unless the defaults mask holds 0x2 that null is compared and
        // passed on as a real argument.
        renderPanel(null, composer, _modifier, panelSide, null, action, null, null, content, _changed, 6, _changed1, false, false, false);
    }

    public static final void renderDefaultPanel(final Composer composer, final Modifier _modifier, final PanelSide panelSide, final Function3 content) {
        // 1006 is 0x3ee, every default bit except 0x1 (modifier) and 0x10 (side). The given
        // modifier and side are kept while onDismiss falls back to the back-stack lambda, and
        // changed 0 makes renderPanel compare every non-defaulted argument itself.
        renderPanel(null, composer, _modifier, panelSide, null, null, null, null, content, 0, 6, 1006, false, false, false);
    }

    /**
     * label takes slot 0x6 and has no default; modifier takes slot 0x30 and is defaulted by
     * _default bit 2.
     */
    public static final void renderHeader(final Composer composer, Modifier modifier, final PanelLabel label, final int _changed, final int _default) {
        composer.startRestartGroup(-1170487102);
        int dirty;
        if ((_changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, label) | _changed;
        } else {
            dirty = _changed;
        }
        int modifierDefaulted = _default & 2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((_changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        // 0x13 keeps the force bit plus one bit of each slot; the body can skip only when that
        // equals 18 (0x12) and flagBit agrees.
        if (LayoutHelpers.flagBit(composer, dirty, FlagMath.notEqual(dirty & 0x13, 18))) {
            if (modifierDefaulted != 0) {
                modifier = Modifier.Companion;
            }
            // Padding of 20, 0, 20, 16 is applied before the width fill, so the text is inset
            // inside a row spanning the full width.
            Modifier paddedModifier = Modifiers.fillWidth(PaddingModifier.padding(modifier, 20.0F, 0.0F, 20.0F, 16.0F));
            MeasurePolicy measurePolicy = LayoutSupport.createAlignedLayout(composer);
            Composer composerImpl = (Composer) composer;
            int keyHash = LocalHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierCompositor.materialize(composer, paddedModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // A node can only be emitted through an applier; without one, ConnectorGuard.check
            // runs and an exception is thrown before any node is created.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, measurePolicy, localMap, materializedModifier, keyHash);
            String text = label.value;
            Modifier.Companion companion = Modifier.Companion;
            Object remembered = composerImpl.rememberedValue();
            // The focus lambda does not depend on the label text, so it is created once and
            // remembered.
            Modifier textModifier = LayoutHelpers.focusModifier(companion, remembered == ComposerEmpty.EMPTY ? HeaderLambdas.create(composerImpl, 125) : remembered, false);
            TextAppearance style = TextStyles.current(composerImpl);
            long color = BrowserHelpers.getBrowserEnvironment(composerImpl).headerTextColor;
            TextComposable.text(composer, textModifier, TextAppearance.withFontWeight(style, FontWeights.regular, color), text);
            // modifier now holds endNode's result, and that value is what the restart lambda
            // captures.
            modifier = NodeHelpers.endNode(composerImpl, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, RestartLambdas.create(label, modifier, _changed, _default, 113));
        }
    }

    /**
     * enabled takes slot 0x6, onClick 0x30 and modifier 0x180; modifier is defaulted by _default
     * bit 4.
     */
    public static final void renderLabeledButton(final Composer composer, final Modifier modifier, final Function0 onClick, final int _changed, final int _default, final boolean enabled) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1662886340);
        int dirty;
        if ((_changed & 6) == 0) {
            dirty = BrowserHelpers.changedBooleanFlagBit1(composer, enabled) | _changed;
        } else {
            dirty = _changed;
        }
        if ((_changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit5(composer, onClick);
        }
        int modifierDefaulted = _default & 4;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
        } else if ((_changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        ScopeUpdateScope scope;
        ButtonRestartLambda restartLambda;
        // 0x93 keeps the force bit plus one bit from each of the three slots; 146 is 0x92.
        if (LayoutHelpers.flagBit(composer, dirty, FlagMath.notEqual(dirty & 0x93, 146))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // The two branches open replace groups with different keys, so toggling enabled swaps
            // one subtree for the other instead of reusing it.
            if (!enabled) {
                // Disabled: only reserve the button's space
                composer.startReplaceGroup(894303339);
                SpacerComposable.spacer(composer, resolvedModifier, 28.0F);
                // The disabled path ends its replace group and the restart group together and
                // returns, so it never reaches the shared endRestartGroup below.
                scope = LayoutSupport.endReplaceAndRestartGroup(composer, composer, false);
                if (scope != null) {
                    restartLambda = new ButtonRestartLambda(resolvedModifier, onClick, _changed, _default);
                    LayoutHelpers.updateScope(scope, restartLambda);
                    return;
                }
                return;
            }
            Composer composerImpl = LayoutSupport.startReplaceGroupImpl(composer, 894352350, false);
            // The label comes from string resources on every composition; composer.changed on it
            // decides whether the remembered focus lambda is rebuilt.
            String buttonLabel = StringResources.getString(composer, 2132024937);
            Modifier clickModifier = Clickables.clickable(resolvedModifier, buttonLabel, onClick);
            boolean labelChanged = composer.changed(buttonLabel);
            Object remembered = composerImpl.rememberedValue();
            // The box stacks focus over the click modifier, symmetric padding of 8 and 10, size
            // bounds of 38 and 6, then a rounded background of 8 in the environment's button
            // color.
            AlignmentSpecs.drawAlignedBox(composer,
                    BackgroundModifier.rounded(Modifiers.sizeIn(PaddingModifier.padding(LayoutHelpers.focusModifier(clickModifier, labelChanged || remembered == ComposerEmpty.EMPTY ? ButtonLambdas.create(composerImpl, buttonLabel, 78) : remembered, false), 8.0F,
                    10.0F), 38.0F, 6.0F), 8.0F, BrowserHelpers.getBrowserEnvironment(composerImpl).buttonBackgroundColor), 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartLambda = new ButtonRestartLambda(resolvedModifier, onClick, _changed, _default, 21, enabled);
        LayoutHelpers.updateScope(scope, restartLambda);
    }

    public static final void renderOverlayPanel(Composer composer, Modifier _modifier, Function0 onClose, Function3 panelContent, int _changed, int _changed1) {
        // side is passed as null, so the defaults mask in _changed1 must include 0x10 for
        // renderPanel to accept it.
        renderPanel(null, composer, _modifier, null, null, onClose, null, null, panelContent, _changed, 6, _changed1, false, false, false);
    }

    public static final void renderSimplePanel(final Composer composer, final Modifier modifier, final Function3 content, final int _changed) {
        // changed is fixed at 0, so renderPanel compares every non-defaulted argument, and
        // _changed is used as the defaults mask, not as change bits.
        renderPanel(null, composer, modifier, null, null, null, null, null, content, 0, 6, _changed, false, false, false);
    }
}
