/*
 * Selects one of two native header-field lists by a variant code fixed at construction, so each
 * feature class can hold a HeaderFieldsSource for its own list.
 */
package app.messaging;

import com.facebook.lightweightchannelcheck.mca.MailboxLightweightChannelCheckJNI;
import com.facebook.minosmanager.mca.MailboxMinosManagerJNI;

import java.util.List;

public final class HeaderFieldsProvider extends HeaderFieldsSource {
    public final int variant;

    public HeaderFieldsProvider(final int variant) {
        super();
        this.variant = variant;
    }

    /**
     * Variant 0 reads the lightweight channel check list and variant 1 the Minos manager list; any
     * other code yields null.
     */
    @Override
    public List getHeaderFields() {
        switch (this.variant) {
            case 0:
                return MailboxLightweightChannelCheckJNI.getHeaderFields();
            case 1:
                return MailboxMinosManagerJNI.getHeaderFields();
            default:
                return null;
        }
    }
}
