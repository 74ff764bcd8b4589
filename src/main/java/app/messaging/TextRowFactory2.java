/*
 * Builds a TextRow from a ButtonModel2. The model's color scheme and size style the row, and its
 * text is used only as the content description.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class TextRowFactory2 implements RenderFactory2 {

    public TextRowFactory2() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        ButtonModel2 buttonModel = (ButtonModel2) sameItemChecker;
        // The session, the context and the model must all be non-null before the builder is
        // created.
        RuntimeHelpers.checkNotNull3(fbUserSession, context, buttonModel);
        TextRowBuilder component = TextRow.newBuilder(context);
        component.setUserSession(fbUserSession);
        component.setColorScheme(buttonModel.colorScheme);
        component.setSize(buttonModel.size);
        component.setContentDescription(buttonModel.text);
        // Padding is fixed at zero whatever the model holds.
        component.setPadding(0);
        return component.build();
    }

    @Override
    public Class getModelClass() {
        return ButtonModel2.class;
    }

    public TextRowFactory2(int i) {}
}
