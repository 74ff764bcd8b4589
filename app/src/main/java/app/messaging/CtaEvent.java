package app.messaging;

import android.os.Bundle;

/**
 * A call-to-action event of an XMA: its action type and the extras that travel with it. A null
 * bundle is replaced by an empty one, so handlers may put their params in it. bundle and extras
 * are the same Bundle.
 */
public final class CtaEvent {
    public final Bundle extras;
    public final Bundle bundle;
    public final Object source;
    public final String actionType;

    public CtaEvent(Bundle extras, Object source, String actionType) {
        this.extras = extras != null ? extras : new Bundle();
        this.bundle = this.extras;
        this.source = source;
        this.actionType = actionType;
    }
}
