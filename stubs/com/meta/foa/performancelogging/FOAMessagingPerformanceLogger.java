/*
 * Stand-in for the maker's shared messaging performance-logger library (com.meta.foa): a logger
 * of one flow as its controller sees it, known by the instance key of its marker.
 */
package com.meta.foa.performancelogging;

public interface FOAMessagingPerformanceLogger {
    /** The instance key of the logger's marker; null when it has none. */
    Integer getInstanceKey();
}
