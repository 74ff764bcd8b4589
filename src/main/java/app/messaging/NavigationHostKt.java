/*
 * Connects a navigator to a navigation event dispatcher taken from the composition. NavigationHost
 * fills in defaulted arguments, remembers two more handlers and forwards everything to
 * NavigationEventHandler with its flag bits remapped. NavigationEventHandler resolves its own
 * defaults and requires an owner from Utility.findHostTag. It remembers a RequestToken seeded from
 * the navigator's current state, rebuilds a NavigationEventCallback whenever an input changed and
 * runs it as a side effect. A disposable effect built from the token, the navigator and the
 * owner's requestGroup is tied to the navigator. Both functions register restart lambdas so a
 * recomposition reuses the same arguments and default bits.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class NavigationHostKt {
    public static final void NavigationHost(Composer composer, ComposeFive navigator, Function0 function0, Function0 function02, int i, int i2, boolean z) {
        Function0 handler = function0;
        composer.startRestartGroup(1220469155);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | BrowserHelpers.changedBits4(composer, navigator);
        } else {
            i3 = i;
        }
        // Bit 1 of i2 defaults z and bit 2 defaults function0. function02 has no default, so its
        // slot at 3072 is always taken from i or computed.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= MessageEventHelper.pickFlag32Or16Bool(composer, z);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.instanceBits256(composer, function0);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.instanceBits2048(composer, function02);
        }
        boolean z3 = true;
        // Mask 1171 covers bit 0 and the low bit of all four slots. Only a masked value of 1170,
        // with no force bit and every slot reading 1, skips the body.
        if (ComposeGroups.flag(composer, i3, MessagingHelpers2.notEqual(i3 & 1171, 1170))) {
            // z3 starts as true and keeps that value when z was defaulted.
            if ((i2 & 2) == 0) {
                z3 = z;
            }
            if ((i2 & 4) != 0) {
                Composer composerImpl = (Composer) composer;
                Object result = composerImpl.rememberedValue();
                // A defaulted handler is replaced by a remembered thunk, which is created only
                // while the slot is empty.
                handler = (Function0) (result == ComposerEmpty.INSTANCE ? TaskThunk.remember(composerImpl, 31) : result);
            }
            Composer composerImpl = (Composer) composer;
            Object result = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            Function0 function3 = (Function0) (result == empty ? TaskThunk.remember(composerImpl, 32) : result);
            Object result2 = composerImpl.rememberedValue();
            Function0 function4 = (Function0) (result2 == empty ? TaskThunk.remember(composerImpl, 33) : result2);
            // i3 << 9 moves each host slot three slots up. Host z in bits 4–6 lands on the
            // callee's z2 slot in bits 13–15, handler on the function03 slot and function02 on the
            // function04 slot. i3 & 14 keeps the navigator slot, and 3504 fills the slots for the
            // literal false and the two remembered thunks. Passing 0 for i2 means no callee
            // defaults apply.
            int shifted = i3 << 9;
            NavigationHostKt.NavigationEventHandler(composer, navigator, function3, function4, handler, function02, ComposeGroups.mergeBits(shifted, HatchBridge.combineShifted(shifted, i3 & 14 | 3504)), 0, false, z3);
        } else {
            // On the skip path z3 takes the caller's z, so the restart lambda passes it on
            // unchanged.
            composer.skipToGroupEnd();
            z3 = z;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            ComposeGroups.ensureAnchor(updateScope, new NavigationHostUpdate(handler, navigator, function02, i, i2, 1, z3));
        }
    }

    public static final void NavigationEventHandler(Composer composer, ComposeFive navigator, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2, boolean z, boolean z2) {
        Function0 handler = function0;
        Function0 handler2 = function02;
        Function0 handler3 = function03;
        Function0 handler4 = function04;
        composer.startRestartGroup(898330592);
        int i5;
        // The slot layout matches the host's but covers seven parameters, from mask 6 for
        // navigator to 1572864 for function04. Bits 1 to 6 of i2 mark the defaulted ones.
        if ((i & 6) == 0) {
            i5 = i | BrowserHelpers.changedBits4(composer, navigator);
        } else {
            i5 = i;
        }
        int defaultZ = i2 & 2;
        if (defaultZ != 0) {
            i5 |= 48;
        } else if ((i & 48) == 0) {
            i5 |= MessageEventHelper.pickFlag32Or16Bool(composer, z);
        }
        int defaultHandler = i2 & 4;
        if (defaultHandler != 0) {
            i5 |= 384;
        } else if ((i & 384) == 0) {
            i5 |= BrowserHelpers.instanceBits256(composer, function0);
        }
        int defaultHandler2 = i2 & 8;
        if (defaultHandler2 != 0) {
            i5 |= 3072;
        } else if ((i & 3072) == 0) {
            i5 |= BrowserHelpers.instanceBits2048(composer, function02);
        }
        int defaultZ2 = i2 & 16;
        if (defaultZ2 != 0) {
            i5 |= 24576;
        } else if ((i & 24576) == 0) {
            i5 |= MessageEventHelper.pickFlag16384Or8192Bool(composer, z2);
        }
        int defaultHandler3 = i2 & 32;
        if (defaultHandler3 != 0) {
            i5 |= 196608;
        } else if ((i & 196608) == 0) {
            i5 |= MessageEventHelper.pickFlag131072Or65536Object(composer, function03);
        }
        int defaultHandler4 = i2 & 64;
        if (defaultHandler4 != 0) {
            i5 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i5 |= MessageEventHelper.pickFlag1048576Or524288Object(composer, function04);
        }
        if (ComposeGroups.flag(composer, i5, UiHelpers2.isUnmatchedMaskTen(i5))) {
            z = ComposeGroups.orDefaultTrue(defaultZ, z);
            if (defaultHandler != 0) {
                Composer composerImpl = (Composer) composer;
                Object result = composerImpl.rememberedValue();
                handler = (Function0) (result == ComposerEmpty.INSTANCE ? TaskThunk.remember(composerImpl, 34) : result);
            }
            if (defaultHandler2 != 0) {
                Composer composerImpl = (Composer) composer;
                Object result = composerImpl.rememberedValue();
                handler2 = (Function0) (result == ComposerEmpty.INSTANCE ? TaskThunk.remember(composerImpl, 35) : result);
            }
            z2 = ComposeGroups.orDefaultTrue(defaultZ2, z2);
            if (defaultHandler3 != 0) {
                Composer composerImpl = (Composer) composer;
                Object result = composerImpl.rememberedValue();
                handler3 = (Function0) (result == ComposerEmpty.INSTANCE ? TaskThunk.remember(composerImpl, 29) : result);
            }
            if (defaultHandler4 != 0) {
                Composer composerImpl = (Composer) composer;
                Object result = composerImpl.rememberedValue();
                handler4 = (Function0) (result == ComposerEmpty.INSTANCE ? TaskThunk.remember(composerImpl, 30) : result);
            }
            // Without an owner, the function throws the exception from newIllegalState before any
            // token or callback is created.
            ProviderValue owner = Utility.findHostTag(composer);
            if (owner == null) {
                throw CollectionFactory.newIllegalState("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
            }
            RequestGroup requestGroup = ((BridgeHolder) owner).requestGroup;
            // i7 is the navigator slot. A value of 4 is the case that forces a new token here and
            // a new effect below.
            int i7 = i5 & 14;
            boolean navigatorChanged = BrowserHelpers.equalsFour(i7);
            Composer composerImpl = (Composer) composer;
            Object result = composerImpl.rememberedValue();
            // The token is built only on this path. It is seeded with the navigator's current
            // state value, empty next and previous entries, no progress or cancellation, a
            // navigator-bound handler and four fresh thunks.
            if (navigatorChanged || result == ComposerEmpty.INSTANCE) {
                NavigationState navigationState = (NavigationState) navigator.state.getValue();
                StateLambda stateLambda = StateLambda.create(navigator, 110);
                Preconditions2.checkAt(navigationState, 0);
                RequestToken requestToken = new RequestToken();
                result = requestToken;
                requestToken.state = navigationState;
                requestToken.next = requestToken.previous = EmptyEntries.INSTANCE;
                requestToken.completion = CompletionState.INSTANCE;
                requestToken.inProgress = false;
                requestToken.cancelled = false;
                requestToken.handler = stateLambda;
                requestToken.onBack = new TaskThunk(24);
                requestToken.onDismiss = new TaskThunk(25);
                requestToken.onPop = new TaskThunk(26);
                requestToken.onPush = new TaskThunk(27);
                // The volatile write comes after the plain field stores above, ordering them
                // before the token is remembered.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(result);
            }
            RequestToken requestToken = (RequestToken) result;
            // Any change to the token, to a parameter slot past the navigator or to the navigator
            // itself replaces the callback with one that captures the current handlers and flags.
            boolean callbackChanged = composer.changed(requestToken) | UiHelpers2.isMatchedMaskFour(i5) | UiHelpers2.isMatchedMaskSix(i5)
                    | UiHelpers2.isMatchedMaskEight(i5) | HatchBridge.isFifthParamChanged(i5) | HatchBridge.isMaskedChanged(458752, i5)
                    | HatchBridge.isSeventhParamChanged(i5) | BrowserHelpers.equalsFour(i7);
            Object callback = composerImpl.rememberedValue();
            if (callbackChanged || callback == ComposerEmpty.INSTANCE) {
                callback = new NavigationEventCallback(requestToken, navigator, handler, handler2, handler3, handler4, z, z2);
                composerImpl.updateRememberedValue(callback);
            }
            // A side effect runs after each successful composition of this group, so the most
            // recent callback is the one applied.
            composer.recordSideEffect((Function0) callback);
            boolean navigatorFlag = i7 == 4;
            // The effect is rebuilt when requestGroup, the token or the navigator slot changed.
            // The disposable effect is keyed by navigator.
            boolean effectChanged = ComposeHelpers.anyChanged(composer, requestGroup, composer.changed(requestToken), navigatorFlag);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == ComposerEmpty.INSTANCE) {
                effect = new ContentRequest4(14, requestToken, navigator, requestGroup);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeGroups.disposableEffect(composer, effect, navigator);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved handlers and flags together with the original
        // bit ints.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            NavigationEventHandlerUpdate navigationEventHandlerUpdate = new NavigationEventHandlerUpdate(navigator, handler, handler2, handler3, handler4, i, i2, z, z2);
            ComposeGroups.ensureAnchor(updateScope, navigationEventHandlerUpdate);
        }
    }
}
