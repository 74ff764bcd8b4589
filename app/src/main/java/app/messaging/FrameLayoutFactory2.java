package app.messaging;

import android.content.Context;

import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbFrameLayout;

public abstract class FrameLayoutFactory2 {

    /**
     * Applies the caller's id and puts Boolean true under the id_0x7f0b07ca tag key, so code that
     * reads that key can recognise these layouts.
     */
    public static final FbFrameLayout createTaggedFrameLayout(Context context, int id) {
        FbFrameLayout createTaggedFrameLayout = new FbFrameLayout(context, 0);
        createTaggedFrameLayout.setId(id);
        createTaggedFrameLayout.setTag(R.id.id_0x7f0b07ca, Boolean.valueOf(true));
        return createTaggedFrameLayout;
    }
}
