/*
 * A spec that lays out one kind of model (a MatchCheck): getModelType names the model class it
 * claims; no two specs of a set may claim the same one. createLayout builds the model's component
 * with the text style of params.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface MatchSpec {
    Class getModelType();

    Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams params);
}
