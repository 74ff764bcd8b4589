package app.messaging;

/** Marker-only interface with no unique methods. */
public interface PlaceholderMarkerZ {}
