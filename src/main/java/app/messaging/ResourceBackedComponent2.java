/*
 * Builds a text input component from a resource model. The inputs are a handle created in a keyed
 * scope, a list built from a lambda and keyed on the model's resource argument, the title,
 * subtitle and dismissible flag, and two actions routed back to this component. The session and
 * color scheme come from the theme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

public final class ResourceBackedComponent2 extends BaseComponent {
    public final ButtonTheme colorSchemeSource;
    public final ResourceModel model;

    public ResourceBackedComponent2(ButtonTheme colorSchemeSource, ResourceModel model) {
        this.colorSchemeSource = colorSchemeSource;
        this.model = model;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkCallIndex(componentContext, 0);
        componentContext.pushKey(-2140988425, 0);
        ComponentHandle useState;
        try {
            useState = (ComponentHandle) HandleFactory.create(componentContext, new Object[0], 164);
        } finally {
            componentContext.popKey();
        }

        componentContext.pushKey(-2140988424, 0);
        ResourceModel resourceModel;
        List createList;
        try {
            Object[] deps = new Object[1];
            resourceModel = model;
            deps[0] = resourceModel.resourceArg;
            // resourceArg is passed as the only dependency for the list, and the list itself comes
            // from the wrapper for case 67 of this component.
            createList = ComponentFactory2.createList(componentContext, SwitchLambda5.newWrapper(this, 67), deps);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }

        ButtonTheme theme = colorSchemeSource;
        FbUserSession session = theme.session;
        MigColorScheme scheme = theme.scheme;
        String str = resourceModel.title;
        String str2 = resourceModel.subtitle;
        boolean z = resourceModel.dismissible;
        // The padded modifier gets a scope factory bound to the same handle that is passed to the
        // text input below.
        ComponentBox create = ColumnFactory.createPadded(ComponentBox.EMPTY, new ScopeFactory(useState, componentContext, 79));
        ButtonActionSpec primaryAction = new ButtonActionSpec(null, null, InboxActionLambda.forCase(this, 102));
        // Cases 102 and 103 of this component serve as the first and second actions handed to the
        // text input.
        ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, InboxActionLambda.forCase(this, 103));

        TextStyle2 textStyle2 = TextStyle2.BODY_1;
        TextClearMode textClearMode = TextClearMode.NONE;
        TextInputComponent textInputComponent = new TextInputComponent(session, primaryAction, buttonActionSpec, useState, create, textStyle2, textClearMode, scheme, str, str2, createList, null, 3, 147457, false, z, true);
        return textInputComponent;
    }

}
