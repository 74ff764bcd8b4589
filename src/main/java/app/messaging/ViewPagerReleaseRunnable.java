/*
 * A Runnable that removes one page change listener from one ViewPager when it runs. This lets the
 * removal be posted or deferred instead of being done inline.
 */
package app.messaging;

import androidx.viewpager.widget.ViewPager;

import dalvik.annotation.optimization.NeverInline;

public final class ViewPagerReleaseRunnable implements Runnable {
    public static final String __redex_internal_original_name = "IncrementalMountHelper$ViewPagerListener$release$1";
    public final ViewPagerListener listener;
    public final ViewPager viewPager;

    @NeverInline
    public ViewPagerReleaseRunnable(ViewPager viewPager, ViewPagerListener viewPagerListener) {
        this.viewPager = viewPager;
        this.listener = viewPagerListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.viewPager.removeOnPageChangeListener(this.listener);
    }
}
