/*
 * Holds a context, a linear layout, a plain view, two LithoView references, a ServiceLocator7 and
 * an ImageView; all are public and assigned externally.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.LithoView;
import com.facebook.resources.ui.FbLinearLayout;

public final class LithoViewHolder2 {
    public Context context;

    public FbLinearLayout linearLayout;

    public View view;

    public LithoView lithoView;

    public ServiceLocator7 serviceLocator;

    public ImageView imageView;

    public LithoView lithoViewSecondary;
}
