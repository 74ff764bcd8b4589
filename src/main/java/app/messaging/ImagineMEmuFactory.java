package app.messaging;

import android.content.Context;

import androidx.lifecycle.ViewModelLazy;

import com.meta.metaai.imagine.memu.model.ImagineMEmuParams;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Factory for creating MEmu implementations.
 * <p>
 * Creates either a controller (MEmuController) or a ViewModel-based
 * implementation (ImagineMEmuViewModel) based on the mode of the
 * ImagineMEmuParams parameter.
 */
public abstract class ImagineMEmuFactory {

    /**
     * Creates a MEmu implementation instance.
     *
     * @param context       the Android Context
     * @param observersView the title provider
     * @param params        the MEmu parameters
     * @param onDismiss     dismiss callback
     * @param onResult      result callback
     * @return an ImagineMemuBase implementation (controller or view-model)
     */
    public static final ImagineMemuBase create(Context context, TitleProvider observersView,
                                                ImagineMEmuParams params,
                                                Function0 onDismiss, Function1 onResult) {
        // The mode is dispatched by ordinal, so reordering the mode enum changes which
        // implementation is built.
        int mode = params.mode.ordinal();

        switch (mode) {
            case 0:
                return createViewModel(context, observersView, params, onDismiss, onResult);
            case 1:
                // The controller path does not receive onDismiss; only the view-model path keeps
                // it.
                return createController(context, observersView, params, onResult);
            default:
                // Any ordinal other than 0 or 1 throws instead of falling back to an
                // implementation.
                throw CoroutineUtils.unsupportedMode();
        }
    }

    /**
     * Creates the ViewModel-based MEmu implementation.
     *
     * @param context       the Android Context
     * @param observersView the title provider
     * @param params        the MEmu parameters
     * @param onDismiss     dismiss callback
     * @param onResult      result callback
     * @return ImagineMEmuViewModel instance
     */
    private static ImagineMEmuViewModel createViewModel(Context context, TitleProvider observersView,
                                                         ImagineMEmuParams params,
                                                         Function0 onDismiss, Function1 onResult) {
        ImagineMEmuViewModel viewModel = new ImagineMEmuViewModel(context, observersView);
        viewModel.params = params;
        viewModel.onResult = onResult;
        viewModel.onDismiss = onDismiss;
        // The lazy dispatcher must be set before the repository step below, which resolves its
        // services from it.
        viewModel.lazyDispatcher = LazyFactory2.lazyWithMode(
                LazyMode.SECOND, new SwitchedTask(observersView, viewModel, 151));

        // Launch mode based on dark mode preference
        viewModel.launchMode = params.forceDarkMode
                ? LaunchMode.ForceDarkMode
                : LaunchMode.Default;
        viewModel.simpleFlagEnabled = FutureLauncher.isSimpleFlagEnabled();
        // createConfigForKey is called twice, so value and fallback come from separate results.
        viewModel.primaryImpl = FutureLauncher.createConfigForKey("IMPLEMENTATION").value;
        viewModel.secondaryImpl = FutureLauncher.createConfigForKey("IMPLEMENTATION").fallback;

        // Build callbacks adapter
        viewModel.callbacks = new ImagineMemuCallbacks(observersView, params);

        // Create the view model lazily
        KClassRef modelClass = MessagingHelpers2.newClassKey(MemuViewModel.class);
        // ViewModelLazy only stores these producers, so the model is not created until it is first
        // accessed.
        SwitchedTask factoryProducer = new SwitchedTask(observersView, viewModel, 152);
        ActionInvoker2 storeProducer = ActionInvoker2.create(viewModel, 21);
        TaskThunk extrasProducer = new TaskThunk(18);

        // The ViewModelLazy argument order is class, store producer, factory producer, extras
        // producer; swapping them mixes up the roles.
        viewModel.viewModelLazy = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);

        // Repository
        MemuServices services = ProviderHelpers.resolve(viewModel.lazyDispatcher);
        ImagineActionLambda actionLambda = ImagineActionLambda.create(viewModel, 111);
        // The repository is built last, once services are resolved, and is the final field set
        // before publication.
        viewModel.repository = new ImagineMemuRepository(context, services, actionLambda);

        // Memory store fence for safe publication
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return viewModel;
    }

    /**
     * Creates the MEmu controller implementation.
     *
     * @param context the Android Context
     * @param view    the title provider
     * @param params  the MEmu parameters
     * @param callback the result callback
     * @return MEmuController instance
     */
    private static MEmuController createController(Context context, TitleProvider view,
                                                    ImagineMEmuParams params, Function1 callback) {
        return new MEmuController(context, view, params, callback);
    }
}
