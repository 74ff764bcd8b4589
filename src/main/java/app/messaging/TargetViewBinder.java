/*
 * Binds an image to a view whose image options hold a TargetState as scale type: binds the state,
 * releases its delegate, then binds the image through VitoBindings.
 */
package app.messaging;

import android.view.View;

public abstract class TargetViewBinder {
    public static final void bindTargetView(View targetView, ImageOptions imageOptions, ImageSource datasource, Object callerContext) {
        NullChecks.requireArgument(imageOptions);
        FacepileScaleType scaleType = imageOptions.scaleType;
        if (scaleType instanceof TargetState) {
            TargetState targetState = (TargetState) scaleType;
            if (targetState != null) {
                TargetBinder.bind(targetView, targetState, 0);
                targetState.delegate.release();
                VitoBindings.bind(targetView, null, imageOptions, datasource, callerContext, "view");
                return;
            }
        }
        // Any other scale type, including null, throws the exception from ProviderFactory.
        throw ProviderFactory.newIllegalStateException();
    }
}
