/*
 * Bundles one screen's toolbar state, header, footer, body, action bar, tab binder, event sink and
 * video player state.
 */
package app.messaging;

public final class ScreenComponents {
    public ToolbarState2 contentBinder;
    public Component2 headerModel;
    public AnimatedAlpha footerModel;
    public TransitionController bodyModel;
    public ActionBarState actionBar;
    public AtomicActionHolder tabBinder;
    public SidewaysFoldListener eventSink;
    public VideoPlayerState pager;
}
