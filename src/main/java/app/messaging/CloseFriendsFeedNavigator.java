/*
 * Routes taps and actions on close-friends feed cards to the matching UI: an immersive media
 * viewer or a browser permalink, a reply message sheet, a reactions/comments sheet, an overflow
 * menu with reporting, an audience explainer and a generic bottom sheet. Fragment surfaces go onto
 * the FragmentManager returned by hostFragmentManagerSupplier, which is invoked afresh on each
 * call; when it returns null, most methods show nothing or run a fallback. Media opens branch on
 * immersiveEnabled: when true, ImmersiveViewerHelper builds an ItemCache that the viewer fragment
 * shows; when false, the card's permalink is launched as a view intent. URLs are parsed with
 * UriParser, and parse failures are logged and skipped rather than thrown. The public fields are
 * read without null checks, so they must be assigned before any method runs.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedMessageSheetFragment;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedReactionsCommentsSheetFragment;
import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;
import com.facebook.messaging.closefriendsfeed.ui.CloseFriendsAudienceExplainerBottomSheetFragment;
import com.facebook.messaging.closefriendsfeed.ui.CloseFriendsFeedCardOverflowMenuFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;
import java.util.Map;

import X.FBM;
import X.SJS;
import X._001;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Navigation methods report a NavigationResult: CONSUMED or OPENED_IMMERSIVE when a surface
 * handled the tap, and NOT_CONSUMED when nothing was opened.
 */
public final class CloseFriendsFeedNavigator implements ThreadRepository2 {
   public Context context;
   public ServiceLocator7 threadsProvider;
   /**
    * Invoked only by showMessageSheet; a null result aborts the sheet, and the fragment's view
    * lifecycle owner scopes the reply result callback.
    */
   public Function0 fragmentSupplier;
   /**
    * Invoked on every call rather than cached, so each surface goes onto the manager current at
    * that moment.
    */
   public Function0 hostFragmentManagerSupplier;
   public Function0 unusedSupplier;
   public MigColorScheme colorScheme;
   /**
    * Chooses between the immersive viewer and the permalink browser in openMediaViewer and
    * openFromPost.
    */
   public boolean immersiveEnabled;
   public Function0 unusedSupplierB;
   public FbUserSession userSession;
   /**
    * Resolved by openExternalLink to obtain the DialogLauncher3 that opens a parsed link.
    */
   public ServiceLocator7 linkHandlerProvider;
   /**
    * Resolved by reportItem to obtain the FrxLauncherFactory.
    */
   public ServiceLocator7 reportProvider;
   public ServiceLocator7 unusedProvider;
   /**
    * Resolved by openPermalink to obtain the BrowserLauncher.
    */
   public ServiceLocator7 intentLauncherProvider;

   @Override
   public boolean canHandle(CardEvent card) {
      // Returns false for every card.
      return false;
   }

   private final NavigationResult openImmersiveViewer(ItemCache media) {
      FragmentManager fm = (FragmentManager) hostFragmentManagerSupplier.invoke();
      // Committing a fragment after the host's state is saved throws IllegalStateException, so a
      // missing or saved manager returns NOT_CONSUMED up front.
      if (fm != null && !fm.isStateSaved()) {
         // A viewer already showing under this tag counts as handled, so repeated taps do not
         // stack a second viewer.
         if (fm.findFragmentByTag("CloseFriendsFeedImmersiveViewerFragment") != null) {
            return NavigationResult.CONSUMED;
         }
         try {
            CloseFriendsFeedImmersiveViewerFragment f = new CloseFriendsFeedImmersiveViewerFragment();
            f.item = media;
            f.A1J(fm, "CloseFriendsFeedImmersiveViewerFragment");
            return NavigationResult.OPENED_IMMERSIVE;
         } catch (IllegalStateException e) {
            Logger4.logError("ImmersiveProfileV2FeedNavigation", e, "Failed to open immersive media viewer");
            return NavigationResult.NOT_CONSUMED;
         }
      }
      return NavigationResult.NOT_CONSUMED;
   }

