package app.messaging;

import android.content.Context;
import android.transition.Fade;

import com.facebook.dsp.core.ColorData;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.metaai.imagine.feedback.model.FeedbackBadResultParams;

import kotlin.jvm.functions.Function0;

/**
 * Launches the Feedback bottom sheet.
 * <p>
 * Creates a bottom sheet with {@link FeedbackSheetContent} and fade
 * transitions, then delegates to {@link MessengerContainerLauncher}.
 */
public abstract class FeedbackBottomSheetLauncher {

    /**
     * Show the feedback bottom sheet.
     *
     * @param context   the Android Context
     * @param type      the title provider passed to the container
     * @param params    the feedback bad result parameters
     * @param onDismiss callback handed to the container
     */
    public static final void show(Context context, TitleProvider type,
                                   FeedbackBadResultParams params, Function0 onDismiss) {
        // Resolve surface color
        ColorData surfaceColor = ColorResolver4.resolve(context, ColorToken.SURFACE);

        // Sheet content
        FeedbackSheetContent sheetContent = FeedbackSheetContent.INSTANCE;

        // Launch mode based on dark mode preference
        LaunchMode launchMode = params.isDarkModeForced
                ? LaunchMode.ForceDarkMode
                : LaunchMode.Default;

        // Default margins
        CdsOpenScreenConfig$BottomSheetMargins margins =
                new CdsOpenScreenConfig$BottomSheetMargins(0, 0, 0, 0);

        // Create fade transition pair
        FadeTransitionPair transitionPair = new FadeTransitionPair(
                new Fade(),
                new Fade(),
                FadeTransitionPair.DEFAULT_TRANSITION,
                FadeTransitionPair.DEFAULT_TRANSITION
        );

        // Build the full bottom sheet spec and launch the container
        MessengerContainerLauncher.launchContainer(
                context,
                params,
                BottomSheetSpecFactory.createSpecFull(
                        surfaceColor,
                        CdsBottomSheetDimmingBehaviour$Default.INSTANCE,
                        ScreenDescriptor.STYLE,
                        margins,
                        BundleMode.SAME_SIZE,
                        ScreenDescriptor.SIZE,
                        ScreenDescriptor.TOGGLE,
                        sheetContent,
                        launchMode,
                        transitionPair,
                        null,
                        true
                ),
                type,
                SwitchedTask.create(params, onDismiss, 148)
        );
    }
}
