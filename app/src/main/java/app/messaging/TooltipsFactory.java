/*
 * Builds a TitleBarTooltipPresenter, accepting only the registry name "Tooltips"; any other name
 * throws from MessagingUtils2.invalidRegistryName.
 */
package app.messaging;

import android.content.Context;

public final class TooltipsFactory {
    public final TitleBarTooltipPresenter tooltip;

    public TooltipsFactory(Context context, QrScannerHelper qrScannerHelper, String str, boolean z) {
        if (!str.equals("Tooltips")) {
            throw MessagingUtils2.invalidRegistryName(str);
        }
        this.tooltip = new TitleBarTooltipPresenter(context, qrScannerHelper, z);
    }
}
