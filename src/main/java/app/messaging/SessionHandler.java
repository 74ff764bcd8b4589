/*
 * Wraps the context's registry and session, together with two helpers held by the handler, into an
 * IabDeferredAction and returns it for every non-null context. Both helpers are built in the
 * no-argument constructor: the factory from ServiceFactory2.create(62), and the invoker as a
 * MultiFunctionAdapter over the default type token.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SessionHandler implements BrowserExtensionFactory {

    public Function0 sessionFactory;

    public Function4 sessionInvoker;

    public SessionHandler() {
        ServiceFactory2 factory = ServiceFactory2.create(62);
        IabTypeToken typeToken = IabStaticHolder.DEFAULT_TOKEN;
        MultiFunctionAdapter multiFunctionAdapter =
                new MultiFunctionAdapter(typeToken, 1);
        this.sessionFactory = factory;
        this.sessionInvoker = multiFunctionAdapter;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        IabRegistry registry = extensionContext.registry;
        BrowserSession session = extensionContext.session;
        Function0 function0 = this.sessionFactory;
        Function4 bumperVisibilityCallback = this.sessionInvoker;
        // Checks all four values together, including the two helper fields that the int
        // constructor leaves unset.
        TraceUtils.checkFourNotNull(registry, session, function0, bumperVisibilityCallback);
        IabDeferredAction deferredAction = new IabDeferredAction();
        deferredAction.registry = registry;
        deferredAction.session = session;
        deferredAction.factory = function0;
        deferredAction.invoker = bumperVisibilityCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A new action is built per call, so sessions never share one.
        return deferredAction;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public SessionHandler(int i) {}
}
