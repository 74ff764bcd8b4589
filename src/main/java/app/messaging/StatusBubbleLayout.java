/*
 * Lays out a status bubble: one child per status element, then up to three emoji slots placed on a
 * circle, with optional animated transforms and tap and drag handling. render reads the instance's
 * public fields. It builds ten three-entry lists of animated values (translation X and Y, scale,
 * alpha and rotation, each for the element side and the emoji side) and a set of gesture state
 * refs. These same lists and refs go to BubbleAnimator, SettleAnimator, TapGestureHandler and
 * DragGestureHandler, so all of them act on shared state. The static helpers do hit-testing by
 * finding the nearest candidate point within a spacing-derived threshold, and they also place
 * points, detect touches near a view and give haptic feedback.
 */
package app.messaging;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatusBubbleLayout extends BaseComponent {
    /**
     * Copied unchanged into every StatusElementComponent that render creates.
     */
    public float elementScale;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    /**
     * Must be non-null before render. render reads it again for each element and each emoji slot
     * instead of holding one snapshot.
     */
    public StatusElementState state;
    public ElementStyleDefaults styleDefaults;
    public Boolean enabledOverride;
    /**
     * Looked up by element key for each rendered element. A missing key gives a null style, so
     * this map must be non-null whenever state has elements.
     */
    public Map elementStyles;
    public Map elementSkins;
    public Function0 onDismissCallback;
    public Function0 onResetCallback;
    public Function0 onTapCallback;
    public Function0 onLongPressCallback;
    public Function0 onCloseCallback;
    public Function1 onItemAdded;
    public Function1 onItemRemoved;
    public Function1 onItemChanged;
    public Function1 onItemMoved;
    public Function1 onMusicSelected;
    public Function1 onEmojiSelected;
    public SuspendFunction2 leftSlot;
    public SuspendFunction2 centerSlot;
    public SuspendFunction2 rightSlot;
    public SuspendFunction2 topSlot;
    public SuspendFunction2 bottomSlot;
    /**
     * When null, elements get no ElementActionCallback.
     */
    public ElementActionListener actionListener;
    /**
     * Gates both the animated transforms and gesture installation. When false, every element and
     * emoji child gets null animated values and no handlers are attached.
     */
    public boolean animationsEnabled;
    public boolean isEditing;
    public boolean showPlaceholders;
    public boolean showEmojiKeys;
    public boolean showMoodKeys;
    public boolean isInteractive;
    public boolean isCompact;

    /**
     * Returns the index of the candidate point closest to (x, y), or -1 when count is zero or
     * negative or when no point is closer than the threshold. Candidates sit on a circle of radius
     * size/2*factor around the centre of a width-by-height area. Angles repeat every three
     * indices, so count 4 puts index 3 on top of index 0. The minimum spacing is then 0, the
     * threshold is 0, and the method returns -1 for every touch.
     */
    public static final int nearestRadialIndex(float x, float y, float width, float height, float factor, float size, int count) {
        int i = -1;
        if (count > 0) {
            float bubbleCenterX = width / 2.0F;
            float bubbleCenterY = height / 2.0F;
            // Example: size 100 and factor 1.2 give a radius of 60.
            float radius = size / 2.0F * factor;
            ArrayList radialPoints = CollectionFactory.newArrayList();
            int index = 0;
            for (int k = 0; k < count; k++) {
                // k=0 gives -120 degrees, k=1 gives 0 and k=2 gives 120. Relative to the centre
                // the points are (-0.5r, -0.866r), (r, 0) and (-0.5r, 0.866r). With y growing
                // downward as in Android views, that is upper-left, right and lower-left.
                double radAngle = Math.toRadians(k * 120.0F + -120.0F);
                double r = radius;
                PairListUtils.addFloatPair((float) (Math.cos(radAngle) * r) + bubbleCenterX, (float) (r * Math.sin(radAngle)) + bubbleCenterY, radialPoints);
            }
            Float minDist = minPairwiseDistance(radialPoints);
            // For two or more points the threshold is 90% of the closest spacing. Three points at
            // r=60 are r*sqrt(3) ≈ 103.9 apart, so the threshold is about 93.5 and no two hit
            // circles overlap. A single point has no pair, so the threshold falls back to
            // 28*factor.
            float threshold = minDist != null ? minDist.floatValue() * 0.9F : 28.0F * factor;
            Iterator iterator = radialPoints.iterator();
            float closestDist = Float.MAX_VALUE;
            while (iterator.hasNext()) {
                int next = index + 1;
                ValuePair dotPair = CoroutineUtils.nextPair(iterator);
                float dist = (float) Math.hypot(x - CoroutineUtils.toDimensionFloat(dotPair.first), y - CoroutineUtils.toDimensionFloat(dotPair.second));
                // Both comparisons are strict, so a touch exactly on the threshold misses and a
                // tie keeps the earlier index.
                if (dist < threshold && dist < closestDist) {
                    closestDist = dist;
                    i = index;
                }
                index = next;
            }
        }
        return i;
    }

    /**
     * Same nearest-within-threshold search as nearestRadialIndex, but over fixed fractions of
     * width and height. Returns -1 when count is zero or negative or when nothing is close enough.
     */
    public static final int nearestLayoutIndex(float x, float y, float width, float height, int count) {
        int i = -1;
        if (count > 0) {
            ArrayList layoutPoints = CollectionFactory.newArrayList();
            int index = 0;
            for (int k = 0; k < count; k++) {
                // Placement by count. With 3 or more points: index 0 at (0.27w, 0.17h), index 1 at
                // (0.73w, 0.17h), index 2 at (0.5w, 0.85h), and any later index at (0.5w, 0.15h).
                // With 2 points: (0.5w, 0.15h) and (0.5w, 0.85h). With 1 point: (0.5w, 0.15h).
                boolean atMax = count >= 3;
                float pointX;
                // 0.17 is the default row height, used only by the first two branches; the later
                // branches overwrite it.
                float factorY = 0.17F;
                if (atMax && k == 0) {
                    pointX = 0.27F * width;
                } else if (atMax && k == 1) {
                    pointX = 0.73F * width;
                } else if (atMax ? k == 2 : count == 2 && k == 1) {
                    pointX = width * 0.5F;
                    factorY = 0.85F;
                } else {
                    pointX = width * 0.5F;
                    factorY = 0.15F;
                }
                PairListUtils.addFloatPair(pointX, height * factorY, layoutPoints);
            }
            Float minDist = minPairwiseDistance(layoutPoints);
            // Example with w = h = 100 and count 3: the points are (27,17), (73,17) and (50,85).
            // The closest pair is 46 apart, so the threshold is 32.2. A touch at (30,20) is about
            // 4.2 from index 0 and returns 0. A single point falls back to 15% of the width.
            float threshold = minDist != null ? minDist.floatValue() * 0.7F : width * 0.15F;
            Iterator iterator = layoutPoints.iterator();
            float closestDist = Float.MAX_VALUE;
            while (iterator.hasNext()) {
                int next = index + 1;
                ValuePair dotPair = CoroutineUtils.nextPair(iterator);
                float dist = (float) Math.hypot(x - CoroutineUtils.toDimensionFloat(dotPair.first), y - CoroutineUtils.toDimensionFloat(dotPair.second));
                // Strict comparisons again, so on a tie the lower index wins.
                if (dist < threshold && dist < closestDist) {
                    i = index;
                    closestDist = dist;
                }
                index = next;
            }
        }
        return i;
    }

    /**
     * Returns the smallest Euclidean distance over all unordered pairs in O(n²), or null for fewer
     * than two entries. Every entry must be a ValuePair whose halves toDimensionFloat accepts. Two
     * identical points yield 0.
     */
    public static final Float minPairwiseDistance(List list) {
        if (list.size() < 2) {
            return null;
        }
        int n = list.size();
        float minDist = Float.MAX_VALUE;
        for (int i = 0; i < n; i++) {
            int j = i + 1;
            int size = list.size();
            // Starting k at i+1 compares each pair once and never compares a point with itself,
            // which would always give 0.
            for (int k = j; k < size; k++) {
                float dist = (float) Math.hypot(CoroutineUtils.toDimensionFloat(((ValuePair) list.get(i)).first) - CoroutineUtils.toDimensionFloat(((ValuePair) list.get(k)).first),
                        CoroutineUtils.toDimensionFloat(((ValuePair) list.get(i)).second) - CoroutineUtils.toDimensionFloat(((ValuePair) list.get(k)).second));
                if (dist < minDist) {
                    minDist = dist;
                }
            }
        }
        return minDist;
    }

    /**
     * Returns a fixed list: the two given values, then a third made from `third`. The method ends
     * one section on context, so each call in render comes after a startSection it is meant to
     * close.
     */
    public static List buildTriple(RenderContext context, AnimatedAlpha first, AnimatedAlpha second, Object third) {
        AnimatedAlpha[] values = {first, second, Animator3.createAlpha(context, third)};
        context.endSection();
        return Arrays.asList(values);
    }

    // Points are spaced 120 degrees apart, starting at -120 degrees.
    public static final ValuePair pointOnCircle(float f, int i) {
        double radAngle = Math.toRadians(i * 120.0F + -120.0F);
        double radius = f / 2.0F;
        float pointX = (float) (Math.cos(radAngle) * radius);
        float pointY = (float) (radius * Math.sin(radAngle));
        return ValuePair.of(Dimension2.fromFloat(pointX), Dimension2.fromFloat(pointY));
    }

    /**
     * Fires a 10 ms one-shot vibration at the default amplitude (-1). It does nothing when the
     * system service is not a Vibrator. VibrationEffect needs API level 26.
     */
    public static final void vibrateShort(Context context) {
        Object systemService = context.getSystemService("vibrator");
        if (systemService instanceof Vibrator) {
            Vibrator trigger = (Vibrator) systemService;
            if (trigger != null) {
                trigger.vibrate(VibrationEffect.createOneShot(10L, -1));
            }
        }
    }

    /**
     * Tests whether a screen-coordinate touch lies inside a circle centred on the view. The radius
     * is 0.7 of the view's width, multiplied by 1.3 when z is true; a 100-wide view gives 70, or
     * 91 with z. A null view, or one with zero width or height, is never near.
     */
    public static final boolean isTouchNearView(View view, float touchX, float touchY, boolean z) {
        if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
            // Touch coordinates must also be screen-relative, because the centre is built from the
            // on-screen location.
            int[] location = LayoutUtils.getLocationOnScreen(view);
            float locationX = location[0] + ViewUtils2.getViewWidth(view) / 2.0F;
            float locationY = location[1] + ViewUtils2.getViewHeightRatio(view, 2.0F);
            float baseRadius = ViewUtils2.getViewWidth(view) / 2.0F * 1.4F;
            float triggerRadius = z ? baseRadius * 1.3F : baseRadius;
            // Only the width sets the radius, so for a tall narrow view the hit circle can be
            // shorter than the view.
            if ((float) Math.hypot(touchX - locationX, touchY - locationY) < triggerRadius) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RenderNode render(RenderContext context) {
        // Computed once per render. It sets the diameter of the emoji circle and is passed to both
        // gesture handlers.
        float scale = StatusScaleHelper.computeScale(userSession, (ScaleProvider) ServiceLocator.getAnimatedAlpha());
        StatusElementState currentState = state;
        List elements = currentState.elements;
        List musicElements = CollectionFactory.newArrayList();
        // Keeps only music elements, in their original order.
        for (Object element : elements) {
            if (element instanceof StatusElementModel.StatusMusicElementModel) {
                musicElements.add(element);
            }
        }
        List selectedMusic = ListUtils.skipFirst(musicElements, 1);
        Map musicById = CoroutineUtils.newHashMap();
        // The map is keyed by id, so a repeated id keeps the last element with that id.
        for (Object music : selectedMusic) {
            musicById.put(((StatusElementModel.StatusMusicElementModel) music).id, music);
        }
        MusicPlaybackState playbackState;
        List musicTranslationX;
        List musicTranslationY;
        List musicScale;
        List musicAlpha;
        List musicRotation;
        List emojiTranslationX;
        List emojiTranslationY;
        List emojiScale;
        List emojiAlpha;
        List emojiRotation;
        StateRef sharedGestureState;
        StateRef layoutGestureState;
        StateRef dragGestureState;
        StateRef dragEndState;
        StateRef pointerState;
        StateRef pointerMoveState;
        StateRef tapState;
        StateRef tapEndState;
        StateRef selectionState;
        StateRef targetState;
        DispatcherState draggingState;
        boolean animateElements;
        boolean animateEmojis;
        boolean gesturesEnabled;
        BubbleAnimator bubbleAnimator;
        // Each startSection here is closed either by an explicit endSection or by buildTriple. If
        // anything throws, the catch ends one section before rethrowing.
        context.startSection(618997672, 0);
        try {
            boolean useMoodKeys = currentState.useMoodKeys;
            // playbackState comes from dispatch with musicById and useMoodKeys as its inputs. It
            // is later handed to every element component.
            playbackState = (MusicPlaybackState) QuicksnapTask.dispatch(context, musicById, this, new Object[] {musicById, useMoodKeys}, 119);
            context.endSection();
            context.startSection(618997673, 0);
            // The values array lists isInteractive, the boxed useMoodKeys and the number of
            // distinct music ids this effect runs with.
            EffectRunner.run(context, new QuicksnapTask(this, playbackState, 117), new Object[] {isInteractive, Boxing.box(useMoodKeys), musicById.size()});
            context.endSection();
            context.startSection(618997674, 0);
            EffectRunner.run(context, new QuicksnapTask(this, playbackState, 118), new Object[] {showEmojiKeys});
            context.endSection();
            context.startSection(618997675, 0);
            // Translation and rotation start at 0 and scale and alpha at 1, so every item begins
            // untransformed. Each list holds three values, one per position.
            Float zero = 0.0F;
            AnimatedAlpha musicTranslationXFirst = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(618997676, 0);
            AnimatedAlpha musicTranslationXSecond = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(618997677, 0);
            musicTranslationX = buildTriple(context, musicTranslationXFirst, musicTranslationXSecond, zero);
            context.startSection(618997678, 0);
            AnimatedAlpha musicTranslationYFirst = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(618997679, 0);
            AnimatedAlpha musicTranslationYSecond = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(618997680, 0);
            musicTranslationY = buildTriple(context, musicTranslationYFirst, musicTranslationYSecond, zero);
            context.startSection(618997681, 0);
            Float one = 1.0F;
            AnimatedAlpha musicScaleFirst = ViewHelpers.createWithCleanup(context, one);
            context.startSection(2009058727, 0);
            AnimatedAlpha musicScaleSecond = ViewHelpers.createWithCleanup(context, one);
            context.startSection(2009058728, 0);
            musicScale = buildTriple(context, musicScaleFirst, musicScaleSecond, one);
            context.startSection(2009058729, 0);
            AnimatedAlpha musicAlphaFirst = ViewHelpers.createWithCleanup(context, one);
            context.startSection(2009058730, 0);
            AnimatedAlpha musicAlphaSecond = ViewHelpers.createWithCleanup(context, one);
            context.startSection(2009058731, 0);
            musicAlpha = buildTriple(context, musicAlphaFirst, musicAlphaSecond, one);
            context.startSection(2009058732, 0);
            AnimatedAlpha musicRotationFirst = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(2009058733, 0);
            AnimatedAlpha musicRotationSecond = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(2009058734, 0);
            musicRotation = buildTriple(context, musicRotationFirst, musicRotationSecond, zero);
            context.startSection(2009058735, 0);
            AnimatedAlpha emojiTranslationXFirst = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(2009058736, 0);
            AnimatedAlpha emojiTranslationXSecond = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(2009058758, 0);
            emojiTranslationX = buildTriple(context, emojiTranslationXFirst, emojiTranslationXSecond, zero);
            context.startSection(2009058759, 0);
            AnimatedAlpha emojiTranslationYFirst = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(2009058760, 0);
            AnimatedAlpha emojiTranslationYSecond = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(2009058761, 0);
            emojiTranslationY = buildTriple(context, emojiTranslationYFirst, emojiTranslationYSecond, zero);
            context.startSection(2009058762, 0);
            AnimatedAlpha emojiScaleFirst = ViewHelpers.createWithCleanup(context, one);
            context.startSection(2009058763, 0);
            AnimatedAlpha emojiScaleSecond = ViewHelpers.createWithCleanup(context, one);
            context.startSection(2009058764, 0);
            emojiScale = buildTriple(context, emojiScaleFirst, emojiScaleSecond, one);
            context.startSection(2009058765, 0);
            AnimatedAlpha emojiAlphaFirst = ViewHelpers.createWithCleanup(context, one);
            context.startSection(2009058766, 0);
            AnimatedAlpha emojiAlphaSecond = ViewHelpers.createWithCleanup(context, one);
            context.startSection(2009058767, 0);
            emojiAlpha = buildTriple(context, emojiAlphaFirst, emojiAlphaSecond, one);
            context.startSection(2009058789, 0);
            AnimatedAlpha emojiRotationFirst = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(2009058790, 0);
            AnimatedAlpha emojiRotationSecond = ViewHelpers.createWithCleanup(context, zero);
            context.startSection(2009058791, 0);
            emojiRotation = buildTriple(context, emojiRotationFirst, emojiRotationSecond, zero);
            context.startSection(2009058792, 0);
            // The numeric arguments only tell the refs apart. Each ref is passed to more than one
            // of BubbleAnimator, SettleAnimator and the tap and drag handlers, which coordinate
            // through them.
            sharedGestureState = StateFactory.createState(context, 86);
            context.startSection(2009058793, 0);
            layoutGestureState = StateFactory.createState(context, 84);
            context.startSection(2009058794, 0);
            dragGestureState = StateFactory.createState(context, 83);
            context.startSection(2009058795, 0);
            dragEndState = StateFactory.createState(context, 82);
            context.startSection(2009058796, 0);
            pointerState = StateFactory.createState(context, 90);
            context.startSection(2009058797, 0);
            pointerMoveState = StateFactory.createState(context, 91);
            context.startSection(2009058798, 0);
            tapState = StateFactory.createState(context, 88);
            context.startSection(2009058820, 0);
            tapEndState = StateFactory.createState(context, 89);
            context.startSection(2009058821, 0);
            draggingState = SpacingFactory.createDispatcher(context, StateFactory.createStateSlot(85));
            boolean enabled = animationsEnabled;
            // Element animation needs animations enabled and at least one element. Emoji animation
            // needs animations enabled and at least one emoji. Gestures are installed if either is
            // true.
            animateElements = enabled && !elements.isEmpty();
            animateEmojis = enabled && !currentState.emojiElements.isEmpty();
            gesturesEnabled = animateElements || animateEmojis;
            context.startSection(2009058822, 0);
            selectionState = StateFactory.createState(context, 92);
            context.startSection(2009058823, 0);
            targetState = StateFactory.createState(context, 87);
            // The lists alternate emoji then element for each property. The constructor's
            // parameter order must match this interleaving.
            bubbleAnimator = new BubbleAnimator(layoutGestureState, dragGestureState, dragEndState, targetState, sharedGestureState, selectionState, draggingState, this,
                    emojiTranslationX, musicTranslationX, emojiTranslationY, musicTranslationY, emojiScale, musicScale, emojiAlpha, musicAlpha, emojiRotation, musicRotation);
            context.startSection(2009058824, 0);
            // Receives all ten value lists and the two element lists.
            EffectRunner.run(context,
                    new AnimationResetEffect(2, musicAlpha, musicTranslationX, musicTranslationY, musicRotation, musicScale,
                            emojiTranslationY, emojiTranslationX, emojiScale, emojiAlpha, emojiRotation),
                    new Object[] {elements, currentState.emojiElements});
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.endSection();
        // Built after the sections close. It gets only the scale, alpha and rotation lists, not
        // the translation lists.
        SettleAnimator settleAnimator = new SettleAnimator(sharedGestureState, layoutGestureState, dragGestureState, selectionState, draggingState, this,
                emojiScale, musicScale, emojiAlpha, musicAlpha, emojiRotation, musicRotation);
        InjectorHelper.getInstance(82393);
        boolean clipFlagEnabled = CoroutineUtils.getBoolean(MobileConfigs.get(), 72342530761829348L);
        LayoutModifierCompanion modifierCompanion = LayoutModifier.COMPANION;
        LayoutModifier rootModifier = ModifierUtils.sizePercent(LayoutModifiers.newModifier(modifierCompanion), 100.0F);
        // Clipping is added only when the config flag read above is true.
        if (clipFlagEnabled) {
            rootModifier = ModifierExtensions.clip(rootModifier, false);
        }
        // The tap handler is attached as pointer input, and the drag handler wraps that modifier.
        // Without gestures the root only fills its parent.
        if (gesturesEnabled) {
            rootModifier = ModifierExtensions.dragInput(
                    ModifierExtensions.pointerInput(ModifierExtensions.asMutable(rootModifier),
                            new TapGestureHandler(sharedGestureState, tapState, pointerState, pointerMoveState, tapEndState, this, bubbleAnimator, settleAnimator, scale,
                                    animateElements, animateEmojis)),
                    new DragGestureHandler(sharedGestureState, dragGestureState, pointerState, pointerMoveState, layoutGestureState, selectionState, targetState, dragEndState,
                            this, emojiTranslationX, musicTranslationX, emojiTranslationY, musicTranslationY, emojiScale, musicScale, emojiAlpha, musicAlpha,
                            bubbleAnimator, scale));
        }
        Justify justify = Justify.CENTER;
        Align align = Align.CENTER;
        ArrayList children = CollectionFactory.newArrayList();
        int count = elements.size();
        // One child per element, in list order. The element is read again from state, and a null
        // entry adds no child while the loop continues.
        for (int index = 0; index < count; index++) {
            AnimatedAlpha rotation = null;
            // Elements are not editable while a drag is in progress, even when the state allows
            // editing.
            boolean editable = currentState.editable && !StateReaders.readBoolean(draggingState);
            AnimatedAlpha translationX;
            AnimatedAlpha translationY;
            AnimatedAlpha scaleValue;
            AnimatedAlpha alpha;
            // Each element takes the value at its own index from each element-side list. Without
            // element animation all five stay null.
            if (animateElements) {
                translationX = ViewUtils2.getAnimatedValue(musicTranslationX, index);
                translationY = ViewUtils2.getAnimatedValue(musicTranslationY, index);
                scaleValue = ViewUtils2.getAnimatedValue(musicScale, index);
                alpha = ViewUtils2.getAnimatedValue(musicAlpha, index);
                rotation = ViewUtils2.getAnimatedValue(musicRotation, index);
            } else {
                translationX = null;
                translationY = null;
                scaleValue = null;
                alpha = null;
            }
            StatusElementState latestState = state;
            StatusElementModel element = (StatusElementModel) ListUtils.getOrNull(latestState.elements, index);
            ElementActionCallback actionCallback = null;
            if (element != null) {
                String key = element.getKey();
                ElementStyle style = (ElementStyle) elementStyles.get(key);
                ElementSkin skin = (ElementSkin) elementSkins.get(key);
                ElementActionListener listener = actionListener;
                if (listener != null) {
                    actionCallback = new ElementActionCallback(listener, element, 3);
                }
                // The two callbacks differ only in their numeric argument.
                ElementCallback elementCallback = ElementCallback.of(element, this, 94);
                ElementCallback elementSecondaryCallback = ElementCallback.of(element, this, 95);
                StatusElementComponent component = new StatusElementComponent();
                component.userSession = userSession;
                component.colorScheme = colorScheme;
                component.state = latestState;
                component.element = element;
                component.index = index;
                component.style = style;
                component.skin = skin;
                component.showMoodKeys = showMoodKeys;
                component.onItemRemoved = onItemRemoved;
                component.onItemMoved = onItemMoved;
                component.onMusicSelected = onMusicSelected;
                component.onItemAdded = onItemAdded;
                component.editable = editable;
                component.elementCallback = elementCallback;
                component.elementSecondaryCallback = elementSecondaryCallback;
                component.onCloseCallback = onCloseCallback;
                component.actionCallback = actionCallback;
                component.onResetCallback = onResetCallback;
                component.playbackState = playbackState;
                component.isEditing = isEditing;
                component.onDismissCallback = onDismissCallback;
                component.isCompact = isCompact;
                component.onLongPressCallback = onLongPressCallback;
                component.enabledOverride = enabledOverride;
                component.showPlaceholders = showPlaceholders;
                component.styleDefaults = styleDefaults;
                component.translationX = translationX;
                component.translationY = translationY;
                component.scale = scaleValue;
                component.alpha = alpha;
                component.rotation = rotation;
                component.elementScale = elementScale;
                // The element's key is attached to the child it adds.
                SpacingFactory.addWithKey(component, key, children);
            }
        }
        // Three emoji slots: filled ones show their emoji, empty ones may show a placeholder.
        int slot = 0;
        // Runs exactly three times, for slots 0, 1 and 2. In a do-while, continue jumps to the
        // ++slot < 3 test, so a skipped slot still moves to the next one.
        do {
            AnimatedAlpha emojiX;
            AnimatedAlpha emojiY;
            AnimatedAlpha emojiScaleValue;
            AnimatedAlpha emojiAlphaValue;
            AnimatedAlpha emojiRotationValue;
            if (animateEmojis) {
                emojiX = ViewUtils2.getAnimatedValue(emojiTranslationX, slot);
                emojiY = ViewUtils2.getAnimatedValue(emojiTranslationY, slot);
                emojiScaleValue = ViewUtils2.getAnimatedValue(emojiScale, slot);
                emojiAlphaValue = ViewUtils2.getAnimatedValue(emojiAlpha, slot);
                emojiRotationValue = ViewUtils2.getAnimatedValue(emojiRotation, slot);
            } else {
                emojiX = null;
                emojiY = null;
                emojiScaleValue = null;
                emojiAlphaValue = null;
                emojiRotationValue = null;
            }
            StatusElementState slotState = state;
            // A slot past the end of emojiElements gives null and takes the placeholder branch.
            StatusElementModel.StatusEmojiElementModel emoji = (StatusElementModel.StatusEmojiElementModel) ListUtils.getOrNull(slotState.emojiElements, slot);
            ComponentBox child;
            if (emoji != null) {
                ValuePair position = pointOnCircle(scale, slot);
                long offsetX = ((Dimension2) position.first).value;
                long offsetY = ((Dimension2) position.second).value;
                StatusElementState emojiState = state;
                // Not editable gives no click handler. Editable with EMOJI as the active type gets
                // the action created with 120; any other active type gets the one created with
                // 121.
                QuicksnapTask onClick = emojiState.editable
                        ? emojiState.activeType == StatusElementType.EMOJI ? QuicksnapTask.create(emoji, this, 120)
                        : QuicksnapTask.create(emoji, this, 121) : null;
                LayoutModifier slotModifier = ModifierUtils.sizePercent(LayoutModifiers.newModifier(modifierCompanion), 100.0F);
                ArrayList slotChildren = CollectionFactory.newArrayList();
                // The x offset is converted with fromPacked, while the y offset is passed as the
                // raw packed long.
                LayoutModifier positioned = LayoutUtils.offset(LayoutModifiers.withPositionType(modifierCompanion, PositionType.RELATIVE), Dimension2.fromPacked(offsetX), offsetY);
                long iconSize = Dimensions.iconSize();
                LayoutModifier iconModifier = ModifierUtils.size(positioned, iconSize);
                // The transforms apply only when all four values exist. They wrap in this order:
                // translation X, translation Y, scale, alpha. Rotation is added on top only when
                // present.
                if (emojiX != null && emojiY != null && emojiScaleValue != null && emojiAlphaValue != null) {
                    iconModifier = AnimatedModifiers.alpha(emojiAlphaValue, ViewHelpers.scale(emojiScaleValue,
                            AnimatedModifiers.translationY(emojiY, AnimatedModifiers.translationX(emojiX, ModifierExtensions.asMutable(iconModifier)))));
                    if (emojiRotationValue != null) {
                        iconModifier = AnimatedModifiers.rotation(emojiRotationValue, iconModifier);
                    }
                }
                ArrayList iconChildren = CollectionFactory.newArrayList();
                String text = emoji.emoji;
                IconType icon = IconType.FACE_HAPPY_OUTLINE;
                IconSize iconSizeType = IconSize.SIZE_32;
                long iconPadding = Dimensions.iconPadding();
                Dimension2 margin = SpacingFactory.defaultDimension();
                // Test keys are attached only when mood keys are in use; otherwise the key is
                // null.
                String testKey = emojiState.useMoodKeys ? StringUtils.concat("mood_emoji_key_", slot) : null;
                iconChildren.add(new EmojiIconComponent(icon, iconSizeType, null, margin, text, testKey, text, onClick, iconSize, iconPadding));
                slotChildren.add(new ComponentBox(iconModifier, null, null, null, null, null, null, null, iconChildren, false));
                child = new ComponentBox(slotModifier, null, null, align, align, justify, null, null, slotChildren, false);
            } else {
                StatusElementType type = slotState.activeType;
                StatusElementType emojiType = StatusElementType.EMOJI;
                // An empty slot shows a placeholder only when EMOJI is the active type or the
                // state asks for placeholders. Otherwise the slot adds no child.
                if (type != emojiType && !slotState.showEmojiPlaceholders) {
                    continue;
                }
                ValuePair position = pointOnCircle(scale, slot);
                long offsetX = ((Dimension2) position.first).value;
                long offsetY = ((Dimension2) position.second).value;
                StatusElementState placeholderState = state;
                StatusElementType placeholderType = placeholderState.activeType;
                String testKey = null;
                // A placeholder can be clicked only when EMOJI is not already the active type.
                PlaceholderCallback onPlaceholderClick = placeholderType != emojiType ? PlaceholderCallback.of(this, 45) : null;
                LayoutModifier slotModifier = ModifierUtils.sizePercent(LayoutModifiers.newModifier(modifierCompanion), 100.0F);
                ArrayList slotChildren = CollectionFactory.newArrayList();
                LayoutModifier positioned = LayoutUtils.offset(LayoutModifiers.withPositionType(modifierCompanion, PositionType.RELATIVE), Dimension2.fromPacked(offsetX), offsetY);
                long iconSize = Dimensions.iconSize();
                LayoutModifier iconModifier = ModifierUtils.size(positioned, iconSize);
                ArrayList iconChildren = CollectionFactory.newArrayList();
                IconType icon = IconType.FACE_HAPPY_OUTLINE;
                IconSize iconSizeType = IconSize.SIZE_32;
                long iconPadding = Dimensions.iconPadding();
                Dimension2 margin = SpacingFactory.defaultDimension();
                if (placeholderState.useMoodKeys) {
                    testKey = StringUtils.concat("mood_emoji_placeholder_key_", slot);
                }
                // Same icon and size as a filled slot, but with null text.
                iconChildren.add(new EmojiIconComponent(icon, iconSizeType, null, margin, null, testKey, null, onPlaceholderClick, iconSize, iconPadding));
                slotChildren.add(new ComponentBox(iconModifier, null, null, null, null, null, null, null, iconChildren, false));
                child = new ComponentBox(slotModifier, null, null, align, align, justify, null, null, slotChildren, false);
            }
            // Emoji slot children always follow the element children.
            children.add(child);
        } while (++slot < 3);
        return new ComponentBox(rootModifier, null, null, align, align, justify, null, null, children, false);
    }
}
