/*
 * The alignments a view can take in a layout; SingletonListAdapter offers the centred one alone.
 */
package app.messaging;

public enum ViewAlignment {
    DMXA_CENTERED
}
