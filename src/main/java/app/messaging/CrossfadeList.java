/*
 * Composable content that keeps several keyed items composed at once inside a single box node.
 * animateItemList remembers the list of values seen from a ChangeListHolder and a map from each
 * value to its content lambda. When the holder's current value is new, it replaces the item with
 * the same key or appends one, then rebuilds the map. When current agrees with the holder's
 * currentValue, the list is passed to CollectionUtils.addItem with a remembered function.
 * crossfadeWithLabel fills in defaults, builds the holder from a target and label, then delegates.
 * Both use per-parameter change bits to run or skip, and register a restart lambda.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class CrossfadeList {
    public static final void animateItemList(AnimationSpec2 animationSpec2,
                                             ChangeListHolder changeListHolder,
                                             Composer composer,
                                             Modifier modifier,
                                             Function1 function1,
                                             Function3 function3,
                                             int i,
                                             int i2) {
        // Working copies, so defaults can replace them while i and i2 stay untouched for the
        // restart lambda.
        AnimationSpec2 spec = animationSpec2;
        Modifier modifier2 = modifier;
        Function1 keyFactory = function1;
        int flags = i;
        composer.startRestartGroup(-1877370462);

        // Each parameter owns a three-bit slot: changeListHolder bits 1-3, modifier 4-6, spec 7-9,
        // keyFactory 10-12, function3 13-15. The composer is asked only when the caller left a
        // slot at zero.
        int bitMask = flags;
        if ((flags & 6) == 0) {
            bitMask |= BrowserHelpers.changedStableFlagBit1(composer, changeListHolder);
        }
        // i2 marks parameters left to their default; such a slot is set directly (48, 384, 3072)
        // without asking the composer.
        if ((i2 & 1) != 0) {
            bitMask |= 48;
        } else if ((flags & 48) == 0) {
            bitMask |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        if ((i2 & 2) != 0) {
            bitMask |= 384;
        } else if ((flags & 384) == 0) {
            bitMask |= BrowserHelpers.changedBits256(composer, spec);
        }
        if ((i2 & 4) != 0) {
            bitMask |= 3072;
        } else if ((flags & 3072) == 0) {
            bitMask |= BrowserHelpers.changedAt3(composer, keyFactory);
        }
        if ((flags & 24576) == 0) {
            bitMask |= BrowserHelpers.changedAt4(composer, function3);
        }

        // 9363 keeps bit 0 plus bits 1, 4, 7, 10 and 13. The third argument is false only when the
        // masked value is exactly 9362, meaning bit 0 is clear and the other five are set.
        if (LayoutHelpers.flagBit(composer, bitMask, IteratorUtil.notEqual(bitMask & 9363, 9362))) {
            // Fill in defaults for parameters that were not supplied
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((i2 & 2) != 0) {
                spec = Dimension.withDuration(300, 0);
            }
            // The default keyFactory is reused from the slot table when present, so item keys come
            // from the same function across recompositions.
            if ((i2 & 4) != 0) {
                Composer s = (Composer) composer;
                Object rememberedValue4 = s.rememberedValue();
                if (rememberedValue4 == ComposerEmpty.EMPTY) {
                    rememberedValue4 = HatchDispatchFunction.createAndRegister(s, 10);
                }
                keyFactory = (Function1) rememberedValue4;
            }

            Composer s2 = (Composer) composer;

            // The item list starts with the holder's currentValue and lives in the slot table. As
            // a SnapshotStateList, reads of it are tracked by snapshots.
            Object rememberedItems = s2.rememberedValue();
            if (rememberedItems == ComposerEmpty.EMPTY) {
                SnapshotStateList<Object> itemList = new SnapshotStateList<>();
                itemList.add(SeekableTransitionHolder.currentValue(changeListHolder));
                rememberedItems = itemList;
                s2.updateRememberedValue(rememberedItems);
            }
            SnapshotStateList<Object> items = (SnapshotStateList) rememberedItems;

            // Maps each item value to its content lambda. It is cleared whenever the list changes,
            // so the block below rebuilds it.
            Object rememberedHashes = s2.rememberedValue();
            if (rememberedHashes == ComposerEmpty.EMPTY) {
                rememberedHashes = new MapLookup(6);
                s2.updateRememberedValue(rememberedHashes);
            }
            MapLookup hashes = (MapLookup) rememberedHashes;

            Object currentValue = SeekableTransitionHolder.currentValue(changeListHolder);
            MutableState current = changeListHolder.current;
            // A list that is anything but the single current value goes to CollectionUtils.addItem
            // with the function from InterpolatorMap.create. hasLowNibbleFour(bitMask) forces that
            // function to be rebuilt.
            if (MutableStates.A0b(current, currentValue)) {
                composer.startReplaceableGroup(321145192);
                if (items.size() == 1 && MutableStates.A0b(current, items.get(0))) {
                    composer.startReplaceableGroup(316295552);
                } else {
                    composer.startReplaceableGroup(321279546);
                    boolean hit = HatchBridge.hasLowNibbleFour(bitMask);
                    Object menuGroupEntry = s2.rememberedValue();
                    if (hit || menuGroupEntry == ComposerEmpty.EMPTY) {
                        menuGroupEntry = InterpolatorMap.create(s2, changeListHolder, 4);
                    }
                    CollectionFactory.addElement(items, (Function1) menuGroupEntry);
                    // Clearing makes current's value a missing key, which forces the rebuild
                    // below.
                    hashes.clear();
                }
                UiComposerImpl.endGroup(s2, false);
            } else {
                composer.startReplaceableGroup(316295552);
            }
            UiComposerImpl.endGroup(s2, false);

            // Rebuilding happens only when the current value has no content yet, so an unchanged
            // value costs no work here.
            Object latestKey = current.getValue();
            if (!hashes.containsKey(latestKey)) {
                composer.startReplaceableGroup(321536443);
                // Replace the item with the same key as the current value, or append it
                int updatedIndex = -1;
                // Example: keyFactory maps A1 and A2 to the same key, items are [A1, B] and
                // current is A2. The loop stops at index 0 and items becomes [A2, B]; a value with
                // an unseen key C would give [A1, B, C].
                Iterator iterator = items.iterator();
                int safeIndex = 0;
                int matchIndex = updatedIndex;
                while (iterator.hasNext()) {
                    if (Preconditions2.areEqual(
                            keyFactory.invoke(iterator.next()),
                            keyFactory.invoke(current.getValue()))) {
                        matchIndex = safeIndex;
                        break;
                    }
                    safeIndex++;
                }
                if (matchIndex != updatedIndex) {
                    items.set(matchIndex, current.getValue());
                } else {
                    items.add(current.getValue());
                }
                // Every item gets a fresh lambda built from spec, the holder, the item and
                // function3, so content holding an older spec or function3 is replaced too.
                hashes.clear();
                safeIndex = 0;
                for (int count = items.size(); safeIndex < count; ++safeIndex) {
                    Object entry = items.get(safeIndex);
                    MultiScreenLambda lambdaMs1 = new MultiScreenLambda(0, spec, changeListHolder, entry, function3);

                    Object finalContent = ComposableHelpers.createLambda(composer, lambdaMs1, -934471669);

                    hashes.put(entry, finalContent);
                }
            } else {
                composer.startReplaceableGroup(316295552);
            }
            UiComposerImpl.endGroup(s2, false);

            // All items are emitted as children of one layout node measured with
            // createBoxPolicy(false).
            MeasurePolicy measurePolicy = LayoutHelpers.createBoxPolicy(false);
            int compositeKeyHash = ComposeHelpers.hashLongField(s2);
            CompositionLocalMap localMap = s2.getCurrentCompositionLocalMap();

            Modifier composedModifier = ModifierCompositor.materialize(composer, modifier2);
            Function0 factory = LayoutNodeFactory.LAYOUT_NODE_CONSTRUCTOR;
            // Emitting a node needs an applier; without one the problem is reported and an
            // exception thrown before anything is emitted.
            if (s2.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }

            UiHelpers2.createNode(composer, s2, factory);
            NodeUpdater.setAll(composer, measurePolicy, localMap, composedModifier, compositeKeyHash);

            composer.startReplaceableGroup(-1312707512);

            int index = 0;
            for (int entryCount = items.size(); index < entryCount; ++index) {
                Object entry = items.get(index);
                Object entryKey = keyFactory.invoke(entry);
                // A movable group keyed by keyFactory(entry) lets each item's composition state
                // follow its key rather than its position when the order changes.
                composer.startMovableGroup(1171574969, entryKey);
                SuspendFunction2 content = (SuspendFunction2) hashes.get(entry);
                // An item without a lambda in hashes composes nothing but still opens a group,
                // keeping group starts and ends balanced.
                if (content == null) {
                    composer.startReplaceableGroup(1959122128);
                } else {
                    composer.startReplaceableGroup(1171576145);
                    int changedFlags = 0;
                    ViewHelpers.invokeWithIndex(composer, content, changedFlags);
                }
                UiComposerImpl.endGroup(s2, false);
                UiComposerImpl.endGroup(s2, false);
            }
            UiComposerImpl.endGroup(s2, false);
            UiComposerImpl.endGroup(s2, true);
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means there is nothing to restart, so no restart lambda is registered.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate == null) {
            return;
        }

        // The restart lambda receives the filled-in spec, modifier and keyFactory together with
        // the original i and i2.
        ActionMenuLambda lambdaAm1 = new ActionMenuLambda(spec,
                                                          changeListHolder,
                                                          modifier2,
                                                          keyFactory,
                                                          function3, i, i2, 0);
        LayoutHelpers.setBVRContent(scopeUpdate, lambdaAm1);
    }

    public static final void crossfadeWithLabel(AnimationSpec2 animationSpec,
                                                Composer composer,
                                                Modifier modifier,
                                                Object target,
                                                String label,
                                                Function3 content,
                                                int flags,
                                                int flags2) {
        AnimationSpec2 animationSpec2 = animationSpec;
        Modifier modifier2 = modifier;
        Object target2 = target;
        String label2 = label;
        Function3 content2 = content;
        // Parameter slots are target bits 1-3, modifier 4-6, animationSpec 7-9, label 10-12 and
        // content 13-15. flags2 values 2, 4 and 8 mark defaulted modifier, spec and label.
        int changed = flags;

        composer.startRestartGroup(-513216493);

        int bitMask = changed;
        if ((changed & 6) == 0) {
            // The target slot comes from changedTarget, and pairCountFor turns its boolean result
            // into slot bits.
            bitMask |= ComposeHelpers.pairCountFor(ChangedFlags.changedTarget(composer, target2, changed) ? 1 : 0);
        }
        if ((flags2 & 2) != 0) {
            bitMask |= 48;
        } else if ((changed & 48) == 0) {
            bitMask |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        if ((flags2 & 4) != 0) {
            bitMask |= 384;
        } else if ((changed & 384) == 0) {
            bitMask |= BrowserHelpers.changedBits256(composer, animationSpec2);
        }
        if ((flags2 & 8) != 0) {
            bitMask |= 3072;
        } else if ((changed & 3072) == 0) {
            bitMask |= BrowserHelpers.changedStableFlagBit11(composer, label);
        }
        if ((changed & 24576) == 0) {
            bitMask |= BrowserHelpers.changedAt4(composer, content2);
        }

        if (LayoutHelpers.flagBit(composer, bitMask, IteratorUtil.notEqual(bitMask & 9363, 9362))) {
            if ((flags2 & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((flags2 & 4) != 0) {
                animationSpec2 = Dimension.withDuration(300, 0);
            }
            if ((flags2 & 8) != 0) {
                label2 = "Crossfade";
            }

            // bitMask & 14 keeps target's slot, and (bitMask >> 6) & 112 moves label's slot from
            // bits 10-12 to bits 4-6; for example, label bit 1024 becomes 16.
            ChangeListHolder changeListHolder
                    = TransitionDefaults.createSpec(composer,
                                                    target2,
                                                    label2,
                                                    bitMask & 14 | (bitMask >> 6 & 112),
                                                    0);

            // 58352 keeps bits 4-9 and 13-15, the modifier, spec and content slots, which sit in
            // the same positions in animateItemList. The holder slot is cleared so animateItemList
            // checks it itself, and i2 = 4 with a null keyFactory selects the remembered default
            // key function.
            animateItemList(animationSpec2,
                            changeListHolder,
                            composer,
                            modifier2,
                            null,
                            content2,
                            bitMask & 58352,
                            4);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope composerUpdate = composer.endRestartGroup();

        if (composerUpdate == null) {
            return;
        }

        // Restarting re-runs with the filled-in defaults but the caller's original flags and
        // flags2.
        SiteHeaderBlock lambdaSm2 = new SiteHeaderBlock(animationSpec2,
                                                        modifier2,
                                                        target2,
                                                        content2,
                                                        label2, flags, flags2, 0);
        LayoutHelpers.setBVRContent(composerUpdate, lambdaSm2);
    }
}
