/*
 * ProgressBar that, when built with XML attributes, reads one resource-id attribute and uses the
 * referenced text as its content description. Only the constructors that take an AttributeSet
 * apply it, and they do so after the superclass constructor finishes.
 */
package com.facebook.smartcapture.ui;

import app.messaging.Preconditions2;
import app.messaging.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public final class ResourcesProgressBar extends ProgressBar {
  public ResourcesProgressBar(Context context) {
    super(context);
  }

  public ResourcesProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }

  public ResourcesProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }

  public ResourcesProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }

  private final void applyStyledAttributes(Context context, AttributeSet attrs) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.PROGRESS_BAR_ATTRS);
    Preconditions2.checkNotNullValue(attributes);
    // A missing attribute yields 0, which leaves the content description as the base class set it.
    int attrResId = attributes.getResourceId(0, 0);
    if (attrResId != 0) {
      setContentDescription((CharSequence) context.getText(attrResId));
    }
    // Recycled once the single value is read; the array is not touched afterwards.
    attributes.recycle();
  }
}
