package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Three methods, so a class must implement applyMetrics, create and attach.
 */
public interface ViewFactory
{
    void applyMetrics(LayoutMetrics2 metrics);
    View create(Context context, LifecycleOwner owner, ViewConfig config);
    void attach(Context context, LifecycleOwner owner);
}
