/*
 * On each change, sets the ViewPager2 field A0A and the A09 field of its A08 member to true.
 */
package app.messaging;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPager2ScrollCallback extends NoOpSignalAdapter {
    public final ViewPager2 viewPager;

    public ViewPager2ScrollCallback(ViewPager2 event) {
        this.viewPager = event;
    }

    @Override
    public void onChanged() {
        ViewPager2 viewPager2 = this.viewPager;
        viewPager2.A0A = true;
        viewPager2.A08.A09 = true;
    }
}
