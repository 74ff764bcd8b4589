package app.messaging;

import android.content.Context;

import com.facebook.dsp.core.ColorData;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.metaai.imagine.cameraroll.model.CanvasCameraRollParams;

import kotlin.jvm.functions.Function1;

/**
 * Launches the bottom sheet for camera roll selection with default styling.
 */
public abstract class CameraRollSheetLauncher {
    /**
     * @param context - Android Context
     * @param params  - title provider passed to the container
     * @param cameraRollParams - CanvasCameraRollParams parameters
     * @param callback - Function1 lambda handed to the container
     */
    public static final void show(Context context, TitleProvider params, CanvasCameraRollParams cameraRollParams, Function1 callback) {
        // Resolve surface color
        ColorData surfaceColor = ColorResolver4.resolve(context, ColorToken.SURFACE);
        
        // Create sheet options
        SheetOptions sheetOptions = new SheetOptions(null, false, false);
        
        // This value, the zero margins, TOP_ROUNDED and the shared style and size are fixed. Every
        // camera-roll sheet therefore looks the same, whatever the caller passes.
        ToggleState7 periodKind = ToggleState7.ENABLED;
        
        // Default margins (zero)
        CdsOpenScreenConfig$BottomSheetMargins ims_bottomSheetMargins = new CdsOpenScreenConfig$BottomSheetMargins(0, 0, 0, 0);
        
        // TOP_ROUNDED sets this sheet apart from the SAME_SIZE mode used by the feedback and
        // dimmed sheet launchers.
        BundleMode ims_bundleMode = BundleMode.TOP_ROUNDED;
        
        SheetStyle ims_sheetStyle = ScreenDescriptor.STYLE;
        
        SizeToken ims_sizeToken = ScreenDescriptor.SIZE;
        
        // Build the sheet spec and launch the container
        MessengerContainerLauncher.launchContainer(
            context,
            cameraRollParams,
            BottomSheetSpecFactory.createSpec(
                surfaceColor, CdsBottomSheetDimmingBehaviour$Default.INSTANCE, ims_sheetStyle, ims_bottomSheetMargins,
                ims_bundleMode, ims_sizeToken, periodKind, sheetOptions, null
            ),
            params,
            SwitchedTask.create(callback, cameraRollParams, 86)
        );
    }
}
