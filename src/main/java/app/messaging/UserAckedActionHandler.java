/*
 * Tells the server that the user acknowledged a promotion. For each UserAckedAction, it starts an
 * asynchronous service operation carrying the promotion config's key. It then attaches a callback
 * that runs on the injected executor once the operation's future completes. All other actions are
 * ignored.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.zero.sdk.fb4a.statusupdate.notifyserver.NotifyServerUserAckedParams;

public final class UserAckedActionHandler implements ActionHandler {
    public final ActionDependencies dependencies;

    public UserAckedActionHandler(ActionDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void onAction(ActionDispatcher dispatcher, Object action) {
        StoreAction storeAction = (StoreAction) action;
        if (storeAction instanceof UserAckedAction) {
            UserAckedAction userAckedAction = (UserAckedAction) storeAction;
            ActionDependencies dependencies = this.dependencies;
            PromotionConfig config = userAckedAction.config;
            // Holds the store dispatcher and this handler; it is passed into the ack callback
            // below.
            AckResultCallback callback = new AckResultCallback(dispatcher, this);
            BlueServiceProvider provider = (BlueServiceProvider) dependencies.blueServiceProvider.get();
            FbUserSession userSession = dependencies.session;
            String promotionId = config.key;
            NotifyServerUserAckedParams params = new NotifyServerUserAckedParams();
            // The config key is the only payload sent, and the same id is handed to the callback.
            params.A00 = promotionId;
            Bundle bundle = AppHelpers.newBundle();
            bundle.putParcelable("notifyServerUserAckedParams", params);
            String methodName = OperationNames.lookupString(700);
            BlueServiceOperationFactory factory = (BlueServiceOperationFactory) provider.factoryProvider.get();
            OperationFuture future = FutureConverter.convert(OperationExecutor.execute(bundle, userSession, CallerContext.fromClass(BlueServiceProvider.class), factory, methodName, -191782956), true);
            AckCallback ackCallback = new AckCallback(callback, dependencies, promotionId, 2);
            // The callback is registered after the operation has started, and it runs on
            // dependencies.executor.
            FutureCallbacks.addCallback(dependencies.executor, ackCallback, future);
        }
    }
}
