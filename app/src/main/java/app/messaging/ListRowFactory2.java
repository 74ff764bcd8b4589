/*
 * Turns a ListRowModel into a ListRowComponent bound to the user session. getModelClass names the
 * model type that createComponent casts its input to, so any other model type fails at the cast.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ListRowFactory2 implements RenderFactory2 {

    public ListRowFactory2() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        ListRowModel rowModel = (ListRowModel) sameItemChecker;
        // The session and the model are both checked before either is stored; the context and
        // options are not read.
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullValue(rowModel);
        ListRowComponent component = new ListRowComponent();
        component.session = fbUserSession;
        component.model   = rowModel;
        return component;
    }

    @Override
    public Class getModelClass() {
        return ListRowModel.class;
    }

    public ListRowFactory2(int i) {}
}
