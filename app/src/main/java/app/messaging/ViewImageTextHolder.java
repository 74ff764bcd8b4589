package app.messaging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** View with image and two text views */
public final class ViewImageTextHolder {
    /**
     * Child views are held separately from view; nothing checks they belong to it.
     */
    public ImageView imageView;
    public View view;
    public TextView firstText;
    public TextView secondText;
}
