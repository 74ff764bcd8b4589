package app.messaging;

import com.facebook.bugreporter.activity.chooser.ChooserOption;

/**
 * Fields:
 *   option: ChooserOption
 *   listener: ClickListener8
 */
public final class ChooserOptionHolder {
    /**
     * Both start null; the listener is only stored here, not registered.
     */
    public ChooserOption option;
    public ClickListener8 listener;
}
