/*
 * Decides whether a Messenger-to-Facebook launch can be served by the in-app browser and, if it
 * can, opens it there. loadWithContext runs a chain of checks inside a run block. Each failed
 * check yields a reason string that ends up in a DeclinedState, while browser outcomes return
 * LaunchUnsupported, LaunchFallback or LaunchDone directly. Before launching, it derives one
 * BrowserEntryPoint from the thread key, the launcher source and any attached message, and passes
 * that same value to both the eligibility check and the launch.
 */
package com.facebook.messaging.appswitch.msgrtofb.platform.strategy.iab

import android.content.Context
import app.messaging.BrowserEntryPoint
import app.messaging.BrowserLaunchResult
import app.messaging.DeclinedState
import app.messaging.InvocationContext
import app.messaging.IntentHolder
import app.messaging.LaunchArgsFactory
import app.messaging.LaunchConfig
import app.messaging.LaunchDone
import app.messaging.LaunchFallback
import app.messaging.LaunchInput
import app.messaging.LaunchStatus
import app.messaging.LaunchUnsupported
import app.messaging.MsgrToFbLaunchStrategy
import app.messaging.StrategyRegistry
import app.messaging.ThreadEntryResolver
import app.messaging.UrlUtils
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.browser.util.MessengerBrowserLauncher
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource

/**
 * Opens eligible web targets in Messenger's in-app browser.
 */
class IabStrategy : MsgrToFbLaunchStrategy {
  /**
   * The three lateinit fields must be assigned before loadWithContext runs; reading any of them
   * unset throws UninitializedPropertyAccessException.
   */
  lateinit var userSession: FbUserSession
  lateinit var browserLauncher: MessengerBrowserLauncher
  lateinit var launchParams: LaunchConfig

  /**
   * The companion's init block runs once, when the class is first initialized, so the "iab" key is
   * registered no earlier than that.
   */
  companion object {
    init {
      StrategyRegistry.register("iab")
    }
  }

  /**
   * Returns the same "iab" key that the companion registers.
   */
  override val source: String
    get() = "iab"

