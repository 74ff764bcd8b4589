package app.messaging;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

/** Overscroll EdgeEffect Factory for customizing RecyclerView edge effects. */
public abstract class EdgeEffectFactory {

  /**
   * Returns a {@link ScrollEdgeEffect} for direction 1, which is also stored on the holder, and a
   * plain {@link EdgeEffect} for any other direction.
   *
   * @param view The RecyclerView that this EdgeEffect will be used for
   * @param direction The direction of the overscroll edge
   */
  public EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
    // The cast runs before the direction check. Any subclass other than DefaultEdgeEffectFactory
    // therefore throws ClassCastException for every direction.
    DefaultEdgeEffectFactory factory = (DefaultEdgeEffectFactory) this;
    if (direction != 1) {
      return new EdgeEffect(view.getContext());
    }
    EdgeHolder holder = factory.holder;
    Context context = view.getContext();
    ScrollEdgeEffect effect = new ScrollEdgeEffect(context, holder);
    float f = RecyclerView.A1E;
    // Each direction 1 call replaces the holder's effect, so the holder keeps only the latest one.
    holder.effect = effect;
    return effect;
  }
}
