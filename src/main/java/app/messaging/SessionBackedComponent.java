/*
 * Builds session-backed layout output with no style and SessionMeasure sizing, with content from
 * SessionModel and a click handler that captures the user session alongside this component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SessionBackedComponent extends BaseComponent2 {
    public MigColorScheme colorScheme;
    public FbUserSession session;
    public SessionStateModel state;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        return ViewUtils2.createRowState(null, SessionMeasure.INSTANCE, ExecutorHolder4.buildComponent(dispatcher4, ExecutorHolder4.createArgsWithDefault(SessionModel.INSTANCE, null, false), ClickFactory.createClick(this.session, this, 50)));
    }
}