  /**
   * Every check that can reject is inside the run block. A rejection yields a reason string as the
   * block's value, while launch outcomes leave the whole function through return@loadWithContext.
   */
  override suspend fun loadWithContext(context: Context, input: LaunchInput, target: IntentHolder): LaunchStatus {
    // This is an unchecked cast: any LaunchInput that is not an InvocationContext throws
    // ClassCastException instead of being declined.
    val invocation = input as InvocationContext
    val declineReason = run {
      if (invocation.holder.activityResult != null) {
        return@run "activity result is not supported"
      }

      if (invocation.source !is DeepLinkLauncherSource) {
        return@run "link source is not from Messenger"
      }
      val targetUri = target.intent.data ?: return@run "target has no URI"

      if (!UrlUtils.isWebUrl(targetUri)) {
        return@run "target is not a web URL"
      }

      // The holder's own thread key wins; the thread key of the attached message is used only when
      // the holder has none.
      val threadKey = invocation.holder.threadKey ?: invocation.holder.message?.threadKey
      val threadEntryPoint = threadKey?.let { ThreadEntryResolver.resolve(it) }
      // An E2EE thread overrides the launcher source, so the source's ordinal is not consulted at
      // all in that case.
      val entryPoint = if (threadEntryPoint == BrowserEntryPoint.MESSENGER_E2EE_THREAD) {
        BrowserEntryPoint.MESSENGER_E2EE_THREAD
      } else {
        // the launcher source is mapped to an entry point by its position in DeepLinkLauncherSource
        when ((invocation.source as DeepLinkLauncherSource).ordinal) {
          0 -> BrowserEntryPoint.ACCOUNT_SETTINGS
          1 -> BrowserEntryPoint.AI_STUDIO_REVIEW_BANNER_POLICY
          2 -> BrowserEntryPoint.BIZAPP_IG_TO_PAGE_CREATION
          // These ordinals give no specific entry point and are resolved again in the let block
          // below.
          3, 4, 5, 8, in 11..15, 17, 18, 19, 24, 29, 34, in 42..52, 54, 55, in 60..65, in 67..75, in 77..84, 86, 87,
          in 89..94 -> BrowserEntryPoint.UNKNOWN
          6 -> BrowserEntryPoint.CSAM
          7 -> BrowserEntryPoint.DECRYPTION_FAILURE_LEARN_MORE
          9 -> BrowserEntryPoint.FB_BUTTON_IN_CHATS_NAV_BAR
          10 -> BrowserEntryPoint.FB_BUTTON_IN_CHATS_NAV_BAR_FROM_CHAT_HEADS
          16 -> BrowserEntryPoint.HIGHLIGHTS_TAB
          20 -> BrowserEntryPoint.MALWARE_INTERVENTION_LEARN_MORE
          21, 22, 23 -> BrowserEntryPoint.MARKETPLACE_BANNER
          25 -> BrowserEntryPoint.MARKETPLACE_MEETING_LOCATION
          26 -> BrowserEntryPoint.MARKETPLACE_RATINGS
          27 -> BrowserEntryPoint.MARKETPLACE_REPORT
          28 -> BrowserEntryPoint.MARKETPLACE_RESERVE_CHECKOUT
          30 -> BrowserEntryPoint.MEMU_ONBOARDING
          31 -> BrowserEntryPoint.MEMORY_LEARN_MORE
          32 -> BrowserEntryPoint.MESSENGER_BUSINESS_CONTEXT_PROFILE
          33 -> BrowserEntryPoint.MESSENGER_IAB_TRANSPARENCY_SCREEN
          35 -> BrowserEntryPoint.MESSENGER_MEDIA_ATTRIBUTION
          36 -> BrowserEntryPoint.MESSENGER_OMNIPICKER_PUBLIC_GROUP_CHAT_CREATION_LEARN_MORE
          37 -> BrowserEntryPoint.MESSENGER_SAFETY_INTERVENTION_PLATFORM
          38 -> BrowserEntryPoint.MESSENGER_SEARCH_LEARN_MORE
          39 -> BrowserEntryPoint.MESSENGER_STORY_AI_READY_MADE_LEARN_MORE
          40 -> BrowserEntryPoint.MESSENGER_THREAD_DISCOVERABLE_PUBLIC_CHAT
          41 -> BrowserEntryPoint.MESSENGER_WEARABLE_ATTRIBUTION
          53 -> BrowserEntryPoint.MESSENGER_STORIES_VIEWER
          56 -> BrowserEntryPoint.MESSENGER_SEARCH_REEL
          57 -> BrowserEntryPoint.MESSENGER_THREAD
          58 -> BrowserEntryPoint.MESSENGER_MAISA_R2
          59 -> BrowserEntryPoint.MESSENGER_E2EE_THREAD
          66 -> BrowserEntryPoint.MENU_SHORTCUTS_FOLDER_SECTION
          76 -> BrowserEntryPoint.THREAD_DETAILS_SOCIAL_CUES
          85 -> BrowserEntryPoint.QUICK_PROMOTION
          88 -> BrowserEntryPoint.XMA_CTA_CLICK
          95 -> BrowserEntryPoint.PRO_MODE_BUSINESS_TOOLS_LEARN_MORE_E2EE
          96 -> BrowserEntryPoint.INBOX_ADS_WHY
          97 -> BrowserEntryPoint.SHARE_MESSAGE
          98 -> BrowserEntryPoint.SMART_GLASSES
          99 -> BrowserEntryPoint.THIRD_PARTY_APPS_SETTINGS
          100 -> BrowserEntryPoint.JEWEL
          else -> throw NoWhenBranchMatchedException()
        }.let { sourceEntryPoint ->
          if (sourceEntryPoint == BrowserEntryPoint.UNKNOWN) {
            if (invocation.holder.message != null) {
              BrowserEntryPoint.MESSAGE
            } else {
              threadEntryPoint ?: BrowserEntryPoint.UNKNOWN
            }
          } else {
            sourceEntryPoint
          }
        }
      }

      // A false result falls through to the generic "not eligible" reason at the end of the block.
      if (browserLauncher.canOpenInAppBrowser(
          uri = targetUri,
          fbUserSession = userSession,
          entryPoint = entryPoint,
      )) {
        // The browser receives the holder's extras and the configured launch settings. It is told
        // the holder's threadKey as given, not the message-derived key used to resolve the entry
        // point.
        val result = browserLauncher.openBrowser(
            activityContext = context,
            launchArgs = LaunchArgsFactory.create(
                uri = targetUri,
                launchConfig = launchParams.config,
                extras = invocation.holder.extras,
            ),
            profileMode = null,
            fbUserSession = userSession,
            message = invocation.holder.message,
            threadKey = invocation.holder.threadKey,
            entryPoint = entryPoint,
            launchOriginInfo = invocation.originInfo,
        )
        // awaitResult suspends until the launcher reports an outcome. Empty holders and missing
        // marketplace data are unsupported, launch or activity problems fall back, both success
        // states finish, and the three preparation failures become decline reasons.
        return@run when (result.awaitResult()) {
          BrowserLaunchResult.EMPTY_INTENT_HOLDER -> return@loadWithContext LaunchUnsupported
          BrowserLaunchResult.NULL_MARKETPLACE_DATA -> return@loadWithContext LaunchUnsupported
          BrowserLaunchResult.NULL_ACTIVITY -> return@loadWithContext LaunchFallback
          BrowserLaunchResult.EMPTY_ORIGIN_URL -> return@loadWithContext LaunchFallback
          BrowserLaunchResult.NONE -> return@loadWithContext LaunchFallback
          BrowserLaunchResult.LAUNCH_FAILED -> return@loadWithContext LaunchFallback
          BrowserLaunchResult.NULL_EXCEPTION -> "browser launch preparation threw an exception"
          BrowserLaunchResult.IS_SAFE_BROWSING -> "safe browsing preparation failed"
          BrowserLaunchResult.NULL_LAUNCH_BROWSER_ARGS -> "browser launch arguments are invalid"
          BrowserLaunchResult.SUCCESS -> return@loadWithContext LaunchDone
          BrowserLaunchResult.LAUNCH_STARTED -> return@loadWithContext LaunchDone
        }
      }

      "target is not eligible for Messenger IAB"
    }
    // This is reached only with a reason string, because every non-declining outcome has already
    // returned.
    return DeclinedState(reason = declineReason)
  }
}
