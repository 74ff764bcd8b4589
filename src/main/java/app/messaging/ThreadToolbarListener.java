/*
 * On each timestamp, builds a story-ring request for the thread key and session on the thread
 * toolbar surface. The timestamp is its only target id, and the request launches with the header
 * factory's entry point and navigator. Header data is then loaded for the stored item id. All
 * collaborators come from the header factory passed in at construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Collections;

public final class ThreadToolbarListener implements TimestampSink {
    public final ThreadKeyHolder threadKeyHolder;
    public final ThreadHeaderFactory toolbarState;
    public final HeaderParams itemData;
    public ThreadToolbarListener(ThreadKeyHolder threadKeyHolder, ThreadHeaderFactory threadHeaderFactory, HeaderParams headerParams) {
        this.toolbarState = threadHeaderFactory;
        this.threadKeyHolder = threadKeyHolder;
        this.itemData = headerParams;
    }

    @Override // X.TimestampSink
    public final void onTimestamp(long j) {
        ThreadHeaderFactory threadHeaderFactory = this.toolbarState;
        StoryRingRequestFactory storyRingRequestFactory = threadHeaderFactory.messageSource;
        FbUserSession fbUserSession = threadHeaderFactory.userSession;
        StoryRingRequestBuilder requestBuilder = storyRingRequestFactory.createBuilder(this.threadKeyHolder.threadKey, fbUserSession, StoryRingSurface.THREAD_TOOLBAR);
        // The long becomes its decimal string as the single target, so 1234 gives ["1234"].
        requestBuilder.targetIds = Collections.singletonList(String.valueOf(j));
        requestBuilder.entryPoint = threadHeaderFactory.entryPoint;
        // The launch happens before the data load starts.
        requestBuilder.launch(threadHeaderFactory.navigator);
        HeaderDataLoader dataLoader = threadHeaderFactory.threadDataSource;
        HeaderParams headerParams = this.itemData;
        String str = headerParams.itemId;
        // A null item id is replaced by an empty string, so load always receives a non-null id.
        if (str == null) {
            str = "";
        }
        dataLoader.load(fbUserSession, str);
    }
}
