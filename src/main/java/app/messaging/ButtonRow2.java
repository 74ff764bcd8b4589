/*
 * Draws three screen-level UI pieces: a full-size box holding a spinning drawable, an error view
 * with an optional retry control, and a title block with an optional icon badge and subtitle. Each
 * function first folds per-parameter change bits into an `adjusted` flag word. It runs its body
 * only when `LayoutHelpers.flagBit` returns true and otherwise takes the composer's `FAX` path. It
 * ends by handing a restart object that holds its arguments to the scope returned by `Ago`. In the
 * `defaults` mask, bit n marks parameter n as omitted, and the small wrappers at the end fix those
 * masks for common call shapes.
 */
package app.messaging;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.facebook.orca.sheul.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class ButtonRow2 {

    /**
     * Fills the given modifier with a box whose only child is a spinner tinted with the current
     * color. Bit 0 of `defaults` means the modifier was omitted, and it is then replaced by
     * `Modifier.Companion`.
     */
    public static final void ScreenBackground(
            Composer composer, Modifier modifier, int changed, int defaults) {
        // Every function here opens with its own fixed key and always reaches `Ago()` at the end,
        // whichever branch ran.
        composer.startRestartGroup(1663445666);
        int adjusted;
        // A defaulted modifier gets its whole group (mask 6, bits 1-2) set directly, so no
        // comparison is made against a value that is about to be replaced.
        if ((defaults & 1) != 0) {
            adjusted = changed | 6;
        } else {
            adjusted = changed;
            // When bits 1-2 of `changed` are already filled, the caller has supplied the
            // comparison result, so the composer is consulted only when they are zero.
            if ((changed & 6) == 0) {
                adjusted = changed | BrowserHelpers.changedStableFlagBit1(composer, modifier);
            }
        }
        // The second argument is true when bits 0-1 of `adjusted` differ from 2. For example, an
        // adjusted value of 6 gives 6 & 3 = 2, so it passes false.
        if (LayoutHelpers.flagBit(composer, adjusted,
                MessagingHelpers2.notEqual(adjusted & 3, 2))) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            MeasurePolicy measurePolicy = UiHelpers2.createBoolState(false);
            Composer impl = (Composer) composer;
            int localVal = ComposeHelpers.hashLongField(impl);
            CompositionLocalMap compCtx = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierCompositor.materialize(composer, modifier);
            Function0 colorDefaults = ColorDefaults.DEFAULT;
            // A null `getApplier()` makes the function report and throw before any layout node is emitted;
            // the same guard appears in every function that lays out a box.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, colorDefaults);
            NodeUpdater.setAll(composer, measurePolicy, compCtx, composedModifier, localVal);
            // The spinner always fills the box and ignores the outer modifier. Passing 6 marks its
            // modifier group as already decided, so `LoadingSpinner` skips that comparison. Bits
            // 4-5 stay zero, so the tint is still compared.
            Modifier sizedModifier = Modifiers.fillMaxSize(Modifier.Companion);
            long color = BrowserEnvironment.currentColor(impl);
            LoadingSpinner(composer, sizedModifier, 6, color);
            UiComposerImpl.endGroup(impl, true);
        } else {
            // Skip path taken when `flagBit` returns false; no child content is emitted.
            composer.endReplaceGroup();
        }
        // `Ago` may return null, and then no restart is registered. The captured `changed` and
        // `defaults` are the caller's originals, not `adjusted`.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            IndexedDispatchLambda.attach(modifier, changed, scopeUpdate, defaults, 49);
        }
    }

    /**
     * Draws the spinner drawable, driven by an infinitely repeating float animation, with an
     * optional tint. The modifier must be non-null, and there is no `defaults` mask, so every
     * parameter is always supplied.
     */
    public static final void LoadingSpinner(
            Composer composer, Modifier modifier, int flags, long tint) {
        Preconditions2.checkNotNullAt(modifier, 0);
        composer.startRestartGroup(-1811969156);
        int adjusted = flags;
        if ((flags & 6) == 0) {
            adjusted = flags | BrowserHelpers.changedStableFlagBit1(composer, modifier);
        }
        // Bits 4-5 hold the tint's change result; they are filled from a comparison only when the
        // caller left them zero.
        if ((flags & 48) == 0) {
            adjusted |= BrowserHelpers.changedLongFlag(composer, tint);
        }
        if (LayoutHelpers.flagBit(composer, adjusted, UiHelpers2.isUnmatchedMaskThree(adjusted))) {
            Decorator rememberLambda = UiHelpers.rememberState(composer);
            // One cycle is built from the default easing and the values 850 and 0, then wrapped in
            // an infinite spec. The animated float runs from 0 to 360.
            Dimension2 dimension = Dimension2.of(EasingCurve.DEFAULT_EASING, 850, 0);
            InfiniteSpec spec = new InfiniteSpec(dimension, LazyMode.defaultMode, 0L);
            AnimatedFloatState animatedFloatState = UiHelpers.rememberMeasuredBox(
                    spec, rememberLambda, composer, 0.0f, 360.0f);
            Painter painter = Painters.painterResource(composer, R.drawable.lego_mention_spinner, 0);

            // The rotation lambda is rebuilt only when the animated state object changed or the
            // slot is still empty; otherwise the cached lambda is reused from the slot.
            boolean changedFloat = composer.changed(animatedFloatState);
            Composer impl = (Composer) composer;
            Object slot = impl.rememberedValue();
            if (changedFloat || slot == ComposerEmpty.EMPTY) {
                slot = HatchActionLambda.createInScope(impl, animatedFloatState, 9);
            }
            Modifier rotatedModifier = ModifierSelector.select(modifier, slot);

            // This second slot is filled once and then kept for as long as it holds a value.
            Object slot2 = impl.rememberedValue();
            if (slot2 == ComposerEmpty.EMPTY) {
                slot2 = HatchLambdaDispatcher.createAndRegister(impl, 165);
            }
            Modifier finalModifier = LayoutHelpers.focusModifier(rotatedModifier, slot2, false);

            // Both the unspecified and the transparent color mean no color filter, so the drawable
            // keeps its own colors in those cases.
            boolean transparentTint = (tint == ColorUtil.UNSPECIFIED)
                    || (tint == ColorUtil.TRANSPARENT);
            ColorFilter2 filter = null;
            if (!transparentTint) {
                filter = ColorFilter2.fromValue(tint);
            }

            ImageComposable.Image(composer, null, finalModifier, filter, painter,
                    AttachmentPreviewContent.SIZE, null, 0.0f, 24632, 40);
        } else {
            composer.endReplaceGroup();
        }
        // The restart captures the modifier, the original flags and the tint.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(scopeUpdate, new ColorSelectLambda(modifier, flags, 1, tint));
        }
    }

    /**
     * Shows `errorMessage` in a padded, aligned box and, when `onRetry` is non-null, a spacer and
     * a tagged retry control below it. Only `errorMessage` is null-checked. Bits 1-6 of `defaults`
     * mark `onRetry`, `modifier`, `retryModifier`, `surface`, `subsurface` and `screen` as
     * omitted.
     */
    public static final void ErrorScreen(
            Composer composer, Modifier modifier, Modifier retryModifier,
            AnalyticsScreen screen, AnalyticsSubsurface subsurface, AnalyticsSurface surface,
            String errorMessage, Function0 onRetry, int flags, int defaults) {
        Preconditions2.checkNotNullAt(errorMessage, 0);
        composer.startRestartGroup(1593334162);
        // Each parameter owns a bit group in `adjusted`: `errorMessage` 6, `onRetry` 48,
        // `modifier` 384, `retryModifier` 3072, `surface` 24576, `subsurface` 196608, `screen`
        // 1572864. A defaulted parameter gets its whole group set without a comparison; for
        // example, `defaults` bit 4 adds 384 (bits 7-8).
        int adjusted = flags;
        if ((flags & 6) == 0) {
            adjusted = flags | BrowserHelpers.changedStableFlagBit1(composer, errorMessage);
        }
        if ((defaults & 2) != 0) {
            adjusted |= 48;
        } else if ((flags & 48) == 0) {
            adjusted |= BrowserHelpers.changedObjectFlagBit5(composer, onRetry);
        }
        if ((defaults & 4) != 0) {
            adjusted |= 384;
        } else if ((flags & 384) == 0) {
            adjusted |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        if ((defaults & 8) != 0) {
            adjusted |= 3072;
        } else if ((flags & 3072) == 0) {
            adjusted |= BrowserHelpers.changedStableFlagBit11(composer, retryModifier);
        }
        if ((defaults & 16) != 0) {
            adjusted |= 24576;
        } else if ((flags & 24576) == 0) {
            // The three enum-typed parameters are compared through the int the helper derives from
            // them, not by object identity.
            adjusted |= BrowserHelpers.changedIntFlagBit14(composer, MiscUtils.ordinalOrMinusOne(surface));
        }
        if ((defaults & 32) != 0) {
            adjusted |= 196608;
        } else if ((flags & 196608) == 0) {
            adjusted |= BrowserHelpers.changedIntFlagBit17(composer, BrowserHelpers.ordinalOrMinusOne(subsurface));
        }
        if ((defaults & 64) != 0) {
            adjusted |= 1572864;
        } else if ((flags & 1572864) == 0) {
            adjusted |= BrowserHelpers.changedIntFlagBit20(composer, BrowserHelpers.ordinalOrMinusOne(screen));
        }
        if (LayoutHelpers.flagBit(composer, adjusted, HatchBridge.lacksPatternC(adjusted))) {
            // Omitted parameters are replaced only inside the run branch, after the change bits
            // were computed from the passed-in values.
            if ((defaults & 2) != 0) {
                onRetry = null;
            }
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                retryModifier = Modifier.Companion;
            }
            if ((defaults & 16) != 0) {
                surface = null;
            }
            if ((defaults & 32) != 0) {
                subsurface = null;
            }
            if ((defaults & 64) != 0) {
                screen = null;
            }
            Modifier paddedModifier = Modifiers.padding(modifier, 16.0f);
            Composer impl = (Composer) composer;
            Object slot = impl.rememberedValue();
            if (slot == ComposerEmpty.EMPTY) {
                slot = HatchLambdaDispatcher.createAndRegister(impl, 164);
            }
            Modifier focusedModifier = LayoutHelpers.focusModifier(paddedModifier, slot, false);
            MeasurePolicy measurePolicy = LayoutPolicies.createAlignedLayout(composer);
            int localVal = LayoutHelpers.hashLong(impl.getCompositeKeyHashCode());
            CompositionLocalMap compCtx = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierCompositor.materialize(composer, focusedModifier);
            Function0 colorDefaults = ColorDefaults.DEFAULT;
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, colorDefaults);
            NodeUpdater.setAll(composer, measurePolicy, compCtx, composedModifier, localVal);
            IconModel baseStyle = BrowserEvents.current(impl);
            long color = BrowserEnvironment.currentColor(impl);
            IconModel iconModel = IconModel.create(baseStyle, color);
            // `adjusted & 14` passes bits 1-3, which are `errorMessage`'s group, on to `Text` with
            // the comparison result already made.
            TextComposable.Text(composer, iconModel, errorMessage, adjusted & 14);

            // Without a callback only an alternate group key is recorded, so no spacer or retry
            // control is emitted.
            if (onRetry != null) {
                Modifier.Companion scope = LayoutHelpers.applyIntAndGetUnit(composer, -1161489145);
                SpacerComposable.spacer(composer, scope, 16.0f);
                Modifier taggedModifier = TestTagModifier.testTag(scope, "hatch-screen-error-retry-button");
                Modifier finalModifier = taggedModifier.then(retryModifier);

                Object localObj = HatchMessageHelpers.resolveLocalObject(impl);

                String retryText = StringResources.getString(composer, R.string.test_debug_retry_warning);

                // The callback is rebuilt when the resolved local object changed or any of the
                // four bit tests on `adjusted` is true, or when the slot is empty. Otherwise the
                // `ActionLambda3` already in the slot is reused.
                boolean changed = composer.changedInstance(localObj);
                changed |= HatchBridge.hasMaskE000Alt(adjusted);
                boolean hasKeyC = HatchBridge.hasBitsA(adjusted, 458752);
                changed |= hasKeyC;
                boolean hasSpecialMask = HatchBridge.hasSpecialMask(adjusted);
                changed |= hasSpecialMask;
                boolean hasFlag32 = HatchMessageHelpers.isFlag32(adjusted);
                changed |= hasFlag32;

                Object slot2 = impl.rememberedValue();
                if (changed || slot2 == ComposerEmpty.EMPTY) {
                    slot2 = new ActionLambda3(19, onRetry, surface, localObj, subsurface, screen);
                    // Storing the new lambda through `A10` lets the next pass read it back from
                    // the same slot position.
                    impl.updateRememberedValue(slot2);
                }
                Function0 retryCallback = (Function0) slot2;

                ConnectorDialogComposable.Dialog(composer, finalModifier, retryText, retryCallback,
                        12582912, 32632, false, false);
            } else {
                composer.startReplaceGroup(-1160936570);
            }
            ComposeHelpers.setStateTwice(impl, false);
        } else {
            composer.endReplaceGroup();
        }
        // The restart holds the parameters after default replacement, together with the caller's
        // original `flags` and `defaults`.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            AlignedTextContent textContent = new AlignedTextContent(
                    onRetry, screen, subsurface, surface, retryModifier, modifier,
                    errorMessage, flags, defaults, 5);
            LayoutHelpers.updateScope(scopeUpdate, textContent);
        }
    }

    /**
     * Lays out a bold title using the environment's text size. An optional icon badge goes before
     * it and an optional subtitle after it. `title` must be non-null, and `defaults` bits 1-3 mark
     * `modifier`, `icon` and `subtitle` as omitted.
     */
    public static final void TitledSection(
            Composer composer, Modifier modifier, Painter icon, String title,
            String subtitle, int flags, int defaults) {
        Preconditions2.checkNotNullAt(title, 0);
        composer.startRestartGroup(139062428);
        int adjusted = flags;
        if ((flags & 6) == 0) {
            adjusted = flags | BrowserHelpers.changedStableFlagBit1(composer, title);
        }
        if ((defaults & 2) != 0) {
            adjusted |= 48;
        } else if ((flags & 48) == 0) {
            adjusted |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        if ((defaults & 4) != 0) {
            adjusted |= 384;
        } else if ((flags & 384) == 0) {
            // The icon's comparison depends on bit 9 of `flags` (`flags & 512`), and the boolean
            // result is turned into group bits by `mediumSizeFor`.
            boolean changed = BrowserHelpers.changedStableOrInstance(composer, icon, flags & 512);
            adjusted |= ComposeHelpers.mediumSizeFor(changed ? 1 : 0);
        }
        if ((defaults & 8) != 0) {
            adjusted |= 3072;
        } else if ((flags & 3072) == 0) {
            adjusted |= BrowserHelpers.changedStableFlagBit11(composer, subtitle);
        }
        if (LayoutHelpers.flagBit(composer, adjusted, UiHelpers2.isUnmatchedMaskSeven(adjusted))) {
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                icon = null;
            }
            if ((defaults & 8) != 0) {
                subtitle = null;
            }

            ProvidableCompositionLocal localEnv = EnvironmentLocals.LOCAL;
            Composer impl = (Composer) composer;
            // The environment and events are read before layout because the badge color, text size
            // and base text style below come from them.
            BrowserEnvironment env = BrowserHelpers.getBrowserEnvironmentFromLocal(impl, localEnv);
            BrowserEvents events = BrowserHelpers.getBrowserEvents(impl);

            Modifier paddedModifier = Modifiers.padding(modifier, 16.0f);
            MeasurePolicy measurePolicy = LayoutPolicies.createAlignedLayout(composer);
            int localVal = LayoutHelpers.hashLong(impl.getCompositeKeyHashCode());
            CompositionLocalMap compCtx = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierCompositor.materialize(composer, paddedModifier);
            Function0 colorDefaults = ColorDefaults.DEFAULT;
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, colorDefaults);
            // These node-setter blocks are built once for the outer box and reused to set up the
            // icon's background box.
            NodeSetter measureCallback = NodeUpdater.applyPolicy(composer, measurePolicy);
            NodeSetter sizeCallback = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter lazyBlock = NodeUpdater.applyLocals(composer, compCtx, sizeCallback, localVal);
            Function1 layoutCallback = ColorDefaults.layoutDefault;
            NodeSetter sizeBlockLambda = NodeUpdater.applyModifier(composer, composedModifier, layoutCallback);

            // The badge is a 64 box clipped with the environment color at alpha 0.1, holding a 28
            // icon tinted with the same color at full strength.
            if (icon != null) {
                Modifier.Companion iconScope = LayoutHelpers.applyIntAndGetUnit(composer, -1194498442);
                Modifier sized64 = Modifiers.size(iconScope, 64.0f);
                long color = env.colorValue;
                float alpha = 0.1f;
                long tintedColor = ColorUtil.withAlpha(alpha, color);
                Modifier clippedModifier = CardShapeUtils.clip(sized64, tintedColor);
                MeasurePolicy bgPolicy = UiHelpers2.createBoolState(false);
                int bgLocalVal = LayoutHelpers.hashLongField(impl);
                CompositionLocalMap bgCompCtx = impl.getCurrentCompositionLocalMap();
                Modifier bgComposedModifier = ModifierCompositor.materialize(composer, clippedModifier);
                UiHelpers2.createNode(composer, impl, colorDefaults);
                NodeUpdater.set(composer, bgPolicy, measureCallback);
                NodeUpdater.set(composer, bgCompCtx, sizeCallback);
                NodeUpdater.setHash(composer, layoutCallback, lazyBlock, bgLocalVal);
                NodeUpdater.set(composer, bgComposedModifier, sizeBlockLambda);
                Modifier sized28 = Modifiers.size(iconScope, 28.0f);
                ColorFilter2 tintFilter = ColorFilter2.fromValue(color);
                // Shifting right by 6 and masking with 14 moves the icon's group (bits 7-9) down
                // to bits 1-3. For example, `adjusted` 0x180 gives 384 >> 6 = 6, and 6 & 14 = 6.
                int scaleParam = adjusted >> 6 & 14;
                ImageComposable.render(composer, sized28, tintFilter, icon, null, 0x1b8 | scaleParam);
                UiComposerImpl.endGroup(impl, true);
                SpacerComposable.spacer(composer, iconScope, 16.0f);
            } else {
                composer.startReplaceGroup(-1194135184);
            }

            UiComposerImpl.endGroup(impl, false);
            IconModel baseIcon = events.icon;
            FontWeight weight = FontWeights.BOLD;
            IconModel titleIcon = IconModel.withStyle(baseIcon, weight, env.textSize);
            // The title's change bits (`adjusted & 14`) are passed on so `Text` can reuse the
            // comparison.
            TextComposable.Text(composer, titleIcon, title, adjusted & 14);

            if (subtitle != null) {
                Modifier.Companion spacerScope = LayoutHelpers.applyIntAndGetUnit(composer, -1193863469);
                SpacerComposable.spacerDefault(composer, spacerScope);
                IconModel subtitleIcon = IconModel.create(baseIcon, env.colorValue);
                // Shifting right by 9 moves `subtitle`'s group (bits 10-12) to bits 1-3. For
                // example, 3072 >> 9 = 6.
                int subtitleParam = adjusted >> 9 & 14;
                TextComposable.Text(composer, subtitleIcon, subtitle, subtitleParam);
            } else {
                composer.startReplaceGroup(-1193681840);
            }
            ComposeHelpers.setStateTwice(impl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart captures the possibly replaced parameters together with the original
            // `flags` and `defaults`.
            AlreadyConnectedBlock block = new AlreadyConnectedBlock(modifier, icon, title, subtitle, flags, defaults, 15);
            LayoutHelpers.updateScope(scopeUpdate, block);
        }
    }

    /**
     * `backgroundColor` is cast to `Function1`, so any other object type throws
     * `ClassCastException` here. Passing 0 and 0 on to `ScreenBackground` means the wrapped
     * modifier is always compared.
     */
    public static void WrappedContent(
            Composer composer, Modifier modifier, Object backgroundColor) {
        Modifier wrapped = FlowUtils3.transformFlowWithFlag(modifier, (Function1) backgroundColor, false);
        ScreenBackground(composer, wrapped, 0, 0);
    }

    /**
     * `defaults` 0b1111000 sets bits 3-6, marking `retryModifier`, `surface`, `subsurface` and
     * `screen` as omitted. `flags` 0 makes `errorMessage`, `onRetry` and `modifier` all go through
     * comparison.
     */
    public static final void RetryButton(
            Composer composer, Modifier modifier, String errorMessage, Function0 onRetry) {
        ErrorScreen(composer, modifier, null, null, null, null, errorMessage, onRetry,
                0, 0b1111000);
    }

    /**
     * 0x180 fills `modifier`'s group (bits 7-8), so `ErrorScreen` treats it as decided and skips
     * comparing it.
     */
    public static final void RetryButtonPadded(
            Composer composer, Modifier modifier, String errorMessage, Function0 onRetry) {
        ErrorScreen(composer, modifier, null, null, null, null, errorMessage, onRetry,
                0x180, 0b1111000);
    }

    /**
     * Both masks come from the caller unchanged; only the four optional parameters are fixed to
     * null.
     */
    public static final void RetryButtonWithFlags(
            Composer composer, Modifier modifier, String errorMessage, Function0 onRetry,
            int flags, int defaults) {
        ErrorScreen(composer, modifier, null, null, null, null, errorMessage, onRetry, flags, defaults);
    }
}
