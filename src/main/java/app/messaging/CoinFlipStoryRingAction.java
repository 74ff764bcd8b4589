/*
 * Click handler for a thread header element that receives the clicked View. When storyRingColor is
 * nonzero, it opens the story ring through MessengerStoryRingHelper for the captured thread and
 * user. When it is zero, it binds the header's right action, or else its left one, to the view,
 * unless isBlockedU18NonMetaAiBot is set. It returns Unit.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.header.storyring.MessengerStoryRingHelper;

import kotlin.jvm.functions.Function1;

public final class CoinFlipStoryRingAction extends LambdaBase implements Function1 {
    public final BubbleWrapper bubbleWrapper;
    public final FbUserSession fbUserSession;
    public final boolean isBlockedU18NonMetaAiBot;
    public final int storyRingColor;
    public final ThreadKey threadKey;
    public final ThreadHeaderComponent threadHeaderComponent;
    public final String userId;

    public CoinFlipStoryRingAction(FbUserSession fbUserSession, BubbleWrapper bubbleWrapper, ThreadKey threadKey, ThreadHeaderComponent threadHeaderComponent, String str, int i, boolean z) {
        super(1);
        this.storyRingColor = i;
        this.bubbleWrapper = bubbleWrapper;
        this.fbUserSession = fbUserSession;
        this.threadKey = threadKey;
        this.threadHeaderComponent = threadHeaderComponent;
        this.userId = str;
        this.isBlockedU18NonMetaAiBot = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ViewModelBinder viewModelBinder;
        View view = (View) obj;
        // The View is checked before use, since the zero-color branch binds to it.
        Preconditions2.checkNotNullArgument(view);
        // Only a zero color takes the header-action branch; any other value, including a negative
        // one, opens the story ring.
        if (this.storyRingColor != 0) {
            ((MessengerStoryRingHelper) LazyProvider4.get(ThreadHeaderComponent.mediaExperiment)).showThreadToolbarStoryRing(this.bubbleWrapper.getComponentScope().context, this.threadHeaderComponent.listener, this.fbUserSession, this.threadKey, this.userId);
        } else {
            ThreadHeaderComponent threadHeaderComponent = this.threadHeaderComponent;
            Context context = this.bubbleWrapper.getComponentScope().context;
            // the right action wins; the left one is the fallback
            if (!this.isBlockedU18NonMetaAiBot && ((viewModelBinder = threadHeaderComponent.rightAction) != null || ((viewModelBinder = threadHeaderComponent.leftAction) != null))) {
                viewModelBinder.bind(context, view, threadHeaderComponent.callbacks);
            }
        }
        return CollectionFactory.getUnit();
    }
}
