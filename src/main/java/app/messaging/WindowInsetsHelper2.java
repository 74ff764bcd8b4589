/*
 * Sets up edge-to-edge windows: it adds status-bar and navigation-bar overlay views to the window
 * content, then attaches an insets listener whose callback pads the content and resizes the
 * overlays on each dispatch. setupWindowInsets and setupEdgeToEdgeWindow set up nothing unless
 * isEdgeToEdgeSupported holds, and the latter also needs a config flag. New overlays start at
 * height 0 and get their real height only from applyInsetsPadding. attachInsetsListener uses a
 * config flag to choose between the one-shot relay and InsetsCallbackListener.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function4;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;

public final class WindowInsetsHelper2 {

    public static final WindowInsetsHelper2 INSTANCE = new WindowInsetsHelper2(0);

    public WindowInsetsHelper2() {
    }

    public static final void setupWindowInsets(Context context, Window window, Boolean topOverride, Boolean bottomOverride, boolean addTopOverlay, boolean addBottomOverlay) {
        boolean overlayEnabled;
        if (InsetsUtils.isEdgeToEdgeSupported(context)) {
            ViewGroup viewGroup = (ViewGroup) window.findViewById(16908290);
            if (viewGroup != null) {
                // Turning off clip-to-padding lets children, such as the overlays, draw into the
                // padding that applyInsetsPadding will set.
                viewGroup.setClipToPadding(false);
                View statusBarOverlay = viewGroup.findViewById(R.id.status_bar_overlay);
                if (addTopOverlay) {
                    // An overlay already present is left as it is; the override, or else the
                    // context's InsetsAwareContext flag, decides only a new overlay's enabled
                    // state.
                    if (statusBarOverlay == null) {
                        if (topOverride != null) {
                            overlayEnabled = topOverride.booleanValue();
                        } else {
                            overlayEnabled = context instanceof InsetsAwareContext ? ((InsetsAwareContext) context).isTopInsetEnabled() : false;
                        }
                        addStatusBarOverlay(context, viewGroup, overlayEnabled);
                    }
                } else if (statusBarOverlay != null) {
                    viewGroup.removeView(statusBarOverlay);
                }
                View navBarOverlay = viewGroup.findViewById(R.id.navigation_bar_overlay);
                if (addBottomOverlay) {
                    if (navBarOverlay == null) {
                        if (bottomOverride != null) {
                            overlayEnabled = bottomOverride.booleanValue();
                        } else {
                            overlayEnabled = context instanceof InsetsAwareContext ? ((InsetsAwareContext) context).isBottomInsetEnabled() : false;
                        }
                        addNavBarOverlay(context, viewGroup, overlayEnabled);
                    }
                } else if (navBarOverlay != null) {
                    viewGroup.removeView(navBarOverlay);
                }
                ResultUnwrapper2.check(ServiceShortcuts.getErrorManager().setExceptionHandler(context));
                // The same overrides are passed to the callback that each insets dispatch runs.
                INSTANCE.attachInsetsListener(viewGroup, new OverrideInsetsApplyLambda(0, context, viewGroup, topOverride, bottomOverride));
            }
        }
    }

    public static final void addStatusBarOverlay(Context context, ViewGroup viewGroup, boolean overlayEnabled) {
        OverlayInsetsView overlayInsetsView = new OverlayInsetsView(context, true);
        ColorResolver6 colorResolver2 = ColorResolver6.INSTANCE;
        overlayInsetsView.setBackgroundColor(colorResolver2.resolve(context, BackgroundType.NAV_BAR_BACKGROUND));
        overlayInsetsView.setId(R.id.status_bar_overlay);
        int statusBarHeight = 0;
        // The height starts at 0; applyInsetsPadding later sets it to the top inset.
        layoutOverlay(overlayInsetsView, statusBarHeight, false, overlayEnabled, false);
        overlayInsetsView.bringToFront();
        viewGroup.addView(overlayInsetsView);
        if (context instanceof Activity) {
            ((Activity) context).getWindow();
        }
    }


    /**
     * With no overrides passed, the overlays' enabled state comes from the activity's
     * InsetsAwareContext flags if it implements them, else false.
     */
    public static final void applyEdgeToEdge(Activity activity, boolean isTopEnabled, boolean isBottomEnabled) {
        Window window = activity.getWindow();
        Preconditions2.checkNotNull(window);
        setupWindowInsets(activity, window, null, null, isTopEnabled, isBottomEnabled);
    }

    /**
     * Overlays are added without looking for existing ones, so each call adds a new navigation-bar
     * overlay and, with applyTopOverlay, a new status-bar overlay.
     */
    public static final void setupEdgeToEdgeWindow(Context context, Window window, boolean applyTopOverlay) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) return;
        }
        // The exception handler is set before the support and flag checks, so it is set even when
        // no overlays are added.
        ResultUnwrapper2.check(((DefaultErrorManager) ServiceLocator5.getService(114961)).setExceptionHandler(context));
        if (!InsetsUtils.isEdgeToEdgeSupported(context)) return;
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(2378182129773707361L)) return;
        ViewGroup viewGroup = (ViewGroup) window.findViewById(16908290);
        if (viewGroup == null) return;
        viewGroup.setClipToPadding(false);
        if (applyTopOverlay) {
            boolean isEnabled = context instanceof InsetsAwareContext ? ((InsetsAwareContext) context).isTopInsetEnabled() : false;
            addStatusBarOverlay(context, viewGroup, isEnabled);
        }
        {
            boolean isEnabled = context instanceof InsetsAwareContext ? ((InsetsAwareContext) context).isBottomInsetEnabled() : false;
            addNavBarOverlay(context, viewGroup, isEnabled);
        }
        INSTANCE.attachInsetsListener(viewGroup, new InsetsApplyLambda(context, viewGroup));
    }

    public static final void addNavBarOverlay(Context context, ViewGroup viewGroup, boolean overlayEnabled) {
        OverlayInsetsView overlayInsetsView = new OverlayInsetsView(context, false);
        ColorResolver6 colorResolver2 = ColorResolver6.INSTANCE;
        overlayInsetsView.setBackground(new ColorDrawable(colorResolver2.resolve(context, BackgroundType.NAV_BAR_BACKGROUND)));
        overlayInsetsView.setId(R.id.navigation_bar_overlay);
        int systemNavBarHeight = 0;
        // As with the status bar, the height stays 0 until applyInsetsPadding sets it from the
        // navigation inset.
        layoutOverlay(overlayInsetsView, systemNavBarHeight, true, overlayEnabled, false);
        overlayInsetsView.bringToFront();
        viewGroup.addView(overlayInsetsView);
    }


    /**
     * Existing FrameLayout params are reused, otherwise new match-parent-wide ones are made;
     * gravity is set only for bottom overlays. A disabled 72 px bottom overlay gets a bottom
     * margin of -72, placing it just past the window edge. An enabled overlay has its margins
     * cleared only when resetMargins is true, so without it an earlier negative margin stays.
     */
    public static final void layoutOverlay(View view, int height, boolean alignBottom, boolean overlayEnabled, boolean resetMargins) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.width = -1;
            layoutParams2.height = height;
        } else {
            layoutParams2 = new FrameLayout.LayoutParams(-1, height);
        }
        if (alignBottom) {
            layoutParams2.gravity = 80;
        }
        if (!overlayEnabled) {
            // A disabled overlay is pushed out of the window by its own height.
            int negativeHeight = -height;
            if (alignBottom) {
                layoutParams2.setMargins(0, 0, 0, negativeHeight);
            } else {
                layoutParams2.setMargins(0, negativeHeight, 0, 0);
            }
        } else if (resetMargins) {
            layoutParams2.setMargins(0, 0, 0, 0);
        }
        view.setLayoutParams(layoutParams2);
    }

    /**
     * With this flag off, the one-shot relay is used, but InsetsListenerAdapter always returns
     * false, so it stays attached; with the flag on, InsetsCallbackListener is attached and insets
     * are requested here.
     */
    private final void attachInsetsListener(final View view, final Function4 quadFunction) {
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72339120581640421L)) {
            ViewInsetsUtils.setInsetsListener(view, new InsetsListenerAdapter(quadFunction));
            return;
        }
        view.setOnApplyWindowInsetsListener(new InsetsCallbackListener(quadFunction));
        view.requestApplyInsets();
    }

    /**
     * Runs on each insets dispatch: it sizes the overlays found under view, sets the view's
     * padding and returns the top and bottom it padded for disabled overlays. Each flag comes from
     * its override, else from the InsetsAwareContext, else false.
     */
    public static final Insets applyInsetsPadding(Context context, View view, Boolean overlayTop, Boolean overlayBottom, int left, int top, int right, int bottom) {
        boolean enableTop;
        if (overlayTop != null) {
            enableTop = overlayTop.booleanValue();
        } else if (context instanceof InsetsAwareContext) {
            InsetsAwareContext aware = (InsetsAwareContext) context;
            enableTop = aware != null ? aware.isTopInsetEnabled() : false;
        } else {
            enableTop = false;
        }
        boolean enableBottom = overlayBottom != null ? overlayBottom.booleanValue() : context instanceof InsetsAwareContext ? ((InsetsAwareContext) context).isBottomInsetEnabled() : false;

        DefaultErrorManager errorHandler = (DefaultErrorManager) ServiceLocator5.getService(114961);
        ResultUnwrapper2.check(errorHandler.setExceptionHandler(context));
        CachedResult config = MobileConfigProvider.getConfig();
        // This flag makes layoutOverlay reset margins and gives enabled overlays zero padding.
        boolean enableFullOverlay = ((MobileConfigUnsafeContext) config).B1R(72343419816523071L);

        View statusBarOverlay = view.findViewById(R.id.status_bar_overlay);
        if (statusBarOverlay != null) {
            layoutOverlay(statusBarOverlay, top, false, enableTop, enableFullOverlay);
        }

        int navBarHeight;
        WindowInsetsCompat insetsHolder;
        // With this flag on and insets found for the view, the navigation overlay height comes
        // from those insets, not from bottom; the padding below still uses bottom.
        if (((MobileConfigUnsafeContext) ((ConfigHolder10) ServiceLocator5.getService(163898)).config).B1R(72339227929936726L)
                && (insetsHolder = InsetsFinder.find(view)) != null) {
            navBarHeight = insetsHolder.compat.getInsets(519).value;
        } else {
            navBarHeight = bottom;
        }
        View navBarOverlay = view.findViewById(R.id.navigation_bar_overlay);
        if (navBarOverlay != null) {
            layoutOverlay(navBarOverlay, navBarHeight, true, enableBottom, enableFullOverlay);
        }
        // Per edge: with no overlay the current padding stays; a disabled overlay pads by the
        // inset; an enabled one pads 0 with the full-overlay flag, else keeps the current padding.
        // For a top inset of 80 and a disabled status overlay, paddingTop is 80.
        int paddingTop = statusBarOverlay != null ? !enableTop ? top : enableFullOverlay ? 0 : view.getPaddingTop() : view.getPaddingTop();
        int paddingBottom = navBarOverlay != null ? !enableBottom ? bottom : enableFullOverlay ? 0 : view.getPaddingBottom() : view.getPaddingBottom();
        view.setPadding(left, paddingTop, right, paddingBottom);
        // Left and right pass through; for example, top 80 and bottom 120 with a disabled status
        // overlay and an enabled navigation overlay return top 80 and bottom 0.
        return Insets.of(left, statusBarOverlay != null && !enableTop ? top : 0, right, navBarOverlay != null && !enableBottom ? bottom : 0);
    }

    public WindowInsetsHelper2(int i) {
    }
}
