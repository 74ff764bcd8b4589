/*
 * Builds a ThreadViewDataSource from a ThreadViewInitState. It creates the underlying
 * ThreadViewState3, copies values from the init state and creates the lazy combined value, and
 * only then derives the dependency lists. The order matters because the combined value wraps the
 * partly built data source and is forced immediately afterwards. Both presence values must
 * therefore exist before the callback runs.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThreadViewStateFactory implements SceneFactory {
    public ThreadViewStateFactory() {
    }

    @Override
    public Object createScene(Object obj, List list, Function1 function1) {
        ThreadViewInitState initState = (ThreadViewInitState) obj;
        Preconditions2.checkNotNull(initState);
        Preconditions2.requireNotNull(list);
        ThreadViewDataSource dataSource = new ThreadViewDataSource();
        dataSource.state = new ThreadViewState3(initState, list, function1);
        dataSource.initState = initState;
        dataSource.isNewOrLoading = initState.disableProfileImages;
        dataSource.combinedValue = LazyFactory2.create(LazyMode.DEFAULT_MODE, new FragmentArgument(dataSource, 92));
        PromptRequestBuilder stateValue = (PromptRequestBuilder) dataSource.state.stickerPresenceLazy.getValue();
        PromptRequestBuilder lazyValue = (PromptRequestBuilder) dataSource.combinedValue.getValue();
        ThreadViewAiBotParamsMetadata threadViewAiBotParamsMetadata = (ThreadViewAiBotParamsMetadata) dataSource.initState.paramsSource.getThreadParams()
                .get(ThreadViewAiBotParamsMetadata.logger);
        // The callback receives four presence values. The third is null when the thread params
        // carry AI-bot metadata with isAiBotFlag20 set; otherwise it is the state's sticker
        // presence.
        dataSource.lazyValueDependencies = (List) function1.invoke(SetFactory2.listOf(new PromptRequestBuilder[]{stateValue, lazyValue,
                threadViewAiBotParamsMetadata != null && threadViewAiBotParamsMetadata.isAiBotFlag20 ? null : dataSource.state.getStickerPresence(), StickerConstants.DEFAULT_PRESENCE}));
        List listOfNonNull2 = SetFactory2.listOf(new PromptRequestBuilder[]{dataSource.initState.secondaryNavigator, dataSource.state.getPrimaryPresence()});
        // The secondary navigator and primary presence are appended after the callback's output.
        dataSource.allValueDependencies = ListUtils.concat(dataSource.lazyValueDependencies, listOfNonNull2);
        return dataSource;
    }

    public ThreadViewStateFactory(int i) {
    }
}
