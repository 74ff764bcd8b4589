/*
 * Dispatches a single one-argument Kotlin function type to more than a hundred behaviors for
 * inbox, people-tab, friend-request, story-prompt, pet-overlay and channel-creation screens. An
 * integer id fixed at construction selects the behavior, and each branch casts the captured target
 * to the type it needs. The static helpers create instances, attach them as click handlers, or
 * memoize them inside a composition scope. In invoke, simple branches finish inline. Others store
 * a Function0, a Function1 with its argument, a click event or a sheet, then break to a labeled
 * block whose tail code makes the shared call. Several layout branches create new instances of
 * this class with other ids, so one branch often depends on another.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.friending.plugins.jewel.actionhandler.FriendRequestJewelActionHandler;
import com.facebook.messaging.friending.plugins.jewel.inlineextension.FriendRequestAcceptInlineExtensionImpl;
import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetAccessoryType;
import com.facebook.messaging.gadget.data.model.PetAction;
import com.facebook.messaging.inbox.jewel.plugins.quickactions.extensioncomponent.QuickActionsExtensionComponentImpl;
import com.facebook.messaging.inbox.jewel.plugins.quickactions.inlineextension.QuickActionsInlineExtensionComponentImpl;
import com.facebook.messaging.inbox.jewel.plugins.userinterestfeedback.extensioncomponent.UserInterestFeedbackExtensionComponentImpl;
import com.facebook.messaging.marketplace.banner.plugins.moreoptionscta.MarketplaceMoreOptionsCtaHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.audience.sharewith.impl.PerStoryGlobalAudiences;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;
import com.facebook.messaging.msys.thread.mememaker.fragment.MemeMakerFragment;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.messaging.navigation.home.tabs.creation.SocialMessengerCreationDialogFragment;
import com.facebook.messaging.peopletab.filter.bottomsheet.PeopleTabFilterBottomSheetFragment;
import com.facebook.messaging.peopletab.pushview.viewmodel.PeopleTabPushViewViewModel;
import com.facebook.messaging.publicchats.replies.MessageRepliesBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.model.mememaker.MemeMakerTextMetadata;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptySet;

/**
 * Each instance is one arity-1 function whose behavior is fixed by $classId. One target object can
 * back several instances with different ids, as the layout branches do when they wire sibling
 * handlers for the same prompt, panel or block.
 */
public final class InboxActionLambda extends LambdaBase implements Function1 {
    /**
     * Selects the switch branch in invoke and never changes after construction. Ids without their
     * own case fall to the default branch, which treats target as a Function0.
     */
    public final int $classId;
    /**
     * Captured receiver that each branch casts to the type it expects. If an id is paired with a
     * target of the wrong type, the cast fails with a ClassCastException when invoke runs, not
     * when the instance is built.
     */
    public final Object target;

    /**
     * Passes arity 1 to LambdaBase and stores the id and receiver without validation. A null
     * receiver is accepted here and fails only in branches that dereference it.
     */
    @NeverInline
    public InboxActionLambda(Object receiver, int classId) {
        super(1);
        $classId = classId;
        target = receiver;
    }

    /**
     * Wraps a new instance in a clickable style modifier. The instance receives whatever event
     * object the click machinery delivers, so classId must select a branch that accepts it. For
     * example, id 17 is used for the story prompt's close button.
     */
    public static ComponentBox withClickHandler(ComponentBox style, Object receiver, int classId) {
        return StyleModifiers.clickable(style, new InboxActionLambda(receiver, classId));
    }

    /**
     * Null-checks the invocation argument, not the target, and then returns the target unchanged.
     * Branches call it so that a null argument fails before any work on the receiver starts.
     */
    public static Object requireTarget(Object value, InboxActionLambda lambda) {
        Checks.checkNotNull(value);
        return lambda.target;
    }

    /**
     * Memoizes a new instance through CallbackMemo in the given scope, then closes a group with
     * scope.endGroup. The caller must therefore have opened that group beforehand. Returns
     * whatever CallbackMemo.remember yields.
     */
    public static Function1 rememberCallback(ComposerScope scope, Object receiver, int classId) {
        Function1 function = CallbackMemo.remember(scope, new InboxActionLambda(receiver, classId));
        scope.endGroup();
        return function;
    }

    /**
     * Plain factory used by the layout branches to build sibling handlers, for example ids 13 to
     * 17 around one story prompt, or 42 for a pet panel.
     */
    public static InboxActionLambda create(Object receiver, int classId) {
        return new InboxActionLambda(receiver, classId);
    }

