/*
 * Acts as a constructor function for WebViewHolder. Given a View, it builds a holder that stores
 * the view, a lazily created value and a ViewWrapper around the same view.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewStateFactory extends FunctionReferenceImpl implements Function1 {
    public static final ViewStateFactory INSTANCE = new ViewStateFactory();

    public ViewStateFactory() {
        super(1, WebViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        View view = (View) obj;
        WebViewHolder holder = new WebViewHolder();
        holder.view = view;
        // The lazy value is created with LazyMode.NONE from the holder itself, so the holder has
        // to exist before this field is set.
        holder.lazyValue = LazyFactory.create(LazyMode.NONE, LambdaFactory.create(holder, 59));
        holder.viewWrapper = new ViewWrapper(view);
        // Store fence so the holder's fields are visible before it is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }
}
