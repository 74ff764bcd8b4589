/*
 * Holds what a title bar tooltip needs: the context, whether it should show, and the thread view
 * state passed as QrScannerHelper, plus shared default logger, event sink and tracer.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.business.blurimages.plugins.blurimages.titlebartooltip.BlurImagesTitleBarTooltip;

public final class TitleBarTooltipPresenter {
    public final Context context;
    public final boolean shouldShow;
    /**
     * Left null by the constructor and assigned from outside.
     */
    public BlurImagesTitleBarTooltip titleBarTooltip;
    public final QrScannerHelper threadViewState;
    public Object tag;
    public final GatekeeperStore2 logger = GatekeeperDefaults.STORE;
    public final GatekeeperStore eventSink = GatekeeperStore.DEFAULT;
    public final TraceSession3 tracer = TraceSession3.INSTANCE;

    public TitleBarTooltipPresenter(Context context, QrScannerHelper qrScannerHelper, boolean z) {
        this.context = context;
        this.shouldShow = z;
        this.threadViewState = qrScannerHelper;
    }
}
