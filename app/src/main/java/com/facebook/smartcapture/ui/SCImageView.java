/*
 * ImageView that routes each nonzero image resource id, whether read from XML attribute index 0 or
 * passed to setImageResource directly, through DrawableLoader with the current theme. If that
 * loader throws, the platform setImageResource resolves the id instead. XML-built instances read
 * the attribute after the superclass constructor, passing defStyleAttr so style defaults apply.
 */
package com.facebook.smartcapture.ui;

import app.messaging.DrawableLoader;
import app.messaging.Preconditions2;
import app.messaging.StyleableAttrs;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class SCImageView extends ImageView {
  public SCImageView(Context context) {
    super(context);
  }

  public SCImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyImageAttributes(context, attrs, 0);
  }

  public SCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyImageAttributes(context, attrs, defStyleAttr);
  }

  public SCImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyImageAttributes(context, attrs, defStyleAttr);
  }

  private final void applyImageAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    // With null attrs there is nothing to read, so no image is set.
    if (attrs != null) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.IMAGE_VIEW_ATTRS, defStyleAttr, 0);
      Preconditions2.checkNotNullValue(attributes);
      try {
        // A missing attribute gives 0, which the override below ignores.
        setImageResource(attributes.getResourceId(0, 0));
      } finally {
        attributes.recycle();
      }
    }
  }

  @Override
  public void setImageResource(int resId) {
    // A zero id is ignored entirely, so the current image is kept rather than cleared.
    if (resId != 0) {
      try {
        Resources resources = getResources();
        setImageDrawable(DrawableLoader.loadDrawable(getContext().getTheme(), resources, resId));
      } catch (Exception ignored) {
        // Any exception from the themed loader is swallowed and the base implementation handles
        // the id.
        super.setImageResource(resId);
      }
    }
  }
}
