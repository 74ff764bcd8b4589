package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;

// Fields:
//   context: Context
//   fragment: Fragment
//   trigger: NavigationTrigger
//   userSession: FbUserSession
//   threadKey: ThreadKey
//   content: HighlightsFeedContent
//   bus: EventBus3
//   litho: LithoView
//   composer: ComposerContext2
//   handler: EventHandler6
//   store: ContentStore
//   sender: HighlightsSender

public final class ContextFragmentHolder {

    /**
     * All twelve references start null, and callers assign each one separately. The fragment, view
     * and sender are only stored here; this holder never attaches, shows or calls them.
     */
    public Context context;
    public Fragment fragment;
    public NavigationTrigger trigger;
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public HighlightsFeedContent content;
    public EventBus3 bus;
    public LithoView litho;
    public ComposerContext2 composer;
    public EventHandler6 handler;
    public ContentStore store;
    public HighlightsSender sender;
}
