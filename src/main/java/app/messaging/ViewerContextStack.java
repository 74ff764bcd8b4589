/*
 * Gives each thread its own ArrayList of viewer contexts, created on the first get(). The manager
 * uses it as a push/pop stack.
 */
package app.messaging;

import java.util.ArrayList;

public final class ViewerContextStack extends ThreadLocal {
    public final UserScopedViewerContextManager scopeOwner;

    public ViewerContextStack(final UserScopedViewerContextManager viewercontextmanagerforuserscope) {
        scopeOwner = viewercontextmanagerforuserscope;
    }

    @Override
    public Object initialValue() {
        return new ArrayList();
    }
}
