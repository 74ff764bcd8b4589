/*
 * Starts and tears down work tied to the value read through stateKey and to the ViewerSession from
 * the CurveHolder6.curve provider. A token remembered once links two things: a task from
 * HatchSuspendTask2, rebuilt when the value, token or session changes and launched with them as
 * keys, and a disposable effect keyed on the value and token.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ObservedStateEffect {
    public static final ProvidableCompositionLocal stateKey = MessageRow3.createLocal(26);

    public static final void observeState(Composer composer, int i) {
        composer.startRestartGroup(1556175970);
        // The body runs only when the bits in i or the composer call for it; otherwise the whole
        // group is skipped.
        if (LayoutHelpers.shouldExecute(composer, i, CollectionFactory.isChangedBitSet(i))) {
            ProvidableCompositionLocal local = stateKey;
            ClockImpl impl = (ClockImpl) composer;
            Object observed = CompositionHelpers.readLocal(impl, local);
            ViewerSession session = ((SessionProvider) CompositionHelpers.readLocal(impl, CurveHolder6.curve)).getSession();
            Object token = ClockImpl.rememberedValue(impl);
            Object empty = ComposerEmpty.INSTANCE;
            if (token == empty) {
                // Created only on first composition, so the task and the disposer share the same
                // token while this call stays in place.
                token = CollectionFactory.newObject();
                ClockImpl.updateRememberedValue(impl, token);
            }
            boolean taskInputsChanged = BrowserHelpers.changedStablePair(composer, observed, token, composer.changed(session));
            Object task = ClockImpl.rememberedValue(impl);
            if (taskInputsChanged || task == empty) {
                task = HatchSuspendTask2.createTask(token, observed, session, null, 16);
                ClockImpl.updateRememberedValue(impl, task);
            }
            UiHelpers2.rememberSuspend3(composer, task, observed, session, token);
            boolean disposeInputsChanged = CompositionHelpers.changedBoth(composer, observed, token);
            Object disposable = ClockImpl.rememberedValue(impl);
            UiHelpers2.rememberFunction2(composer, disposeInputsChanged || disposable == empty ? HatchTaggedLambda.remember(impl, token, observed, 48) : disposable, observed, token);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RestartScopes.updateScope(scope, i, 2);
        }
    }
}
