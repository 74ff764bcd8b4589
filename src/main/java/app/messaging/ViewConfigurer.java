/*
 * Binds a view to a target object, with type selecting one setup routine. The routines cover
 * permission prompt text and click handling, a video overlay, a photo editor image view, a global
 * layout listener, a rotation and content search listeners. attachTo installs one as a holder's
 * binder, and bind later casts view and target to the types its branch expects, so a mismatched
 * pair throws ClassCastException. Several branches also throw, naming the property, when a
 * required field on the target is unset.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.audio.composer.VoiceClipKeyboardView;
import com.facebook.messaging.keyboard.PermissionRequestKeyboardView;
import com.facebook.messaging.media.editing.photo.image.MultimediaEditorDraweeView;
import com.facebook.messaging.media.editing.photo.image.MultimediaEditorPhotoImageViewer;
import com.facebook.messaging.permissions.PermissionRequestIconView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.ui.media.contentsearch.ContentSearchResultsView;
import com.facebook.video.player.RichVideoPlayer;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Intrinsics;


public final class ViewConfigurer implements ViewBinder11 {
    /**
     * Selects the branch in bind. Values 0 to 8 each have their own branch, and any other value
     * configures a ContentSearchResultsView.
     */
    public final int type;
    /**
     * The object's expected type depends on type, for example VoiceClipKeyboardView for 0 and
     * LayoutChangeState for 1.
     */
    public final Object target;

    public ViewConfigurer(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    public static void attachTo(LoadingIndicatorHolder holder, Object obj, int type) {
        holder.binder = new ViewConfigurer(obj, type);
    }

    @Override
    public void bind(final View view) {
        int intValue;
        int i = this.type;
        if (i == 0) {
            // Type 0: the keyboard's text provider must be set, even though the message comes from
            // a fixed string resource. An unset provider or icon view throws with the property
            // name.
            Intrinsics.checkNotNull(view);
            PermissionRequestKeyboardView keyboardView = (PermissionRequestKeyboardView) view;
            Object obj = this.target;
            VoiceClipKeyboardView voiceClipKeyboardView = (VoiceClipKeyboardView) obj;
            Context context = voiceClipKeyboardView.getContext();
            if (voiceClipKeyboardView.textProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionRequestTextProvider");
                throw ExceptionFactory.createAndThrow();
            }
            String string = context.getString(2132019259);
            PermissionRequestIconView iconView = keyboardView.iconView;
            if (iconView != null) {
                TextView textView = iconView.messageView;
                if (textView != null) {
                    textView.setText(string);
                }
                // The click listener wraps the keyboard target. It is attached only if the icon
                // view has a title view, and a missing title view returns silently.
                IndexedClickListener clickListener = new IndexedClickListener(obj, 28);
                PermissionRequestIconView currentIconView = keyboardView.iconView;
                if (currentIconView != null) {
                    View titleView = currentIconView.titleView;
                    if (titleView != null) {
                        titleView.setOnClickListener(clickListener);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("permissionRequestIconView");
                throw ExceptionFactory.createAndThrow();
            }
            Intrinsics.throwUninitializedPropertyAccessException("permissionRequestIconView");
            throw ExceptionFactory.createAndThrow();
        } else if (i == 1) {
            // Type 1: builds a new overlay for the video player and records it on the
            // LayoutChangeState. The state's layout listener, if present, is attached to the
            // overlay's content view.
            Object obj = this.target;
            RichVideoPlayer richVideoPlayer = (RichVideoPlayer) view;
            Intrinsics.checkNotNull(richVideoPlayer);
            Context context = CommonUtils.contextOf(richVideoPlayer);
            VideoOverlayView videoOverlayView = new VideoOverlayView(context, null, 0);
            View contentView = videoOverlayView.contentView;
            Intrinsics.checkNotNull(contentView);
            ViewRef viewRef = new ViewRef();
            viewRef.view = contentView;
            // Volatile write acting as a store fence.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The fences are placed so that viewRef.view is written before the ViewRef is stored
            // on the overlay, and that store comes before the overlay is handed out.
            videoOverlayView.viewRef = viewRef;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            LayoutChangeState layoutChangeState = (LayoutChangeState) obj;
            layoutChangeState.overlay = videoOverlayView;
            richVideoPlayer.addOverlay(videoOverlayView);
            View.OnLayoutChangeListener onLayoutChangeListener = layoutChangeState.listener;
            if (onLayoutChangeListener != null) {
                contentView.addOnLayoutChangeListener(onLayoutChangeListener);
            }
        } else if (i == 2) {
            // Type 2: attaches the viewer's layout listener to the image view. For a
            // MultimediaEditorDraweeView, it also shares one PhotoViewerHolder between viewer and
            // drawee and copies the viewer's caller context.
            Intrinsics.checkNotNull(view);
            ImageView imageView = (ImageView) view;
            Object obj = this.target;
            MultimediaEditorPhotoImageViewer multimediaEditorPhotoImageViewer = (MultimediaEditorPhotoImageViewer) obj;
            CallerContext callerContext = MultimediaEditorPhotoImageViewer.CALLER_CONTEXT;
            View.OnLayoutChangeListener onLayoutChangeListener = multimediaEditorPhotoImageViewer.layoutListener;
            if (onLayoutChangeListener != null) {
                imageView.addOnLayoutChangeListener(onLayoutChangeListener);
            }
            if (imageView instanceof MultimediaEditorDraweeView) {
                PhotoViewerHolder photoViewerHolder = new PhotoViewerHolder(multimediaEditorPhotoImageViewer);
                multimediaEditorPhotoImageViewer.holder = photoViewerHolder;
                MultimediaEditorDraweeView multimediaEditorDraweeView = (MultimediaEditorDraweeView) imageView;
                multimediaEditorDraweeView.photoHolder = photoViewerHolder;
                multimediaEditorDraweeView.callerContext = multimediaEditorPhotoImageViewer.callerContext;
            }
            ViewRef viewRef = new ViewRef();
            viewRef.view = imageView;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            multimediaEditorPhotoImageViewer.viewRef = viewRef;
            // refresh runs only after the new view reference is stored on the viewer.
            MultimediaEditorPhotoImageViewer.refresh((MultimediaEditorPhotoImageViewer) obj);
        } else if (i == 3) {
            // Type 3: the work is deferred to a global layout listener built from the view and the
            // target.
            Intrinsics.checkNotNull(view);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(view, this.target, 2));
        } else if (i == 4) {
            // Type 4: uses the prompt options' label resource when one is given. Otherwise the
            // session is opened first and a fixed string resource is used.
            Intrinsics.checkNotNull(view);
            PermissionRequestIconView iconView = (PermissionRequestIconView) view;
            PermissionPromptState promptState = (PermissionPromptState) this.target;
            Number number = promptState.options.labelRes;
            if (number != null) {
                intValue = number.intValue();
            } else {
                DeleteMessageUriHandler.ensureOpen(promptState.session);
                intValue = 2132027988;
            }
            String string = iconView.getContext().getString(intValue);
            TextView textView = iconView.messageView;
            if (textView != null) {
                textView.setText(string);
            }
        } else if (i != 5) {
            if (i != 6) {
                if (i == 7) {
                    Intrinsics.checkNotNull(view);
                    // Type 7: the sign is inverted, so a target at 90 degrees gives the view a
                    // rotation of -90.
                    view.setRotation(-(float) ((RotationState) this.target).degrees);
                } else if (i != 8) {
                    // Any unrecognised type: every listener installed here holds this
                    // ViewConfigurer, and the item select listener also holds the results view.
                    // The flag is cleared.
                    ContentSearchResultsView contentSearchResultsView = (ContentSearchResultsView) view;
                    contentSearchResultsView.resultsListener = new ResultsListener(this);
                    contentSearchResultsView.scrollListener = new ResultsScrollListener(this);
                    contentSearchResultsView.itemSelectListener = new ItemSelectListener(this, contentSearchResultsView);
                    contentSearchResultsView.flag = false;
                    contentSearchResultsView.retryListener = new RetryListener(this);
                } else {
                    // Type 8: the message text is the host's subtitle, and TextView shows a null
                    // subtitle as empty text. The title view gets a click listener for the host
                    // only if it exists.
                    Intrinsics.checkNotNull(view);
                    PermissionRequestIconView iconView = (PermissionRequestIconView) view;
                    Object obj = this.target;
                    String str = ((SubtitleHost) obj).subtitle;
                    TextView textView = iconView.messageView;
                    if (textView != null) {
                        textView.setText(str);
                    }
                    IndexedClickListener clickListener = new IndexedClickListener(obj, 83);
                    View titleView = iconView.titleView;
                    if (titleView != null) {
                        titleView.setOnClickListener(clickListener);
                    }
                }
            } else {
                // Type 6: keyboard prompt themed with the host's color scheme.
                Intrinsics.checkNotNull(view);
                PermissionRequestKeyboardView keyboardView = (PermissionRequestKeyboardView) view;
                ColorThemedHost host = (ColorThemedHost) this.target;
                Resources resources = host.getResources();
                int labelRes;
                // On API 33 or later, a target SDK above 33 selects the first resource, and a
                // target of 33 or lower selects the second. Devices below API 33 always use the
                // second. For example, device 34 with target 34 picks the first, and device 34
                // with target 33 picks the second.
                if (Build.VERSION.SDK_INT >= 33) {
                    int targetSdkVersion = host.getContext().getApplicationInfo().targetSdkVersion;
                    labelRes = 2132037985;
                    if (targetSdkVersion <= 33) {
                        labelRes = 2132038010;
                    }
                } else {
                    labelRes = 2132038010;
                }
                Intrinsics.checkNotNull(resources);
                String checkedString = MessagingHelpers.getCheckedString(resources, AppLabelUtil.getDefaultLabel(resources), labelRes);
                PermissionRequestIconView iconView = keyboardView.iconView;
                if (iconView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionRequestIconView");
                    throw ExceptionFactory.createAndThrow();
                }
                TextView textView = iconView.messageView;
                if (textView != null) {
                    textView.setText(checkedString);
                }
                // The color scheme is read and null-checked again before each use, and an unset
                // scheme throws with the property name.
                MigColorScheme migColorScheme = host.colorScheme;
                if (migColorScheme == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorScheme");
                    throw ExceptionFactory.createAndThrow();
                }
                int surfaceColor = migColorScheme.getSurfaceColor();
                MigColorScheme textColorScheme = host.colorScheme;
                if (textColorScheme == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorScheme");
                    throw ExceptionFactory.createAndThrow();
                }
                int primaryTextColor = textColorScheme.getPrimaryTextColor();
                // The icon view is likewise re-read and checked before each use. An unset icon
                // view throws before any later styling or listener is applied.
                View backgroundView = keyboardView.iconView;
                if (backgroundView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionRequestIconView");
                    throw ExceptionFactory.createAndThrow();
                }
                backgroundView.setBackgroundColor(surfaceColor);
                PermissionRequestIconView textColorView = keyboardView.iconView;
                if (textColorView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionRequestIconView");
                    throw ExceptionFactory.createAndThrow();
                }
                textColorView.setTextColor(primaryTextColor);
                IndexedClickListener clickListener = new IndexedClickListener(host, 55);
                PermissionRequestIconView clickIconView = keyboardView.iconView;
                if (clickIconView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionRequestIconView");
                    throw ExceptionFactory.createAndThrow();
                }
                View titleView = clickIconView.titleView;
                if (titleView != null) {
                    titleView.setOnClickListener(clickListener);
                }
            }
        } else {
            // Type 5: requireViewById throws IllegalArgumentException if the bound view has no
            // child with that id. The session is opened before the fixed message string is loaded.
            Intrinsics.checkNotNull(view);
            PermissionRequestIconView iconView = (PermissionRequestIconView) view.requireViewById(R.id.id_0x7f0b126b);
            Context context = view.getContext();
            DeleteMessageUriHandler.ensureOpen(((PermissionPromptState) this.target).session);
            String string = context.getString(2132027988);
            TextView textView = iconView.messageView;
            if (textView != null) {
                textView.setText(string);
            }
        }
    }
}
