/*
 * The base of the assistant's home screen widget providers: each names its surface and the string
 * resource of its label.
 */
package app.messaging;

import android.appwidget.AppWidgetProvider;

public abstract class BaseMetaAIWidgetProvider extends AppWidgetProvider {
    public abstract int getLabelResId();

    public abstract WidgetSurface getSurface();
}
