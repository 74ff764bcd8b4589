/*
 * Runs one of three coroutine bodies, chosen by `variant`. Variants 0 and 1 serve
 * `UgcConversationSelectionFragment`, and `create` stores their launch value in `tempValue`.
 * Variant 0 reads that value as a `ProfileLoadResult` and builds a `SelectionConfig` for the
 * fragment's `LithoView`. Variant 1 reads it as a `CoroutineScope` and launches the close-friends
 * comments loader in it. Variant 2 serves `HomebaseListViewModel`: it suspends on
 * `updateSelection`, and on success adds or removes `secondaryId` in `selectedIds` and calls the
 * optional callback. It reloads the list in every case.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.homebase.HomebaseListViewModel;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import redex.$StoreFenceHelper;

public final class UgcSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Copied into the config in variant 0 and passed to the loader in variant 1; in variant 2,
     * true adds `secondaryId` to the selection and false removes it.
     */
    public final boolean selected;
    public final String primaryId;
    /**
     * Holds the value passed to `create` for variants 0 and 1 (a load result or a scope), and the
     * optional completion callback for variant 2.
     */
    public Object tempValue;
    public final String secondaryId;
    public final int variant;
    public final Object owner;

    /**
     * Used for variants 0 and 1; `tempValue` is assigned afterwards by `create`.
     */
    public UgcSelectionCoroutine(UgcConversationSelectionFragment owner, String primaryId, String secondaryId, Continuation continuation, int variant, boolean selected) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
        this.selected = selected;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    /**
     * Always builds variant 2 and stores the callback, which may be null, in `tempValue`.
     */
    public UgcSelectionCoroutine(HomebaseListViewModel viewModel, String primaryId, String secondaryId, Continuation continuation, Function0 callback, boolean selected) {
        super(2, continuation);
        this.variant = 2;
        this.owner = viewModel;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.selected = selected;
        this.tempValue = callback;
    }

    /**
     * Variants 0 and 1 keep `obj` as their input, while variant 2 ignores it and carries the
     * callback over; any variant other than 0 or 1 is rebuilt as variant 2.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (this.variant != 0) {
            if (this.variant == 1) {
                UgcConversationSelectionFragment fragment = (UgcConversationSelectionFragment) this.owner;
                boolean z = this.selected;
                String str = this.primaryId;
                String str2 = this.secondaryId;
                UgcSelectionCoroutine ugcSelectionCoroutine = new UgcSelectionCoroutine(fragment, str, str2, continuation, 1, z);
                ugcSelectionCoroutine.tempValue = obj;
                return ugcSelectionCoroutine;
            }
            return new UgcSelectionCoroutine((HomebaseListViewModel) this.owner, this.primaryId, this.secondaryId, continuation, (Function0) this.tempValue, this.selected);
        }
        UgcConversationSelectionFragment fragment = (UgcConversationSelectionFragment) this.owner;
        boolean z = this.selected;
        String str = this.primaryId;
        String str2 = this.secondaryId;
        UgcSelectionCoroutine ugcSelectionCoroutine = new UgcSelectionCoroutine(fragment, str, str2, continuation, 0, z);
        ugcSelectionCoroutine.tempValue = obj;
        return ugcSelectionCoroutine;
    }

    /**
     * Builds the continuation through `CoroutineErrors.createContinuation` and starts it with
     * `Unit` as the first result.
     */
    @Override
    public Object invoke(Object coroutineScope, Object obj) {
        return ((UgcSelectionCoroutine) CoroutineErrors.createContinuation(obj, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // Variant 0 never suspends, so it can only run with label 0.
                if (this.label != 0) {
                    throw CoroutineErrors.illegalStateError();
                }
                ResultKt.throwOnFailure(obj);
                UgcConversationSelectionFragment fragment = (UgcConversationSelectionFragment) this.owner;
                LithoView lithoView = fragment.lithoView;
                // Without a `LithoView` nothing is built and the coroutine ends normally.
                if (lithoView != null) {
                    FbUserSession session = Preconditions2.resolveSession(fragment.userSessionHandle);
                    MigColorScheme colorScheme = InternalHelpers.getProvidedColorScheme(fragment.sessionProvider);
                    ContentViewManager presenter = fragment.entryPointPresenter;
                    // A missing presenter is an error here rather than a silent skip.
                    if (presenter == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    CreationState creationState = ((ProfileLoadResult) this.tempValue).state;
                    String str = "";
                    String name = null;
                    // Each text field falls back to "" when the state, the form or the field
                    // itself is null.
                    if (creationState != null) {
                        BotFormModel form = creationState.form;
                        if (form != null) {
                            name = form.name;
                        }
                    }
                    if (name == null) {
                        name = str;
                    }

                    String description = null;
                    if (creationState != null) {
                        description = creationState.description;
                    }
                    if (description == null) {
                        description = str;
                    }

                    List traits = null;
                    if (creationState != null) {
                        BotFormModel form = creationState.form;
                        if (form != null) {
                            traits = form.traits;
                        }
                    }
                    if (traits == null) {
                        // With no traits, three empty strings are used, for example `["", "",
                        // ""]`.
                        traits = Arrays.asList(new String[]{str, str, str});
                    }

                    Bundle bundle = fragment.getArguments();
                    // A missing bundle, a missing key or a value that is not an `AgentContext`
                    // gives a null context.
                    Serializable serializable = bundle != null ? bundle.getSerializable("UgcConversationSelectionFragment.entry_point") : null;
                    AgentContext agentContext = serializable instanceof AgentContext ? (AgentContext) serializable : null;
                    boolean isEntryImmersive = CollectionFactory.isOneOr(agentContext, AgentContext.IMMERSIVE_THREAD);

                    Bundle bundle2 = fragment.getArguments();
                    Serializable serializable2 = bundle2 != null ? bundle2.getSerializable("UgcConversationSelectionFragment.entry_point") : null;
                    // The second flag is true only when the stored entry point is exactly
                    // `IMMERSIVE_THREAD`, and false in the null cases above.
                    boolean isImmersiveEntry = (serializable2 instanceof AgentContext) && serializable2 == AgentContext.IMMERSIVE_THREAD;

                    boolean z = this.selected;
                    String str2 = this.primaryId;
                    String str3 = this.secondaryId;

                    // Session and color scheme are checked before they are copied into the config.
                    NullChecks.checkNotNull(session);
                    NullChecks.checkNotNullValue(colorScheme);

                    SelectionConfig config = new SelectionConfig();
                    config.session = session;
                    config.colorScheme = colorScheme;
                    config.contentViewManager = presenter;
                    config.name = name;
                    config.description = description;
                    config.traits = traits;
                    config.isEntryImmersive = isEntryImmersive;
                    config.isImmersiveEntry = isImmersiveEntry;
                    config.selected = z;
                    config.primaryId = str2;
                    config.secondaryId = str3;

                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    lithoView.A14(config);
                }
                break;
            }

            case 1: {
                if (this.label != 0) {
                    throw CoroutineErrors.illegalStateError();
                }
                ResultKt.throwOnFailure(obj);
                UgcConversationSelectionFragment fragment = (UgcConversationSelectionFragment) this.owner;
                CloseFriendsCommentsLoader commentsLoader = new CloseFriendsCommentsLoader(fragment, this.primaryId, this.secondaryId, null, this.selected);
                DispatcherHolder2 dispatcher = DispatcherHolder2.INSTANCE;
                // The loader is launched in the scope given to `create`, and `LaunchHelper.start`
                // then runs with the same dispatcher and scope.
                CoroutineLauncher2.launchTask(dispatcher, commentsLoader, (CoroutineScope) this.tempValue);
                LaunchHelper.start(fragment, dispatcher, (CoroutineScope) this.tempValue, 1);
                break;
            }

            default: {
                // First entry: label 1 is set before `updateSelection` so a suspension resumes in
                // the else branch.
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    HomebaseRepository repository = ((HomebaseListViewModel) this.owner).repository;
                    String str = this.primaryId;
                    String str4 = this.secondaryId;
                    boolean z = this.selected;
                    this.label = 1;
                    obj = repository.updateSelection(str, str4, this, z);
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    // On a resume, the delivered object is cast to `ErrorExtractor` and its
                    // `value` becomes the result checked below.
                    obj = ((ErrorExtractor) obj).value;
                }
                HomebaseListViewModel viewModel = (HomebaseListViewModel) this.owner;
                String str5 = this.secondaryId;
                Function0 callback = (Function0) this.tempValue;
                // A `Result.Failure` leaves `selectedIds` unchanged and skips the callback, but
                // the reload below still runs.
                if (!(obj instanceof Result.Failure)) {
                    boolean z2 = this.selected;
                    if (z2) {
                        viewModel.selectedIds.add(str5);
                    } else if (!z2) {
                        viewModel.selectedIds.remove(str5);
                    }
                    // The callback is optional and runs only after a successful update has been
                    // applied to `selectedIds`.
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                // Every outcome reloads the list for its current kind with both flags false, so
                // the list is rebuilt after a success or a failure.
                HomebaseListViewModel.resetAndLoad(((HomebaseListState) viewModel.state.getValue()).kind, viewModel, false, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
