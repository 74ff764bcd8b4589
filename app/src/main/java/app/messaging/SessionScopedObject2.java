package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * An object of one user session and the four lazy providers it works with, as
 * SessionProviderSupplier builds it, the session first and the providers in their order.
 */
public final class SessionScopedObject2 {
    public final FbUserSession session;
    public final LazyProvider4 firstDependency;
    public final LazyProvider4 secondDependency;
    public final LazyProvider4 thirdDependency;
    public final LazyProvider4 fourthDependency;

    public SessionScopedObject2(
        FbUserSession session,
        LazyProvider4 firstDependency,
        LazyProvider4 secondDependency,
        LazyProvider4 thirdDependency,
        LazyProvider4 fourthDependency
    ) {
        this.session = session;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
    }
}