   @Override
   public NavigationResult openMediaViewer(CardEvent card, NavigationExtras extras, PlayerOriginHolder2 playerOriginHolder, Long l, String string, int i, int i2) {
      // Immersive path uses card.marker and LazyMode.SECONDARY; openFromPost instead uses
      // card.media.feedMedia with PRIMARY. A null item from createViewerItem falls through to
      // NOT_CONSUMED.
      if (immersiveEnabled) {
         ViewerSessionInfo sessionInfo = ImmersiveViewerHelper.buildSessionInfo(card);
         ItemCache media = ImmersiveViewerHelper.createViewerItem(null,
               card,
               card.marker,
               ImmersiveViewerHelper.resolveViewerMedia(card, LazyMode.SECONDARY),
               sessionInfo,
               null,
               extras,
               null,
               LazyMode.SECONDARY,
               l,
               string,
               "msgr_social_profile",
               i,
               i2);
         if (media != null) {
            return openImmersiveViewer(media);
         }
      } else {
         // In the non-immersive branch, the result depends only on whether the permalink launch
         // succeeded.
         if (openPermalink(card, this)) {
            return NavigationResult.CONSUMED;
         }
      }
      return NavigationResult.NOT_CONSUMED;
   }

   @Override
   public NavigationResult openFromPost(CardEvent card, NavigationExtras extras, PlayerOriginHolder2 playerOriginHolder, Long l, String string, int i, int i2) {
      if (immersiveEnabled) {
         MediaHolder mediaHolder = card.media;
         // Hidden cards and cards without media are refused before any viewer item is built.
         if (card.isHidden || mediaHolder == null) {
            return NavigationResult.NOT_CONSUMED;
         }
         ViewerSessionInfo sessionInfo = ImmersiveViewerHelper.buildSessionInfo(card);
         ItemCache media = ImmersiveViewerHelper.createViewerItem(null,
               card,
               mediaHolder.feedMedia,
               ImmersiveViewerHelper.resolveViewerMedia(card, LazyMode.PRIMARY),
               sessionInfo,
               null,
               extras,
               null,
               LazyMode.PRIMARY,
               l,
               string,
               "msgr_social_profile",
               i,
               i2);
         if (media != null) {
            return openImmersiveViewer(media);
         }
      } else {
         if (openPermalink(card, this)) {
            return NavigationResult.CONSUMED;
         }
      }
      return NavigationResult.NOT_CONSUMED;
   }

   @Override
   public NavigationResult skipNavigation(CardEvent card, NavigationExtras extras, PlayerOriginHolder2 playerOriginHolder, Long l, String string, int i, int i2) {
      // Returns NOT_CONSUMED for every input.
      return NavigationResult.NOT_CONSUMED;
   }

   public static final boolean openPermalink(CardEvent card, CloseFriendsFeedNavigator navigator) {
      String permalink = card.permalinkUrl;
      // A null permalink, or one for which FBM.A17 returns true, yields false without parsing.
      if (permalink == null || FBM.A17(permalink)) {
         return false;
      }
      Uri parsed = null;
      try {
         // SecurityException and UnsupportedOperationException from parsing are swallowed, leaving
         // parsed null, which the branch below logs as malformed.
         parsed = UriParser.parse(permalink);
      } catch (SecurityException ignored) {
      } catch (UnsupportedOperationException ignored2) {
      }
      if (parsed != null) {
         BrowserLauncher browserLauncher = AppUtils.getHolderTarget(navigator.intentLauncherProvider).get();
         Intent viewIntent = ThreadViewHelper.newViewIntentForUri(parsed);
         // The returned boolean is the launcher's own result, which openMediaViewer and
         // openFromPost turn into CONSUMED or NOT_CONSUMED.
         return browserLauncher.launch(navigator.context, viewIntent);
      } else {
         Logger4.logWarning("ImmersiveProfileV2FeedNavigation", "Skipping malformed post permalink");
         return false;
      }
   }

