/*
 * Opens the canvas in a bottom-sheet container, in one of several presentations. Each show method
 * resolves the sheet surface color and builds a sheet spec with zero margins, top-rounded corners
 * and default dimming. It passes that spec, the params, the title provider and a callback wrapper
 * to the shared container launcher. The variants differ mainly in how the sheet animates and which
 * callback class wraps the caller's lambdas. showLifecycleSheet shows nothing itself; it routes
 * through NuxGate with a callback that carries the canvas params.
 */
package app.messaging

import android.app.Application
import android.content.Context
import android.transition.Fade
import androidx.lifecycle.LifecycleOwner
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour
import com.meta.foa.cds.CdsOpenScreenConfig
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams

object BottomSheetLauncher2 {

    var sheetConfig: CanvasIcebreakersLauncherFragment? = null
    var sheetListener: CanvasLauncherFragment? = null

    /**
     * Fixed when the object initialises, from four helper values; because it is a Set, equal
     * values collapse into one entry.
     */
    val allowedStyles: Set<Int> = SetFactory2.of(
        ProviderHelpers.getIntegerTwo(),
        ResultWrapper.getIntegerThree(),
        ViewHelpers.getDefaultFour(),
        ProviderHelpers.getIntegerFive(),
    )

    /** Shows the canvas in a bottom sheet; a scale below 1 uses a scaled sheet state. */
    @JvmStatic
    fun showCanvasSheet(
        context: Context,
        titleProvider: TitleProvider,
        params: ImagineCanvasParams,
        launchListener: ImagineLaunchListener,
        onPickup: () -> Any?,
        onSuccess: () -> Any?,
        onCancel: (Any?) -> Any?,
        onDismiss2: (Any?) -> Any?,
    ) {
        val sheetBackground = ColorResolver4.resolve(context, ColorToken.sheetSurface)
        // Example: scale 0.8 gives ScaleAnimation(0.8, false), while scale 1.0 or higher gives
        // DefaultAnimation(null, false, false).
        val stateAnimation: SheetAnimation =
            if (params.scale < 1.0f) {
                ScaleAnimation(params.scale, false)
            } else {
                DefaultAnimation(null, false, false)
            }
        // The builder takes its options by position, so the nulls, flags and the 100.0f value must
        // follow the order of SheetSpecBuilder.build's parameters. onSuccess is handed both to
        // SheetCallback and to SheetActionCallback.
        MessengerContainerLauncher.launchContainer(
            context,
            params,
            SheetSpecBuilder.build(
                null,
                sheetBackground,
                null,
                CdsBottomSheetDimmingBehaviour.Default,
                null,
                ScreenDescriptor.defaultHeaderStyle,
                CdsOpenScreenConfig.BottomSheetMargins(0, 0, 0, 0),
                BundleMode.TOP_ROUNDED,
                ScreenDescriptor.defaultStateTransition,
                ToggleState7.ENABLED,
                stateAnimation,
                SheetCallback(onSuccess, 0),
                LaunchMode.Default,
                null,
                null,
                null,
                null,
                null,
                100.0f,
                null,
                LazyMode.defaultMode,
                true,
                true,
                true,
                false,
                false,
                false,
            ),
            titleProvider,
            SheetActionCallback(4, onSuccess, onDismiss2, launchListener, params, onCancel, onPickup),
        )
    }

    /** Shows the canvas in a sheet that fades in and out. */
    @JvmStatic
    fun showFadeSheet(
        context: Context,
        titleProvider: TitleProvider,
        params: ImagineCanvasParams,
        launchListener: ImagineLaunchListener,
        onPickup: () -> Any?,
        onSuccess: (Any?) -> Any?,
        onCancel: (Any?) -> Any?,
    ) {
        val sheetBackground = ColorResolver4.resolve(context, ColorToken.sheetSurface)
        // The enter transition is built from two new Fade instances and keeps the default exit and
        // reenter transitions. This spec also sets a background behaviour and an empty initial
        // layout, and leaves resizeStrategy null.
        MessengerContainerLauncher.launchContainer(
            context,
            params,
            BottomSheetSpecFactory.createBottomSheetSpec(
                sheetBackground,
                CdsBottomSheetDimmingBehaviour.Default,
                headerStyle = ScreenDescriptor.defaultHeaderStyle,
                margins = CdsOpenScreenConfig.BottomSheetMargins(0, 0, 0, 0),
                bundleMode = BundleMode.TOP_ROUNDED,
                stateTransition = ScreenDescriptor.defaultStateTransition,
                backgroundBehaviour = ScreenDescriptor.defaultBackgroundBehaviour,
                initialToggleState = SheetEmptyLayout.instance,
                resizeStrategy = null,
                enterTransition =
                    FadeTransition(
                        Fade(),
                        Fade(),
                        exitTransition = FadeTransition.defaultTransition,
                        reenterTransition = FadeTransition.defaultTransition,
                    ),
                launchMode = LazyMode.defaultMode,
                cornerRadius = true,
            ),
            titleProvider,
            SheetOptionCallback(params, launchListener, onPickup, onSuccess, onCancel, 4),
        )
    }

    /** Shows the canvas in a bottom sheet with the default sheet state. */
    @JvmStatic
    fun showColorSheet(
        context: Context,
        titleProvider: TitleProvider,
        params: ImagineCanvasParams,
        launchListener: ImagineLaunchListener,
        onPickup: () -> Any?,
        onSuccess: (Any?) -> Any?,
        onCancel: (Any?) -> Any?,
    ) {
        // Has the same shape as showFadeSheet but uses an ENABLED toggle state and the default
        // animation instead of fades. SheetOptionCallback gets 5 here, where showFadeSheet passes
        // 4.
        MessengerContainerLauncher.launchContainer(
            context,
            params,
            BottomSheetSpecFactory.createBottomSheetSpecWithBackground(
                ColorResolver4.resolve(context, ColorToken.sheetSurface),
                CdsBottomSheetDimmingBehaviour.Default,
                headerStyle = ScreenDescriptor.defaultHeaderStyle,
                margins = CdsOpenScreenConfig.BottomSheetMargins(0, 0, 0, 0),
                bundleMode = BundleMode.TOP_ROUNDED,
                stateTransition = ScreenDescriptor.defaultStateTransition,
                initialToggleState = ToggleState7.ENABLED,
                stateAnimation = DefaultAnimation(null, false, false),
                launchMode = LazyMode.defaultMode,
            ),
            titleProvider,
            SheetOptionCallback(params, launchListener, onPickup, onSuccess, onCancel, 5),
        )
    }

    /**
     * Needs an activity that is a LifecycleOwner; if unwrapping the context yields none, it
     * returns without showing anything. Otherwise NuxGate.gate receives the application context,
     * that owner and the fixed response source. Its MultiActionCallback holds the params,
     * provider, lifecycleOwnerProvider and context.
     */
    @JvmStatic
    fun showLifecycleSheet(
        context: Context,
        titleProvider: TitleProvider,
        params: ImagineCanvasParams,
        lifecycleOwnerProvider: () -> Any?,
    ) {
        val owner = ContextUnwrapper.unwrapActivity(context) as? LifecycleOwner ?: return
        // The as cast throws if the application context is not an Application.
        val appContext = context.applicationContext as Application
        NuxGate.gate(
            appContext,
            owner,
            titleProvider,
            ResponseSource.IMAGINE,
            MultiActionCallback(13, params, titleProvider, lifecycleOwnerProvider, context),
        )
    }
}
