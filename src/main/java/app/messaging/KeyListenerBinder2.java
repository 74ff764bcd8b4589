/*
 * Attaches a three-argument key handler to a mounted view and returns a holder that references
 * that view.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.ComponentHost;

import kotlin.jvm.functions.Function3;

public final class KeyListenerBinder2 implements ViewAction {

  public final Function3 keyHandler;

  public KeyListenerBinder2(Function3 keyHandler) {
    this.keyHandler = keyHandler;
  }

  @Override
  public FlowWrapper2 bindKeyListener(ViewContext2 context, Object view, Object model) {
    Preconditions2.checkParameter(context, 1);
    View argView = (View) view;
    Preconditions2.checkParameter(argView, 1);
    View keyListener = argView;
    // A ComponentHost takes the handler directly; any other view receives it through a
    // KeyListenerAdapter set as its OnKeyListener, which replaces any earlier listener.
    if (argView instanceof ComponentHost) {
      ((ComponentHost) argView).A0c(this.keyHandler);
    } else {
      Function3 handler = this.keyHandler;
      View.OnKeyListener listener = new KeyListenerAdapter(handler, 0);
      argView.setOnKeyListener(listener);
    }
    MountedViewRef mountedViewRef = new MountedViewRef(keyListener, 0);
    return new FlowWrapper2(mountedViewRef);
  }

  @Override
  public boolean areEquivalent(Object view, Object model, Object newModel, Object nextModel) {
    // Returns true when the first two arguments differ according to EqualityUtils.areEqual; the
    // other two arguments are ignored.
    return !CommonHelpers.areEqual(view, model);
  }
}
