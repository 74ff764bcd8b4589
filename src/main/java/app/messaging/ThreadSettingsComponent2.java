/*
 * Builds a row of thread action items shown beside a visible pill. render walks the host's
 * capabilities and returns null when any of these holds: the pill is absent or hidden, a group
 * state has a background color, a composer session is active, or thread state is missing.
 * Otherwise it resolves colors from the thread's resolver. It then builds a top list (homebase,
 * AI, admins) and a bottom list (thread, silent, AI_IMAGE, AI_IMAGE_ME), mostly through
 * createActionItem, which yields null for items that should not show. Both lists go into a button
 * row with a click action and a toggle callback.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadSettingsComponent2 extends BaseComponent {
   public BottomSheetHost props;

   /**
    * Returns null when visible is false, so callers can build every item unconditionally and let
    * the flag drop it. highlighted swaps the icon tint to the AI icon color, both for the stored
    * icon color and for the drawable. The trailing true is fixed for every item made here.
    */
   public static final ActionItemData createActionItem(
      FbUserSession session, IconType icon, IconProvider2 iconProvider, ColorResolver colors, EventBus3 loggingContext, ActionKind kind, CharSequence subtitle, Integer titleRes, Integer badge, int descriptionRes, boolean visible, boolean enabled, boolean highlighted
   ) {
      if (visible) {
         int titleColor = colors.resolveColor(LazyMode.TITLE_COLOR);
         int subtitleColor = colors.resolveColor(LazyMode.SUBTITLE_COLOR);
         int iconColor = colors.resolveColor(highlighted ? LazyMode.AI_ICON_COLOR : LazyMode.ICON_COLOR);
         int backgroundColor = colors.resolveColor(LazyMode.BACKGROUND_COLOR);
         Drawable drawable = iconProvider.getIconDrawable(icon, colors.resolveColor(highlighted ? LazyMode.AI_ICON_COLOR : LazyMode.ICON_COLOR));
         return new ActionItemData(drawable, session, null, loggingContext, kind, subtitle, titleRes, badge, descriptionRes, titleColor, subtitleColor, iconColor, backgroundColor, enabled, highlighted, true);
      }
      return null;
   }

   @Override
   public Component2 render(ComponentContext3 c) {
      Checks.checkParameter(c, 0);
      BottomSheetHost host = this.props;
      CapabilityMap capabilities = host.capabilities;
      PillState pillState = (PillState)capabilities.find(PillState.class);
      // The pill state must exist and be visible; otherwise render falls through to the final
      // null.
      if (pillState != null && pillState.visible) {
         GroupState groupState = (GroupState)capabilities.find(GroupState.class);
         // render proceeds only when there is no group state, or the group state has no background
         // color.
         if (groupState == null || groupState.backgroundColor == null) {
            ComposerSessionInfo sessionInfo = (ComposerSessionInfo)capabilities.find(ComposerSessionInfo.class);
            ServiceLocator7 pillService = ServiceLocator8.get(83069);
            // An active composer session resolves the pill service and returns null without
            // building a row.
            if (sessionInfo != null && sessionInfo.active) {
               ServiceLocator7.resolve(pillService);
               return null;
            }

            ThreadStateData threadState = (ThreadStateData)capabilities.find(ThreadStateData.class);
            if (threadState != null) {
               ColorResolver colors = threadState.colorResolver;
               IconProvider2 iconProvider = (IconProvider2)ServiceLocator6.get(82375);
               AiBotChecker aiBotChecker = StateUtils.getAiBotChecker();
               UnreadState unreadState = (UnreadState)capabilities.find(UnreadState.class);
               boolean hasUnread;
               // hasUnread is true only for a positive count. A missing unread state counts as
               // none.
               if (unreadState != null) {
                  hasUnread = unreadState.hasUnread > 0;
               } else {
                  hasUnread = false;
               }

               // The click action and both text colors are computed once here and shared by the
               // row.
               ClickHandlerFactory onClick = new ClickHandlerFactory(this, 76);
               ButtonActionSpec clickAction = new ButtonActionSpec(null, null, onClick);
               Integer titleColorKey = LazyMode.TITLE_COLOR;
               int titleColor = colors.resolveColor(titleColorKey);
               Integer subtitleColorKey = LazyMode.SUBTITLE_COLOR;
               int subtitleColor = colors.resolveColor(subtitleColorKey);
               FbUserSession session = host.sessionToken;
               ThreadKey threadKey = host.threadKey;
               EventBus3 loggingContext = host.loggingContext;
               Capabilities threadCapabilities = host.threadState;
               ComponentContext componentContext = c.componentContext;
               boolean isMuted = pillState.isMuted;
               boolean isAi = pillState.isAi;
               String subtitle = pillState.subtitle;
               AiGate aiGate = AiGateRegistry.getInstance().get();
               ServiceLocator7 gateService = ScopedServiceLocator.get(82362);
               ActionItemData[] topItems = new ActionItemData[3];
               // The homebase title depends on whether the pill is for AI. Its visibility comes
               // from isMuted; it is enabled only when not AI and highlighted only when AI.
               Integer homebaseTitle = isAi ? 2132025880 : 2132028583;
               // Zero is the badge for every item except admins and thread, which pass null.
               Integer badge = 0;
               topItems[0] = createActionItem(
                  session, IconType.GEN_AI_HOUSE, iconProvider, colors, loggingContext, ActionKind.HOMEBASE, subtitle, homebaseTitle, badge, 2132028584, isMuted, !isAi, isAi
               );
               ActionItemData aiImageMeItem = null;
               ActionItemData aiItem;
               // Without an AI gate, the AI top item, the AI_IMAGE item and the AI_IMAGE_ME item
               // all stay null.
               if (aiGate != null) {
                  // AI shows only when the gate service is not disabled, the thread lacks
                  // capability 328, and one branch holds. The branches are: a regular thread that
                  // is AI-eligible, advanced crypto with the capability enabled and no unread, or
                  // community or announcement with capability 183 and the feature visible.
                  boolean showAi = !StateUtils.isDisabled(session, gateService)
                     && !threadCapabilities.has(328)
                     && (threadKey.isRegularThread() && aiBotChecker.isAiEligibleForCapabilities(session, threadCapabilities)
                        || threadKey.isAdvancedCrypto() && aiBotChecker.isAiCapabilityEnabled(session, threadCapabilities) && !hasUnread
                        || threadKey.isCommunityOrAnnouncement() && threadCapabilities.has(183) && aiBotChecker.isAiFeatureVisible());
                  Drawable ringIcon = ThemeResolver3.DEFAULT.resolveDrawable(componentContext.themeWrapper, session, ThemeAttr.RingBold, null);
                  AnimatedRing ring;
                  // The animated ring is built only when the mobile config gate is on. Otherwise
                  // the AI item gets a null ring.
                  if (!ExecutorQueues.isGateOn(MobileConfigProvider.get(), 36316929215704460L)) {
                     ring = null;
                  } else {
                     AnimatedRingBuilder ringBuilder = AnimatedRing.builder(componentContext);
                     ringBuilder.size(DimensionResolver.resolve(LazyMode.ACCENT_COLOR));
                     StateUtils.applyStyle(ringBuilder, componentContext, ComponentBox.EMPTY);
                     ringBuilder.animation(new AnimationSpec(1));
                     ringBuilder.testKey("META_AI_RING_ANIMATION_AboveComposerComponent");
                     ringBuilder.release();
                     ring = ringBuilder.node;
                  }

                  if (showAi) {
                     int aiTitleColor = colors.resolveColor(titleColorKey);
                     int aiSubtitleColor = colors.resolveColor(subtitleColorKey);
                     int aiIconColor = colors.resolveColor(LazyMode.ICON_COLOR);
                     int aiBackgroundColor = colors.resolveColor(LazyMode.BACKGROUND_COLOR);
                     // This item is built directly so that it can carry the theme ring drawable
                     // and the animated ring. Its enabled, highlighted and final flags are all
                     // false.
                     aiItem = new ActionItemData(
                        ringIcon,
                        session,
                        ring,
                        loggingContext,
                        ActionKind.AI,
                        null,
                        2132028197,
                        badge,
                        2132028199,
                        aiTitleColor,
                        aiSubtitleColor,
                        aiIconColor,
                        aiBackgroundColor,
                        false,
                        false,
                        false
                     );
                  } else {
                     aiItem = null;
                  }
               } else {
                  aiItem = null;
               }

               topItems[1] = aiItem;
               topItems[2] = createActionItem(
                  session, IconType.SHIELD_STAR, iconProvider, colors, loggingContext, ActionKind.ADMINS, null, 2132028575, null, 2132028576, true, true, false
               );
               List topList = SetFactory2.of(topItems);
               // The thread item shows for group-like keys that are not one-to-one-like. For all
               // other keys it shows only for advanced crypto group types.
               boolean isGroupLike = threadKey.isDirectOrGroupOrChannel();
               boolean showThread;
               if (!isGroupLike || threadKey.isOneToOneLike()) {
                  showThread = threadKey.isAdvancedCryptoGroupType();
               } else {
                  showThread = true;
               }

               ActionItemData threadItem = createActionItem(
                  session, IconType.GROUP, iconProvider, colors, loggingContext, ActionKind.THREAD, null, 2132028581, null, 2132028582, showThread, true, false
               );
               boolean showSilent;
               // The silent item shows for every group-like key, and for other keys only when the
               // key is advanced crypto.
               if (!isGroupLike) {
                  showSilent = threadKey.isAdvancedCrypto();
               } else {
                  showSilent = true;
               }

               ActionItemData silentItem = createActionItem(
                  session, IconType.BELL_CROSS, iconProvider, colors, loggingContext, ActionKind.SILENT, null, 2132028595, badge, 2132028596, showSilent, true, false
               );
               ActionItemData aiImageItem;
               if (aiGate != null) {
                  // The bot checker decides AI_IMAGE visibility from the session, thread key,
                  // capabilities, gate-disabled state and unread flag.
                  boolean showAiImage = aiBotChecker.isAiMessageAllowed(session, threadKey, threadCapabilities, StateUtils.isDisabled(session, gateService), hasUnread);
                  aiImageItem = createActionItem(
                     session, IconType.PHOTO_SPARKLES, iconProvider, colors, loggingContext, ActionKind.AI_IMAGE, null, 2132026160, badge, 2132026161, showAiImage, true, false
                  );
                  boolean showAiImageMe = aiBotChecker.isAiCapabilityAllowed(session, threadKey, threadCapabilities);
                  aiImageMeItem = createActionItem(
                     session, IconType.IN_CALL_REACTION, iconProvider, colors, loggingContext, ActionKind.AI_IMAGE_ME, null, 2132026166, badge, 2132026167, showAiImageMe, true, false
                  );
               } else {
                  aiImageItem = null;
               }

               // The bottom list order is thread, silent, AI_IMAGE, AI_IMAGE_ME. Hidden or ungated
               // items appear as null entries.
               List bottomList = SetFactory2.of(new ActionItemData[]{threadItem, silentItem, aiImageItem, aiImageMeItem});
               ButtonRowData rowData = new ButtonRowData(topList, bottomList);
               ToggleCallback onToggle = new ToggleCallback(this, 43);
               // The row receives the pill state, both lists, a fixed default color, the shared
               // text colors, the click action and the toggle callback.
               ButtonRowComponent2 row = new ButtonRowComponent2();
               row.pillState = pillState;
               row.rowData = rowData;
               row.defaultColor = -7829368;
               row.titleColor = titleColor;
               row.subtitleColor = subtitleColor;
               row.clickAction = clickAction;
               row.toggleCallback = onToggle;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return row;
            }
         }
      }
      return null;
   }

   public ThreadSettingsComponent2() {
      super(0);
   }
}
