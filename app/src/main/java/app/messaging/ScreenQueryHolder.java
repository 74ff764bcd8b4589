/*
 * Pairs a ScreenLoader with a GarvoriaScreenQuery, both initially null.
 */
package app.messaging;

public final class ScreenQueryHolder {
    public ScreenLoader loader;
    public GarvoriaScreenQuery query;
}