   @Override
   public void openThread(ThreadKey threadKey) {
      // Wraps this navigator and the key in an ImmersiveProfileReplySentTask and passes it to
      // execute on the object resolved from threadsProvider.
      ServiceLocator7.resolve(threadsProvider).execute(new ImmersiveProfileReplySentTask(this, threadKey));
   }

   @Override
   public void openMessageSheet(CardEvent card) {
      Preconditions2.checkNotNullArgument(card);
      String string = card.threadId;
      // Cards without a threadId are ignored without logging; the threadId becomes
      // showMessageSheet's messageText, which must parse as a Long there. For example, "12345"
      // proceeds and "abc" shows nothing.
      if (string != null) {
         String authorName = card.threadName;
         // A null threadName becomes "" so the null check in showMessageSheet passes.
         if (authorName == null)
            authorName = "";
         showMessageSheet(card, string, authorName);
      }
   }

   @Override
   public void openLink(String string) {
      openExternalLink(string);
   }

   @Override
   public void openExternalLink(String string) {
      // A null URL fails the argument check; an unparseable one is logged and dropped; otherwise
      // the link handler gets context, the Uri, userSession and EntryPoint7.UNKNOWN.
      Preconditions2.checkNotNullArgument(string);
      Uri parsed = null;
      try {
         parsed = UriParser.parse(string);
      } catch (SecurityException ignored) {
      } catch (UnsupportedOperationException ignored2) {
      }
      if (parsed == null) {
         Logger4.logWarning("ImmersiveProfileV2FeedNavigation", "Skipping malformed external-link URL");
         return;
      }
      ((DialogLauncher3) ServiceLocator7.get(linkHandlerProvider)).launch(context, parsed, userSession, EntryPoint7.UNKNOWN);
   }

   @Override
   public void showMessageSheet(CardEvent card, String messageText, String source) {
      // Each early return below (no fragment, no manager, non-numeric messageText, no ReplyConfig)
      // ends the call without a sheet and without logging.
      RuntimeHelpers.checkNotNull3(messageText, source, card);
      Fragment fragment = (Fragment) fragmentSupplier.invoke();
      if (fragment == null) {
         return;
      }
      FragmentManager fm = (FragmentManager) hostFragmentManagerSupplier.invoke();
      if (fm == null) {
         return;
      }
      // Only whether parsing succeeds matters here; the bundle later receives messageText as
      // given.
      Long id = LongParser.parseLongOrNull(messageText);
      if (id == null) {
         return;
      }
      ReplyConfig replyConfig = (ReplyConfig) ProviderFactory.get(547);
      if (replyConfig == null) {
         return;
      }
      String title = card.authorName;
      // The sheet's body text is the card's permalink URL, and productUri stays null unless
      // SuggestionTitles finds a title for the card.
      String bodyText = card.permalinkUrl;
      String productUri = null;
      SuggestionTitle productInfo = SuggestionTitles.fromCard(card);
      if (productInfo != null) {
         productUri = productInfo.value;
      }
      String thumbnail = ThumbnailHelper.getThumbnailUri(card);
      ReferenceDispatcher s = ViewUtils2.newReferenceDispatcher(this, 27);
      DependencyProvider deps = DependencyProvider.create(164);
      // getViewLifecycleOwner throws if the fragment's view does not exist, so this method needs a
      // fragment whose view is created.
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      // SJS.A01 receives the ReplyResultCallback and the lifecycle owner before the sheet fragment
      // is created and shown.
      SJS.A01(fragment, fm, new ReplyResultCallback(fragment, s, 0), viewLifecycleOwner, deps);
      CloseFriendsFeedMessageSheetFragment f = new CloseFriendsFeedMessageSheetFragment();
      // Arguments fix the surface to "PROFILE" with dark theme off and no author picture;
      // thumbnail_uri may be null when ThumbnailHelper finds none.
      Bundle args = UiHelpers3.createPostBundle(messageText, source, title, bodyText, productUri);
      args.putString("thumbnail_uri", thumbnail);
      args.putBoolean("force_dark_theme", false);
      args.putString("reply_surface", "PROFILE");
      args.putString("author_profile_picture_uri", null);
      f.setArguments(args);
      f.A1J(fm, "CloseFriendsFeedMessageSheetFragment");
   }

