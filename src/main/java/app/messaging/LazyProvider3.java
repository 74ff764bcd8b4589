/*
 * Returns an object chosen by type, either a cached one or one built fresh. Type 0 caches a
 * ContextStore for the context, type 1 caches a CallViewModel, type 2 builds a new ConfigHolder on
 * every call, and any other type binds a template. provide() and get() are the same entry point.
 * The fields arg0 and arg1 change meaning with the type: for some types they hold inputs, and for
 * others they hold the cached result.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class LazyProvider3 implements Provider4, ReactionsConfig, Supplier2 {
    public final Object context;
    public Object arg0;
    public Object arg1;
    public final int type;

    /**
     * The arguments are stored shifted: arg0 becomes context, arg1 goes into arg0, and arg2 goes
     * into arg1.
     */
    public LazyProvider3(int type, Object arg0, Object arg1, Object arg2) {
        this.type = type;
        this.arg1 = arg2;
        this.context = arg0;
        this.arg0 = arg1;
    }

    public LazyProvider3(Context context, SessionArgs sessionArgs) {
        this.type = 1;
        this.arg0 = sessionArgs;
        this.context = context;
    }

    public LazyProvider3(Context context, CachedHolder cachedHolder) {
        this.type = 0;
        this.arg1 = cachedHolder;
        this.context = context;
    }

    @NeverInline
    public CallViewModel getOrCreateOverlay() {
        CallViewModel callViewModel = (CallViewModel) this.arg1;
        if (callViewModel == null) {
            SessionArgs sessionArgs = (SessionArgs) this.arg0;
            String key = ArgHelper.extractKey(sessionArgs);
            FbUserSession session = sessionArgs.session;
            Context context = (Context) this.context;
            callViewModel = new CallViewModel(context, session, key);
            this.arg1 = callViewModel;
        }
        return callViewModel;
    }

    @Override
    public Object provide() {
        return get();
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                if (this.arg0 == null) {
                    this.arg0 = new ContextStore((Context) this.context);
                }
                return this.arg0;
            case 1:
                return getOrCreateOverlay();
            case 2:
                ConfigHolder configHolder = new ConfigHolder();
                configHolder.feature = MessagingUtils.getFeature16431();
                configHolder.wrapper = new CacheWrapper(ArgChecker.createCache((TitleProvider) this.arg0));
                // The volatile write orders the configHolder field stores before the holder is
                // returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return configHolder;
            default:
                // For this type, arg0 must hold a GarvoriaTemplate and arg1 a GarvoriaContext.
                return HandlerHolder5.bindTemplate((GarvoriaTemplate) this.arg0, (GarvoriaContext) this.arg1, 32);
        }
    }
}
