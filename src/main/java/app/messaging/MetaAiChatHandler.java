package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MetaAiChatHandler implements ContextCallback {

    public FbUserSession userSession;

    @Override
    public void onContextReady(Context context, Binding binding) {
        boolean isBindingVisible = RuntimeHelpers.isBindingVisible(context, binding);

        if (binding instanceof MetaAiBinding) {
            MetaAiBinding metaAiBinding = (MetaAiBinding) binding;
            String url = metaAiBinding.url;
            if (url == null) {
                url = "meta-ai://chat";
            }

            FbUserSession session = this.userSession;
            // Setup runs before either open path, for every MetaAiBinding.
            AiBotSetup.setupEntry(context, session, LazyMode.MODE_CHAT, isBindingVisible);

            boolean isMetaAiUrl = MetaAiUrls.isMetaAiUrl(url);
            EntrySurface surface = EntrySurface.META_AI_CHAT;
            if (isMetaAiUrl) {
                MetaAiUrls.open(context, session, surface, null, null, null, null, null, url);
                return;
            }

            MetaAiNavigator.navigate(context, session, surface, null, null, null, null, null, url, null);
        }
    }
}
