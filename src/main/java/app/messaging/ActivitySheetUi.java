/*
 * Shows an activity sheet in two layers. ActivitySheet packs a data source and a remembered
 * boolean into an ActivityDataPack and provides it under sheetViewModelKey to its content.
 * ActivityDetailSheet, composed inside that content, reads the pack and finds the message matching
 * actionId in the current items. If the item is missing it falls back to the last match stored in
 * the pack. It then launches an effect keyed on a goal or detail sheet key, and renders an empty
 * panel, goal content or detail content.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.status.activity.HatchActivityDetailSheetKey;
import com.meta.hatch.ui.status.activity.HatchActivityGoalSheetKey;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ActivitySheetUi {
    /**
     * ActivityDetailSheet reads the pack stored under this key, so it only works when composed
     * within an ActivitySheet.
     */
    public static final ProvidableCompositionLocal sheetViewModelKey = MutableStateFactory.create(46);

    public static final void ActivitySheet(SlotComposer composer, ActivityDataSource dataSource, ContentLambda onDismiss, int changed, boolean z) {
        composer.startRestartGroup(-1558576658);
        int dirty;
        // Dirty bits: 0x6 for dataSource, 0x30 for z, 0x180 for onDismiss. Each is filled in by
        // comparison only when the caller left its bits at zero.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceFlag4(composer, dataSource) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceFlag256(composer, onDismiss);
        }
        if (ConnectorHelper.hasOtherValueAfterFlag(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
            Boolean valueOf = z;
            // Shifting by 3 moves onDismiss's bits from 0x180 to 0x30, the position provideValue
            // expects for its content argument. For example, 0x180 >> 3 = 0x30.
            int shiftedFlags = dirty >> 3;
            MutableState rememberState = RememberedState.rememberState(composer, valueOf);
            // A new pack is built only when the data source instance changes. A new z alone keeps
            // the existing pack and its remembered state.
            boolean changedInstance = composer.changedInstance(dataSource);
            SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
            Object nextSlot = SlotComposerImpl.nextSlot(composerImpl);
            if (changedInstance || nextSlot == ComposerEmpty.EMPTY) {
                ActivityDataPack dataPack = new ActivityDataPack();
                nextSlot = dataPack;
                dataPack.dataSource = dataSource;
                dataPack.model = rememberState;
                // The volatile write comes after the field stores and before the pack is recorded,
                // so by Java memory-model rules those stores are ordered ahead of any later
                // volatile read of the same field.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SlotComposerImpl.recordValue(composerImpl, nextSlot);
            }
            // Every composable inside onDismiss can read this pack under sheetViewModelKey.
            HatchMessageHelpers.provideValue(composer, sheetViewModelKey, nextSlot, onDismiss, shiftedFlags);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ConnectorHelper.setScopeContent(scopeUpdate, new RowActionFunction(changed, 3, onDismiss, dataSource, z));
        }
    }

    public static final void ActivityDetailSheet(SlotComposer composer, String actionId, int changed, boolean z) {
        composer.startRestartGroup(717661962);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, actionId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if (ConnectorHelper.hasOtherValueAfterFlag(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x13, 18))) {
            ProvidableCompositionLocal holder = sheetViewModelKey;
            SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
            ActivityDataPack dataPack = (ActivityDataPack) ComposeHelpers.getResultFromState(composerImpl, holder);
            // The search is rerun when the value collected for the source's stateKey changes or
            // when the z flag bits signal a change; otherwise the cached message from the slot is
            // reused.
            boolean invalid = composer.changedInstance(StateReader.collect(composer, dataPack.dataSource.stateKey)) | BrowserHelpers.secondArgChanged(dirty);
            Object nextSlot = SlotComposerImpl.nextSlot(composerImpl);
            if (invalid || nextSlot == ComposerEmpty.EMPTY) {
                // The current value of itemsFlow is read once per search. Items are mapped through
                // HatchMultiLambda and walked as one flattened sequence.
                MultiIterable items = ListUtils.toIterable(((ActivityItems) dataPack.dataSource.itemsFlow.getValue()).items);
                FlatMapSequence sequence = SequenceUtils.mapSequence(new HatchMultiLambda(45), items);
                FlatMapIterator iterator = new FlatMapIterator(sequence);
                Object candidate;
                String candidateId;
                // Find the first item whose target entity id (or, failing that, its own id) equals actionId
                do {
                    boolean hasNext = iterator.hasNext();
                    // candidate is reset before each hasNext check, so when the sequence runs out
                    // the loop exits with candidate null, which means no match.
                    candidate = null;
                    if (!hasNext) {
                        break;
                    }
                    candidate = iterator.next();
                    Message3 message = (Message3) candidate;
                    ActionTarget target = message.target;
                    TargetEntity entity;
                    String entityId;
                    // A candidate's id is its normalized target entity id when that chain is
                    // non-null and non-empty, else its own id. For example, a message with no
                    // target is compared by message.id.
                    if (target == null || (entity = target.entity) == null || (entityId = entity.id) == null || (candidateId = MessagingHelpers2.normalizeText(entityId)) == null
                            || candidateId.length() <= 0) {
                        candidateId = message.id;
                    }
                } while (!actionId.equals(candidateId));
                Message3 match = (Message3) candidate;
                if (match != null) {
                    // The match is stored on the shared pack so a later recomposition can still
                    // show it after the item leaves the list.
                    dataPack.state = match;
                    nextSlot = match;
                } else {
                    // Fall back to the last matched item if it still refers to actionId
                    match = dataPack.state;
                    nextSlot = null;
                    if (match != null) {
                        // The cached message is accepted if its own id equals actionId, or its
                        // raw, unnormalized entity id does; otherwise the slot gets null and the
                        // empty panel is shown.
                        if (!actionId.equals(match.id)) {
                            ActionTarget target = match.target;
                            TargetEntity entity;
                            String entityId;
                            if (target != null && (entity = target.entity) != null) {
                                entityId = entity.id;
                            } else {
                                entityId = null;
                            }
                            if (actionId.equals(entityId)) {
                                nextSlot = match;
                            }
                        } else {
                            nextSlot = match;
                        }
                    }
                }
                SlotComposerImpl.updateValue(composerImpl, nextSlot);
            }
            Message3 message323 = (Message3) nextSlot;
            Object localValue = HatchMessageHelpers.resolveLocalValue(composerImpl);
            // This state holds whether a message was found; it is one of the inputs that
            // invalidate the effect.
            MutableState state = RememberedState.rememberState(composer, CollectionFactory.isNotNull(message323));
            Object resolveOpaqueValue = BooleanStateFactory.resolveOpaqueValue(composerImpl);
            DataClassSuper sheetKey;
            // z selects a goal sheet key instead of a detail sheet key. Both carry actionId, and
            // the chosen key is passed to the effect and to launchEffect.
            if (z) {
                HatchActivityGoalSheetKey key = new HatchActivityGoalSheetKey();
                sheetKey = key;
                key.activityId = actionId;
            } else {
                HatchActivityDetailSheetKey key = new HatchActivityDetailSheetKey();
                sheetKey = key;
                key.activityId = actionId;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The effect lambda is replaced when the local value, the opaque value, the sheet key
            // or the found-state changes.
            boolean changedEffect = ConnectorHelper.orChanged(composer, localValue, BrowserHelpers.changedTriple(composer, resolveOpaqueValue, sheetKey, state));
            Object nextSlot2 = SlotComposerImpl.nextSlot(composerImpl);
            if (changedEffect || nextSlot2 == ComposerEmpty.EMPTY) {
                nextSlot2 = new SheetEffectLambda(32, localValue, resolveOpaqueValue, sheetKey, state);
                SlotComposerImpl.updateValue(composerImpl, nextSlot2);
            }
            UiHelpers2.launchEffect(composer, nextSlot2, resolveOpaqueValue, sheetKey, localValue);
            // Null means no match in either the list or the cache. Each of the three branches
            // opens a group with its own key, so switching branches does not mix their slots.
            if (message323 == null) {
                composer.startReplaceableGroup(-478754615);
                PanelKt.renderEmptyPanel(composer, null, EmptyStateDefaults.EMPTY, 1023);
            } else if (z) {
                boolean changedGoal = ComposeHelpers.hasValueAfterInt(composer, resolveOpaqueValue, -478537739);
                Object nextSlot3 = SlotComposerImpl.nextSlot(composerImpl);
                // The close callbacks differ by variant, 35 for goal and 36 for detail, and are
                // cached only within their own branch group.
                GoalSheetContent.render(composer, null, message323, (Function0) (changedGoal || nextSlot3 == ComposerEmpty.EMPTY ? ValueActionLambda.create(composerImpl, resolveOpaqueValue, 35) : nextSlot3), 0, 4);
            } else {
                boolean changedDetail = ComposeHelpers.hasValueAfterInt(composer, resolveOpaqueValue, -478465540);
                Object nextSlot3 = SlotComposerImpl.nextSlot(composerImpl);
                DetailSheetContent.render(composer, null, message323, (Function0) (changedDetail || nextSlot3 == ComposerEmpty.EMPTY ? ValueActionLambda.create(composerImpl, resolveOpaqueValue, 36) : nextSlot3), 0, 4);
            }
            SlotComposerImpl.setFlag(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda reruns this sheet with the same actionId, z and changed flags.
            ConnectorHelper.setScopeContent(scopeUpdate, new GoalActionLambda(actionId, z, changed));
        }
    }

}
