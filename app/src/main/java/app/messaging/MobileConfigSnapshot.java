package app.messaging;

/**
 * A snapshot of the mobile config, cached by MobileConfigCache.
 */
public final class MobileConfigSnapshot {
}
