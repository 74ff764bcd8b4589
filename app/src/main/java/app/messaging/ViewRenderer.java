/*
 * Renders into a View with a GarvoriaContext; reset takes no arguments.
 */
package app.messaging;

import android.view.View;

public interface ViewRenderer
{
    void render(View view, GarvoriaContext context);
    void reset();
}
