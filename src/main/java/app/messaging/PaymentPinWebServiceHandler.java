/*
 * Routes each PIN operation to PaymentPinService, pairing the request's session id with one helper
 * and, for some operations, a Parcelable read from the request extras. Operations that write call
 * invoke and return OperationResult.A00; those that read call invokeForResult and wrap the
 * returned value.
 */
package app.messaging;

import android.os.Parcelable;

import com.facebook.fbservice.service.OperationResult;

import redex.$StoreFenceHelper;

public final class PaymentPinWebServiceHandler extends PaymentHandlerBase {
    /**
     * setPinParamsHelper serves setPin, clearPinHelper serves fetchPin, updatePinHelper serves
     * updatePin, setPinHelper serves getPinStatus, deletePinHelper serves deletePin and
     * getPinHelper serves getPinData.
     */
    public final PaymentPinService service;
    public final PinSetHelper setPinHelper;
    public final PinUpdateHelper updatePinHelper;
    public final PinInfoHelper getPinHelper;
    public final PinClearHelper clearPinHelper;
    public final PinParamsHelper setPinParamsHelper;
    public final PinDeleteHelper deletePinHelper;

    /**
     * The service and two helpers come from ServiceLocator6 and the other four helpers are
     * constructed directly; all stay fixed for the handler's lifetime.
     */
    public PaymentPinWebServiceHandler() {
        super();
        String handlerName = "PaymentPinWebServiceHandler";
        this.handlerName = handlerName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PaymentPinService service = (PaymentPinService) ServiceLocator6.getService(131682);
        PinSetHelper setPinHelper = (PinSetHelper) ServiceLocator6.getService(197348);
        PinUpdateHelper updatePinHelper = new PinUpdateHelper();
        PinInfoHelper getPinHelper = (PinInfoHelper) ServiceLocator6.getService(197349);
        PinClearHelper clearPinHelper = new PinClearHelper();
        PinParamsHelper setPinParamsHelper = new PinParamsHelper();
        PinDeleteHelper deletePinHelper = new PinDeleteHelper();

        this.service = service;
        this.setPinHelper = setPinHelper;
        this.updatePinHelper = updatePinHelper;
        this.getPinHelper = getPinHelper;
        this.clearPinHelper = clearPinHelper;
        this.setPinParamsHelper = setPinParamsHelper;
        this.deletePinHelper = deletePinHelper;
    }

    /**
     * Sends the extras Parcelable with setPinParamsHelper; a missing key gives null, which is
     * passed on as is.
     */
    @Override
    public OperationResult setPin(OperationRunner operationRunner, OperationParams operationParams) {
        String key = StringTable8.getConstant(699);
        Parcelable parcelable = operationParams.extras.getParcelable(key);
        String sessionId = operationParams.sessionId;
        this.service.invoke(sessionId, this.setPinParamsHelper, parcelable);
        return OperationResult.A00;
    }

    /**
     * Calls invokeForResult with clearPinHelper and the extras Parcelable, casts the reply to
     * String and wraps it with a null second argument; a non-String reply throws
     * ClassCastException.
     */
    @Override
    public OperationResult fetchPin(OperationRunner operationRunner, OperationParams operationParams) {
        String key = StringTable13.getStringByIndex(1227);
        Parcelable parcelable = operationParams.extras.getParcelable(key);
        String sessionId = operationParams.sessionId;
        PaymentPinService service = this.service;
        PinClearHelper helper = this.clearPinHelper;
        String result = (String) service.invokeForResult(sessionId, helper, null, parcelable);
        return new OperationResult(result, null);
    }

    /**
     * Same shape as setPin but with updatePinHelper and a different extras key.
     */
    @Override
    public OperationResult updatePin(OperationRunner operationRunner, OperationParams operationParams) {
        String key = StringTable8.getConstant(474);
        Parcelable parcelable = operationParams.extras.getParcelable(key);
        String sessionId = operationParams.sessionId;
        this.service.invoke(sessionId, this.updatePinHelper, parcelable);
        return OperationResult.A00;
    }

    /**
     * Uses setPinHelper with no Parcelable and wraps whatever invokeForResult returns through
     * OperationResult.A04.
     */
    @Override
    public OperationResult getPinStatus(OperationRunner operationRunner, OperationParams operationParams) {
        String sessionId = operationParams.sessionId;
        PaymentPinService service = this.service;
        PinSetHelper helper = this.setPinHelper;
        OperationResult operationResult = OperationResult.A04(service.invokeForResult(sessionId, helper, null, null));
        return operationResult;
    }

    /**
     * Needs only the session id; deletePinHelper is the only other argument sent.
     */
    @Override
    public OperationResult deletePin(OperationRunner operationRunner, OperationParams operationParams) {
        String sessionId = operationParams.sessionId;
        this.service.invoke(sessionId, this.deletePinHelper, null);
        return OperationResult.A00;
    }

    /**
     * Mirrors getPinStatus but queries through getPinHelper.
     */
    @Override
    public OperationResult getPinData(OperationRunner operationRunner, OperationParams operationParams) {
        String sessionId = operationParams.sessionId;
        PaymentPinService service = this.service;
        PinInfoHelper helper = this.getPinHelper;
        OperationResult operationResult = OperationResult.A04(service.invokeForResult(sessionId, helper, null, null));
        return operationResult;
    }
}
