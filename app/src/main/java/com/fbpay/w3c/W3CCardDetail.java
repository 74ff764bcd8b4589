/*
 * A saved payment card as the autofill flow lists it: the card's details (A00) and its device
 * binding, in the order the constructor takes them: whether its capabilities list is empty (null
 * when it has none), the latest bound device ("" when none), the binding's status, id and type,
 * and whether the card is bound to this device.
 */
package com.fbpay.w3c;

public final class W3CCardDetail {
    public final CardDetails A00;
    public final Boolean capabilitiesEmpty;
    public final String latestBoundDevice;
    public final String bindingStatus;
    public final String bindingId;
    public final String bindingType;
    public final boolean deviceBound;

    public W3CCardDetail(CardDetails details, Boolean capabilitiesEmpty, String latestBoundDevice, String bindingStatus,
            String bindingId, String bindingType, boolean deviceBound) {
        this.A00 = details;
        this.capabilitiesEmpty = capabilitiesEmpty;
        this.latestBoundDevice = latestBoundDevice;
        this.bindingStatus = bindingStatus;
        this.bindingId = bindingId;
        this.bindingType = bindingType;
        this.deviceBound = deviceBound;
    }
}
