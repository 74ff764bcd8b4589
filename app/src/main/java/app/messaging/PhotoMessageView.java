package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.widget.CustomFrameLayout;

/**
 * The media viewer's page that shows one photo message; its runnables use it for its context.
 * The pager adapter fills its fields and its content layout when it builds the page.
 */
public class PhotoMessageView extends CustomFrameLayout {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(PhotoMessageView.class);

    /** The trace of the photo's download while one runs; finished when the photo is set or fails. */
    public DownloadTrace downloadTrace;

    public FbUserSession session;
    public ThreadKey key;
    public boolean forceAutoplay;
    public boolean useProgressive;
    public boolean hasCaption;

    /** Whether the play icon over an animated image shows. */
    public boolean isPlayVisible;

    public ServiceLocator7 cacheProvider;
    public ServiceLocator7 logProvider;
    public ServiceLocator7 configProvider;
    public ServiceLocator7 resourceProvider;
    public ServiceLocator7 settingsProvider;
    public ServiceLocator7 serviceProvider;
    public ServiceLocator7 imageProvider;
    public QuickPerformanceLogger perfLogger;

    public View thumbnailView;
    public ImageView playIconView;
    public MediaEventListener eventListener;

    public PhotoMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
