/*
 * Holds mutable bounds, measurements and layout state, all left null by either constructor.
 */
package app.messaging;

import android.graphics.Rect;

public final class BoundsHolder implements ComponentLayout {
  public Rect bounds;
  public Disposable2 measurements;
  public ProducerArgs layoutState;

  public BoundsHolder() {}

  public BoundsHolder(int i) {}
}
