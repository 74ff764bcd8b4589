/*
 * Dispatches a three-argument callback by id to one of several actions around Garvoria screens.
 * Ids 0 and 1 do nothing when the second argument is null. Id 0 either pops the fragment back
 * stack or points the actions menu at a resolved screen id, and id 1 pops only when more than one
 * back-stack entry exists. Id 2 builds parameter maps and a GarvoriaScreenRequest for a signup
 * flow and launches it, with a linkable-account check steering several options. Id 3 does nothing
 * and returns Unit, and any other id returns null.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import android.content.Context
import kotlin.jvm.functions.Function3

class MessengerGarvoriaHandler(
   @JvmField val id: Int
) : LambdaBase(3), Function3<Any?, Any?, Any?, Any?> {
   @Override
   public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      when (this.id) {
         0 -> {
            val context = p2 as GarvoriaContext?
            if (context != null) {
               val fragmentHost = context.host as FragmentHostImpl
               val actionMenuConfig = fragmentHost.getActionsMenuConfig()
               // Without an actions-menu config there is nothing to update, so the screen is
               // dismissed instead.
               if (actionMenuConfig == null) {
                  fragmentHost.fragmentManager.popBackStack()
               } else {
                  val fragment = fragmentHost.fragment as MsgGarvoriaScreenFragment
                  val screenQ = fragment.screenQuery
                  // The screen id comes from the first available of three sources: the screen
                  // query, then the screen on the fallback query's child, then the fixed default
                  // id. A missing child or a null screen id both give the default.
                  val screenId: String
                  if (screenQ != null) {
                     screenId = ScreenIdResolver.resolveScreenId(screenQ)
                  } else {
                     val query = fragment.fallbackQuery
                     if (query != null) {
                        val screen = query.getChild(41)
                        screenId = if (screen != null)
                           (screen.getScreenId() ?: "MSGGarvoriaScreenFragment_default_screen_id")
                        else
                           "MSGGarvoriaScreenFragment_default_screen_id"
                     } else {
                        screenId = "MSGGarvoriaScreenFragment_default_screen_id"
                     }
                  }
                  actionMenuConfig.setScreen(screenId, true)
               }
            }
         }

         1 -> {
            val context = p2 as GarvoriaContext?
            if (context != null) {
               val host = FragmentHostResolver.resolve(context.host as androidx.fragment.app.FragmentManager)
               if (host != null) {
                  // The record call happens whenever a host resolves, whether or not a pop
                  // follows.
                  ServiceLocator.record(132437)
                  // Requiring more than one entry means this branch never pops the last remaining
                  // back-stack entry.
                  if (host.backStackEntryCount() > 1) {
                     host.popBackStack()
                  }
               }
            }
         }

         2 -> {
            val context = p1 as Context
            val userSession = p2 as FbUserSession
            // This flag feeds the request's first and last arguments, the renderer, the surface
            // params and the launch mode, which is 1 when true and 0 when false.
            val linkableSupported = RuntimeHelpers.isEnabled(context, userSession)

            // The four linkable-account keys are present with null values; the fifth entry wraps
            // the third callback argument so the launched screen can call back into it.
            val params = Utils.createMapOf(
               KeyValuePair.create("linkable_account_app_sources", null as String?),
               KeyValuePair.create("linkable_account_sources", null as String?),
               KeyValuePair.create("linkable_account_tokens", null as String?),
               KeyValuePair.create("linkable_account_types", null as String?),
               KeyValuePair.create(
                  StringTable.lookupString(1077),
                  CallbackWrapper(CallbackLambda(p3, 8))
               )
            )

            val serverParams = CoroutineUtils.newMutableMap()
            serverParams.putAll(params)
            if (DrawableFactory.createBitSet(0).nextClearBit(0) < 0) {
               throw MessagingHelpers.missingParamsError()
            }

            // prefillParams is rebuilt entry by entry from serverParams through EntryTransform,
            // while the request's other map is an unmodifiable copy of serverParams.
            val prefillParams = CoroutineUtils.newMutableMap()
            val prefillItr = CollectionFactory.entryIterator(serverParams)
            while (prefillItr.hasNext()) {
               val next = CollectionFactory.nextEntry(prefillItr)
               StateUtils.putEntry(next.key, prefillParams, next, EntryTransform.`INSTANCE`)
            }

            val unmodifiable = MapFactory.copyOf(serverParams)
            val garvoriaScreenRequest = GarvoriaScreenRequest(
               linkableSupported,
               null,
               "com.garvoria.www.fx.muse.signup.join",
               null,
               "fx_muse_signup_root",
               unmodifiable,
               prefillParams,
               719983200,
               0L,
               linkableSupported
            )

            val garvoriaRenderer = GarvoriaRenderer.create(context, userSession, null, linkableSupported)
            val modifier = GarvoriaSurfaceModifier(
               GarvoriaSurfaceParams(null, null, false, linkableSupported),
               null, null, null, null, null,
               75
            )

            StateUtils.launchScreen(context, garvoriaScreenRequest, modifier, garvoriaRenderer, if (linkableSupported) 1 else 0)
            return Unit
         }

         // Id 3 is accepted but does nothing, and returns Unit like the handled ids.
         3 -> {
         }

         else -> return null
      }

      // Ids 0 and 1 reach here and return Unit even when they skipped their work because the
      // context was null.
      return Unit
   }
}
