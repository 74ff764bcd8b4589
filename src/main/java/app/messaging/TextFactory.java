/*
 * Wraps a TextModel's text as the title of a new ListHeaderComponent. Only the model and its text
 * are checked, and session and context are not used.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class TextFactory implements ComponentFactory {

    public TextFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session,
            ComponentContext context, RowComponent model) {
        // A model of any other class fails this cast with ClassCastException.
        TextModel textModel = (TextModel) model;
        Preconditions2.requireNonNull(textModel);
        CharSequence text = textModel.text;
        Preconditions2.requireNonNullArgument(text);

        ListHeaderComponent component = new ListHeaderComponent();
        component.title = text;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public final Class getModelClass() {
        return TextModel.class;
    }

    public TextFactory(int i) {}
 }