   @Override
   public void showReactionsSheet(
         ReactionSurface surface,
         ReactionContext context,
         Long id,
         String reactionState,
         String sourceScreen,
         String attribution,
         String reportId,
         List actions,
         int suggestionCount,
         int unreadCount,
         boolean isLastItem,
         boolean isPublic
   ) {
      // After the argument checks, the sheet is presented only when a manager exists and
      // ConfigLookup.get(546) is non-null, always with ReactionSource.PROFILE_FEED and the
      // remaining arguments forwarded unchanged.
      Preconditions2.checkNotNullArgument(reactionState);
      Preconditions2.checkNotNullParam(context);
      Preconditions2.checkNotNullCollection(actions);
      FragmentManager fm = (FragmentManager) hostFragmentManagerSupplier.invoke();
      if (fm != null) {
         if (ConfigLookup.get(546) != null) {
            CloseFriendsFeedReactionsCommentsSheetFragment.present(
                  fm,
                  ReactionSource.PROFILE_FEED,
                  surface,
                  context,
                  id,
                  reactionState,
                  sourceScreen,
                  attribution,
                  reportId,
                  actions,
                  suggestionCount,
                  unreadCount,
                  isLastItem,
                  isPublic
            );
         }
      }
   }

   @Override
   public void showOverflowMenu(ComposerEvent2 event, FeedItemOptions options, boolean fallback) {
      FragmentManager fm = (FragmentManager) hostFragmentManagerSupplier.invoke();
      // A menu is attempted only with a manager and fallback true. Otherwise, or when present
      // returns false, control reaches the dismissCallback call at the end. For example,
      // fallback=false only invokes options.dismissCallback.
      if (fm != null && fallback) {
         String reportable = event.getReportableId();
         // A card with a null or empty reportable id gets no menu; the caller's dismiss callback,
         // if any, runs instead.
         if (reportable == null || reportable.length() == 0) {
            if (options == null) return;
            Function0 dismiss = options.dismissCallback;
            if (dismiss != null) {
               dismiss.invoke();
               return;
            }
            return;
         }
         MigColorScheme scheme = colorScheme;
         Function0 dismissCallback = null;
         if (options != null) {
            dismissCallback = options.dismissCallback;
         }
         // Report actions from the menu go through a ReportActionHandler that holds the event and
         // this navigator.
         ReportActionHandler handler = new ReportActionHandler(event, this);
         boolean shown = CloseFriendsFeedCardOverflowMenuFragment.present(
               fm,
               handler,
               scheme,
               null,
               null,
               dismissCallback,
               true,
               false,
               false,
               false,
               false,
               false,
               false,
               false
         );
         if (shown) return;
      }
      if (options == null) return;
      Function0 dismiss = options.dismissCallback;
      if (dismiss != null) {
         dismiss.invoke();
         return;
      }
   }

   @Override
   public void reportItem(ComposerEvent2 event) {
      String reportable = event.getReportableId();
      // Without a reportable id, the report is skipped and a warning naming the event via _001.A0b
      // is logged.
      if (reportable == null || reportable.length() == 0) {
         Logger4.logWarning("ImmersiveProfileV2FeedNavigation",
               StringUtils2.concatStrings("Skipping report: no reportable id for ", _001.A0b(event)));
         return;
      }
      ((FrxLauncherFactory) ServiceLocator7.get(reportProvider)).createLauncher(context).report(LazyMode.SECONDARY, reportable);
   }

