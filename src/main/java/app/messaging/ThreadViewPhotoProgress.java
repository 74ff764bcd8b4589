/*
 * Shows a centered progress bar over a thread-view photo. onCreateMountContent builds the view,
 * registers one receiver for two broadcast actions delivered on a shared handler, and adds the
 * progress bar. bindMountContent then looks the photo up in ProgressRegistry's flags; if the flag
 * is missing or true it marks the view as loading and refreshes it before storing the URI. Props
 * are equivalent when the URIs are equal or both null.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.widget.FrameLayout;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.resources.ui.FbProgressBar;

import redex.$StoreFenceHelper;

public final class ThreadViewPhotoProgress extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Uri photoUri;

    public ThreadViewPhotoProgress() {
        super("ThreadViewPhotoProgressComponent");
    }

    @Override
    public void bindMountContent(ComponentContext context, ComponentLayout layout, Object mountContent) {
        ThreadViewProgressView view = (ThreadViewProgressView) mountContent;
        Uri photoUri = this.photoUri;
        Preconditions2.checkNotNullAt(view, 1);
        ProgressRegistry registry = ProgressRegistry.INSTANCE;
        // The key is the first piece of the URI text split on "?", so query strings do not split
        // one photo's flag. A null URI becomes the text "null".
        Object key = StringUtils.split(String.valueOf(photoUri), new String[]{"?"}, 0).get(0);
        Boolean containsKey;
        // FLAGS is read while holding the registry instance's lock, the same lock any other code
        // synchronizing on INSTANCE uses.
        synchronized (registry) {
            Preconditions2.checkNotNullAt(key, 0);
            containsKey = (Boolean) ProgressRegistry.FLAGS.get(key);
        }
        // A missing entry counts as true through the default, so a photo with no recorded flag is
        // shown as loading.
        if (RuntimeHelpers.booleanOrDefault(containsKey, true)) {
            view.loading = true;
            ThreadViewProgressView.updateProgress(view);
        }
        // The URI is stored whether or not the view was marked as loading.
        view.photoUri = photoUri;
    }

    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    @Override
    public boolean isEquivalentProps(Component2 other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ThreadViewPhotoProgress otherPhotoProgress = (ThreadViewPhotoProgress) other;
        if (this.photoUri != null) {
            if (this.photoUri.equals(otherPhotoProgress.photoUri)) {
                return true;
            }
        } else if (otherPhotoProgress.photoUri == null) {
            return true;
        }
        return false;
    }

    @Override
    public Object onCreateMountContent(Context context) {
        Preconditions2.checkNotNullAt(context, 0);
        ThreadViewProgressView view = new ThreadViewProgressView(context);
        // From here on, the context obtained from the view replaces the one passed in, both for
        // the providers and for the progress bar.
        context = ProviderFactory.getContext(view);
        view.sessionProvider = ContextualProviderFactory.getProvider(context, 16535);
        ProgressReceiver receiver = new ProgressReceiver(view, 5);
        Handler handler = (Handler) ServiceLocator3.getService(65603);
        BroadcastRegistry builder = RectFactory.createBuilder(ServiceLocator7.get(view.sessionProvider));
        // Both actions are routed to the same receiver, and delivery uses the handler set just
        // below.
        builder.addAction(receiver, StringTable.lookupString(758));
        builder.addAction(receiver, StringTable.lookupString(759));
        builder.setHandler(handler);
        view.registration = builder.build();
        FbProgressBar progressBar = new FbProgressBar(context, 0);
        // -2 is WRAP_CONTENT in both directions, gravity 17 is Gravity.CENTER, and visibility 0 is
        // View.VISIBLE.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        progressBar.setLayoutParams(layoutParams);
        progressBar.setVisibility(0);
        view.progressBar = progressBar;
        view.addView(progressBar);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return view;
    }
}
