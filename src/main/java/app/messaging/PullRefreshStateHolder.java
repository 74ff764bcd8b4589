/*
 * Remembers a PullRefreshState for a pull-to-refresh gesture and keeps it in step with the
 * caller's refreshing flag. The state is created once per coroutine scope. Its trigger distance of
 * 80 and refreshing offset of 56 are converted to pixels with the current density, and it uses a
 * tween of 300. When enabled, an effect collects the state's refreshing flow. On every call, a
 * sync object holding the state and the refreshing argument is handed to sideEffect. The latest
 * onRefresh is read through an updated state, so a new lambda does not require a new state.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// === app.messaging.PullRefreshStateHolder
public abstract class PullRefreshStateHolder {

    public static final PullRefreshState rememberPullRefreshState(Composer $composer, Function0 onRefresh, int $changed, int $default, boolean refreshing, boolean enabled) {
        NullChecks.requireFunction(onRefresh);
        TweenAnimation animationSpec = TweenAnimation.of(300, 0);
        // enabled falls back to a default when bit 0x20 of $default is set.
        boolean enabled2 = DefaultFlags.resolve($default & 0x20, enabled);
        if (DpMath.compare(80.0F, 0.0F) <= 0) {
            throw RuntimeUtils.illegalArgument("The refresh trigger must be greater than zero!");
        }
        Composer composerState = (Composer) $composer;
        Object remembered = composerState.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        ScopeHandle scope = (ScopeHandle) ChangeBits.rememberScope($composer, composerState, remembered, empty, remembered);
        MutableState newOnRefresh = UpdatedState.remember($composer, onRefresh);
        DensityRef density = ChangeBits.currentDensity(composerState);
        // Both distances are converted with the density's toPx. For example, at a factor of 2 the
        // threshold becomes 160 and the offset 112.
        float refreshThreshold = density.toPx(80.0F);
        float refreshingOffset = density.toPx(56.0F);
        boolean scopeChanged = $composer.changed(scope);
        Object it = composerState.rememberedValue();
        // A new scope instance replaces the whole state, including its pulled distance and
        // position.
        if (scopeChanged || it == empty) {
            NullChecks.requireParameter(scope, 0);
            PullRefreshState newState = new PullRefreshState();
            it = newState;
            newState.scope = scope;
            newState.onRefreshState = newOnRefresh;
            newState.refreshingOffset = refreshingOffset;
            newState.refreshThreshold = refreshThreshold;
            newState.animationSpec = animationSpec;
            StateLambdas mutatorBlock = StateLambdas.create(it, 159);
            // The mutator block is built around the new state itself, so drags act on this
            // instance.
            newState.mutator = new DragMutator(null, mutatorBlock);
            Boolean initial = false;
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            // Refreshing starts false, and the pulled distance and position both start at 0, all
            // under structural equality.
            newState.isRefreshingState = ComposerSupport.mutableStateOf(policy, initial);
            Float zero = 0.0F;
            newState.distancePulled = ComposerSupport.mutableStateOf(policy, zero);
            newState.position = ComposerSupport.mutableStateOf(policy, zero);
            // refreshing is a read-only view of mutableRefreshing, which is the flow collected in
            // the enabled branch.
            newState.refreshing = ComposerSupport.asReadOnly(newState.mutableRefreshing = StateFlows.mutableOf(initial));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composerState.updateRememberedValue(it);
        }
        PullRefreshState state = (PullRefreshState) it;
        if (enabled2) {
            $composer.startReplaceGroup(518364139);
            MutableState currentValue = UpdatedState.remember($composer, composerState.rememberedValue());
            CollectedState refreshingValue = StateCollectors.collectAsState($composer, state.refreshing);
            Unit unit = Unit.INSTANCE;
            // The effect block is rebuilt when the collected refreshing value or the remembered
            // value changes; the effect's key is Unit.
            boolean invalid = LayoutHelpers.changedEitherInstance($composer, refreshingValue, currentValue);
            Object effect = composerState.rememberedValue();
            ComposerSupport.launchEffect($composer, invalid || effect == empty ? EffectBlocks.create(composerState, currentValue, refreshingValue, 24) : effect, unit);
        } else {
            // This empty group keeps both branches opening one group before endGroup.
            $composer.startReplaceGroup(518706255);
        }
        UiComposerImpl.endGroup(composerState, false);
        boolean stateChanged = $composer.changedInstance(state);
        boolean refreshingChanged;
        // True when the caller marks refreshing as changed (4), or when its field is undecided and
        // changed sees a new value.
        if (($changed & 0xe ^ 6) <= 4 || !$composer.changed(refreshing)) {
            refreshingChanged = false;
            if (($changed & 6) == 4) {
                refreshingChanged = true;
            }
        } else {
            refreshingChanged = true;
        }
        boolean invalid = stateChanged | refreshingChanged;
        Object sync = composerState.rememberedValue();
        if (invalid || sync == empty) {
            // The sync object is rebuilt only when state is a new instance or refreshing is judged
            // changed.
            sync = new StateSyncEffect(4, state, refreshing);
            composerState.updateRememberedValue(sync);
        }
        ComposerSupport.sideEffect($composer, sync);
        return state;
    }
}
