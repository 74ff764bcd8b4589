/*
 * Runs layout reflow animations for one mounted ReflowState through draw, mount, node-removal and
 * reset callbacks. onDraw pairs the incoming MountSnapshot with the one kept from the last draw,
 * stores enter and change transition maps, diffs the old and new transition lists into the
 * tracker, and rebuilds or retargets per-key size animations on the owner's ReflowController.
 * onMount turns that pending diff into running AnimationParams2 and schedules per-frame updates,
 * onNodeRemoved detaches a removed frame from them, and onBoundsDefined clears all of it. Every
 * callback works only through the ReflowState from createContent, and onMount applies only what
 * the latest onDraw left in the tracker.
 */
package app.messaging;

import android.graphics.Rect;

import com.facebook.rendercore.RenderTreeNode;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReflowTransition extends StateContent implements TransitionCallbacks {
    /**
     * Shared instance; it holds no per-mount fields, so one object can serve every mount while
     * each mount keeps its own ReflowState.
     */
    public static final ReflowTransition INSTANCE = new ReflowTransition(0);

    public ReflowTransition() {}

    /**
     * Reads the target's current animated width and height, converts each with ClampUtil.toInt and
     * packs both into one long with ValueSupplier.pack. When targetRef yields null it throws what
     * CollectionUtils2.throwNullIllegalState returns, so callers check targetRef first, as every
     * call in onDraw does.
     */
    public static long getNodeSize(TransitionNode node) {
        AnimatedTarget target = (AnimatedTarget) node.targetRef.get();
        if (target == null) {
            throw CollectionUtils2.throwNullIllegalState();
        }
        return ValueSupplier.pack(
                ClampUtil.toInt(PropertyKind.WIDTH.animatedProperty.readFrom(target)),
                ClampUtil.toInt(PropertyKind.HEIGHT.animatedProperty.readFrom(target)));
    }

    /**
     * Returns null for a null snapshot and for a null or empty transitions list, so callers treat
     * null as "no transitions" rather than an empty map. Otherwise the map is sized to the list,
     * but nodes whose targetRef yields null are skipped, so it can hold fewer entries than that
     * size.
     */
    public static ChangeMap collectTransitions(MountSnapshot snapshot) {
        ChangeMap map = null;
        if (snapshot != null) {
            LayoutState layout = snapshot.layout;
            List transitions = layout.transitions;
            if (transitions == null) {
                transitions = EmptyList2.EMPTY;
            }
            if (!transitions.isEmpty()) {
                ChangeMap map1 = new ChangeMap(transitions.size());
                Iterator it = transitions.iterator();
                while (it.hasNext()) {
                    TransitionNode node = (TransitionNode) it.next();
                    AnimatedTarget entry = (AnimatedTarget) node.targetRef.get();
                    if (entry != null) {
                        // The key is the TransitionNode itself and the value is the layout of its
                        // current target.
                        map1.put(node, entry.layout);
                    }
                }
                map = map1;
            }
        }
        return map;
    }

    @Override
    public Object createContent() {
        return new ReflowState();
    }

    @Override
    public void onDraw(Rect clipBounds, PremountRequest request, Object obj) {
        // obj is the snapshot being drawn and may be null, which clears the current layout and
        // disables the size-animation work below.
        MountSnapshot currentSnapshot = (MountSnapshot) obj;
        Preconditions2.checkParameterNotNull(request, 0);
        Object state = request.state;
        ReflowState reflow = (ReflowState) state;
        // Owner identity decides whether the previous snapshot can be compared with the new one.
        ReflowOwner owner = currentSnapshot != null
                ? (ReflowOwner) currentSnapshot.mountable.holder.owner
                : null;
        MountSnapshot previousSnapshot = reflow.currentLayout;
        ReflowOwner previousOwner = previousSnapshot != null
                ? (ReflowOwner) previousSnapshot.mountable.holder.owner
                : null;
        // When the content moves to another owner, or loses its owner, the old owner's controller
        // is cancelled so its size animations do not keep running for content that left it.
        if (previousOwner != owner && previousOwner != null) {
            ReflowController controller = previousOwner.controller;
            if (controller != null) controller.cancel();
        }
        // The previous snapshot is kept only when both draws share the same non-null owner;
        // otherwise there is nothing to animate from, so change transitions and the old side of
        // the diff start empty.
        if (currentSnapshot == null || owner == null || previousOwner != owner) {
            previousSnapshot = null;
        }
        reflow.previousLayout = previousSnapshot;
        reflow.currentLayout = currentSnapshot;
        // Change transitions come from the previous layout and enter transitions from the new one;
        // onMount later moves the change map into exitTransitions.
        reflow.changeTransitions = collectTransitions(reflow.previousLayout);
        reflow.enterTransitions = collectTransitions(currentSnapshot);
        AnimationTracker tracker = reflow.tracker;
        // Null lists become EmptyList2.EMPTY so the differ always gets two lists.
        List oldTransitions = reflow.previousLayout != null
                ? ((MountSnapshot) reflow.previousLayout).layout.transitions
                : null;
        if (oldTransitions == null) oldTransitions = EmptyList2.EMPTY;
        List newTransitions = currentSnapshot != null ? currentSnapshot.layout.transitions : null;
        if (newTransitions == null) newTransitions = EmptyList2.EMPTY;
        TransitionDiffer differ = TransitionDiffer.INSTANCE;
        // The keys of animations already in flight are passed with both lists; the result waits in
        // tracker.transitions until onMount consumes it.
        Set activeKeys = tracker.activeAnimations.keySet();
        Preconditions2.checkNotNull(activeKeys);
        tracker.transitions = differ.diff(oldTransitions, newTransitions, activeKeys);
        // Size animation work needs a current snapshot, an owner and that owner's controller;
        // without any of them onDraw ends after the diff.
        if (currentSnapshot != null && owner != null) {
            ReflowController controller = owner.controller;
            if (controller != null) {
                // An absent map counts as zero entries, which also makes allReusable start false.
                int snapMapSize = controller.snapshot.map != null
                        ? controller.snapshot.map.size
                        : 0;
                // allReusable stays true only if every size-animated node below already has an
                // entry in the controller's map.
                boolean allReusable = snapMapSize != 0;
                List allTransitions = currentSnapshot.layout.transitions;
                if (allTransitions == null) allTransitions = EmptyList2.EMPTY;
                int overrideCount = 0;
                Iterator it = allTransitions.iterator();
                while (it.hasNext()) {
                    TransitionNode node = (TransitionNode) it.next();
                    // A node takes part only if its spec animates size or bounds, its key is a
                    // PlaybackKey and its target is still reachable; overrideCount counts exactly
                    // these nodes.
                    boolean hasPlayback = node.specRef.spec.hasSizeOrBounds();
                    if (hasPlayback) {
                        Object key = node.keyRef.key;
                        if (key instanceof PlaybackKey
                                && node.targetRef.get() != null) {
                            overrideCount++;
                            // A node whose key already has an animation keeps allReusable
                            // unchanged; any other counted node forces a rebuild.
                            if (controller.snapshot.map != null
                                    && controller.snapshot.map.size != 0
                                    && controller.snapshot.map.get(key) != null) {
                                continue;
                            }
                            allReusable = false;
                        }
                    }
                }
                // Reuse also needs equal counts: a map with 2 entries and 2 matching nodes is
                // reused, but 3 counted nodes (overrideCount 3, snapMapSize 2) forces a rebuild
                // even if the 2 known keys match.
                boolean reusable = allReusable && overrideCount == snapMapSize;
                // With no existing animations and no candidate nodes there is nothing to create,
                // stop or retarget, so the method returns before touching the controller.
                if (controller.snapshot.map == null
                        || controller.snapshot.map.size == 0) {
                    if (overrideCount == 0) return;
                }
                // When the owner's config reports enabled, the controller is cancelled and neither
                // the rebuild nor the retarget step runs for this draw.
                if (owner.config.isEnabled()) { controller.cancel(); return; }
                // Rebuild path: measure every candidate, build a new key-to-animation map that
                // reuses existing animations by key, stop animations whose key dropped out, then
                // swap in the new snapshot.
                if (!reusable) {
                    // Maps each PlaybackKey to its current packed size; sized by overrideCount,
                    // the number of candidates found above.
                    MapLookup animatingSizes = new MapLookup(overrideCount);
                    Iterator it2 = allTransitions.iterator();
                    while (it2.hasNext()) {
                        TransitionNode node = (TransitionNode) it2.next();
                        if (node.specRef.spec.hasSizeOrBounds()) {
                            Object key = node.keyRef.key;
                            if (key instanceof PlaybackKey
                                    && node.targetRef.get() != null) {
                                long size = getNodeSize(node);
                                animatingSizes.put(key, new RangeLow(size));
                            }
                        }
                    }
                    // Filled from animatingSizes, so its keys are exactly the keys measured in
                    // this draw.
                    MapLookup newMap = new MapLookup(animatingSizes.size);
                    Object[] keys = animatingSizes.keys;
                    Object[] values = animatingSizes.values;
                    long[] meta = animatingSizes.control;
                    // Each control word covers eight slots, so keys and values are indexed at base
                    // * 8 + slot; a negative groupCount means an empty control array and skips the
                    // walk.
                    int groupCount = meta.length - 2;
                    // Walk the occupied slots of the table, eight control bytes per word.
                    if (groupCount >= 0) {
                        int base = 0;
                        while (true) {
                            long word = meta[base];
                            long invertedWord = ~word;
                            if ((invertedWord << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group except the last scans all 8 slots: for base below
                                // groupCount, ~(base - groupCount) is non-negative and >>> 31
                                // gives 0, so limit is 8; at base == groupCount, ~0 is -1, >>> 31
                                // gives 1, and limit drops to 7.
                                int limit = 8 - (~(base - groupCount) >>> 31);
                                for (int slot = 0; slot < limit; slot++) {
                                    // The low byte is the current slot's control byte, and a value
                                    // below 128 marks an occupied slot; for example base 2, slot 3
                                    // reads keys[19] and values[19].
                                    if ((word & 0xFFL) < 128) {
                                        int index = (base << 3) + slot;
                                        Object k = keys[index];
                                        long size = ((RangeLow) values[index]).value;
                                        PlaybackKey pk = (PlaybackKey) k;
                                        ReflowSnapshot snap = controller.snapshot;
                                        Preconditions2.checkParameterNotNull(pk, 0);
                                        IdentityMap existing = snap.map;
                                        Object anim = null;
                                        // An existing animation for the key is carried over
                                        // unchanged so a running animation keeps its progress;
                                        // only new keys get a fresh one.
                                        if (existing != null) anim = existing.get(pk);
                                        if (anim == null) {
                                            // A new animation starts at the size just measured, so
                                            // it begins from what is on screen.
                                            RangeLow startAnim = new RangeLow(size);
                                            EasingCurve easing = EasingCurve.INSTANCE;
                                            ReflowOwner holderOwner = controller.owner;
                                            int owner2Ref = holderOwner.tag;
                                            // Style key built from the PlaybackKey and a fixed
                                            // label, combined with the owner's tag in the
                                            // StyleSource.
                                            CacheKeyFactory resolvedFactory = new CacheKeyFactory(
                                                    pk,
                                                    "style-transition-reflow-size",
                                                    0);
                                            StyleSource resolvedSource = new StyleSource(resolvedFactory,
                                                    owner2Ref);
                                            BooleanSource animEnabled = holderOwner.enabled;
                                            StyleAnimation style = new StyleAnimation(animEnabled,
                                                    easing, resolvedSource, startAnim,
                                                    "reflow", false);
                                            // SizeAnimation records the size it was created for;
                                            // the retarget step compares override targets with
                                            // this stored size.
                                            anim = new SizeAnimation(style, size);
                                        }
                                        newMap.put(pk, anim);
                                    }
                                    // Shift the next slot's control byte into the low byte.
                                    word >>= 8;
                                }
                                // A limit below 8 means the last group was just scanned.
                                if (limit != 8) break;
                            }
                            // Also stops after the last group when its word was skipped by the
                            // test above.
                            if (base == groupCount) break;
                            base++;
                        }
                    }
                    // Walks the old map with the same slot layout; every old key missing from
                    // animatingSizes has its animation stopped and its frame callback unscheduled,
                    // so dropped keys stop drawing frames.
                    if (controller.snapshot.map != null) {
                        Object[] oldKeys = controller.snapshot.map.keys;
                        Object[] oldValues = controller.snapshot.map.values;
                        long[] oldMeta = controller.snapshot.map.control;
                        int oldGroupCount = oldMeta.length - 2;
                        // Stop animations whose key is no longer animated.
                        if (oldGroupCount >= 0) {
                            int base2 = 0;
                            while (true) {
                                long word = oldMeta[base2];
                                long invertedWord = ~word;
                                if ((invertedWord << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int limit = 8 - (~(base2 - oldGroupCount) >>> 31);
                                    for (int slot = 0; slot < limit; slot++) {
                                        if ((word & 255) < 128) {
                                            int index = (base2 << 3) + slot;
                                            Object k = oldKeys[index];
                                            SizeAnimation entry = (SizeAnimation) oldValues[index];
                                            if (!animatingSizes.containsKey(k)) {
                                                StyleAnimation style = entry.animation;
                                                style.stop();
                                                FrameScheduler.INSTANCE.unschedule(style.frameCallback);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (limit != 8) break;
                                }
                                if (base2 == oldGroupCount) break;
                                base2++;
                            }
                        }
                    }
                    // The listener is created and registered with the owner's config at most once
                    // per controller, and only when there are animations to drive.
                    if (newMap.size != 0 && controller.listener == null) {
                        ReflowListener listener = new ReflowListener(controller);
                        controller.listener = listener;
                        controller.owner.config.addListener(listener);
                    }
                    // An empty result uses the shared EMPTY snapshot instead of allocating one
                    // around an empty map.
                    if (newMap.size == 0) {
                        controller.snapshot = ReflowSnapshot.EMPTY;
                    } else {
                        controller.snapshot = new ReflowSnapshot(newMap);
                    }
                }
                // Overrides map a PlaybackKey to a RangeLow target size; this step retargets
                // existing size animations toward those targets, whether or not a rebuild just
                // happened.
                IdentityMap overrides = currentSnapshot.overrides;
                if (overrides != null) {
                    Iterator it3 = allTransitions.iterator();
                    // The outer loop runs the node iteration once; the break below leaves it when
                    // the iterator is exhausted.
                    while (true) {
                        while (it3.hasNext()) {
                            TransitionNode node = (TransitionNode) it3.next();
                            TransitionSpec spec = node.specRef.spec;
                            if (!spec.hasSizeOrBounds()) continue;
                            Object key = node.keyRef.key;
                            if (key instanceof PlaybackKey
                                    && node.targetRef.get() != null) {
                                RangeLow targetEntry = (RangeLow) overrides.get(key);
                                // Keys without an override are left as they are.
                                if (targetEntry == null) continue;
                                long targetSize = targetEntry.value;
                                IdentityMap existingMap = controller.snapshot.map;
                                if (existingMap != null) {
                                    SizeAnimation existing = (SizeAnimation) existingMap.get(key);
                                    // A target equal to the size already recorded for this key
                                    // needs no new animation.
                                    if (existing != null
                                            && targetSize == existing.size) continue;
                                }
                                Map bindings = spec.map;
                                BindingFactory widthFactory =
                                        (BindingFactory) bindings.get(PropertyKind.WIDTH);
                                BindingFactory heightFactory =
                                        (BindingFactory) bindings.get(PropertyKind.HEIGHT);
                                // X uses the width binding and falls back to the height binding; Y
                                // uses height and falls back to X; with neither binding the node
                                // is skipped.
                                BindingFactory xFactory = widthFactory != null
                                        ? widthFactory
                                        : heightFactory;
                                if (xFactory == null) continue;
                                BindingFactory yFactory = heightFactory != null
                                        ? heightFactory
                                        : xFactory;
                                // Measured before touching the animation so a snap below can start
                                // from the size currently shown.
                                long currentNodeSize = getNodeSize(node);
                                IdentityMap sizeMap = controller.snapshot.map;
                                if (sizeMap != null) {
                                    SizeAnimation animEntry = (SizeAnimation) sizeMap.get(key);
                                    if (animEntry != null) {
                                        StyleAnimation style = animEntry.animation;
                                        // With no paired animation, or one that is not running,
                                        // the style is first snapped to the measured size so the
                                        // next animation starts from what is on screen.
                                        if (style.pairedSource == null
                                                || !style.running) {
                                            style.retarget(
                                                    new RangeLow(currentNodeSize), false);
                                        }
                                        RangeLow width = new RangeLow(targetSize);
                                        // A new paired animation is built when the target changes
                                        // or when one already exists, so a retarget mid-flight
                                        // replaces the old pair.
                                        if (!Preconditions2.areEqual(style.target, width)
                                                || style.pairedSource != null) {
                                            VectorBase pairedValues = StyleAnimation.vectorOf(style);
                                            boolean hasPaired = style.pairedSource != null;
                                            // hasPaired is true only for a pair that has actually
                                            // started, meaning startTime is no longer
                                            // Long.MIN_VALUE; it decides below whether timing is
                                            // shifted or restarted.
                                            if (hasPaired) hasPaired = style.startTime != Long.MIN_VALUE;
                                            long currentWidth = ((RangeLow) style.target).value;
                                            long newTarget = width.value;
                                            // X runs from the current target to the new target,
                                            // both converted with RangeLow.toFloat.
                                            Float fromX = (float) RangeLow.toFloat(currentWidth);
                                            Float toX = (float) RangeLow.toFloat(newTarget);
                                            SplineCurve curveX = SplineCurve.INSTANCE;
                                            FloatParameterImpl paramsX = null;
                                            // Component 0 of the running pair seeds the X
                                            // binding's start parameters, but only when non-zero;
                                            // otherwise the binding gets null.
                                            if (pairedValues != null) {
                                                float startX = pairedValues.getValue(0);
                                                if (startX != 0f) {
                                                    paramsX = new FloatParameterImpl(0);
                                                    paramsX.value = 0.0F;
                                                    paramsX.setValue(0, startX);
                                                }
                                            }
                                            ValueAnimation animX = xFactory.createBinding(
                                                    paramsX, curveX, fromX, toX);
                                            // Y reads the low 32 bits of the same packed longs as
                                            // an int.
                                            Float fromY = (float) (int) (currentWidth & 0xFFFFFFFFL);
                                            Float toY = (float) (int) (newTarget & 0xFFFFFFFFL);
                                            FloatParameterImpl paramsY = null;
                                            // Component 1 seeds the Y binding the same way X was
                                            // seeded.
                                            if (pairedValues != null) {
                                                float startY = pairedValues.getValue(1);
                                                if (startY != 0f) {
                                                    paramsY = new FloatParameterImpl(0);
                                                    paramsY.value = 0.0F;
                                                    paramsY.setValue(0, startY);
                                                }
                                            }
                                            ValueAnimation animY = yFactory.createBinding(
                                                    paramsY, SplineCurve.INSTANCE, fromY, toY);
                                            PairedAnimationSource newPaired =
                                                    new PairedAnimationSource(animX, animY);
                                            // If the target did not change and the new pair is
                                            // already valid at time 0 with the target as its
                                            // value, no animation is needed: the pair is dropped,
                                            // the style restarted and marked not running.
                                            if (Preconditions2.areEqual(style.target, width)
                                                    && newPaired.isValidAt(0L)
                                                    && newPaired.valueAt(0L).equals(width)) {
                                                style.pairedSource = null;
                                                StyleAnimation.restart(style);
                                                style.running = false;
                                            } else {
                                                style.pairedSource = newPaired;
                                                // A pair that had started keeps its clock: startTime
                                                // moves forward by the elapsed time and elapsed
                                                // resets, e.g. startTime 100 and elapsed 40 become
                                                // 140 and 0; otherwise the style is restarted.
                                                if (hasPaired) {
                                                    style.startTime += style.elapsed;
                                                    style.elapsed = 0L;
                                                } else {
                                                    StyleAnimation.restart(style);
                                                }
                                            }
                                        }
                                        // Frames are requested only for a style with a pair that
                                        // is not already running.
                                        if (style.pairedSource != null && !style.running) {
                                            FrameScheduler.INSTANCE.schedule(style.frameCallback);
                                        }
                                        // Recording the target makes a later draw with the same
                                        // override skip this key.
                                        animEntry.size = targetSize;
                                        continue;
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onMount(PremountRequest request) {
        Preconditions2.checkParameterNotNull(request, 0);
        ReflowState state = (ReflowState) request.state;
        AnimationTracker tracker = state.tracker;
        AbstractCollection pendingKeys = null;
        for (AnimationSpec spec : (List<AnimationSpec>) tracker.transitions) {
            // Allocated lazily; null afterwards means the diff was empty, and the cleanup below
            // then removes every active animation.
            if (pendingKeys == null) {
                pendingKeys = CollectionUtils2.newCollection();
            }
            pendingKeys.add(spec.key);
            // The frames to animate are the host tree's children of the spec's frame; with none,
            // any animation for the key is removed.
            List targetFrames = IterationGuard.asList(
                    request.host.tree.childrenOf(spec.frame));
            if (!targetFrames.isEmpty()) {
                AnimationParams2 prev = (AnimationParams2) tracker.activeAnimations.get(spec.key);
                float prevValue;
                if (prev != null) {
                    // A running animation with the same end value and binding factory is kept as
                    // is: it gets the new spec and frames and its current scale is reapplied, so
                    // its timing carries on.
                    boolean propertyMatch = prev.interpolator.endValue == spec.endValue
                            && Preconditions2.areEqual(
                                    prev.interpolator.bindingFactory, spec.bindingFactory);
                    prevValue = prev.scale;
                    if (propertyMatch) {
                        prev.interpolator = spec;
                        prev.frames = targetFrames;
                        AnimationTracker.applyValue(spec, targetFrames, prevValue);
                        continue;
                    }
                } else {
                    // With no running animation the value starts at the spec's start value.
                    prevValue = spec.startValue;
                }
                // A value already at the end needs no animation: the end value is applied and the
                // key removed.
                boolean atEndValue = prevValue == spec.endValue;
                if (atEndValue) {
                    AnimationTracker.applyValue(spec, targetFrames, spec.endValue);
                    tracker.activeAnimations.remove((Object) spec.key);
                } else {
                    // A replaced animation passes its state at its elapsed duration, via
                    // fillVector, into the new binding's start parameters; a brand new one passes
                    // null.
                    FloatParameterImpl start2 = null;
                    if (prev != null) {
                        FloatParameterImpl v2 = new FloatParameterImpl(0);
                        v2.value = 0.0F;
                        prev.target.fillVector(v2, prev.duration);
                        start2 = v2;
                    }
                    tracker.activeAnimations.remove((Object) spec.key);
                    // The starting value is applied immediately so frames do not jump before the
                    // first frame callback.
                    AnimationTracker.applyValue(spec, targetFrames, prevValue);
                    ValueAnimation target = spec.bindingFactory.createBinding(
                            start2, SplineCurve.INSTANCE, prevValue, spec.endValue);
                    // Derived from the replaced animation's start and elapsed duration when it had
                    // started, otherwise Long.MIN_VALUE, which the frame callback treats as not
                    // yet started.
                    long endTime = prev != null
                            && prev.startTime != Long.MIN_VALUE
                            ? prev.startTime + prev.duration
                            : Long.MIN_VALUE;
                    tracker.activeAnimations.put(spec.key, new AnimationParams2(target, spec, targetFrames, prevValue, endTime));
                }
            } else {
                tracker.activeAnimations.remove((Object) spec.key);
            }
        }
        // A live view of the map's entries, so removals through the iterator also empty this set
        // for the check below.
        Set activeKeys = tracker.activeAnimations.entrySet();
        Iterator iterator = activeKeys.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            AbstractCollection keys = pendingKeys;
            if (keys != null) {
                Object key = entry.getKey();
                if (keys.contains(key)) continue;
            }
            // Dropped X and Y animations reset the property on each frame; frames that do not
            // support reset are skipped.
            PropertyKind propertyKind = ((AnimationParams2) entry.getValue()).interpolator.property;
            if (propertyKind == PropertyKind.X
                    || propertyKind == PropertyKind.Y) {
                Iterator frameIterator = ((AnimationParams2) entry.getValue()).frames.iterator();
                while (frameIterator.hasNext()) {
                    Object frame = frameIterator.next();
                    try {
                        propertyKind.animatedProperty.reset(frame);
                    } catch (UnsupportedOperationException ignored) {
                    }
                }
            }
            iterator.remove();
        }
        // Clearing the pending diff means a later onMount without a new onDraw adds nothing and
        // removes every active animation.
        tracker.transitions = EmptyList2.EMPTY;
        if (!activeKeys.isEmpty()) {
            FrameScheduler.INSTANCE.schedule(tracker.frameListener);
        } else {
            FrameScheduler.INSTANCE.unschedule(tracker.frameListener);
        }
        // Change transitions of this pass become exit transitions for node removal; the previous
        // layout is released since the pass is done.
        state.exitTransitions = state.changeTransitions;
        state.previousLayout = null;
        state.changeTransitions = null;
    }

    @Override
    public void onNodeBound(RenderTreeNode node, PremountRequest request) {
        // no-op
    }

    @Override
    public void onBoundsDefined(PremountRequest request) {
        ReflowState state = (ReflowState) request.state;
        AnimationTracker tracker = state.tracker;
        FrameScheduler.INSTANCE.unschedule(tracker.frameListener);
        tracker.activeAnimations.clear();
        tracker.transitions = EmptyList2.EMPTY;
        MountSnapshot currentLayout = state.currentLayout;
        if (currentLayout != null) {
            ReflowOwner owner = currentLayout.mountable.holder.owner;
            ReflowController controller;
            if (owner != null && (controller = owner.controller) != null) {
                controller.cancel();
            }
        }
        state.currentLayout = null;
        state.previousLayout = null;
        state.enterTransitions = null;
        state.changeTransitions = null;
        state.exitTransitions = null;
    }

    @Override
    public void onTransitionStart(LayoutNode node, PremountRequest request, Object obj) {
        // no-op
    }

    @Override
    public void onTransitionEnd(LayoutNode node, PremountRequest request, Object obj) {
        // no-op
    }

    @Override
    public void onTransitionCancel(LayoutNode node, PremountRequest request, Object obj) {
        // no-op
    }

    /**
     * A node that is entering is left alone. Otherwise, when change or exit transitions or a
     * running animation refer to its id, obj is detached from every animation of that id, its
     * animated properties are reset, and each such animation is removed unless the pending diff
     * still lists its key.
     */
    @Override
    public void onNodeRemoved(LayoutNode node, PremountRequest request, Object obj) {
        Object state = request.state;
        ReflowState reflow = (ReflowState) state;
        long id = node.getId();
        LayoutRange enterTransitions = reflow.enterTransitions;
        if (enterTransitions == null || enterTransitions.get(id) == null) {
            LayoutRange changeTransitions = reflow.changeTransitions;
            TransitionNode changeTransition = changeTransitions != null
                    ? (TransitionNode) changeTransitions.get(id)
                    : null;
            LayoutRange exitTransitions = reflow.exitTransitions;
            TransitionNode exitTransition = exitTransitions != null
                    ? (TransitionNode) exitTransitions.get(id)
                    : null;
            AnimationTracker tracker = reflow.tracker;
            boolean hasAnimation = changeTransition != null
                    || exitTransition != null
                    || tracker.hasAnimationFor(id);
            if (hasAnimation) {
                // Resets the properties that the change and exit specs bind on obj; a null node is
                // ignored.
                AnimationTracker.resetValues(changeTransition, obj);
                AnimationTracker.resetValues(exitTransition, obj);
                AbstractMap entries = tracker.activeAnimations;
                if (!entries.isEmpty()) {
                    Iterator iterator = CollectionUtils2.entryIteratorOf(entries);
                    outer:
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        Object value = ((Map.Entry) entry).getValue();
                        Preconditions2.checkNotNull(value);
                        AnimationParams2 params = (AnimationParams2) value;
                        // Only animations whose spec targets this node id are touched.
                        if (params.interpolator.frame == id) {
                            List frames = params.frames;
                            if (!frames.isEmpty()) {
                                if (frames.size() == 1) {
                                    // Frames are compared by identity; a single-frame list holding
                                    // obj becomes the shared empty list.
                                    if (frames.get(0) == obj) {
                                        frames = EmptyList2.EMPTY;
                                        params.frames = frames;
                                    }
                                } else {
                                    // Copy-on-write filter: a new list is allocated only when obj
                                    // is first found, filled with the frames before it, and later
                                    // non-matching frames are appended, removing every occurrence
                                    // of obj; e.g. [a, obj, b] becomes [a, b], and a list without
                                    // obj stays as it is.
                                    int size = frames.size();
                                    Object filtered = null;
                                    for (int i = 0; i < size; i++) {
                                        Object frame = frames.get(i);
                                        if (frame != obj) {
                                            if (filtered != null) {
                                                List filtered1 = (List) filtered;
                                                filtered1.add(frames.get(i));
                                            }
                                        } else if (filtered == null) {
                                            int filteredSize = frames.size() - 1;
                                            List filteredList =
                                                    CollectionUtils2.newArrayList(filteredSize);
                                            filtered = filteredList;
                                            for (int j = 0; j < i; j++) {
                                                filteredList.add(frames.get(j));
                                            }
                                        }
                                    }
                                    if (filtered != null) {
                                        params.frames = (List) filtered;
                                    }
                                }
                            }
                            PropertyKind property = params.interpolator.property;
                            try {
                                // Properties that do not support reset are skipped silently.
                                property.animatedProperty.reset(obj);
                            } catch (UnsupportedOperationException ignored) {
                            }
                            Object key = ((Map.Entry) entry).getKey();
                            Preconditions2.checkNotNull(key);
                            // An animation whose key is still in the pending diff is kept for
                            // onMount to update; all others are removed.
                            for (AnimationSpec spec : (List<AnimationSpec>) tracker.transitions) {
                                if (Preconditions2.areEqual(spec.key, key)) {
                                    continue outer;
                                }
                            }
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onNodeChanged(LayoutNode node, PremountRequest request, Object obj) {
        // no-op
    }

    @Override
    public boolean hasTransition(LayoutNode node, LayoutNode node2, PremountRequest request) {
        Object state = request.state;
        ReflowState reflow = (ReflowState) state;
        LayoutRange enterTransitions = reflow.enterTransitions;
        if (enterTransitions != null && enterTransitions.contains(node2.getId())) {
            return true;
        }
        LayoutRange changeTransitions = reflow.changeTransitions;
        if (changeTransitions != null && changeTransitions.contains(node.getId())) {
            return true;
        }
        AnimationTracker tracker = reflow.tracker;
        return tracker.hasAnimationFor(node.getId())
                || tracker.hasAnimationFor(node2.getId());
    }

    /**
     * Used by INSTANCE; the int argument is ignored.
     */
    public ReflowTransition(int unused) {}
}
