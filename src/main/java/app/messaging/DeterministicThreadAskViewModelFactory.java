/*
 * Assembles a DeterministicThreadAIAskMetaAiViewModel from the context, session and ask params
 * held by the factory. It builds a stream config from the params' title, session ids and flag, a
 * repository for the session, a fresh config object, and an initial message state seeded with the
 * params message. The create overloads that take extras defer to the interface defaults.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;

import com.meta.metaai.promptsheet.creation.impl.data.ThreadPromptSheetAIRepository;
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIAskMetaAiViewModel;

import redex.$StoreFenceHelper;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public final class DeterministicThreadAskViewModelFactory implements ViewModelProvider.Factory {
    public Context context;
    public TitleProvider userSession;
    public AskParams params;

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final ViewModel create(MapEntry mapEntry, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, mapEntry, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final ViewModel create(Class cls, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, cls, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final ViewModel create(Class cls) {
        Context context = this.context;
        TitleProvider userSession = this.userSession;
        AskParams params = this.params;
        // params is dereferenced directly, so a null params throws here before anything is built.
        String title = params.title;
        boolean isFlagged = params.isFlagged;
        String creationSessionId = params.creationSessionId;
        String bottomSheetSessionId = params.bottomSheetSessionId;
        // The argument order is session, title, creation session id, bottom sheet session id, then
        // the flag, which differs from the order in which the values are read above.
        ThreadContext3 streamConfig = new ThreadContext3(userSession, title, creationSessionId, bottomSheetSessionId, isFlagged);
        ThreadPromptSheetAIRepository repository = new ThreadPromptSheetAIRepository(userSession);
        AskViewModelConfig eventLogger = new AskViewModelConfig();
        // The context is checked only after the stream config, repository and config already
        // exist.
        Preconditions2.checkNotNull(context);
        DeterministicThreadAIAskMetaAiViewModel deterministicThreadAIAskMetaAiViewModel = new DeterministicThreadAIAskMetaAiViewModel();
        deterministicThreadAIAskMetaAiViewModel.appContext = context;
        deterministicThreadAIAskMetaAiViewModel.session = userSession;
        deterministicThreadAIAskMetaAiViewModel.request = params;
        deterministicThreadAIAskMetaAiViewModel.streamConfig = streamConfig;
        deterministicThreadAIAskMetaAiViewModel.repository = repository;
        deterministicThreadAIAskMetaAiViewModel.eventLogger = eventLogger;
        String str = params.message;
        // The message must be non-null; it becomes both the message-state text and the thread id
        // holder's starting value.
        Preconditions2.checkNotNull(str);
        ThreadIdHolder threadIdHolder = new ThreadIdHolder();
        threadIdHolder.value = str;
        // A volatile store that orders the holder write before the holder is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AiRequestBuilder messageState = new AiRequestBuilder();
        messageState.message = str;
        messageState.threadIdHolder = threadIdHolder;
        // messageState and messageStateView refer to the same wrapped object.
        deterministicThreadAIAskMetaAiViewModel.messageStateView = deterministicThreadAIAskMetaAiViewModel.messageState = DeltaCalculator.wrapValue(messageState);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return deterministicThreadAIAskMetaAiViewModel;
    }
}
