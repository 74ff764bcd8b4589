/*
 * Result callback that moves subscription outcomes onto the main handler. Success posts a runnable
 * carrying all three state holders, the request and the data. An error posts a runnable with only
 * the first holder. After posting an error, it may log an EDU event for the request's item when
 * its metadata, the error text and a config flag allow.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SubscriptionResultHandler implements ResultCallback {
    public final MutableStateHolder2 callback;
    public final RequestState request;
    public final MutableStateHolder2 successCallback;
    public final MutableStateHolder2 failureCallback;

    @Override
    public void onSuccess(String data){
        CollectionFactory.mainHandler().post(new SuccessRunnable(callback, successCallback, failureCallback, request, data));
    }

    @Override
    public void onError(String error) {
        CollectionFactory.mainHandler().post(new ErrorRunnable(callback));

        ThreadItem item = request.item;
        // Later steps need the item's metadata, so items of other types stop here once the error
        // runnable is posted.
        if (!(item instanceof ContentSubtype))
            return;

        AdminMessageGroup group = (AdminMessageGroup)item;
        if (group == null)
            return;

        EduFeature feature = (EduFeature)group.getMetadata(EduFeatureKey.KEY);
        if (feature == null)
            return;

        long eduRowID = feature.rowId;
        // Only ACCESS_DENIED and one table constant are logged; any other error ends here.
        if (!"ACCESS_DENIED".equals(error) && !StringTable8.getConstant(135).equals(error)){
            return;
        }

        // ACCESS_DENIED maps to event input 1 and the other accepted error to 0.
        int eventTypeCode = ResultWrapper.toEventType("ACCESS_DENIED".equals(error) ? 1 : 0);
        FbUserSession session = request.session;
        // The event is written only when this flag is on in the override config.
        if(CoroutineUtils.isEnabled(MobileConfigProvider.getOverrideConfig(), 72343600205149733L)){
            CacheStore cache = ThreadViewHelper.getInjectedService(session);
            EventLogger12 logEntry = new EventLogger12(cache);
            logEntry.logEvent(eventTypeCode, eduRowID);
        }
    }

    public SubscriptionResultHandler(MutableStateHolder2 callback, MutableStateHolder2 successCallback, MutableStateHolder2 failureCallback, RequestState request){
        this.callback =  callback;
        this.request = request;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

}
