/*
 * Component that creates a GarvoriaWidgetView for both the live and the preview view. It resets
 * the view on every bind, returns null as the bind result and does nothing on unbind.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class WidgetComponent extends GarvoriaComponentBase {
    @Override
    public View createView(Context context) {
        return new GarvoriaWidgetView(context);
    }

    @Override
    public Object bindView(View view, GarvoriaContext context, GarvoriaScreenQuery query, Object obj) {
        // The cast expects a view made by createView; any other view type throws
        // ClassCastException.
        GarvoriaWidgetView widgetView = (GarvoriaWidgetView) view;
        widgetView.reset();
        return null;
    }

    @Override
    public void unbindView(View view, GarvoriaContext context, GarvoriaScreenQuery query, Object obj) {
    }

    @Override
    public Object createPreviewView(Context context) {
        return new GarvoriaWidgetView(context);
    }

    public WidgetComponent(GarvoriaContext garvoriaContext, GarvoriaScreenQuery garvoriaScreenQuery) {
        super(garvoriaContext, garvoriaScreenQuery);
    }

}
