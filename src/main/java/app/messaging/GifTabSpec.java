/*
 * Describes the GIF keyboard tab and acts as its factory. getFormat copies the spec's context,
 * session, fragment manager, lifecycle owner, registry and composer callback into a new
 * GifTabPanel, and also gives the panel fresh service references, a lazy drawer binder holder, an
 * empty extras map and an event listener. setFormat expects a panel whose view already exists and
 * hooks a page-change forwarder into it. Identity, name and tag are constant strings.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class GifTabSpec extends MediaItemHolder2 {
    public Context context;
    public FragmentManager tabSpec;
    public LifecycleOwner lifecycleOwner;
    public FbUserSession session;
    public ComponentRegistry2 hostDelegate;
    public ComposerCallback composerCallback;

    @Override
    public String getId() {
        // Fixed id; getName and getTag likewise return constants.
        return "gif_keyboard";
    }

    @Override
    public String getName() {
        return "expression";
    }

    @Override
    public PlaybackFormat getFormat() {
        // The fields are copied into locals, then a new panel is built on every call. Repeated
        // calls therefore never return the same panel.
        FbUserSession session = this.session;
        ComponentRegistry2 registry = this.hostDelegate;
        Context context = this.context;
        FragmentManager host = this.tabSpec;
        LifecycleOwner owner = this.lifecycleOwner;
        ComposerCallback callback = this.composerCallback;
        GifTabPanel panel = new GifTabPanel(context, session, registry);
        panel.session = session;
        // Both session fields of the panel get the same session.
        panel.viewerSession = session;
        panel.context = context;
        panel.tabSpec = host;
        panel.lifecycleOwner = owner;
        panel.viewModel = callback;
        panel.iconColors = ServiceRefFactory.create(32887);
        panel.drawerHolder = LazyHolder.create(ValueProvider.forId(30));
        panel.textColors = ServiceRefFactory.create(82008);
        // Each panel starts with its own new extras map.
        panel.extras = CoroutineUtils.createMap();
        // The listener receives the panel itself.
        panel.eventListener = new TabEventListener(panel);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return panel;
    }

    @Override
    public void setFormat(PlaybackFormat playbackFormat) {
        // The format must be a GifTabHolder; any other PlaybackFormat fails with
        // ClassCastException.
        GifTabHolder holder = (GifTabHolder) playbackFormat;
        // A forwarder bound to this spec becomes the third configure argument; the first two are
        // passed as null.
        PageChangeForwarder forwarder = new PageChangeForwarder(this, 0);
        View view = holder.view;
        // Throws if the holder's view is not created yet, so this must run after createView.
        if (view == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ((ExpandableSheetView) view).configure(null, null, forwarder);
    }

    @Override
    public String getTag() {
        return "GIFS";
    }
}
