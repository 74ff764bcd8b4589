/*
 * Holds five cubic Bezier easing constants and two Compose canvas indicators: an indeterminate
 * spinner and a determinate progress arc. Both composables work the same way. They fold
 * per-parameter change bits into a dirty mask, then either skip to the group end or substitute
 * defaults. They convert the stroke width to pixels through the settings composition local,
 * remember a drawer object and pass it to CanvasComposable.draw. Each then registers a restarter
 * that carries its resolved arguments, so a later recomposition reruns it with them.
 * drawStrokedArc fits a square arc of a given stroke inside the drawing area.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class EasingCurves {
    /**
     * Every curve here passes 0.0 as its second argument and 1.0 as its fourth, so only the first
     * and third values tell them apart.
     */
    public static final BezierEasing easeCurveAccelerate = new BezierEasing(0.2f, 0.0f, 0.8f, 1.0f);
    public static final BezierEasing easeCurveOvershoot = new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final BezierEasing easeCurveDecelerate = new BezierEasing(0.0f, 0.0f, 0.65f, 1.0f);
    public static final BezierEasing easeCurveGentle = new BezierEasing(0.1f, 0.0f, 0.45f, 1.0f);
    public static final BezierEasing easeCurveDefault = new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    // Rotating arc spinner; defaults bit 1 selects the default modifier, bit 4 the default stroke width.
    public static final void spinner(Composer composer, Modifier modifier, float strokeWidth, int changed, int defaults, long color) {
        // resolvedModifier keeps the caller's value unless the body runs with the modifier
        // default, so when the body is skipped the restarter still receives the caller's modifier.
        Modifier resolvedModifier = modifier;
        // The key is fixed and pairs with endRestartGroup at the end; both branches of the body
        // must reach that call.
        composer.startRestartGroup(-1482707784);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // With the default in use, the whole modifier slot (mask 6, bits 1 and 2) is marked
            // set, so the caller's modifier is never compared through the composer.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The color slot (0x30) is probed only when the caller left its bits clear; a caller that
        // already knows the color's state passes those bits in changed.
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedLongFlag(composer, color);
        }
        int strokeDefault = defaults & 4;
        if (strokeDefault != 0) {
            // The default stroke fills its slot mask 0x180 completely, as the modifier default
            // does with 6.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.thirdFloatChangedFlags(composer, strokeWidth);
        }
        // 0x93 keeps bit 0 plus the lowest bit of each of the three slots (bits 1, 4 and 7), and
        // 146 is 0x92, the same bits without bit 0; shouldExecute decides from this whether the
        // body runs, and when it does not, skipToGroupEnd keeps the previous output.
        if (LayoutHelpers.shouldExecute(composer, dirty, IntChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (strokeDefault != 0) {
                strokeWidth = 4.0f;
            }
            ProvidableCompositionLocal settingsKey = BrowserLocals.SETTINGS;
            Composer composerImpl = (Composer) composer;
            // The width, whether the caller's or the 4.0 default, is turned into pixels by the
            // settings object read from the SETTINGS composition local.
            float strokePx = ((BrowserSettings) IteratorUtil.consume(composerImpl, settingsKey)).toPx(strokeWidth);
            BrushUtils stroke = new BrushUtils();
            stroke.width = strokePx;
            stroke.miter = 4.0f;
            stroke.cap = 2;
            stroke.join = 0;
            stroke.pathEffect = null;
            // This volatile write follows every stroke field store, so under the Java memory model
            // those stores happen-before any later read of the same volatile field.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The step counter, rotation, head and tail animations all run on this one infinite
            // transition.
            InfiniteTransition transition = AnimationFactory.rememberTransition(composer);
            Integer initialStep = 0;
            Integer targetStep = 5;
            ActionMenuShape intConverter = XStream.INT;
            Easing linear = Easings.LINEAR;
            // The step counter goes linearly from 0 to 5 over a duration of 6660, and 6660 / 5 =
            // 1332, the same duration the rotation tween uses below.
            TweenSpec stepTween = TweenSpec.of(linear, 6660, 0);
            Integer repeatMode = LazyMode.DEFAULT;
            SpecHolder stepSpec = new SpecHolder(stepTween, repeatMode, 0L);
            // Remembered slots are positional: each rememberedValue call reads the next slot, so
            // the order and count of these remember blocks must stay the same across
            // recompositions, or values are cast from the wrong slot.
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = new AnimationState(stepSpec, transition, intConverter, initialStep, targetStep);
                composerImpl.updateRememberedValue(remembered);
            }
            AnimationState stepAnimation = (AnimationState) remembered;
            int specChanged = !composer.changed(stepSpec) ? 0 : 1;
            Object updater = composerImpl.rememberedValue();
            // The updater is rebuilt when the step spec reports a change or on first composition,
            // then installed as a content lambda.
            if (specChanged != 0 || updater == empty) {
                updater = new AnimationStateUpdater(0, stepAnimation, stepSpec, initialStep, targetStep);
                composerImpl.updateRememberedValue(updater);
            }
            LayoutHelpers.setContentLambda(composer, updater);
            boolean transitionChanged = composer.changed(transition);
            Object effect = composerImpl.rememberedValue();
            // TransitionEffects.remember builds a new effect only when the transition changed or
            // none is stored yet, and the launched effect is keyed on stepAnimation.
            LayoutHelpers.launchedEffect(composer, transitionChanged || effect == empty ? TransitionEffects.remember(composerImpl, stepAnimation, transition, 0) : effect, stepAnimation);
            TweenSpec rotationTween = TweenSpec.of(linear, 1332, 0);
            // Rotation sweeps from 0 to 286 on each 1332-long linear tween, repeating on the
            // shared transition.
            AnimationState rotation = AnimationFactory.animateFloat(new SpecHolder(rotationTween, repeatMode, 0L), transition, composer, 0.0f, 286.0f);
            Object headConfig = composerImpl.rememberedValue();
            // The head and tail keyframe configs are remembered once and never rebuilt, so their
            // keyframes stay fixed while this slot lives; both animate from 0 to 290.
            if (headConfig == empty) {
                headConfig = new KeyframesConfig(135);
                composerImpl.updateRememberedValue(headConfig);
            }
            KeyframesSpec headKeyframes = Keyframes.build((Function1) headConfig);
            AnimationState headAnimation = AnimationFactory.animateFloat(new SpecHolder(headKeyframes, repeatMode, 0L), transition, composer, 0.0f, 290.0f);
            Object tailConfig = composerImpl.rememberedValue();
            if (tailConfig == empty) {
                tailConfig = new KeyframesConfig(136);
                composerImpl.updateRememberedValue(tailConfig);
            }
            KeyframesSpec tailKeyframes = Keyframes.build((Function1) tailConfig);
            AnimationState tailAnimation = AnimationFactory.animateFloat(new SpecHolder(tailKeyframes, repeatMode, 0L), transition, composer, 0.0f, 290.0f);
            Modifier canvasModifier = ComposeSupport.decorate(Clickable.semantics(resolvedModifier, SemanticsLambdas.of(24), true));
            // The drawer is rebuilt when the stroke, any of the four animation states or the dirty
            // flags report a change; otherwise the remembered SpinnerDrawer, which captures
            // strokeWidth and color, is reused.
            boolean drawerChanged = IteratorUtil.changedWith(composer, stroke, ChangeChecks.changedAny(composer, headAnimation, tailAnimation, rotation, composer.changedInstance(stepAnimation)) | ChangeChecks.isParamChanged(dirty), ChangedFlags.isFlagChanged(dirty));
            Object drawer = composerImpl.rememberedValue();
            if (drawerChanged || drawer == empty) {
                drawer = new SpinnerDrawer(stepAnimation, headAnimation, tailAnimation, rotation, stroke, strokeWidth, color);
                composerImpl.updateRememberedValue(drawer);
            }
            CanvasComposable.draw(composer, canvasModifier, (Function1) drawer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means the composer will not restart this group, so no restarter is
        // registered.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the modifier and stroke width after default substitution,
            // together with the original changed and defaults bits.
            LayoutHelpers.updateScope(scope, new SpinnerRestarter(resolvedModifier, strokeWidth, changed, defaults, 1, color));
        }
    }

    // Determinate arc exposing its progress in the range [0, 1] through semantics.
    public static final void progressArc(Composer composer, Modifier modifier, SweepDirection direction, float progress, float strokeWidth, float size,
            int changed, int defaults, long color, long trackColor, boolean enabled) {
        Modifier resolvedModifier = modifier;
        SweepDirection resolvedDirection = direction;
        composer.startRestartGroup(1772270518);
        int dirty;
        // Progress occupies slot 0 (mask 6) and is probed as a float; there is no default for it,
        // colour or trackColor.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.floatFlags(composer, progress) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // Each default-backed slot is filled with its full mask: 0x30 for modifier, 0xc00 for
            // enabled, 196608 (0x30000) for stroke width, 1572864 (0x180000) for size and 12582912
            // (0xc00000) for direction.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.longFlags(composer, color);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.booleanFlagsAt3(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.longFlagsWide(composer, trackColor);
        }
        int strokeDefault = defaults & 0x20;
        // strokeFlags, sizeFlags and directionFlags start at their slot's full mask and are
        // replaced by the probed bits only when the caller left that slot clear.
        int strokeFlags = 196608;
        if (strokeDefault == 0) {
            if ((0x30000 & changed) == 0) {
                strokeFlags = ChangedBits.floatFlagsWide(composer, strokeWidth);
                dirty |= strokeFlags;
            }
        } else {
            dirty |= strokeFlags;
        }
        int sizeDefault = defaults & 0x40;
        int sizeFlags = 1572864;
        if (sizeDefault == 0) {
            if ((0x180000 & changed) == 0) {
                sizeFlags = IteratorUtil.floatChangedFlag(composer.changed(size) ? 1 : 0);
                dirty |= sizeFlags;
            }
        } else {
            dirty |= sizeFlags;
        }
        int directionDefault = defaults & 0x80;
        int directionFlags = 12582912;
        if (directionDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                directionFlags = ChangedFlags.intFlags(composer, ChangedFlags.ordinal(direction));
                dirty |= directionFlags;
            }
        } else {
            dirty |= directionFlags;
        }
        boolean colorCheck = true;
        // 0x492493 keeps bit 0 plus the lowest bit of each of the eight slots (bits 1, 4, 7 … 22),
        // and 4793490 is 0x492492, the same bits without bit 0.
        if (LayoutHelpers.shouldExecute(composer, dirty, IntChecks.differs(0x492493 & dirty, 4793490))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            enabled = DefaultFlags.resolve(enabledDefault, enabled);
            if (strokeDefault != 0) {
                strokeWidth = 4.0f;
            }
            if (sizeDefault != 0) {
                // The 40.0 default size is applied to the canvas through Modifiers.size below, and
                // the 4.0 stroke default is converted to pixels like a caller value.
                size = 40.0f;
            }
            if (directionDefault != 0) {
                resolvedDirection = SweepDirection.COUNTER_CLOCKWISE;
            }
            ProvidableCompositionLocal settingsKey = BrowserLocals.SETTINGS;
            Composer composerImpl = (Composer) composer;
            BrushUtils stroke = BrushUtils.create(null, ((BrowserSettings) IteratorUtil.consume(composerImpl, settingsKey)).toPx(strokeWidth), 0);
            FloatRange2 range = new FloatRange2(0.0f, 1.0f);
            // Semantics report progress against a fixed range of 0 to 1, attached before the size
            // modifier.
            Modifier canvasModifier = Modifiers.size(Clickable.semantics(resolvedModifier, new StateUpdateAction(range, progress, 1), true), size);
            // The mask 0x1c00000 covers the direction slot plus the bit above it, tested against
            // 8388608 (0x800000).
            boolean directionChanged = MaskChecks.matches(0x1c00000 & dirty, 8388608);
            // Besides the stroke and dirty-mask tests, the drawer is rebuilt when the bits under
            // 0x380 equal 256 (0x100); colorCheck is always true, so that term reduces to the
            // comparison.
            boolean drawerChanged = IteratorUtil.changedWith(composer, stroke, ChangeMasks.hasChange(dirty) | directionChanged | ChangeChecks.isMarkedChanged(dirty), ChangeMasks.hasForcedChange(dirty))
                    | ((dirty & 0x380) != 256 ? false : colorCheck);
            Object drawer = composerImpl.rememberedValue();
            if (drawerChanged || drawer == ComposerEmpty.EMPTY) {
                // The drawer captures direction, progress, both colors and enabled by value, so a
                // change to any of them shows only through a rebuild here.
                drawer = new ProgressArcDrawer(stroke, resolvedDirection, progress, trackColor, color, enabled);
                composerImpl.updateRememberedValue(drawer);
            }
            CanvasComposable.draw(composer, canvasModifier, (Function1) drawer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the values after default substitution plus the original
            // changed and defaults bits.
            LayoutHelpers.updateScope(scope, new ProgressArcRestarter(resolvedModifier, resolvedDirection, progress, strokeWidth, size, changed, defaults, color, trackColor, enabled));
        }
    }

    public static final void drawStrokedArc(DrawingScope scope, BrushUtils stroke, float startAngle, float sweepAngle, long color) {
        // Example: on a 100 × 80 area with an 8-pixel stroke, halfStroke is 4 and diameter is 80 −
        // 8 = 72, so the bounds start at (4, 4) and span 72 × 72, anchored to the top-left rather
        // than centred horizontally; a stroke wider than the short side makes diameter negative.
        float halfStroke = stroke.width / 2.0f;
        float diameter = IteratorUtil.minDimension(scope.getSize()) - 2.0f * halfStroke;
        long offsetBits = LayoutHelpers.floatBits(halfStroke);
        long sizeBits = LayoutHelpers.floatBits(diameter);
        // Offset and size of the arc bounds are each packed as two float bit patterns in one long.
        scope.drawArc(stroke, startAngle, sweepAngle, color, offsetBits & 0xffffffffL | offsetBits << 32, sizeBits << 32 | sizeBits & 0xffffffffL);
    }
}
