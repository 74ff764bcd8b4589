/*
 * Click handler like CoinFlipStoryRingAction, but it takes a ClickEvent3 instead of a View. A
 * nonzero storyRingColor opens the story ring using the component's own threadKey. A zero color
 * binds the header's right or left action to the event's view, unless isBlockedU18NonMetaAiBot is
 * set.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.header.storyring.MessengerStoryRingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoryRingThreadImageAction extends LambdaBase implements Function1 {
    public final BubbleWrapper bubbleWrapper;
    public final FbUserSession fbUserSession;
    public final boolean isBlockedU18NonMetaAiBot;
    public final int storyRingColor;
    public final ThreadHeaderComponent threadHeaderComponent;
    public final String userId;

    public StoryRingThreadImageAction(FbUserSession fbUserSession, BubbleWrapper bubbleWrapper, ThreadHeaderComponent threadHeaderComponent, String str, int i, boolean z) {
        super(1);
        this.storyRingColor = i;
        this.bubbleWrapper = bubbleWrapper;
        this.fbUserSession = fbUserSession;
        this.threadHeaderComponent = threadHeaderComponent;
        this.userId = str;
        this.isBlockedU18NonMetaAiBot = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ViewModelBinder viewModelBinder;
        // The event is read only in the zero-color branch, where its view becomes the bind target.
        ClickEvent3 clickEvent3 = (ClickEvent3) obj;
        // Any nonzero color, including a negative one, opens the story ring; the thread key is
        // read from threadHeaderComponent at click time rather than captured in the constructor.
        if (this.storyRingColor != 0) {
            ((MessengerStoryRingHelper) LazyProvider4.get(ThreadHeaderComponent.mediaExperiment)).showThreadToolbarStoryRing(this.bubbleWrapper.getComponentScope().context, this.threadHeaderComponent.listener, this.fbUserSession, this.threadHeaderComponent.threadKey, this.userId);
        } else {
            ThreadHeaderComponent threadHeaderComponent = this.threadHeaderComponent;
            Context context = this.bubbleWrapper.getComponentScope().context;
            View view = clickEvent3.getView();
            // the right action wins; the left one is the fallback
            if (!this.isBlockedU18NonMetaAiBot && ((viewModelBinder = threadHeaderComponent.rightAction) != null || ((viewModelBinder = threadHeaderComponent.leftAction) != null))) {
                viewModelBinder.bind(context, view, threadHeaderComponent.callbacks);
            }
        }
        // Returns Unit because the handler is used only for its side effect.
        return Unit.INSTANCE;
    }
}
