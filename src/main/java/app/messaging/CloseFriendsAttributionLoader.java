/*
 * Composes an attribution drum from a list of items. It reads a boolean setting kept in state,
 * then remembers a position state keyed on the items, the selected key and whether the next item
 * is peeked. It derives the drum state from that position and launches a sync task to drive it.
 * The current position picks the item, and an optional next item, that the supplied factory turns
 * into components. The result carries a key tied to the drum owner and its generation, and each
 * phase runs inside its own composer group.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Builds the attribution drum shown in the close-friends feed.
 */
public abstract class CloseFriendsAttributionLoader {
    public static final SharingPolicy sharingPolicy;

    static {
        // A 450 ms stop timeout with a zero second argument; the policy is built once and shared
        // by every caller.
        long stopTimeout = DurationMath.toDuration(DurationUnitKind.MILLISECONDS, 450);
        SharingPolicyFactory factory = SharingPolicies.factory;
        sharingPolicy = SharingPolicyBuilder.create(SharingPolicyFactory.INSTANCE, stopTimeout, 0L);
    }

    public static final AttributionDrum createAttributionDrum(ComposeContext composer, DrumConfig config,
            Object selectedKey, List items, Function1 componentFactory) {
        Preconditions.checkArg(items, 1);
        // If anything in this block throws, the catch and finally blocks below close each group
        // opened so far before the exception propagates.
        composer.startGroup(236159711, 0);
        boolean enabled;
        try {
            composer.startGroup(-1239520390, 0);
            ValueState settingState;
            try {
                // The setting lives in remembered state, and the effect below is given that state
                // together with the application context as its key.
                settingState = StateFactory.create(composer, ComposeLambdas.factory(168), StatePolicy.DEFAULT);
            } finally {
                composer.endGroup();
            }
            Context applicationContext = composer.owner.hostContext.getApplicationContext();
            composer.startGroup(-1239520389, 0);
            try {
                Object[] keys = {applicationContext};
                EffectRunner.run(composer, new ContextStateTask(applicationContext, settingState, 126), keys);
            } catch (Throwable t) {
                composer.endGroup();
                throw t;
            }
            // The setting is read after the effect is registered; its value decides whether the
            // next item is peeked.
            enabled = UiHelpers.readBoolean(composer, settingState);
        } finally {
            composer.endGroup();
        }
        // The next item is only peeked when there is more than one item and the setting is off.
        boolean peekNext = items.size() > 1 && !enabled;
        composer.startGroup(236159712, 0);
        // Boxed so it can sit in the key array; a change to it, to the list or to the selected key
        // gives a fresh position state.
        Boolean peekNextKey = peekNext;
        ValueState positionState;
        try {
            Object[] keys = {items, selectedKey, peekNextKey};
            positionState = ComposeLambdas.rememberWithKeys(composer, keys, 167);
        } catch (Throwable t) {
            composer.endGroup();
            throw t;
        }
        composer.startGroup(236159713, 0);
        ValueState drumState;
        try {
            Object[] keys = {items, selectedKey};
            // Drum state is derived from the position state and keyed only on the list and the
            // selected key, not on the peek flag.
            drumState = AlphaMath.rememberState(composer, StateLambdas.derive(positionState, 145), keys);
        } catch (Throwable t) {
            composer.endGroup();
            throw t;
        }
        // The owner is read from the position state and added to the sync task's keys, so a new
        // owner gives the task a new key set.
        Object drumOwner = positionState.getValue();
        composer.startGroup(236159714, 0);
        Object nextItem = null;
        try {
            Object[] keys = {items, selectedKey, peekNextKey, drumOwner};
            CoroutineEffects.launch(composer, new DrumSyncTask(drumOwner, drumState, items, null, 0, peekNext), keys);
        } catch (Throwable t) {
            composer.endGroup();
            throw t;
        }
        DrumPosition position = (DrumPosition) StateValues.collect(composer, drumState);
        int index = position.index;
        IntRange range = RangeHelpers.indices(items);
        // An index outside the list falls back to 0: with three items and index 5, item 0 is used;
        // with an empty list there is no item at all.
        boolean inRange = range.getFirst() <= index && index <= range.getLast();
        Object currentItem = ListHelpers.getOrNull(items, inRange ? index : 0);
        // No drum is built when there is no current item.
        if (currentItem == null) {
            return null;
        }
        Number pendingIndex = position.pendingIndex;
        // A pending index left by a different owner is ignored, so the next item is taken only
        // from the drum that is current.
        if (pendingIndex != null && peekNext && position.owner == drumOwner) {
            nextItem = ListHelpers.getOrNull(items, pendingIndex.intValue());
        }
        int generation = position.generation;
        // The key changes when either the owner's identity hash or the position generation
        // changes, which gives the drum a new identity.
        String key = StringHelpers.join(System.identityHashCode(drumOwner), generation,
                "close_friends_feed_attribution_drum_", "_");
        RenderComponent component = (RenderComponent) componentFactory.invoke(currentItem);
        // The factory always runs for the current item, and runs a second time only when a next
        // item was found.
        RenderComponent nextComponent = nextItem != null ? (RenderComponent) componentFactory.invoke(nextItem) : null;
        DrumCallbacks controller = DrumCallbacks.create(drumOwner, drumState, generation, 7);
        Preconditions.checkArg(component, 0);
        AttributionDrum drum = new AttributionDrum();
        drum.component = component;
        drum.nextComponent = nextComponent;
        drum.config = config;
        drum.controller = controller;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ComponentKeys.setKey(drum, key);
        return drum;
    }
}
