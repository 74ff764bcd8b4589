package app.messaging;

import android.view.View;

/**
 * unbind takes only the view. The data given to bind is an untyped Object.
 */
public interface ViewBinder10
{
    void bind(View view, Object data);
    void unbind(View view);
}
