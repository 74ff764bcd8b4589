/*
 * Hosts a Litho view under the GameView contract and renders a HostComponent whose value is the
 * string given at construction. reset rebuilds that component from the stored key, setStyle only
 * stores the listener, and the remaining callbacks do nothing.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.litho.LithoView;

import redex.$StoreFenceHelper;

public final class LithoHostView extends LithoView implements GameView {
    public NoteToggleListener binder;
    /**
     * Kept so that reset can recreate the same component long after construction.
     */
    public final String componentKey;

    public LithoHostView(Context context, String str) {
        super(context, null);
        Preconditions2.checkNotNullArgument(context);
        this.componentKey = str;
        HostComponent hostComponent = new HostComponent();
        hostComponent.value = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        A13(hostComponent);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onGameReady() {
    }

    @Override
    public void reset() {
        // A fresh HostComponent is built instead of reusing one, so every reset hands A13 a new
        // instance carrying the same value.
        String str = this.componentKey;
        HostComponent hostComponent = new HostComponent();
        hostComponent.value = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        A13(hostComponent);
    }

    @Override
    public void setAnimating(boolean z) {
    }

    @Override
    public void setHighlighted(boolean z) {
    }

    @Override
    public void setStyle(NoteToggleListener noteToggleListener) {
        this.binder = noteToggleListener;
    }

    @Override
    public void setIndex(int i) {
    }

    @Override
    public void setMode(int i) {
    }

    @Override
    public void setVisibleState(boolean z, boolean z2) {
    }
}
