/*
 * Handles a tap on a video thumbnail: inside a click trace, it pushes a state update that sets a
 * true flag on the component's video state, and skips the update when the component context has no
 * owner scope.
 */
package app.messaging;

import android.view.View;

public final class ThumbnailClickListener implements View.OnClickListener {
    public final ComponentContext context;

    public ThumbnailClickListener(ComponentContext componentContext) {
        this.context = componentContext;
    }

    @Override
    public final void onClick(View view) {
        int i = TraceLogger2.beginClickTrace(423337080);
        ComponentContext componentContext = this.context;
        if (componentContext.ownerScope != null) {
            componentContext.updateState(DrawableFactory.create(GraphQlUtil.boxBoolean(true), 1), VideoListener.class, "updateState:ThreadViewVideoComponent.onUpdateThumbnailRequested");
        }
        TraceLogger2.endClickTrace(-1553245798, i);
    }
}
