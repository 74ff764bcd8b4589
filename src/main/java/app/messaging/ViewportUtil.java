/*
 * Builds a ViewportSize that holds a packed pixel size and a packed dp size for a view. When the
 * context's wrapper chain reaches an Activity, InputMethodService or Application, window bounds
 * from WindowMetricsSource give the pixels, which are then converted to dp; otherwise the
 * Configuration screen size in dp is converted to pixels.
 */
package app.messaging;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.view.View;

import redex.$StoreFenceHelper;

public abstract class ViewportUtil {

    public static final ViewportSize getViewportSize(View v) {
        Context context = v.getContext();
        Context context1 = context;
        long l;
        long l1;
        // Unwrap the context until an Activity, InputMethodService or Application is found
        while (true)
        {
            if (context1 instanceof ContextWrapper)
            {
                if (!(context1 instanceof Activity) && !(context1 instanceof InputMethodService)
                        && !(context1 instanceof Application))
                {
                    ContextWrapper wrapper = (ContextWrapper) context1;
                    // A wrapper with a null base context stops the walk and leads to the
                    // Configuration fallback.
                    if (wrapper.getBaseContext() != null)
                    {
                        context1 = wrapper.getBaseContext();
                        continue;
                    }
                } else if (context1 != null)
                {
                    MetricsProvider provider = MetricsDefaults.provider;
                    MetricsConfig config = (MetricsConfig) MetricsProvider.getInstance();
                    WindowBounds rectprovider = WindowMetricsSource.get().computeMetrics(context1, config.mode);
                    // Width goes in the high 32 bits and height in the low 32, masked so a
                    // negative height cannot sign-extend over the width.
                    l1 = (long) rectprovider.getBounds().width() << 32 | rectprovider.getBounds().height() & 0xffffffffL;
                    l = DensityProvider.from(context1).toDpSize(PackedSize.of(l1));
                    break;
                }
            }
            // The fallback reads the view's own context, not the unwrapped one.
            Configuration configuration = AppointmentEventHelper.getConfiguration(context);
            DensityConverter dpscale = DensityProvider.from(context);
            l = UiHelpers2.packFloatPairSwapped(configuration.screenWidthDp, configuration.screenHeightDp);
            long mD = dpscale.toPxSize(l);
            // Each half of the pixel result is read as a float and truncated to an int, so 1080.7
            // by 2400.0 becomes (1080L << 32) | 2400, the same layout as the window-bounds branch.
            int nDp = (int) Float.intBitsToFloat((int) (mD >> 32));
            l1 = (int) Float.intBitsToFloat((int) (mD & 0xffffffffL)) & 0xffffffffL | (long) nDp << 32;
            break;
        }
        ViewportSize size = new ViewportSize();
        size.pxSize = l1;
        size.dpSize = l;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return size;
    }
}
