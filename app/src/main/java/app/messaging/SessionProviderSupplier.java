/*
 * Supplies a new SessionScopedObject2 on every get(), built from one fixed session and four lazy
 * providers captured at construction. Nothing is cached, so callers that need one shared instance
 * must keep the first result themselves.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionProviderSupplier implements Supplier2 {
    public final LazyProvider4 firstDependency;
    public final FbUserSession sessionArgument;
    public final LazyProvider4 secondDependency;
    public final LazyProvider4 thirdDependency;
    public final LazyProvider4 fourthDependency;

    public SessionProviderSupplier(
        FbUserSession sessionArgument,
        LazyProvider4 firstDependency,
        LazyProvider4 secondDependency,
        LazyProvider4 thirdDependency,
        LazyProvider4 fourthDependency
    ) {
        this.firstDependency = firstDependency;
        this.sessionArgument = sessionArgument;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
    }

    @Override
    public Object get() {
        LazyProvider4 firstDependency = this.firstDependency;
        FbUserSession sessionArgument = this.sessionArgument;
        LazyProvider4 secondDependency = this.secondDependency;
        LazyProvider4 thirdDependency = this.thirdDependency;
        LazyProvider4 fourthDependency = this.fourthDependency;

        // The session goes first in the constructor call, followed by the four providers in the
        // order they were stored.
        return new SessionScopedObject2(
            sessionArgument,
            firstDependency,
            secondDependency,
            thirdDependency,
            fourthDependency
        );
    }
}
