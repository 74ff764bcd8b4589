/*
 * Extends BaseViewPager with constructors that reject a null context. A0L and A0Q only delegate to
 * the superclass, while attach and detach are each wrapped in a TraceLogger2 begin/end pair.
 */
package com.facebook.messaging.montage.viewer.util;

import X.BaseViewPager;
import app.messaging.Preconditions2;
import app.messaging.TraceLogger2;

import android.content.Context;
import android.util.AttributeSet;

public final class StoriesRTLViewPager extends BaseViewPager {
  public StoriesRTLViewPager(Context context) {
    super(context);
    Preconditions2.checkNotNull(context);
  }

  public StoriesRTLViewPager(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Preconditions2.checkNotNull(context);
  }

  @Override
  public final void A0L(int i) {
    super.A0L(i);
  }

  @Override
  public final void A0Q(int i, boolean z) {
    super.A0Q(i, z);
  }

  @Override
  public final void onAttachedToWindow() {
    // The token from begin must be handed to end so the traced span closes, even though the ids
    // passed to begin and end differ.
    int token = TraceLogger2.begin(1284704605);
    super.onAttachedToWindow();
    TraceLogger2.end(1438765423, token);
  }

  @Override
  public final void onDetachedFromWindow() {
    int token = TraceLogger2.begin(-284386369);
    super.onDetachedFromWindow();
    TraceLogger2.end(-1122347224, token);
  }
}
