/*
 * Specializes EnumAdapterBase for SipStatus by passing its class; adds no other behaviour.
 */
package app.messaging;

import com.facebook.portal.sip.ipc.SipStatus;

public final class SipStatusEnumAdapter extends EnumAdapterBase {
    public SipStatusEnumAdapter() {
        super(SipStatus.class);
    }
}
