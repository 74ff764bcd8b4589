/*
 * Stand-in for the maker's lightweight performance marker logger (com.facebook.quicklog): the
 * marker calls of QuickPerformanceLogger; LocalPerformanceLogger is the one this build makes.
 */
package com.facebook.quicklog;

public interface LightweightQuickPerformanceLogger extends QuickPerformanceLogger {
}
