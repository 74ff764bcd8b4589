/*
 * Stats: their counters.
 */
package app.messaging;

public interface HasStats {
    HasCounters getCounters();
}
