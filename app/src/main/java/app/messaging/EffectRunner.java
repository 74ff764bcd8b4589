package app.messaging;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Runs a component's effect (a useEffect) in the scope of the group that is open on the context.
 * The effect runs on the first render and again whenever its keys differ from the last run's;
 * before it runs again, the cleanup that its last run handed back (a function, a runnable or a
 * disposable) runs. The last keys and cleanup are kept in the context's cache under the group path
 * and the effect's class.
 * run, dispatch, runEffect, useEffect and launch are the names that components call it by.
 */
public final class EffectRunner {
    private static final String CACHE_KEY = "EffectRunner";

    private EffectRunner() {
    }

    /** The keys an effect last ran with and what its run handed back. */
    private static final class LastRun {
        final Object[] keys;
        final Object cleanup;

        LastRun(Object[] keys, Object cleanup) {
            this.keys = keys;
            this.cleanup = cleanup;
        }
    }

    public static void run(ComponentContext2 c, Function0<?> effect, Object[] keys) {
        Object slot = Arrays.asList(c.groupPathKey(), effect.getClass());
        LastRun last = (LastRun) c.getCachedValue(CACHE_KEY, slot);
        if (last != null && Arrays.equals(last.keys, keys)) {
            return;
        }
        if (last != null) {
            cleanUp(last.cleanup);
        }
        Object cleanup = effect.invoke();
        c.putCachedValue(CACHE_KEY, slot, new LastRun(keys == null ? null : keys.clone(), cleanup));
    }

    private static void cleanUp(Object cleanup) {
        if (cleanup instanceof Function0) {
            ((Function0<?>) cleanup).invoke();
        } else if (cleanup instanceof Runnable) {
            ((Runnable) cleanup).run();
        } else if (cleanup instanceof ScopeDisposable) {
            ((ScopeDisposable) cleanup).dispose();
        }
    }
}