    /**
     * A branch returns a value directly, ends with break done to return Unit, or stores operands
     * and breaks out of one of the nested labeled blocks. Control then resumes right after that
     * block, where the shared tail runs. Example: id 14 sets action and breaks runAction, so
     * execution continues at action.invoke() and then returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        // Keeps the incoming argument so that pass-through branches 36, 37 and 57 can return it
        // unchanged. Branch 112 overwrites it with its Boolean result before returning.
        Object result = o;
        // Breaking out of done skips every tail and reaches the final return of Unit.INSTANCE.
        done: {
            Function0 action;
            // Breaking out of runAction lands on action.invoke(), so every branch that breaks here
            // must have assigned action first.
            runAction: {
                Function1 callback;
                Object argument;
                // Breaking out of invokeCallback calls callback with argument. Both were set by
                // the branch itself, for example a boxed Boolean, a page number or changed text.
                invokeCallback: {
                    ClickEvent clickEvent;
                    // Breaking out of invokeWithView first replaces argument with
                    // clickEvent.getView() and then falls into the callback call. Branches that
                    // use it set clickEvent and callback but not argument.
                    invokeWithView: {
                        // Breaking out of runIfPresent runs action only when it is non-null. Ids
                        // 31, 66 and 148 use it because their captured callback is optional.
                        runIfPresent: {
                            DismissibleSheet sheet;
                            // Breaking out of dismissSheet calls dismiss on sheet when it is
                            // non-null. Ids 42 and 109 use it after publishing a new pet state.
                            dismissSheet: {
                                boolean matched;
                                ToggleTarget toggleTarget;
                                boolean toggleValue;
                                // Each case label is a $classId. Ids sharing a label, such as 20
                                // and 25, 77 and 78, or 163 and 164, behave identically.
                                switch ($classId) {
                                    // Profile-section visibility: tracks the deepest section
                                    // reached and, the first time a section is seen, logs one
                                    // analytics event. The event carries the rendered sections, a
                                    // count, the scroll depth and the relationship flags.
                                    case 2:
                                        {
                                            ProfileSection section = (ProfileSection) o;
                                            // requireTarget makes a null section throw before the
                                            // logger is read. An unset logger is reported through
                                            // throwUninitialized, and createAndThrow supplies the
                                            // throw.
                                            ProfileSectionLogger logger = ((ProfileViewFragment) requireTarget(section, this)).logger;
                                            if (logger == null) {
                                                Checks.throwUninitialized("logger");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            // tracking is the logger's shared state. It is mutated
                                            // here and read again below as currentTracking.
                                            SectionTracking tracking = logger.state;
                                            ProfileSection deepest = tracking.deepestSection;
                                            // Depth compares enum ordinals and ignores PYMK. If
                                            // the deepest is at ordinal 3, a section at ordinal 5
                                            // becomes the new deepest, while one at ordinal 2
                                            // leaves it unchanged.
                                            if (section != ProfileSection.PYMK && (deepest == null || section.ordinal() > deepest.ordinal())) {
                                                tracking.deepestSection = section;
                                            }
                                            // Set.add returns false for a section already present,
                                            // so each section is logged at most once per tracking
                                            // state. Repeat calls for the same section can still
                                            // raise the depth above.
                                            if (tracking.seenSections.add(section)) {
                                                MinorSurface surface;
                                                // Maps section ordinals 0 through 6 to a minor
                                                // surface. Any other ordinal throws through
                                                // noWhenBranchMatched before anything is logged.
                                                switch (section.ordinal()) {
                                                    case 0:
                                                        surface = MinorSurface.PROFILE_HEADER;
                                                        break;
                                                    case 1:
                                                        surface = MinorSurface.ABOUT;
                                                        break;
                                                    case 2:
                                                        surface = MinorSurface.FRIENDS_SECTION;
                                                        break;
                                                    case 3:
                                                        surface = MinorSurface.RECENT_CONVERSATIONS;
                                                        break;
                                                    case 4:
                                                        surface = MinorSurface.SHARED_IN_CHAT;
                                                        break;
                                                    case 5:
                                                        surface = MinorSurface.ACTIVITY_SECTION;
                                                        break;
                                                    case 6:
                                                        surface = MinorSurface.PYMK_CAROUSEL;
                                                        break;
                                                    default:
                                                        throw CommonHelpers.noWhenBranchMatched();
                                                }
                                                // The event is filled and sent only when sampled.
                                                // Unsampled calls still record the section as seen
                                                // above, so that section is never logged later.
                                                AnalyticsEvent2 event = EventLoggers.forSource(logger.loggerSource).createEvent(StringPool.get(2429));
                                                if (event.isSampled()) {
                                                    ProfileData profile = (ProfileData) logger.profileProvider.invoke();
                                                    SectionTracking currentTracking = logger.state;
                                                    java.util.Set sections;
                                                    // A missing profile, or a profile for which
                                                    // ProfileSections.of returns null, contributes an
                                                    // empty set.
                                                    if (profile == null || (sections = ProfileSections.of(profile)) == null) {
                                                        sections = EmptySet.INSTANCE;
                                                    }
                                                    // renderedSections only grows. Each logged event
                                                    // therefore reports every section ever rendered for
                                                    // this tracking state, not only those of the current
                                                    // profile.
                                                    AbstractCollection rendered = currentTracking.renderedSections;
                                                    rendered.addAll(sections);
                                                    RelationshipType relationship = null;
                                                    LoadState loadState;
                                                    if (profile != null) {
                                                        loadState = profile.header;
                                                    } else {
                                                        loadState = null;
                                                    }
                                                    ProfileInfo info;
                                                    LoadedState loaded;
                                                    // info stays null unless the header is a
                                                    // LoadedState. Any other load state leaves the
                                                    // relationship fields at their unknown values.
                                                    if (loadState instanceof LoadedState && (loaded = (LoadedState) loadState) != null) {
                                                        info = (ProfileInfo) loaded.value;
                                                    } else {
                                                        info = null;
                                                    }
                                                    // isSelf is null, not false, when there is no
                                                    // profile.
                                                    Boolean isSelf = profile != null ? Boolean.valueOf(profile.isSelf) : null;
                                                    Boolean isFriend;
                                                    boolean hasMutual;
                                                    // Resolves three flags. Without info, isFriend is
                                                    // null and hasMutual is false. With info, isFriend
                                                    // comes from info, hasMutual is true only when
                                                    // mutualInfo is non-null, and relationship is mapped
                                                    // only when info carries a status.
                                                    relationshipKnown: {
                                                        RelationshipStatus status;
                                                        if (info != null && (status = info.relationship) != null) {
                                                            relationship = ProfileLogMapper.relationshipOf(status);
                                                        } else if (info == null) {
                                                            isFriend = null;
                                                            hasMutual = false;
                                                            break relationshipKnown;
                                                        }
                                                        isFriend = info.isFriend;
                                                        MutualInfo mutualInfo = info.mutualInfo;
                                                        hasMutual = true;
                                                        if (mutualInfo == null) {
                                                            hasMutual = false;
                                                        }
                                                    }
                                                    Boolean hasMutualBoxed = hasMutual;
                                                    // The rendered collection is copied to a list and
                                                    // mapped to section names in its iteration order, in
                                                    // a list presized to match.
                                                    List renderedList = CollectionUtils.toList(rendered);
                                                    ArrayList sectionNames = ListUtils.withCapacityOf(renderedList);
                                                    for (ProfileSection renderedSection : (List<ProfileSection>) renderedList) {
                                                        sectionNames.add(ProfileLogMapper.sectionName(renderedSection));
                                                    }
                                                    // A count of zero is sent as null rather than 0.
                                                    // Three rendered sections send 3L.
                                                    int size = rendered.size();
                                                    Long sectionCount = size > 0 ? CommonHelpers.toLong(size) : null;
                                                    ProfileSection deepestSection = currentTracking.deepestSection;
                                                    // Scroll depth is the deepest section's ordinal, for
                                                    // example 4L. It is null when no non-PYMK section
                                                    // has been seen yet.
                                                    Long scrollDepth = deepestSection != null ? CommonHelpers.toLong(deepestSection.ordinal()) : null;
                                                    // Element type and content id are written as
                                                    // explicit nulls for this event.
                                                    event.putEnum(surface, "minor_surface");
                                                    event.putEnum(null, "element_type");
                                                    event.putString("content_id", null);
                                                    event.putString("target_user_id", IdUtils.asString(logger.targetUserId));
                                                    LogPayload payload = new ProfilePayload(0);
                                                    // The relationship, self, friend and mutual flags go
                                                    // into the payload together. Any of the boxed flags,
                                                    // and the relationship, may be null.
                                                    InboxSupport.putProfileFlags(relationship, payload, isSelf, isFriend, hasMutualBoxed);
                                                    payload.putList("sections_rendered", sectionNames);
                                                    payload.putLong("section_count", sectionCount);
                                                    payload.putLong("scroll_depth", scrollDepth);
                                                    ProfileSectionLogger.logEvent(event, payload, logger);
                                                }
                                            }
                                            break done;
                                        }
                                    // Answers whether a friend-request item counts as accepted,
                                    // returning a boxed Boolean.
                                    case 3:
                                        {
                                            FriendRequestItem item = (FriendRequestItem) o;
                                            Checks.checkNotNull(item);
                                            boolean accepted = item.isAccepted;
                                            // Starts as true and is cleared only when the item is
                                            // not accepted and its user id is missing from the
                                            // accepted store. A null user id also yields false.
                                            // Example: an unaccepted item whose id is in
                                            // acceptedIds returns true.
                                            matched = true;
                                            if (!accepted) {
                                                String userId = item.userId;
                                                // The accepted store is fetched from its lazy
                                                // provider only for items not already marked
                                                // accepted.
                                                if (userId == null || !((AcceptedRequestStore) LazyProvider4.get(((FriendRequestsSection) target).acceptedStoreLazy)).acceptedIds.contains(userId)) {
                                                    matched = false;
                                                }
                                            }
                                            return matched;
                                        }
                                    // Forwards the row's own item to its listener. The invocation
                                    // argument is ignored.
                                    case 4:
                                        {
                                            SeeAllRow row = (SeeAllRow) target;
                                            row.listener.onItemClick(row.item);
                                            break done;
                                        }
                                    // Opens a profile using the argument's string form. A null
                                    // argument fails in requireTarget before the navigator is
                                    // touched.
                                    case 5:
                                        ((FriendRequestJewelActionHandler) requireTarget(o, this)).navigator.openProfile(o.toString());
                                        break done;
                                    // Configures an inline accept extension. It sets the icon name
                                    // and a localized label on the builder, then applies a
                                    // TaggedAction tagged friend_request_actions to the same
                                    // builder.
                                    case 6:
                                        {
                                            InboxItemBuilder builder = (InboxItemBuilder) o;
                                            Checks.checkNotNull(builder);
                                            builder.iconName = StringLookup.get(215);
                                            builder.label = ((FriendRequestAcceptInlineExtensionImpl) target).context
                                                    .getString(2132023946);
                                            new TaggedAction("friend_request_actions", 26).invoke(builder);
                                            break done;
                                        }
                                    // Add-all button: logs the click first, then either adds
                                    // everyone at once when auto-add is enabled or shows a
                                    // confirmation dialog.
                                    case 7:
                                        {
                                            PymkOnboardingFragment fragment = ((PymkOnboardingState) target).host.fragment;
                                            PymkOnboardingFragment.logButtonClick(LoggedButtonType.ADD_ALL_BUTTON, fragment);
                                            PymkConfig config = LazySupport.resolveConfig(fragment.configLazy);
                                            // The session is only checked here, not used. An unset
                                            // session still aborts before anything is added or
                                            // shown.
                                            if (fragment.fbUserSession == null) {
                                                CommonHelpers.throwSessionUninitialized();
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            // With auto-add on, no dialog is shown and the add
                                            // happens immediately.
                                            if (InboxSupport.isAutoAddEnabled(config)) {
                                                PymkOnboardingFragment.addAll(fragment);
                                                break done;
                                            }
                                            // Builds the confirmation dialog. Only the positive
                                            // button carries the add-all listener
                                            // (ConfirmAddAllListener with id 1). The negative
                                            // button gets the shared no-op listener.
                                            AlertDialogBuilder dialog = DialogBuilders.create(DialogDeps.get(fragment, 82820), fragment.themeProvider);
                                            dialog.setTitle(fragment.requireContext().getString(2132033744));
                                            dialog.setMessage(fragment.requireContext().getString(2132033743));
                                            String confirmText = fragment.requireContext().getString(2132033742);
                                            dialog.setPositiveButton(new ConfirmAddAllListener(fragment, 1), confirmText);
                                            String cancelText = fragment.requireContext().getString(2132033749);
                                            dialog.setNegativeButton(NoOpListener.INSTANCE, cancelText);
                                            dialog.show();
                                            break done;
                                        }
                                    // Done button: sends the queued requests only when auto-add is
                                    // off, logs the done click, then finishes the host activity.
                                    case 8:
                                        {
                                            PymkOnboardingFragment fragment = ((PymkOnboardingState) target).host.fragment;
                                            PymkConfig config = LazySupport.resolveConfig(fragment.configLazy);
                                            if (fragment.fbUserSession == null) {
                                                Checks.throwUninitialized("fbUserSession");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            if (!InboxSupport.isAutoAddEnabled(config)) {
                                                LazySupport.resolveConfig(fragment.configLazy);
                                                if (fragment.fbUserSession == null) {
                                                    Checks.throwUninitialized("fbUserSession");
                                                    throw ThrowHelper.createAndThrow();
                                                }
                                                // Queued requests are sent before the click is
                                                // logged and before the activity is finished.
                                                fragment.pendingRequests.sendAll();
                                            }
                                            PymkOnboardingFragment.logButtonClick(LoggedButtonType.DONE_BUTTON, fragment);
                                            // getActivity returns null once the fragment is
                                            // detached. In that case nothing is finished, but
                                            // sending and logging have already happened.
                                            Activity activity = fragment.getActivity();
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                            break done;
                                        }
                                    // Skip step: under auto-add, resets select-all, empties the
                                    // selection and refreshes the list through the selection
                                    // listener. Otherwise it sets the fragment mode to RESET_MODE.
                                    // Both paths end with finishStep.
                                    case 9:
                                        {
                                            PymkOnboardingFragment fragment = ((PymkOnboardingState) target).host.fragment;
                                            PymkConfig config = LazySupport.resolveConfig(fragment.configLazy);
                                            if (fragment.fbUserSession == null) {
                                                CommonHelpers.throwSessionUninitialized();
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            if (InboxSupport.isAutoAddEnabled(config)) {
                                                SelectionState selection = fragment.selection;
                                                if (selection != null) {
                                                    selection.selectAll = false;
                                                    selection.selected.clear();
                                                    java.util.Set selected = selection.selected;
                                                    java.util.Set previous = CollectionUtils.toSet(selected);
                                                    selected.clear();
                                                    for (Object item : previous) {}
                                                    // The refresh goes through the listener's fragment
                                                    // and is skipped when no listener is attached,
                                                    // although the selection is still cleared.
                                                    SelectionListener listener = selection.listener;
                                                    if (listener != null) {
                                                        PymkOnboardingFragment.refreshList(listener.fragment);
                                                    }
                                                }
                                            } else {
                                                fragment.mode = IntConstants.RESET_MODE;
                                            }
                                            PymkOnboardingFragment.finishStep(fragment);
                                            break done;
                                        }
                                    // Logs a one-pixel impression for the onboarding suggestions.
                                    // It uses a fixed APP_LAUNCH entry point, the PYMK view and
                                    // container types, and a source string resolved lazily from
                                    // the state.
                                    case 10:
                                        {
                                            PymkOnboardingState state = (PymkOnboardingState) target;
                                            FbUserSession session = state.session;
                                            ImpressionType impression = ImpressionType.ONE_PX_IMPRESSION;
                                            EntryPoint entryPoint = EntryPoint.APP_LAUNCH;
                                            ContainerType container = ContainerType.PYMK_CONTAINER;
                                            String source = LazySupport.resolveString(state.sourceLazy);
                                            PymkLogger.logImpression(null, null, entryPoint, ViewType.PYMK_VIEW, container, impression, session, null, null, null,
                                                    "pymk_messenger_onboarding_app_launch", source, null);
                                            break done;
                                        }
                                    // Load-more completion for onboarding. The page counter is
                                    // bumped before logging, so the log carries the new page: page
                                    // 2 becomes 3, and 3 is logged together with the repository
                                    // size.
                                    case 11:
                                        {
                                            PymkOnboardingFragment fragment = (PymkOnboardingFragment) target;
                                            fragment.pageCount++;
                                            PymkRepository repository = fragment.inboxPymkRepository;
                                            if (repository == null) {
                                                Checks.throwUninitialized("inboxPymkRepository");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            // itemCount mirrors the repository size after the
                                            // load. An unset repository throws before the counter
                                            // is used.
                                            fragment.itemCount = repository.size();
                                            PymkLogger logger = (PymkLogger) LazyProvider4.get(fragment.loggerLazy);
                                            FbUserSession session = fragment.fbUserSession;
                                            if (session == null) {
                                                CommonHelpers.throwSessionUninitialized();
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            EntryPoint entryPoint = EntryPoint.APP_LAUNCH;
                                            int pageCount = fragment.pageCount;
                                            // The repository is read and checked again before
                                            // logging. An unset repository throws at either point.
                                            PymkRepository currentRepository = fragment.inboxPymkRepository;
                                            if (currentRepository == null) {
                                                Checks.throwUninitialized("inboxPymkRepository");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            logger.logLoadMore(entryPoint, session, pageCount, currentRepository.size());
                                            // Both the loading and the failure flag are cleared
                                            // before refreshList, so the refresh sees the
                                            // completed state.
                                            fragment.loadingMore = false;
                                            fragment.loadFailed = false;
                                            PymkOnboardingFragment.refreshList(fragment);
                                            break done;
                                        }
                                    // Same completion flow for the standalone list fragment,
                                    // except that logging is skipped when no entry point is set.
                                    // The page counter still increments and the flags are still
                                    // cleared.
                                    case 12:
                                        {
                                            PymkListFragment fragment = (PymkListFragment) target;
                                            fragment.pageCount++;
                                            PymkRepository repository = fragment.repository;
                                            if (repository == null) {
                                                SessionSupport.throwRepositoryUninitialized();
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            // The size is captured once, before the optional
                                            // logging call.
                                            int size = repository.size();
                                            EntryPoint entryPoint = fragment.entryPoint;
                                            if (entryPoint != null) {
                                                PymkLogger logger = (PymkLogger) LazyProvider4.get(fragment.loggerLazy);
                                                FbUserSession session = fragment.fbUserSession;
                                                if (session == null) {
                                                    CommonHelpers.throwSessionUninitialized();
                                                    throw ThrowHelper.createAndThrow();
                                                }
                                                logger.logLoadMore(entryPoint, session, fragment.pageCount, size);
                                            }
                                            fragment.loadingMore = false;
                                            fragment.loadFailed = false;
                                            PymkListFragment.refreshList(fragment);
                                            break done;
                                        }
                                    // Header renderer, used by id 18 as the content of the scrim
                                    // backdrop. It draws the story image at full width and height
                                    // when a URL exists, then adds an empty full-width column of
                                    // fixed HEADER_HEIGHT pixels.
                                    case 13:
                                        {
                                            ContainerScope scope = (ContainerScope) o;
                                            // A null scope fails here, before the prompt is read.
                                            Checks.checkNotNullParameter(scope, 0);
                                            StoryRingPrompt prompt = (StoryRingPrompt) target;
                                            int headerHeight = StoryRingPrompt.HEADER_HEIGHT;
                                            String imageUrl = prompt.story.imageUrl;
                                            // Without an image URL, only the fixed-height column
                                            // is added to the scope.
                                            if (imageUrl != null) {
                                                ImageBuilder image = ImageComponents.create(scope.context);
                                                image.imageUri(Uri.parse(imageUrl));
                                                image.callerContext(StoryRingPrompt.CALLER_CONTEXT);
                                                image.imageOptions(StoryRingPrompt.IMAGE_OPTIONS);
                                                image.widthPercent(100.0F);
                                                image.heightPercent(100.0F);
                                                LayoutSupport.addChild(StyleHelpers.build(image), scope, null);
                                            }
                                            // The empty column is added after the image, so when
                                            // both exist it is the second child in scope.
                                            ComponentBox overlayStyle = StyleModifiers.heightPx(StyleHelpers.widthPercent(ComponentBox.BASE, 100.0F), StoryRingPrompt.HEADER_HEIGHT);
                                            ArrayList overlayChildren = Basics.newArrayList();
                                            LayoutSupport.addChild(new ColumnComponent(overlayStyle, null, null, null, null, null, null, null, overlayChildren, false),
                                                    scope, null);
                                            break done;
                                        }
                                    // Ids 14 to 17 each pick one callback from the prompt and run
                                    // it through the runAction tail. Id 18 wires them to the
                                    // confirm button, the not-now button, the avatar and the close
                                    // icon.
                                    case 14:
                                        {
                                            StoryRingPrompt prompt = (StoryRingPrompt) target;
                                            int headerHeight = StoryRingPrompt.HEADER_HEIGHT;
                                            action = prompt.onConfirm;
                                            break runAction;
                                        }
                                    case 15:
                                        {
                                            StoryRingPrompt prompt = (StoryRingPrompt) target;
                                            int headerHeight = StoryRingPrompt.HEADER_HEIGHT;
                                            action = prompt.onNotNow;
                                            break runAction;
                                        }
                                    case 16:
                                        {
                                            StoryRingPrompt prompt = (StoryRingPrompt) target;
                                            int headerHeight = StoryRingPrompt.HEADER_HEIGHT;
                                            action = prompt.onProfileClick;
                                            break runAction;
                                        }
                                    case 17:
                                        {
                                            StoryRingPrompt prompt = (StoryRingPrompt) target;
                                            int headerHeight = StoryRingPrompt.HEADER_HEIGHT;
                                            action = prompt.onClose;
                                            break runAction;
                                        }
                                    // Builds the whole story-ring prompt: a scrim backdrop whose
                                    // content renderer is id 13, then a root column holding a
                                    // header row and a centered body. Every interactive piece is a
                                    // new instance of this class bound to the same prompt, so the
                                    // prompt's callbacks are read only when tapped.
                                    case 18:
                                        {
                                            ContainerScope scope = (ContainerScope) o;
                                            Checks.checkNotNullParameter(scope, 0);
                                            StoryRingPrompt prompt = (StoryRingPrompt) target;
                                            int headerHeight = StoryRingPrompt.HEADER_HEIGHT;
                                            BaseStyle base = ComponentBox.BASE;
                                            // The backdrop fills its parent and takes its
                                            // background from the scrim color.
                                            ComponentBox backdropStyle = StyleBuilders.backgroundColor(StyleBuilders.fillParent(base), DecorHelpers.scrimColor());
                                            InboxActionLambda headerRenderer = create(prompt, 13);
                                            List children;
                                            // children is taken from the scope here and reused for
                                            // the root column at the end. Both land in the same
                                            // child list, backdrop first, root column second.
                                            ChildHelpers.addChild(new BoxComponent(backdropStyle, null, null, headerRenderer), scope, null, children = scope.children);
                                            ComponentBox rootStyle = StyleHelpers.widthPercent(base, 100.0F);
                                            ArrayList rootChildren = Basics.newArrayList();
                                            VerticalAlign center = VerticalAlign.CENTER;
                                            ComponentBox headerStyle = SizeStyles.widthPercent(base, 100.0F);
                                            long large = Dimens.large();
                                            ComponentBox headerRowStyle = SpacingHelpers.paddingHorizontal(SpacingHelpers.paddingTop(headerStyle, large), Dimens.extraLarge());
                                            ArrayList headerChildren = Basics.newArrayList();
                                            FbUserSession session = prompt.session;
                                            StoryInfo story = prompt.story;
                                            String ownerId = story.ownerId;
                                            // The avatar is keyed by the story owner's id. When
                                            // the story has an image, a single-entry override maps
                                            // that same id to the image URI. Otherwise no override
                                            // is passed.
                                            ImmutableList ownerKeys = ImmutableList.of(ProviderFactory.toUserKey(ownerId));
                                            String imageUrl = story.imageUrl;
                                            ImageOverrides overrides;
                                            if (imageUrl != null) {
                                                Map map = MapHelpers.singletonMap(ownerId, Uri.parse(imageUrl));
                                                overrides = new ImageOverrides(map);
                                            } else {
                                                overrides = null;
                                            }
                                            MigColorScheme scheme = prompt.colorScheme;
                                            AvatarSize avatarSize = AvatarSizes.LARGE;
                                            // Avatar taps go to id 16, which runs the prompt's
                                            // profile callback.
                                            InboxActionLambda profileClick = create(prompt, 16);
                                            ClickHandler profileHandler = new ClickHandler(null, null, profileClick);
                                            ComponentBox avatarStyle = DecorHelpers.withBackgroundRes(base, scope, 2132410460);
                                            ImmutableList badges = ImmutableList.of();
                                            BadgeType noBadge = BadgeType.NONE;
                                            AvatarShape shape;
                                            AvatarShape circularShape = shape = AvatarShape.CIRCULAR;
                                            // Both shape slots receive CIRCULAR and both badge
                                            // slots receive NONE. The remaining slots are empty
                                            // lists, nulls, zero or false.
                                            headerChildren.add(new ProfileAvatarComponent(session, profileHandler, avatarStyle, avatarSize, circularShape, shape, noBadge, noBadge, scheme,
                                                    overrides, ownerKeys, badges, null, 0, false, false));
                                            // The name text starts as the owner's name. When a
                                            // timestamp exists, it is appended after a single
                                            // space and tinted with the secondary color.
                                            SpannableStringBuilder builder = ComponentHelpers.spannableOf(prompt.story.ownerName);
                                            String timestamp = prompt.timestampText;
                                            if (timestamp != null) {
                                                builder.append(" ");
                                                // The length is taken after the space is appended,
                                                // so the span covers only the timestamp. With a
                                                // 3-character name, the colored span starts at index
                                                // 4 and runs to the end, leaving the space
                                                // uncolored.
                                                int length = builder.length();
                                                builder.append(timestamp);
                                                int secondaryColor = StoryRingPrompt.SECONDARY_TEXT_COLOR;
                                                LayoutSupport.setSpanToEnd(builder, new ForegroundColorSpan(secondaryColor), length);
                                            }
                                            ComponentContext context = scope.context;
                                            // Name text: one line, ellipsized at the end, medium
                                            // weight, with a drop shadow of radius 8 offset 2
                                            // downward. flexShrink 1 lets it shrink within the
                                            // header row.
                                            TextBuilder nameText = TextComponent.create(context, 2132869691);
                                            nameText.text(builder);
                                            nameText.typeface(Fonts.get(context.androidContext, IntConstants.MEDIUM_WEIGHT));
                                            nameText.maxLines(1);
                                            nameText.ellipsize(TextUtils.TruncateAt.END);
                                            TextComponent nameComponent = nameText.component;
                                            nameComponent.shadowRadius = 8.0F;
                                            nameComponent.shadowDx = 0.0F;
                                            nameComponent.shadowDy = 2.0F;
                                            int shadowColor = StoryRingPrompt.SHADOW_COLOR;
                                            nameComponent.shadowColor = shadowColor;
                                            nameText.flexShrink(1.0F);
                                            nameText.marginStartDp(12.0F);
                                            ChildHelpers.addBuilt(nameText, headerChildren);
                                            IconType crossIcon = IconType.CROSS;
                                            IconSize smallIcon = IconSize.SIZE_32;
                                            IconColor white = IconColor.ALWAYS_WHITE;
                                            long closeSize;
                                            // Dimens.medium() serves both as the close button's
                                            // size and, later, as the top padding of the button
                                            // row.
                                            long buttonRowPadding = closeSize = Dimens.medium();
                                            // Close-button style, applied from the inside out:
                                            // square size, end margin of large, circle clip,
                                            // content description, click to id 17, then the test
                                            // key.
                                            ComponentBox closeStyle = StyleModifiers.testKey(withClickHandler(ChildHelpers.withContentDescription(ComponentHelpers.circle(SpacingHelpers.marginEnd(StyleHelpers.size(base, closeSize), large)), scope,
                                                    2132023844), prompt, 17), "fomo_story_ring_close_button");
                                            Integer iconKind = IntConstants.ALTERNATE_KIND;
                                            ImageView.ScaleType type = ImageView.ScaleType.CENTER_INSIDE;
                                            headerChildren.add(new IconComponent(type, crossIcon, smallIcon, closeStyle, white, scheme, iconKind));
                                            // Header row children, in order: avatar, name text,
                                            // close icon. The row centers them vertically and uses
                                            // top padding large and horizontal padding extraLarge.
                                            rootChildren.add(new RowComponent(headerRowStyle, null, null, null, null, center, null, null, null, headerChildren,
                                                    false));
                                            Justify justifyCenter = Justify.CENTER;
                                            Float flex = 1.0F;
                                            // The body takes the remaining height with flex 1 at
                                            // full width, with vertical padding on both ends.
                                            ComponentBox bodyStyle = SpacingHelpers.paddingVertical(SizeStyles.widthPercent(StyleBuilders.flex(base, null, flex, null, null), 100.0F),
                                                    Dimens.dp(53));
                                            ArrayList bodyChildren = Basics.newArrayList();
                                            // A square of circleSize gets a 3 dp border in color
                                            // -1, which is opaque white as an Android color int.
                                            // The last argument passed to Borders.apply is half
                                            // the square's side.
                                            long circleSize = Dimens.dp(130);
                                            ComponentBox circleStyle = StyleHelpers.size(base, circleSize);
                                            Integer borderColor = -1;
                                            Dimension borderWidth = Dimension.fromDp(3);
                                            ComponentBox borderedStyle = Borders.apply(scope, circleStyle, new BorderSpec(borderWidth, borderColor), Dimension.wrap(Dimension.half(circleSize)));
                                            ChildStyle childStyle = ComponentHelpers.childStyle();
                                            MigColorScheme iconScheme = prompt.colorScheme;
                                            IconType friendIcon = IconType.FRIEND_GENERIC;
                                            IconSize largeIcon = IconSize.SIZE_88;
                                            // The 88-size friend icon is the only child of the
                                            // bordered square, which centers it along both axes.
                                            List iconChildren = ComponentHelpers.listOf(new IconComponent(type, friendIcon, largeIcon, null, white, iconScheme,
                                                    iconKind), childStyle);
                                            bodyChildren.add(new ColumnComponent(borderedStyle, null, null, null, center, justifyCenter, null, null, iconChildren, false));
                                            ComponentBox textBlockStyle = SpacingHelpers.paddingHorizontal(SizeStyles.widthPercent(base, 100.0F), Dimens.dp(22));
                                            ArrayList textChildren = Basics.newArrayList();
                                            // Title: 20 sp, white, sans-serif in style 1
                                            // (Typeface.BOLD), centered, at most two lines, with
                                            // the same shadow as the name.
                                            TextBuilder titleText = TextComponent.create(context, 0);
                                            titleText.text(Strings.get(scope, 2132023848));
                                            titleText.textSizeSp(20.0F);
                                            titleText.textColor(-1);
                                            titleText.typeface(Typeface.create("sans-serif", 1));
                                            TextAlign textCenter = TextAlign.CENTER;
                                            TextComponent titleComponent = titleText.component;
                                            titleComponent.alignment = textCenter;
                                            titleText.maxLines(2);
                                            titleComponent.shadowRadius = 8.0F;
                                            titleComponent.shadowDx = 0.0F;
                                            titleComponent.shadowDy = 2.0F;
                                            titleComponent.shadowColor = shadowColor;
                                            titleText.widthPercent(100.0F);
                                            ChildHelpers.addBuilt(titleText, textChildren);
                                            // Body text: 17 sp, default regular typeface, in the
                                            // prompt's body color, centered, at most three lines,
                                            // 4 dp below the title, with the same shadow.
                                            TextBuilder bodyText = TextComponent.create(context, 0);
                                            bodyText.text(Strings.get(scope, 2132023847));
                                            bodyText.textSizeSp(17.0F);
                                            bodyText.textColor(StoryRingPrompt.BODY_TEXT_COLOR);
                                            bodyText.typeface(Typeface.create(Typeface.DEFAULT, 0));
                                            TextComponent bodyComponent = bodyText.component;
                                            bodyComponent.alignment = textCenter;
                                            bodyText.maxLines(3);
                                            bodyComponent.shadowRadius = 8.0F;
                                            bodyComponent.shadowDx = 0.0F;
                                            bodyComponent.shadowDy = 2.0F;
                                            bodyComponent.shadowColor = shadowColor;
                                            bodyText.widthPercent(100.0F);
                                            bodyText.marginTopDp(4.0F);
                                            ChildHelpers.addBuilt(bodyText, textChildren);
                                            // Button row: full width, top padding from the medium
                                            // size computed earlier, horizontal padding from
                                            // large.
                                            ComponentBox buttonRowStyle = SpacingHelpers.paddingHorizontal(SizeStyles.paddingTopPx(SizeStyles.widthPercent(base, 100.0F), buttonRowPadding), large);
                                            ArrayList buttons = Basics.newArrayList();
                                            FbUserSession buttonSession = prompt.session;
                                            String confirmLabel = Strings.get(scope, 2132023845);
                                            MigColorScheme buttonScheme = prompt.colorScheme;
                                            // The confirm button shows LOADING while the prompt is
                                            // loading and DEFAULT otherwise. Its click runs id 14.
                                            ButtonState confirmState = prompt.isLoading ? ButtonState.LOADING : ButtonState.DEFAULT;
                                            InboxActionLambda confirmClick = create(prompt, 14);
                                            ClickHandler confirmHandler = new ClickHandler(null, null, confirmClick);
                                            ComponentBox confirmStyle = StyleModifiers.testKey(SizeStyles.maxWidthPercent(StyleBuilders.flex(base, null, flex, null, null), 100.0F),
                                                    "fomo_story_ring_confirm_button");
                                            ButtonSize normalSize = ButtonSize.NORMAL;
                                            buttons.add(new PrimaryButton(buttonSession, null, confirmHandler, confirmStyle, normalSize, confirmState, buttonScheme, confirmLabel, null,
                                                    true));
                                            String notNowLabel = Strings.get(scope, 2132023849);
                                            // The not-now button runs id 15 and has a small start
                                            // margin. Both buttons flex equally and are capped at
                                            // full width, so they split the row.
                                            InboxActionLambda notNowClick = create(prompt, 15);
                                            ClickHandler notNowHandler = new ClickHandler(null, null, notNowClick);
                                            ComponentBox notNowStyle = StyleModifiers.testKey(MarginHelpers.marginStart(SizeStyles.maxWidthPercent(StyleBuilders.flex(base, null, flex, null, null),
                                                    100.0F), Dimens.small()), "fomo_story_ring_not_now_button");
                                            ButtonState defaultState = ButtonState.DEFAULT;
                                            ButtonVariant variant = ButtonVariant.DEFAULT;
                                            buttons.add(new SecondaryButton(null, null, notNowHandler, notNowStyle, normalSize, defaultState, variant, buttonScheme, notNowLabel, null,
                                                    Integer.MIN_VALUE, true));
                                            // The button row is centered and appended under the
                                            // title and body text inside the text block.
                                            textChildren.add(new RowComponent(buttonRowStyle, null, null, null, null, null, justifyCenter, null, null,
                                                    buttons, false));
                                            bodyChildren.add(new ColumnComponent(textBlockStyle, null, null, null, center, null, null, null, textChildren,
                                                    false));
                                            rootChildren.add(new ColumnComponent(bodyStyle, null, null, null, center, justifyCenter, null, null, bodyChildren, false));
                                            // The root column goes into the same children list as
                                            // the backdrop, after it.
                                            ChildHelpers.addChild(new ColumnComponent(rootStyle, null, null, null, null, null, null, null, rootChildren,
                                                    false), scope, null, children);
                                            break done;
                                        }
                                    // Runs the suggestion unit's see-all callback through the
                                    // runAction tail.
                                    case 19:
                                        action = ((PymkInboxUnit) target).onSeeAll;
                                        break runAction;
                                    // Constant functions: both ids return the captured target and
                                    // ignore the argument.
                                    case 20:
                                    case 25:
                                        return target;
                                    // Item click in the inbox suggestion unit. It runs the generic
                                    // click callback, deselects the item in the controller, then
                                    // logs a click with the item's user id under a fixed count
                                    // label.
                                    case 21:
                                        {
                                            UserItem item = (UserItem) o;
                                            Checks.checkNotNullParameter(item, 0);
                                            PymkInboxUnit unit = (PymkInboxUnit) target;
                                            unit.onItemClick.invoke();
                                            unit.itemController.setSelected(item, false);
                                            unit.logger.logClick(unit.session, item.userId, "PYMK_MESSENGER_INBOX_ALL_COUNT", null, null);
                                            break done;
                                        }
                                    case 22:
                                        {
                                            // Long click on a thread row forwards the thread, its
                                            // position and the clicked View. Ids 23 and 24 forward
                                            // click and avatar taps the same way without the
                                            // position.
                                            ClickEvent event = ComponentHelpers.asClickEvent(o);
                                            ThreadRowActions actions = (ThreadRowActions) target;
                                            actions.onLongClick.invoke(actions.thread, actions.position, event.getView());
                                            break done;
                                        }
                                    case 23:
                                        {
                                            ClickEvent event = ComponentHelpers.asClickEvent(o);
                                            ThreadRowActions actions = (ThreadRowActions) target;
                                            actions.onClick.invoke(actions.thread, event.getView());
                                            break done;
                                        }
                                    case 24:
                                        {
                                            ClickEvent event = ComponentHelpers.asClickEvent(o);
                                            ThreadRowActions actions = (ThreadRowActions) target;
                                            actions.onAvatarClick.invoke(actions.user, event.getView());
                                            break done;
                                        }
                                    // Dismisses the banner through its listener, passing the
                                    // banner model.
                                    case 26:
                                        {
                                            NuxBanner banner = (NuxBanner) target;
                                            banner.listener.onDismiss(banner.banner);
                                            break done;
                                        }
                                    // Ids 27 to 30 route request-card clicks through the
                                    // invokeWithView tail, so each callback receives the clicked
                                    // View. Ids 29 and 30 share the tertiary callback.
                                    case 27:
                                        clickEvent = ComponentHelpers.asClickEvent(o);
                                        callback = ((RequestCard) target).onPrimaryClick;
                                        break invokeWithView;
                                    case 28:
                                        clickEvent = ComponentHelpers.asClickEvent(o);
                                        callback = ((RequestCard) target).onSecondaryClick;
                                        break invokeWithView;
                                    case 29:
                                        clickEvent = ComponentHelpers.asClickEvent(o);
                                        callback = ((RequestCard) target).onTertiaryClick;
                                        break invokeWithView;
                                    case 30:
                                        clickEvent = ComponentHelpers.asClickEvent(o);
                                        callback = ((RequestCard) target).onTertiaryClick;
                                        break invokeWithView;
                                    // Optional dismiss: the runIfPresent tail skips a null
                                    // callback.
                                    case 31:
                                        action = ((RequestCard) target).onDismiss;
                                        break runIfPresent;
                                    // Ids 32 and 33 run the dialog's confirm or cancel callback.
                                    case 32:
                                        action = ((ConfirmDialogModel) target).onConfirm;
                                        break runAction;
                                    case 33:
                                        action = ((ConfirmDialogModel) target).onCancel;
                                        break runAction;
                                    // Accept and decline receive the clicked View through the
                                    // tail.
                                    case 34:
                                        clickEvent = ComponentHelpers.asClickEvent(o);
                                        callback = ((IncomingRequestActions) target).onAccept;
                                        break invokeWithView;
                                    case 35:
                                        clickEvent = ComponentHelpers.asClickEvent(o);
                                        callback = ((IncomingRequestActions) target).onDecline;
                                        break invokeWithView;
                                    // Phase step functions. With autoAdvance on, DRAWING_CHECK
                                    // maps to ACCEPTED here, and CENTERING maps to DRAWING_CHECK
                                    // in id 37. Any other phase, or autoAdvance off, returns the
                                    // argument unchanged. Applying 37 and then 36 moves CENTERING
                                    // to ACCEPTED in two steps.
                                    case 36:
                                        if (((PhaseSettings) requireTarget(o, this)).autoAdvance && o == RequestPhase.DRAWING_CHECK) {
                                            return RequestPhase.ACCEPTED;
                                        }
                                        return result;
                                    case 37:
                                        if (((PhaseSettings) requireTarget(o, this)).autoAdvance && o == RequestPhase.CENTERING) {
                                            return RequestPhase.DRAWING_CHECK;
                                        }
                                        return result;
                                    // Adds the accept and decline actions only while the card is
                                    // INCOMING or CENTERING. Any other phase adds nothing to the
                                    // scope.
                                    case 38:
                                        {
                                            ContainerScope scope = (ContainerScope) o;
                                            IncomingRequestCard card = (IncomingRequestCard) requireTarget(scope, this);
                                            RequestPhase phase = card.phase;
                                            RequestPhase incoming = RequestPhase.INCOMING;
                                            if (phase != incoming && phase != RequestPhase.CENTERING) {
                                                break done;
                                            }
                                            FbUserSession session = card.session;
                                            RequestParticipant request = card.request;
                                            RequestParticipant sender = card.sender;
                                            Function1 onAccept = card.onAccept;
                                            Function1 onDecline = card.onDecline;
                                            MigColorScheme scheme = card.colorScheme;
                                            // isIncoming is true only in INCOMING, so during
                                            // CENTERING the component is built with it false.
                                            boolean isIncoming = Basics.isEqual(phase, incoming);
                                            CardExtras extras = card.extras;
                                            // The session, participants, both callbacks, the
                                            // scheme and the extras are all checked for null
                                            // before the component is populated.
                                            Checks.checkNotNull(session);
                                            DecorHelpers.checkAllNotNull(request, sender, onAccept, onDecline, scheme);
                                            Checks.checkArgumentNotNull(extras);
                                            IncomingRequestActions actions = new IncomingRequestActions();
                                            actions.session = session;
                                            actions.request = request;
                                            actions.sender = sender;
                                            actions.onAccept = onAccept;
                                            actions.onDecline = onDecline;
                                            actions.colorScheme = scheme;
                                            actions.isIncoming = isIncoming;
                                            actions.extras = extras;
                                            // A write to a volatile field after the field
                                            // assignments. Under the Java memory model, those
                                            // assignments happen-before any later read of that
                                            // same volatile field.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            LayoutSupport.addChild(actions, scope, null);
                                            break done;
                                        }
                                    // Runs the phase-specific callback only when the animator is
                                    // in the matching phase. Id 40 does the same for CENTERING.
                                    // Otherwise nothing runs.
                                    case 39:
                                        {
                                            PhaseAnimator animator = (PhaseAnimator) target;
                                            if (animator.phase == RequestPhase.DRAWING_CHECK) {
                                                action = animator.onDrawingCheck;
                                                break runAction;
                                            }
                                            break done;
                                        }
                                    case 40:
                                        {
                                            PhaseAnimator animator = (PhaseAnimator) target;
                                            if (animator.phase == RequestPhase.CENTERING) {
                                                action = animator.onCentering;
                                                break runAction;
                                            }
                                            break done;
                                        }
                                    // Registers an effect built with EffectCallback id 12, passing
                                    // the five captured values as keys in this order: state,
                                    // controller, listener, view, context.
                                    case 41:
                                        {
                                            EffectScope scope = Effects.asScope(o);
                                            Object[] keys = new Object[5];
                                            MuseFabState state = (MuseFabState) target;
                                            keys[0] = state.state;
                                            keys[1] = state.controller;
                                            keys[2] = state.listener;
                                            keys[3] = state.view;
                                            keys[4] = state.context;
                                            scope.useEffect(new EffectCallback(state, 12), keys);
                                            break done;
                                        }
                                    // Handles a pet action from the panel. It reduces the event to
                                    // a new pet state, republishes the UI state with a fresh
                                    // timestamp, then dismisses the panel's sheet through the
                                    // dismissSheet tail.
                                    case 42:
                                        {
                                            PetActionEvent event = (PetActionEvent) o;
                                            PetActionPanel panel = (PetActionPanel) requireTarget(event, this);
                                            PetState petState = panel.reducer.reduce(event, panel.userId);
                                            MutableState stateFlow = panel.stateFlow;
                                            PetUiState value = (PetUiState) stateFlow.getValue();
                                            PetUiState updated;
                                            // When there is no current value, the flow stays null.
                                            // Otherwise the thread and owner ids are carried over
                                            // and the state and time are replaced.
                                            if (value != null) {
                                                long now = panel.clock.now();
                                                updated = PetUiState.create(value.threadId, value.ownerId, petState, now);
                                            } else {
                                                updated = null;
                                            }
                                            // The flow is written in both cases. Only then is the
                                            // sheet captured for dismissal, so dismissal always
                                            // follows the state update.
                                            stateFlow.setValue(updated);
                                            sheet = panel.sheet;
                                            break dismissSheet;
                                        }
                                    // Builds the action list component. Its onAction is id 42
                                    // bound to the same panel.
                                    case 43:
                                        {
                                            PetActionPanel panel = (PetActionPanel) target;
                                            MigColorScheme scheme = panel.colorScheme;
                                            InboxActionLambda onAction = create(panel, 42);
                                            Checks.checkNotNull(scheme);
                                            PetActionsComponent component = new PetActionsComponent();
                                            component.colorScheme = scheme;
                                            component.onAction = onAction;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            return component;
                                        }
                                    // Passes the query string to the search controller and returns
                                    // the controller's result as this function's result.
                                    case 44:
                                        {
                                            String query = Casts.toStr(o);
                                            return ((SearchBox) target).controller.onQuery(query);
                                        }
                                    // Invokes the result callback with the payload, or with null
                                    // when the status equals the cancelled singleton. Both status
                                    // and payload must be non-null before that check.
                                    case 45:
                                        {
                                            StatusCallbackHolder holder = (StatusCallbackHolder) target;
                                            callback = holder.onResult;
                                            Status status = holder.status;
                                            argument = holder.payload;
                                            Checks.checkNotNull(status);
                                            Checks.checkNotNullExpression(argument);
                                            if (status.equals(CancelledStatus.INSTANCE)) {
                                                argument = null;
                                            }
                                            break invokeCallback;
                                        }
                                    // Ids 46 and 47 run the dialog's or the sheet's dismiss
                                    // callback.
                                    case 46:
                                        action = ((DismissableDialogModel) target).onDismiss;
                                        break runAction;
                                    case 47:
                                        action = ((DismissableSheetModel) target).onDismiss;
                                        break runAction;
                                    // Wraps the captured content as the only child of a column
                                    // that flexes to fill its parent and centers the content along
                                    // its main axis.
                                    case 48:
                                        {
                                            Justify justifyCenter = Justify.CENTER;
                                            ComponentBox style = StyleBuilders.flex(ComponentBox.BASE, null, ValueHelpers.oneFloat(), null, null);
                                            ContentWrapper wrapper = (ContentWrapper) target;
                                            ArrayList children = Basics.newArrayList();
                                            children.add(wrapper.content);
                                            return new ColumnComponent(style, null, null, null, null, justifyCenter, null, null, children, false);
                                        }
                                    case 49:
                                        action = ((ClickableRow) target).onClick;
                                        break runAction;
                                    case 51:
                                        action = ((ComposerToolbar) target).onClose;
                                        break runAction;
                                    case 52:
                                        action = ((ComposerToolbar) target).onOpen;
                                        break runAction;
                                    // Triggers the target's refresh. The argument is ignored.
                                    case 53:
                                        ((Refreshable) target).refresh();
                                        break done;
                                    // Returns SetOps.minus applied first to the captured target
                                    // and then to the incoming set. A null set fails in
                                    // requireTarget before the call.
                                    case 54:
                                        {
                                            java.util.Set set = (java.util.Set) o;
                                            return SetOps.minus(requireTarget(set, this), set);
                                        }
                                    // Playback failure handler: reports a soft error under the
                                    // MuseInboxFab tag, then updates the holder with an id-54
                                    // function that holds the failed argument as its target.
                                    case 55:
                                        Checks.checkNotNull(o);
                                        DebugLog.softError("MuseInboxFab", "Unable to play a Muse avatar clip");
                                        ((StateHolder) target).update(create(o, 54));
                                        break done;
                                    // Filter: returns the argument only when it equals the
                                    // selected key, else null.
                                    case 56:
                                        if (Checks.areEqual(o, ((ThreadSelection) target).selectedKey)) {
                                            return o;
                                        }
                                        return null;
                                    // Inverse filter: returns the argument unless it equals
                                    // target, in which case it returns null.
                                    case 57:
                                        if (!Checks.areEqual(o, target)) {
                                            return result;
                                        }
                                        return null;
                                    // Logs an active-now toggle impression for the friends tab.
                                    // The button type follows isActive, and the element payload
                                    // carries the user id, the ranking request id, the position
                                    // and the button.
                                    case 58:
                                        {
                                            DependencyLoader.load(83362);
                                            ActiveNowToggle toggle = (ActiveNowToggle) target;
                                            FbUserSession session = toggle.session;
                                            boolean isActive = toggle.isActive;
                                            String requestId = toggle.requestId;
                                            int position = toggle.position;
                                            long userId = toggle.userId;
                                            // Nothing is built or logged unless the event is
                                            // sampled.
                                            AnalyticsEvent2 event = EventLoggers.forSession(session).createEvent(StringPool.get(732));
                                            if (event.isSampled()) {
                                                SurfacePayload surface = new SurfacePayload(0);
                                                EventHelpers.setSurface(EntryPoint.FRIENDS_TAB, surface);
                                                // ACTIVE_NOW_BUTTON when the toggle is active,
                                                // ACTIVE_NOW_OFF_BUTTON otherwise.
                                                LoggedButtonType buttonType = isActive ? LoggedButtonType.ACTIVE_NOW_BUTTON : LoggedButtonType.ACTIVE_NOW_OFF_BUTTON;
                                                LogPayload button = new ButtonPayload(0);
                                                button.putEnum(buttonType, "type");
                                                UserPayload user = new UserPayload(0);
                                                LogHelpers.setUserId(user, userId);
                                                LogPayload ranking = new RankingPayload(0);
                                                ranking.putString("request_id", requestId);
                                                LogPayload element = new ElementPayload(0);
                                                element.putEnum(ContainerType.BUTTON, "type");
                                                element.putPayload(user, "user");
                                                element.putPayload(ranking, "ranking");
                                                LayoutSupport.setPosition(element, position);
                                                element.putPayload(button, "button");
                                                // The impression is attached, then the event is sent
                                                // with log().
                                                EventHelpers.logImpression(ImpressionType.ONE_PX_IMPRESSION, event, surface, element);
                                                event.log();
                                            }
                                            break done;
                                        }
                                    // Forwards the argument to the captured target through
                                    // invokeWith, after a null check. Ids 61, 63, 64 and 119 do
                                    // exactly the same.
                                    case 60:
                                        ComponentHelpers.invokeWith(requireTarget(o, this), o);
                                        break done;
                                    case 61:
                                        ComponentHelpers.invokeWith(requireTarget(o, this), o);
                                        break done;
                                    // Caches the latest snapshot on the holder, replacing the
                                    // previous one. A null snapshot fails in requireTarget first.
                                    case 62:
                                        {
                                            PetSnapshot snapshot = (PetSnapshot) o;
                                            ((SnapshotHolder) requireTarget(snapshot, this)).lastValue = snapshot;
                                            break done;
                                        }
                                    case 63:
                                        ComponentHelpers.invokeWith(requireTarget(o, this), o);
                                        break done;
                                    case 64:
                                        ComponentHelpers.invokeWith(requireTarget(o, this), o);
                                        break done;
                                    // Calls the section's reloader. The argument is ignored.
                                    case 65:
                                        ((ReloadableSection) target).reloader.reload();
                                        break done;
                                    // Optional back callback. Nothing runs when it is null.
                                    case 66:
                                        action = ((BackNavigation) target).onBack;
                                        break runIfPresent;
                                    // Feedback button: dispatches a TaggedAction tagged
                                    // usefulness_feedback for the item id, then logs the same
                                    // action with the item's icon name and the host's position.
                                    case 68:
                                        {
                                            FeedbackHost host = ((FeedbackPrompt) target).host;
                                            UserInterestFeedbackExtensionComponentImpl extension = host.extension;
                                            FeedbackDispatcher dispatcher = extension.actionDispatcher;
                                            InboxItemBuilder item = host.item;
                                            String itemId = item.itemId;
                                            dispatcher.dispatch(itemId, new TaggedAction("usefulness_feedback", 26));
                                            ((FeedbackLogger) LazyProvider4.get(extension.loggerLazy))
                                                    .logAction(extension.session, "usefulness_feedback", itemId, item.iconName, host.position);
                                            break done;
                                        }
                                    // Runs the prompt's dismiss callback.
                                    case 69:
                                        action = ((FeedbackPrompt) target).onDismiss;
                                        break runAction;
                                    // Builds the feedback prompt card. It has a header row with an
                                    // optional title and an optional feedback button, then a row
                                    // of two equally flexed action buttons: dismiss with a cross
                                    // icon and confirm with a checkmark.
                                    case 70:
                                        {
                                            RenderScope scope = (RenderScope) o;
                                            BaseStyle base = ComponentHelpers.baseStyleFor(scope, 0);
                                            long standard = Dimens.standard();
                                            long compact = Dimens.compact();
                                            ComponentBox rootStyle = SizeStyles.padding(base, null, null, null, null, Dimension.wrap(standard), null,
                                                    Dimension.wrap(compact), Dimension.wrap(standard), Dimension.wrap(standard));
                                            FeedbackPrompt prompt = (FeedbackPrompt) target;
                                            ArrayList rootChildren = Basics.newArrayList();
                                            ArrayList columnChildren = Basics.newArrayList();
                                            Justify spaceBetween = Justify.SPACE_BETWEEN;
                                            ArrayList headerChildren = Basics.newArrayList();
                                            String title = prompt.title;
                                            // The title is omitted when null. The header row uses
                                            // SPACE_BETWEEN, so the title and the feedback button
                                            // sit at opposite ends when both exist.
                                            if (title != null) {
                                                int textColor = prompt.colorScheme.primaryTextColor();
                                                headerChildren.add(TextComponents.create(Fonts.get(ComponentHelpers.androidContext(scope), IntConstants.MEDIUM_WEIGHT), scope,
                                                        MarginHelpers.marginBottom(base, Dimens.tiny()), null, title, textColor, 0, -40, 0L));
                                            }
                                            if (prompt.showFeedbackButton) {
                                                MigColorScheme scheme = prompt.colorScheme;
                                                String feedbackLabel = Strings.get(scope, 2132026643);
                                                TextButtonSize smallSize = TextButtonSize.SMALL;
                                                // The feedback button runs id 68 of this class.
                                                InboxActionLambda feedbackClick = create(prompt, 68);
                                                ClickHandler handler = new ClickHandler(null, null, feedbackClick);
                                                headerChildren.add(new TextButton(handler, null, smallSize, scheme, feedbackLabel, true, false));
                                            }
                                            columnChildren.add(new RowComponent(base, null, null, null, null, null, spaceBetween, null, null, headerChildren,
                                                    false));
                                            ComponentBox buttonRowStyle = SpacingHelpers.marginTop(base, compact);
                                            ArrayList buttonRowChildren = Basics.newArrayList();
                                            Float flex = ValueHelpers.oneFloat();
                                            ComponentBox flexStyle = StyleBuilders.flex(base, null, flex, null, null);
                                            long small = Dimens.small();
                                            // A small end margin on the dismiss half and a small
                                            // start margin on the confirm half leave a gap between
                                            // the two.
                                            ComponentBox dismissStyle = SpacingHelpers.marginEnd(flexStyle, small);
                                            ArrayList dismissChildren = Basics.newArrayList();
                                            String dismissLabel = prompt.dismissLabel;
                                            // Both action buttons get their callbacks from
                                            // CallbackSupport.of with ids 16 and 17, not from this
                                            // class.
                                            dismissChildren.add(FeedbackPrompt.actionButton(IconType.CROSS, prompt, dismissLabel, CallbackSupport.of(prompt, 16)));
                                            buttonRowChildren.add(new RowComponent(dismissStyle, null, null, null, null, null, null, null, null,
                                                    dismissChildren, false));
                                            ComponentBox confirmStyle = MarginHelpers.marginStart(StyleBuilders.flex(base, null, flex, null, null), small);
                                            ArrayList confirmChildren = Basics.newArrayList();
                                            String confirmLabel = prompt.confirmLabel;
                                            confirmChildren.add(FeedbackPrompt.actionButton(IconType.CHECKMARK, prompt, confirmLabel, CallbackSupport.of(prompt, 17)));
                                            buttonRowChildren.add(new RowComponent(confirmStyle, null, null, null, null, null, null, null, null,
                                                    confirmChildren, false));
                                            columnChildren.add(new RowComponent(buttonRowStyle, null, null, null, null, null, spaceBetween, null, null, buttonRowChildren,
                                                    false));
                                            rootChildren.add(new ColumnComponent(base, null, null, null, null, null, null, null, columnChildren,
                                                    false));
                                            return new ColumnComponent(rootStyle, null, null, null, null, null, null, null, rootChildren, false);
                                        }
                                    // Posts the runnable to the fragment's root view. Without a
                                    // root view, it is dropped and never runs.
                                    case 71:
                                        {
                                            Runnable runnable = (Runnable) o;
                                            View view = ((OverlayFragment) requireTarget(runnable, this)).rootView;
                                            if (view != null) {
                                                view.post(runnable);
                                            }
                                            break done;
                                        }
                                    // Refreshes the content and invalidates the root view only
                                    // while the fragment has a view.
                                    case 72:
                                        {
                                            OverlayFragment fragment = (OverlayFragment) target;
                                            if (fragment.mView != null) {
                                                OverlayFragment.refresh(fragment);
                                                Views.invalidate(fragment.rootView);
                                            }
                                            break done;
                                        }
                                    // Logs a quick action with the default kind and returns the
                                    // logger's result. Id 74 uses the alternate kind for the
                                    // inline variant.
                                    case 73:
                                        {
                                            String actionName = Casts.toStr(o);
                                            return QuickActionLogger.INSTANCE.log(((QuickActionsExtensionComponentImpl) target).session, IntConstants.DEFAULT_KIND,
                                                    actionName);
                                        }
                                    case 74:
                                        {
                                            String actionName = Casts.toStr(o);
                                            return QuickActionLogger.INSTANCE.log(((QuickActionsInlineExtensionComponentImpl) target).session,
                                                    IntConstants.ALTERNATE_KIND, actionName);
                                        }
                                    // Appends a loaded page. It counts the page, adds the page's
                                    // size to loadedCount, logs, then swaps the state for a copy
                                    // built from repository.slice(loadedCount) with both flags
                                    // false. Example: loadedCount 20 and a 10-item list give 30
                                    // and slice(30).
                                    case 75:
                                        {
                                            List list = (List) o;
                                            Checks.checkNotNullParameter(list, 0);
                                            JewelPymkController controller = (JewelPymkController) target;
                                            controller.pageCount++;
                                            controller.loadedCount += list.size();
                                            PymkLogger logger = (PymkLogger) LazyProvider4.get(controller.loggerLazy);
                                            FbUserSession session = controller.session;
                                            logger.logLoadMore(EntryPoint.JEWEL, session, controller.pageCount, controller.repository.size());
                                            MutableState stateFlow = controller.stateFlow;
                                            Object expected;
                                            JewelState current;
                                            // Compare-and-set loop: if another writer changed the
                                            // state in between, the value is read again and the
                                            // copy rebuilt. The latest header is therefore always
                                            // the one kept.
                                            do {
                                                Object value;
                                                expected = value = stateFlow.getValue();
                                                current = (JewelState) value;
                                            } while (!stateFlow.compareAndSet(expected, JewelState.copyWith(controller.repository.slice(controller.loadedCount), current.header, false, false)));
                                            break done;
                                        }
                                    // Runs the given action at most once per flag. The first call
                                    // sets the flag before invoking, and later calls do nothing.
                                    case 76:
                                        {
                                            Function0 onceAction = (Function0) o;
                                            OnceFlag flag = (OnceFlag) requireTarget(onceAction, this);
                                            if (!flag.element) {
                                                flag.element = true;
                                                onceAction.invoke();
                                            }
                                            break done;
                                        }
                                    // Both ids route to the long-click callback with the clicked
                                    // View. The argument is cast directly instead of going through
                                    // asClickEvent.
                                    case 77:
                                    case 78:
                                        clickEvent = (ClickEvent) o;
                                        callback = ((PymkRowActions) target).onItemLongClick;
                                        break invokeWithView;
                                    // Touch handler: on masked action 0 (MotionEvent.ACTION_DOWN)
                                    // it runs onTouchDown. It returns false for every touch.
                                    case 79:
                                        {
                                            TouchEvent touch = (TouchEvent) o;
                                            matched = false;
                                            Checks.checkNotNullParameter(touch, 0);
                                            if (touch.getMotionEvent().getActionMasked() == 0) {
                                                ((PymkRowActions) target).onTouchDown.invoke();
                                            }
                                            return matched;
                                        }
                                    // Hands the argument to the consumer. Id 81 is identical.
                                    case 80:
                                        {
                                            ((ValueConsumer) requireTarget(o, this)).consume(o);
                                            break done;
                                        }
                                    case 81:
                                        {
                                            ((ValueConsumer) requireTarget(o, this)).consume(o);
                                            break done;
                                        }
                                    // Opens the listing using the menu state's context, fragment
                                    // host, thread key, summary, seller id and listing id. It then
                                    // dismisses the options dialog when both a menu and its dialog
                                    // exist.
                                    case 82:
                                        {
                                            MarketplaceMenuState state = ((MarketplaceBannerMenu) target).state;
                                            MarketplaceMoreOptionsCtaHandler handler = state.handler;
                                            ListingNavigator navigator = handler.navigator;
                                            ListingInfo listing = state.listing;
                                            String listingId = listing.listingId;
                                            Long sellerId = listing.sellerId;
                                            ThreadKey key = state.threadKey;
                                            ThreadSummary summary = state.threadSummary;
                                            FragmentManager host = state.fragmentHost;
                                            navigator.openListing(state.context, host, key, summary, sellerId, listingId, null);
                                            OptionsMenu menu = handler.menu;
                                            if (menu != null) {
                                                Dialog dialog = menu.dialog;
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                            }
                                            break done;
                                        }
                                    // Runs the row's click callback and returns a boxed true.
                                    case 83:
                                        {
                                            ((ClickOnlyRow) target).onClick.invoke();
                                            return Basics.boxedTrue();
                                        }
                                    // Builds the audience picker sheet: a column padded by small,
                                    // holding a one-line title and then one radio row per option
                                    // in AudienceOption.ALL, in that order.
                                    case 84:
                                        {
                                            SheetScope scope = (SheetScope) o;
                                            BaseStyle base = ComponentHelpers.baseStyleFor(scope, 0);
                                            long small = Dimens.small();
                                            ComponentBox rootStyle = SizeStyles.paddingAll(base, Dimension.wrap(small));
                                            AudiencePicker picker = (AudiencePicker) target;
                                            ArrayList children = Basics.newArrayList();
                                            String title = Strings.get(scope, 2132028013);
                                            TextStyle2 titleStyle = TextStyle2.TITLE_1_EMPHASIZED;
                                            TextColor textColor = TextColor.PRIMARY_ON_MEDIA;
                                            MigColorScheme scheme = picker.colorScheme;
                                            ComponentBox titleMargins = SizeStyles.margins(base, SpacingHelpers.defaultFlex(), Dimension.wrap(small), Dimension.wrap(small));
                                            TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
                                            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                            TextSpec spec = TextSpecs.DEFAULT;
                                            VerticalAlignment gravity = VerticalAlignment.TOP;
                                            children.add(new MigText(alignment, at, spec, null, titleMargins, null, gravity, textColor, null, titleStyle,
                                                    scheme, null, null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 1,
                                                    0, -1, true, false, true, false, false, false, false));
                                            for (AudienceOption option : (Iterable<AudienceOption>) AudienceOption.ALL) {
                                                String optionName = Strings.get(scope, option.displayNameRes);
                                                // A row is marked selected when its option equals
                                                // picker.selected. If nothing matches, no row is
                                                // selected.
                                                boolean selected = Basics.isEqual(option, picker.selected);
                                                // Each row's select handler is a PairLambda with id
                                                // 68 that captures the option and the picker.
                                                PairLambda onSelect = PairLambda.create(option, picker, 68);
                                                children.add(new RadioRow(scheme, optionName, onSelect, selected));
                                            }
                                            return new ColumnComponent(rootStyle, null, null, null, null, null, null, null, children, false);
                                        }
                                    case 85:
                                        InboxRows.bind((InboxRowBinder) target, o);
                                        break done;
                                    // Save result: true marks the default audience as saved, while
                                    // false only reports a soft error and leaves the flag
                                    // unchanged.
                                    case 86:
                                        if (Basics.unboxBoolean(o)) {
                                            ((PerStoryGlobalAudiences) target).defaultAudienceSaved = true;
                                            break done;
                                        }
                                        DebugLog.softError("PerStoryGlobalAudiences",
                                                "Failed to save the stories default audience");
                                        break done;
                                    // Returns the value held by the target.
                                    case 87:
                                        return ((ValueBox) target).value;
                                    case 88:
                                        action = ((ClickableHeader) target).onClick;
                                        break runAction;
                                    // Calls the two-argument callback with null first and the
                                    // argument second.
                                    case 89:
                                        {
                                            ((BiCallback) requireTarget(o, this)).invoke(null, o);
                                            break done;
                                        }
                                    case 90:
                                        {
                                            ((ChangeListenerHolder) requireTarget(o, this)).onChange.invoke(o);
                                            break done;
                                        }
                                    // Registers an effect keyed only on host.key, through
                                    // EffectLambdas with id 60.
                                    case 91:
                                        {
                                            EffectScope scope = Effects.asScope(o);
                                            Object[] keys = new Object[1];
                                            KeyedEffectHost host = (KeyedEffectHost) target;
                                            keys[0] = host.key;
                                            EffectLambdas.register(scope, host, keys, 60);
                                            break done;
                                        }
                                    // Ids 92 and 93 report selection changes as boxed true and
                                    // false through the invokeCallback tail.
                                    case 92:
                                        callback = ((SelectableList) target).onSelectionChanged;
                                        argument = Basics.boxedTrue();
                                        break invokeCallback;
                                    case 93:
                                        callback = ((SelectableList) target).onSelectionChanged;
                                        argument = Basics.boxedFalse();
                                        break invokeCallback;
                                    case 94:
                                        action = ((SelectableList) target).onDismiss;
                                        break runAction;
                                    // Notifies onItemSelected with the argument, then runs
                                    // onSelected through the runAction tail, in that order.
                                    case 95:
                                        {
                                            SelectableList list = (SelectableList) requireTarget(o, this);
                                            list.onItemSelected.invoke(o);
                                            action = list.onSelected;
                                            break runAction;
                                        }
                                    // Ids 96 and 97 both run the list's close callback.
                                    case 96:
                                    case 97:
                                        action = ((SelectableList) target).onClose;
                                        break runAction;
                                    // Optional item click: skipped when no callback is set.
                                    case 98:
                                        {
                                            Function1 onItemClick = ((ItemClickHost) requireTarget(o, this)).onItemClick;
                                            if (onItemClick != null) {
                                                onItemClick.invoke(o);
                                            }
                                            break done;
                                        }
                                    case 99:
                                        action = ((DismissHost) target).host.onDismiss;
                                        break runAction;
                                    // Forwards the click and its View only when the props are
                                    // enabled. Id 101 forwards unconditionally.
                                    case 100:
                                        {
                                            clickEvent = ComponentHelpers.asClickEvent(o);
                                            ClickProps props = ((ClickablePropsHolder) target).props;
                                            if (props.enabled) {
                                                callback = props.onClick;
                                                break invokeWithView;
                                            }
                                            break done;
                                        }
                                    case 101:
                                        clickEvent = ComponentHelpers.asClickEvent(o);
                                        callback = ((ClickablePropsHolder) target).props.onClick;
                                        break invokeWithView;
                                    // Passes the changed text, not the change object, to
                                    // onTextChanged.
                                    case 102:
                                        {
                                            TextChange change = (TextChange) o;
                                            callback = ((TextFieldHolder) requireTarget(change, this)).props.onTextChanged;
                                            argument = change.text();
                                            break invokeCallback;
                                        }
                                    // Submit runs only when the field is enabled.
                                    case 103:
                                        {
                                            TextFieldProps props = ((TextFieldHolder) target).props;
                                            if (props.enabled) {
                                                action = props.onSubmit;
                                                break runAction;
                                            }
                                            break done;
                                        }
                                    // Records an item's position once it is fully visible (100
                                    // percent or more), writing only when the position differs
                                    // from the holder's current value. Example: a fully visible
                                    // item at 3 with current 2 writes 3. At 99.5 percent nothing
                                    // changes.
                                    case 104:
                                        {
                                            VisibilityEvent visibility = (VisibilityEvent) o;
                                            Checks.checkNotNull(visibility);
                                            if (visibility.visiblePercent >= 100.0F) {
                                                int position = visibility.position;
                                                StateHolder holder = (StateHolder) target;
                                                if (position != MarginHelpers.currentValue(holder)) {
                                                    ChildHelpers.assign(holder, visibility.position);
                                                }
                                            }
                                            break done;
                                        }
                                    // Opens the pet quick-menu tooltip anchored at the tapped
                                    // view. It does nothing unless a pet state exists, the feature
                                    // gate is enabled and both config flags are enabled.
                                    case 105:
                                        {
                                            View view = (View) o;
                                            Checks.checkNotNullParameter(view, 0);
                                            GadgetPetOverlayViewCreator creator = (GadgetPetOverlayViewCreator) target;
                                            PetOverlayState value = (PetOverlayState) creator.petStateFlow.getValue();
                                            if (value != null) {
                                                List allActions = PetActions.ALL;
                                                FbUserSession session = creator.userSession;
                                                boolean gateEnabled = creator.featureGate.isEnabled();
                                                Checks.checkNotNullParameter(session, 0);
                                                if (gateEnabled) {
                                                    DependencyLoader.load(229625);
                                                    if (CommonHelpers.isEnabled(MobileConfig.current(), 72344102716783109L)
                                                            && CommonHelpers.isEnabled(MobileConfig.current(), 72344102716848646L)) {
                                                        // Any previous menu's tooltip is dismissed before
                                                        // the new one is built. The handle is replaced at
                                                        // the end.
                                                        QuickMenuHandle menu = creator.quickMenu;
                                                        if (menu != null) {
                                                            menu.tooltip.dismiss();
                                                        }
                                                        Meters meters = value.meters;
                                                        Map actionStates = value.actionStates;
                                                        String petId = value.petId;
                                                        // highlightFlag is 1 or 0. It later sets
                                                        // tooltip.highlighted and is also passed to the
                                                        // dismiss listener.
                                                        int highlightFlag = PetHelpers.shouldHighlight(meters, actionStates, petId) ? 1 : 0;
                                                        List actions = PetActions.ALL;
                                                        // Pairs every action with its meter value, in
                                                        // PetActions.ALL order.
                                                        ArrayList candidates = ListUtils.withCapacityOf(actions);
                                                        for (PetAction petAction : (List<PetAction>) actions) {
                                                            ValueHelpers.addPair(petAction, PetStats.meterFor(meters, petAction), candidates);
                                                        }
                                                        ArrayList idle = Basics.newArrayList();
                                                        Iterator iterator = candidates.iterator();
                                                        while (iterator.hasNext()) {
                                                            Object next;
                                                            Object candidate = next = iterator.next();
                                                            // An action counts as idle when it has no entry in
                                                            // actionStates.
                                                            if (actionStates.get(((KeyValue) next).first) == null) {
                                                                idle.add(candidate);
                                                            }
                                                        }
                                                        // Idle actions are preferred. If every action has a
                                                        // state, all of them remain candidates.
                                                        if (!idle.isEmpty()) {
                                                            candidates = idle;
                                                        }
                                                        // Picks the lowest meter with a strict comparison,
                                                        // so the earliest candidate wins ties. Example: A at
                                                        // 30 idle, B at 10 with a state, C at 20 idle gives
                                                        // C. With A and C both at 20, A wins.
                                                        KeyValue lowest = (KeyValue) CollectionUtils.first(candidates);
                                                        Iterator pairIterator = candidates.iterator();
                                                        while (pairIterator.hasNext()) {
                                                            KeyValue pair = CommonHelpers.nextPair(pairIterator);
                                                            if (SpacingHelpers.pairValue(pair) < SpacingHelpers.pairValue(lowest)) {
                                                                lowest = pair;
                                                            }
                                                        }
                                                        PetAction first = (PetAction) lowest.first;
                                                        ActionState actionState = (ActionState) actionStates.get(first);
                                                        // isPending is true only when the chosen action has
                                                        // a state entry. That happens exactly when no action
                                                        // was idle.
                                                        boolean isPending = Basics.isNotNull(actionState);
                                                        Integer cooldown = PetStats.cooldownOf(actionState);
                                                        Checks.checkNotNullParameter(first, 0);
                                                        QuickMenuModel model = new QuickMenuModel();
                                                        model.action = first;
                                                        model.petId = petId;
                                                        model.isPending = isPending;
                                                        model.cooldown = cooldown;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        MigColorScheme scheme = Schemes.resolve(creator.colorSchemeLazy);
                                                        // Menu results reach id 111 on this creator through
                                                        // the dismiss listener.
                                                        InboxActionLambda onMenuAction = create(creator, 111);
                                                        Checks.requireNonNull(scheme);
                                                        Context context = ValueHelpers.contextOf(view);
                                                        // The tooltip gets enter and exit animations, a
                                                        // transparent background, zero padding, no dim and
                                                        // no auto-dismiss.
                                                        Tooltip tooltip = new PetTooltip(context, 0);
                                                        AnimationFactory factory = (AnimationFactory) DependencyLookup.get(49209);
                                                        AnimationSpec animation = new AnimationSpec(factory);
                                                        animation.enableEnter();
                                                        animation.enableExit();
                                                        tooltip.setAnimation(animation);
                                                        ColorDrawable drawable = ComponentHelpers.colorDrawable(0);
                                                        tooltip.container.setBackgroundDrawable(drawable);
                                                        tooltip.container.setPadding(0, 0, 0, 0);
                                                        if (tooltip.dimAmount != 0.0F) {
                                                            tooltip.dimAmount = 0.0F;
                                                        }
                                                        // One result holder is shared by the menu
                                                        // component's onResult (BoundLambda id 121) and the
                                                        // dismiss listener.
                                                        ResultHolder holder = ComponentHelpers.newResultHolder();
                                                        ComponentContext componentContext = StyleHelpers.componentContext(context);
                                                        BoundLambda onResult = BoundLambda.create(tooltip, holder, 121);
                                                        QuickMenuComponent component = new QuickMenuComponent();
                                                        component.model = model;
                                                        component.colorScheme = scheme;
                                                        component.onResult = onResult;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        tooltip.setContent(LithoViews.wrap(component, componentContext));
                                                        tooltip.setPosition(IntConstants.ALTERNATE_KIND);
                                                        tooltip.autoDismiss = false;
                                                        if (tooltip.showing) {
                                                            tooltip.refresh();
                                                        }
                                                        tooltip.highlighted = highlightFlag != 0;
                                                        // The left and right insets are both 16 dp converted
                                                        // to pixels. Top and bottom are 0.
                                                        int inset = tooltip.insetLeft = Dimensions.dpToPx(LayoutSupport.resourcesOf(view), 16.0F);
                                                        tooltip.insetTop = 0;
                                                        tooltip.insetRight = inset;
                                                        tooltip.insetBottom = 0;
                                                        tooltip.dismissListener = new QuickMenuDismissListener(holder, onMenuAction, highlightFlag);
                                                        tooltip.setTag("gadget_pet_quick_menu");
                                                        tooltip.setAnchor(view);
                                                        tooltip.show();
                                                        QuickMenuHandle handle = new QuickMenuHandle();
                                                        handle.tooltip = tooltip;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        // Stores the handle so that the next call can
                                                        // dismiss this tooltip first.
                                                        creator.quickMenu = handle;
                                                    }
                                                }
                                            }
                                            break done;
                                        }
                                    // Refreshes a frame's timestamp to now from the creator's
                                    // clock and keeps the accessory, state, level and index.
                                    case 106:
                                        {
                                            PetFrame frame = (PetFrame) o;
                                            long now = LazyProvider4.nowMillis(((GadgetPetOverlayViewCreator) requireTarget(frame, this)).clockLazy);
                                            PetState state = frame.state;
                                            Integer level = frame.level;
                                            PetAccessoryType type = frame.accessory;
                                            int index = frame.index;
                                            return new PetFrame(type, state, level, index, now);
                                        }
                                    // Copies the frame with the captured accessory and clears the
                                    // level.
                                    case 107:
                                        {
                                            PetFrame frame = (PetFrame) o;
                                            PetAccessoryType type = (PetAccessoryType) requireTarget(frame, this);
                                            PetState state = frame.state;
                                            long timestamp = frame.timestamp;
                                            int index = frame.index;
                                            return new PetFrame(type, state, null, index, timestamp);
                                        }
                                    // Copies the frame with the accessory cleared and the level
                                    // taken from the captured action state, or null when there is
                                    // no state.
                                    case 108:
                                        {
                                            PetFrame frame = (PetFrame) o;
                                            ActionState actionState = ((ActionStateHolder) requireTarget(frame, this)).state;
                                            Integer level = actionState != null ? actionState.level : null;
                                            PetState state = frame.state;
                                            long timestamp = frame.timestamp;
                                            int index = frame.index;
                                            return new PetFrame(null, state, level, index, timestamp);
                                        }
                                    // Overlay counterpart of id 42. It reduces the event, cancels
                                    // any running overlay animation, applies the new state through
                                    // BoundLambda id 141, updates and notifies the state holder,
                                    // then dismisses the action sheet through the tail.
                                    case 109:
                                        {
                                            PetActionEvent event = (PetActionEvent) o;
                                            GadgetPetOverlayViewCreator creator = (GadgetPetOverlayViewCreator) requireTarget(event,
                                                    this);
                                            PetState state = ((PetActionReducer) LazyProvider4.get(creator.reducerLazy)).reduce(event, creator.userId);
                                            OverlayAnimator overlayAnimator = creator.overlayAnimator;
                                            if (overlayAnimator != null) {
                                                Animations.cancel(overlayAnimator.animator);
                                            }
                                            GadgetPetOverlayViewCreator.applyUpdate(creator, BoundLambda.create(creator, state, 141));
                                            OverlayStateHolder holder = GadgetPetOverlayViewCreator.stateHolderOf(creator);
                                            holder.petState = state;
                                            OverlayStateHolder.notifyChanged(holder);
                                            sheet = creator.actionSheet;
                                            break dismissSheet;
                                        }
                                    // Builds the overlay's action list. Its handler is id 109 on
                                    // the same creator.
                                    case 110:
                                        {
                                            GadgetPetOverlayViewCreator creator = (GadgetPetOverlayViewCreator) target;
                                            MigColorScheme scheme = Schemes.resolve(creator.colorSchemeLazy);
                                            InboxActionLambda onAction = create(creator, 109);
                                            Checks.checkNotNull(scheme);
                                            PetActionsComponent component = new PetActionsComponent();
                                            component.colorScheme = scheme;
                                            component.onAction = onAction;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            return component;
                                        }
                                    // Quick-menu result: a PerformAction runs its action, the
                                    // CustomizeAction singleton navigates to the
                                    // gadget_pet_customize destination, and any other value
                                    // throws.
                                    case 111:
                                        {
                                            MenuAction menuAction = (MenuAction) o;
                                            Checks.checkNotNull(menuAction);
                                            if (menuAction instanceof PerformAction) {
                                                GadgetPetOverlayViewCreator creator = (GadgetPetOverlayViewCreator) target;
                                                GadgetPetOverlayViewCreator.performAction(((PerformAction) menuAction).action, creator);
                                                break done;
                                            }
                                            if (!menuAction.equals(CustomizeAction.INSTANCE)) {
                                                throw CommonHelpers.noWhenBranchMatched();
                                            }
                                            GadgetPetOverlayViewCreator.navigate((GadgetPetOverlayViewCreator) target,
                                                    Collections.singletonList(new Destination("gadget_pet_customize")));
                                            break done;
                                        }
                                    // Expiry check for one cache entry, returning a Boolean. The
                                    // comparison value is -1, 0 or 1 as now is before, at or after
                                    // the expiry. Whenever isAfter accepts it, the key is removed.
                                    // Example: now 1000 with expiry 900 passes 1.
                                    case 112:
                                        {
                                            Map.Entry entry = (Map.Entry) o;
                                            Checks.checkNotNull(entry);
                                            Object key = entry.getKey();
                                            long expiry = LayoutSupport.longValue(entry);
                                            ExpiringCache cache = (ExpiringCache) target;
                                            long now = EventHelpers.nowFrom(cache.clockLazy);
                                            boolean expired = Comparisons.isAfter(now < expiry ? -1 : now == expiry ? 0 : 1);
                                            result = expired;
                                            if (expired) {
                                                cache.entries.remove(key);
                                                return result;
                                            }
                                            return result;
                                        }
                                    // Ids 113 and 115 run the pager's next and previous callbacks.
                                    case 113:
                                        action = ((PagerControls) target).onNext;
                                        break runAction;
                                    // Here the target itself is the callback, and it receives the
                                    // changed text.
                                    case 114:
                                        {
                                            TextChange change = (TextChange) o;
                                            callback = (Function1) requireTarget(change, this);
                                            argument = change.text();
                                            break invokeCallback;
                                        }
                                    case 115:
                                        action = ((PagerControls) target).onPrevious;
                                        break runAction;
                                    // Stores the Boolean, which may be null, on the toggle state.
                                    case 116:
                                        {
                                            Boolean value = (Boolean) o;
                                            ((ToggleStateImpl) (ToggleState) target).value = value;
                                            break done;
                                        }
                                    // Selects a template index and records it. A template without
                                    // an image resource launches an intent for result with request
                                    // code 1. Otherwise an image URI is built from the resource
                                    // and the content is rebuilt. An index outside the list throws
                                    // from List.get.
                                    case 117:
                                        {
                                            int index = Basics.unboxInt(o);
                                            MemeMakerFragment fragment = (MemeMakerFragment) target;
                                            fragment.selectedIndex = index;
                                            Integer imageRes = ((MemeTemplate) ((List) fragment.templates.getValue()).get(index)).imageRes;
                                            if (imageRes == null) {
                                                String intentAction = IntentActions.get(9);
                                                Intent intent = new Intent(intentAction);
                                                intent.setType(MimeTypes.get(112));
                                                IntentLauncher.get().internal().launchForResult(intent, fragment, 1);
                                                break done;
                                            }
                                            // The URI string is a fixed prefix followed by the
                                            // resource number.
                                            fragment.imageUri = UriParser.parse(StringConcat.concat(StringPool.get(825), imageRes));
                                            ColumnComponent content = MemeMakerFragment.buildContent(StyleHelpers.componentContext(fragment.requireContext()),
                                                    fragment, Schemes.defaultScheme());
                                            LithoView view = fragment.lithoView;
                                            if (view != null) {
                                                // The rebuilt content is set only when the LithoView
                                                // exists.
                                                view.A13(content);
                                            }
                                            break done;
                                        }
                                    // Stores the edited text on the meme text metadata.
                                    case 118:
                                        {
                                            String text = Casts.toStr(o);
                                            ((MemeMakerTextMetadata) target).text = text;
                                            break done;
                                        }
                                    case 119:
                                        ComponentHelpers.invokeWith(requireTarget(o, this), o);
                                        break done;
                                    // Stores the expansion flag, then re-renders the section so
                                    // the flag takes effect.
                                    case 120:
                                        {
                                            boolean expanded = Basics.unboxBoolean(o);
                                            ExpandableSection section = (ExpandableSection) target;
                                            section.expanded = expanded;
                                            ExpandableSection.render(section);
                                            break done;
                                        }
                                    // Forwards the host's item together with the argument to
                                    // onItemClick. Id 124 does the same for the alternate holder
                                    // type.
                                    case 121:
                                        {
                                            ItemHost host = ((ItemHostHolder) requireTarget(o, this)).host;
                                            host.props.onItemClick.invoke(host.item, o);
                                            break done;
                                        }
                                    case 122:
                                        action = ((ItemHostHolder) target).host.props.onDismiss;
                                        break runAction;
                                    case 123:
                                        action = ((ItemHostHolderAlt) target).host.props.onDismiss;
                                        break runAction;
                                    case 124:
                                        {
                                            ItemHost host = ((ItemHostHolderAlt) requireTarget(o, this)).host;
                                            host.props.onItemClick.invoke(host.item, o);
                                            break done;
                                        }
                                    case 125:
                                        action = ((LinkRow) target).onClick;
                                        break runAction;
                                    // Ids 126 and 127 set the toggle target's enabled flag to true
                                    // or false through the code after the switch.
                                    case 126:
                                        toggleTarget = (ToggleTarget) target;
                                        toggleValue = true;
                                        break;
                                    case 127:
                                        toggleTarget = (ToggleTarget) target;
                                        toggleValue = false;
                                        break;
                                    // Builds a caption in the secondary text color using the
                                    // caption's style, alignment and selectability. A width style
                                    // is applied only when maxWidth is set, using its intValue, so
                                    // 120.7 becomes 120.
                                    case 128:
                                        {
                                            CharSequence sequence = (CharSequence) o;
                                            Checks.checkNotNullParameter(sequence, 0);
                                            CaptionText caption = (CaptionText) target;
                                            TextStyle2 textStyle = caption.textStyle;
                                            TextColor textColor = TextColor.SECONDARY;
                                            MigColorScheme scheme = caption.colorScheme;
                                            Layout.Alignment alignment = caption.alignment;
                                            boolean selectable = caption.selectable;
                                            VerticalAlignment gravity = VerticalAlignment.CENTER;
                                            Number maxWidth = caption.maxWidth;
                                            ComponentBox style;
                                            if (maxWidth != null) {
                                                int intValue = maxWidth.intValue();
                                                style = LazySupport.width(ComponentBox.BASE, intValue);
                                            } else {
                                                style = null;
                                            }
                                            TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
                                            TextSpec spec = TextSpecs.DEFAULT;
                                            return new MigText(alignment, at, spec, null, style, null, gravity, textColor, null, textStyle,
                                                    scheme, null, null, sequence, null, null, 1.0F, 0.0F,
                                                    Float.MAX_VALUE, 2, 0, -1, true, false, selectable, false, false, false,
                                                    false);
                                        }
                                    // Reports a scroll interaction to the fragment's tracker.
                                    case 129:
                                        {
                                            ((Number) o).floatValue();
                                            ((ScrollTrackingHost) target).state.fragment.getTracker().onUserInteraction(InteractionType.SCROLL);
                                            break done;
                                        }
                                    // Stores the non-null argument in the holder.
                                    case 130:
                                        Checks.checkNotNull(o);
                                        ((StateHolder) target).setValue(o);
                                        break done;
                                    // Stores the drawer's expanded flag.
                                    case 131:
                                        {
                                            boolean expanded = Basics.unboxBoolean(o);
                                            DrawerFolderList folderList = (DrawerFolderList) target;
                                            FolderNameDrawerFolderKey key = DrawerFolderKeys.DEFAULT_KEY;
                                            folderList.isExpanded = expanded;
                                            break done;
                                        }
                                    // Rebuilds the drawer items from the current list and
                                    // invalidates the drawer, but only while the view exists.
                                    case 132:
                                        {
                                            DrawerFolderList folderList = (DrawerFolderList) target;
                                            FolderNameDrawerFolderKey key = DrawerFolderKeys.DEFAULT_KEY;
                                            if (folderList.mView != null) {
                                                folderList.getDrawerList().submitItems(folderList.buildItems(folderList.getDrawerList().currentItems));
                                                Views.invalidate(folderList.getDrawerList());
                                            }
                                            break done;
                                        }
                                    // Applies a creation option and updates the UI. The dialog
                                    // then dismisses itself with animation unless there is no
                                    // context or accessibility is enabled, in which case it stays
                                    // open.
                                    case 133:
                                        {
                                            CreationOption option = (CreationOption) o;
                                            SocialMessengerCreationDialogFragment fragment = (SocialMessengerCreationDialogFragment) requireTarget(option,
                                                    this);
                                            fragment.selectedOption = option;
                                            SocialMessengerCreationDialogFragment.updateUi(fragment);
                                            Context context = fragment.getContext();
                                            if (context != null && !AccessibilityState.isEnabled(context)) {
                                                SocialMessengerCreationDialogFragment.dismissWithAnimation(fragment);
                                            }
                                            break done;
                                        }
                                    // Passes the row's item to its select callback.
                                    case 134:
                                        {
                                            SelectableItemRow row = (SelectableItemRow) target;
                                            row.onSelect.invoke(row.item);
                                            break done;
                                        }
                                    // Attaches the observer to the supplied RecyclerView.
                                    case 135:
                                        {
                                            RecyclerView view = (RecyclerView) o;
                                            ((ScrollObserver) target).attach(view);
                                            break done;
                                        }
                                    // Stable item key, returned as a boxed int. Story items use
                                    // their id's hash, thread items their key's hash plus the
                                    // owner id, and anything else its own hash. Example: a key
                                    // hash of 100 with owner id 7 gives 107. The sum wraps on int
                                    // overflow.
                                    case 136:
                                        {
                                            IndexedItem indexed = (IndexedItem) o;
                                            Checks.checkNotNull(indexed);
                                            FeedItem item = (FeedItem) indexed.value;
                                            int id = ((StoryFeed) target).props.owner.id;
                                            return item instanceof StoryItem ? ((StoryItem) item).id.hashCode()
                                                    : item instanceof ThreadItem ? ((ThreadItem) item).key.hashCode() + id
                                                    : item.hashCode();
                                        }
                                    // Ids 138 and 139 pass the page index as a boxed Integer to
                                    // the page-selected and page-scrolled callbacks.
                                    case 138:
                                        {
                                            int page = Basics.unboxInt(o);
                                            callback = ((StoryFeed) target).onPageSelected;
                                            argument = page;
                                            break invokeCallback;
                                        }
                                    case 139:
                                        {
                                            int page = Basics.unboxInt(o);
                                            callback = ((StoryFeed) target).onPageScrolled;
                                            argument = page;
                                            break invokeCallback;
                                        }
                                    // Maps the picked index to its filter and reports it. An
                                    // out-of-range index throws from get.
                                    case 140:
                                        {
                                            int index = Basics.unboxInt(o);
                                            FilterPicker picker = (FilterPicker) target;
                                            PeopleTabFilter filter = ((FilterOption) picker.state.options.get(index)).filter;
                                            picker.onFilterSelected.invoke(filter);
                                            break done;
                                        }
                                    // Logs a container click for the friend-requests block. The
                                    // logger is loaded lazily first.
                                    case 141:
                                        {
                                            FriendRequestsBlock block = (FriendRequestsBlock) target;
                                            LazyProvider4.load(block.loggerLazy);
                                            FbUserSession session = block.session;
                                            ViewType viewType = ViewType.PEOPLE_FILTER_FRIEND_REQUESTS;
                                            ContainerType container = ContainerType.PYMM_CONTAINER;
                                            PeopleTabLogger.logContainerClick(block.entryPoint, viewType, container, session);
                                            break done;
                                        }
                                    // Builds the friend-requests block: a flexed, clickable column
                                    // whose click is id 141, wrapping a new list component copied
                                    // field by field from the block.
                                    case 142:
                                        {
                                            ComponentBox style = StyleBuilders.flex(ComponentHelpers.baseStyleFor(o, 0), null, ValueHelpers.oneFloat(), null, null);
                                            FriendRequestsBlock block = (FriendRequestsBlock) target;
                                            ComponentBox clickableStyle = Clickables.onClick(StyleHelpers.background(style, block.colorScheme), create(block, 141));
                                            ArrayList children = Basics.newArrayList();
                                            FbUserSession session = block.session;
                                            RequestsDataSource dataSource = block.dataSource;
                                            ImmutableList requests = block.requests;
                                            boolean showHeader = block.showHeader;
                                            boolean showSeeAll = block.showSeeAll;
                                            MigColorScheme scheme = block.colorScheme;
                                            RequestsViewState viewState = block.viewState;
                                            EntryPoint entryPoint = block.entryPoint;
                                            Integer maxItems = block.maxItems;
                                            boolean compact = block.compact;
                                            // The session, data source, request list, scheme and
                                            // entry point are all checked before the list is
                                            // built.
                                            LogHelpers.checkNotNullAll(0, session, dataSource, requests);
                                            Checks.requireValue(scheme);
                                            Checks.checkArgumentNotNull(entryPoint);
                                            FriendRequestsList list = new FriendRequestsList();
                                            list.session = session;
                                            list.dataSource = dataSource;
                                            list.requests = requests;
                                            list.showHeader = showHeader;
                                            list.showSeeAll = showSeeAll;
                                            list.colorScheme = scheme;
                                            list.viewState = viewState;
                                            list.entryPoint = entryPoint;
                                            list.maxItems = maxItems;
                                            list.compact = compact;
                                            // Each list gets its own new lazy logger instead of
                                            // reusing the block's.
                                            list.loggerLazy = SessionSupport.newLoggerLazy();
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            children.add(list);
                                            return new ColumnComponent(clickableStyle, null, null, null, null, null, null, null, children, false);
                                        }
                                    // No-op ids: they return Unit without doing anything.
                                    case 143:
                                    case 145:
                                        break done;
                                    case 144:
                                        {
                                            FriendRequestsList list = (FriendRequestsList) target;
                                            LazyProvider4.load(list.loggerLazy);
                                            FbUserSession session = list.session;
                                            ViewType viewType = ViewType.FRIEND_REQUESTS_CONTAINER;
                                            ContainerType container = ContainerType.FRIEND_REQUESTS_CONTAINER;
                                            PeopleTabLogger.logContainerClick(list.entryPoint, viewType, container, session);
                                            break done;
                                        }
                                    // Ids 144 and 146 log container clicks for the request list
                                    // and the suggestion block, each with its own view and
                                    // container types.
                                    case 146:
                                        {
                                            PymkBlock block = (PymkBlock) target;
                                            LazyProvider4.load(block.loggerLazy);
                                            FbUserSession session = block.session;
                                            ViewType viewType = ViewType.PYMK_CONTAINER;
                                            ContainerType container = ContainerType.PYMM_CONTAINER;
                                            PeopleTabLogger.logContainerClick(block.entryPoint, viewType, container, session);
                                            break done;
                                        }
                                    // Row click: with the menu enabled it becomes a long press
                                    // carrying the view and user id. Otherwise it is a plain click
                                    // with the id. The id must be non-null in either case.
                                    case 147:
                                        {
                                            ClickEvent event = ComponentHelpers.asClickEvent(o);
                                            ContactRow row = (ContactRow) target;
                                            boolean menuEnabled = row.menuEnabled;
                                            ContactRowListener listener = row.listener;
                                            View view = event.getView();
                                            String id = row.user.id;
                                            if (menuEnabled) {
                                                Checks.checkStringNotNull(id);
                                                listener.onLongPress(view, id);
                                                break done;
                                            }
                                            Checks.checkStringNotNull(id);
                                            listener.onClick(id);
                                            break done;
                                        }
                                    // Optional dismiss, skipped when null.
                                    case 148:
                                        action = ((ContactRow) target).onDismiss;
                                        break runIfPresent;
                                    // Attach and detach callbacks (ids 149 and 150) forward the
                                    // view after checking that the row's user id is non-null.
                                    case 149:
                                        {
                                            View view = (View) o;
                                            ContactRow row = (ContactRow) requireTarget(view, this);
                                            ContactRowListener listener = row.listener;
                                            Checks.checkStringNotNull(row.user.id);
                                            listener.onViewAttached(view);
                                            break done;
                                        }
                                    case 150:
                                        {
                                            View view = (View) o;
                                            ContactRow row = (ContactRow) requireTarget(view, this);
                                            ContactRowListener listener = row.listener;
                                            Checks.checkStringNotNull(row.user.id);
                                            listener.onViewDetached(view);
                                            break done;
                                        }
                                    // Logs an action on a friend-request row under the ACTIVE_NOW
                                    // filter, with the row's surface, position, profile and user
                                    // id.
                                    case 151:
                                        {
                                            Checks.checkNotNullParameter(o, 0);
                                            FriendRequestRow row = (FriendRequestRow) target;
                                            PeopleTabLogger logger = LazySupport.resolveLogger(row.loggerLazy);
                                            FbUserSession session = row.session;
                                            PeopleTabFilter filter = PeopleTabFilter.ACTIVE_NOW;
                                            FriendRequestInfo request = row.request;
                                            String userId = request.userId;
                                            ContainerType container = ContainerType.FRIEND_REQUEST_VIEW;
                                            FriendProfile profile = request.profile;
                                            PeopleTabLogger.logAction(row.surface, row.position, null, container, session, logger, profile, filter, null, null, userId, 0, 1);
                                            break done;
                                        }
                                    // Dismiss logging for a friend request passes the
                                    // mutual-friend count as the last argument. Id 153 passes 2
                                    // instead.
                                    case 152:
                                        {
                                            Checks.checkNotNullParameter(o, 0);
                                            FriendRequestRow row = (FriendRequestRow) target;
                                            PeopleTabLogger logger = LazySupport.resolveLogger(row.loggerLazy);
                                            FbUserSession session = row.session;
                                            FriendRequestInfo request = row.request;
                                            String userId = request.userId;
                                            int size = request.mutualFriends.size();
                                            ContainerType container = ContainerType.FRIEND_REQUEST_VIEW;
                                            PeopleTabLogger.logDismiss(row.position, container, session, logger, userId, size);
                                            break done;
                                        }
                                    case 153:
                                        {
                                            Checks.checkNotNullParameter(o, 0);
                                            FriendRequestRow row = (FriendRequestRow) target;
                                            PeopleTabLogger logger = LazySupport.resolveLogger(row.loggerLazy);
                                            FbUserSession session = row.session;
                                            String userId = row.request.userId;
                                            ContainerType container = ContainerType.FRIEND_REQUEST_VIEW;
                                            PeopleTabLogger.logDismiss(row.position, container, session, logger, userId, 2);
                                            break done;
                                        }
                                    // Promo-cell action, logged like id 151 but without a surface.
                                    // Ids 155 and 156 log dismissals with 3 and 2 as the last
                                    // argument.
                                    case 154:
                                        {
                                            Checks.checkNotNullParameter(o, 0);
                                            PromoCell cell = (PromoCell) target;
                                            PeopleTabLogger logger = LazySupport.resolveLogger(cell.loggerLazy);
                                            FbUserSession session = cell.session;
                                            PeopleTabFilter filter = PeopleTabFilter.ACTIVE_NOW;
                                            PromoInfo promo = cell.promo;
                                            String userId = promo.getUserId();
                                            ContainerType container = ContainerType.PROMO_CELL;
                                            PeopleTabLogger.logAction(null, cell.position, null, container, session, logger, promo, filter, null, null, userId, 0, 1);
                                            break done;
                                        }
                                    case 155:
                                        {
                                            Checks.checkNotNullParameter(o, 0);
                                            PromoCell cell = (PromoCell) target;
                                            PeopleTabLogger logger = LazySupport.resolveLogger(cell.loggerLazy);
                                            FbUserSession session = cell.session;
                                            String userId = cell.promo.getUserId();
                                            ContainerType container = ContainerType.PROMO_CELL;
                                            PeopleTabLogger.logDismiss(cell.position, container, session, logger, userId, 3);
                                            break done;
                                        }
                                    case 156:
                                        {
                                            Checks.checkNotNullParameter(o, 0);
                                            PromoCell cell = (PromoCell) target;
                                            PeopleTabLogger logger = LazySupport.resolveLogger(cell.loggerLazy);
                                            FbUserSession session = cell.session;
                                            String userId = cell.promo.getUserId();
                                            ContainerType container = ContainerType.PROMO_CELL;
                                            PeopleTabLogger.logDismiss(cell.position, container, session, logger, userId, 2);
                                            break done;
                                        }
                                    // Applies a chosen filter through the controller's view model
                                    // and logs the change. With no controller, only the sheet is
                                    // dismissed.
                                    case 157:
                                        {
                                            PeopleTabFilter filter = (PeopleTabFilter) o;
                                            PeopleTabFilterBottomSheetFragment fragment = (PeopleTabFilterBottomSheetFragment) requireTarget(filter,
                                                    this);
                                            BottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                                            PeopleTabController controller = fragment.controller;
                                            if (controller != null) {
                                                PeopleTabController.viewModelOf(controller).selectFilter(filter);
                                                PeopleTabLogger logger = PeopleTabController.loggerOf(controller);
                                                FbUserSession session = controller.fbUserSession;
                                                if (session == null) {
                                                    CommonHelpers.throwSessionUninitialized();
                                                    throw ThrowHelper.createAndThrow();
                                                }
                                                logger.logFilterChange(EntryPoint.PEOPLE_TAB, session, filter);
                                            }
                                            fragment.dismissSheet();
                                            break done;
                                        }
                                    // Debounced presence refresh per thread key. Any pending
                                    // refresh for the key is cancelled, then a new one is posted
                                    // after the configured delay, or after 30000 ms when the
                                    // setting is off. Two calls 5 s apart with a 30 s delay leave
                                    // only the second, firing 30 s after it.
                                    case 158:
                                        {
                                            ThreadKey key = (ThreadKey) o;
                                            PeopleTabController controller = (PeopleTabController) requireTarget(key, this);
                                            PresenceRefresher refresher = PeopleTabController.viewModelOf(controller).presenceRefresher;
                                            PairLambda onRefresh = PairLambda.create(key, controller, 109);
                                            Runnable runnable = (Runnable) refresher.pendingRefreshes.remove(key);
                                            if (runnable != null) {
                                                refresher.handler.removeCallbacks(runnable);
                                            }
                                            PresenceConfig config = refresher.presenceConfig;
                                            Checks.checkNotNull(refresher.context);
                                            long delay = PresenceConfig.settings(config).isEnabled() ? CommonHelpers.getLong(MobileConfig.current(), 72622635642651957L)
                                                    : 30000L;
                                            RefreshRunnable refresh = new RefreshRunnable(key, refresher, onRefresh);
                                            refresher.pendingRefreshes.put(key, refresh);
                                            refresher.handler.postDelayed(refresh, delay);
                                            break done;
                                        }
                                    // Marks the stories tray as rendered under the logger's lock.
                                    // The active trace gets a ui_rendered marker and an annotation
                                    // and is then cleared, so a second call finds no trace and
                                    // only reports a soft error.
                                    case 159:
                                        {
                                            ComponentHelpers.checkUnit(o);
                                            TrayRenderLogger trayLogger = ((PeopleTabController) target).storiesTrayTTRCLogger;
                                            if (trayLogger == null) {
                                                Checks.throwUninitialized("storiesTrayTTRCLogger");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            synchronized (trayLogger) {
                                                RenderTrace trace = trayLogger.activeTrace;
                                                if (trace == null) {
                                                    DebugLog.softError(StringLookup.get(374), "Cannot mark rendered: No active trace");
                                                } else {
                                                    trace.markerPoint("ui_rendered");
                                                    trace.annotate(StringLookup.get(1536), true);
                                                    trayLogger.activeTrace = null;
                                                }
                                                break done;
                                            }
                                        }
                                    // Remembers a positive position and scrolls to the remembered
                                    // one. 3 stores and scrolls to 3. 0 keeps a previous 5 and
                                    // scrolls to 5. With nothing stored yet, no scroll happens.
                                    case 160:
                                        {
                                            int position = Basics.unboxInt(o);
                                            TrayScroller scroller = PeopleTabController.viewModelOf((PeopleTabController) target).trayScroller;
                                            if (position > 0) {
                                                scroller.position = position;
                                            }
                                            int current = scroller.position;
                                            if (current > 0) {
                                                TrayScroller.scrollTo(scroller, current);
                                            }
                                            break done;
                                        }
                                    // A filter chosen in the contact directory is applied through
                                    // the view model and logged with the contact-directory entry
                                    // point.
                                    case 161:
                                        {
                                            PeopleTabFilter filter = (PeopleTabFilter) o;
                                            ContactDirectoryFragment fragment = (ContactDirectoryFragment) requireTarget(filter, this);
                                            ((PeopleTabPushViewViewModel) fragment.viewModel.getValue()).selectFilter(filter);
                                            PeopleTabLogger logger = LazySupport.resolveLogger(fragment.loggerLazy);
                                            FbUserSession session = fragment.fbUserSession;
                                            if (session == null) {
                                                CommonHelpers.throwSessionUninitialized();
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            logger.logFilterChange(EntryPoint.PEOPLE_TAB_CONTACT_DIRECTORY, session, filter);
                                            break done;
                                        }
                                    // Marks presence as not visible for the view model's session
                                    // and key.
                                    case 162:
                                        {
                                            PeopleTabPushViewViewModel value = (PeopleTabPushViewViewModel) ((ContactDirectoryFragment) target).viewModel
                                                    .getValue();
                                            PresenceStore.get(value.session, value.presenceKey).setVisible(false);
                                            break done;
                                        }
                                    // Both ids create the channel. They hide the keyboard and log
                                    // only for non-broadcast channels, then require the session,
                                    // the composer and the gradient colors before calling the
                                    // creator with PUBLIC_BROADCAST or PUBLIC visibility.
                                    case 163:
                                    case 164:
                                        {
                                            ChannelCreationFragment fragment = ((ChannelSettings) target).host.fragment;
                                            Keyboard.hide(fragment.getActivity());
                                            int mode = ChannelCreationFragment.DEFAULT_MODE;
                                            if (!fragment.isBroadcast) {
                                                LazyProvider4.load(fragment.loggerLazy);
                                                FbUserSession session = fragment.fbUserSession;
                                                if (session == null) {
                                                    Checks.throwUninitialized("fbUserSession");
                                                    throw ThrowHelper.createAndThrow();
                                                }
                                                CreationLogger.log(session, null, 55, 4, 2);
                                            }
                                            if (fragment.fbUserSession == null) {
                                                Checks.throwUninitialized("fbUserSession");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            ChannelComposer composer = fragment.composer;
                                            if (composer == null) {
                                                ComponentHelpers.throwComposerUninitialized();
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            // requireContext throws when the fragment is not
                                            // attached, which stops creation at this point.
                                            fragment.requireContext();
                                            String title = fragment.title;
                                            ImmutableList colors = fragment.selectedGradientColors;
                                            if (colors == null) {
                                                Checks.throwUninitialized("selectedGradientColors");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            ChannelCreator.create(composer, fragment.isBroadcast ? ChannelVisibility.PUBLIC_BROADCAST : ChannelVisibility.PUBLIC, colors, title);
                                            break done;
                                        }
                                    // Stores the new description text and updates the fragment
                                    // state.
                                    case 165:
                                        {
                                            TextChange change = (TextChange) o;
                                            ChannelSettingsHost host = ((ChannelSettings) requireTarget(change, this)).host;
                                            String description = change.text();
                                            ChannelCreationFragment fragment = host.fragment;
                                            fragment.description = description;
                                            ChannelCreationFragment.updateState(fragment);
                                            break done;
                                        }
                                    // The toggles invert the captured settings snapshot, not the
                                    // fragment's current field. commentsEnabled true on the
                                    // snapshot sets the fragment to false. Ids 167 and 168 do the
                                    // same for reactions and sharing.
                                    case 166:
                                        {
                                            ChannelSettings settings = (ChannelSettings) target;
                                            ChannelSettingsHost host = settings.host;
                                            boolean enabled = !settings.commentsEnabled;
                                            ChannelCreationFragment fragment = host.fragment;
                                            fragment.commentsEnabled = enabled;
                                            ChannelCreationFragment.updateState(fragment);
                                            break done;
                                        }
                                    case 167:
                                        {
                                            ChannelSettings settings = (ChannelSettings) target;
                                            ChannelSettingsHost host = settings.host;
                                            boolean enabled = !settings.reactionsEnabled;
                                            ChannelCreationFragment fragment = host.fragment;
                                            fragment.reactionsEnabled = enabled;
                                            ChannelCreationFragment.updateState(fragment);
                                            break done;
                                        }
                                    case 168:
                                        {
                                            ChannelSettings settings = (ChannelSettings) target;
                                            ChannelSettingsHost host = settings.host;
                                            boolean enabled = !settings.sharingEnabled;
                                            ChannelCreationFragment fragment = host.fragment;
                                            fragment.sharingEnabled = enabled;
                                            ChannelCreationFragment.updateState(fragment);
                                            break done;
                                        }
                                    // Opens the reply view for the given message id, with null as
                                    // the extra argument.
                                    case 169:
                                        {
                                            String messageId = Casts.toStr(o);
                                            MessageRepliesBottomSheetFragment.openReply((MessageRepliesBottomSheetFragment) target,
                                                    messageId, null);
                                            break done;
                                        }
                                    // Any id without its own case, such as 1, 50, 59, 67 or 137,
                                    // treats target as a Function0 and runs it.
                                    default:
                                        action = (Function0) target;
                                        break runAction;
                                }
                                // Reached only from cases 126 and 127.
                                if (toggleTarget.enabled != toggleValue) {
                                    // The flag is written and notified only on an actual change,
                                    // so setting the same value twice notifies once.
                                    toggleTarget.enabled = toggleValue;
                                    ToggleTarget.notifyChanged(toggleTarget);
                                }
                                break done;
                            }
                            // Sheet tail for ids 42 and 109: runs after their state update.
                            if (sheet != null) {
                                sheet.dismiss();
                            }
                            break done;
                        }
                        // Optional-action tail: a non-null action continues to the runAction call.
                        if (action != null) {
                            break runAction;
                        }
                        break done;
                    }
                    // Click tail: the View replaces argument before the callback call below.
                    argument = clickEvent.getView();
                }
                // Shared call for both the invokeCallback and the invokeWithView paths.
                callback.invoke(argument);
                break done;
            }
            // Shared call for every branch that assigned action.
            action.invoke();
        }
        // Unit for every path that did not return early.
        return Unit.INSTANCE;
    }
}
