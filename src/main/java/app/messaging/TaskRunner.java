/*
 * Packs many small actions into one Function0 whose invoke() switches on the integer kind and
 * casts the two captured objects, primary and secondary, to whatever that branch needs. The typed
 * constructors decide which argument lands in which field, and some overloads swap the two for
 * particular kinds, so the constructor used and the kind must agree with the casts in invoke().
 * Branches post or cancel Handler work, fire UI and logging callbacks, launch screens, build
 * drawables and components, or supply view-model creation extras. Several branches return a
 * disposable that wraps another TaskRunner of a partner kind (99, 125, 127, 132, 167), pairing a
 * registration with its undo, and kind 81 hands a kind-82 runner to a cache lock.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import androidx.fragment.app.FragmentManager;

import androidx.compose.ui.Modifier;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.PathInterpolator;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.parcel.OpaqueParcelable;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.launcher.activity.AiStudioProfileActivity;
import com.facebook.messaging.channels.pause.model.PausedReasonEnum;
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.CommunityTopic;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsResetYourRecoveryCodeFragment;
import com.facebook.messaging.integrity.frx.model.FRXParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharing.broadcastflow.intent.model.AiActivityShareIntentModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.feature.contextualmessage.model.ContextualMessageEntity;
import com.facebook.xapp.messaging.feature.polls.events.ActivatePollCreation;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.common.eventbus.EventBus;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public final class TaskRunner extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke() to run; it is final, so one instance always performs the same
     * action.
     */
    public final int kind;
    /**
     * First captured object; its type depends on kind and is known only through the cast in the
     * matching branch of invoke().
     */
    public final Object primary;
    /**
     * Second captured object; the single-argument constructors leave it null, which branches 142,
     * 143 and the extras branches treat as nothing supplied.
     */
    public final Object secondary;

    /**
     * Both switch arms store the arguments the same way, so for every kind the back button is
     * primary and the context secondary, the layout kinds 87 and 88 read.
     */
    public TaskRunner(ComponentContext4 componentContext4, GradientBackButton backButton, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 87:
                this.secondary = componentContext4;
                this.primary = backButton;
                break;
            default:
                this.primary = backButton;
                this.secondary = componentContext4;
                break;
        }
    }

    /**
     * Kind 118 swaps the arguments: its first controller becomes secondary, the one that is reset,
     * and its second becomes primary, the counter that is incremented. Every other kind, such as
     * 127 built in branch 128, keeps argument order.
     */
    public TaskRunner(AnimatorController controller, AnimatorController controller2, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 118:
                this.secondary = controller;
                this.primary = controller2;
                break;
            default:
                this.primary = controller;
                this.secondary = controller2;
                break;
        }
    }

    /**
     * Kind is fixed at 143 and secondary stays null, so every invoke() constructs a new pages
     * feature from the holder's backend.
     */
    public TaskRunner(PagesAndHelperHolder holder) {
        super(0);
        this.kind = 143;
        this.secondary = null;
        this.primary = holder;
    }

    /**
     * Both arms store the arguments the same way, so for every kind the actions object is primary
     * and the bot entry secondary, as the bot-menu branches that cast secondary to BotEntryModel
     * expect.
     */
    public TaskRunner(AiBotMenuActions actions, BotEntryModel botEntryModel, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 48:
            case 49:
            case 52:
            case 53:
            case 54:
            case 55:
                this.primary = actions;
                this.secondary = botEntryModel;
                break;
            default:
                this.secondary = botEntryModel;
                this.primary = actions;
                break;
        }
    }

    /**
     * Kind is fixed at 142 and secondary stays null, so every invoke() constructs a new messaging
     * feature from the holder's backend.
     */
    public TaskRunner(MessagingFeatureHolder holder) {
        super(0);
        this.kind = 142;
        this.secondary = null;
        this.primary = holder;
    }

    /**
     * Both arms store actions as primary and the entity as secondary, the layout branches 162 and
     * 163 read; both of those branches accept a null entity.
     */
    public TaskRunner(IntentMessageActions actions, ContextualMessageEntity contextualMessageEntity, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 162:
                this.primary = actions;
                this.secondary = contextualMessageEntity;
                return;
            default:
                this.secondary = contextualMessageEntity;
                this.primary = actions;
                return;
        }
    }

    /**
     * Kinds 7, 159 and 166 store the handler in secondary and the runnable in primary; all other
     * kinds, including 99 created by branch 100, store the handler in primary. Each layout matches
     * its removeCallbacks branch, so moving a kind between the two groups would cast the wrong
     * object.
     */
    @NeverInline
    public TaskRunner(Handler handler, Runnable runnable, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 7:
            case 159:
            case 166:
                this.secondary = handler;
                this.primary = runnable;
                return;
            default:
                this.primary = handler;
                this.secondary = runnable;
                return;
        }
    }

    /**
     * Secondary stays null, so for kinds 71, 84 and 164 invoke() goes straight to the activity's
     * default view-model creation extras.
     */
    public TaskRunner(ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.secondary = null;
        this.primary = componentActivity;
    }

    /**
     * Secondary stays null; createViewModelLazy uses this form, and a kind reaching the default
     * branch then returns the default creation extras of the fragment's activity.
     */
    public TaskRunner(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.secondary = null;
        this.primary = fragment;
    }

    /**
     * General form with no swapping: obj becomes primary and obj2 secondary for every kind, so
     * callers of create() and registerEffect() must pass objects in the order the target branch
     * casts them.
     */
    @NeverInline
    public TaskRunner(Object obj, Object obj2, int i) {
        super(0);
        this.kind = i;
        this.secondary = obj2;
        this.primary = obj;
    }

    /**
     * For kinds 57, 59, 60, 61, 63, 64 and 65 the first function is primary; for every other kind,
     * such as 58 and 62, it is secondary. Because branch 58/62 reads the fields the other way
     * round, in all these kinds the first argument goes to AlphaMath.invokeAction and the second
     * is invoked afterwards.
     */
    public TaskRunner(Function0 function0, Function0 function02, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 57:
            case 59:
            case 60:
            case 61:
            case 63:
            case 64:
            case 65:
                this.primary = function0;
                this.secondary = function02;
                return;
            default:
                this.secondary = function0;
                this.primary = function02;
                return;
        }
    }

    /**
     * The fragment runner is passed as ViewModelLazy's fourth argument, its extras producer, so
     * extras are computed only when the lazy value is first created; the kind must reach a branch
     * that reads primary as a Fragment.
     */
    public static ViewModelLazy createViewModelLazy(Fragment fragment, Function0 function0, Function0 function02, MapEntry viewModelClass, int i) {
        TaskRunner taskRunner = new TaskRunner(fragment, i);
        return new ViewModelLazy(viewModelClass, function0, function02, taskRunner);
    }

    /**
     * Shorthand for the general constructor; branches 81, 126, 133 and 168 use it to build their
     * partner runner.
     */
    public static TaskRunner create(Object obj, Object obj2, int i) {
        return new TaskRunner(obj, obj2, i);
    }

    /**
     * Builds the runner with the general constructor and hands it, with the dependency array, to
     * EffectHelper.useEffect, so obj and obj2 must be in the order the chosen branch casts them.
     */
    public static void registerEffect(ComponentContext4 componentContext4, Object obj, Object obj2, Object[] dependencies, int i) {
        EffectHelper.useEffect(componentContext4, new TaskRunner(obj, obj2, i), dependencies);
    }

    @Override
    public Object invoke() {
        // Each branch casts primary and secondary to its own types, so a runner whose kind does
        // not match the objects it holds fails with ClassCastException when invoked. Most branches
        // return Unit.INSTANCE; others return null, a built object or a disposable.
        switch (this.kind) {
            // Clears the scroll target's text at once, then posts the scroll work to the main
            // handler so it runs as a later message, after the current one has finished. The
            // context sits in secondary here but in primary for kind 1.
            case 0: {
                ComponentContext4 componentContext4 = (ComponentContext4) this.secondary;
                ComponentContext2 componentContext2 = componentContext4.baseContext;
                ScrollRequest scrollRequest = (ScrollRequest) this.primary;
                TextFieldProps.setText(componentContext2, scrollRequest.target, "");
                CollectionUtils2.mainHandler().post(new ScrollRequestRunnable(scrollRequest, componentContext4));
                return Unit.INSTANCE;
            }
            // Same clear-then-post order as kind 0, but for a component handle, with the context
            // in primary.
            case 1: {
                ComponentContext4 componentContext4 = (ComponentContext4) this.primary;
                ComponentContext2 componentContext2 = componentContext4.baseContext;
                ComponentHandle handle = (ComponentHandle) this.secondary;
                TextFieldProps.setText(componentContext2, handle, "");
                CollectionUtils2.mainHandler().post(new HandleAttachRunnable(componentContext4, handle));
                return Unit.INSTANCE;
            }
            // Only posts the update; nothing is cleared first, unlike kinds 0 and 1.
            case 2: {
                Handler handler = CollectionUtils2.mainHandler();
                handler.post(new HandleUpdateRunnable((ComponentContext4) this.primary, (ComponentHandle) this.secondary));
                return Unit.INSTANCE;
            }
            // Builds a section holding one row: the selected entry or a placeholder, followed by a
            // chevron that reflects spec.expanded.
            case 3: {
                Dimension2 sectionDimension = AnalyticsLoggerFactory.defaultDimension();
                SelectorRowSpec spec = (SelectorRowSpec) this.primary;
                ComponentContext4 componentContext4 = (ComponentContext4) this.secondary;
                BaseStyle colorToken2 = Modifier.Companion;
                ArrayList rows = CollectionUtils2.newArrayList();
                Alignment2 alignment2 = Alignment2.SPACE_BETWEEN;
                Alignment3 alignment3 = Alignment3.CENTER;
                long spacing = SpacingFactory.getMediumSpacing();
                Modifier modifier = BoundsReader.build(ModifierFactory2.fillWidth(colorToken2), null, ProviderFactory.defaultFloat(), GraphQlUtil.defaultWeight(), null);
                Dimension2 rowDimension = Dimension2.of(spacing);
                ArrayList children = CollectionUtils2.newArrayList();
                Number selectedIndex = spec.selectedIndex;
                // The labeled block lets a rendered selection skip the placeholder. Example:
                // selectedIndex 2 with three entries renders entries.get(2) keyed
                // selected_entry_2; selectedIndex 3 or null falls through to the placeholder, and
                // if placeholder is also null no text is added.
                selection:
                {
                    if (selectedIndex != null) {
                        int intValue = selectedIndex.intValue();
                        List entries = spec.entries;
                        if (intValue < entries.size()) {
                            String key = StringConcat.concat("selected_entry_", selectedIndex);
                            Component2 component = (Component2) spec.entryRenderer.invoke(entries.get(intValue));
                            ComponentRegistry2.setKey(component, key);
                            children.add(component);
                            break selection;
                        }
                    }
                    String placeholder = spec.placeholder;
                    if (placeholder != null) {
                        int textColor = ColorResolver.resolve(spec.style.colorScheme, BackgroundType.SECONDARY_TEXT);
                        long textSpacing = SpacingFactory.getSmallSpacing();
                        ComponentContext2 componentContext2 = componentContext4.baseContext;
                        children.add(ProductItemView.createText(ListUtils.textStyle(componentContext2.androidContext, BindingMarker.themeOf(componentContext2), FontStyleSpec.BODY4), componentContext4, AnalyticsLoggerFactory.heightModifier(colorToken2, spacing), placeholder, textColor, textSpacing));
                    }
                }
                // The chevron is appended on every path, so the row always has at least one child.
                SelectorStyle style = spec.style;
                ComponentContext2 componentContext2 = componentContext4.baseContext;
                boolean expanded = spec.expanded;
                children.add(IconComponentFactory.createChevron(style, componentContext2, null, Clock4.iconSize(), expanded));
                rows.add(new ColumnComponent(modifier, rowDimension, null, null, null, alignment3, alignment2, null, null, children, false));
                return new Section(colorToken2, sectionDimension, null, null, null, null, null, null, rows, false);
            }
            // Posts work for the context and list on the main handler; this branch returns null
            // rather than Unit.
            case 4: {
                Handler handler = CollectionUtils2.mainHandler();
                ComponentContext2 componentContext2 = (ComponentContext2) this.secondary;
                List list = (List) this.primary;
                handler.post(new ContextListRunnable(componentContext2, list));
                return null;
            }
            // Focus is requested only when autoFocus is set and the field is empty, so a field
            // that already has text is left alone; the callback value is returned either way.
            case 5: {
                SearchInputSpec spec = (SearchInputSpec) this.primary;
                if (spec.autoFocus && spec.text.length() == 0) {
                    Handler handler = CollectionUtils2.mainHandler();
                    ComponentContext4 componentContext4 = (ComponentContext4) this.secondary;
                    handler.post(new FocusInputRunnable(spec, componentContext4));
                }
                return ValueSupplier2.callbackFor(10);
            }
            // The context is derived from secondary before the callback receives it; returns null.
            case 6:
                ((ContextCallbackSpec) this.primary).onContext.invoke(DrawableFactory.contextOf(this.secondary));
                return null;
            // Cancels a pending runnable; the handler is secondary here, the reverse of kinds 99,
            // 161 and 165.
            case 7:
            case 159:
            case 166:
                ((Handler) this.secondary).removeCallbacks((Runnable) this.primary);
                return Unit.INSTANCE;
            case 8:
                ((View) this.secondary).setTranslationX(StringResources.toFloat(this.primary));
                return Unit.INSTANCE;
            // A null primary leaves the outline provider unchanged; otherwise the view's outline
            // follows its background drawable, which is what ViewOutlineProvider.BACKGROUND uses.
            case 9:
                if (this.primary != null) {
                    ((View) this.secondary).setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                }
                return Unit.INSTANCE;
            // Returns whatever the callback returns, so the result of this branch depends on the
            // supplied function.
            case 10: {
                Function1 function1 = (Function1) this.secondary;
                ComponentContext2 componentContext2 = ((RowCollection) this.primary).context;
                return function1.invoke(new ContextArgs(componentContext2));
            }
            // A null listener skips the registry lookup entirely; otherwise the registry is
            // obtained from secondary and the listener removed from it.
            case 11: {
                Object listener = this.primary;
                if (listener != null) {
                    ListenerRegistry registry = (ListenerRegistry) LazyProvider4.get(this.secondary);
                    Checks.checkNotNull(listener);
                    registry.listeners.remove(listener);
                }
                return Unit.INSTANCE;
            }
            // Height is converted from dp to pixels first; a fixed indicator gets an exact size
            // with spec.width, otherwise only the height is given, with 0 as the second value.
            case 12: {
                RefreshIndicatorSpec spec = (RefreshIndicatorSpec) this.primary;
                int hybridPagingRefreshIndicatorHeightValue = UiHelpers.pixelsOf((ComponentContext4) this.secondary, spec.heightDp);
                if (spec.fixed) {
                    return LayoutSize.exact(spec.width, hybridPagingRefreshIndicatorHeightValue);
                }
                return LayoutSize.of(hybridPagingRefreshIndicatorHeightValue, 0);
            }
            // Clears the tracker only if the unwrapped item is the same instance as
            // tracker.current (reference ==, not equals), so an item that has since replaced it
            // stays; a null tracker does nothing.
            case 13: {
                ActiveItemTracker tracker = (ActiveItemTracker) this.secondary;
                if (tracker != null) {
                    Object item = StringResolver.unwrapFieldB(this.primary);
                    Checks.checkNotNull(item);
                    if (tracker.current == item) {
                        tracker.listener.update(null);
                        tracker.current = null;
                    }
                }
                return Unit.INSTANCE;
            }
            // Dispatches the spec's event through the item's own dispatcher, passing the item as
            // well and 0 as the last argument.
            case 14: {
                EventPayload payload = ((EventDispatchSpec) this.primary).event;
                ArenaMarketItem item = (ArenaMarketItem) this.secondary;
                ListUtils.dispatch(item.dispatcher, payload, item, 0);
                return Unit.INSTANCE;
            }
            // The click callback runs before the URI opens; title and subtitle are passed as null,
            // unlike kind 16.
            case 15: {
                LinkPreviewSpec spec = (LinkPreviewSpec) this.primary;
                spec.onPrimaryClick.invoke();
                UriOpener.INSTANCE.open(UiFactory.contextOf(this.secondary), spec.primaryUri, spec.session, null, null);
                return Unit.INSTANCE;
            }
            // Secondary-link variant with the same order as kind 15, but it opens secondaryUri and
            // passes the title and subtitle.
            case 16: {
                LinkPreviewSpec spec = (LinkPreviewSpec) this.primary;
                spec.onSecondaryClick.invoke();
                UriOpener.INSTANCE.open(UiFactory.contextOf(this.secondary), spec.secondaryUri, spec.session, spec.title, spec.subtitle);
                return Unit.INSTANCE;
            }
            // Dispatches a list built from the spec's items into the state holder; returns null.
            case 18:
                ((MutableStateHolder2) this.secondary).dispatch(ListUtils2.toList(((ItemListSpec) this.primary).items));
                return null;
            // Kinds 20, 21 and 22 share one order: log the event for spec.message, then run the
            // callback in secondary, so the log is already written when the callback runs.
            case 20: {
                ReactionActionSpec spec = (ReactionActionSpec) this.primary;
                spec.controller.logShown(null, spec.message);
                ((Function0) this.secondary).invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                ReactionActionSpec spec = (ReactionActionSpec) this.primary;
                spec.controller.logDismissed(null, spec.message);
                ((Function0) this.secondary).invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                ReactionActionSpec spec = (ReactionActionSpec) this.primary;
                spec.controller.logAction(null, spec.message, ValueSupplier2.functionFor(29), ValueSupplier2.functionFor(30));
                ((Function0) this.secondary).invoke();
                return Unit.INSTANCE;
            }
            // Passes the event item together with its position converted by
            // DrawableFactory.toValue.
            case 24: {
                BiCallback onSelect = ((PickerCallbacks) this.primary).onSelect;
                SelectionEvent event = (SelectionEvent) this.secondary;
                onSelect.invoke(event.item, DrawableFactory.toValue(event.position));
                return Unit.INSTANCE;
            }
            // With a current animation the controller starts only if it is not already running, so
            // repeated calls do not restart it; with none the controller is cancelled. Both paths
            // return null.
            case 30: {
                ActiveAnimation animation = ((ActionHolderD) this.primary).state.current;
                TaskController controller = (TaskController) this.secondary;
                if (animation != null) {
                    if (!controller.isRunning()) {
                        controller.start();
                    }
                    return null;
                }
                controller.cancel();
                return null;
            }
            case 31:
                ((ActionHolderD) this.primary).onEvent.invoke(this.secondary);
                return Unit.INSTANCE;
            // The context from secondary must be an Activity, because it is cast to one to reach
            // the window's decor view, and a null context fails the check first. The returned
            // disposable wraps ViewLambdas.create on that same decor view.
            case 34: {
                Context context = DrawableFactory.contextOf(this.secondary);
                Checks.checkNotNullWithMessage(context, StringTable.get(6));
                View decorView = ((Activity) context).getWindow().getDecorView();
                Checks.checkNotNullExpressionValue(decorView);
                ViewTagHelper.apply(decorView, this.primary, 0);
                return DrawableFactory.disposableOf(ViewLambdas.create(decorView, 82));
            }
            // The flow launches only when the spec has an option; callbackFor(56) is returned on
            // both paths.
            case 46: {
                GroupOptionSpec spec = (GroupOptionSpec) this.primary;
                if (spec.option != null) {
                    MutableStateHolder2 dispatcher5 = (MutableStateHolder2) this.secondary;
                    MemoryRunnable.addCallbackWithIndex(dispatcher5, 15);
                    FlowLauncher.launch(dispatcher5, spec.target, 32);
                }
                return ValueSupplier2.callbackFor(56);
            }
            // Scroll reset and callback 17 happen only when the state reads true; callbackFor(57)
            // is returned either way.
            case 47: {
                MutableStateHolder2 dispatcher5 = (MutableStateHolder2) this.primary;
                if (StateUtils.isTrue(dispatcher5)) {
                    ((ScrollHolder2) this.secondary).reset();
                    MemoryRunnable.addCallbackWithIndex(dispatcher5, 17);
                }
                return ValueSupplier2.callbackFor(57);
            }
            // Share action. The click is always logged first, with a bot type derived from
            // ownership and publication and the state name in the extras. A persona id takes
            // precedence: if present, the bot is shared as a persona and the branch returns; only
            // without one does a non-null activity id start the broadcast share flow. With
            // neither, only the log happens.
            case 48: {
                AiBotMenuActions actions = (AiBotMenuActions) this.primary;
                BotEntryModel botEntryModel = (BotEntryModel) this.secondary;
                PreviewLogger previewLogger = (PreviewLogger) LazyProvider4.resolve(actions.logger);
                AgentContext agentContext = actions.agentContext;
                String personaId = botEntryModel.personaId;
                Integer state = actions.state();
                String surface = actions.surface();
                boolean ownedByViewer = botEntryModel.isOwnedByViewer;
                boolean published = botEntryModel.isPublished();
                long personaIdValue = PreviewLogger.toPersonaId(personaId);
                String botType = PreviewLogger.botType(true, ownedByViewer, published);
                Map extras = MapFactory.mapOf("state", StateNames.of(state));
                PreviewLogger.logEvent(agentContext, previewLogger, personaIdValue, "header_more_menu_sheet_share_ai_clicked", surface, botType, extras);
                String activityId = botEntryModel.activityId;
                if (personaId != null) {
                    AiShareLauncher launcher = (AiShareLauncher) ServiceLocator2.get(115211);
                    FbUserSession fbUserSession = actions.session;
                    Context context = actions.context;
                    // The User stands for the bot itself: its id comes from the thread key and
                    // aiBotId from botId.
                    UserBuilder userBuilder = new UserBuilder();
                    userBuilder.setId(GraphQlUtil.userIdOf(botEntryModel.threadKey));
                    userBuilder.isAiBot = true;
                    String botName = botEntryModel.name;
                    userBuilder.name = new Name(botName);
                    userBuilder.aiBotId = String.valueOf(botEntryModel.botId);
                    User user = new User(userBuilder);
                    CreatorInfo creator = botEntryModel.creator;
                    String creatorName = creator.name;
                    // Null creator name and tagline become empty strings before the launch;
                    // creatorProfileId is passed as is.
                    String creatorNameOrEmpty = creatorName == null ? "" : creatorName;
                    String creatorProfileId = creator.profileId;
                    String tagline = botEntryModel.tagline;
                    String taglineOrEmpty = tagline != null ? tagline : "";
                    // Parody is true only for the acknowledged parody status; the badge needs both
                    // badgeState YES and the config flag to be true.
                    boolean parody = CollectionUtils2.isEqual(botEntryModel.parodyStatus, ParodyStatus.IS_PARODY_AND_ACKNOWLEDGED);
                    boolean badged = botEntryModel.badgeState == TriState.YES && StringResources.getBoolean(LazyProvider4.getConfig(actions.configLoader), 72340026794512987L);
                    // A null agentContext falls back to AI_STUDIO_TAB for the launch, while the
                    // earlier log received the raw value.
                    launcher.launch(context, agentContext == null ? AgentContext.AI_STUDIO_TAB : agentContext, fbUserSession, user, personaId, creatorNameOrEmpty, creatorProfileId, taglineOrEmpty, parody, badged);
                    return Unit.INSTANCE;
                }
                // Reached only when personaId is null; the share type extra and the intent model
                // go on one Intent that BroadcastFlowIntentBuilder turns into the launched intent.
                if (activityId != null) {
                    LazyProvider4.load(InjectorKeys.of(231043));
                    FbUserSession fbUserSession = actions.session;
                    Context context = actions.context;
                    String botName = botEntryModel.name;
                    String botId = String.valueOf(botEntryModel.botId);
                    String imageUrl = botEntryModel.imageUrl;
                    NavigationTrigger trigger = NavigationTrigger.create("ai_activity_share");
                    AiActivityShareIntentModel aiActivityShareIntentModel = new AiActivityShareIntentModel();
                    aiActivityShareIntentModel.activityId = activityId;
                    aiActivityShareIntentModel.botName = botName;
                    aiActivityShareIntentModel.botId = botId;
                    aiActivityShareIntentModel.imageUrl = imageUrl;
                    aiActivityShareIntentModel.navigationTrigger = trigger;
                    Intent intent = new Intent();
                    intent.putExtra(StringPool.get(403), "ShareType.aiActivityShareType");
                    intent.putExtra(ExtraNames.get(90), aiActivityShareIntentModel);
                    ServiceLocator2.get(147974);
                    IntentLauncher.launch(context, new BroadcastFlowIntentBuilder(context).build(context, intent, fbUserSession, false));
                }
                return Unit.INSTANCE;
            }
            // View-creator action: logs, then requires a creator and thread key; the profile opens
            // only when creatorProfileId is non-null, so a creator without one produces only the
            // log.
            case 49: {
                AiBotMenuActions actions = (AiBotMenuActions) this.primary;
                BotEntryModel botEntryModel = (BotEntryModel) this.secondary;
                PreviewLogger previewLogger = (PreviewLogger) LazyProvider4.resolve(actions.logger);
                AgentContext agentContext = actions.agentContext;
                String personaId = botEntryModel.personaId;
                Integer state = actions.state();
                String surface = actions.surface();
                boolean ownedByViewer = botEntryModel.isOwnedByViewer;
                boolean published = botEntryModel.isPublished();
                long personaIdValue = PreviewLogger.toPersonaId(personaId);
                String botType = PreviewLogger.botType(true, ownedByViewer, published);
                Map extras = MapFactory.mapOf("state", StateNames.of(state));
                PreviewLogger.logEvent(agentContext, previewLogger, personaIdValue, "header_more_menu_sheet_view_creator_clicked", surface, botType, extras);
                FbUserSession fbUserSession = actions.session;
                Context context = actions.context;
                CreatorInfo creator = botEntryModel.creator;
                ThreadKey threadKey = botEntryModel.threadKey;
                FragmentManager fragmentHost = actions.fragmentHost;
                Checks.checkArgNotNull(creator);
                Checks.checkValueNotNull(threadKey);
                String creatorProfileId = creator.profileId;
                if (creatorProfileId != null) {
                    ServiceLocator2.get(82954);
                    ProfileLogger.logOpen(agentContext, fbUserSession);
                    UserBuilder userBuilder = new UserBuilder();
                    userBuilder.setName(creator.name);
                    userBuilder.setId(creator.userId);
                    // The account type depends on whether the profile id starts with one
                    // lowercased ProfileSource name; any other id gets "user".
                    userBuilder.accountType = StringMatcher.startsWith(creatorProfileId, IntentHelpers.lowercase(ProfileSource.INSTAGRAM.toString()), false) ? StringTable.get(18) : "user";
                    ContextualProfileOpener opener = (ContextualProfileOpener) ServiceLocator2.get(82483);
                    User user = new User(userBuilder);
                    ImmutableMap emptyMap = ImmutableMap.of();
                    // The logging data carries the thread key with an empty map, two empty strings
                    // and false.
                    ContextualProfileLoggingData loggingData = new ContextualProfileLoggingData(threadKey, emptyMap, "", "", false);
                    opener.open(context, fragmentHost, fbUserSession, threadKey, user, loggingData);
                }
                return Unit.INSTANCE;
            }
            // Opens the bot profile only if there is a persona id and ForwardSnippetSenderFactory
            // returns an opener for the session; otherwise nothing happens, and this branch logs
            // nothing.
            case 50: {
                String personaId = ((BotEntryModel) this.secondary).personaId;
                if (personaId != null) {
                    AiBotMenuActions actions = (AiBotMenuActions) this.primary;
                    BotProfileOpener opener = ForwardSnippetSenderFactory.get(actions.session);
                    if (opener != null) {
                        opener.openProfile(actions.context, actions.agentContext, personaId);
                    }
                }
                return Unit.INSTANCE;
            }
            // Report action. Here secondary is a ThreadKey, not a BotEntryModel, and the entry
            // comes from actions.entry(), which may be null, leaving the persona and activity ids
            // null. The click is logged before the flow starts.
            case 51: {
                AiBotMenuActions actions = (AiBotMenuActions) this.primary;
                ThreadKey threadKey = (ThreadKey) this.secondary;
                BotEntryModel botEntryModel = actions.entry();
                PreviewLogger previewLogger = (PreviewLogger) LazyProvider4.resolve(actions.logger);
                AgentContext agentContext = actions.agentContext;
                String botName = null;
                String personaId;
                String activityId;
                if (botEntryModel != null) {
                    personaId = botEntryModel.personaId;
                    activityId = botEntryModel.activityId;
                    botName = botEntryModel.name;
                } else {
                    personaId = null;
                    activityId = null;
                }
                Integer state = actions.state();
                String surface = actions.surface();
                boolean ownedByViewer = AnalyticsLogger.isOwnedByViewer(botEntryModel);
                boolean published = ListUtils.isPublished(botEntryModel, 1);
                long personaIdValue = PreviewLogger.toPersonaId(personaId);
                long activityIdValue = PreviewLogger.toActivityId(activityId);
                // A name goes into the report log only for activity entries; persona reports send
                // null.
                String reportedName = activityId == null ? null : botName;
                String botType = PreviewLogger.botType(true, ownedByViewer, published);
                Map extras = MapFactory.mapOf("state", StateNames.of(state));
                PreviewLogger.logReport(agentContext, previewLogger, personaIdValue, activityIdValue, "header_more_menu_sheet_report_ai_clicked", reportedName, surface, botType, extras, 0);
                FbUserSession fbUserSession = actions.session;
                Context context = actions.context;
                FragmentManager fragmentHost = actions.fragmentHost;
                Checks.checkValueNotNull(threadKey);
                ReportFlow reportFlow = ((ReportFlowFactory) ServiceLocator2.get(66018)).create(context);
                ReportSource source = ReportSource.AI_BOT;
                ReportTarget target = ReportTarget.AI_BOT;
                ReportFlowLauncher launcher = (ReportFlowLauncher) reportFlow;
                // A derived thread key is replaced by a one-to-one key for its first user before
                // the object id and user key are taken, so both describe that one-to-one
                // conversation.
                if (threadKey.isDerived()) {
                    threadKey = ThreadKey.forOneToOne(threadKey.firstUserId);
                }
                String objectId = ThreadKey.threadIdString(threadKey);
                UserKey userKey = ThreadKey.otherUserKey(threadKey);
                FrxParamsBuilder builder = ReportParamsFactory.newBuilder(launcher);
                builder.target = target;
                builder.source = source;
                builder.objectId = objectId;
                Preconditions2.checkNotNull(objectId, "objectId");
                builder.threadKey = threadKey;
                builder.userKey = userKey;
                // The user id argument is null when the thread key yields no other user.
                ReportFlowLauncher.launch(fragmentHost, fbUserSession, source, new FRXParams(builder), launcher, threadKey, target,
                        userKey != null ? userKey.id : null);
                return Unit.INSTANCE;
            }
            // Insights screen: requires a bot entry, launches only if an opener exists for the
            // session, and adds the thread key extra only when it is non-null, wrapped in
            // OpaqueParcelable.
            case 52: {
                AiBotMenuActions actions = (AiBotMenuActions) this.primary;
                BotEntryModel botEntryModel = (BotEntryModel) this.secondary;
                Checks.checkNotNull(botEntryModel);
                if (ForwardSnippetSenderFactory.get(actions.session) != null) {
                    Context context = actions.context;
                    ThreadKey threadKey = botEntryModel.threadKey;
                    String personaId = botEntryModel.personaId;
                    String botName = botEntryModel.name;
                    LaunchOptions launchOptions = BooleanUtils3.newLaunchOptions();
                    Intent intent = StringResources.newIntent(context, AiStudioProfileActivity.class);
                    intent.putExtra("AiStudioProfileActivity.persona_id", personaId);
                    intent.putExtra("AiStudioProfileActivity.bot_name", botName);
                    if (threadKey != null) {
                        intent.putExtra("AiStudioProfileActivity.thread_key", new OpaqueParcelable(threadKey));
                    }
                    intent.putExtra("AiStudioProfileActivity.fragment_type", "AI_BOT_INSIGHTS");
                    IntentHelpers.startActivity(context, intent, launchOptions);
                }
                return Unit.INSTANCE;
            }
            // Hide action, skipped entirely without a persona id. Builds a dialog with
            // setCancelable(false), wires confirm and cancel listeners that carry the logging
            // fields, shows it, and only then logs that the dialog was shown.
            case 53: {
                AiBotMenuActions actions = (AiBotMenuActions) this.primary;
                BotEntryModel botEntryModel = (BotEntryModel) this.secondary;
                String personaId = botEntryModel.personaId;
                if (personaId != null) {
                    HideBotDialog hideBotDialog = (HideBotDialog) ServiceLocator2.get(83856);
                    Context context = actions.context;
                    View anchorView = actions.anchorView;
                    FbUserSession fbUserSession = actions.session;
                    AgentContext agentContext = actions.agentContext;
                    String surface = actions.surface();
                    boolean ownedByViewer = botEntryModel.isOwnedByViewer;
                    boolean published = botEntryModel.isPublished();
                    HideBotAction hideAction = new HideBotAction(personaId, actions, 1);
                    // surface must be non-null here; the check throws before any dialog is built.
                    Checks.checkStringNotNull(surface);
                    MigColorScheme colorScheme = BooleanUtils2.getColorScheme();
                    PreviewLogger previewLogger = (PreviewLogger) SessionScopedLocator.get(fbUserSession, 132100);
                    LazyProvider4.load(hideBotDialog.dependency);
                    DialogBuilder dialogBuilder = DialogFactory.builder(context, colorScheme);
                    dialogBuilder.setTitle(context.getString(2132025563));
                    dialogBuilder.setMessage(context.getString(2132025560));
                    String confirmText = context.getString(2132025562);
                    dialogBuilder.setPositiveButton(new HideConfirmListener(agentContext, previewLogger, surface, personaId, hideAction, ownedByViewer, published), confirmText);
                    String cancelText = context.getString(2132025561);
                    dialogBuilder.setNegativeButton(new HideCancelListener(agentContext, previewLogger, surface, personaId, ownedByViewer, published), cancelText);
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setOnDismissListener(new DismissListener(context, anchorView, 0));
                    DialogBuilder.show(dialogBuilder);
                    // personaId is parsed as a base-10 long for this log.
                    PreviewLogger.logEvent(agentContext, previewLogger, LongParser.parseLong(personaId, 10), "hide_ai_dialog_shown", surface,
                            PreviewLogger.botType(true, ownedByViewer, published), MapHelpers.emptyMap());
                }
                return Unit.INSTANCE;
            }
            // Remix action: the click is logged and committed only when the logger is sampled, and
            // the activity launch depends separately on an opener existing for the session.
            case 54: {
                AiBotMenuActions actions = (AiBotMenuActions) this.primary;
                BotEntryModel botEntryModel = (BotEntryModel) this.secondary;
                Checks.checkNotNull(botEntryModel);
                ServiceLocator2.get(83696);
                FbUserSession fbUserSession = actions.session;
                String personaId = botEntryModel.personaId;
                long personaIdValue = ListUtils.parseId(personaId);
                EventLogger eventLogger = StringResolver.loggerFor(fbUserSession);
                if (LoggerChecks.isSampled(eventLogger)) {
                    ListUtils.logEvent(eventLogger, "thread_context_menu_remix_button_clicked", personaIdValue);
                    eventLogger.commit();
                }
                if (ForwardSnippetSenderFactory.get(fbUserSession) != null) {
                    Context context = actions.context;
                    String creatorName = botEntryModel.creator.name;
                    LaunchOptions launchOptions = BooleanUtils3.newLaunchOptions();
                    Intent intent = StringResources.newIntent(context, AiStudioProfileActivity.class);
                    intent.putExtra("AiStudioProfileActivity.bot_creator_name", creatorName);
                    intent.putExtra("AiStudioProfileActivity.persona_id", personaId);
                    intent.putExtra("AiStudioProfileActivity.fragment_type", "AI_BOT_REMIX");
                    IntentHelpers.startActivity(context, intent, launchOptions);
                }
                return Unit.INSTANCE;
            }
            // Opens the bot's own contextual profile; thread key and name must be non-null, and
            // the user is marked as an AI bot with account type "user".
            case 55: {
                AiBotMenuActions actions = (AiBotMenuActions) this.primary;
                BotEntryModel botEntryModel = (BotEntryModel) this.secondary;
                FbUserSession fbUserSession = actions.session;
                Context context = actions.context;
                ThreadKey threadKey = botEntryModel.threadKey;
                String botName = botEntryModel.name;
                FragmentManager fragmentHost = actions.fragmentHost;
                AgentContext agentContext = actions.agentContext;
                Checks.checkArgNotNull(threadKey);
                Checks.checkValueNotNull(botName);
                ServiceLocator2.get(82954);
                ProfileLogger.logOpen(agentContext, fbUserSession);
                UserBuilder userBuilder = new UserBuilder();
                userBuilder.setName(botName);
                userBuilder.isAiBot = true;
                userBuilder.setId(GraphQlUtil.userIdOf(threadKey));
                userBuilder.accountType = "user";
                ContextualProfileOpener opener = (ContextualProfileOpener) ServiceLocator2.get(82483);
                User user = new User(userBuilder);
                ImmutableMap emptyMap = ImmutableMap.of();
                ContextualProfileLoggingData loggingData = new ContextualProfileLoggingData(threadKey, emptyMap, "", "", false);
                opener.open(context, fragmentHost, fbUserSession, threadKey, user, loggingData);
                return Unit.INSTANCE;
            }
            // Eight radii because GradientDrawable.setCornerRadii takes an x and a y radius for
            // each of four corners; all eight get the same tab corner radius, so every corner is
            // rounded alike.
            case 56: {
                GradientDrawable drawable = DrawableFactory.newGradientDrawable();
                ComponentContext4 componentContext4 = (ComponentContext4) this.secondary;
                Tab tab = (Tab) this.primary;
                float[] radii = new float[8];
                int index = 0;
                do {
                    radii[index] = DrawableFactory.dimensionPx(componentContext4, DimensionUtils.tabCornerRadius());
                } while (++index < 8);
                drawable.setCornerRadii(radii);
                drawable.setColor(ColorStateList.valueOf(TabColors.of(tab.style).resolve(ColorRoles.SELECTED)));
                return drawable;
            }
            // In all these kinds the object passed to AlphaMath.invokeAction is handled first and
            // the Function0 is invoked afterwards.
            case 57:
            case 59:
            case 60:
            case 61:
            case 63:
            case 64:
            case 65:
                AlphaMath.invokeAction(this.primary);
                ((Function0) this.secondary).invoke();
                return Unit.INSTANCE;
            // Field roles are reversed relative to kind 57, matching the Function0 constructor's
            // swap for these kinds.
            case 58:
            case 62:
                AlphaMath.invokeAction(this.secondary);
                ((Function0) this.primary).invoke();
                return Unit.INSTANCE;
            // Extras fallback: a non-null producer whose result is non-null wins; a null producer
            // or a null result falls back to the activity's default view-model creation extras.
            case 71:
            case 84:
            case 164: {
                Function0 extrasProducer = (Function0) this.secondary;
                if (extrasProducer != null) {
                    Object extras = extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                return ((ComponentActivity) this.primary).getDefaultViewModelCreationExtras();
            }
            // requireContext() throws if the fragment is not attached; the session must be
            // non-null.
            case 79: {
                Context context = ((Fragment) this.primary).requireContext();
                FbUserSession fbUserSession = (FbUserSession) this.secondary;
                Checks.checkNotNullParameter(fbUserSession);
                InfoCardLauncher.open(context, fbUserSession, "META_AI_INFO_CARD");
                return Unit.INSTANCE;
            }
            // Builds a cache entry for a bot message. When its id equals the target id the
            // snapshot keeps the text, or null if the text is null or empty; any other message
            // gets a text-free snapshot only when complete, and an incomplete one yields null.
            // Example: ids m1 and m1 with text hi keeps hi; ids m2 and m1 with an incomplete
            // message returns null.
            case 80: {
                BotMessage message = ((MessageItemImpl) (MessageItem) this.secondary).message;
                String messageId = ((MessageIdHolder) this.primary).messageId;
                Checks.checkNotNull(message);
                Checks.checkNotNullParameter(messageId);
                String id = message.getMessage().messageId;
                Checks.checkNotNullExpressionValue(id);
                boolean matches = id.equals(messageId);
                MessageSnapshot snapshot;
                if (matches) {
                    String text = MessageText.textOf(message);
                    snapshot = MessageSnapshot.of(message, text == null || text.length() <= 0 ? null : text);
                } else {
                    if (!message.isComplete()) {
                        return null;
                    }
                    snapshot = MessageSnapshot.of(message, null);
                }
                if (snapshot != null) {
                    MessageCacheEntry entry = new MessageCacheEntry();
                    entry.snapshot = snapshot;
                    entry.id = id;
                    return entry;
                }
                return null;
            }
            // Looks up the synchronized cache from the feature scope and hands runLocked a kind-82
            // runner holding the cache and the value; both must be non-null.
            case 81: {
                SynchronizedCache synchronizedCache = (SynchronizedCache) UiHelpers.getService(((AiBotTextMessageFeature) this.primary).getScope(), 83554);
                Object value = this.secondary;
                Checks.checkNotNull(synchronizedCache);
                Checks.checkNotNullParameter(value);
                synchronizedCache.runLocked(create(synchronizedCache, value, 82));
                return Unit.INSTANCE;
            }
            // The cache key uses the offline id when present and the message id otherwise. Only an
            // existing MessageCacheItem is updated in place; a missing key or an item of another
            // type leaves the cache unchanged.
            case 82: {
                MessageCacheEntry entry = (MessageCacheEntry) this.secondary;
                MessageSnapshot snapshot = entry.snapshot;
                String offlineId = snapshot.offlineId;
                String cacheKey = StringUtils2.join("message:", offlineId == null ? snapshot.messageId : offlineId);
                CacheItem cacheItem = ((SynchronizedCache) this.primary).get(cacheKey);
                if (cacheItem instanceof MessageCacheItem) {
                    MessageCacheItem messageCacheItem = (MessageCacheItem) cacheItem;
                    if (messageCacheItem != null) {
                        messageCacheItem.entry = entry;
                    }
                }
                return Unit.INSTANCE;
            }
            // Records the image-upload consent key against the given context.
            case 83:
                AiBotLauncher.getConsentStore((AiBotLauncher) this.primary).record((Context) this.secondary, "AI_STUDIO_IMAGE_UPLOAD_NUX_CONSENT");
                return Unit.INSTANCE;
            // Animates only when count is positive; PathInterpolator(0.25, 0.1, 0.25, 1) is the
            // cubic Bezier of the common CSS ease curve, and the animator starts at once. Returns
            // null.
            case 85:
                if (((AnimationCountSpec) this.primary).count > 0) {
                    AlphaBinding alphaBinding = (AlphaBinding) this.secondary;
                    Animations.createAnimator(new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f), alphaBinding, new ActionCallback2(alphaBinding, 4), -40.0f, 250L)
                            .start();
                }
                return null;
            // Animates in only while pendingCount is positive; returns null.
            case 86:
                if (((GradientBackButton) this.primary).pendingCount > 0) {
                    GradientBackButton.animateIn((AlphaBinding) this.secondary);
                }
                return null;
            // Paints the left-arrow icon with a diagonal gradient. The icon is drawn into an ARGB
            // bitmap, then a gradient-filled rectangle is drawn with SRC_IN, which keeps gradient
            // pixels only where the icon already has alpha, giving the icon's shape in gradient
            // colors. Returns null if the drawable cannot be loaded.
            case 87: {
                int drawableRes = AgentEventLogger.instance().getDrawableRes(IconType.ARROW_LEFT);
                ComponentContext2 componentContext2 = ((ComponentContext4) this.secondary).baseContext;
                Drawable drawable = componentContext2.androidContext.getDrawable(drawableRes);
                if (drawable != null) {
                    // Intrinsic sizes of zero or below fall back to the large icon size in pixels.
                    // Example: intrinsic width -1 and height 24 gives the fallback as width and 24
                    // as height; height starts as the fallback and is overwritten only by a
                    // positive intrinsic height.
                    int height = ListUtils.toPixels(componentContext2, DimensionUtils.largeIconSize());
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int width = intrinsicWidth;
                    if (intrinsicWidth <= 0) {
                        width = height;
                    }
                    intrinsicWidth = drawable.getIntrinsicHeight();
                    if (intrinsicWidth > 0) {
                        height = intrinsicWidth;
                    }
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, width, height);
                    drawable.draw(canvas);
                    Paint paint = new Paint();
                    float f = width;
                    float f2 = height;
                    // The gradient runs from the top-right corner (width, 0) to the bottom-left
                    // (0, height); CLAMP repeats the end colors beyond those points.
                    paint.setShader(new LinearGradient(f, 0.0f, 0.0f, f2, GradientBackButton.GRADIENT_COLORS, (float[]) null, Shader.TileMode.CLAMP));
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawRect(0.0f, 0.0f, f, f2, paint);
                    // Wrapped with the system Resources, so the bitmap drawable takes its density
                    // from the system display metrics.
                    Resources system = Resources.getSystem();
                    Checks.checkNotNullExpressionValue(system);
                    return new BitmapDrawable(system, bitmap);
                }
                return null;
            }
            // DimensionUtils.percent(100), converted to pixels, is applied to all eight radii so
            // every corner gets the same rounding; the fill is the scheme's card background.
            case 88: {
                GradientBackButton backButton = (GradientBackButton) this.primary;
                ComponentContext2 componentContext2 = ((ComponentContext4) this.secondary).baseContext;
                MigColorScheme colorScheme = backButton.colorScheme;
                float radius = ListUtils.toPixels(componentContext2, DimensionUtils.percent(100));
                float[] radii = new float[8];
                int index = 0;
                do {
                    radii[index] = radius;
                } while (++index < 8);
                ShapeDrawable drawable = ListUtils.roundRectDrawable(radii);
                drawable.getPaint().setColor(SchemeColors.resolve(colorScheme, colorScheme.getCardBackground()));
                return drawable;
            }
            case 89:
                ((ClickSpec) this.primary).onClick.invoke(this.secondary);
                return Unit.INSTANCE;
            // An unhighlighted row gets no background (null); a highlighted one gets a rounded
            // shape in the selected color.
            case 90: {
                HighlightSpec spec = (HighlightSpec) this.primary;
                if (spec.highlighted) {
                    ComponentContext4 componentContext4 = (ComponentContext4) this.secondary;
                    MigColorScheme colorScheme = spec.colorScheme;
                    GradientDrawable drawable = ListUtils.createGradientDrawable();
                    drawable.setColor(colorScheme.getSelectedColor());
                    drawable.setCornerRadius(StringResolver.cornerPx(componentContext4, SpacingFactory.getMediumSpacing()));
                    return drawable;
                }
                return null;
            }
            // Same rounded shape as kind 88, filled with the surface background color instead of
            // the card background.
            case 91: {
                ComponentContext2 componentContext2 = ((ComponentContext4) this.secondary).baseContext;
                float radius = ListUtils.toPixels(componentContext2, DimensionUtils.percent(100));
                float[] radii = new float[8];
                int index = 0;
                do {
                    radii[index] = radius;
                } while (++index < 8);
                ShapeDrawable drawable = ListUtils.roundRectDrawable(radii);
                drawable.getPaint().setColor(LayoutFactory.color(BackgroundType.SURFACE_BACKGROUND, componentContext2));
                return drawable;
            }
            // A null primary text becomes an empty string; kind 93 passes secondaryText through
            // even when it is null.
            case 92: {
                NameRowSpec spec = (NameRowSpec) this.primary;
                ComponentContext4 componentContext4 = (ComponentContext4) this.secondary;
                String primaryText = spec.info.primaryText;
                return TextComponents.create(componentContext4, ParamLambda.create(primaryText == null ? "" : primaryText, spec, 53));
            }
            case 93: {
                NameRowSpec spec = (NameRowSpec) this.primary;
                return TextComponents.create((ComponentContext4) this.secondary, ParamLambda.create(spec.info.secondaryText, spec, 53));
            }
            // The mask limits where the ripple draws: shape 0 is GradientDrawable.RECTANGLE,
            // rounded by the corner radius, and -1 is opaque white, so the whole rounded area
            // shows the ripple. The content is null, so only ripple and mask are drawn.
            case 94: {
                ColorStateList rippleColor = ColorStateList.valueOf(((RippleSpec) this.primary).colorScheme.getRippleColor());
                GradientDrawable mask = DrawableFactory.newGradientDrawable();
                ComponentContext4 componentContext4 = (ComponentContext4) this.secondary;
                mask.setShape(0);
                mask.setCornerRadius(StringResolver.cornerPx(componentContext4, DimensionUtils.nanBoxFloat(18.0f)));
                mask.setColor(-1);
                return new RippleDrawable(rippleColor, null, mask);
            }
            case 95:
                return AgentEventLogger.instance().getIcon(IconType.GEN_AI_WAVEFORM, ((WaveformSpec) this.primary).tint);
            // The secondary action runs before onDismiss.
            case 96:
                DrawableFactory.runAction(this.secondary);
                ((DismissSpec) this.primary).onDismiss.invoke();
                return Unit.INSTANCE;
            case 97: {
                ChipSpec spec = (ChipSpec) this.primary;
                spec.onClick.invoke(spec.item, this.secondary);
                return Unit.INSTANCE;
            }
            case 98:
                return TextStyle2.BODY_2_EMPHASIZED.create(((ComponentContext4) this.secondary).baseContext, ((ChipSpec) this.primary).label);
            // Cancels the runnable in secondary from the handler in primary; kind 100 builds its
            // cancel runner this way.
            case 99:
            case 161:
            case 165:
                ((Handler) this.primary).removeCallbacks((Runnable) this.secondary);
                return Unit.INSTANCE;
            // When disabled, nothing is posted and a disposable around a supplied function is
            // returned. Otherwise a dispatch is posted 5000 ms later on the main handler, and the
            // disposable wraps a kind-99 runner that, when invoked, removes that same runnable
            // instance.
            case 100: {
                Function0 cancel;
                if (!((DelayedDispatchSpec) this.primary).enabled) {
                    cancel = ValueSupplier2.functionFor(104);
                } else {
                    Handler handler = CollectionUtils2.mainHandler();
                    MutableStateHolder2 dispatcher5 = (MutableStateHolder2) this.secondary;
                    Runnable delayedDispatch = new DelayedDispatch(dispatcher5);
                    handler.postDelayed(delayedDispatch, 5000L);
                    cancel = new TaskRunner(handler, delayedDispatch, 99);
                }
                return DrawableFactory.disposableOf(cancel);
            }
            case 101:
                TextWatcherFactory.post((MutableStateHolder2) this.primary, this.secondary, 49);
                return null;
            // The new list must be non-null; the old items come from the snapshot and an empty
            // list is passed as the third argument.
            case 102: {
                List newItems = (List) this.primary;
                List oldItems = ((ListSnapshot) this.secondary).items;
                Checks.checkNotNull(newItems);
                return ListDiffer.diff(newItems, oldItems, EmptyList.INSTANCE);
            }
            // Requests follow the fixed order of MediaRowSpec.ENTRIES, not the map's order;
            // entries with no media are skipped, so the list may be shorter than ENTRIES or empty.
            case 103: {
                List entries = MediaRowSpec.ENTRIES;
                MediaRowSpec spec = (MediaRowSpec) this.primary;
                ImageOptions imageOptions = (ImageOptions) this.secondary;
                ArrayList requests = CollectionUtils2.newArrayList();
                for (MediaEntry entry : (List<MediaEntry>) entries) {
                    Object media = ListUtils2.getOrNull(spec.mediaByKey, entry.key);
                    if (media != null) {
                        MediaRequestBuilder builder = new MediaRequestBuilder();
                        builder.setCallerContext(spec.callerContext);
                        builder.uris = ImmutableList.of(media);
                        builder.options = imageOptions;
                        builder.mediaType = MediaType.NONE;
                        ContextUtil.addEntry(entry, builder.build(), requests);
                    }
                }
                return requests;
            }
            // The provider is resolved from secondary even without a thread summary, in which case
            // its empty result is returned.
            case 104: {
                ThreadRowSpec spec = (ThreadRowSpec) this.primary;
                ThreadSummary threadSummary = spec.threadSummary;
                ThreadKeyProvider3 threadKeyProvider3 = (ThreadKeyProvider3) LazyProvider4.get(this.secondary);
                if (threadSummary == null) {
                    return threadKeyProvider3.emptyResult();
                }
                return threadKeyProvider3.forThread(spec.threadSummary, 0, false, true);
            }
            case 105: {
                GradientDrawable drawable = DrawableFactory.newGradientDrawable();
                CardSpec spec = (CardSpec) this.primary;
                ComponentContext4 componentContext4 = (ComponentContext4) this.secondary;
                StringResolver.applySchemeDrawableColor(drawable, ColorRole.SURFACE, spec.colorScheme);
                LayoutFactory.applyCornerRadius(drawable, componentContext4, DimensionUtils.cardCornerRadius());
                return drawable;
            }
            // Bundles the selected index with the image list, which must be non-null.
            case 106: {
                int selectedIndex = ((ImageGridSpec) this.primary).selectedIndex;
                List images = (List) this.secondary;
                Checks.checkNotNullParameter(images);
                ImageGridModel model = new ImageGridModel();
                model.selectedIndex = selectedIndex;
                model.images = images;
                return model;
            }
            case 107:
                ((Function1) this.primary).invoke(StringResolver.unwrapFieldB(this.secondary));
                return null;
            case 108:
                // Visibility is set to 1 only when the count is positive; zero or a negative count
                // leaves it unchanged. Returns null.
                if (UiHelpers.unboxInt((MutableStateHolder2) this.primary) > 0) {
                    StringResolver.setFloatValue(((ComposerState3) this.secondary).visibility, 1.0f);
                }
                return null;
            case 109:
                return ((NuxIllustrationRenderer) this.primary).render(NuxIllustration.PRIMARY, (MigColorScheme) this.secondary);
            case 110:
                return ((NuxIllustrationRenderer) this.primary).render(NuxIllustration.SECONDARY, (MigColorScheme) this.secondary);
            case 111:
                if (StateUtils.isTrue((MutableStateHolder2) this.secondary)) {
                    DrawableFactory.runCallback(this.primary);
                }
                return Unit.INSTANCE;
            // Returns a new PairLambda with the fields in reversed order: secondary first, then
            // primary.
            case 112:
                return new PairLambda(this.secondary, this.primary, 1);
            case 113:
                return LayoutFactory.resolveText(((ComponentContext4) this.secondary).baseContext, ((LabelSpec) this.primary).text);
            // The drift animator starts only while the controller is active, but the dispatcher
            // for secondary is returned either way.
            case 114:
                if (ListUtils.isActive((AnimatorController) this.primary)) {
                    ((DriftAnimator) this.secondary).start();
                }
                return LambdaDispatcher2.create(this.secondary, 75);
            // Callback 44 is recorded before onConfirm runs; kind 120 follows the same order with
            // 46.
            case 115:
                MemoryRunnable.addCallbackWithIndex((MutableStateHolder2) this.secondary, 44);
                ((ConfirmSpec) this.primary).onConfirm.invoke();
                return Unit.INSTANCE;
            case 116:
                ((AnimatorController) this.primary).reset();
                ((Function0) this.secondary).invoke();
                return Unit.INSTANCE;
            // Runs onAction with the item id only when the state is false.
            case 117:
                if (!StateUtils.isTrue((MutableStateHolder2) this.secondary)) {
                    ItemActionSpec spec = (ItemActionSpec) this.primary;
                    LoggerRef logger = ItemActionSpec.LOGGER;
                    spec.onAction.invoke(spec.item.id);
                }
                return Unit.INSTANCE;
            // Resets the secondary controller, then adds 1 to the primary counter's value.
            // Example: a counter holding 3 becomes 4. The AnimatorController constructor puts its
            // second argument in primary for this kind.
            case 118: {
                ((AnimatorController) this.secondary).reset();
                AnimatorController counter = (AnimatorController) this.primary;
                counter.setValue(CollectionUtils2.toInt(DrawableFactory.valueOf(counter)) + 1);
                return Unit.INSTANCE;
            }
            case 119:
                return LayoutFactory.resolveText(((ComponentContext4) this.secondary).baseContext, ((CaptionSpec) this.primary).text);
            case 120:
                MemoryRunnable.addCallbackWithIndex((MutableStateHolder2) this.secondary, 46);
                ((DismissActionSpec) this.primary).onDismiss.invoke();
                return Unit.INSTANCE;
            // Keeps suggestions whose userId is not in the state's set, in the original order.
            // Example: users 1, 2 and 3 with the set {2} gives 1 and 3. The state value must be a
            // Set, since it is cast to one for every item.
            case 121: {
                List items = ((PymkRow) this.primary).items;
                MutableStateHolder2 dispatcher5 = (MutableStateHolder2) this.secondary;
                ArrayList visible = CollectionUtils2.newArrayList();
                for (Object item : items) {
                    Suggestion suggestion = (Suggestion) item;
                    if (!((java.util.Set) dispatcher5.getValue()).contains(suggestion.userId)) {
                        visible.add(item);
                    }
                }
                return visible;
            }
            // The refreshing flag is cleared before the list animates back to 0 and onRefresh
            // runs, so the callback already sees the listener as not refreshing.
            case 122: {
                PullToRefreshTouchListener listener = (PullToRefreshTouchListener) this.primary;
                listener.refreshing = false;
                PullToRefreshTouchListener.animateTo((RecyclerView) this.secondary, 0.0f);
                listener.onRefresh.invoke();
                return Unit.INSTANCE;
            }
            // The listener is registered first and then called once with the current value, so the
            // consumer is current without waiting for a change. The shared ref links the listener
            // and the returned disposal lambda.
            case 123: {
                kotlin.jvm.internal.Ref.ObjectRef ref = DrawableFactory.newRef();
                Object owner = this.secondary;
                ParamLambda listener = ParamLambda.create(owner, ref, 75);
                ObservableValue observable = (ObservableValue) this.primary;
                observable.addListener(listener);
                listener.invoke(observable.current());
                return DisposeLambda.create(owner, observable, ref, 19);
            }
            // Resets composer animation state before the callback: progress 0, opacity 0.7, both
            // offsets to the default float, and translation ten times the density. Example:
            // density 2.0 gives a translation of 20.
            case 124: {
                ComposerState3 composerState = (ComposerState3) this.primary;
                StringResolver.setFloatValue(composerState.progress, 0.0f);
                StringResolver.setFloatValue(composerState.opacity, 0.7f);
                AlphaBinding offsetX = composerState.offsetX;
                Float defaultValue = ProviderFactory.defaultFloat();
                offsetX.set(defaultValue);
                composerState.offsetY.set(defaultValue);
                StringResolver.setFloatValue(composerState.translation, composerState.density * 10.0f);
                ((Function0) this.secondary).invoke();
                return Unit.INSTANCE;
            }
            // Clears the panel's active drawable only if it is still this same instance (reference
            // ==), so a newer drawable registered by a later kind-126 call survives an older
            // cleanup.
            case 125: {
                ComposerPanel panel = ((PanelSpec) this.primary).panel;
                Object drawable = this.secondary;
                Checks.checkNotNull(drawable);
                if (panel.activeDrawable == drawable) {
                    panel.activeDrawable = null;
                }
                return Unit.INSTANCE;
            }
            // Registers the drawable as active and copies the panel's progress into its level,
            // invalidating only when the level actually changes. The returned disposable wraps
            // kind 125 with the same spec and drawable, its cleanup pair.
            case 126: {
                PanelSpec spec = (PanelSpec) this.primary;
                ComposerPanel panel = spec.panel;
                ProgressDrawable drawable = (ProgressDrawable) this.secondary;
                Checks.checkNotNull(drawable);
                panel.activeDrawable = drawable;
                float level = MathUtils.toFloat(panel.progress);
                if (drawable.level != level) {
                    drawable.level = level;
                    drawable.invalidateSelf();
                }
                return DrawableFactory.disposableOf(create(spec, drawable, 125));
            }
            // Every running animator is cancelled before the map is cleared, so none is dropped
            // while still running; then the other controller's animator is cancelled and that
            // controller reset.
            case 127: {
                AnimatorController running = (AnimatorController) this.primary;
                for (Animator animator : (Collection<Animator>) ((Map) DrawableFactory.valueOf(running)).values()) {
                    animator.cancel();
                }
                ((Map) DrawableFactory.valueOf(running)).clear();
                AnimatorController other = (AnimatorController) this.secondary;
                AnalyticsLogger.cancelAnimator(other);
                other.reset();
                return Unit.INSTANCE;
            }
            case 128:
                // Wraps the kind-127 cleanup in a disposable, keeping the controllers in argument
                // order.
                return DrawableFactory.disposableOf(new TaskRunner((AnimatorController) this.primary, (AnimatorController) this.secondary, 127));
            // Logs a warning when the card is null and in both cases reports the outcome to the
            // callback as a boolean: false for null, true otherwise.
            case 129: {
                Object card = this.primary;
                String tag = ExtraNames.get(62);
                Function1 callback;
                boolean materialized;
                if (card == null) {
                    Logger4.warn(tag, "Feed post reply card with text did not materialize");
                    callback = (Function1) this.secondary;
                    materialized = false;
                } else {
                    callback = (Function1) this.secondary;
                    materialized = true;
                }
                ProviderFactory.invokeWithBoolean(materialized, callback);
                return Unit.INSTANCE;
            }
            // Returns null when disabled, when the checker yields nothing, or when its result
            // field is null; only a result carrying a value is returned.
            case 130: {
                CloseFriendsSpec spec = (CloseFriendsSpec) this.primary;
                if (spec.enabled) {
                    FbUserSession fbUserSession = spec.session;
                    Context context = DrawableFactory.contextOf(this.secondary);
                    CloseFriendsCheck check = spec.check;
                    BooleanUtils2.checkNotNulls(fbUserSession, context, check);
                    CloseFriendsResult result = new CloseFriendsChecker(fbUserSession).check(context, check);
                    if (result != null && result.result != null) {
                        return result;
                    }
                    return null;
                }
                return null;
            }
            case 131:
                ((AnimatorController) this.primary).reset();
                DrawableFactory.runAction(this.secondary);
                return Unit.INSTANCE;
            // Clears the active flag first, then removes every pending callback and message on the
            // handler, since a null token matches all of them.
            case 132:
                ((AtomicBoolean) this.secondary).set(false);
                ((Handler) this.primary).removeCallbacksAndMessages(null);
                return Unit.INSTANCE;
            // Sets the shared flag and returns a disposable around a kind-132 runner holding the
            // same handler and AtomicBoolean, which on invocation flips that flag back to false
            // and empties the handler.
            case 133: {
                AtomicBoolean active = (AtomicBoolean) this.secondary;
                active.set(true);
                return DrawableFactory.disposableOf(create(this.primary, active, 132));
            }
            // Resets the controller only if its current value is the same instance as primary.
            case 134: {
                AnimatorController controller = (AnimatorController) this.secondary;
                if (DrawableFactory.valueOf(controller) == this.primary) {
                    controller.reset();
                }
                return Unit.INSTANCE;
            }
            case 135:
                return LayoutFactory.resolveText(((ComponentContext4) this.secondary).baseContext, ((HintSpec) this.primary).text);
            // Keeps the source entries whose key is in the given collection, in the source map's
            // iteration order, which the LinkedHashMap preserves; keys absent from the source are
            // ignored.
            case 136: {
                Map source = (Map) DrawableFactory.lazyValue(this.secondary);
                AbstractCollection keys = (AbstractCollection) this.primary;
                LinkedHashMap filtered = StringResources.newLinkedHashMap();
                Iterator iterator = CollectionUtils2.entryIterator(source);
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionUtils2.nextEntry(iterator);
                    if (keys.contains(entry.getKey())) {
                        StringConcat.putEntry(filtered, entry);
                    }
                }
                return filtered;
            }
            // Returns the StoredOption whose name() equals the stored string, or null if nothing
            // is stored or none matches; String.equals makes the match exact and case-sensitive.
            case 137: {
                String storedName = ((FbSharedPreferences) LazyProvider4.get(this.primary)).getString((PrefKey) this.secondary);
                if (storedName != null) {
                    Iterator iterator = StoredOption.ENTRIES.iterator();
                    while (iterator.hasNext()) {
                        Object option = iterator.next();
                        if (((StoredOption) option).name().equals(storedName)) {
                            return option;
                        }
                    }
                    return null;
                }
                return null;
            }
            case 138:
                TextWatcherFactory.post((MutableStateHolder2) this.secondary, this.primary, 116);
                return Unit.INSTANCE;
            // Bundles the list state, which must be non-null, with the unboxed count and
            // Modifier.Companion as the token.
            case 139: {
                ListLayoutState layoutState = (ListLayoutState) this.primary;
                Checks.checkStateNotNull(layoutState);
                int count = UiHelpers.unboxInt((MutableStateHolder2) this.secondary);
                BaseStyle colorToken2 = Modifier.Companion;
                ListConfig config = new ListConfig();
                config.state = layoutState;
                config.count = count;
                config.token = colorToken2;
                return config;
            }
            // Toggles a topic id in the selection. If present, a new list without every equal
            // entry replaces it; otherwise the id is added through ListUtils2.plus. The field is
            // replaced, never mutated. Example: a selection of a and b, toggling a, leaves b
            // alone.
            case 140: {
                TopicPickerController controller = ((TopicSpec) this.primary).controller;
                CommunityTopic communityTopic = (CommunityTopic) this.secondary;
                Checks.checkNotNull(communityTopic);
                List selected = controller.selectedTopics;
                String topicId = communityTopic.id;
                boolean contains = selected.contains(topicId);
                List current = controller.selectedTopics;
                ArrayList updated;
                if (contains) {
                    updated = CollectionUtils2.newArrayList();
                    for (Object item : current) {
                        if (!Checks.areEqual(item, topicId)) {
                            updated.add(item);
                        }
                    }
                } else {
                    updated = ListUtils2.plus(topicId, current);
                }
                controller.selectedTopics = updated;
                // The view is rebuilt only when one is attached; otherwise the new selection is
                // just stored.
                LithoView lithoView = controller.lithoView;
                if (lithoView != null) {
                    lithoView.A13(TopicPickerController.buildComponent(controller));
                }
                return Unit.INSTANCE;
            }
            // Maps each pause reason's value to its localized label in REASON_RES_IDS order. Each
            // of the five resource ids tested maps to one PausedReasonEnum, and any other id is
            // skipped. If two ids map to the same reason value, the later label overwrites the
            // earlier one.
            case 141: {
                ComponentContext4 componentContext4 = (ComponentContext4) this.secondary;
                LinkedHashMap labels = StringResources.newLinkedHashMap();
                List resIds = PauseReasonSpec.REASON_RES_IDS;
                AbstractCollection replaced = CollectionUtils2.newArrayList();
                Iterator iterator = resIds.iterator();
                while (iterator.hasNext()) {
                    int resId = BooleanUtils2.nextInt(iterator);
                    PausedReasonEnum reason;
                    if (resId == 2132033488) {
                        reason = PausedReasonEnum.TAKE_A_BREAK;
                    } else if (resId == 2132033485) {
                        reason = PausedReasonEnum.MODERATE_THE_CHAT;
                    } else if (resId == 2132033490) {
                        reason = PausedReasonEnum.UPDATE_CHAT_INTO;
                    } else if (resId == 2132033484) {
                        reason = PausedReasonEnum.CATCH_UP_ON_THE_CHAT;
                    } else {
                        if (resId != 2132033486) {
                            continue;
                        }
                        reason = PausedReasonEnum.NONE;
                    }
                    Object previous = labels.put(reason.value, StringResources2.getString(componentContext4, resId));
                    if (previous != null) {
                        replaced.add(previous);
                    }
                }
                return labels;
            }
            // Returns secondary when it was supplied; otherwise builds a new messaging feature
            // from the resolved backend. Through the single-argument constructor secondary is
            // null, so each call creates a new instance.
            case 142: {
                Object existing = this.secondary;
                if (existing == null) {
                    BackendHolder backendHolder = (BackendHolder) LazyProvider4.resolve(((MessagingFeatureHolder) this.primary).backend);
                    return new MessagingMailboxFeature(backendHolder);
                }
                return existing;
            }
            // Same pattern as kind 142, for the pages feature.
            case 143: {
                Object existing = this.secondary;
                if (existing == null) {
                    BackendHolder backendHolder = (BackendHolder) LazyProvider4.resolve(((PagesAndHelperHolder) this.primary).backend);
                    return new PagesMailboxFeature(backendHolder);
                }
                return existing;
            }
            // Kinds 144 and 145 fetch the same service, from the scope in primary and in secondary
            // respectively.
            case 144:
                return UiHelpers.getService((ComponentScope) this.primary, 83813);
            case 145:
                return UiHelpers.getService((ComponentScope) this.secondary, 83813);
            case 146:
                return UiHelpers.getService((ComponentScope) this.secondary, 82621);
            // Badge background: the corner radius is converted to pixels and set on all eight
            // radii, and shape 0 is GradientDrawable.RECTANGLE. The context must be non-null.
            case 147: {
                ComponentContext4 componentContext4 = (ComponentContext4) this.secondary;
                BadgeSpec spec = (BadgeSpec) this.primary;
                int color = spec.color;
                long cornerRadius = spec.cornerRadius;
                Checks.checkParameterNotNull(componentContext4, 0);
                float radius = DrawableFactory.dimensionPx(componentContext4, cornerRadius);
                float[] radii = new float[8];
                int index = 0;
                do {
                    radii[index] = radius;
                } while (++index < 8);
                GradientDrawable drawable = DrawableFactory.newGradientDrawable();
                drawable.setColor(color);
                drawable.setCornerRadii(radii);
                drawable.setShape(0);
                return drawable;
            }
            case 148:
                ((RecentItemsStore) LazyProvider4.get(this.secondary)).update(((RecentItemsSpec) this.primary).items);
                return Unit.INSTANCE;
            case 149: {
                SelectableRowSpec spec = (SelectableRowSpec) this.primary;
                long delay = SelectableRowSpec.DEFAULT_DELAY;
                spec.onSelect.invoke(this.secondary);
                return Unit.INSTANCE;
            }
            case 150:
                ((ItemClickSpec) this.primary).onItemClick.invoke(this.secondary);
                return Unit.INSTANCE;
            // Nothing is removed when no runnable can be obtained from secondary.
            case 151: {
                Runnable runnable = UiHelpers.runnableOf(this.secondary);
                if (runnable != null) {
                    ((DelayedViewSpec) this.primary).handler.removeCallbacks(runnable);
                }
                return Unit.INSTANCE;
            }
            // Calls the function in secondary with primary as its argument.
            case 152:
                ((Function1) this.secondary).invoke(this.primary);
                return Unit.INSTANCE;
            // Throws if the view data was never initialized, before anything is logged; otherwise
            // logs the learn-more click for the session.
            case 155: {
                UserSessionAndPagesHolder viewData = ((EncryptedBackupsResetYourRecoveryCodeFragment) this.primary).resetYourRecoveryCodeViewData;
                if (viewData == null) {
                    Checks.throwUninitializedProperty("resetYourRecoveryCodeViewData");
                    throw ThrowHelper.createAndThrow();
                }
                FbUserSession fbUserSession = CoroutineUtils.castSession(this.secondary);
                AnalyticsLoggerFactory.loggerOf(viewData.loggerProvider).log(fbUserSession, "RESTORE_BACKUP_LEARN_MORE_HYPERLINK_CLICK");
                return Unit.INSTANCE;
            }
            // requireActivity() throws if the fragment is detached; the factory gets the
            // application both through its constructor and as a field, plus the non-null session.
            case 156: {
                Application application = ((Fragment) this.primary).requireActivity().getApplication();
                Checks.checkNotNullExpressionValue(application);
                FbUserSession fbUserSession = (FbUserSession) this.secondary;
                Checks.checkNotNullParameter(fbUserSession);
                SessionViewModelFactory factory = new SessionViewModelFactory(application);
                factory.application = application;
                factory.session = fbUserSession;
                return factory;
            }
            // Kinds 157 and 158 run their callback on the given executor rather than the calling
            // thread; they differ only in the runnable wrapper.
            case 157:
                ((Executor) this.primary).execute(new CallbackRunnable((Function1) this.secondary));
                return Unit.INSTANCE;
            case 158:
                ((Executor) this.primary).execute(new ResultCallbackRunnable((Function1) this.secondary));
                return Unit.INSTANCE;
            // Unregisters the listener from the settings root key path; it must be the same
            // listener instance that was registered there.
            case 160: {
                FbSharedPreferences preferences = ((SettingsSpec) this.primary).preferences;
                PrefKeyPath keyPath = PrefKeys.SETTINGS_ROOT;
                preferences.unregisterListener((PrefChangeListener) this.secondary, keyPath);
                return Unit.INSTANCE;
            }
            // A null entity posts the poll-creation event with null text.
            case 162: {
                EventBus eventBus = ((IntentMessageActions) this.primary).eventBus;
                ContextualMessageEntity contextualMessageEntity = (ContextualMessageEntity) this.secondary;
                String text = contextualMessageEntity != null ? contextualMessageEntity.text : null;
                eventBus.post(new ActivatePollCreation(ThreadSettingsPollEntryPoint.INTENT_MESSAGE, text, null));
                return Unit.INSTANCE;
            }
            // A missing entity or date passes a null timestamp; otherwise the date's epoch
            // milliseconds are boxed.
            case 163: {
                ReminderLauncher reminderLauncher = (ReminderLauncher) ServiceLocator3.get(83398);
                ContextualMessageEntity contextualMessageEntity = (ContextualMessageEntity) this.secondary;
                Date date;
                Long timestamp;
                if (contextualMessageEntity != null && (date = contextualMessageEntity.date) != null) {
                    timestamp = StringResources.boxLong(date.getTime());
                } else {
                    timestamp = null;
                }
                IntentMessageActions actions = (IntentMessageActions) this.primary;
                reminderLauncher.open(actions.context, ReminderSource.INTENT_MESSAGE, actions.threadKey, timestamp);
                return Unit.INSTANCE;
            }
            // Removes the observer in secondary; it must be the same adapter instance that kind
            // 168 registered.
            case 167: {
                LiveDataHolder holder = (LiveDataHolder) this.primary;
                long delay = LiveDataHolder.DEFAULT_DELAY;
                holder.liveData.removeObserver((Observer) this.secondary);
                return Unit.INSTANCE;
            }
            // observeForever registers without a lifecycle owner, so the observer stays until
            // removed; the disposable wraps a kind-167 runner holding this exact adapter instance
            // so the removal finds it.
            case 168: {
                ObserverAdapter observer = new ObserverAdapter(this.secondary, 17);
                LiveDataHolder holder = (LiveDataHolder) this.primary;
                long delay = LiveDataHolder.DEFAULT_DELAY;
                holder.liveData.observeForever(observer);
                return DrawableFactory.disposableOf(create(holder, observer, 167));
            }
            // No-op that only returns Unit.
            case 169:
                return Unit.INSTANCE;
            // Every kind not matched above lands here, with the same extras fallback as kind 71
            // but through the fragment's activity, so primary must be a Fragment attached to an
            // activity and secondary null or a Function0.
            default: {
                Function0 extrasProducer = (Function0) this.secondary;
                if (extrasProducer != null) {
                    Object extras = extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                return ((Fragment) this.primary).requireActivity().getDefaultViewModelCreationExtras();
            }
        }
    }
}
