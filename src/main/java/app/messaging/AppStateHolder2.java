package app.messaging;

public final class AppStateHolder2  {
    /**
     * The cast runs at construction, so a lookup of the wrong type throws ClassCastException here.
     */
    public final AppState2 appState = (AppState2) ProviderHelpers.getServiceObject131270();
}
