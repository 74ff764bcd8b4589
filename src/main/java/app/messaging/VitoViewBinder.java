/*
 * Binds an image source to a legacy Vito view, using vitoView.A00.A01() as the options argument
 * and the "view" tag.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;

public abstract class VitoViewBinder {
    public static final void bindVitoView(CallerContext callerContext, FbLegacyVitoView vitoView, ImageSource datasource) {
        VitoBindings.bind(vitoView, null, vitoView.A00.A01(), datasource, callerContext, "view");
    }
}