   @Override
   public void showExplainerSheet(AudienceType3 audienceType, ComposerEvent2 card, Function0 fallback) {
      Preconditions2.checkNotNull(audienceType);
      FragmentManager fm = (FragmentManager) hostFragmentManagerSupplier.invoke();
      // With no manager or an UNKNOWN audience, fallback runs right away instead of a sheet, so
      // fallback must be non-null on this path.
      if (fm == null || audienceType == AudienceType3.UNKNOWN) {
         fallback.invoke();
         return;
      }
      // Null title and subtitle become "", while the footer is passed as returned; fallback is
      // also handed to the sheet.
      String title = card.getTitle();
      if (title == null)
         title = "";
      String subtitle = card.getSubtitle();
      if (subtitle == null)
         subtitle = "";
      CloseFriendsAudienceExplainerBottomSheetFragment.present(
            fm,
            audienceType,
            title,
            subtitle,
            card.getFooter(),
            fallback,
            null
      );
   }

   @Override
   public void showBottomSheet(IntLongStringHolder2 sheetContent, List permissions) {
      // permissions must be non-null; the sheet is shown through BottomSheetHost only when a
      // manager exists.
      Preconditions2.checkNotNull(permissions, 0);
      FragmentManager fm = (FragmentManager) hostFragmentManagerSupplier.invoke();
      if (fm != null) {
         MigBottomSheetCompanion sheetConfig = MigBottomSheetDialogFragment.companion;
         BottomSheetHost.present(fm, sheetContent, permissions, 0, 0);
      }
   }

   @Override
   public void resolveTarget(String targetId, String targetType, String targetSource, Map metadata, Function1 callback,
         Function2 resolver) {
      // Performs no lookup: the callback is invoked at once with a ResolvedTarget built from
      // targetId and targetType, a null first field and false.
      Preconditions2.checkNotNull(targetId, 0);
      ResolvedTarget target = new ResolvedTarget(null, targetId, targetType, false);
      callback.invoke(target);
   }

   /**
    * This and the following event, result and text callbacks have empty bodies, so these
    * notifications cause no navigation.
    */
   @Override
   public void onEventD() {
   }

   @Override
   public void onEventE() {
   }

   @Override
   public void onEventL() {
   }

   @Override
   public void onEventM() {
   }

   @Override
   public void onEventG() {
   }

   @Override
   public void onResultS(PlaceholderRowItem scriptRow) {
   }

   @Override
   public void onResultR(PlaceholderRowItem scriptRow, Function1 callback) {
   }

   @Override
   public void onTextP(String text) {
   }

   @Override
   public void onTextQ(String text) {
   }

   @Override
   public void onStringEventIgnored(String text) {
   }

   @Override
   public void onTextT(String text) {
   }

   @Override
   public void onDismissed(PlaceholderRowItem scriptRow) {
   }

   @Override
   public void onEventIgnored() {
   }

   @Override
   public void onTextIgnored(String text) {
   }

   @Override
   public void showOverflowMenuWithCallback(ComposerEvent2 event, FeedItemOptions options, Function0 dialogDismiss,
         Function1 behavior, boolean fallback) {
      // Only event, options and fallback are forwarded, so dismissal still goes through
      // options.dismissCallback, and dialogDismiss and behavior play no part.
      Preconditions2.checkNotNull(event);
      showOverflowMenu(event, options, fallback);
   }

   @Override
   public void showExplainerSheetWithCallback(AudienceType3 audienceType, ComposerEvent2 event, Function0 dismissCallback,
         Function0 launchCallback) {
      // Forwards dismissCallback as showExplainerSheet's fallback, so it runs when no sheet can be
      // shown; launchCallback is not passed on.
      Preconditions2.checkNotNull(event);
      showExplainerSheet(audienceType, event, dismissCallback);
   }
}
