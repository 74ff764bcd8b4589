package com.facebook.messaging.media.viewer.fragment.mediaview;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.photos.service.MediaMessageItem;

import app.messaging.CaptionListener;
import app.messaging.ComposerMediaHost;
import app.messaging.ServiceLocator7;

import java.util.HashSet;
import java.util.Set;

/**
 * The full-screen media viewer: shows a thread's photos and videos one page at a time. It keeps
 * the session and thread it shows, its views and where they lie on screen (the offsets of the
 * container from the window's edges, reused location arrays and bounds), the viewer mode, the
 * action ids already logged under the current key, and the media item now selected (null while
 * none is).
 */
public class MediaViewFragment extends DialogFragment {
    public FbUserSession fbUserSession;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public Context themeWrappedContext;
    public View mediaViewerContainer;
    public View mediaViewPager;
    public View pagerView;
    public View anchorView;
    public int topOffset;
    public int bottomOffset;
    public int horizontalOffset;
    public final int[] parentLocation = new int[2];
    public final int[] pagerLocation = new int[2];
    public final int[] anchorLocation = new int[2];
    public final RectF tempRect = new RectF();
    public boolean layoutReady;
    public boolean hideChrome;
    public Integer mediaMode;
    public String lastKey;
    public final Set shownActions = new HashSet();
    public MediaMessageItem selectedMediaItem;
    /** Told of caption edits; the launcher hands it in. */
    public CaptionListener captionListener;
    /** Service handles: the loader opened before forwarding, the download handler, the lazy provider, the share handler. */
    public ServiceLocator7 actionProvider;
    public ServiceLocator7 lazyProvider;
    public ServiceLocator7 shareKey;

    public static void setViewMode(MediaViewFragment fragment, Integer mode) {
        fragment.mediaMode = mode;
    }
}
