package app.messaging;

import android.view.View;

import dalvik.annotation.optimization.NeverInline;

/**
 * Type 0 applies the bound value to the view's scaleX and scaleY; the other
 * types forward the unboxed value to a sink.
 */
public final class ViewScaleConsumer implements ResultListener7 {
  public final int type;
  public final Object target;

  @NeverInline
  public ViewScaleConsumer(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onResultReady(AlphaBinding binding) {
    int i = this.type;
    // Type 1 and every other non-zero type behave identically and need a ValueSink target. Type 0
    // needs a View.
    if (i != 0) {
      if (i != 1) {
        Preconditions2.checkNotNull(binding);
        ((ValueSink) target).accept(CollectionUtils2.unboxValue(binding.value));
        return;
      }
      Preconditions2.checkNotNull(binding);
      ((ValueSink) target).accept(CollectionUtils2.unboxValue(binding.value));
      return;
    }
    Preconditions2.checkNotNull(binding);
    // One value drives both axes, so the view scales uniformly.
    float scale = ComponentFactory2.unboxFloatField(binding);
    View view = (View) target;
    view.setScaleX(scale);
    view.setScaleY(scale);
  }
}
