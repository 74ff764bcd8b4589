/*
 * Presents a compact bottom sheet on the given activity, styled with the context's surface color,
 * the default dimming behaviour and the shared screen style, size and toggle, and passes the
 * schedule-message arguments and callback through to the presenter.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.facebook.dsp.core.ColorData;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;

/**
 * Launches a dimmed bottom sheet compact spec.
 * Runtime behavior: Creates DimmingConfig(0.9f, false), delegates to
 * BottomSheetSpecFactory then BottomSheetPresenter.present.
 */
public abstract class DimmedSheetLauncher {
    public static final void show(Context context, FragmentActivity activity, ScheduleMessageArgs messageContext, ResultCallback2 callback) {
        DimmingConfig dimming = new DimmingConfig(0.9f, false);

        ColorData surfaceColor = ColorResolver4.resolve(context, ColorToken.SURFACE);
        BundleMode bundleMode = BundleMode.SAME_SIZE;

        // Both null slots and the trailing true are passed as they are, and the sheet's text is
        // fetched by key 497 on each call.
        BottomSheetPresenter.present(context, activity, null,
                BottomSheetSpecFactory.createCompactSpec(
                        surfaceColor,
                        CdsBottomSheetDimmingBehaviour$Default.INSTANCE,
                        ScreenDescriptor.STYLE,
                        ScreenDescriptor.SIZE,
                        ScreenDescriptor.TOGGLE,
                        dimming
                ),
                null, callback, messageContext, StringResources.getString(497), true);
    }
}
