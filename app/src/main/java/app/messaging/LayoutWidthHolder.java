/*
 * The view of one page of the media viewer (MediaViewerPagerAdapter, ViewClickHolder's click
 * handler, the layout listener that tracks its last width): the item it shows, the views it is
 * built from and what the page shows around the media.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.resources.ui.FbLinearLayout;
import com.facebook.widget.FbImageView;

public class LayoutWidthHolder extends FrameLayout {
    /** The session the page was made for. */
    public FbUserSession userSession;
    /** The media item the page shows. */
    public MediaMessageItem mediaItem;
    /** The thread of the item, or null. */
    public ThreadKey threadKey;
    /** The thread the item was shared from, when it differs. */
    public ThreadKey threadKeyOverride;
    public ThreadSummary threadSummary;
    public FragmentManager fragmentHost;
    public LifecycleOwner lifecycleOwner;
    public CallerContext callerContext;
    /** The key of the item's media; getItemPosition finds the page by it. */
    public String mediaKey;
    public Uri mediaUri;
    public String wearableAttribution;
    /** The width of the last layout, so that a layout at the same width is skipped. */
    public int lastWidth;

    public RelativeLayout mediaMessageContainer;
    public FbLinearLayout mediaMessageLayout;
    public FbImageView blurImageView;
    public LithoView mediaSourcePillView;
    public LithoView blurredMediaInfoView;
    public LithoView closeButtonView;
    public LithoView positionedLithoView;
    public LithoView reactionsPileView;
    public LithoView ctaView;
    public LithoView senderInfoView;
    public View.OnLayoutChangeListener layoutChangeListener;
    /** The loading overlay shown over the media; made once per page. */
    public LithoView overlayParams;

    public ServiceLocator7 imageProvider;
    public ServiceLocator7 iconProvider;
    public ServiceLocator7 capabilityProvider;
    public ServiceLocator7 featureProvider;
    /** The size of the item's media. */
    public int mediaWidth;
    public int mediaHeight;
    public boolean isRecycled;

    public boolean hasPadding;
    public boolean overlayOpen;
    public boolean showsCaption;
    public boolean showsCloseButton;
    public boolean hasCta;
    public boolean showDownloadAction;
    public boolean showShareAction;
    public boolean hasSourceAttribution;
    public boolean hasOverflow;
    public boolean interactionsEnabled;
    public boolean inlineEnabled;

    public LayoutWidthHolder(Context context) {
        super(context);
    }
}
