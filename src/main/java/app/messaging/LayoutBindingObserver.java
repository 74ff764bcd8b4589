/*
 * Stores each non-null value in the ObjectBox $element and then calls
 * FragmentBinder.postOnceWhenReady with the view, overlay, owner, binder and all the boxed
 * settings. The boxes are passed by reference, so the value written to $element is what that call
 * sees through the same box.
 */
package app.messaging;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class LayoutBindingObserver implements Observer {
    public final ObjectBox $element;
    public final BooleanBox $fullModularPasswordDependentsEnabled;
    public final LifecycleOwner $lifecycleOwner;
    public final FrameLayout $overlay;
    public final FragmentBinder $root;
    public final ObjectBox $storyRing;
    public final IntBox $timeoutMs;
    public final View $view;
    public final IntBox $webView;
    public final IntBox $webViewId;
    public final ObjectBox $webViewUrl;
    public final ObjectBox $webViewUserAgentString;
    public final BooleanBox $webviewSeamlessPlaybackEnabled;

    /**
     * The boxes map as follows: objectBox to $element, objectBox2 to $webViewUserAgentString,
     * objectBox3 to $storyRing and objectBox4 to $webViewUrl. intBox goes to $timeoutMs, intBox2
     * to $webView and intBox3 to $webViewId.
     */
    public LayoutBindingObserver(View view, FrameLayout frameLayout, LifecycleOwner owner, FragmentBinder fragmentBinder, BooleanBox fullModularPasswordDependentsEnabled, BooleanBox webviewSeamlessPlaybackEnabled, IntBox intBox, IntBox intBox2, IntBox intBox3, ObjectBox objectBox, ObjectBox objectBox2, ObjectBox objectBox3, ObjectBox objectBox4) {
        this.$element = objectBox;
        this.$fullModularPasswordDependentsEnabled = fullModularPasswordDependentsEnabled;
        this.$lifecycleOwner = owner;
        this.$overlay = frameLayout;
        this.$root = fragmentBinder;
        this.$webViewUserAgentString = objectBox2;
        this.$timeoutMs = intBox;
        this.$view = view;
        this.$storyRing = objectBox3;
        this.$webView = intBox2;
        this.$webViewId = intBox3;
        this.$webViewUrl = objectBox4;
        this.$webviewSeamlessPlaybackEnabled = webviewSeamlessPlaybackEnabled;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object it = obj;
        // Null values are skipped, so $element keeps the last non-null value it held.
        if (it != null) {
            this.$element.element = it;
            // The observer never removes itself, so every non-null emission overwrites the box and
            // calls the binder again.
            FragmentBinder.postOnceWhenReady(this.$view, this.$overlay, this.$lifecycleOwner, this.$root, this.$fullModularPasswordDependentsEnabled, this.$webviewSeamlessPlaybackEnabled, this.$timeoutMs, this.$webView, this.$webViewId, this.$element, this.$webViewUserAgentString, this.$storyRing, this.$webViewUrl);
        }
    }
}
