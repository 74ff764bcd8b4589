/*
 * Lazily resolves an injected object from a Context and an id, then caches the first non-null
 * result. The context is passed in directly, read from a ContextProvider at construction, or
 * delivered later through onContextAvailable when the provider is a ContextListener. get resolves
 * under a lock, with a double check on the volatile injectedValue. isAvailable and isInitialized
 * report readiness without starting resolution.
 */
package app.messaging;

import android.content.Context;

public final class LazyContextInjector implements Injectable, ContextAware {
    /**
     * Volatile so that the unlocked first check in get sees a value published by another thread.
     */
    public volatile Object injectedValue;
    public final int injectionId;
    public Context context;
    public ContextProvider contextSource;

    public LazyContextInjector(Context c, int id) {
        this.injectionId = id;
        this.context = c;
        this.contextSource = null;
    }

    public LazyContextInjector(ContextProvider provider, int id) {
        this.injectionId = id;
        try {
            this.context = provider.getContext();
        } catch (NullPointerException e) {
            // No context yet; it is delivered later through onContextAvailable.
        }

        // Once a context is known the provider is dropped, so later lookups use only the stored
        // context.
        if (this.context != null) {
            provider = null;
        }
        this.contextSource = provider;

        // With no context yet, a provider that listens is asked to call onContextAvailable later.
        if (this.context == null && provider != null &&
            provider instanceof ContextListener) {
            ((ContextListener) provider).registerContextInjector(this);
        }
    }

    @Override
    public final Object provide() {
        return this.get();
    }

    @Override
    public final boolean isAvailable() {
        // True once a value is cached or a context is stored; otherwise it asks the provider on
        // each call and does not keep the answer.
        if (this.injectedValue == null && this.context == null) {
            ContextProvider contextProvider = this.contextSource;

            if (contextProvider == null) {
                return false;
            }

            if (contextProvider.getContext() == null) {
                return false;
            } else return true;
        } else return true;
    }

    @Override
    public final synchronized void onContextAvailable(Context context) {
        // The first delivered context wins and later deliveries are ignored; the provider is
        // released at the same moment.
        if (this.context == null) {
            this.context = context;
            this.contextSource = null;
        }
    }

    @Override
    public final Object get() {
        if (this.injectedValue == null) {
            synchronized (this) {
                if (this.injectedValue == null) {
                    Context resolvedContext = this.context;
                    if (resolvedContext == null) {
                        ContextProvider contextProvider = this.contextSource;
                        if (contextProvider != null) {
                            resolvedContext = contextProvider.getContext();
                        }
                    }

                    if (resolvedContext == null) {
                        throw CollectionFactory.createIllegalState("Trying to inject an object without a valid context.  If this is in a fragment, you might be trying to inject stuff before the context is set!");
                    }

                    // A null result is not cached, so the next get repeats the lookup.
                    this.injectedValue = ComponentLocator2.get(resolvedContext, this.injectionId);
                }
            }
        }

        return this.injectedValue;
    }

    @Override
    public final boolean isInitialized() {
        if (this.injectedValue != null) {
            return true;
        } else {
            return false;
        }
    }
}
