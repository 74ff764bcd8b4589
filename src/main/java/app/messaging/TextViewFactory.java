/*
 * Creates a TextLayoutView whose textProvider lazily wraps, in LazyMode.DEFAULT, a provider built
 * from the context and the view itself.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class TextViewFactory implements ComponentFactory7 {
    public static final TextViewFactory instance = new TextViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        TextLayoutView textLayoutView = new TextLayoutView(context);
        textLayoutView.textProvider = LazyFactory2.create(LazyMode.DEFAULT, ViewBinders.createProvider(context, textLayoutView, 131));
        // This volatile write follows the field store above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textLayoutView;
    }
}
