/*
 * Ties a view host's visibility to lifecycle callbacks. Showing makes the host visible, and hiding
 * makes it invisible and then calls ViewHost.runStart with the stored view state, controller,
 * callbacks and host.
 */
package app.messaging;

// lifecycle adapter
public final class ViewLifecycleAdapter extends LifecycleCallbacks4 {
    public final ViewHost host;
    public final BubbleWrapper viewState;
    public final Callbacks callbacks;
    public final Controller controller;

  public  ViewLifecycleAdapter(BubbleWrapper viewState, Controller controller, Callbacks callbacks, ViewHost host) {
        super();
        this.host = host;
        this.viewState = viewState;
        this.callbacks = callbacks;
        this.controller = controller;
    }

    @Override
    public void onShown() {
       this.host.visibility.setVisible(true);
    }

   @Override
    public void onHidden() {
       ViewHost host = this.host;
       host.visibility.setVisible(false);
       BubbleWrapper viewState = this.viewState;
       Callbacks callbacks = this.callbacks;
       Controller controller = this.controller;
       // Runs only after visibility is set to false, so the host is already hidden when runStart
       // begins. onStart does nothing by itself.
       ViewHost.runStart(viewState, controller, callbacks, host);
    }

   @Override
    public void onStart() {}
}
