/*
 * Shows a short-lived text banner over the current screen. showMessageOverlay first filters the
 * message type against a comma-separated list from configuration. It then picks a root view and
 * builds a full-size FrameLayout holding a styled TextView near the top. On the main thread it
 * attaches the frame and posts a DelayedRemoval after 2000 ms; from other threads it hands both
 * views to PostLayoutRunnable. INSTANCE and the constructors hold no state.
 */
package app.messaging;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OverlayMessenger {
    public static final OverlayMessenger INSTANCE = new OverlayMessenger(0);

    public OverlayMessenger() {}

    public static final void showMessageOverlay(String message, int messageType, int color) {
        CoroutineUtils.ensureInitialized();
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext();
        String allowedTypes = mobileConfigUnsafeContext.getString(72903681120600358L);
        // A non-empty comma-separated list restricts which message types are shown
        if (TextChecks.length(allowedTypes) != 0) {
            // Example: "1,x,3" yields [1, 3] because entries that do not parse are dropped, so a
            // type of 2 returns without showing anything.
            List parts = StringHelpers.split(allowedTypes, new String[]{","});
            ArrayList allowedIds = CollectionUtils2.newArrayList();
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                Integer parsed = LongParser.parseInt(CollectionFactory.nextString(iterator));
                if (parsed != null) {
                    allowedIds.add(parsed);
                }
            }
            // contains compares the boxed messageType by value, so the Integer list matches the
            // int argument.
            if (!allowedIds.contains(messageType)) {
                return;
            }
        }
        Activity topActivity = DialogUtils.getTopActivity();
        ArrayList rootViews = new ViewCollector(0).collectRootViews();
        // With more than one collected root view the last one is used; otherwise the root is
        // looked up from the top activity.
        View rootView = (rootViews == null || rootViews.size() <= 1) ? RootViewFinder.find(topActivity) : ((ViewEntry) ListUtils2.last(rootViews)).view;
        // A missing root or one that is not a ViewGroup cannot hold the overlay, so nothing is
        // shown.
        if (rootView != null && (rootView instanceof ViewGroup)) {
            float density;
            Resources resources;
            DisplayMetrics displayMetrics;
            if (topActivity != null && (resources = topActivity.getResources()) != null
                    && (displayMetrics = resources.getDisplayMetrics()) != null) {
                density = displayMetrics.density;
            } else {
                // Fallback density when no activity metrics are available; at 3.0, smallPadding is
                // 24 px and the horizontal padding 36 px.
                density = 3.0f;
            }
            int smallPadding = (int) (density * 8.0f);
            // topActivity is required here even when the density came from the fallback, since
            // every view below is built with it.
            Preconditions2.requireNotNull(topActivity);
            FrameLayout frameLayout = new FrameLayout(topActivity);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            // The boolean config chooses a GradientBackgroundView child; otherwise the frame
            // itself gets the color and an alpha read from a config double.
            if (mobileConfigUnsafeContext.getBoolean(72340731168561870L)) {
                GradientBackgroundView gradientBackgroundView = new GradientBackgroundView(topActivity, color, smallPadding);
                gradientBackgroundView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                frameLayout.addView(gradientBackgroundView);
            } else {
                frameLayout.setBackgroundColor(color);
                frameLayout.setAlpha((float) mobileConfigUnsafeContext.getDouble(73185156097376450L));
            }
            TextView textView = new TextView(topActivity);
            textView.setText(message);
            textView.setTextSize(14.0f);
            // -1 is opaque white; gravity 17 is Gravity.CENTER, and 49 below is TOP combined with
            // CENTER_HORIZONTAL.
            textView.setTextColor(-1);
            textView.setBackgroundColor(color);
            int horizontalPadding = (int) (density * 12.0f);
            textView.setPadding(horizontalPadding, smallPadding, horizontalPadding, smallPadding);
            textView.setGravity(17);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.gravity = 49;
            ViewGroup viewGroup = (ViewGroup) rootView;
            int systemWindowInsetTop = viewGroup.getRootWindowInsets() != null ? viewGroup.getRootWindowInsets().getSystemWindowInsetTop() : 0;
            // Places the banner below the status bar: an inset of 72 at density 3 gives 72 + 24 +
            // 48 = 144 px.
            layoutParams.topMargin = systemWindowInsetTop + smallPadding + ((int) (density * 16.0f));
            textView.setLayoutParams(layoutParams);
            frameLayout.addView(textView);
            // Views may only be attached on the main thread, so calls from other threads pass the
            // root and the overlay to PostLayoutRunnable on the main handler and return.
            if (!Preconditions2.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
                CollectionUtils2.getMainHandler().post(new PostLayoutRunnable(rootView, frameLayout));
                return;
            }
            viewGroup.addView(frameLayout);
            // Removal is posted on the same parent view, so the banner is taken down after 2000
            // ms.
            viewGroup.postDelayed(new DelayedRemoval(frameLayout, viewGroup), 2000);
        }
    }

    public OverlayMessenger(int marker) {}
}
