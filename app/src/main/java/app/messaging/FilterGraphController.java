/*
 * The controller of a filter graph; its holder only keeps the reference.
 */
package app.messaging;

public final class FilterGraphController {
}
