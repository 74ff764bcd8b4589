/*
 * Holds thirteen state reducers for call-related state. Each instance uses one of them, picked by
 * an integer selector fixed at construction. combine(state, action) sends the pair to that
 * reducer, and getType reports the state class it works on. In every reducer a non-null state of
 * the wrong class throws. In most, an Absent action yields that reducer's default state, an
 * unhandled action returns the current state unchanged, and a null state stays null unless the
 * action itself supplies a state.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.call.gen.CallParticipant;
import com.facebook.rsys.ended.gen.EndedModel;
import com.facebook.rsys.screenshare.gen.ScreenShareModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReducerFactory implements ClassObjectMapper {
    /**
     * Selector fixed at construction; both getType and combine switch on it. Values 0 through 12
     * pick a reducer, and any other value makes both methods return null.
     */
    public final int $processor;

    /**
     * Mute reducer. A null state stays null for every action but Absent, and Absent always
     * produces the default of NoMuteSource with INITIAL. Each update builds a new
     * ParticipantMuteState, except the ClearMuteAction no-op path, which returns the same
     * instance.
     */
    private Object combine00(Object state, Object action) {
        if (state == null) {
            if (!(action instanceof Absent)) {
                if (!action.equals(ToggleMuteAction.INSTANCE) && !action.equals(SetMuteAction.INSTANCE)
                        && !action.equals(ForceMuteAction.INSTANCE)) {
                    action.equals(ClearMuteAction.INSTANCE);
                }
                return null;
            }
        } else {
            // A non-null state must already be a ParticipantMuteState. Any other class is reported
            // as an illegal state type rather than being coerced.
            if (!(state instanceof ParticipantMuteState)) {
                throw ResultWrapper.illegalStateType();
            }
            ParticipantMuteState muteState = (ParticipantMuteState) state;
            if (!(action instanceof Absent)) {
                Integer mode;
                // Toggle maps the stored reason: null or 0 becomes INITIAL, 1 becomes TOGGLED, and
                // any other value is carried over unchanged, so a reason of 5 stays 5.
                if (action.equals(ToggleMuteAction.INSTANCE)) {
                    mode = muteState.reason;
                    if (mode != null) {
                        int intValue = mode.intValue();
                        if (intValue == 0) {
                            mode = LazyMode.INITIAL;
                        } else if (intValue == 1) {
                            mode = LazyMode.TOGGLED;
                        }
                    } else {
                        mode = LazyMode.INITIAL;
                    }
                } else if (action.equals(SetMuteAction.INSTANCE)) {
                    NoMuteSource noMuteSource = NoMuteSource.INSTANCE;
                    Integer reason = muteState.reason;
                    Preconditions2.checkParam(reason, 0);
                    return new ParticipantMuteState(noMuteSource, reason);
                } else if (action.equals(ForceMuteAction.INSTANCE)) {
                    mode = LazyMode.FORCED;
                } else {
                    // ClearMuteAction only acts when the current reason is FORCED and resets it to
                    // INITIAL. Any other unknown action, or a clear while not forced, returns the
                    // state unchanged.
                    if (!action.equals(ClearMuteAction.INSTANCE) || muteState.reason != LazyMode.FORCED) {
                        return muteState;
                    }
                    mode = LazyMode.INITIAL;
                }
                // Toggle, force and effective clear all fall through to here, so the existing
                // source is preserved and only the mode changes.
                MuteSource source = muteState.source;
                Preconditions2.checkParam(source, 1);
                return new ParticipantMuteState(source, mode);
            }
        }
        Integer initialMode = LazyMode.INITIAL;
        NoMuteSource noMuteSource = NoMuteSource.INSTANCE;
        return new ParticipantMuteState(noMuteSource, initialMode);
    }

    /**
     * Call lifecycle reducer. WrappedUpdate actions carry a whole replacement state, and Absent
     * resets to an idle state with a null argument.
     */
    private Object combine01(Object state, Object action) {
        if (state == null) {
            if (!(action instanceof Absent)) {
                if (action instanceof WrappedUpdate) {
                    return ((WrappedUpdate) action).state;
                }
                return null;
            }
        } else if (state instanceof CallLifecycleState) {
            if (!(action instanceof Absent)) {
                // A terminal state is sticky: once the current state is a TerminalMarker, only
                // another TerminalMarker can replace it. Any action other than WrappedUpdate
                // leaves the state as is.
                if (!(action instanceof WrappedUpdate)
                        || ((state instanceof TerminalMarker) && !(((WrappedUpdate) action).state instanceof TerminalMarker))) {
                    return state;
                }
                return ((WrappedUpdate) action).state;
            }
        } else {
            throw ResultWrapper.illegalStateType();
        }
        return new CallIdleState(null);
    }

    /**
     * Screen-share status reducer. A ScreenShareValue action always produces a fresh status from
     * its value, whether or not a state exists.
     */
    private Object combine02(Object state, Object action) {
        if (state == null) {
            // With no state, every action other than ScreenShareValue leaves it null, including
            // the stop action.
            if (!(action instanceof ScreenShareValue)) {
                action.equals(ScreenShareStopAction.INSTANCE);
                return null;
            }
        } else if (!(state instanceof ScreenShareStatus)) {
            throw ResultWrapper.illegalStateType();
        } else if (!(action instanceof ScreenShareValue)) {
            // Stop clears the state to null, and other actions keep it. Unlike most reducers here,
            // Absent does not produce a default and simply leaves the current status in place.
            if (action.equals(ScreenShareStopAction.INSTANCE)) {
                return null;
            }
            return state;
        }
        return new ScreenShareStatus(((ScreenShareValue) action).value);
    }

    /**
     * Call-ended reducer. It accepts a null state, and an action that is itself a CallEndedState
     * becomes the new state directly.
     */
    private Object combine03(Object state, Object action) {
        if (state != null && !(state instanceof CallEndedState)) {
            throw ResultWrapper.illegalStateType();
        }
        // Absent resets to the initial ended state even when a state is already held. Every other
        // non-CallEndedState action returns the incoming state, which may be null.
        if (action instanceof Absent) {
            return InitialCallEndedState.INSTANCE;
        }
        if (action instanceof CallEndedState) {
            return action;
        }
        return state;
    }

    /**
     * Reducer for two independent booleans. Absent resets both to false, and each update action
     * replaces only its own flag. Example: a state of (true, false) receiving
     * SecondToggleUpdate(true) becomes (true, true).
     */
    private Object combine04(Object state, Object action) {
        if (state == null) {
            if (!(action instanceof Absent)) {
                return null;
            }
        } else {
            if (!(state instanceof VideoToggleState)) {
                throw ResultWrapper.illegalStateType();
            }
            VideoToggleState toggleState = (VideoToggleState) state;
            if (!(action instanceof Absent)) {
                if (action instanceof FirstToggleUpdate) {
                    boolean firstEnabled = ((FirstToggleUpdate) action).enabled;
                    boolean secondEnabled = toggleState.secondEnabled;
                    return new VideoToggleState(firstEnabled, secondEnabled);
                }
                if (action instanceof SecondToggleUpdate) {
                    boolean secondEnabled = ((SecondToggleUpdate) action).enabled;
                    boolean firstEnabled = toggleState.firstEnabled;
                    return new VideoToggleState(firstEnabled, secondEnabled);
                }
                return toggleState;
            }
        }
        return new VideoToggleState(false, false);
    }

    /**
     * Reducer for three booleans. thirdFlag starts true so that the ClearThird path, which skips
     * the inner block, writes true, while ClearThirdAlt writes false.
     */
    private Object combine05(Object state, Object action) {
        boolean thirdFlag = true;
        if (state == null) {
            if (!(action instanceof Absent)) {
                return null;
            }
        } else if (state instanceof TriFlagState) {
            TriFlagState flagState = (TriFlagState) state;
            if (!(action instanceof Absent)) {
                if (action instanceof SetFirstFlag) {
                    return new TriFlagState(((SetFirstFlag) action).value, flagState.secondFlag, flagState.thirdFlag);
                }
                // ActionKey sets the second flag to true. The two reset actions below set it back
                // to false, and the first and third flags are carried over in each case.
                if (action instanceof ActionKey) {
                    return new TriFlagState(flagState.firstFlag, true, flagState.thirdFlag);
                }
                if ((action instanceof ResetSecond) || (action instanceof ResetSecondAlt)) {
                    return new TriFlagState(flagState.firstFlag, false, flagState.thirdFlag);
                }
                // An action that matches none of the handled types returns the same instance, so
                // callers comparing by reference see no change.
                if (!(action instanceof ClearThird)) {
                    if (!(action instanceof ClearThirdAlt)) {
                        return flagState;
                    }
                    thirdFlag = false;
                }
                return new TriFlagState(flagState.firstFlag, flagState.secondFlag, thirdFlag);
            }
        } else {
            throw ResultWrapper.illegalStateType();
        }
        return new TriFlagState(false, false, false);
    }

    /**
     * Call settings reducer with two update shapes. SettingsUpdate swaps only the source, and
     * SettingsUpdateFields swaps everything except the source.
     */
    private Object combine06(Object state, Object action) {
        if (state == null) {
            if (!(action instanceof Absent)) {
                return null;
            }
        } else if (state instanceof CallSettingsState) {
            CallSettingsState settingsState = (CallSettingsState) state;
            if (!(action instanceof Absent)) {
                if (action instanceof SettingsUpdate) {
                    CallSettingsSource source = ((SettingsUpdate) action).source;
                    boolean enabled = settingsState.enabled;
                    int count = settingsState.count;
                    int limit = settingsState.limit;
                    java.util.Set setA = settingsState.setA;
                    java.util.Set setB = settingsState.setB;
                    // The reference arguments are checked before construction, so a null set or
                    // source from either the stored state or the action fails here instead of
                    // being stored.
                    Preconditions2.checkParam(source, 0);
                    Preconditions2.checkParam(setA, 4);
                    Preconditions2.checkParam(setB, 5);
                    // The constructor order is source, first set, second set, count, limit,
                    // enabled, which differs from the order the fields are read above.
                    return new CallSettingsState(source, setA, setB, count, limit, enabled);
                }
                if (action instanceof SettingsUpdateFields) {
                    SettingsUpdateFields fields = (SettingsUpdateFields) action;
                    boolean enabled = fields.enabled;
                    int count = fields.count;
                    int limit = fields.limit;
                    java.util.Set primarySet = fields.primarySet;
                    java.util.Set secondarySet = fields.secondarySet;
                    CallSettingsSource source = settingsState.source;
                    Preconditions2.checkParam(source, 0);
                    Preconditions2.checkParam(primarySet, 4);
                    Preconditions2.checkParam(secondarySet, 5);
                    return new CallSettingsState(source, primarySet, secondarySet, count, limit, enabled);
                }
                return settingsState;
            }
        } else {
            throw ResultWrapper.illegalStateType();
        }
        // Default is the default source with both sets empty, zero count and limit, and disabled.
        // It is produced only for an Absent action.
        DefaultSettingsSource defaultSource = DefaultSettingsSource.INSTANCE;
        EmptyImmutableSet emptySet = EmptyImmutableSet.EMPTY;
        return new CallSettingsState(defaultSource, emptySet, emptySet, 0, 0, false);
    }

    /**
     * Local call ID reducer. Only LocalCallIdChange alters the state, by copying its callId and
     * tag. Absent and all other actions leave it unchanged, null included, so this reducer has no
     * default state.
     */
    private Object combine07(Object state, Object action) {
        if (state != null && !(state instanceof LocalCallIdState)) {
            throw ResultWrapper.illegalStateType();
        }
        if (action instanceof LocalCallIdChange) {
            LocalCallIdChange change = (LocalCallIdChange) action;
            String callId = change.callId;
            String tag = change.tag;
            return new LocalCallIdState(callId, tag);
        }
        return state;
    }

    /**
     * Reducer for FlaggedBase states, where a state whose enabled field is true acts as terminal
     * and ignores later replacements.
     */
    private Object combine08(Object state, Object action) {
        if (state == null) {
            if (!(action instanceof Absent)) {
                // A FlaggedBase update arriving with no state throws a null-value error instead of
                // being adopted.
                if (action instanceof FlaggedBase) {
                    throw CollectionFactory.nullValue("Required value was null.");
                }
                return null;
            }
        } else if (state instanceof FlaggedBase) {
            FlaggedBase current = (FlaggedBase) state;
            if (!(action instanceof Absent)) {
                if (action instanceof FlaggedBase) {
                    // When the current state is terminal, a different incoming state is logged as
                    // a warning with both values and then dropped. An identical update is dropped
                    // silently.
                    if (current.enabled) {
                        if (!current.equals(action)) {
                            CallLogger2.INSTANCE.w("MultiCallReducer",
                                    StringFormatter3.appendToString(current, " | current: ",
                                            CollectionFactory.prefixed(action,
                                                    "MultiCallState update received while in terminal state. Update: ")));
                        }
                        return current;
                    }
                    return action;
                }
                return current;
            }
        } else {
            throw ResultWrapper.illegalStateType();
        }
        // Absent, with or without a current state, yields TerminatedState.
        return TerminatedState.INSTANCE;
    }

    /**
     * Participant map reducer. The state holds a source, a participant map and a tag set. Absent
     * resets to a disabled, empty state, CallModelResolver prunes the map against the call model,
     * and ResetMapMarker actions are dispatched by concrete type at the end.
     */
    private Object combine09(Object state, Object action) {
        ParticipantMapState mapState;
        if (state == null) {
            if (action instanceof Absent) {
                return new ParticipantMapState(ParticipantSource.DISABLED, MapFactory2.emptyMap(), EmptyImmutableSet.EMPTY);
            }
            if (!(action instanceof ResetMapMarker)) {
                // With no state, the prune runs against a freshly built empty map, so no IDs can
                // be stale and the result is always the empty disabled state.
                if (action instanceof CallModelResolver) {
                    mapState = new ParticipantMapState(ParticipantSource.DISABLED, MapFactory2.emptyMap(), EmptyImmutableSet.EMPTY);
                    CallModel model = CallModelResolver.getCallModel((CallModelResolver) action);
                    if (model != null) {
                        Map participants = mapState.participants;
                        java.util.Set keySet = participants.keySet();
                        ArrayList staleIds = CollectionFactory.newList();
                        // For each stored user ID, this scans the model's remote participants for
                        // a matching userId. The ID is kept only when a match exists and its state
                        // is 6 or 7. Example: keys {a, b}, with a at state 6 and b at state 2,
                        // makes b stale.
                        for (Object userId : keySet) {
                            AbstractCollection remoteParticipants = model.remoteParticipants;
                            // The remote participant list is only required to be non-null when the
                            // map has at least one key, because the check sits inside the per-key
                            // loop.
                            Preconditions2.checkNotNull(remoteParticipants);
                            Iterator iterator = remoteParticipants.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Preconditions2.areEqual(((CallParticipant) candidate).userId, userId));
                            CallParticipant participant = (CallParticipant) candidate;
                            if (participant != null) {
                                int participantState = participant.state;
                                if (participantState == 6 || participantState == 7) {
                                    continue;
                                }
                            }
                            staleIds.add(userId);
                        }
                        // Only when something is stale is a new insertion-ordered map built
                        // without those keys. Otherwise the same state instance is returned
                        // unchanged.
                        if (!staleIds.isEmpty()) {
                            LinkedHashMap filtered = CoroutineUtils.newLinkedMap();
                            Iterator entryIterator = CollectionFactory.entryIterator(participants);
                            while (entryIterator.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                                if (!staleIds.contains(entry.getKey())) {
                                    StringFormatter3.putEntry(filtered, entry);
                                }
                            }
                            ParticipantSource source = mapState.source;
                            java.util.Set tags = mapState.tags;
                            RuntimeHelpers.validateState(source, tags, filtered);
                            return new ParticipantMapState(source, filtered, tags);
                        }
                    }
                    return mapState;
                }
                return null;
            }
            // A ResetMapMarker on a null state starts from the empty disabled state and continues
            // to the type dispatch below.
            mapState = new ParticipantMapState(ParticipantSource.DISABLED, MapFactory2.emptyMap(), EmptyImmutableSet.EMPTY);
        } else {
            if (!(state instanceof ParticipantMapState)) {
                throw ResultWrapper.illegalStateType();
            }
            mapState = (ParticipantMapState) state;
            if (action instanceof Absent) {
                return new ParticipantMapState(ParticipantSource.DISABLED, MapFactory2.emptyMap(), EmptyImmutableSet.EMPTY);
            }
            // Actions that are neither ResetMapMarker nor CallModelResolver leave an existing map
            // state untouched.
            if (!(action instanceof ResetMapMarker)) {
                if (action instanceof CallModelResolver) {
                    CallModel model = CallModelResolver.getCallModel((CallModelResolver) action);
                    if (model != null) {
                        Map participants = mapState.participants;
                        java.util.Set keySet = participants.keySet();
                        // Same prune as the null-state branch, but here the stored map can be
                        // non-empty. The scan is quadratic: every key walks the full remote
                        // participant list.
                        ArrayList staleIds = new ArrayList<>();
                        for (Object userId : keySet) {
                            AbstractCollection remoteParticipants = model.remoteParticipants;
                            Preconditions2.checkNotNull(remoteParticipants);
                            Iterator iterator = remoteParticipants.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Preconditions2.areEqual(((CallParticipant) candidate).userId, userId));
                            CallParticipant participant = (CallParticipant) candidate;
                            if (participant != null) {
                                int participantState = participant.state;
                                if (participantState == 6 || participantState == 7) {
                                    continue;
                                }
                            }
                            staleIds.add(userId);
                        }
                        if (!staleIds.isEmpty()) {
                            LinkedHashMap filtered = CoroutineUtils.newLinkedMap();
                            Iterator entryIterator = CollectionFactory.entryIterator(participants);
                            while (entryIterator.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                                if (!staleIds.contains(entry.getKey())) {
                                    StringFormatter3.putEntry(filtered, entry);
                                }
                            }
                            ParticipantSource source = mapState.source;
                            java.util.Set tags = mapState.tags;
                            RuntimeHelpers.validateState(source, tags, filtered);
                            return new ParticipantMapState(source, filtered, tags);
                        }
                    }
                    return mapState;
                }
                return mapState;
            }
        }
        // ResetMapMarker actions must be one of the four types below. Any other subtype throws a
        // no-branch-matched error.
        TagSet updatedTags;
        if (action instanceof AddParticipant) {
            // The tag set is copied before adding or removing, so the tags held by the previous
            // state are never modified in place.
            updatedTags = new TagSet<>(mapState.tags);
            updatedTags.add(((AddParticipant) action).tag);
        } else if (action instanceof RemoveParticipant) {
            updatedTags = new TagSet<>(mapState.tags);
            updatedTags.remove(((RemoveParticipant) action).tag);
        } else if (action instanceof ParticipantsReplace) {
            ParticipantSource source = ((ParticipantsReplace) action).source;
            java.util.Set tags = mapState.tags;
            Map participants = mapState.participants;
            if (state == null) {
                RuntimeHelpers.validateState(source, tags, participants);
            } else {
                Preconditions2.requireValue(source);
                Preconditions2.requireSet(tags);
                Preconditions2.requireMap(participants);
            }
            return new ParticipantMapState(source, participants, tags);
        } else if (action instanceof ParticipantUpdate) {
            // Updates copy the current map before inserting, and put overwrites any existing entry
            // for the same participant ID.
            SynchronizedMap updatedParticipants = new SynchronizedMap<>(0);
            updatedParticipants.putAll(mapState.participants);
            ParticipantUpdate update = (ParticipantUpdate) action;
            String participantId = update.participantId;
            int primaryValue = update.primaryValue;
            int secondaryValue = update.secondaryValue;
            updatedParticipants.put(participantId, new ParticipantEntry(primaryValue, secondaryValue));
            ParticipantSource source = mapState.source;
            java.util.Set tags = mapState.tags;
            RuntimeHelpers.validateState(source, tags, updatedParticipants);
            return new ParticipantMapState(source, updatedParticipants, tags);
        } else {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        ParticipantSource source = mapState.source;
        Map participants = mapState.participants;
        RuntimeHelpers.validateState(source, updatedTags, participants);
        return new ParticipantMapState(source, participants, updatedTags);
    }

    /**
     * Ended-call reducer. A new EndedCallState is built only when the resolver yields an
     * EndedModel, and it pairs that model with whatever CallModel the resolver returns.
     */
    private Object combine10(Object state, Object action) {
        if (state != null && !(state instanceof EndedCallState)) {
            throw ResultWrapper.illegalStateType();
        }
        if (action instanceof CallModelResolver) {
            CallModelResolver resolver = (CallModelResolver) action;
            EndedModel model = (EndedModel) resolver.modelOf(EndedModel.CONVERTER);
            if (model != null) {
                CallModel callModel = (CallModel) resolver.modelOf(CallModel.CONVERTER);
                return new EndedCallState(callModel, model);
            }
        }
        // Without an ended model, or for any other action including Absent, the incoming state,
        // possibly null, is kept.
        return state;
    }

    /**
     * Pre-call reducer. Absent yields PreCallIdle, a changed local call ID fails the pre-call, and
     * CallCallback carries the next pre-call state.
     */
    private Object combine11(Object state, Object action) {
        if (state == null) {
            if (!(action instanceof Absent)) {
                // With no state, a CallCallback is logged as ignored and still results in null,
                // the same as every other non-Absent action.
                if (!(action instanceof LocalCallIdChange) && action instanceof CallCallback) {
                    CallLogger2.INSTANCE.i("PreCallReducerProvider", "Ignoring PreCallState update: rsys call is active.",
                            null);
                    return null;
                }
                return null;
            }
        } else if (!(state instanceof PreCallState)) {
            throw ResultWrapper.illegalStateType();
        } else if (!(action instanceof Absent)) {
            // LocalCallIdChange is tested before CallCallback, so an action of both types fails
            // the pre-call with code 10.
            if (action instanceof LocalCallIdChange) {
                return new PreCallFailed(10, "local call ID changed");
            }
            if (action instanceof CallCallback) {
                // While the current state is CallNoOp, callback states are ignored and logged, and
                // the pending state is kept.
                if (state instanceof CallNoOp) {
                    CallLogger2.INSTANCE.i("PreCallReducerProvider",
                            "Ignoring PreCallState update: rsys call is pending.", null);
                    return state;
                }
                return ((CallCallback) action).state;
            }
            // A call model arriving clears the pre-call state to null.
            if (action instanceof CallModelResolver) {
                return null;
            }
            return state;
        }
        return PreCallIdle.INSTANCE;
    }

    /**
     * Screen-share state reducer combining a local enabled flag with the media source state read
     * from the call model. enabled defaults to false, so any state built from a model update is
     * disabled.
     */
    private Object combine12(Object state, Object action) {
        ScreenShareModel model = null;
        boolean enabled = false;
        int screenShareState;
        if (state == null) {
            // Absent is matched with equals here rather than instanceof, and it resets to (false,
            // 0).
            if (action.equals(Absent.INSTANCE)) {
                return new ScreenShareState(false, 0);
            }
            if (action instanceof ScreenShareAction) {
                return null;
            }
            if (!(action instanceof CallModelResolver)) {
                return null;
            }
            // A missing native library surfaces as UnsatisfiedLinkError from the model lookup. It
            // is caught so the lookup behaves as if no model existed.
            try {
                model = (ScreenShareModel) ((CallModelResolver) action).modelOf(ScreenShareModel.CONVERTER);
            } catch (UnsatisfiedLinkError e) {
                // the native model is unavailable; treated as no model
            }
            if (model == null) {
                return null;
            }
            screenShareState = model.screenShareState;
        } else if (state instanceof ScreenShareState) {
            ScreenShareState current = (ScreenShareState) state;
            if (action.equals(Absent.INSTANCE)) {
                return new ScreenShareState(false, 0);
            }
            // A local toggle takes enabled from the action and keeps the stored media source
            // state.
            if (action instanceof ScreenShareAction) {
                enabled = ((ScreenShareAction) action).enabled;
                screenShareState = current.mediaSourceState;
            } else {
                if (!(action instanceof CallModelResolver)) {
                    return current;
                }
                try {
                    model = (ScreenShareModel) ((CallModelResolver) action).modelOf(ScreenShareModel.CONVERTER);
                } catch (UnsatisfiedLinkError e) {
                    // the native model is unavailable; treated as no model
                }
                if (model == null) {
                    return current;
                }
                // An unchanged model state returns the same instance. Otherwise the result takes
                // the model's state with enabled reset to false. Example: (true, 3) followed by a
                // model state of 5 gives (false, 5).
                if (model.screenShareState == current.mediaSourceState) {
                    return current;
                }
                screenShareState = model.screenShareState;
            }
        } else {
            throw ResultWrapper.illegalStateType();
        }
        return new ScreenShareState(enabled, screenShareState);
    }

    /**
     * Reports the state class handled by the reducer that the selector picks.
     */
    @Override
    public Class getType() {
        switch ($processor) {
            case 0:
                return ParticipantMuteState.class;
            case 1:
                return CallLifecycleState.class;
            case 2:
                return ScreenShareStatus.class;
            case 3:
                return CallEndedState.class;
            case 4:
                return VideoToggleState.class;
            case 5:
                return TriFlagState.class;
            case 6:
                return CallSettingsState.class;
            case 7:
                return LocalCallIdState.class;
            case 8:
                return FlaggedBase.class;
            case 9:
                return ParticipantMapState.class;
            case 10:
                return EndedCallState.class;
            case 11:
                return PreCallState.class;
            case 12:
                return ScreenShareState.class;
            default:
                return null;
        }
    }

    /**
     * Sends the pair to the reducer picked by the selector. Each reducer checks the state's class
     * itself, so this switch passes both arguments through untouched.
     */
    @Override
    public Object combine(Object state, Object action) {
        switch ($processor) {
            case 0:
                return combine00(state, action);
            case 1:
                return combine01(state, action);
            case 2:
                return combine02(state, action);
            case 3:
                return combine03(state, action);
            case 4:
                return combine04(state, action);
            case 5:
                return combine05(state, action);
            case 6:
                return combine06(state, action);
            case 7:
                return combine07(state, action);
            case 8:
                return combine08(state, action);
            case 9:
                return combine09(state, action);
            case 10:
                return combine10(state, action);
            case 11:
                return combine11(state, action);
            case 12:
                return combine12(state, action);
            default:
                return null;
        }
    }

    /**
     * Stores the selector. One instance serves a single reducer for its whole lifetime.
     */
    public ReducerFactory(int i) {
        this.$processor = i;
    }
}
