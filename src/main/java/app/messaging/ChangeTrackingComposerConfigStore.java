/*
 * Wraps a composer config store so that it can be reached only from the thread that built this
 * wrapper, and records in changed whether a write replaced a config with an unequal one. Reads and
 * writes are forwarded to the wrapped store. On any other thread the ThreadLocal yields null, so
 * the access is logged through RemoteController and null is returned. changed is never cleared
 * here.
 */
package app.messaging;

import com.facebook.systrace.Systrace;

public final class ChangeTrackingComposerConfigStore implements ActionDispatcher14 {
    public final ThreadLocal threadLocalStore;
    public boolean changed;

    public ChangeTrackingComposerConfigStore(ActionDispatcher store) {
        Preconditions2.checkParameter(store, 0);
        // ThreadLocal.set binds the store to the constructing thread only; every other thread sees
        // the initial value, null.
        this.threadLocalStore = new ThreadLocal();
        this.threadLocalStore.set(store);
    }

    @Override
    public ComposerSection getConfig(Class clazz) {
        Preconditions2.checkParameter(clazz, 0);
        ComposerSection config = findConfig(clazz);
        // Unlike findConfig, a missing config or an access from the wrong thread throws here
        // instead of returning null.
        if (config == null) {
            throw CollectionUtils2.throwNullIllegalState();
        }
        return config;
    }

    @Override
    public ComposerSection findConfig(Class clazz) {
        Preconditions2.checkParameter(clazz, 0);
        ActionDispatcher store = (ActionDispatcher) this.threadLocalStore.get();
        if (store == null) {
            RemoteController.log(
                    "ChangeTrackingComposerConfigurationStore",
                    "Tried to access ComposerConfigurationStore on thread %d",
                    CommonUtils.currentThreadId());
            return null;
        }
        return store.findConfig(clazz);
    }

    @Override
    public ActionDispatcher getStore() {
        ActionDispatcher store = (ActionDispatcher) this.threadLocalStore.get();
        if (store == null) {
            RemoteController.log(
                    "ChangeTrackingComposerConfigurationStore",
                    "Tried to access ComposerConfigurationStore on thread %d",
                    CommonUtils.currentThreadId());
            return null;
        }
        return store.getStore();
    }

    @Override
    public ComposerSection setConfig(ComposerSection config) {
        Preconditions2.checkParameter(config, 0);
        ActionDispatcher store = (ActionDispatcher) this.threadLocalStore.get();
        ComposerSection existing = null;
        if (store == null) {
            RemoteController.log(
                    "ChangeTrackingComposerConfigurationStore",
                    "Tried to access ComposerConfigurationStore on thread %d",
                    Thread.currentThread().getId());
        } else {
            Class configClass = config.getClass();
            existing = store.findConfig(configClass);
            // Equal configs are not written: the existing config is returned and changed stays as
            // it was.
            if (!Preconditions2.areEqual(existing, config)) {
                // When Systrace.A0F(32L) is true, changed is not set on this path. Instead a
                // SwitchLambda6 bound to this wrapper runs inside a trace section named "set
                // layoutConfig : " followed by the class name.
                if (Systrace.A0F(32L)) {
                    SwitchLambda6 lambda =
                            new SwitchLambda6(this, 67);
                    TraceUtil.traceSection(
                            StringUtils2.concatStrings(
                                    "set layoutConfig : ",
                                    ClassKey.nameOf(configClass)),
                            lambda);
                } else {
                    this.changed = true;
                }
                return store.setConfig(config);
            }
        }
        // Reached on the wrong thread, which returns null, or when the config equals the stored
        // one, which returns the stored config.
        return existing;
    }

    @Override
    public void setConfigs(ComposerSection... configs) {
        Preconditions2.checkNotNullArray(configs);
        // Each config goes through setConfig separately, in array order, with its own thread and
        // equality checks.
        for (ComposerSection config : configs) {
            setConfig(config);
        }
    }
}
