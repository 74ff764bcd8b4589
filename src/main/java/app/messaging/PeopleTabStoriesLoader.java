/*
 * Opens the story ring viewer from the People tab and logs the tray impression. On invoke it reads
 * the fragment's current UI state and derives an optional story id and overlay flag from the
 * matched story. It then triggers a refresh and builds and starts a story ring request over the
 * captured story list, beginning at the captured bucket. A story prefetch and an impression log
 * with the captured position follow. Every input except the UI state is fixed at construction, so
 * the values reflect the moment the instance was built.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PeopleTabStoriesLoader extends LambdaBase implements Function0 {
    // Fields representing the captured variables from the enclosing context
    public final PeopleTabFragment fragment;
    public final long startBucketId;
    public final ImmutableList storiesList;
    public final PeopleTabFilter currentSegment;
    public final int index;
    public final int numItems;
    public final MontageBucketPreview matchedStory;

    public PeopleTabStoriesLoader(MontageBucketPreview matchedStory, PeopleTabFragment fragment,
                                 PeopleTabFilter currentSegment, ImmutableList storiesList,
                                 int index, int numItems, long startBucketId) {
        super(0);
        this.fragment = fragment;
        this.startBucketId = startBucketId;
        this.storiesList = storiesList;
        this.currentSegment = currentSegment;
        this.index = index;
        this.numItems = numItems;
        this.matchedStory = matchedStory;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Read at invoke time rather than captured, so the latest session, callbacks and trigger
        // are used.
        PeopleTabUiState uiState = (PeopleTabUiState) this.fragment.stateFlow.getValue();
        
        long startBucketId = this.startBucketId;
        ImmutableList storiesList = this.storiesList;
        PeopleTabFilter currentSegment = this.currentSegment;
        int index = this.index;
        int numItems = this.numItems;
        MontageBucketPreview matchedStory = this.matchedStory;
        
        // Stays null when there is no matched story, when its id is null, or when the parse yields
        // null; the impression is still logged with that null id.
        Long storyId = null;
        if (matchedStory != null) {
            String id = matchedStory.A08.id;
            if (id != null) {
                storyId = StringSplitter2.parseLongOrNull(id);
            }
        }
        
        Boolean hasOverlay = null;
        MontageBucketPreview matchedStoryForOverlay = this.matchedStory;
        if (matchedStoryForOverlay != null) {
            hasOverlay = Boolean.valueOf(matchedStoryForOverlay.A0G);
        }
        
        SwitchLambda5 dispatcher = SwitchLambda5.newWrapper(this.fragment, 125);
        // Both are checked before onRefresh and the story request are triggered.
        Preconditions2.requireNotNull(storiesList);
        Preconditions2.checkPresent(currentSegment);
        
        uiState.onRefresh.invoke();
        
        StoryRingRequestFactory factory = ServiceLocator5.getInstance(114772);
        StoryRingProvider provider = (StoryRingProvider) ServiceLocator2.getService(149202);
        // The provider supplies the story list and the start index that are copied onto the
        // builder below.
        StoryRingData ringData = provider.buildData(storiesList, startBucketId);
        
        FbUserSession userSession = uiState.userSession;
        StoryRingSurface surface = StoryRingSurface.PEOPLE_TAB;
        StoryRingRequestBuilder builder = factory.createBuilder(uiState.sessionKey, userSession, surface);
        
        ImmutableList storyList = ringData.storyList;
        Preconditions2.checkNotNull(storyList);
        builder.storyList = storyList;
        builder.startIndex = ringData.startIndex;
        
        builder.callback = new PeopleTabCallback(2, dispatcher, currentSegment, uiState);
        builder.start(uiState.viewerContext);
        
        StoryPrefetcher prefetcher = (StoryPrefetcher) ServiceLocator.getService(userSession, 132361);
        prefetcher.prefetch(0L);
        
        ProvidedState providedSource = ViewHelpers4.getProvidedSfs(uiState.providedSource);
        ImpressionSurface trigger = uiState.trigger;
        
        LazyProvider4.ensureOpen(providedSource.handle);
        // Logs the stories tray surface with the overlay flag, the parsed story id and the
        // position index out of numItems.
        ImpressionTracker.logImpression(trigger, ActionSurface.PEOPLE_TAB_STORIES_TRAY,
                                         userSession, hasOverlay, storyId, index, numItems);
        
        return Unit.INSTANCE;
    }
}
