package app.messaging;

public final class AppContextRefHolder  {
    /**
     * The cast runs at construction, so a lookup of the wrong type throws ClassCastException here.
     */
    public final AppContextHolder contextHolder = (AppContextHolder) ServiceLocator6.getService(131260);
}
