/*
 * create checks the requested class, copies the factory's public application, userSession and
 * repositoryProvider onto a new backdrop view model, and wires lazy providers from session,
 * application and scoped injectors. It builds an initial BackdropState with an empty selection,
 * stores it in a mutable flow, and then reads the thread provider's current record. Only if that
 * record has an owner does it register a FULL style request for the owner's uri and launch a
 * WaitTask on a dispatcher to continue loading.
 */
package app.messaging;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.composer.cutouts.stylepicker.stylegenerator.CutoutStyleGenerationManager;
import com.facebook.messaging.montage.composer.magicmod.viewmodel.MagicModBackdropFragmentViewModel;

import java.util.LinkedHashSet;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

// Builds MagicModBackdropFragmentViewModel instances and starts loading the current source image.
public final class MagicModBackdropFragmentViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    public Application application;

    public FbUserSession userSession;

    /**
     * This CameraController is copied onto the view model unchanged.
     */
    public CameraController repositoryProvider;

    public MagicModBackdropFragmentHolder stateHolder;

    public MagicModBackdropFragmentViewModelFactory(Application application) {
        super(application);
    }

    @Override // androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory, androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class cls) {
        Checks.checkNotNull(cls, 0);
        if (!cls.isAssignableFrom(MagicModBackdropFragmentViewModel.class)) {
            throw ExceptionHelpers.forClass(cls, "Unknown ViewModel class: ");
        }
        Application application = this.application;
        FbUserSession fbUserSession = this.userSession;
        CameraController cameraController = this.repositoryProvider;
        // The thunk is bound to this factory and handed to the view model as is.
        DispatchingThunk thunk = DispatchingThunk.of(this, 56);
        // The result feeds the selection state, and it is also passed as 1 or 0 to checkNotNull
        // and to the WaitTask.
        boolean argumentsChecked = ArgumentChecks.checkArguments(application, fbUserSession);
        MagicModBackdropFragmentViewModel magicModBackdropFragmentViewModel = new MagicModBackdropFragmentViewModel(application);
        magicModBackdropFragmentViewModel.application = application;
        magicModBackdropFragmentViewModel.userSession = fbUserSession;
        magicModBackdropFragmentViewModel.repositoryProvider = cameraController;
        magicModBackdropFragmentViewModel.thunk = thunk;
        magicModBackdropFragmentViewModel.threadProvider = ServiceLocator.lazy(fbUserSession, 180592);
        magicModBackdropFragmentViewModel.profileProvider = ServiceLocator.lazy(fbUserSession, 180593);
        magicModBackdropFragmentViewModel.mediaProvider = ServiceLocator.lazy(fbUserSession, 180594);
        magicModBackdropFragmentViewModel.cutoutProvider = ServiceLocator.lazy(fbUserSession, 132511);
        magicModBackdropFragmentViewModel.settingsProvider = ServiceLocator.lazy(fbUserSession, 180355);
        // The two providers below come from application-wide and scoped injectors, so they do not
        // depend on the user session.
        magicModBackdropFragmentViewModel.featureHolder = ServiceLocator8.lazy(180601);
        magicModBackdropFragmentViewModel.sessionProvider = ScopedInjector.lazy(180654);
        // Getting the lazy value resolves the thread provider here; a null record gives a null
        // owner in the initial state.
        QuadRecord quadRecord = (QuadRecord) ((StateHolder) LazyValues.get(magicModBackdropFragmentViewModel.threadProvider)).recordFlow.getValue();
        OwnerRef ownerRef = quadRecord != null ? quadRecord.owner : null;
        Integer start = IntConstants.DEFAULT;
        LinkedHashSet set = CommonHelpers.newLinkedHashSet();
        // The selection starts with nothing chosen and an empty insertion-ordered set.
        SelectionState selectionState = new SelectionState(null, null, set, argumentsChecked, false);
        BackdropState backdropState = new BackdropState();
        // The status uses the same constant that is later passed as the coroutine start.
        backdropState.status = start;
        backdropState.owner = ownerRef;
        backdropState.selection = selectionState;
        backdropState.inProgress = false;
        backdropState.output = null;
        backdropState.done = false;
        // holder and state end up referring to this same flow.
        MutableValueFlow valueFlow = (MutableValueFlow) (magicModBackdropFragmentViewModel.holder = MutableValueFlows.of(backdropState));
        CutoutStyleGenerationManager manager = magicModBackdropFragmentViewModel.styleGenerationManager = new CutoutStyleGenerationManager();
        magicModBackdropFragmentViewModel.state = valueFlow;
        // The record is read a second time, and only the owner from this read decides whether
        // loading starts.
        QuadRecord quadRecord2 = (QuadRecord) ((StateHolder) LazyValues.get(magicModBackdropFragmentViewModel.threadProvider)).recordFlow.getValue();
        OwnerRef ownerRef2 = quadRecord2 != null ? quadRecord2.owner : null;
        // The current bitmap value is passed to the WaitTask without any check.
        BitmapRef bitmapRef = (BitmapRef) ((StateHolder) LazyValues.get(magicModBackdropFragmentViewModel.threadProvider)).bitmapFlow.getValue();
        // With no owner, no style request is stored and no coroutine runs, so the view model keeps
        // its initial state.
        if (ownerRef2 != null) {
            EnumValue enumValue = EnumValue.FULL;
            Uri uri = ownerRef2.uri;
            Checks.checkNotNull(uri, argumentsChecked ? 1 : 0);
            Map map = manager.styleRequests;
            UriEnumState uriEnumState = new UriEnumState();
            uriEnumState.enumValue = enumValue;
            uriEnumState.uri = uri;
            // The map is keyed by the enum value, so a later FULL request replaces this one.
            map.put(enumValue, uriEnumState);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(magicModBackdropFragmentViewModel);
            // Unlike the empty context used elsewhere, this coroutine runs on the dispatcher from
            // DispatcherProvider.
            CoroutineLauncher2.launch(start, DispatcherProvider.get(), new WaitTask(bitmapRef, ownerRef2, magicModBackdropFragmentViewModel, null, argumentsChecked ? 1 : 0), viewModelScope);
        }
        return magicModBackdropFragmentViewModel;
    }
}
