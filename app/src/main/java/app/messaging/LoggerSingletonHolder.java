package app.messaging;

/**
 * The app-wide singleton whose logger BannerDismissLogger makes its thread activity banner events
 * with; BannerDismissLogger builds it once, from the first context holder it is given.
 */
public final class LoggerSingletonHolder extends MarkerHolder {
    public static volatile LoggerSingletonHolder instance;

    public LoggerSingletonHolder(AppContextHolder appContextHolder) {
        super(appContextHolder);
    }
}
