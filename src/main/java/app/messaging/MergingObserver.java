/*
 * Feeds emissions from one of two LiveData sources into a LiveDataCombiner, which merges the
 * latest ThreadBannerContext with the latest DataProvider4 and publishes the result with setValue.
 * Kind 0 handles banner-context emissions, and any other kind handles DataProvider4 emissions,
 * reading the other side's current value from the combiner.
 */
package app.messaging;

import androidx.lifecycle.Observer;

public final class MergingObserver implements Observer {
    public final int kind;
    public final Object target;

    public MergingObserver(LiveDataCombiner combiner, int i) {
        this.kind = i;
        this.target = combiner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ThreadBannerContext threadBannerContext = (ThreadBannerContext) obj;
                LiveDataCombiner liveDataCombiner = (LiveDataCombiner) this.target;
                // Merges only while the combiner is active. A null banner context then throws,
                // while the session value read here may still be null.
                if (liveDataCombiner.active) {
                    if (threadBannerContext == null) {
                        Preconditions2.checkValueNotNull(threadBannerContext);
                        throw ExceptionFactory.createAndThrow();
                    }
                    DataProvider4 d4 = (DataProvider4) liveDataCombiner.sessionLive.getValue();
                    liveDataCombiner.setValue(liveDataCombiner.merger.merge(threadBannerContext, d4));
                    break;
                } else {
                    break;
                }
            default:
                DataProvider4 d42 = (DataProvider4) obj;
                LiveDataCombiner liveDataCombiner2 = (LiveDataCombiner) this.target;
                // Merges only after both threadReady and sessionReady are set; the banner context
                // read from threadLive is not checked for null.
                if (liveDataCombiner2.threadReady && liveDataCombiner2.sessionReady) {
                    ThreadBannerContext threadBannerContext2 = (ThreadBannerContext) liveDataCombiner2.threadLive.getValue();
                    Preconditions2.checkValueNotNull(d42);
                    liveDataCombiner2.setValue(liveDataCombiner2.merger.merge(threadBannerContext2, d42));
                    break;
                } else {
                    break;
                }
        }
    }
}
