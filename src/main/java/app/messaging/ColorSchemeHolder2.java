/*
 * Supplies the MigColorScheme for a GarvoriaContext: the static lookup finds a ColorSchemeHolder2
 * attached to that context and uses its colorScheme, falling back to ColorSchemeProvider3.get()
 * when no holder is found or its scheme is null.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSchemeHolder2 implements ColorSchemeSource {
    public DefaultDeviceId threadSummary;
    public Message message;
    public ColorSchemeData data;
    public ViewTouchListener2 paymentInfo;
    public MigColorScheme colorScheme;

    public static final MigColorScheme getColorScheme(GarvoriaContext garvoriaConfig) {
        MigColorScheme migColorScheme;
        ColorSchemeHolder2 holder = (ColorSchemeHolder2) CallbackNotificationFallback.find(garvoriaConfig);
        return (holder == null || (migColorScheme = holder.colorScheme) == null) ? ColorSchemeProvider3.get() : migColorScheme;
    }
}
