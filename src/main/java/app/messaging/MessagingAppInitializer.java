package app.messaging;

//
// Delegates to an AppInitializerDelegate built on the application.
/////////////////////////////////////////////////////////////////////

public final class MessagingAppInitializer extends DelegatingFetchTask {

    /**
     * The stored appContext wins when set. getApplicationContext is called only when it is null.
     */
    public MessagingAppInitializer() {
        // Uses the stored application, or fetches it when none is stored.
        super(new AppInitializerDelegate(AppContextProvider.appContext == null
                ? AppContextProvider.get()
                : AppContextProvider.appContext));
    }
}
