package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

// Fields:
//   userSession: FbUserSession
//   pages1: ServiceLocator7
//   pages2: ServiceLocator7
//   pages3: ServiceLocator7
//   context: Context
//   provider: ExtensionProvider
//   callerContext: CallerContext
//   flag: boolean
//   lazy: LazyValue4

public final class ContextSessionHolder {
    /**
     * Three separate ServiceLocator7 fields; all references start null and flag starts false until
     * callers assign them.
     */
    public Context context;
    public ServiceLocator7 pages1;
    public ServiceLocator7 pages2;
    public ServiceLocator7 pages3;
    public FbUserSession userSession;
    public ExtensionProvider provider;
    public CallerContext callerContext;
    public boolean flag;
    public LazyValue4 lazy;
}
