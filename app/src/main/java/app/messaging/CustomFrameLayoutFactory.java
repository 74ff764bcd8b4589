/*
 * Creates a CustomFrameLayout for each call and sets its layout height before handing it back; the
 * shared instance holds no state.
 */
package app.messaging;

import android.content.Context;

import com.facebook.widget.CustomFrameLayout;

public final class CustomFrameLayoutFactory implements ComponentFactory7 {
    public static final CustomFrameLayoutFactory instance = new CustomFrameLayoutFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        CustomFrameLayout customFrameLayout = new CustomFrameLayout(context);
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        ProviderFactory.setLayoutHeight(customFrameLayout, -2);
        return customFrameLayout;
    }
}
