package app.messaging;

import android.content.Context;

/**
 * Makes the view model of one kind of content block (image, table, carousel, ...); null when the
 * content is not of its kind.
 */
public interface ViewModelFactory2 {
    ViewModel2 createGate(Context context, TitleProvider titleProvider, ThreadFlags content, RenderContext renderContext);
}
