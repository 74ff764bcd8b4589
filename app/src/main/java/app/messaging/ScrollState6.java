/*
 * The layout params of a viewport, as a viewport record (ViewportMetrics.layoutParams) keeps them
 * beside its edges and scroll state. Callers here only hold and compare it.
 */
package app.messaging;

public final class ScrollState6 {
}
