/*
 * Builds and runs a popup menu of actions on one contact row. populateMenu takes a menu that must
 * already hold the items for non-messenger users and removes or retitles them based on the
 * contact, the viewer's roles and the current thread. onMenuItemClicked routes the chosen item id
 * to calls, profile navigation, admin, ban, report or marketplace flows, or to listener callbacks.
 * Both read the mutable threadSummary, fragmentManager and listener fields, so callers set these,
 * usually through setThreadSummary, before building the menu or handling a click. The constructor
 * resolves each collaborator once, and many are provider holders resolved only when used.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.avatar.avatardetail.plugins.contextmenu.contactrowmenuitem.AvatarDetailContactRowMenuItem;
import com.facebook.messaging.integrity.frx.model.FRXParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadUserData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.publicchats.banuser.banuserconfirmation.BanUserConfirmationFragment;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.user.model.WorkUserForeignEntityInfo;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Contextual menu for actions performed on a contact.
 */
public final class ContactRowMenu {
  /**
   * Set by the owner after construction. The promote, admin and secondary thread actions throw a
   * required-value error when it is null, while the report, ban and marketplace report paths skip
   * their fragment instead.
   */
  public FragmentManager fragmentManager;
  /**
   * The thread the menu acts in; may be null, and most visibility rules then remove their
   * thread-specific items rather than failing.
   */
  public ThreadSummary threadSummary;
  /**
   * Receives profile-tap, block-toggle and admin-action callbacks; when null those clicks do
   * nothing, apart from the profile tap's logging.
   */
  public MenuListener listener;
  /**
   * Only the manage item uses this; if it is null that click returns true without starting a flow
   * or logging.
   */
  public ContactActionListener contactActionListener;
  /**
   * Passed through unchanged to launchSecondary when the id_0x7f0b0a48 item is clicked.
   */
  public ActionLauncher actionLauncher;
  public final Context context;
  public final InputMethodManager inputMethodManager;
  public final MenuHelper menuHelper;
  public final BroadcastChannelAdminUtil threadPermissions;
  public final ServiceLocator7 threadActionsHolder;
  public final ContactActions contactActions;
  public final ProfileLogger profileLogger;
  public final ContactEventListener eventListener;
  public final ServiceLocator7 sessionCache;
  public final ServiceLocator7 blockRulesHolder;
  /**
   * Lazy, so the report launcher is only created the first time a marketplace or report click
   * calls getValue.
   */
  public final LazyValue4 reportLauncher;
  public final ServiceLocator7 featureGate;
  public final ServiceLocator7 contactSuppressionChecker;
  public final ServiceLocator7 ruleResolver;
  public final ServiceLocator7 groupActionProvider;
  public final ServiceLocator7 blockChecker;
  /**
   * Executor on which the id_0x7f0b0d5e item's async user-resolution callback runs.
   */
  public final ServiceLocator7 executor;
  public final ServiceLocator7 adminCheckProvider;
  public final ServiceLocator7 profileStatusLazy;

  /**
   * All collaborators are looked up here once per menu instance; ContactEventListenerImpl is
   * handed this instance while the constructor is still running.
   */
  public ContactRowMenu(Context context) {
    this.context = context;
    this.inputMethodManager = (InputMethodManager) ComponentLocator2.get(context, 131443);
    this.menuHelper = (MenuHelper) ServiceLocator5.getService(115050);
    this.threadPermissions = (BroadcastChannelAdminUtil) ServiceLocator5.getService(115059);
    this.threadActionsHolder = ServiceLocator8.get(115880);
    this.contactActions = (ContactActions) ServiceLocator5.getService(115044);
    this.profileLogger = (ProfileLogger) ServiceLocator6.getService(82832);
    this.eventListener = new ContactEventListenerImpl(this);
    this.sessionCache = ServiceLocator8.get(83493);
    this.blockRulesHolder = ServiceLocator8.get(115108);
    this.reportLauncher = LazyFactory2.create(new LazyInitializer(this, 11));
    this.featureGate = ProviderFactory2.get(196674);
    this.contactSuppressionChecker = ServiceLocator8.get(115030);
    this.ruleResolver = ServiceLocator8.get(83326);
    this.groupActionProvider = ContextualProviderFactory.get(context, 115437);
    this.blockChecker = ProviderFactory2.get(114740);
    this.executor = ProviderFactory2.get(16409);
    this.adminCheckProvider = ProviderFactory2.get(82362);
    this.profileStatusLazy = ProviderFactory2.get(16594);
  }

