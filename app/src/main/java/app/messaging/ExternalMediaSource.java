/*
 * A source of external media that an ExternalMediaPresenter previews.
 */
package app.messaging;

public interface ExternalMediaSource {
}
