/*
 * Acts as a two-argument callable bound to one receiver, with an integer variant choosing both its
 * reflective metadata and its behaviour. The constructor runs the variant through three lookup
 * switches to give the function-reference base a target class, a method name and a JVM signature.
 * invoke then switches on the same variant to cast the receiver and arguments and run the matching
 * action. The three lookup switches and invoke must stay aligned case by case, or the metadata
 * would describe one method while another runs. Variants six to nine share one target and one
 * helper.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.components.enhancedcreation.UgcEnhancedCreationPersonalityBottomSheetFragment;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.homebase.HomebaseAssignDialogFragment;
import com.facebook.messaging.homebase.HomebaseEditItemDialogFragment;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CallbackDispatcher2 extends FunctionReferenceImpl implements SuspendFunction2 {
    public final int variant;

    /**
     * Arity 2 tells the base this reference takes two arguments; the receiver becomes the bound
     * receiver that each branch of invoke casts to its own type.
     */
    public CallbackDispatcher2(Object receiver, int variant) {
        super(2, receiver, targetClass(variant), targetName(variant), targetSignature(variant), 0);
        this.variant = variant;
    }

    /**
     * Any variant above 10 falls to the default branch, matching the default action in invoke.
     */
    private static Class targetClass(int variant) {
        switch (variant) {
            case 0:
                return UgcAudienceSelectionFragment.class;
            case 1:
                return UgcEnhancedCreationPersonalityBottomSheetFragment.class;
            case 2:
                return AiThreadViewModel.class;
            case 3:
                return HomebaseEditItemDialogFragment.class;
            case 4:
                return DatePickerHost.class;
            case 5:
                return HomebaseDatePicker.class;
            case 6:
            case 7:
            case 8:
            case 9:
                return BaseXappComposerConfigurationFactory.class;
            case 10:
                return PromptReactionStore.class;
            default:
                return VoiceSessionViewModel.class;
        }
    }

    /**
     * These names must correspond to the signatures below for the same variant, since the base
     * uses the pair to identify the referenced method.
     */
    private static String targetName(int variant) {
        switch (variant) {
            case 0:
                return "updateBrireNexDiscoverability";
            case 1:
                return "onDoneButtonClicked";
            case 2:
                return "onBannerClick";
            case 3:
            case 4:
            case 5:
                return "openAssignPicker";
            case 6:
            case 7:
            case 8:
            case 9:
                return "gateCustomStickerCreation";
            case 10:
                return "onUpdateReactionSuccess";
            default:
                return "showSearchLinkSources";
        }
    }

    /**
     * Signatures use JVM descriptor syntax: parameter types in parentheses, and a return type of
     * V, meaning void.
     */
    private static String targetSignature(int variant) {
        switch (variant) {
            case 0:
                return "updateBrireNexDiscoverability(Lcom/brirenex/graphql/facebook/enums/GraphQLXFBGenAIPersonaApps;Z)V";
            case 1:
                return "onDoneButtonClicked(Ljava/lang/String;Lcom/facebook/messaging/aibot/botpicker/ugcbot/creation/uistate/PersonalityPillType;)V";
            case 2:
                return "onBannerClick(Ljava/lang/String;Landroid/content/Context;)V";
            case 3:
            case 4:
            case 5:
                return "openAssignPicker(Ljava/util/Set;Lkotlin/jvm/functions/Function1;)V";
            case 6:
            case 7:
            case 8:
            case 9:
                return "gateCustomStickerCreation(Landroid/content/Context;Lkotlin/jvm/functions/Function0;)V";
            case 10:
                return "onUpdateReactionSuccess(Ljava/lang/String;Lcom/facebook/xapp/messaging/publicchats/prompt/model/PromptResponseReaction;)V";
            default:
                return "showSearchLinkSources(Ljava/lang/String;Ljava/util/List;)V";
        }
    }

    /**
     * Shared body for variants six to nine. It checks both arguments for null before the casts are
     * used, then hands the bound receiver, cast to the composer configuration factory, to
     * composerLayout together with the context and callback.
     */
    public static void gateStickerCreation(Object contextValue, Object functionValue, kotlin.jvm.internal.CallableReference holder) {
        Context context = (Context) contextValue;
        Function0 function = (Function0) functionValue;
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullArg(function);
        BaseXappComposerConfigurationFactory.composerLayout(context, (BaseXappComposerConfigurationFactory) holder.getBoundReceiver(), function);
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    // The second argument is the new discoverable value; the first is the app
                    // whose entry should change.
                    boolean discoverable = CollectionFactory.toBoolean(second);
                    Preconditions2.requireNonNullParam(first, 0);
                    AtomicStateFlow stateFlow = DrawableFactory.getStateHolder(((UgcAudienceSelectionFragment) this.receiver).creationState).stateFlow;
                    CreationScreenState state = DrawableFactory.currentState(stateFlow);
                    // Nothing is published if there is no current state, no bot details, or an
                    // empty settings list.
                    if (state != null) {
                        BotDetails details = state.botDetails;
                        if (details != null) {
                            ArrayList list = ListUtils.toArrayList(details.brireNexSettings);
                            if (!list.isEmpty()) {
                                // Replace the entry of the given app when its discoverability changes.
                                Iterator iterator = list.iterator();
                                // index tracks the position of the current item so the replacement
                                // can be written back with list.set.
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int nextIndex = index + 1;
                                    BrireNexDiscoverabilityItem item = (BrireNexDiscoverabilityItem) iterator.next();
                                    PersonaApp app = item.app;
                                    // Matches by reference, so only the entry holding this exact
                                    // app instance is updated; the loop stops at the first match.
                                    if (app != first) {
                                        index = nextIndex;
                                        continue;
                                    }
                                    // An entry is rebuilt only when its flag actually differs. Its
                                    // label, description and app are copied over so that only
                                    // discoverability changes.
                                    if (item.discoverable != discoverable) {
                                        String label = item.label;
                                        String description = item.description;
                                        Preconditions2.requireNonNullParam(label, 0);
                                        BrireNexDiscoverabilityItem updated = new BrireNexDiscoverabilityItem();
                                        updated.label = label;
                                        updated.description = description;
                                        updated.app = app;
                                        updated.discoverable = discoverable;
                                        // The volatile write orders the new item's field stores
                                        // before the item is placed in the list.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        list.set(index, updated);
                                    }
                                    break;
                                }
                                // The copy and the publish below run even when no entry changed or
                                // no app matched, so an unchanged list is still written back.
                                BotDetails updatedDetails = BotDetails.copy(details, null, null, list, null, null, null, null, 507);
                                // Publish the new details atomically.
                                Object value;
                                // Compare-and-set retry loop. Each attempt applies the new details
                                // to the freshly read value, so a concurrent update to other parts
                                // of the state is kept rather than overwritten.
                                do {
                                    value = stateFlow.getValue();
                                } while (!stateFlow.compareAndSet(value, AnimationFinisher.withBotDetails(updatedDetails, value)));
                            }
                        }
                    }
                    break;
                }
            case 1:
                {
                    String text = (String) first;
                    PersonalityPillType pillType = (PersonalityPillType) second;
                    Preconditions2.requireNonNull(text);
                    Preconditions2.requireNonNullParam(pillType, 1);
                    UgcEnhancedCreationPersonalityBottomSheetFragment fragment = (UgcEnhancedCreationPersonalityBottomSheetFragment) this.receiver;
                    EnhancedCreationListener listener = fragment.listener;
                    // Without a listener, both logging and the pill addition are skipped, but the
                    // sheet is still dismissed below.
                    if (listener != null) {
                        EnhancedCreationController controller = (EnhancedCreationController) listener;
                        String flowType = EnhancedCreationController.getFlowType(controller);
                        PersonalityPillType rolePill = PersonalityPillType.ROLE;
                        String sessionId = null;
                        LoggingInfo loggingInfo;
                        AiBotCreationViewModel model;
                        String pillName;
                        LoggingEvent event;
                        String eventName;
                        // Only ROLE is logged as a role; every other pill type is logged as a
                        // trait, with its own event name.
                        if (pillType == rolePill) {
                            FbUserSession session = EnhancedCreationController.getSession(controller);
                            loggingInfo = controller.loggingInfo;
                            model = controller.viewModel;
                            if (model != null) {
                                sessionId = model.sessionId;
                            }
                            Preconditions2.requireNonNull(session);
                            pillName = "role";
                            event = EventFactory.create(session);
                            // The event is filled in and logged only when sampling selects it; the
                            // pill is added afterwards either way.
                            if (EventChecks.isSampled(event)) {
                                eventName = "enhanced_creation_personality_screen_new_role_added";
                                AnimationFinisher.addEventInfo(event, loggingInfo, eventName, sessionId);
                                EventFieldWriter.addExtras(event, "flow_type", flowType, PairFactory.create(pillName, text));
                                event.log();
                            }
                        } else {
                            FbUserSession session = EnhancedCreationController.getSession(controller);
                            loggingInfo = controller.loggingInfo;
                            model = controller.viewModel;
                            if (model != null) {
                                sessionId = model.sessionId;
                            }
                            Preconditions2.requireNonNull(session);
                            pillName = "trait";
                            event = EventFactory.create(session);
                            if (EventChecks.isSampled(event)) {
                                eventName = "enhanced_creation_personality_screen_new_trait_added";
                                AnimationFinisher.addEventInfo(event, loggingInfo, eventName, sessionId);
                                EventFieldWriter.addExtras(event, "flow_type", flowType, PairFactory.create(pillName, text));
                                event.log();
                            }
                        }
                        // The view model read during logging is reused here, so a missing view
                        // model also means a missing session id in the event.
                        if (model != null) {
                            model.addPersonalityPill(pillType, text);
                        }
                    }
                    // Dismissal runs on every path through this case, whether or not a listener
                    // exists.
                    fragment.dismissSheet();
                    break;
                }
            case 2:
                {
                    String url = (String) first;
                    Context context = (Context) second;
                    Preconditions2.requireNonNullArg(context);
                    AiThreadViewModel viewModel = (AiThreadViewModel) this.receiver;
                    // A null or empty URL does nothing.
                    if (url != null && url.length() != 0) {
                        Uri uri = null;
                        // Parse failures of these two kinds leave uri null, so the link is
                        // silently not opened.
                        try {
                            uri = UriParser.parse(url);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // Links that cannot be parsed are ignored.
                        }
                        if (uri != null) {
                            // The launcher is looked up from the service locator by a fixed key,
                            // and the view model's session is passed with a fixed link source.
                            Object launcher = ServiceLocator.get(147888);
                            ((UriLauncher) launcher).launch(context, uri, viewModel.userSession, LinkSource.AI_STUDIO_REVIEW_BANNER_POLICY);
                        }
                    }
                    break;
                }
            case 3:
                {
                    Set set = (Set) first;
                    Function1 function = (Function1) second;
                    Preconditions2.requireNonNull(set);
                    Preconditions2.requireNonNullArg(function);
                    HomebaseEditItemDialogFragment fragment = (HomebaseEditItemDialogFragment) this.receiver;
                    // Cases three to five open the same assign dialog. They differ only in how the
                    // fragment manager, session and home-base id are taken from each receiver
                    // type.
                    HomebaseAssignDialogFragment.show(fragment.getParentFragmentManager(), fragment.getSession(), fragment.homebaseId,
                            set, function);
                    break;
                }
            case 4:
                {
                    Set set = (Set) first;
                    Function1 function = (Function1) second;
                    Preconditions2.requireNonNull(set);
                    Preconditions2.requireNonNullArg(function);
                    DatePickerHost host = (DatePickerHost) this.receiver;
                    HomebaseAssignDialogFragment.show(FragmentHelpers.getParentFragmentManager(host), SessionResolver.resolve(host.sessionProvider), host.homebaseId, set,
                            function);
                    break;
                }
            case 5:
                {
                    Set set = (Set) first;
                    Function1 function = (Function1) second;
                    Preconditions2.requireNonNull(set);
                    Preconditions2.requireNonNullArg(function);
                    HomebaseDatePicker picker = (HomebaseDatePicker) this.receiver;
                    HomebaseAssignDialogFragment.show(FragmentHelpers.getParentFragmentManager(picker), SessionResolver.resolve(picker.sessionProvider), picker.homebaseId, set,
                            function);
                    break;
                }
            case 6:
                gateStickerCreation(first, second, this);
                break;
            case 7:
                gateStickerCreation(first, second, this);
                break;
            case 8:
                gateStickerCreation(first, second, this);
                break;
            case 9:
                gateStickerCreation(first, second, this);
                break;
            case 10:
                {
                    Preconditions2.requireNonNull(first);
                    Preconditions2.requireNonNullArg(second);
                    PromptReactionStore store = (PromptReactionStore) this.receiver;
                    MutableLiveData data = store.reactions;
                    // Copy-on-write: the current map, or an empty one if none exists yet, is
                    // copied and the new reaction is put into the copy. The stored map is never
                    // mutated, and a repeated key replaces the old reaction.
                    Map value = (Map) data.getValue();
                    Map map = value == null ? new HashMap<>() : value;
                    AbstractMap copy = new HashMap<>(map);
                    copy.put(first, second);
                    // The copy is posted through the store's dispatcher, not set directly, so
                    // observers see it once the post is delivered.
                    LiveDataHelpers.poster(store.dispatcher).post(data, copy);
                    break;
                }
            default:
                {
                    // The first argument becomes the query string, and the second is passed
                    // through to the coroutine block.
                    String query = Casts.toStringValue(first);
                    ViewModel viewModel = (ViewModel) this.receiver;
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    // Launched in the view model's scope, so the work is cancelled when the view
                    // model is cleared.
                    CoroutineLaunchers.launch(LaunchOptions.DEFAULT, new ReceiverCoroutineBlock(second, viewModel, query, null, 11), viewModelScope);
                    break;
                }
        }
        // Every variant returns Unit, matching the void signatures reported to the base.
        return Unit.INSTANCE;
    }
}
