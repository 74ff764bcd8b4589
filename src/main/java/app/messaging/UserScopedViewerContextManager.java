/*
 * Tracks the viewer context that code runs under for one user. A per-thread stack of pushed
 * contexts sits above a default fixed at construction. createSession pushes a context and returns
 * a handle, clearViewerContext pops one, and getDefaultViewerContext reads the top of the stack or
 * falls back. Direct get and set calls throw.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.base.Objects;

import java.util.List;
import java.util.NoSuchElementException;

public final class UserScopedViewerContextManager implements ConfigHolder27 {
    public SettingsHolder2 viewerContextProvider;
    public String userId;
    public ViewerContext defaultViewerContext;
    public ThreadLocal viewerContextStack;
    public LazyProvider2 loggerProvider;

    @Override
    public ViewerContext getViewerContext() {
        throw CollectionUtils2.unsupported();
    }

    @Override
    public ViewerContext getCachedViewerContext() {
        ViewerContext ViewerContext = this.defaultViewerContext;
        // Returns null when the default context belongs to this manager's user, and the default
        // context only when it belongs to another user.
        if (Objects.equal(ViewerContext.mUserId, this.userId)) {
            return null;
        }

        return ViewerContext;
    }

    @Override
    public ViewerContext getDefaultViewerContext() {
        ViewerContext fallbackViewerContext;
        // These checks only report problems through the logger's error reporters; they never
        // change the returned context.
        if (((Boolean) ViewerContext.sRejectInBlueService.get()).booleanValue() && AppComponents.forContext(AppContextProvider.get()).enabled) {
            String classNameShort = StringResources.getString(984);
            ErrorReporter2 errorReporter = ((EventLoggerProvider) this.loggerProvider.get()).getErrorReporter(classNameShort, 817904728);
            if (errorReporter != null) {
                errorReporter.report();
            }
        }
        if (((Boolean) ViewerContext.sInjectedInBlueService.get()).booleanValue() && AppComponents.forContext(AppContextProvider.get()).enabled) {
            ErrorReporter2 errorReporter2 = ((EventLoggerProvider) this.loggerProvider.get()).getErrorReporter("Code running within a BlueService has erroneously injected a ViewerContext or derived data.", 817895420);
            if (errorReporter2 != null) {
                errorReporter2.report();
            }
        }
        ViewerContextDebugHook debugHook = ViewerContextDebugHook.INSTANCE;
        if (debugHook.isEnabled()) {
            debugHook.reportTo((EventLoggerProvider) this.loggerProvider.get());
        }
        // The top of this thread's stack wins. With an empty stack, a default that belongs to
        // another user is returned as is. For this manager's own user, the live settings context
        // is read instead, and if that now belongs to a different user, the holder is reset and
        // ANONYMOUS_CONTEXT is returned.
        List<ViewerContext> stackForCurrentThread = (List<ViewerContext>) this.viewerContextStack.get();
        if (!stackForCurrentThread.isEmpty()) {
            fallbackViewerContext = stackForCurrentThread.get(stackForCurrentThread.size() - 1);
        } else {
            fallbackViewerContext = this.defaultViewerContext;
            if (Objects.equal(fallbackViewerContext.mUserId, this.userId)) {
                fallbackViewerContext = this.viewerContextProvider.getViewerContext();
                if (!Objects.equal(fallbackViewerContext.mUserId, this.userId)) {
                    this.viewerContextProvider.reset();
                    return ViewerContext.EMPTY;
                }
            }
        }
        return fallbackViewerContext;
    }

    @Override
    public ViewerContext getFallbackViewerContext() {
        return getDefaultViewerContext();
    }

    @Override
    public void setViewerContext(ViewerContext viewerContext) {
        throw CollectionUtils2.unsupported();
    }

    @Override
    public void clearViewerContext() {
        List<ViewerContext> stackForCurrentThread = (List<ViewerContext>) this.viewerContextStack.get();
        // Popping an empty stack throws NoSuchElementException, so every pop must pair with an
        // earlier push on the same thread.
        if (stackForCurrentThread.isEmpty()) {
            throw new NoSuchElementException();
        }
        stackForCurrentThread.remove(stackForCurrentThread.size() - 1);
    }

    @Override
    public ViewerContextScope createSession(ViewerContext ViewerContext) {
        // A null context pushes nothing and returns EMPTY.
        if (ViewerContext == null) {
            return ViewerContextScope.EMPTY;
        }
        ViewerContext currentViewerContextFromProvider = this.viewerContextProvider.getViewerContext();
        ((List) this.viewerContextStack.get()).add(ViewerContext);
        // The push has already happened. A context that is not the same instance as the settings
        // context is only reported, with null user ids shown as "null".
        if (ViewerContext != currentViewerContextFromProvider) {
            String userId = ViewerContext.mUserId;
            String str = userId == null ? "null" : userId;
            String userId2 = currentViewerContextFromProvider.mUserId;
            Assertions.reportMismatch(str, userId2 == null ? "null" : userId2, 817893305, "call to VCMForUserScope.pushViewerContext", false);
        }
        return new ViewerContextScopeHandle(this, ViewerContext);
    }
}
