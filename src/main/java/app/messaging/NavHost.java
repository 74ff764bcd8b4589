/*
 * A bottom-sheet navigation scene whose lists live in a Compose state holding a NavDestination:
 * getEntries returns the sheet entries (secondary), while getVisibleEntries and getPreviousEntries
 * return the entries beneath (primary). BottomSheet renders it, reading sheet options from entry
 * extras, remembering its helpers in composer slots and passing them to the themed sheet content.
 * Back events go to the onBackEvent callback set by the strategy that built the scene.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import X.FrI;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavHost implements NavScene {
    /**
     * When null, BottomSheet falls back to the state it remembers itself.
     */
    public FrI animationState;
    public Object key;
    public Function1 onBackEvent;
    public MutableState sceneState;
    public NavScope scope;
    public SuspendFunction2 transition;

    public static final void BottomSheet(Composer composer, NavHost navHost, int i) {
        composer.startRestartGroup(503461221);
        int changed;
        // With bits 6 clear the caller passed no change info for navHost, so it is computed from
        // the composer and merged into the flags.
        if ((i & 6) == 0) {
            changed = BrowserHelpers.changedStableFlagBit1(composer, navHost) | i;
        } else {
            changed = i;
        }
        // The body runs when flagBit, given the flags and whether their low two bits differ from
        // 2, returns true; otherwise FAX is called instead.
        if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 3, 2))) {
            NavDestination destination = (NavDestination) navHost.sceneState.getValue();
            List list = destination.secondary;
            Effect effect = (Effect) ListUtils.firstOf(list);
            // Dismissibility is read from the first sheet entry and is true unless the extra is
            // exactly Boolean false, so a missing or non-Boolean value also gives true.
            Object obj2 = effect.extras.get("hatch_bottom_sheet_dismissible");
            if (!(obj2 instanceof Boolean)) {
                obj2 = null;
            }
            boolean z3 = !Boolean.valueOf(false).equals(obj2);
            // Skipping the partially expanded state is read from the last sheet entry under the
            // same rule, e.g. an absent extra gives true.
            Object obj3 = ((Effect) ListUtils.lastOf(list)).extras.get("hatch_bottom_sheet_skip_partially_expanded");
            if (!(obj3 instanceof Boolean)) {
                obj3 = null;
            }
            boolean z4 = !Boolean.valueOf(false).equals(obj3);
            // The theme comes from the topmost entry that is not a bottom sheet.
            ListIterator listIterator = destination.primary.listIterator();
            Object previous;
            do {
                if (!listIterator.hasPrevious()) {
                    previous = null;
                    break;
                }
                previous = listIterator.previous();
            } while (HatchChatUtils.isMapEntryTrue("hatch_bottom_sheet", ((Effect) previous).extras));
            Effect background = (Effect) previous;
            // If every entry beneath is a sheet, or there are none, background is null and
            // themeMode ends up null.
            Map map = background != null ? background.extras : null;
            Object obj4 = map != null ? map.get("hatch_theme_mode") : null;
            ThemeMode themeMode = obj4 instanceof ThemeMode ? (ThemeMode) obj4 : null;
            int hostFlags = changed & 0xe;
            boolean hostChanged = CollectionFactory.isEqual(hostFlags, 4);
            Composer composerImpl = (Composer) composer;
            // Each remembered value reads the next composer slot and is rebuilt only when an input
            // changed or the slot is still EMPTY.
            Object nextSlot = composerImpl.rememberedValue();
            FrI rememberSceneState = SceneStateRemember.rememberSceneState(composer,
                    (Function1) (hostChanged || nextSlot == ComposerEmpty.EMPTY
                            ? HatchRememberedLambda.create(composerImpl, navHost, 147)
                            : nextSlot),
                    4, z4);
            // The scene's own animation state wins over the remembered one whenever it is set.
            FrI animationState = navHost.animationState;
            if (animationState == null) {
                animationState = rememberSceneState;
            }
            boolean stateChanged = LayoutHelpers.orChangedObject(composer, animationState, CollectionFactory.isEqual(hostFlags, 4));
            Object nextSlot2 = composerImpl.rememberedValue();
            LayoutHelpers.applyUnitLambda(composer,
                    stateChanged || nextSlot2 == ComposerEmpty.EMPTY
                            ? HatchTaggedLambda.remember(composerImpl, animationState, navHost, 114)
                            : nextSlot2,
                    animationState);
            Object nextSlot3 = composerImpl.rememberedValue();
            Object obj5 = ComposerEmpty.EMPTY;
            CoroutineScope coroutineScope = (CoroutineScope) BrowserHelpers.rememberOrElse(composer, composerImpl, nextSlot3, obj5, nextSlot3);
            ComposeChatClient chatClient = (ComposeChatClient) BooleanStateFactory.resolveOpaqueValue(composerImpl);
            Object nextSlot4 = composerImpl.rememberedValue();
            // The flag is created as false once and stored in its slot, so it keeps its value
            // across recompositions.
            if (nextSlot4 == obj5) {
                nextSlot4 = CoroutineUtils.createAtomicBoolean(false);
                composerImpl.updateRememberedValue(nextSlot4);
            }
            AtomicBoolean atomicBoolean = (AtomicBoolean) nextSlot4;
            MutableState sizeState = RememberedState.remember(composer, MessagingHelpers2.sizeOf(list));
            Dimension2 dimension = DimensionHolder.value;
            Object obj7 = effect.extras.get("hatch_nav_key");
            // The nav key is kept only when it is a MediaViewerResult; any other value becomes
            // null.
            MutableState navKeyState = RememberedState.remember(composer, obj7 instanceof MediaViewerResult ? obj7 : null);
            boolean z5 = LayoutHelpers.orChangedObject(composer, navKeyState, LayoutHelpers.orChangedObject(composer, sizeState, UiHelpers2.changedInstance(composer, animationState, coroutineScope, atomicBoolean, composer.changed(chatClient))));
            Object nextSlot7 = composerImpl.rememberedValue();
            // The guard is rebuilt whenever the nav key, the sheet count, the chat client, the
            // animation state, the scope or the flag changes.
            if (z5 || nextSlot7 == obj5) {
                nextSlot7 = new VoiceRefreshGuard(navKeyState, sizeState, chatClient, animationState, atomicBoolean, coroutineScope);
                composerImpl.updateRememberedValue(nextSlot7);
            }
            // The render call gets DEFAULT in place of a null theme, while the content lambda
            // receives the raw, possibly null, themeMode.
            LinkedResourceRow.renderReviewTab(composer, themeMode == null ? ThemeMode.DEFAULT : themeMode,
                    ComposableHelpers.composableLambda(composer, new ComposeLambda(2, effect, nextSlot7, animationState, themeMode, z3), 1618361430),
                    48);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When the composer returns a scope, it is given a lambda holding navHost and the original
        // flags i.
        if (endRestartGroup != null) {
            HatchSceneLambda.attach(i, 31, navHost, endRestartGroup);
        }
    }

    @Override // app.messaging.Painter2, app.messaging.NavScene
    public final SuspendFunction2 getTransition() {
        return this.transition;
    }

    @Override // app.messaging.Painter2, app.messaging.NavScene
    public final List getEntries() {
        return ((NavDestination) this.sceneState.getValue()).secondary;
    }

    @Override // app.messaging.NavScene
    public final List getVisibleEntries() {
        return ((NavDestination) this.sceneState.getValue()).primary;
    }

    @Override // app.messaging.Painter2, app.messaging.NavScene
    public final List getPreviousEntries() {
        return ((NavDestination) this.sceneState.getValue()).primary;
    }

    @Override // app.messaging.NavScene
    public final Object handleEvent(Continuation continuation2) {
        this.onBackEvent.invoke(this);
        return Unit.INSTANCE;
    }

    @Override // app.messaging.Painter2, app.messaging.NavScene
    public final Object getKey() {
        return this.key;
    }
}
