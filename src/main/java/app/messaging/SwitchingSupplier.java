/*
 * Supplies one of seventeen values on demand, with the kind chosen by the branch number fixed at
 * construction. The context field holds whatever object that branch needs. Most branches ask a
 * service locator for an instance by numeric id, read a feature value, or take a field from the
 * current session. Others return context itself, unwrap another supplier, or build a controller or
 * a cache-file handle. Nothing is cached here, so each get call repeats its lookup or
 * construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import android.content.Context;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.accountswitch.pagereply.PageAccountSwitchActivity;
import com.facebook.messaging.database.threads.MessagesDbContentProvider$Impl;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class SwitchingSupplier implements Supplier2 {
    public final int branch;
    public final Object context;

    @NeverInline
    public SwitchingSupplier(Object context, int branch) {
        this.branch = branch;
        this.context = context;
    }

    @Override
    public Object get() {
        switch (branch) {
            case 0:
                return ServiceLocator5.getInstance(132578);
            case 1:
                return ServiceLocator5.getInstance(132579);
            case 2:
                return ServiceLocator6.getInstance(131925);
            case 3:
                // Returns the captured object unchanged.
                return context;
            case 4: {
                ComponentRegistry registry = MessagingUtils2.getRegistry();
                // Reads the user id from the session resolved through the upload state's injection
                // context.
                return ((FbUserSessionImpl) AppContext2.getSession(((ContactUploadState) context).injectionContext, registry)).userId;
            }
            case 5:
                return InternalHelpers.lookup(16696);
            case 6: {
                // The session is fetched before entering the scope and then becomes the scope that
                // enterScope uses.
                FbUserSession scope = (FbUserSession) ServiceLocator5.getInstance(164437);
                Context context = (Context) this.context;
                // Dependencies below are resolved inside the injection scope
                ServiceLocator5.enterScope(scope);
                ComponentController controller;
                // exitScope runs on both paths. The catch leaves the scope before rethrowing, and
                // the success path leaves it just before returning.
                try {
                    ControllerConfig config = (ControllerConfig) ServiceLocator6.getInstance(213218);
                    ControllerLogger logger = (ControllerLogger) ServiceLocator6.getInstance(180291);
                    ControllerOptions options = new ControllerOptions(0);
                    Executor executor = IteratorUtil.getExecutor(16447);
                    ControllerTracker tracker = (ControllerTracker) ServiceLocator6.getInstance(181067);
                    // reference and context are set after the constructor runs, so the same
                    // context reaches the controller twice.
                    controller = new ComponentController(context, config, options, logger, tracker, null, executor);
                    controller.reference = (MessageRef) ServiceLocator6.getInstance(131411);
                    controller.context = context;
                } catch (Throwable e) {
                    ServiceLocator5.exitScope();
                    throw e;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ServiceLocator5.exitScope();
                return controller;
            }
            case 7: {
                PageAccountSwitchActivity activity = (PageAccountSwitchActivity) this.context;
                return ServiceLocator4.getInstance(activity.injectionContext, 132964);
            }
            case 8:
                return MessagingUtils.getFeatureValue(this.context, 132703);
            case 9:
                return MessagingUtils.getFeatureValue(this.context, 131307);
            case 10: {
                MessagesDbContentProvider$Impl provider = (MessagesDbContentProvider$Impl) this.context;
                return ServiceLocator4.getInstance(MessagesDbContentProvider$Impl.getInjectionContext(provider), 132703);
            }
            case 11: {
                MessagesDbContentProvider$Impl provider = (MessagesDbContentProvider$Impl) this.context;
                return ServiceLocator4.getInstance(MessagesDbContentProvider$Impl.getInjectionContext(provider), 132711);
            }
            case 12: {
                // Delegates to another supplier and throws when it yields null, so this branch
                // never returns null.
                Supplier2 inner = (Supplier2) this.context;
                Object result = inner.get();
                if (result == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                return result;
            }
            case 13: {
                FbUserSessionImpl session = (FbUserSessionImpl) StateUtils.getCurrentSession();
                return session.sessionInfo;
            }
            case 14:
                return MessagingUtils.getFeatureValue(this.context, 229945);
            case 15: {
                // Builds a File for video-performance-tracking.data under the app cache directory.
                // It neither creates nor opens the file.
                File dir = ((Context) this.context).getCacheDir();
                return CollectionFactory.newFile(dir, "video-performance-tracking.data");
            }
            default:
                // Every branch above 15, and any negative branch, gets this locator instance.
                return ServiceLocator5.getInstance(132014);
        }
    }
}
