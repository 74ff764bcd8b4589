/*
 * Makes the component of one kind of row: the model class it takes, and the component it builds
 * for a row of that class in a session and component context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface RowComponentFactory {
    Class getModelClass();

    Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, RowComponent rowComponent);
}
