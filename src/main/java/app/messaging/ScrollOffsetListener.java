/*
 * Records each new scroll value i3 in a ScrollLock. Unless the value stays within the measured
 * bound, it then recomputes the RecyclerTarget's measurement from the largest value held by any of
 * the target's locks. Lock values are read and written under each lock's monitor, and the
 * recompute holds the target's monitor.
 */
package app.messaging;

import android.view.View;

import java.util.List;

public final class ScrollOffsetListener implements ScrollListener2 {
    public final /* synthetic */ ScrollLock lock;
    public final /* synthetic */ RecyclerTarget target;

    @Override
    public final void onScrollChanged(int orientation, int i2, int i3, boolean z) {
        ScrollLock scrollLock = this.lock;
        int i;
        synchronized (scrollLock) {
            i = scrollLock.A00;
        }
        if (i != i3) {
            synchronized (scrollLock) {
                scrollLock.A00 = i3;
            }
            RecyclerTarget recyclerTarget = this.target;
            int i4 = RecyclerTarget.A1N;
            MeasureResult measureResult = recyclerTarget.A1K;
            if (measureResult != null) {
                // CVl() chooses the bound: the measure result's A00 when it returns 0, and A01
                // otherwise. A bound of -1 skips the early return; with a bound of 80, a new value
                // of 75 returns, and 90 goes on.
                int i5 = recyclerTarget.A0b.CVl() == 0 ? measureResult.A00 : measureResult.A01;
                if (i5 != -1) {
                    int i6;
                    synchronized (scrollLock) {
                        i6 = scrollLock.A00;
                    }
                    if (i6 <= i5) {
                        return;
                    }
                }
            }
            synchronized (recyclerTarget) {
                MeasureResult measureResult2 = recyclerTarget.A1K;
                if (!(measureResult2 == null || recyclerTarget.A0w)) {
                    List list = recyclerTarget.A0o;
                    int size = list.size();
                    int i7 = 0;
                    // Takes the largest A00 over every lock in A0o, starting from 0; lock values
                    // 40, 75 and 60 give 75.
                    for (int i8 = 0; i8 < size; i8++) {
                        ScrollLock scrollLock2 = (ScrollLock) list.get(i8);
                        synchronized (scrollLock2) {
                            i = scrollLock2.A00;
                        }
                        if (i > i7) {
                            i7 = i;
                        }
                    }
                    // Only a changed maximum calls ABJ, and its result is clamped to at least 1
                    // before it goes into A04.
                    if (i7 != measureResult2.A00) {
                        int max = Math.max(recyclerTarget.A0b.ABJ(View.MeasureSpec.getSize(recyclerTarget.A06), View.MeasureSpec.getSize(recyclerTarget.A05), i2, i7), 1);
                        measureResult2.A00 = i7;
                        recyclerTarget.A04 = max;
                    }
                }
                // Runs on every path past the early return, even with no measure result or with
                // A0w set.
                RecyclerTarget.A0O(recyclerTarget);
            }
        }
    }

    public ScrollOffsetListener(ScrollLock scrollLock1, RecyclerTarget recyclerTarget1) {
        this.lock = scrollLock1;
        this.target = recyclerTarget1;
    }
}
