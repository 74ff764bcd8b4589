/*
 * What a TrackSelectionCallback hands back: the format it selected, null until one is chosen.
 */
package app.messaging;

public final class TrackSelectionContext {
    public Format2 selected;
}
