/*
 * Builds an ActionComponent from an ActionModel by copying its action id, label and click
 * callback, with the style fixed at 3; neither the session nor the context is read.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActionFactory implements ComponentFactory {

    public ActionFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session,
            ComponentContext context, RowComponent model) {
        ActionModel actionModel = (ActionModel) model;
        // Only the model is checked; label and onClick are copied without their own null check.
        Preconditions2.requireNonNull(actionModel);
        int actionId = actionModel.actionId;
        String label = actionModel.label;
        Function0 callback = actionModel.onClick;

        ActionComponent component = new ActionComponent();
        component.actionId = actionId;
        component.style = 3;
        component.label = label;
        component.onClick = callback;
        // This volatile write follows every field store; keep new assignments above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public final Class getModelClass() {
        return ActionModel.class;
    }

    public ActionFactory(int i) {}
 }
