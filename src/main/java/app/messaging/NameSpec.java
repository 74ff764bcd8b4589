/*
 * A view that NamedTextSpec, DrawableComponentSpec implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface NameSpec {
    Class getModelType();

    Component createLayout(FbUserSession session, ComponentContext context, NameComponent model, NameSpecParams params);
}
