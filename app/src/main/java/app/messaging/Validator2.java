/*
 * validate returns a Component2 given an input Component2 plus the session, contexts,
 * ActionParams, a raw List and an index, and isValid is a boolean check on the session and a
 * ComponentContextRef.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public interface Validator2 {
    Component2 validate(FbUserSession fbUserSession, Component2 component, ComponentContext7 componentContext, ActionParams actionParams, ComponentContextRef componentContextRef, List list, int index);

    boolean isValid(FbUserSession fbUserSession, ComponentContextRef componentContextRef);
}
