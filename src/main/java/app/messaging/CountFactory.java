/*
 * Formats the count from a CountModel with the context's NumberFormatter and wraps the result,
 * together with the root box, in a CountComponent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class CountFactory implements ComponentFactory {

    public CountFactory() {}

    @Override
    public final Component2 createComponent(FbUserSession session,
            ComponentContext context, RowComponent model) {
        CountModel countModel = (CountModel) model;

        // The context must be non-null because its formatter is read below; the session is not
        // used.
        Preconditions2.requireNonNullField(context);
        Preconditions2.requireNonNull(countModel);

        NumberFormatter formatter = context.formatter;
        int count = countModel.count;
        int text = formatter.format(count);
        RootBox box = ComponentBox.ROOT;
        return new CountComponent(box, text);
    }

    @Override
    public final Class getModelClass() {
        return CountModel.class;
    }

    public CountFactory(int i) {}
 }
