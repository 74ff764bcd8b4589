/*
 * Builds a frame layout with the caller's view id and attaches a newly created tag under a fixed
 * resource key, so other code can find the view by id and read that tag.
 */
package app.messaging;

import android.content.Context;

import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbFrameLayout;

public abstract class TaggedFrameLayoutFactory {
    public static final FbFrameLayout createTaggedLayout(Context context, int viewId) {
        FbFrameLayout layout = new FbFrameLayout(context, 0);
        layout.setId(viewId);
        layout.setTag(R.id.id_0x7f0b07ca, CollectionUtils2.newTag());
        return layout;
    }
}
