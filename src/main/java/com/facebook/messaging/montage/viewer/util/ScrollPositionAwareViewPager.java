/*
 * Extends BaseViewPager with two constructors that reject a null context and a single override of
 * A0Q.
 */
package com.facebook.messaging.montage.viewer.util;

import X.BaseViewPager;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/*
 * A ViewPager that reports the scroll position again when the current item is set to the
 * page already shown without smooth scrolling.
 */
public final class ScrollPositionAwareViewPager extends BaseViewPager {
  public ScrollPositionAwareViewPager(Context context) {
    super(context);
    Preconditions2.checkNotNull(context);
  }

  public ScrollPositionAwareViewPager(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Preconditions2.checkNotNull(context);
  }

  @Override
  public final void A0Q(int i, boolean z) {
    // The comparison must run before super.A0Q, which may change the current item it reads.
    boolean samePage = MessagingHelpers2.matches(i, ((ViewPager) this).getCurrentItem());
    super.A0Q(i, z);
    if (samePage && !z) {
      // Only a jump without smooth scrolling to the page already shown gets this extra A0O call,
      // with zero offsets for page i.
      A0O(i, 0.0f, 0);
    }
  }
}
