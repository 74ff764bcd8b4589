/*
 * Composable helpers that run lifecycle callbacks for a LifecycleOwner, either for one Lifecycle
 * event or through a ViewModelHolder bound to the owner's Lifecycle. The keyed variants keep a
 * holder that is rebuilt when any key or the owner changes, then pass it to observeLifecycle.
 * observeLifecycle rebuilds its effect callback when the owner, the holder instance or the
 * function changes, so a new key leads to a new holder and then a new effect. Every entry point
 * uses Compose's changed and defaults bitmasks, and a defaulted owner is read from
 * LocalLifecycleOwner.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class LifecycleEffects {
    /**
     * Builds a holder tied to the owner's Lifecycle at call time and passes it to updateRememberedValue before
     * returning it. The keyed observers call this only when their keys are invalid or the value
     * returned by rememberedValue is ComposerEmpty.EMPTY, so one holder serves until a key or the owner
     * changes.
     */
    public static ViewModelHolder rememberLifecycleHolder(Composer composer, LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        ViewModelHolder holder = new ViewModelHolder();
        holder.lifecycle = lifecycle;
        // Store fence so the holder's fields are published before it is remembered.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        composer.updateRememberedValue(holder);
        return holder;
    }

    /**
     * Runs function for one Lifecycle event of owner. Slots in changed are event in bits 1 to 3,
     * owner in bits 4 to 6 and function in bits 7 to 9. Defaults bit 1 covers event, bit 2 the
     * owner and bit 4 the function.
     */
    public static final void onLifecycleEvent(Composer composer, Lifecycle.Event event, LifecycleOwner owner, Function0 function, int changed, int defaults) {
        Object lifecycleOwner2 = owner;
        composer.startRestartGroup(-709389590);
        int changed1 = changed;
        // A defaulted event is marked static (6), so it never counts as a change. Otherwise the
        // enum is compared only when the caller left its slot uncertain.
        if ((defaults & 1) != 0) {
            changed1 |= 6;
        } else if ((changed & 6) == 0) {
            changed1 |= UiHelpers2.enumChangeBits(composer, event);
        }
        if ((changed & 48) == 0) {
            // The owner slot gets 32 (different) only for an explicit owner that changedInstance
            // reports as new. A defaulted owner is recorded as 16 (same) here because its real
            // value is read later from LocalLifecycleOwner.
            changed1 |= (defaults & 2) == 0 && composer.changedInstance(owner) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changed1 |= 384;
        } else if ((changed & 384) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit8(composer, function);
        }
        // 147 keeps the force bit 0 plus the low bit of the first three slots. The result equals
        // 146 only when nothing is forced and every slot is same or static. Example: event static
        // 6, owner same 16 and function same 128 give 150, which masks to 146, so notEqual is
        // false.
        boolean shouldCompose = LayoutHelpers.flagBit(composer, changed1, MessagingHelpers2.notEqual(changed1 & 147, 146));
        if (!shouldCompose) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a pass with bit 0 set and defaults still valid, the defaults group is skipped and
            // the owner passed in is kept as is. The owner slot is still cleared, since -113 is
            // ~112 and a defaulted value carries no change information.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    changed1 &= -113;
                }
            } else if ((defaults & 2) != 0) {
                // A defaulted owner comes from LocalLifecycleOwner, and its slot is then cleared
                // to uncertain.
                lifecycleOwner2 = BrowserHelpers.getContextFromValue(LifecycleOwnerLookup.LocalLifecycleOwner, composer);
                changed1 &= -113;
            }
            composer.endDefaults();
            // This throws only on a pass that is not skipped, after the owner has been resolved.
            if (event == Lifecycle.Event.ON_DESTROY) {
                throw CollectionFactory.createException("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
            }
            // The effect built below captures currentEvent, made from function, rather than
            // function itself.
            MutableState currentEvent = RememberedState.rememberState(composer, function);
            Object owner2 = lifecycleOwner2;
            boolean combinedKey = ComposeHelpers.isMaskedFour(changed1);
            // invalid combines the owner comparison, whether currentEvent changed, and
            // combinedKey, which is derived only from the slot bits in changed1.
            boolean invalid = ComposeHelpers.hasFlagOrValue(composer, owner2, composer.changed(currentEvent), combinedKey);
            Composer composerImpl = (Composer) composer;
            Object it = composerImpl.rememberedValue();
            // A new EffectCallback2 with tag 12, holding the event, owner and state, is built and
            // given to updateRememberedValue only when an input is invalid or nothing is stored. Otherwise the
            // stored callback is reused.
            if (invalid || it == ComposerEmpty.EMPTY) {
                it = new EffectCallback2(12, event, owner2, currentEvent);
                composerImpl.updateRememberedValue(it);
            }
            LayoutHelpers.applyUnitLambda(composer, it, owner2);
        }
        // scope is null when this call cannot be restarted. Otherwise a callback holding the
        // resolved owner and the caller's original changed and defaults is registered on it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new ComposeCallback(lifecycleOwner2, event, function, changed, defaults, 6));
        }
    }

    /**
     * Binds function to a holder and owner through an EffectCallback2 with tag 13. There is no
     * defaults mask: owner uses bits 1 to 3, holder bits 4 to 6 and function bits 7 to 9, and
     * owner is used exactly as passed.
     */
    public static final void observeLifecycle(Composer composer, LifecycleOwner owner, ViewModelHolder holder, Function1 function, int changed) {
        composer.startRestartGroup(912823238);
        int changed1 = changed;
        if ((changed & 6) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit1(composer, owner);
        }
        if ((changed & 48) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit5(composer, holder);
        }
        if ((changed & 384) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit8(composer, function);
        }
        boolean shouldCompose = LayoutHelpers.flagBit(composer, changed1, MessagingHelpers2.notEqual(changed1 & 147, 146));
        if (!shouldCompose) {
            composer.skipToGroupEnd();
        } else {
            // (changed1 & 896) == 256 is true only when the function slot says different. Together
            // with an owner change or a new holder instance, it forces a new callback. Example:
            // the three-key caller produces 256 here when its own function slot held 16384.
            boolean invalid = ComposeHelpers.hasFlagOrValue(composer, owner, composer.changedInstance(holder), (changed1 & 896) == 256);
            Composer composerImpl = (Composer) composer;
            Object it = composerImpl.rememberedValue();
            if (!invalid && it != ComposerEmpty.EMPTY) {
            } else {
                it = new EffectCallback2(13, holder, owner, function);
                composerImpl.updateRememberedValue(it);
            }
            // The callback, new or reused, is passed with owner and holder to bindLifecycleEffect
            // on every pass that is not skipped.
            UiHelpers2.bindLifecycleEffect(composer, it, owner, holder);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The registered callback carries the caller's own changed value, not the mask built
            // above.
            LayoutHelpers.setBVRContent(scope, new LifecycleCallback2(changed, 4, owner, function, holder));
        }
    }

    /**
     * Slots are key1 in bits 1 to 3, key2 in 4 to 6, key3 in 7 to 9, owner in 10 to 12 and
     * function in 13 to 15. Defaults bits 1, 2 and 4 mark the keys static, bit 8 defaults the
     * owner and bit 16 the function.
     */
    public static final void observeLifecycleWithThreeKeys(Composer composer, LifecycleOwner owner, Object key1, Object key2, Object key3, Function1 function, int changed, int defaults) {
        LifecycleOwner lifecycleOwner2 = owner;
        composer.startRestartGroup(-485941842);
        int changed1 = changed;
        if ((defaults & 1) != 0) {
            changed1 |= 6;
        } else if ((changed & 6) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit1(composer, key1);
        }
        if ((defaults & 2) != 0) {
            changed1 |= 48;
        } else if ((changed & 48) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit5(composer, key2);
        }
        if ((defaults & 4) != 0) {
            changed1 |= 384;
        } else if ((changed & 384) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit8(composer, key3);
        }
        if ((changed & 3072) == 0) {
            // A defaulted owner is recorded as same (1024) until it is read from
            // LocalLifecycleOwner below.
            changed1 |= (defaults & 8) == 0 && composer.changedInstance(owner) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changed1 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit14(composer, function);
        }
        boolean shouldCompose = LayoutHelpers.flagBit(composer, changed1, UiHelpers2.isUnmatchedMaskNine(changed1));
        if (!shouldCompose) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168 and clears the owner slot, whether the owner was kept or just
                    // read from LocalLifecycleOwner.
                    changed1 &= -7169;
                }
            } else if ((defaults & 8) != 0) {
                lifecycleOwner2 = (LifecycleOwner) BrowserHelpers.getContextFromValue(LifecycleOwnerLookup.LocalLifecycleOwner, composer);
                changed1 &= -7169;
            }
            composer.endDefaults();
            // invalid folds in key2, key3, the resolved owner and whether key1 changed, so any one
            // of them forces a new holder.
            boolean invalid = UiHelpers2.changedAll4Flag(composer, key2, key3, lifecycleOwner2, composer.changed(key1));
            Composer composerImpl = (Composer) composer;
            Object it = composerImpl.rememberedValue();
            if (!invalid && it != ComposerEmpty.EMPTY) {
            } else {
                // The stored value is reused only when nothing is invalid and something is stored,
                // and it is then cast back to ViewModelHolder.
                it = rememberLifecycleHolder(composerImpl, lifecycleOwner2);
            }
            ViewModelHolder viewModelHolder = (ViewModelHolder) it;
            // The shifts move slots into observeLifecycle's layout: owner bits 10 to 12 shift
            // right 9 into bits 1 to 3, and function bits 13 to 15 shift right 6 into bits 7 to 9.
            // The holder slot stays 0, so observeLifecycle compares the holder itself. Example:
            // owner different is 2048, and 2048 >> 9 is 4.
            observeLifecycle(composer, lifecycleOwner2, viewModelHolder, function, changed1 >> 6 & 896 | changed1 >> 9 & 14);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved owner is captured, so a restarted call no longer needs
            // LocalLifecycleOwner unless defaults says so.
            LayoutHelpers.setBVRContent(scope, new ObservedUpdateD(key3, lifecycleOwner2, key1, key2, function, changed, defaults, 0));
        }
    }

    /**
     * Slots are key1 in bits 1 to 3, key2 in 4 to 6, owner in 7 to 9 and function in 10 to 12.
     * Defaults bits 1 and 2 cover the keys, bit 4 the owner and bit 8 the function.
     */
    public static final void observeLifecycleWithTwoKeys(Composer composer, LifecycleOwner owner, Object key1, Object key2, Function1 function, int changed, int defaults) {
        LifecycleOwner lifecycleOwner2 = owner;
        composer.startRestartGroup(752680142);
        int changed1 = changed;
        if ((defaults & 1) != 0) {
            changed1 |= 6;
        } else if ((changed & 6) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit1(composer, key1);
        }
        if ((defaults & 2) != 0) {
            changed1 |= 48;
        } else if ((changed & 48) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit5(composer, key2);
        }
        if ((changed & 384) == 0) {
            // A defaulted owner is recorded as same (128). An explicit owner is 256 only if
            // changedInstance sees a new instance.
            changed1 |= (defaults & 4) == 0 && composer.changedInstance(owner) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            changed1 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit11(composer, function);
        }
        boolean shouldCompose = LayoutHelpers.flagBit(composer, changed1, UiHelpers2.isUnmatchedMaskSeven(changed1));
        if (!shouldCompose) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // -897 is ~896 and clears the owner slot.
                    changed1 &= -897;
                }
            } else if ((defaults & 4) != 0) {
                lifecycleOwner2 = (LifecycleOwner) BrowserHelpers.getContextFromValue(LifecycleOwnerLookup.LocalLifecycleOwner, composer);
                changed1 &= -897;
            }
            composer.endDefaults();
            // A change in either key or in the owner makes invalid true and forces a new holder.
            boolean invalid = UiHelpers2.changedAll3(composer, key1, key2, lifecycleOwner2);
            Composer composerImpl = (Composer) composer;
            Object it = composerImpl.rememberedValue();
            if (!invalid && it != ComposerEmpty.EMPTY) {
            } else {
                it = rememberLifecycleHolder(composerImpl, lifecycleOwner2);
            }
            ViewModelHolder viewModelHolder = (ViewModelHolder) it;
            // Owner bits 7 to 9 shift right 6 into bits 1 to 3, and function bits 10 to 12 shift
            // right 3 into bits 7 to 9. Example: owner different 256 becomes 4, and function
            // different 2048 becomes 256.
            observeLifecycle(composer, lifecycleOwner2, viewModelHolder, function, changed1 >> 3 & 896 | changed1 >> 6 & 14);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new ObservedUpdateC(changed, defaults, 2, function, lifecycleOwner2, key2, key1));
        }
    }

    /**
     * Slots are key in bits 1 to 3, owner in 4 to 6 and function in 7 to 9. Defaults bit 1 covers
     * key, bit 2 the owner and bit 4 the function.
     */
    public static final void observeLifecycleWithKey(Composer composer, LifecycleOwner owner, Object key, Function1 function, int changed, int defaults) {
        LifecycleOwner lifecycleOwner2 = owner;
        composer.startRestartGroup(1220373486);
        int changed1 = changed;
        if ((defaults & 1) != 0) {
            changed1 |= 6;
        } else if ((changed & 6) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit1(composer, key);
        }
        if ((changed & 48) == 0) {
            changed1 |= (defaults & 2) == 0 && composer.changedInstance(owner) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changed1 |= 384;
        } else if ((changed & 384) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit8(composer, function);
        }
        boolean shouldCompose = LayoutHelpers.flagBit(composer, changed1, UiHelpers2.isUnmatchedMaskFive(changed1));
        if (!shouldCompose) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    changed1 &= -113;
                }
            } else if ((defaults & 2) != 0) {
                lifecycleOwner2 = (LifecycleOwner) BrowserHelpers.getContextFromValue(LifecycleOwnerLookup.LocalLifecycleOwner, composer);
                changed1 &= -113;
            }
            composer.endDefaults();
            // The value returned by isHttpsScheme, given key and the resolved owner, alone decides
            // whether a new holder is built.
            boolean invalid = ComposeHelpers.isHttpsScheme(composer, key, lifecycleOwner2);
            Composer composerImpl = (Composer) composer;
            Object it = composerImpl.rememberedValue();
            if (!invalid && it != ComposerEmpty.EMPTY) {
            } else {
                it = rememberLifecycleHolder(composerImpl, lifecycleOwner2);
            }
            ViewModelHolder viewModelHolder = (ViewModelHolder) it;
            // Owner bits 4 to 6 shift right 3 into bits 1 to 3, while function already sits in
            // bits 7 to 9 and keeps its place.
            observeLifecycle(composer, lifecycleOwner2, viewModelHolder, function, changed1 >> 3 & 14 | changed1 & 896);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new ComposeCallback(lifecycleOwner2, key, function, changed, defaults, 5));
        }
    }

    /**
     * keys fills the first slot, owner bits 4 to 6 and function bits 7 to 9. A null keys array
     * throws at keys.length.
     */
    public static final void observeLifecycleWithVarargKeys(Composer composer, LifecycleOwner owner, Function1 function, Object[] keys, int changed, int defaults) {
        LifecycleOwner lifecycleOwner2 = owner;
        composer.startRestartGroup(-781756895);
        int changed1 = changed;
        if ((changed & 48) == 0) {
            changed1 |= (defaults & 2) == 0 && composer.changedInstance(owner) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changed1 |= 384;
        } else if ((changed & 384) == 0) {
            changed1 |= BrowserHelpers.changedObjectFlagBit8(composer, function);
        }
        int length = keys.length;
        // The vararg keys are tracked in a group keyed by their count.
        composer.startMovableGroup(350902322, length);
        boolean lengthChanged = composer.changed(length);
        // The keys slot is built here from scratch: it gets 4 (different) if the count or any
        // element's instance changed.
        int changed2 = changed1 | (lengthChanged ? 4 : 0);
        for (int index = 0; index < length; index++) {
            changed2 |= composer.changedInstance(keys[index]) ? 4 : 0;
        }
        Composer composerImpl = LayoutHelpers.castAndSetFlag(composer, false);
        // When no change was found the keys slot becomes 2 (same), so an unchanged key list still
        // allows skipping.
        if ((changed2 & 14) == 0) {
            changed2 |= 2;
        }
        boolean shouldCompose = LayoutHelpers.flagBit(composer, changed2, UiHelpers2.isUnmatchedMaskFive(changed2));
        if (!shouldCompose) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    changed2 &= -113;
                }
            } else if ((defaults & 2) != 0) {
                lifecycleOwner2 = (LifecycleOwner) ComposeHelpers.getResultFromState(composerImpl, LifecycleOwnerLookup.LocalLifecycleOwner);
                changed2 &= -113;
            }
            composer.endDefaults();
            // The dependencies are whatever collectArgs adds from keys, followed by the owner. An
            // empty keys array therefore still ties the holder to the owner.
            ArrayList list = CollectionFactory.newArrayList(2);
            ArgsCollector.collectArgs(keys, list);
            list.add(lifecycleOwner2);
            Object[] dependencies = list.toArray(new Object[list.size()]);
            boolean invalid = false;
            // invalid is ORed across every dependency, so a change in any one of them rebuilds the
            // holder.
            for (int index = 0; index < dependencies.length; index++) {
                invalid = LayoutHelpers.orChangedObject(composer, dependencies[index], invalid);
            }
            Object it = composerImpl.rememberedValue();
            if (!invalid && it != ComposerEmpty.EMPTY) {
            } else {
                it = rememberLifecycleHolder(composerImpl, lifecycleOwner2);
            }
            ViewModelHolder viewModelHolder = (ViewModelHolder) it;
            // Function stays in bits 7 to 9, and owner bits 4 to 6 shift right 3 into bits 1 to 3.
            observeLifecycle(composer, lifecycleOwner2, viewModelHolder, function, changed2 & 896 | changed2 >> 3 & 14);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The keys array itself is captured, not the dependencies array built from it.
            LayoutHelpers.setBVRContent(scope, new ComposeCallback(lifecycleOwner2, keys, function, changed, defaults, 7));
        }
    }

    /**
     * A null owner with defaults 2 takes the owner from LocalLifecycleOwner. changed 0 leaves
     * every slot uncertain, so key and function are compared on each call.
     */
    public static final void observeLifecycleDefaultOwner(Composer composer, Object key, Function1 function) {
        observeLifecycleWithKey(composer, null, key, function, 0, 2);
    }

    /**
     * changed 6 marks the constant ON_RESUME slot static, and defaults 2 takes the owner from
     * LocalLifecycleOwner. Only the function slot stays uncertain.
     */
    public static final void onResumeEffect(Composer composer, Function0 function) {
        onLifecycleEvent(composer, Lifecycle.Event.ON_RESUME, null, function, 6, 2);
    }
}
