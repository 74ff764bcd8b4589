/*
 * TextView that, when inflated with XML attributes, resolves four resource-id attributes to text
 * and applies them as content description, hint, IME action label and text. The constructors that
 * receive an AttributeSet call applyStyledAttributes after the superclass constructor, so these
 * values win over what TextView itself read. The context-only constructor applies nothing.
 */
package com.facebook.smartcapture.ui;

import app.messaging.Preconditions2;
import app.messaging.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class ResourcesTextView extends TextView {
  public ResourcesTextView(Context context) {
    super(context);
  }

  public ResourcesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }

  public ResourcesTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }

  public ResourcesTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }

  private final void applyStyledAttributes(Context context, AttributeSet attrs) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.TEXT_VIEW_ATTRS);
    Preconditions2.checkNotNullValue(attributes);
    // Index 3 of TEXT_VIEW_ATTRS is the content description; an absent attribute gives 0 and that
    // step is skipped.
    int attrResId = attributes.getResourceId(3, 0);
    if (attrResId != 0) {
      setContentDescription((CharSequence) context.getText(attrResId));
    }
    attrResId = attributes.getResourceId(1, 0);
    if (attrResId != 0) {
      setHint((CharSequence) context.getText(attrResId));
    }
    attrResId = attributes.getResourceId(2, 0);
    if (attrResId != 0) {
      // The existing IME action id is kept, so only the label text changes.
      setImeActionLabel((CharSequence) context.getText(attrResId), getImeActionId());
    }
    attrResId = attributes.getResourceId(0, 0);
    if (attrResId != 0) {
      // Text is applied last; each of the four steps runs only when its attribute holds a nonzero
      // resource id.
      setText((CharSequence) context.getText(attrResId));
    }
    attributes.recycle();
  }
}
