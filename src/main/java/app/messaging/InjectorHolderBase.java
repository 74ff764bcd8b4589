/*
 * Base class that keeps the FbInjector both in the superclass and in its own final field, and
 * returns itself as its InjectorScope.
 */
package app.messaging;

import com.facebook.inject.FbInjector;

public abstract class InjectorHolderBase extends InjectorBoundBase implements InjectorScope {
    public final FbInjector injector;

    public InjectorHolderBase(FbInjector injector) {
        super(injector);
        this.injector = injector;
    }

    @Override
    @Deprecated
    public InjectorScope getSelf() {
        return this;
    }
}
