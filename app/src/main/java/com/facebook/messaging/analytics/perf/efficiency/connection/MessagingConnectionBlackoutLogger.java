package com.facebook.messaging.analytics.perf.efficiency.connection;

/**
 * Logs the spans in which messaging has no connection; an app job runs it when the app enters
 * the foreground, and ConnectionLoggerHolderGate keeps one.
 */
public final class MessagingConnectionBlackoutLogger {
}
