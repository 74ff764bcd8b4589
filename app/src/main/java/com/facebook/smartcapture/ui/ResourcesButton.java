/*
 * Button that, when inflated with XML attributes, reads four resource-id attributes and applies
 * the referenced text as content description, hint, IME action label and text. Each constructor
 * that takes an AttributeSet runs applyStyledAttributes after the superclass constructor, so these
 * values replace anything the base Button set from the same XML. The context-only constructor
 * skips it.
 */
package com.facebook.smartcapture.ui;

import app.messaging.Preconditions2;
import app.messaging.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

public final class ResourcesButton extends Button {
  public ResourcesButton(Context context) {
    super(context);
  }

  public ResourcesButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyStyledAttributes(context, attrs);
  }

  public ResourcesButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyStyledAttributes(context, attrs);
  }

  public ResourcesButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyStyledAttributes(context, attrs);
  }

  private final void applyStyledAttributes(Context context, AttributeSet attrs) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.BUTTON_ATTRS);
    Preconditions2.checkNotNullValue(attributes);
    // getResourceId returns 0 when the attribute is absent, and 0 means leave that property as it
    // is. Index 3 of BUTTON_ATTRS drives the content description.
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
      // Keeps the current IME action id and replaces only its label.
      setImeActionLabel((CharSequence) context.getText(attrResId), getImeActionId());
    }
    attrResId = attributes.getResourceId(0, 0);
    if (attrResId != 0) {
      setText((CharSequence) context.getText(attrResId));
    }
    // Returns the TypedArray to the pool; it must not be read after this.
    attributes.recycle();
  }
}
