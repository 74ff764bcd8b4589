package app.messaging;

/**
 * Opens the settings screens that settings deep links name. DeepLinkRouter reads its urlBuilder
 * and browserOpenerProvider and calls routeGarvoria(context, intent, callback); those join here
 * with DeepLinkRouter, once their types are in the build.
 */
public final class SettingsRouter {
}
