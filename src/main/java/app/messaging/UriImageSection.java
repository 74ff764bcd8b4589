/*
 * Picks one of three renderings: an image loaded from imageUri with the placeholder, cornerRadius
 * and border; otherwise the placeholder drawable alone; otherwise an empty node. In the last two
 * cases a null border falls back to ComponentBox.EMPTY.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import redex.$StoreFenceHelper;

public final class UriImageSection extends BaseComponent {
  public Uri imageUri;
  public long cornerRadius;
  public Drawable placeholder;
  public ComponentBox border;

  @Override
  public Component2 render(ComponentContext3 ca) {
    Preconditions2.checkIndex(ca, 0);
    Uri myValue = this.imageUri;
    Drawable drawable = this.placeholder;
    // A non-null URI takes priority even when placeholder is null, and the border is passed
    // through unchanged, even when it is null.
    if(myValue != null) {
        long l = this.cornerRadius;
        ComponentBox bt = this.border;
        ImageLoadComponent obj4 = new ImageLoadComponent();
        obj4.uri = myValue;
        obj4.placeholder = drawable;
        obj4.timestamp = l;
        obj4.style = bt;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj4;
    }

    ComponentBox yp = this.border;
    if(drawable != null) {
        return CaptionComponent2.create(drawable, yp == null ? ComponentBox.EMPTY : yp);
    }

    return UiHelpers3.createEmptyNode(yp == null ? ComponentBox.EMPTY : yp);
  }
}
