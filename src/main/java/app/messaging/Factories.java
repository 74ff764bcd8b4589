/*
 * Static builders for session-scoped clients and services. Each builder looks up the current user
 * session through UserSessionProvider2, using the component registry for the app context. The
 * client and service builders also fetch the device ID. They pair it with either the shared
 * component or a SessionComponent looked up for that session. createContextService instead chooses
 * between a default and a no-op implementation based on a config check.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public abstract class Factories {
    public static final ContextService createContextService() {
        Context context = AppContextProvider.get();
        context.getPackageName();
        context.getPackageName();
        UserSessionProvider2.get(((ComponentRegistry) ServiceLocator8.get(114961)).get(AppContextProvider.get()));
        // If B1R returns false for this key, the result is a new DefaultContextService for the app
        // context; if it returns true, the result is the shared NoOpContextService instance.
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.get()).B1R(72339378252547827L)) {
            return new DefaultContextService(context);
        }
        return NoOpContextService.INSTANCE;
    }

    public static final SessionClient createClient() {
        DefaultDeviceId defaultDeviceId = (DefaultDeviceId) ProviderFactory2.get(131123);
        FbUserSession session = UserSessionProvider2.get(((ComponentRegistry) ServiceLocator8.get(114961)).get(AppContextProvider.get()));
        // The shared component is fetched without a session and checked non-null. The Session
        // variants below look their component up for the session instead.
        SharedComponent shared = SharedComponents.get();
        Preconditions2.checkNotNullExpressionValue(shared);
        return new SessionClient(session, shared, defaultDeviceId.getId());
    }

    public static final SessionClient createSessionClient() {
        DefaultDeviceId defaultDeviceId = (DefaultDeviceId) ProviderFactory2.get(131123);
        FbUserSession session = UserSessionProvider2.get(((ComponentRegistry) ServiceLocator8.get(114961)).get(AppContextProvider.get()));
        SessionComponent component = (SessionComponent) SessionComponents.get(session, 65630);
        return new SessionClient(session, component, defaultDeviceId.getId());
    }

    public static final SessionService createService() {
        DefaultDeviceId defaultDeviceId = (DefaultDeviceId) ProviderFactory2.get(131123);
        FbUserSession session = UserSessionProvider2.get(((ComponentRegistry) ServiceLocator8.get(114961)).get(AppContextProvider.get()));
        SharedComponent shared = SharedComponents.get();
        Preconditions2.checkNotNullExpressionValue(shared);
        return new SessionService(session, shared, defaultDeviceId.getId());
    }

    public static final SessionService createSessionService() {
        DefaultDeviceId defaultDeviceId = (DefaultDeviceId) ProviderFactory2.get(131123);
        FbUserSession session = UserSessionProvider2.get(((ComponentRegistry) ServiceLocator8.get(114961)).get(AppContextProvider.get()));
        SessionComponent component = (SessionComponent) SessionComponents.get(session, 65630);
        return new SessionService(session, component, defaultDeviceId.getId());
    }
}
