/*
 * Turns a KeyVerificationStateSpec row model into an E2eeVerificationComponent. The component
 * carries the user session and the spec itself as its verification state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContextable;

public final class KeyVerificationStateLayoutCreator implements ComponentFactory14, CallerContextable {
    public KeyVerificationStateLayoutCreator() {}

    @Override
    public Class getModelClass() { return KeyVerificationStateSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        // Any other RowComponent fails at this cast with a ClassCastException before the session
        // and spec checks run.
        KeyVerificationStateSpec spec = (KeyVerificationStateSpec) input;
        Preconditions2.checkSessionNotNull(userSession);
        Preconditions2.checkNotNull(spec);

        E2eeVerificationComponent component = new E2eeVerificationComponent();
        component.userSession = userSession;
        component.verificationState = spec;
        return component;
    }

    public KeyVerificationStateLayoutCreator(int i) {}
}
