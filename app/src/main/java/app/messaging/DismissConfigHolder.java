/*
 * Publishes one shared default DismissConfig whose enabled flag is set to true.
 */
package app.messaging;

import com.facebook.messaging.threadview.surfaceoptions.model.DismissConfig;

import redex.$StoreFenceHelper;

public abstract class DismissConfigHolder {
    public static final DismissConfig defaultConfig;

    static {
        DismissConfig dismissConfig = new DismissConfig();
        dismissConfig.dismissible = true;
        // Fields are set before this volatile write and before the publication below; keep that
        // order.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultConfig = dismissConfig;
    }
}
