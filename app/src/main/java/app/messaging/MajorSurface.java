/*
 * The major surface an analytics event is logged from, written under "major_surface".
 */
package app.messaging;

public enum MajorSurface {
    THREAD_VIEW
}
