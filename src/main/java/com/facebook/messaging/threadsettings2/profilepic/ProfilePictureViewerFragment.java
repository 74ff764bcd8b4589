/*
 * Shows a full-screen dialog with a large circular picture for a thread. The static show method
 * picks the other user's key for one-to-one-like threads or an image URI for group-like threads,
 * and passes them in the fragment arguments. It shows the dialog only when at least one of them
 * exists. onCreate reads the arguments back into fields and dismisses when both are missing.
 * onCreateView then renders either a friend tile or a URI-based image below a close button, and
 * onCreateDialog and onStart make the window undimmed and full-size.
 */
package com.facebook.messaging.threadsettings2.profilepic;

import androidx.fragment.app.FragmentManager;

import app.messaging.Alignment2;
import app.messaging.Alignment3;
import app.messaging.BackPressHandler2;
import app.messaging.BackgroundBuilder;
import app.messaging.BannerViewFactory;
import app.messaging.BaseComponent;
import app.messaging.ButtonVariant;
import app.messaging.CloseButton;
import app.messaging.CollectionFactory;
import app.messaging.ComponentBox;
import app.messaging.ComponentResult;
import app.messaging.CoroutineUtils;
import app.messaging.ExceptionFactory;
import app.messaging.FriendTileComponent;
import app.messaging.IconAction;
import app.messaging.ImageComponent;
import app.messaging.ImageDefaults;
import app.messaging.ImageRequestBuilder;
import app.messaging.ImageScaleType;
import app.messaging.ImageShape;
import app.messaging.ListUtils2;
import app.messaging.OverflowMode;
import app.messaging.Preconditions2;
import app.messaging.ProfileImageRequest;
import app.messaging.ProviderFactory;
import app.messaging.RenderContext;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator5;
import app.messaging.TaskDispatcher4;
import app.messaging.TraceLogger2;
import app.messaging.UiFactory;
import app.messaging.UriSource;
import app.messaging.ViewHelpers2;
import app.messaging.WindowColorHelper;
import app.messaging.WindowTintHelper;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class ProfilePictureViewerFragment extends BackPressHandler2 {
    public Uri fallbackImageUri;
    public Uri groupImageUri;
    public FbUserSession userSession;
    public UserKey userKey;

    /**
     * A public no-argument constructor lets the fragment framework recreate this fragment after
     * process or configuration changes.
     */
    public ProfilePictureViewerFragment() {
    }

    /**
     * Returns null unless the thread is a group or encrypted-group-like thread and the source is
     * available with a count above zero. For example, a one-to-one thread always yields null,
     * whatever the source holds. Otherwise it returns the first URI of a 300x300 request.
     */
    public static final Uri getGroupImageUri(ThreadKey threadKey, UriSource uriSource) {
        if ((!threadKey.isGroup() && !threadKey.isEncryptedGroupLike()) || !uriSource.isAvailable() || uriSource.getCount() <= 0) {
            return null;
        }
        ImmutableList uris = uriSource.getUris(300, 300);
        Preconditions2.checkNotNullValue(uris);
        return (Uri) ListUtils2.getFirst(uris);
    }

    public static final void show(FragmentManager fragmentHost, ThreadKey threadKey, UriSource uriSource) {
        UserKey userKey;
        // Only one-to-one-like threads get a user key: the first entry of the source's user keys,
        // or null when that list is empty.
        if (threadKey.isOneToOneLike()) {
            AbstractCollection userKeys = uriSource.getUserKeys();
            Preconditions2.checkNotNullValue(userKeys);
            userKey = !userKeys.isEmpty() ? (UserKey) uriSource.getUserKeys().get(0) : null;
        } else {
            userKey = null;
        }
        Uri groupImageUri = getGroupImageUri(threadKey, uriSource);
        // A fallback URI is requested, as entry 0 at 300x300, only when a group image was found.
        Uri uri = groupImageUri != null ? uriSource.getUri(0, 300, 300) : null;
        // When there is neither a user key nor a group image, no fragment is created and nothing
        // is shown.
        if (userKey != null || groupImageUri != null) {
            ProfilePictureViewerFragment profilePictureViewerFragment = new ProfilePictureViewerFragment(0);
            Bundle createBundle = CollectionFactory.createBundle();
            // These bundle keys must match the ones read back in onCreate.
            createBundle.putParcelable("user_key", userKey);
            createBundle.putParcelable("group_image_uri", groupImageUri);
            createBundle.putParcelable("group_image_fallback_uri", uri);
            profilePictureViewerFragment.setArguments(createBundle);
            profilePictureViewerFragment.show(fragmentHost, "ProfilePictureViewerFragment");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Called only for its check: requireContext throws if the fragment is not attached to a
        // context.
        requireContext();
        MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
        Window window = dialog.getWindow();
        if (window != null) {
            // Turns dimming off, so the content behind the dialog is not darkened before the
            // dialog's own background paints.
            window.setDimAmount(0.0f);
            window.setBackgroundDrawableResource(17170445);
        }
        // The window is fetched and null-checked again before each styling step. A dialog without
        // a window skips each step instead of failing.
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            ServiceLocator5.get(131770);
            // The scheme's surface color is passed for both color arguments.
            WindowColorHelper.apply(getHostActivity(), window3, colorScheme.getSurfaceColor(), colorScheme.getSurfaceColor());
        }
        Window window4 = dialog.getWindow();
        if (window4 != null) {
            WindowTintHelper.applyTint(window4, colorScheme.getSurfaceColor());
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Every exit path from this method ends the trace with its own id, so each outcome can be
        // told apart in the trace.
        int traceId = TraceLogger2.startTrace(1184444832);
        super.onCreate(bundle);
        Bundle bundle2 = this.getArguments();
        if (bundle2 != null) {
            this.userKey = (UserKey) bundle2.getParcelable("user_key");
            this.groupImageUri = (Uri) bundle2.getParcelable("group_image_uri");
            this.fallbackImageUri = (Uri) bundle2.getParcelable("group_image_fallback_uri");
        }
        this.userSession = ViewHelpers2.getUserSession(this);
        // Missing arguments leave both fields null, so the dialog is dismissed right away. This is
        // the same rule that show checks before showing.
        if (this.userKey != null || this.groupImageUri != null) {
            TraceLogger2.endTrace(-1404425232, traceId);
        } else {
            dismiss();
            TraceLogger2.endTrace(2003304024, traceId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceLogger2.startTrace(-1776903961);
        Preconditions2.checkNotNullAt(layoutInflater, 0);
        FbUserSession fbUserSession = this.userSession;
        // Without a user session the method reports the missing session and throws; this path
        // never returns normally.
        if (fbUserSession != null) {
            UserKey userKey = this.userKey;
            Uri uri = this.groupImageUri;
            // When both values are null, a null view is returned after the trace ends. onCreate
            // normally has already dismissed the dialog in this case.
            if (userKey != null || uri != null) {
                Context requireContext = requireContext();
                RenderContext renderContext = new RenderContext(requireContext, null, null);
                MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
                // This dispatcher becomes the close button's click handler.
                TaskDispatcher4 backClickHandler = TaskDispatcher4.of(this, 80);
                BaseComponent component;
                // A user key takes priority: when both a key and a group URI are present, the
                // friend tile is shown and the URI is ignored.
                if (userKey != null) {
                    component = new FriendTileComponent(fbUserSession, null, BackgroundBuilder.withBackground(ComponentBox.ROOT, "profile_picture_viewer_image"), null, ImageDefaults.DEFAULT, ImageShape.CIRCULAR, OverflowMode.NONE, OverflowMode.NONE, ImageScaleType.NONE, colorScheme, userKey, null, null, null, null, null, null, 0, false, false);
                } else {
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder();
                    requestBuilder.userSession = fbUserSession;
                    // The enclosing check makes a null uri impossible here. The throw path still
                    // ends the trace before throwing.
                    if (uri == null) {
                        IllegalStateException exception = CollectionFactory.newIllegalStateException();
                        TraceLogger2.endTrace(-1862429684, traceId);
                        throw exception;
                    }
                    requestBuilder.imageUri = uri;
                    // The fallback may be null. show sets it only alongside a group image, and the
                    // source may return null for entry 0.
                    requestBuilder.fallbackUri = this.fallbackImageUri;
                    ProfileImageRequest imageRequest = requestBuilder.build();
                    component = new ImageComponent(fbUserSession, null, BackgroundBuilder.withBackground(ComponentBox.ROOT, "profile_picture_viewer_image"), ImageDefaults.DEFAULT, ImageShape.CIRCULAR, ImageShape.CIRCULAR, ImageScaleType.NONE, colorScheme, imageRequest, null, null, null, null, false);
                }
                // The inner container centers the picture on both axes and adds 100 scaled padding
                // around it.
                ComponentResult section = new ComponentResult(UiFactory.applyScaledPadding(ComponentBox.ROOT, 100.0f), null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, ProviderFactory.listOf(component), false);
                // The outer box paints the scheme's primary color and adds a further 100 scaled
                // padding.
                ComponentBox background = BackgroundBuilder.withBackground(UiFactory.applyScaledPadding(UiFactory.applyPrimaryColor(ComponentBox.ROOT, colorScheme), 100.0f), "profile_picture_viewer");
                ArrayList newArrayList = CollectionFactory.newArrayList();
                // The close button is added before the picture section, so it comes first in the
                // outer container's children.
                newArrayList.add(new CloseButton(null, colorScheme, ButtonVariant.NORMAL, IconAction.BACK, backClickHandler, null, null, null, 0, 0, true, false, false, false));
                newArrayList.add(section);
                LithoView lithoView = BannerViewFactory.create(new ComponentResult(background, null, null, null, null, null, null, null, newArrayList, false), renderContext);
                TraceLogger2.endTrace(1186753446, traceId);
                return lithoView;
            }
            TraceLogger2.endTrace(-534332600, traceId);
            return null;
        }
        CoroutineUtils.reportMissingSession();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onStart() {
        int traceId = TraceLogger2.startTrace(1307336203);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                // screen. It is set in onStart because the dialog's window exists by then.
                window.setLayout(-1, -1);
            }
        }
        TraceLogger2.endTrace(978542540, traceId);
    }

    /**
     * The constructor that show uses; the int argument is not used.
     */
    public ProfilePictureViewerFragment(int i) {
    }
}
