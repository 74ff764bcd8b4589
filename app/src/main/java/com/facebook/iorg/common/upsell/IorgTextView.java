/*
 * Sets a text view's content from a string resource named in its XML attributes. Both
 * attribute-taking constructors read the first entry of the StyleableAttrs.IORG_TEXT_VIEW set
 * after the superclass has applied the standard attributes, so this resource, when present,
 * replaces any text set another way.
 */
package com.facebook.iorg.common.upsell;

import app.messaging.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A {@link TextView} whose text can be set from a string resource given in its styled attributes.
 */
public class IorgTextView extends TextView {

  public IorgTextView(Context context) {
    super(context);
  }

  public IorgTextView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.IORG_TEXT_VIEW);
    // getResourceId returns the default 0 when the attribute is missing, and the check below uses
    // that 0 to keep whatever text the superclass already set.
    int iorgTextResId = typedArray.getResourceId(0, 0);
    typedArray.recycle();

    if (iorgTextResId != 0) {
      setText(context.getText(iorgTextResId));
    }
  }

  public IorgTextView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);

    // Same lookup as the two-argument constructor; defStyle is passed only to the superclass.
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.IORG_TEXT_VIEW);
    int iorgTextResId = typedArray.getResourceId(0, 0);
    typedArray.recycle();

    if (iorgTextResId != 0) {
      setText(context.getText(iorgTextResId));
    }
  }
}
