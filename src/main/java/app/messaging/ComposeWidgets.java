/*
 * Provides two composable functions: a date label and an animated three-dot loading bubble. Each
 * one starts a restart group, builds a dirty bitmask from the caller's changed and defaults masks,
 * and then either emits its content or skips to the group end. It then registers a lambda with the
 * ended scope so the function can run again with the same arguments. Values that must stay stable
 * across recompositions (the formatted label, keyframe timings, the semantics block and the dot
 * draw blocks) live in composer slots. They are rebuilt only when their keys change or the slot is
 * still empty, so slot reads and writes must occur in the same order on every pass.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;

public abstract class ComposeWidgets {
    // Today's timestamps use the looked-up pattern; other days use month/day and are upper-cased.
    public static final void showDateLabel(Composer composer, Modifier modifier, int changed, int defaults, long timestampMs) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-316613178);
        int modifierFlag;
        // When the caller gave no change bits for the timestamp, the composer compares it against
        // the value from the previous composition.
        if ((changed & 6) == 0) {
            modifierFlag = changed | ComposeHelpers.pairCountFor(composer.changed(timestampMs) ? 1 : 0);
        } else {
            modifierFlag = changed;
        }

        // Defaults bit 2 means the modifier was omitted, so both of its flag bits (48) are set and
        // the modifier is not compared.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            modifierFlag |= 48;
        } else if ((changed & 48) == 0) {
            modifierFlag |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }

        // The body runs when flagBit allows it; otherwise skipToGroupEnd keeps the previously
        // emitted label.
        if (LayoutHelpers.flagBit(composer, modifierFlag, MessagingHelpers2.notEqual(modifierFlag & 19, 18))) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }

            // The locale is the first entry of the current Configuration's locale list, with
            // Locale.ROOT used when that entry is null.
            ProvidableCompositionLocal configLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Composer composerImpl = (Composer) composer;
            Configuration configuration = (Configuration) ComposeHelpers.getResultFromState(composerImpl, configLocal);
            LocaleListWrapper localeList = LocaleListWrapper.fromConfiguration(configuration);
            Locale locale = localeList.localeAt(0);
            if (locale == null) {
                locale = Locale.ROOT;
            }

            Calendar now = Calendar.getInstance();
            Calendar target = Calendar.getInstance();
            target.setTimeInMillis(timestampMs);
            // Fields 1 and 6 are Calendar.YEAR and Calendar.DAY_OF_YEAR in the default time zone,
            // so 23:59 yesterday is not today, and neither is the same day-of-year in another
            // year.
            boolean isToday = now.get(1) == target.get(1) && now.get(6) == target.get(6);
            boolean flagsMasked = ComposeHelpers.isMaskedFour(modifierFlag);
            // The cached label is rebuilt when the locale, the masked flags or the today result
            // change, or on the first composition when the slot is empty.
            boolean inputsChanged = BooleanStateFactory.changedBooleans(composer, composer.changed(locale), flagsMasked, isToday);
            Object cachedLabel = composerImpl.rememberedValue();
            if (inputsChanged || cachedLabel == ComposerEmpty.instance) {
                // A past timestamp renders like "Mar 5, 3:07 PM" and is then upper-cased to "MAR
                // 5, 3:07 PM"; the pattern for today comes from the string table.
                String pattern = isToday ? StringTable2.lookupString(22) : "MMM d, h:mm a";
                SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
                String text = HatchChatUtils.formatDate(formatter, timestampMs);
                if (!isToday) {
                    // Upper-casing uses the same locale as the formatter, so month abbreviations
                    // follow that locale's case rules.
                    text = text.toUpperCase(locale);
                }

                composerImpl.updateRememberedValue(text);
                cachedLabel = text;
            }

            String label = (String) cachedLabel;
            // The label is drawn with 16 padding, using the text style from getBrowserEvents
            // combined with the current environment.
            TextCommonKt.drawText(composer, PaddingModifier.withPadding(LayoutHelpers.prepareModifier(currentModifier), 16.0F),
                    IconModel.create(BrowserHelpers.getBrowserEvents(composerImpl).textStyle, BrowserEnvironment.current(composerImpl)), label);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier together with the original changed
            // and defaults masks, so the next invocation repeats the same default handling.
            LayoutHelpers.setBVRContent(scope, new SwitchableLongLambda(currentModifier, changed, defaults, 1, timestampMs));
        }
    }

    // Three dots in a row, each driven by staggered keyframe animations.
    public static final void showLoadingDots(Composer composer, Modifier modifier, String contentDescription, int changed, int defaults, long loadingBackground) {
        Modifier currentModifier = modifier;
        Preconditions2.requireArg(contentDescription, 0);
        composer.startRestartGroup(349666327);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, contentDescription) | changed;
        } else {
            dirty = changed;
        }

        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }

        if ((changed & 384) == 0) {
            // The background color counts as changed (256) only when it was passed explicitly and
            // differs from the previous composition; otherwise it is marked with 128.
            dirty |= (defaults & 4) == 0 && composer.changed(loadingBackground) ? 256 : 128;
        }

        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
            composer.startDefaults();
            // Between startDefaults and endDefaults, a restarted call that is not skipping only
            // masks its flags, while other calls fill in the omitted defaults here.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                dirty = BrowserHelpers.maskSkippedFlags(composer, defaults, dirty);
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                }

                if ((defaults & 4) != 0) {
                    loadingBackground = UiHelpers2.lookupOwnerEntry(composer).defaultColor;
                    // -897 clears bits 128, 256 and 512, so a defaulted background is not reported
                    // as a caller change.
                    dirty &= -897;
                }
            }

            composer.endDefaults();
            ProvidableCompositionLocal colorLocal = EnvironmentLocals.dotColor;
            Composer composerImpl = (Composer) composer;
            long dotColor = BrowserEnvironment.colorOf(composerImpl, colorLocal);
            MutableRouteHost stateHost = RememberedState2.rememberStateStore(composer);
            composer.startReplaceableGroup(1021913087);
            Float[] scales = new Float[3];

            // Dot i starts its scale keyframes after 150*i, peaking 300 and ending 600 later; for
            // index 2 that gives 300, 600 and 900.
            for (int index = 0; index < 3; index++) {
                int delay = index * 150;
                int peak = delay + 300;
                int fade = delay + 600;
                boolean keysChanged = LayoutHelpers.orChangedInt(composer, fade, LayoutHelpers.orChangedInt(composer, peak, composer.changed(delay)));
                Object timing = composerImpl.rememberedValue();
                // Each dot's timing object is kept in a slot and rebuilt only when one of its
                // three keyframe values changes.
                if (keysChanged || timing == ComposerEmpty.instance) {
                    timing = new KeyframeTiming(delay, peak, fade, 1);
                    composerImpl.updateRememberedValue(timing);
                }

                AnimationSpec spec = AnimationSpecFactory.create((Function1) timing);
                AnimationArgs args = new AnimationArgs(spec, LazyMode.defaultMode, 0L);
                // Each scale animation starts at 0, so the dots grow in from nothing.
                scales[index] = MutableStates.A02(RememberedState2.rememberMeasuredBox(args, stateHost, composer, 0.0f, 0.0f).animatedValue);
            }

            UiComposerImpl.endGroup(composerImpl, false);
            composer.startReplaceableGroup(1021942798);
            Float[] alphas = new Float[3];

            // The alpha keyframes for dot i sit at 850+150*i, +250 and +500; for index 1 that
            // gives 1000, 1250 and 1500, all after the last scale keyframe at 900.
            for (int index = 0; index < 3; index++) {
                int base = index * 150;
                int start = base + 850;
                int peak = base + 1100;
                int end = base + 1350;
                boolean keysChanged = LayoutHelpers.orChangedInt(composer, end, LayoutHelpers.orChangedInt(composer, peak, composer.changed(start)));
                Object timing = composerImpl.rememberedValue();
                if (keysChanged || timing == ComposerEmpty.instance) {
                    timing = new KeyframeTiming(start, peak, end, 0);
                    composerImpl.updateRememberedValue(timing);
                }

                AnimationSpec spec = AnimationSpecFactory.create((Function1) timing);
                AnimationArgs args = new AnimationArgs(spec, LazyMode.defaultMode, 0L);
                // Alpha animations start at 1, so the dots are fully opaque before their fade
                // keyframes begin.
                alphas[index] = MutableStates.A02(RememberedState2.rememberMeasuredBox(args, stateHost, composer, 1.0f, 1.0f).animatedValue);
            }

            UiComposerImpl.endGroup(composerImpl, false);
            boolean descriptionChanged = HatchMessageHelpers.hasFlag4(dirty);
            Object semantics = composerImpl.rememberedValue();
            // The semantics block carrying the content description is rebuilt only when the
            // description's flag is set or the slot is empty.
            Modifier focused = LayoutHelpers.focusModifier(currentModifier,
                    descriptionChanged || semantics == ComposerEmpty.instance ? LabelFunction.createRemembered(composerImpl, contentDescription, 57) : semantics, false);
            // The bubble measures 68 by 44 and is painted with the background color, either passed
            // in or taken from the default.
            Modifier sized = Modifiers.widthIn(focused, 68.0f, Float.NaN);
            sized = Modifiers.heightIn(sized, 44.0f, Float.NaN);
            Modifier bubble = CardShapeUtils.withBrush(Boxing.asModifier(sized), ProviderHolder6.provider, loadingBackground);
            MeasurePolicy boxMeasurePolicy = UiHelpers2.createBoolState(false);
            int keyHash = LayoutHelpers.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionContext compositionContext = composerImpl.buildContext();
            Modifier boxModifier = ModifierCompositor.materialize(composer, bubble);
            Function0 setupAction = ColorDefaults.setupAction;
            Applier2 applier = composerImpl.getApplier();
            // A null applier is reported and then thrown, so no layout node is emitted without
            // one.
            if (applier == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }

            // The box node's initializer, measure policy, context and modifier blocks are set up
            // first; the row inside it reuses them, with a spacing of 6 and centered alignment.
            UiHelpers2.createNode(composer, composerImpl, setupAction);
            SuspendFunction2 setMeasurePolicyAction = LayoutHelper.createMeasurePolicy(composer, boxMeasurePolicy);
            SuspendFunction2 contextBlock = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            SuspendFunction2 setContextAction = NodeUpdater.applyLocals(composer, compositionContext, contextBlock, keyHash);
            Function1 layoutBlock = ColorDefaults.layoutBlock;
            SuspendFunction2 setModifierAction = NodeUpdater.applyModifier(composer, boxModifier, layoutBlock);
            ArrangementSpec spacing = Arrangements.spacedBy(6.0F);
            AlignmentValue rowAlignment = AlignmentTokens.centered;
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowLayouts.measurePolicy(spacing, composer, rowAlignment);
            int rowKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionContext rowContext = composerImpl.buildContext();
            Modifier rowModifier = ModifierCompositor.materialize(composer, companion);
            UiHelpers2.createNode(composer, composerImpl, setupAction);
            LayoutHelper.set(composer, rowMeasurePolicy, setMeasurePolicyAction);
            LayoutHelper.set(composer, rowContext, contextBlock);
            NodeUpdater.setHash(composer, layoutBlock, setContextAction, rowKeyHash);
            LayoutHelper.set(composer, rowModifier, setModifierAction);
            composer.startReplaceableGroup(209141633);

            for (int index = 0; index < 3; index++) {
                // Every dot gets 8 padding on all sides, so its drawn size comes from that
                // padding.
                Modifier dotModifier = Modifiers.padding(companion, 8.0f);
                boolean dotChanged = LayoutHelpers.orChangedInt(composer, index, composer.changed(scales));
                Object drawBlock = composerImpl.rememberedValue();
                // A dot's draw block is cached per scale array and index; it is recreated only
                // when either one changes.
                if (dotChanged || drawBlock == ComposerEmpty.instance) {
                    drawBlock = new BrowserStateLambda(scales, index, 10);
                    composerImpl.updateRememberedValue(drawBlock);
                }

                Modifier alphaModifier = ModifierExtensions.onDrawModifier(dotModifier, (Function1) drawBlock);
                // The alpha is read from the animated value at composition time and applied before
                // the dot's color brush.
                alphaModifier = AlphaModifier.create(alphaModifier, alphas[index].floatValue());
                alphaModifier = Boxing.asModifierAlt(alphaModifier);
                alphaModifier = CardShapeUtils.withBrush(alphaModifier, ProviderHolder6.provider, dotColor);
                AlignmentSpecs.drawAlignedBox(composer, alphaModifier, 0);
            }

            HatchMessageHelpers.finishWithFlags(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The loading lambda receives the content description and the possibly defaulted
            // background, so a restart draws the same bubble.
            LayoutHelpers.setBVRContent(scope, new LoadingDotsLambda(currentModifier, contentDescription, changed, defaults, 1, loadingBackground));
        }
    }
}
