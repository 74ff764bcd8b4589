/*
 * Creates a MediaPlayerViewModel with its own MediaPlayer and wires its UI state to a playback
 * stream shared through a static AtomicReference. The first factory call that finds the cache
 * empty starts the audio repository in that view model's scope and combines the repository's
 * playback state and progress flows into the stream; later calls reuse it. Mute state, playback
 * status, a sync object, player callbacks and a released flag are set up before the view model is
 * returned.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import android.app.Application;
import android.media.MediaPlayer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public final class MediaPlayerViewModelFactory implements ViewModelProvider.Factory {
    public Application application;
    public TitleProvider userSession;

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
        Application application = this.application;
        TitleProvider userSession = this.userSession;
        MediaPlayer player = new MediaPlayer();
        // The returned boolean is taken as the starting value of the mute flow below.
        boolean initiallyMuted = ArgumentChecks.requireBoth(application, userSession);
        MediaPlayerViewModel viewModel = new MediaPlayerViewModel();
        viewModel.application = application;
        viewModel.userSession = userSession;
        viewModel.player = player;
        viewModel.mode = "IMPLEMENTATION";
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        // The playback stream is created once and shared through this reference
        AtomicReference reference = PlaybackStreamCache.cache;
        PlaybackStream stream = (PlaybackStream) reference.get();
        // The repository is started with the scope of the view model that finds the cache empty;
        // view models created afterwards get the cached stream and never call start.
        if (stream == null) {
            AudioPlaybackRepository repository = (AudioPlaybackRepository) ServiceLocator.getInstance(userSession, 132078);
            repository.start(application, viewModelScope);
            StateFlow playbackState = repository.playbackState;
            StateFlow progress = repository.progress;
            stream = FlowCombiner.combine(new MergeTransform(10, null), playbackState, progress);
            reference.set(stream);
        }
        CoroutineScope viewModelScope1 = ViewModelKt.getViewModelScope(viewModel);
        SharingPolicy policy = SharingPolicies.EAGERLY;
        // Position and duration stay null until the stream emits.
        PlaybackUiState initialState = new PlaybackUiState(0);
        initialState.position = null;
        initialState.duration = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // uiState is shared with the eager policy in this view model's scope, starting from the
        // empty state above.
        viewModel.uiState = FlowSharing.stateIn(initialState, viewModelScope1, stream, policy);
        // muted and mutedFlow point to the same mutable flow, as do status and statusFlow below,
        // which start at STARTED.
        viewModel.muted = viewModel.mutedFlow = StateFlows.mutableOf(initiallyMuted);
        viewModel.status = viewModel.statusFlow = MutableFlows.of(PlaybackPhase.STARTED);
        viewModel.syncObject = CollectionUtils2.newObject();
        viewModel.playerCallbacks = new PlayerCallbacks(viewModel);
        // The released flag starts false.
        viewModel.released = CoroutineErrors.newAtomicFlag(false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
