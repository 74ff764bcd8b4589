/*
 * Handles taps on AI search citations by building a context-menu fragment. The fragment's
 * arguments carry the citation source, the thread key and the two target strings. It is then shown
 * at the tap position through the host's fragment manager.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.aibot.citations.contextmenu.AiSearchCitationContextMenuArgs;
import com.facebook.messaging.msys.thread.aibot.citations.contextmenu.AiSearchCitationContextMenuFragment;
import com.facebook.xapp.messaging.threadview.model.xma.citations.AISearchSource;

import redex.$StoreFenceHelper;

public final class AiCitationMenuPresenter implements ThreadDecorator {
    public final ComponentController fragmentHost;

    public AiCitationMenuPresenter(ComponentController fragmentHost) {
        Preconditions2.checkParameterIsNotNull(fragmentHost, 0);
        this.fragmentHost = fragmentHost;
    }

    @Override
    public void onCitationTapped(ThreadKey threadKey, AISearchSource source,
                                 String targetId, String targetType, float x, float y) {
        // The thread key is checked before anything else, so a null key fails even when no
        // fragment manager exists.
        Preconditions2.requireNonNull(threadKey);

        FragmentHostManager fragmentManager = this.fragmentHost.getFragmentHostManager();
        // With no fragment manager available, the tap is dropped and nothing is shown.
        if (fragmentManager != null) {
            AiSearchCitationContextMenuFragment fragment = new AiSearchCitationContextMenuFragment();
            AiSearchCitationContextMenuArgs args = new AiSearchCitationContextMenuArgs();
            args.searchSource = source;
            args.threadKey = threadKey;
            args.searchQuery = targetId;
            args.sourceUrl = targetType;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The args object travels in the fragment's arguments under a single key string and is
            // attached before showAt runs.
            fragment.setArguments(ArgumentBuilder.build(
                    Pair2.of("AiSearchCitationContextMenuFragment.arg_citations_context_menu", args)
            ));

            // Float tap coordinates become ints through ClampUtil.toInt. Note that showAt takes x,
            // then the tag, then y.
            int xInt = ClampUtil.toInt(x);
            int yInt = ClampUtil.toInt(y);
            fragment.showAt(fragmentManager, xInt, "AiBotCitationsContextMenuFragment_tag", yInt);
        }
    }
}
