/*
 * Starts watching magic-word data each time a thread becomes visible. On OnThreadVisible it gets
 * the per-session, per-thread LiveData from MagicWordsProvider and attaches a new
 * MagicWordsObserver that holds the thread key and this handler. The observer is bound to the
 * stored lifecycle owner, so LiveData stops delivering once that owner is destroyed. Other event
 * names throw.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible;

import dalvik.annotation.optimization.NeverInline;

public final class DefaultMagicWordsEventHandler implements EventHandler4 {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final FbUserSession userSession;
    /**
     * This value is not used in dispatch, but the observer can reach it through the handler
     * reference it receives.
     */
    public final MagicWordsConfig magicWordsHandler;

    @Override
    public String getHandlerName() {
        return "DefaultMagicWordsEventHandler";
    }

    @Override
    public void dispatch(ComposerEvent3 event, String name) {
        Preconditions.checkNotNull(event); // event
        Preconditions.checkNotNullString(name); // type

        MagicWordsProvider magicWordsProvider;
        LifecycleOwner lifecycleOwner;

        // The switch has a single case, and every other name falls through to the throw below it.
        switch (name) {
            case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible":
                ThreadKey threadKey = ((OnThreadVisible) event).threadKey;
                // The provider is looked up again on each visibility event.
                magicWordsProvider = (MagicWordsProvider) ServiceLocator6.get(65666);
                LiveData liveData = magicWordsProvider.getLiveData(userSession, threadKey);
                lifecycleOwner = this.lifecycleOwner;
                Observer observer = new MagicWordsObserver(
                        threadKey,
                        this,
                        0);

                // LiveData sends its current value to the new observer once the owner is at least
                // STARTED, and sends later changes only while it is active.
                liveData.observe(lifecycleOwner, observer);
                return;
        }
        throw MessagingUtils2.internalEventError(name);
    }

    @NeverInline
    public DefaultMagicWordsEventHandler(Context context, LifecycleOwner lifecycleOwner,
                                         FbUserSession userSession, MagicWordsConfig magicWordsHandler) {
        this.context = context;
        this.userSession = userSession;
        this.lifecycleOwner = lifecycleOwner;
        this.magicWordsHandler = magicWordsHandler;
    }
}
