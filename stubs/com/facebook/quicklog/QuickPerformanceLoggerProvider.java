/*
 * Stand-in for the maker's static holder of the process's performance marker logger
 * (com.facebook.quicklog). It hands out the one LocalPerformanceLogger that the app's
 * LoggerProviders keeps, under each name its callers use.
 */
package com.facebook.quicklog;

import app.messaging.LoggerProviders;

public final class QuickPerformanceLoggerProvider {
    private QuickPerformanceLoggerProvider() {
    }

    public static QuickPerformanceLogger getQPLInstance() {
        return LoggerProviders.getQuickPerformanceLogger();
    }

    public static QuickPerformanceLogger A00() {
        return getQPLInstance();
    }

    public static QuickPerformanceLogger get() {
        return getQPLInstance();
    }

    public static QuickPerformanceLogger getQpl() {
        return getQPLInstance();
    }

    public static QuickPerformanceLogger getLogger() {
        return getQPLInstance();
    }
}
