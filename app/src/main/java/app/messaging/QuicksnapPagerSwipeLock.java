/*
 * Drives ViewPager2.setUserInputEnabled from keyboard events. Each event passes true only when
 * the state is not OPENED and swipeDisabledProvider returns false. onReset passes the negation of
 * that provider.
 */
package app.messaging;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;

public final class QuicksnapPagerSwipeLock implements SoftInputListener2 {
    public Function0 swipeDisabledProvider;
    public Function0 pagerProvider;

    @Override
    public void onHeightChanged(int i) {
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onReset() {
        ViewPager2 viewPager2 = (ViewPager2) this.pagerProvider.invoke();
        if (viewPager2 != null) {
            viewPager2.setUserInputEnabled(!ProviderFactory.invokeBoolean(this.swipeDisabledProvider));
        }
    }

    @Override
    public void onEvent(SoftInputEvent softInputEvent) {
        ViewPager2 viewPager2 = (ViewPager2) this.pagerProvider.invoke();
        if (viewPager2 != null) {
            boolean z = false;
            // An OPENED state always passes false, whatever the provider returns; a missing pager
            // skips the call entirely.
            if (softInputEvent.state != LazyMode.OPENED) {
                if (!ProviderFactory.invokeBoolean(this.swipeDisabledProvider)) {
                    z = true;
                }
            }
            viewPager2.setUserInputEnabled(z);
        }
    }

    @Override
    public void destroy() {
    }
}
