/*
 * Mutable ViewStateBase bundle with public fields; isLoading stays false until set.
 */
package app.messaging;

public final class ViewStateData implements ViewStateBase {
    public TitleProvider sessionState;
    public TimedEventListener media;
    public RichResponseContainerConfig mediaSource;
    public ClassIterables resultHandler;
    public boolean isLoading;
}
