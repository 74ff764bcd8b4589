/*
 * Install dialog fragment that lazily obtains two view models and hooks into its child fragments'
 * lifecycle. The constructor only wires lazy producers, so no view model exists until first use.
 * onAttach registers the child-fragment lifecycle callbacks and onDetach removes them, so the two
 * must stay paired. Once the view exists, onViewCreated creates the chat view model and launches
 * its load coroutine in that model's scope.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

public final class FbVibesFullScreenInstallFragment extends InstallDialogBase {
    public static final String __redex_internal_original_name = "FbVibesFullScreenInstallFragment";
    public final SizeSpec sizeSpec = new AppVariantInfo(0);
    public final String tag;
    public final LazyValue statusViewModel;
    public final LazyValue chatViewModel;
    public final DismissCallback dismissCallback;
    public final LazyValue lifecycleOwner;
    public final PausePolicy pausePolicy;
    public final FragmentCallbacks fragmentLifecycleCallbacks;

    public FbVibesFullScreenInstallFragment() {
        tag = "FbVibesFullScreenInstallFragment";
        SwitchedThunk2 ownerThunk = SwitchedThunk2.create(this, 0);
        Integer num = LazyMode.DEFAULT;
        // The store and extras producers below share this single keyed lazy owner, so both resolve
        // against the same object.
        LazyValue createKeyed = SwitchedThunk2.createKeyed(num, ownerThunk, 1);
        ClassKey statusViewModelClass = MessagingHelpers2.newClassKey(StatusViewModel2.class);
        TaskLambda2 storeProducer = new TaskLambda2(createKeyed, 56);
        LambdaDispatcher5 extrasProducer = new LambdaDispatcher5(createKeyed, 148);
        LambdaDispatcher5 factoryProducer = new LambdaDispatcher5(createKeyed, this, 149);
        // ViewModelLazy builds the status view model only on the first getValue call, using the
        // store, factory and extras producers given here.
        statusViewModel = new ViewModelLazy(statusViewModelClass, storeProducer, factoryProducer, extrasProducer);
        SwitchedThunk2 factoryThunk = SwitchedThunk2.create(this, 4);
        // The chat view model uses its own lazy owner, separate from the status view model's.
        LazyValue createKeyed2 = SwitchedThunk2.createKeyed(num, SwitchedThunk2.create(this, 2), 3);
        ClassKey chatViewModelClass = MessagingHelpers2.newClassKey(ChatViewModel.class);
        chatViewModel = LambdaDispatcher5.createViewModelLazy(createKeyed2, new TaskLambda2(createKeyed2, 57), factoryThunk, chatViewModelClass, 150);
        dismissCallback = new InstallDismissCallbacks(this, 4);
        lifecycleOwner = KotlinLambda.createLazy(this, 169);
        pausePolicy = new DefaultPausePolicy(0);
        fragmentLifecycleCallbacks = new LifecycleCallbackAdapter(this, 5);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Passing false registers for direct children only, not for fragments nested deeper.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentLifecycleCallbacks, false);
    }

    @Override
    public void onDetach() {
        // The begin/end trace pair brackets both the base detach and the unregistration.
        int begin = TraceLogger2.begin(294186131);
        super.onDetach();
        // Undoes the registration made in onAttach so the callbacks do not outlive the attachment.
        getChildFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentLifecycleCallbacks);
        TraceLogger2.end(-237919483, begin);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First access here creates the chat view model if it does not exist yet.
        ChatViewModel chatViewModelValue = (ChatViewModel) this.chatViewModel.getValue();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(chatViewModelValue);
        // Launching in viewModelScope ties the load to the view model's lifetime, so clearing the
        // model cancels it.
        CoroutineLauncher2.launch(new ViewModelLoadLambda(chatViewModelValue, null), viewModelScope);
    }
}
