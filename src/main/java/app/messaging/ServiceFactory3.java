/*
 * A Supplier whose get builds or looks up one object chosen by kind, with context as its input.
 * The context can be a Context, a session, a ServiceGraph or one of several reference holders, and
 * the cast each kind applies must match what was passed in. Kind 13 assembles a ServiceGraph and
 * gives it a ConfigProvider backed by a kind 14 factory over that same graph, which later reads
 * the graph's context back. Kind 0, and any kind without its own case, fall through to service
 * locator lookups.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ServiceFactory3 implements Supplier2 {
    public final int kind;
    public final Object context;

    @NeverInline
    public ServiceFactory3(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Every branch stores context the same way, so this constructor matches the Object one apart
     * from its parameter type.
     */
    public ServiceFactory3(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            case 19:
            case 20:
            case 21:
                this.context = context;
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Any kind without a case here, such as 2 to 5, 8 or 24, returns the 131992 lookup.
            default:
                return ServiceLocator5.get(131992);
            case 0:
                // Kind 0 leaves the switch and ends in the context-based lookup below.
                break;
            case 1:
                return ServiceLocator5.get(197522);
            case 6:
            case 7:
                return ServiceLocator5.get(132011);
            case 9:
                // Requires context to be an FbUserSessionImpl and returns its value field.
                return ((FbUserSessionImpl) ((FbUserSession) this.context)).value;
            case 10:
                return ContextHelper.get((Context) this.context);
            case 11:
            case 12:
                return new ContextHolder((Context) this.context);
            case 13:
                Context context = (Context) this.context;
                ServiceGraph instance = new ServiceGraph();
                instance.primaryConfig = (PrimaryConfig) ServiceLocator6.get(197315);
                instance.repository = ComponentLocator.get(132747);
                instance.gating = new PaymentsGatingUtil();
                instance.cache = ComponentLocator.get(132645);
                instance.store = ComponentLocator.get(197208);
                instance.bucket = AppUtils.createFourthBucket();
                instance.context = context;
                instance.alertBuilder = AlertBuilderFactory.create(context);
                instance.configProvider = new ConfigProvider4(new ServiceFactory3(instance, 14));
                // store fence so the fields are visible before the object is handed out
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return instance;
            case 14:
                Context context2 = ((ServiceGraph) this.context).context;
                return new BucketService(context2);
            case 15:
                return new CardFormFlowHandler((Context) this.context);
            case 16:
                return new ViewService((Context) this.context);
            case 17:
                return ComponentLocator2.get(((ComponentRef) this.context).ref, 197270);
            case 18:
                return ResultWrapper.get(((ResultHolderE) this.context).context, 1, 197490);
            case 19:
                return ResultWrapper.get((Context) this.context, 1, 197436);
            case 20:
                Context context3 = (Context) this.context;
                Preconditions2.checkArgumentNotNull(context3);
                return ComponentLocator2.get(context3, 197436);
            case 21:
                return ComponentLocator2.get((Context) this.context, 197481);
            case 22:
                return ComponentLocator2.get(((ContextRef) this.context).context, 213156);
            case 23:
                Context context4 = ((ContextRef2) this.context).context;
                // getClass throws NullPointerException when the holder's context is null, so the
                // lookup is never reached with null.
                context4.getClass();
                return ComponentLocator2.get(context4, 213156);
        }
        // Reached only for kind 0, because that is the only case that breaks out of the switch.
        return ServiceLocator5.getWithContext((Context) this.context, 213220);
    }
}
