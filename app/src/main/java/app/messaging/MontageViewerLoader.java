package app.messaging;

/**
 * A viewer loader, as the montage loader holders keep it.
 */
public interface MontageViewerLoader {}