  /**
   * menuMode selects the logging surface: nonzero means the member list in thread settings, zero
   * means the sender tile in thread view.
   */
  public static final void populateMenu(Menu menu, FbUserSession session,
      ContactRowMenu self, User user, Integer menuMode) {
    // Messenger users take a separate path: the menu is cleared and rebuilt from up to three added
    // items, and the early return skips every pruning rule below.
    if (user.isMessengerUser) {
      menu.clear();
      // A restricted session is left with the cleared, empty menu.
      if (!StateUtils.isRestricted(session, self.adminCheckProvider)) {
        MetaAiGating metaAi = StateUtils.getMetaAiGating();
        int aiUserSetting = MetaAiGating.getAiUserSettings(session).getValue().intValue();
        // Added only when the AI user setting's value is exactly 1; any other value skips the
        // item.
        if (aiUserSetting == 1) {
          menu.add(0, R.id.id_0x7f0b0d5e, 0, 2132021447);
        }
        if (metaAi.isAiMessageTipEnabled(session)) {
          menu.add(0, R.id.id_0x7f0b0a44, 0, 2132026795);
        }
        ThreadSummary ts = self.threadSummary;
        if (ts != null) {
          ThreadKey key = ts.threadKey;
          // The manage item is offered only in group, AI-bot group or advanced-crypto group
          // threads.
          if (key != null && (key.isGroup() || key.isGroupWithAiBot() || key.isAdvancedCryptoGroupType())) {
            CurrentUserProvider cup = (CurrentUserProvider)
                ServiceLocator4.getService(session, 114691);
            boolean isSpecialUser = false;
            // While this config is off, isSpecialUser stays false, so only a channel admin viewer
            // gets the manage item.
            if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(),
                72342595184635181L)) {
              String uid = user.id;
              isSpecialUser = Preconditions2.areEqual(uid, cup.getUserId(false))
                  || SurveyMessageFilter.isSurveyMessage(uid);
            }
            boolean isChannelAdmin = self.threadPermissions.isChannelAdmin(self.threadSummary);
            if (isSpecialUser || isChannelAdmin) {
              menu.add(0, R.id.id_0x7f0b0d5d, 0, 2132021450);
            }
          }
        }
      }
      return;
    }
    // Captured once; the admin-restriction check later reads this same reference.
    ThreadSummary initialSummary = self.threadSummary;
    UserKey userKey = user.userKey;
    // Compares the contact with the viewer's own key, which the pruning rules below use to hide
    // self-targeted actions.
    boolean isSelfUser = userKey.equals(ProviderFactory.getUserKey(16710));
    boolean isPartyUser = ThreadAccessChecker.isAccessible(user);
    boolean isBlockedRequest;
    // True whenever the request check passes; otherwise it takes isPartyUser. Eligible gives true,
    // not eligible but accessible gives true, and neither gives false.
    if (!((MessageRequestChecks) ServiceLocator7.resolve(self.contactSuppressionChecker))
        .isRequestEligible(self.threadSummary, user)) {
      isBlockedRequest = isPartyUser;
    } else {
      isBlockedRequest = true;
    }
    ThreadSummary memberSummary = self.threadSummary;
    ThreadKey memberKey = memberSummary != null ? memberSummary.threadKey : null;
    // Group-like membership: regular group, advanced-crypto group, or social/broadcast channel
    // thread.
    boolean isMember = memberKey != null
        && (memberKey.isGroup()
            || memberKey.isAdvancedCryptoGroupType()
            || memberKey.isSocialOrBroadcastChannel());
    boolean inActiveFolder = memberSummary != null
        && memberSummary.folder != null
        && memberSummary.folder.isActive();
    boolean isWorkUser = user.isWorkUser();

    // Marketplace threads: whether the contact is the buyer or the seller
    boolean isMarketplace = initialSummary != null
        && ThreadTypeChecks.isMarketplaceThread(initialSummary);
    boolean isBuyer = false;
    boolean isSeller = false;
    // Buyer and seller are found by matching user.id against the thread's marketplace data; each
    // null-safe chain yields a null id when the summary, the data or that side's record is
    // missing.
    if (isMarketplace) {
      ThreadSummary marketSummary = self.threadSummary;
      MarketplaceThreadData data;
      MarketplaceThreadUserData buyer;
      String buyerId = marketSummary != null
          && (data = marketSummary.marketplaceThreadData) != null
          && (buyer = data.buyerData) != null ? buyer.userId : null;
      isBuyer = Preconditions2.areEqual(user.id, buyerId);
      marketSummary = self.threadSummary;
      MarketplaceThreadUserData seller;
      String sellerId = marketSummary != null
          && (data = marketSummary.marketplaceThreadData) != null
          && (seller = data.sellerData) != null ? seller.userId : null;
      isSeller = Preconditions2.areEqual(user.id, sellerId);
    }
    // Drives both the retitle just below and the removal of the id_0x7f0b0d61 item further down.
    boolean showFbProfile = CollectionFactory.isNonZero(user.hasFlag ? 1 : 0);
    BroadcastChannelAdminUtil permissions = self.threadPermissions;
    // Viewer's role and contact's role in this thread, used later to decide admin, promote and
    // participant items.
    AdminRole viewerRole =
        permissions.getRole(self.threadSummary, (UserKey) ProviderFactory.getUserKey(16710));
    AdminRole participantAdminRole = permissions.getRole(self.threadSummary, userKey);
    ThreadSummary keySummary = self.threadSummary;
    boolean isCommunityThread =
        ThreadKey.isCommunityOrAnnouncementKey(keySummary != null ? keySummary.threadKey : null);
    boolean isSpecialSummary = keySummary != null && keySummary.isSpecial;
    // Retitled before removal is decided; findItem must find the item here, so the menu has to
    // still contain it at this point.
    if (showFbProfile) {
      menu.findItem(R.id.id_0x7f0b0d61).setTitle(2132028811);
    }

    Provider4 blockRules = self.blockRulesHolder.provider;
    BlockRulesChecker rules = (BlockRulesChecker) blockRules.get();
    ThreadSummary banSummary = self.threadSummary;
    // Banning needs a non-null public chat summary and a rules check on the contact.
    boolean canBan = banSummary != null
        && ThreadSummaryUtils.isPublicChat(banSummary)
        && rules.canRestrict(session, user);
    BlockRulesChecker threadRules = (BlockRulesChecker) blockRules.get();
    ThreadSummary blockSummary = self.threadSummary;
    Context ctxRef = self.context;
    // This thread-level result only survives in public chats with the capability gate on; without
    // the gate, public chats use canBan, and other threads are recomputed from the user-level
    // check.
    boolean canBlock = threadRules.canRestrictInThread(session, blockSummary, user);
    Optional optional = ServiceLocator8.getOptional(16694);
    Boolean defaultValue = false;
    // An absent optional defaults to false, so the capability gate reads as off when the value is
    // not bound.
    Object capabilityGate = optional.or(defaultValue);
    Preconditions2.checkNotNull(capabilityGate);
    boolean useCapabilities = CollectionFactory.isTruthy(capabilityGate);
    if (ThreadSummaryUtils.isPublicChat(self.threadSummary)) {
      if (!useCapabilities) {
        canBlock = canBan;
      }
    } else {
      canBlock = ((BlockRulesChecker) blockRules.get()).canRestrict(session, user);
    }
    // In public chats a call is allowed only when user.isNonCanonical is set; everywhere else it
    // is allowed.
    boolean callAllowed;
    if (ThreadSummaryUtils.isPublicChat(self.threadSummary)) {
      callAllowed = user.isNonCanonical;
    } else {
      callAllowed = true;
    }
    // Plugin spec built with the same session, context, thread and user that the click handler
    // later passes.
    ContactRowMenuItemInterface plugin = (ContactRowMenuItemInterface) GateState.createSpec("com_facebook_messaging_threadsettings_threadactionhelpers_plugins_interfaces_contactrowmenuitem_MessengerContactRowMenuItemInterfaceSpec", "All", new Object[] {session, ctxRef, self.threadSummary, user});
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    // The id_0x7f0b0d51 call item survives only when every condition holds. Even then, a
    // messenger-only thread status or a disallowed call removes it.
    if (MessagingUtils2.getBooleanFromService(65578)
        && !isSelfUser
        && ((FeatureGate13) ServiceLocator7.resolve(self.featureGate)).isEnabled(session, 58)
        && !inActiveFolder
        && !isWorkUser
        && !isBlockedRequest
        && !isCommunityThread
        && !isMarketplace
        && self.threadSummary != null) {
      ComposerBannerState bannerState =
          (ComposerBannerState) ServiceLocator7.resolve(self.blockChecker);
      if (bannerState.isMessengerOnly(session, ThreadStatusUtils.getStatus(self.threadSummary))
          || !callAllowed) {
        menu.removeItem(R.id.id_0x7f0b0d51);
      }
    } else {
      menu.removeItem(R.id.id_0x7f0b0d51);
    }

    // Runs the avatar detail plugin's shouldKeep hook; its item is removed afterwards either way
    AvatarDetailMenuEligibility eligibility = plugin.eligibility;
    // Counts plugins entered; nothing later in this method reads it.
    AtomicInteger pluginCount = CoroutineUtils.newCounter();
    PluginCallTracer tracer = eligibility.tracer;
    tracer.beginInterface("messaging.threadsettings.threadactionhelpers.contactrowmenuitem.MessengerContactRowMenuItemInterfaceSpec",
        "shouldKeep");
    try {
      // The plugin trace opens only when the avatar detail item is enabled, and the inner finally
      // closes its trace sections even if the hook throws.
      if (AvatarDetailMenuEligibility.isAvatarDetailMenuItemEnabled(eligibility)) {
        pluginCount.getAndIncrement();
        tracer.beginPlugin("messaging.avatar.avatardetail.contextmenu.contactrowmenuitem.AvatarDetailContactRowMenuItem",
            "shouldKeep");
        try {
          AvatarDetailContactRowMenuItem menuItem = eligibility.menuItem;
          ThreadSummary itemSummary = menuItem.thread;
          User itemUser;
          if (itemSummary != null && (itemUser = menuItem.user) != null) {
            MessageRequestChecks requestChecks =
                (MessageRequestChecks) ServiceLocator5.getService(115030);
            ServiceLocator7 bannerStateHolder = ProviderFactory2.get(114740);
            ThreadKey itemKey = CoroutineUtils.getThreadKey(itemSummary);
            boolean itemInActiveFolder = itemSummary.folder != null && itemSummary.folder.isActive();
            boolean itemIsWorkUser = itemUser.isWorkUser();
            boolean itemBlockedRequest = requestChecks.isRequestEligible(itemSummary, itemUser)
                || ThreadAccessChecker.isAccessible(itemUser);
            boolean itemIsCommunity =
                CollectionFactory.isSameInt(itemKey.isCommunityOrAnnouncement() ? 1 : 0, 1);
            if (!itemInActiveFolder && !itemIsWorkUser && !itemBlockedRequest && !itemIsCommunity) {
              if (!((ComposerBannerState) ServiceLocator7.resolve(bannerStateHolder))
                  .isMessengerOnly(menuItem.session, ThreadStatusUtils.getStatus(itemSummary))) {
                ThreadKeyType type = itemKey.type;
                if (itemSummary.capabilities != null) {
                  Preconditions2.checkNotNull(itemUser.userFlags);
                  Preconditions2.checkNotNullValue(type);
                  ServiceLocator5.getService(82639);
                }
              }
            }
          }
        } catch (Exception e) {
          throw e;
        } finally {
          MessagingUtils2.endTraceSection();
          TraceMarkers.markEnd(2);
        }
      }
    } finally {
      // Closes the interface-level trace whether or not a plugin ran or threw.
      tracer.end();
    }
    menu.removeItem(R.id.id_0x7f0b0d52);

    // The id_0x7f0b0d5f call item uses a different service flag than the call item above and is
    // also removed when the capability gate is on or the thread is suppressed.
    if (!MessagingUtils2.getBooleanFromService(65752) ||
        isSelfUser ||
        !((FeatureGate13) ServiceLocator7.resolve(self.featureGate)).isEnabled(session, 58) ||
        inActiveFolder ||
        isWorkUser ||
        useCapabilities ||
        isBlockedRequest ||
        isCommunityThread ||
        isMarketplace ||
        self.threadSummary == null ||
        isSuppressed(session, self) ||
        !callAllowed) {
      menu.removeItem(R.id.id_0x7f0b0d5f);
    }

    // Channels get a different title for the profile item whenever the item is still present.
    if (menu.findItem(R.id.id_0x7f0b0d60) != null
        && ThreadSummaryUtils.isChannel(self.threadSummary)) {
      menu.findItem(R.id.id_0x7f0b0d60).setTitle(2132021453);
    }

    ThreadSummary modeThreadSummary = self.threadSummary;
    Capabilities modeCapabilities = modeThreadSummary != null ?
        modeThreadSummary.capabilities : null;

    Integer calculatedMode;
    // With the capability gate on and capability 8 present, eligibility alone decides between ZERO
    // and TWO, and the rule chain below is skipped.
    if (CollectionFactory.isTruthy(ServiceLocator8.getOptional(16694).or(defaultValue)) &&
        modeCapabilities != null &&
        modeCapabilities.has(8)) {
      if (ThreadEligibilityChecker.INSTANCE.isEligible(
          session, self.threadSummary, user, modeCapabilities)) {
        calculatedMode = LazyMode.ZERO;
      } else {
        calculatedMode = LazyMode.TWO;
      }
    } else {
      ContactModeRuleSet ruleSet = (ContactModeRuleSet)
          ServiceLocator7.resolve(self.ruleResolver);
      ThreadSummary summaryForMode = self.threadSummary;
      // The first matching condition picks the reason, checked in order: service flag, special
      // thread, managed non-dema user, page, messenger-only user, blocked request, missing flag 5,
      // gate 48 off, then dema-only.
      Integer reason = MessagingUtils2.getBooleanFromService(116230) ? LazyMode.TWO
          : summaryForMode != null && summaryForMode.isSpecial ? LazyMode.THREE
          : user.isManaged && !user.isDemaOnly ? LazyMode.FOUR
          : user.isPage ? LazyMode.FIVE
          : user.isMessengerOnly() ? LazyMode.SIX
          : ((MessageRequestChecks) ServiceLocator7.resolve(ruleSet.messageRequestChecks))
              .isRequestBlocked(summaryForMode, user) ? LazyMode.SEVEN
          : !user.userFlags.hasFlag(5) ? LazyMode.EIGHT
          : !((FeatureGate13) ServiceLocator7.resolve(ruleSet.featureGate)).isEnabled(session, 48)
              ? LazyMode.NINE
          : user.isDemaOnly ? LazyMode.ONE : LazyMode.ZERO;
      // The switch keeps only reasons with int values 0 and 1 as distinct modes; every other
      // reason collapses to TWO.
      switch (reason.intValue()) {
        case 0:
          calculatedMode = LazyMode.ZERO;
          break;
        case 1:
          calculatedMode = LazyMode.ONE;
          break;
        default:
          calculatedMode = LazyMode.TWO;
          break;
      }
    }

    // Logs whether the profile is shown for non-self contacts. For example, menuMode 1 with
    // calculatedMode ZERO logs the visible member-list event.
    if (!isSelfUser) {
      Integer visibleMode = LazyMode.ZERO;
      boolean isProfileVisible = CollectionFactory.isSameValue(calculatedMode, visibleMode);
      int mode = menuMode.intValue();
      String event = mode != 0
          ? calculatedMode == visibleMode ? "messenger_profile_visible_thread_settings_member_list"
          : "messenger_profile_suppressed_thread_settings_member_list"
          : calculatedMode == visibleMode ? "messenger_profile_visible_thread_view_sender_tile"
          : "messenger_profile_suppressed_thread_view_sender_tile";
      Provider4 visibilityLoggerProvider = self.profileStatusLazy.provider;
      ((ProfileVisibilityLogger) visibilityLoggerProvider.get()).log(event);
      // Dema-only suppression is logged as an extra event on top of the general suppressed event.
      if (calculatedMode == LazyMode.ONE) {
        String demaEvent = mode != 0 ? "messenger_profile_dema_only_suppressed_thread_settings_member_list"
            : "messenger_profile_dema_only_suppressed_thread_view_sender_tile";
        ((ProfileVisibilityLogger) visibilityLoggerProvider.get()).log(demaEvent);
      }
      // The profile item stays only when the mode equals ZERO; for the viewer's own row it is
      // always removed.
      if (!isProfileVisible) {
        menu.removeItem(R.id.id_0x7f0b0d60);
      }
    } else {
      menu.removeItem(R.id.id_0x7f0b0d60);
    }

    if (!showFbProfile) {
      menu.removeItem(R.id.id_0x7f0b0d61);
    }

    if (menu.findItem(R.id.id_0x7f0b0d5e) != null
        && ThreadSummaryUtils.isChannel(self.threadSummary)) {
      menu.findItem(R.id.id_0x7f0b0d5e).setTitle(2132021447);
    }

    // The id_0x7f0b0d5e item needs a contactable, non-self member of a group-like thread that is
    // neither special nor community, with no party or blocked-request state.
    if (isSelfUser || !isMember || isSpecialSummary || isCommunityThread
        || isPartyUser || isBlockedRequest || !user.isContactable) {
      menu.removeItem(R.id.id_0x7f0b0d5e);
    }
    // The seller item shows only on the seller's row and the buyer item only on the buyer's row;
    // the viewer's own row never shows either.
    if (isSelfUser) {
      menu.removeItem(R.id.id_0x7f0b0ff3);
      menu.removeItem(R.id.id_0x7f0b0fef);
    } else {
      if (!isSeller) {
        menu.removeItem(R.id.id_0x7f0b0ff3);
      }
      if (!isBuyer) {
        menu.removeItem(R.id.id_0x7f0b0fef);
      }
    }

    boolean isChannelAdmin = permissions.isChannelAdmin(self.threadSummary);
    if (!canBlock) {
      menu.removeItem(R.id.id_0x7f0b024a);
    }

    // Retitled for channels before the ban removal rule, so the new title only matters when the
    // item survives.
    if (ThreadSummaryUtils.isChannel(self.threadSummary)
        && menu.findItem(R.id.id_0x7f0b01dc) != null) {
      menu.findItem(R.id.id_0x7f0b01dc).setTitle(2132028231);
    }
    // Ban survives only when the contact can be banned in this public chat and the viewer is a
    // channel admin.
    if (!canBan || !isChannelAdmin) {
      menu.removeItem(R.id.id_0x7f0b01dc);
    }

    boolean isBroadcast = permissions.isBroadcastChannel(self.threadSummary);
    // Starts as broadcast and not restricted, but is forced false further down unless the viewer
    // is on their own row in an admin-capable thread.
    boolean selfAdminItemAllowed = isBroadcast
        && !permissions.isBroadcastRestricted(self.threadSummary);

    ThreadSummary participantSummary = self.threadSummary;
    // Participant membership is checked by the contact's key id, so a contact who has left the
    // thread fails this check.
    boolean userInThread = participantSummary != null &&
        ThreadSummaryUtils.participantIds(participantSummary.threadKey, participantSummary)
            .contains(userKey.id);

    boolean enabledParticipants;
    // In broadcast threads the manage item also needs the viewer to be a channel admin and the
    // contact not to be a super admin. Example: a regular admin viewing another regular admin
    // qualifies.
    if (isMember
        && !isSelfUser
        && userInThread
        && (!isBroadcast || isChannelAdmin && participantAdminRole != AdminRole.CHAT_SUPER_ADMIN)
        && !isCommunityThread
        && self.threadSummary != null) {
      enabledParticipants = !isSuppressed(session, self);
    } else {
      enabledParticipants = false;
    }

    boolean isChannel = ThreadSummaryUtils.isChannel(self.threadSummary);
    boolean isChannelAdminForRemoval = permissions.isChannelAdmin(self.threadSummary);

    // Title choice: channels get one title, and groups whose type ordinal is 1 get an alternate;
    // any other group type, or missing group data, gets the default.
    if (enabledParticipants) {
      if (self.threadSummary != null) {
        MenuItem manageItem = menu.findItem(R.id.id_0x7f0b0d5d);
        int title;
        if (ThreadSummaryUtils.isChannel(self.threadSummary)) {
          title = 2132021448;
        } else {
          ThreadSummary groupSummary = self.threadSummary;
          GroupThreadData groupData;
          if (groupSummary != null && (groupData = groupSummary.getGroupThreadData()) != null) {
            title = groupData.getType().ordinal() != 1 ? 2132021450 : 2132021449;
          } else {
            title = 2132021450;
          }
        }
        manageItem.setTitle(title);
      }
      if (self.threadSummary == null || isSuppressed(session, self)) {
        menu.removeItem(R.id.id_0x7f0b0d5d);
      }
    } else {
      menu.removeItem(R.id.id_0x7f0b0d5d);
    }

    // Kept only on the viewer's own row with a non-suppressed thread. Channel admins in a channel
    // lose it unless the config is enabled, because && binds tighter than ||.
    if (!isSelfUser
        || self.threadSummary == null
        || isSuppressed(session, self)
        || isChannel && isChannelAdminForRemoval
            && !CoroutineUtils.isEnabled(MobileConfigProvider.getConfigContext(), 36315816799643518L)) {
      menu.removeItem(R.id.id_0x7f0b0a48);
    }

    boolean showPromoteItem = false;
    boolean enabledAdminActions;
    boolean selfInAdminThread = false;
    if (isMember && isBroadcast && userInThread && !isCommunityThread) {
      // On their own row, admin actions need the viewer to be a regular admin or group creator,
      // and not a participant admin of a community-restricted thread.
      if (isSelfUser) {
        enabledAdminActions = !(viewerRole != AdminRole.REGULAR_ADMIN && viewerRole != AdminRole.GROUP_CREATOR
            || permissions.isParticipantAdmin(self.threadSummary) && initialSummary != null
                && permissions.isCommunityRestricted(initialSummary));
        selfInAdminThread = true;
      } else {
        boolean isOwner = permissions.isOwnerOf(self.threadSummary, userKey);
        // Promotion is offered by a channel admin for a non-owner, non-messenger-only contact
        // whose work entity type is not LIMITED; a null work info counts as not LIMITED.
        if (isChannelAdmin && !isOwner && !user.isMessengerOnly()) {
          WorkUserForeignEntityInfo info = user.workInfo;
          ForeignEntityType level = info != null ? info.type : null;
          showPromoteItem = level != ForeignEntityType.LIMITED;
        }
        // For other contacts, admin actions need a regular or super admin viewer acting on a
        // contact who is a regular admin.
        enabledAdminActions = (viewerRole == AdminRole.REGULAR_ADMIN
            || viewerRole == AdminRole.CHAT_SUPER_ADMIN)
            && participantAdminRole == AdminRole.REGULAR_ADMIN;
      }
    } else {
      enabledAdminActions = false;
    }
    if (!selfInAdminThread) {
      selfAdminItemAllowed = false;
    }
    // Exactly one of the two promote-style items can remain. A promotable other contact keeps
    // id_0x7f0b04bc; otherwise id_0x7f0b04bd stays only for an allowed, non-suppressed self row.
    if (!selfInAdminThread && showPromoteItem && !isSuppressed(session, self)) {
      menu.removeItem(R.id.id_0x7f0b04bd);
    } else {
      menu.removeItem(R.id.id_0x7f0b04bc);
      if (!selfAdminItemAllowed || isSuppressed(session, self)) {
        menu.removeItem(R.id.id_0x7f0b04bd);
      }
    }

    if (!enabledAdminActions || isSuppressed(session, self)) {
      menu.removeItem(R.id.id_0x7f0b04c2);
    }

    // The report item is removed unconditionally here, although onMenuItemClicked still has a
    // branch for it.
    menu.removeItem(R.id.id_0x7f0b0ff4);

    // Hidden contacts lose every listed action, which leaves id_0x7f0b0d5e, id_0x7f0b0a48 and the
    // marketplace items to the earlier rules.
    if (user.isHidden) {
      menu.removeItem(R.id.id_0x7f0b0d51);
      menu.removeItem(R.id.id_0x7f0b0d5f);
      menu.removeItem(R.id.id_0x7f0b0d52);
      menu.removeItem(R.id.id_0x7f0b0d60);
      menu.removeItem(R.id.id_0x7f0b0d61);
      menu.removeItem(R.id.id_0x7f0b0d5d);
      menu.removeItem(R.id.id_0x7f0b04bc);
      menu.removeItem(R.id.id_0x7f0b04bd);
      menu.removeItem(R.id.id_0x7f0b04c2);
      menu.removeItem(R.id.id_0x7f0b024a);
      menu.removeItem(R.id.id_0x7f0b01dc);
    }
  }

  /**
   * Does nothing when the block item was pruned; otherwise the title reflects whether the contact
   * is currently not blocked.
   */
  public static final void updateBlockItemTitle(Menu menu, User user) {
    MenuItem blockItem = menu.findItem(R.id.id_0x7f0b024a);
    if (blockItem == null) {
      return;
    }
    boolean notBlocked =
        user.getBlockState() == BlockState.NOT_BLOCKED;
    blockItem.setTitle(
        notBlocked ? 2132028232 : 2132028534);
  }

  /**
   * Returns true for the resolve, manage, profile, call, avatar and promote items; every other
   * branch, including admin, block, report and ban, ends in false even after it acts.
   */
  public static final boolean onMenuItemClicked(MenuItem menuItem, FbUserSession session,
      ContactRowMenu self, User user) {
    Context context = self.context;
    ContactRowMenuItemInterface plugin = (ContactRowMenuItemInterface) GateState.createSpec("com_facebook_messaging_threadsettings_threadactionhelpers_plugins_interfaces_contactrowmenuitem_MessengerContactRowMenuItemInterfaceSpec", "All", new Object[] {session, context, self.threadSummary, user});
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    ThreadSummary summary = self.threadSummary;
    FragmentManager fragmentManager = self.fragmentManager;
    int id = menuItem.getItemId();
    // User resolution is asynchronous; ContactMenuCallback runs on the stored executor once the
    // future completes.
    if (id == R.id.id_0x7f0b0d5e) {
      MemberUserResolver resolver = (MemberUserResolver) ServiceLocator7.resolve(self.groupActionProvider);
      SettableFuture future = resolver.resolveUser(context, session, self.threadSummary, user);
      ContactMenuCallback callback = new ContactMenuCallback(0, session, user, self);
      FutureCallbacks.addCallback(self.executor, callback, future);
      return true;
    }
    if (id == R.id.id_0x7f0b0d5d) {
      if (self.contactActionListener != null) {
        UserFlowLogger logger = (UserFlowLogger) ServiceLocator6.getService(131105);
        // Each manage click starts a new user flow, and its id is passed to the listener so the
        // flow can be continued there.
        long flowId = logger.generateNewFlowId(57147394);
        logger.flowStart(flowId, new UserFlowConfig("popup_menu", false));
        CurrentUserProvider cup = (CurrentUserProvider) ServiceLocator4.getService(session, 114691);
        boolean isSpecialUser = false;
        if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72342595184635181L)) {
          String uid = user.id;
          isSpecialUser = Preconditions2.areEqual(uid, cup.getUserId(false))
              || SurveyMessageFilter.isSurveyMessage(uid);
        }
        ContactActionListener actionListener = self.contactActionListener;
        // The contact is special when the config is on and the contact is either the viewer or a
        // survey-message sender; such contacts go to onSpecialUserSelected.
        if (isSpecialUser) {
          if (actionListener != null) {
            actionListener.onSpecialUserSelected(context, session, self.threadSummary, user, flowId);
          }
        } else if (actionListener != null) {
          actionListener.onUserSelected(context, session, self.threadSummary, user, flowId);
        }
        if (ThreadSummaryUtils.isChannel(self.threadSummary)) {
          ServiceLocator6.getService(82821);
          ThreadSummary channelSummary = self.threadSummary;
          ThreadKey channelKey;
          long threadId;
          // Channel member clicks are logged with the canonical thread id, or 0 when the summary
          // or key is missing.
          if (channelSummary != null && (channelKey = channelSummary.threadKey) != null) {
            threadId = channelKey.getCanonicalId();
          } else {
            threadId = 0L;
          }
          Long boxedThreadId = threadId;
          boolean isChannelAdmin = self.threadPermissions.isChannelAdmin(channelSummary);
          ThreadSettingsLogger.logMemberClick(session, boxedThreadId, 13,
              AppointmentEventHelper.userIdOf(user), isChannelAdmin);
          return true;
        }
      }
      return true;
    }
    if (id == R.id.id_0x7f0b0d60) {
      MenuListener listener = self.listener;
      if (listener != null) {
        listener.onProfileIconTap(user);
      }
      self.profileLogger.logEvent(session, "profile_icon_tap_popup_menu");
      return true;
    }
    if (id == R.id.id_0x7f0b0d61) {
      // The session cache is opened before routing, then the profile URI is formatted with the
      // contact's id and a fixed referrer.
      ServiceLocator7.ensureOpen(self.sessionCache);
      UriRouter.route(context,
          MessagingHelpers2.parseUri(StringFormatUtil.formatStrLocaleSafe(
              "fb://neo_profile?fbid=%s&referrer=%s",
              user.id, "MESSENGER_CONTACT_ROW_MENU")), session);
      return true;
    }
    if (id == R.id.id_0x7f0b0d51) {
      long destinationUserId = AppointmentEventHelper.userIdOf(user);
      // Builds the one-to-one thread key from the contact and viewer ids, so the call targets a
      // direct thread even when the menu came from a group.
      ThreadKey tk = ThreadKey.fromOneToOneIds(destinationUserId,
          AppointmentEventHelper.userIdOfKey((UserKey) ServiceLocator8.getOptional(16710).get()));
      String currentUserId = ProviderFactory.getCurrentUserId();
      String entryPoint = StringTable4.getString(192);
      // This audio request differs from the video one below only in its source label and in the
      // tenth argument, false here and true there.
      CallRequest request = new CallRequest(tk, null, currentUserId,
          "thread_group_settings", null, entryPoint,
          null, null, destinationUserId, false, true, false, false);
      ((SessionChecker2) ServiceLocator4.getService(session, 114707)).dispatch(context, session, request);
      return true;
    }
    if (id == R.id.id_0x7f0b0d52) {
      AvatarDetailMenuEligibility eligibility = plugin.eligibility;
      AtomicInteger pluginCount = CoroutineUtils.newCounter();
      PluginCallTracer tracer = eligibility.tracer;
      tracer.beginInterface("messaging.threadsettings.threadactionhelpers.contactrowmenuitem.MessengerContactRowMenuItemInterfaceSpec",
          "onClick");
      try {
        if (AvatarDetailMenuEligibility.isAvatarDetailMenuItemEnabled(eligibility)) {
          pluginCount.getAndIncrement();
          tracer.beginPlugin("messaging.avatar.avatardetail.contextmenu.contactrowmenuitem.AvatarDetailContactRowMenuItem",
              "onClick");
          try {
            AvatarDetailContactRowMenuItem avatarItem = eligibility.menuItem;
            FbUserSession avatarSession = avatarItem.session;
            Context avatarContext = avatarItem.context;
            // The avatar detail screen opens only when the plugin's item has both a thread and a
            // user.
            if (avatarItem.thread != null && avatarItem.user != null) {
              AvatarDetailLauncher.launch(avatarSession, avatarContext);
            }
          } catch (Exception e) {
            throw e;
          } finally {
            MessagingUtils2.endTraceSection();
            TraceMarkers.markEnd(2);
          }
        }
      } finally {
        tracer.end();
      }
      return true;
    }
    // Read once and shared by the seller and buyer marketplace gates below.
    ConfigContext configContext = MobileConfigProvider.getConfigContext();
    if (id == R.id.id_0x7f0b0d5f) {
      long destinationUserId = AppointmentEventHelper.userIdOf(user);
      ThreadKey tk = ThreadKey.fromOneToOneIds(destinationUserId,
          AppointmentEventHelper.userIdOfKey((UserKey) ServiceLocator8.getOptional(16710).get()));
      String currentUserId = ProviderFactory.getCurrentUserId();
      String entryPoint = StringTable4.getString(192);
      CallRequest request = new CallRequest(tk, null, currentUserId,
          "thread_group_settings_video", null, entryPoint,
          null, null, destinationUserId, true, true, false, false);
      ((SessionChecker2) ServiceLocator4.getService(session, 114707)).dispatch(context, session, request);
      return true;
    }
    // Both promote-style items open the same primary flow, which requires a thread and a fragment
    // manager and throws otherwise.
    if (id == R.id.id_0x7f0b04bc || id == R.id.id_0x7f0b04bd) {
      ThreadActions actions = (ThreadActions) ServiceLocator7.resolve(self.threadActionsHolder);
      UserKey key = user.userKey;
      String displayName = user.name.displayName;
      ThreadSummary currentSummary = self.threadSummary;
      if (currentSummary == null) {
        throw CollectionFactory.requiredValueError("Required value was null.");
      }
      FragmentManager currentFragmentManager = self.fragmentManager;
      if (currentFragmentManager == null) {
        throw CollectionFactory.requiredValueError("Required value was null.");
      }
      actions.launchPrimary(currentFragmentManager, session, null, currentSummary, key, displayName);
      return true;
    }
    if (id == R.id.id_0x7f0b04c2) {
      ThreadActions actions = (ThreadActions) ServiceLocator7.resolve(self.threadActionsHolder);
      UserKey key = user.userKey;
      String displayName = user.name.displayName;
      ThreadSummary currentSummary = self.threadSummary;
      if (currentSummary == null) {
        throw CollectionFactory.requiredValueError("Required value was null.");
      }
      FragmentManager currentFragmentManager = self.fragmentManager;
      if (currentFragmentManager == null) {
        throw CollectionFactory.requiredValueError("Required value was null.");
      }
      // After launching, control falls through to the final return, so this click reports false.
      actions.launch(currentFragmentManager, null, currentSummary, key, displayName);
    } else if (id == R.id.id_0x7f0b0a48) {
      // Without a thread this item does nothing and the method returns false.
      if (self.threadSummary != null) {
        ThreadActions actions = (ThreadActions) ServiceLocator7.resolve(self.threadActionsHolder);
        FragmentManager currentFragmentManager = self.fragmentManager;
        if (currentFragmentManager == null) {
          throw CollectionFactory.requiredValueError("Required value was null.");
        }
        ThreadSummary currentSummary = self.threadSummary;
        if (currentSummary == null) {
          throw CollectionFactory.requiredValueError("Required value was null.");
        }
        actions.launchSecondary(currentFragmentManager, session, null, currentSummary, self.actionLauncher);
        return false;
      }
    } else if (id == R.id.id_0x7f0b0ff3) {
      ThreadSummary currentSummary = self.threadSummary;
      if (currentSummary != null) {
        MarketplaceThreadData data = currentSummary.marketplaceThreadData;
        if (data != null) {
          MarketplaceThreadUserData seller = data.sellerData;
          if (seller != null) {
            String sellerId = seller.userId;
            // The FRX deleteThread path needs a seller id, the summary and fragment manager
            // captured at entry, and the config gate; any missing piece falls back to
            // contactActions.performAction.
            if (sellerId != null && summary != null && fragmentManager != null
                && CoroutineUtils.isEnabled(configContext, 36311118104562094L)) {
              ((FrxFragmentLauncher) self.reportLauncher.getValue())
                  .deleteThread(fragmentManager, session, CoroutineUtils.getThreadKey(summary), summary, sellerId);
              return false;
            }
          }
        }
      }
      ContactActions contactActions = self.contactActions;
      String userId = user.id;
      Preconditions2.checkNotNull(userId);
      contactActions.performAction(context, session, userId);
      return false;
    } else if (id == R.id.id_0x7f0b0fef) {
      ThreadSummary currentSummary = self.threadSummary;
      if (currentSummary != null) {
        MarketplaceThreadData data = currentSummary.marketplaceThreadData;
        if (data != null) {
          MarketplaceThreadUserData buyer = data.buyerData;
          if (buyer != null) {
            String buyerId = buyer.userId;
            // Mirrors the seller branch: renameThread on the FRX launcher when every input and the
            // gate are present, otherwise performAltAction.
            if (buyerId != null && summary != null && fragmentManager != null
                && CoroutineUtils.isEnabled(configContext, 36311118104562094L)) {
              ((FrxFragmentLauncher) self.reportLauncher.getValue())
                  .renameThread(fragmentManager, session, CoroutineUtils.getThreadKey(summary), summary, buyerId);
              return false;
            }
          }
        }
      }
      ContactActions contactActions = self.contactActions;
      String userId = user.id;
      Preconditions2.checkNotNull(userId);
      contactActions.performAltAction(context, session, userId);
      return false;
    } else if (id == R.id.id_0x7f0b024a) {
      MenuListener listener = self.listener;
      // With no listener the block click does nothing and still returns false.
      if (listener != null) {
        listener.onBlockToggle(user);
        return false;
      }
    } else if (id == R.id.id_0x7f0b0ff4) {
      // The report flow needs both the thread and a fragment manager; otherwise the click is
      // silently ignored.
      if (summary != null && fragmentManager != null) {
        FrxFragmentLauncher launcherValue = (FrxFragmentLauncher) self.reportLauncher.getValue();
        String userId = user.id;
        Preconditions2.checkNotNull(userId);
        FrxFragmentLauncherImpl launcher = (FrxFragmentLauncherImpl) launcherValue;
        UserKey reportedKey = ProviderFactory.userKeyFromId(userId);
        ThreadKey reportedThreadKey = CoroutineUtils.getThreadKey(summary);
        String nodeId = ThreadKey.toGraphqlNodeId(reportedThreadKey);
        FrxParamsBuilder frxParams = FeatureFlags10.paramsFor(launcher);
        // Parameters mark a user report from the contact row menu, tied to the thread's GraphQL
        // node id and the reported user key.
        ActionTarget target = frxParams.target = ActionTarget.REPORT_USER;
        ActionSource source = ActionSource.CONTACT_ROW_MENU;
        ContinuationHelper.attachSource(source, frxParams, nodeId);
        frxParams.userKey = reportedKey;
        frxParams.thread = summary;
        frxParams.threadKey = reportedThreadKey;
        FrxFragmentLauncherImpl.launchWithParams(fragmentManager, session, source,
            new FRXParams(frxParams), launcher, reportedThreadKey, target, userId);
        return false;
      }
    } else if (id == R.id.id_0x7f0b01dc) {
      ThreadSummary banSummary = self.threadSummary;
      FragmentManager banFragmentManager = self.fragmentManager;
      if (banSummary != null) {
        ThreadKey banKey = banSummary.threadKey;
        // The confirmation dialog is keyed by the thread's primary id and is skipped when there is
        // no key or fragment manager.
        if (banKey != null && banFragmentManager != null) {
          BanUserConfirmationFragment.newInstance(user, banKey.primaryId)
              .show(banFragmentManager, StringTable4.getString(225));
        }
      }
      if (ThreadSummaryUtils.isChannel(self.threadSummary)) {
        ServiceLocator6.getService(82821);
        ThreadSummary channelSummary = self.threadSummary;
        ThreadKey channelKey;
        long threadId;
        if (channelSummary != null && (channelKey = channelSummary.threadKey) != null) {
          threadId = channelKey.getCanonicalId();
        } else {
          threadId = 0L;
        }
        // Channel ban clicks are logged against the canonical thread id, or 0 without a key, with
        // the banned user's id as the single target.
        ThreadSettingsLogger.logAction(session, threadId, null,
            Collections.singletonList(AppointmentEventHelper.userIdOf(user)), null, 71,
            2, 35, 13, 1);
        return false;
      }
    } else if (id == R.id.id_0x7f0b0a44) {
      MenuListener listener = self.listener;
      if (listener != null) {
        listener.onAdminAction();
        return false;
      }
    }
    return false;
  }

  /**
   * Resolves the banner-state provider on every call, and populateMenu calls it several times, so
   * each check reads the current thread status.
   */
  public static boolean isSuppressed(FbUserSession session, ContactRowMenu self) {
    return ((ComposerBannerState) self.blockChecker.provider.get())
        .isMessengerOnly(session, ThreadStatusUtils.getStatus(self.threadSummary));
  }

  public final void setThreadSummary(ThreadSummary summary) {
    // The summary is stored before validation, so a MONTAGE-folder summary throws while already
    // held in the field.
    this.threadSummary = summary;
    // A null summary or one without a thread key skips the folder check.
    if (summary == null || summary.threadKey == null) {
      return;
    }
    if (summary.folder == ThreadFolder.MONTAGE) {
      throw CoroutineUtils.newIllegalStateException();
    }
  }
}
