/*
 * Builds the Intent that opens the broadcast-flow activity from an incoming share Intent. The
 * constructor wires a lazy service handle, a thread-key reader and a flow helper;
 * buildBroadcastFlowIntent then either passes on a ready share model from the extras, or picks a
 * factory by the "ShareType" extra to create one, falling back to copying every source extra. It
 * then builds a config model from thread keys read under three extra keys plus a text extra, and
 * copies action, data, type, launch flags and assorted extras. When tracking codes are present and
 * either of two config checks passes, it parses them into a real-time fetch parameter.
 */
package app.messaging

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel
import com.facebook.messaging.sharing.broadcastflow.model.BroadcastFlowConfigModel
import com.facebook.messaging.sharing.broadcastflow.model.BroadcastFlowRealTimeFetchParam
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import org.json.JSONException

class BroadcastFlowIntentBuilder(context: Context) {
    @JvmField val appContext: Context
    @JvmField val serviceProvider: LazyService
    @JvmField val extrasHelper: ThreadKeyListReader
    @JvmField val flowHelper: FlowHelper

    init {
        appContext = context
        serviceProvider = LazyServices.getLazyService(147973)
        ServicePrefetcher.prefetch(147972)
        val reader = ThreadKeyListReader()
        // The resolver is set before the reader is stored, because every readThreadKeys call later
        // receives this same instance.
        reader.keyResolver = ContextComponents.getComponent(context, 65638) as ExtrasParserConfig
        extrasHelper = reader
        flowHelper = ServiceRegistry.get(114768) as FlowHelper
    }

    /**
     * Returns a new Intent and only reads sourceIntent. It throws IllegalStateException when the
     * source carries no extras bundle.
     */
    fun buildBroadcastFlowIntent(context: Context, sourceIntent: Intent, session: FbUserSession, forResult: Boolean): Intent {
        // Computed once and attached next to any share model placed on the result, whether
        // forwarded or freshly created.
        val flag = RuntimeHelpers.isSessionValid(session, context)
        sourceIntent.getStringExtra("ShareType")
        sourceIntent.getStringExtra(StringTable.lookup(74))
        val extras = sourceIntent.getExtras()
        if (extras == null) {
            throw IllegalStateException("Required value was null.")
        }
        val intent = Intent().setClassName(context, "com.facebook.messaging.sharing.broadcastflow.BroadcastFlowActivity")
        // A prebuilt share model in the extras takes priority, so the factory registry is never
        // touched on this path.
        if (extras.containsKey("extra_share_model")) {
            val createShareModel = extras.getParcelable<Parcelable>("extra_share_model") as BroadcastFlowIntentModel
            intent.putExtra("extra_share_model", createShareModel as Parcelable)
            intent.putExtra(KeyTable.getString(154), flag)
        } else {
            val registry = LazyService.get(serviceProvider) as ShareModelFactoryRegistry
            var factories: ImmutableMap<String?, Any>? = registry.cachedFactories
            // Built once and cached on the registry
            if (factories == null) {
                val builder = ImmutableMap.builder<String?, Any>()
                builder.put("ShareType.forward", registry.forwardFactory)
                builder.put(StringTable.lookup(404), registry.lookupKeyFactory)
                builder.put("ShareType.urlShare", registry.urlShareFactory)
                builder.put(StringTable.lookup(194), registry.secondLookupKeyFactory)
                builder.put("ShareType.games", registry.gamesFactory)
                // Both platform share types call get() on this one provider separately, so whether
                // they share an instance depends on the provider.
                val platformProvider = registry.platformFactories.provider
                builder.put("ShareType.platformLinkShare", platformProvider.get())
                builder.put("ShareType.platformExtensionOpenGraph", platformProvider.get())
                builder.put("ShareType.platformExtension", LazyService.get(registry.platformExtensionFactory))
                builder.put("ShareType.speakeasyRoomShareType", LazyService.get(registry.speakeasyRoomFactory))
                builder.put("ShareType.inviteLinkShareType", LazyService.get(registry.inviteLinkFactory))
                // Guava's build() throws IllegalArgumentException on duplicate keys, so the two
                // table-looked-up keys must differ from each other and from the literal ones.
                factories = builder.build()
                registry.cachedFactories = factories
            }
            if (factories == null) {
                throw IllegalStateException("Required value was null.")
            }
            // A missing or unknown ShareType yields a null factory, and ImmutableMap.get returns
            // null for a null key, so both cases end with no share model.
            val factory = factories.get(extras.getString("ShareType")) as ShareModelFactory?
            val createShareModel2 = factory?.createShareModel(extras, session)
            // Without a model, all source extras are copied raw for the activity, and the session
            // flag is not added on this path.
            if (createShareModel2 == null) {
                intent.putExtras(sourceIntent)
            } else {
                intent.putExtra("extra_share_model", createShareModel2)
                intent.putExtra(KeyTable.getString(154), flag)
            }
        }
        // Keys are concatenated in the order of these three extra names with duplicates kept;
        // ImmutableList.copyOf throws NullPointerException if any element is null.
        val threadKeysFromExtra = ThreadKeyListReader.readThreadKeys(extras, extrasHelper, StringTable.lookup(1592))
        val threadKeysFromExtra2 = ThreadKeyListReader.readThreadKeys(extras, extrasHelper, StringTable.lookup(1676))
        val threadKeysFromExtra3 = ThreadKeyListReader.readThreadKeys(extras, extrasHelper, "android.intent.extra.shortcut.ID")
        val list = ArrayList<Any?>()
        list.addAll(threadKeysFromExtra)
        list.addAll(threadKeysFromExtra2)
        list.addAll(threadKeysFromExtra3)
        val threadKeys = ImmutableList.copyOf(list)
        val stringExtra = extras.getString(StringTable.lookup(1598))
        val broadcastFlowConfigModel = BroadcastFlowConfigModel()
        broadcastFlowConfigModel.threadKeys = threadKeys
        broadcastFlowConfigModel.text = stringExtra
        intent.putExtra("extra_config_model", broadcastFlowConfigModel)
        // A missing UI model is stored as a null extra rather than skipped.
        intent.putExtra("extra_config_ui_model", sourceIntent.getParcelableExtra<Parcelable>("extra_config_ui_model"))
        val booleanExtra = sourceIntent.getBooleanExtra("extra_sharable_link_options_config", false)
        intent.putExtra("extra_sharable_link_options_config", booleanExtra)
        val booleanExtra2 = sourceIntent.getBooleanExtra("extra_share_to_facebook_options_config", false)
        intent.putExtra("extra_share_to_facebook_options_config", booleanExtra2)
        intent.setAction(sourceIntent.getAction())
        intent.setDataAndType(sourceIntent.getData(), sourceIntent.getType())
        val booleanExtra3 = sourceIntent.getBooleanExtra("launch_for_result", false)
        val booleanExtra4 = sourceIntent.getBooleanExtra("extra_should_bcf_return_result", false)
        // Example: forResult false and both extras false sets the flags; any one true leaves flags
        // at 0, keeping the activity in the caller's task, which a started-for-result launch needs
        // to deliver its result.
        if (!forResult && !booleanExtra3 && !booleanExtra4) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_MULTIPLE_TASK
            intent.setFlags(0x18000000)
        }
        val resolverBuilder = IntentResolverBuilder()
        resolverBuilder.applyDefaults()
        // If the resolver accepts the intent, the extra under this key is copied from the source;
        // otherwise it is removed, which matters because the raw putExtras path may already have
        // copied it.
        val canResolve = resolverBuilder.build().canResolve(context, intent, null)
        val str = StringTable.lookup(613)
        if (canResolve) {
            intent.putExtra(str, sourceIntent.getStringExtra(str))
        } else {
            intent.removeExtra(str)
        }
        ExternalServiceLocator.copyBooleanExtra(sourceIntent, intent, "should_show_nudity_warning")
        // Copied only when present, so no null entry is added.
        if (sourceIntent.hasExtra("trigger2")) {
            intent.putExtra("trigger2", sourceIntent.getParcelableExtra<Parcelable>("trigger2"))
        }
        ExternalServiceLocator.copyBooleanExtra(sourceIntent, intent, "extra_should_bcf_return_result")
        ExternalServiceLocator.copyBooleanExtra(sourceIntent, intent, "launch_for_result")
        ExternalServiceLocator.copyStringExtra(sourceIntent, intent, "extra_tracking_codes")
        ExternalServiceLocator.copyStringExtra(sourceIntent, intent, "fb_share_suggestion_bcf_entrypoint")
        ExternalServiceLocator.copyStringExtra(sourceIntent, intent, StringTable.lookup(1588))
        // The real-time parameter is attached only when tracking codes exist and at least one of
        // the two config flags is on; the raw string extra has already been copied above either
        // way.
        if (sourceIntent.hasExtra("extra_tracking_codes") &&
            (CoroutineUtils.getBoolean(MobileConfigAccess.get(), 36313969963179381L) ||
             CoroutineUtils.getBoolean(MobileConfigAccess.get(), 36313969963310454L))) {

            val str2 = KeyTable.getString(625)
            val str3 = StringHelpers.asJSON2Props(43)
            val str4 = StringTable.lookup(1667)

            // Fields whose JSON keys are absent keep whatever RealTimeParams(0) set.
            val mobileParams = RealTimeParams(0)
            val stringExtra3 = sourceIntent.getStringExtra("extra_tracking_codes")
            // An extra that exists but holds null still produces a parameter with default fields.
            if (stringExtra3 != null) {
                try {
                    // Each field is read only if its key exists; for example
                    // {"original_content_id":"5"} sets just originalContentId. A JSONException is
                    // logged, and fields assigned before the failure are kept.
                    val jSONObject = CoroutineUtils.parseJsonObject(stringExtra3)
                    if (jSONObject.has(str4)) {
                        mobileParams.trackingIdentifier = jSONObject.getString(str4)
                    }
                    if (jSONObject.has(str3)) {
                        mobileParams.trackingCode = jSONObject.getString(str3)
                    }
                    if (jSONObject.has(str2)) {
                        mobileParams.trackingSource = jSONObject.getString(str2)
                    }
                    if (jSONObject.has("original_content_id")) {
                        mobileParams.originalContentId = jSONObject.getString("original_content_id")
                    }
                    if (jSONObject.has("original_content_owner_id")) {
                        mobileParams.originalContentOwnerId = jSONObject.getString("original_content_owner_id")
                    }
                } catch (e: JSONException) {
                    ErrorLog.logError(
                        "RealTimeRankingIntentParser",
                        e,
                        "Error parsing real time params for fb shares intent"
                    )
                }
            }
            // Attached even after a parse error, so the activity always receives the parameter
            // once the guard above passes.
            val realTimeFetchParam = BroadcastFlowRealTimeFetchParam(mobileParams)
            intent.putExtra("real_time_fetch_param", realTimeFetchParam)
        }
        ExternalServiceLocator.copyStringExtra(sourceIntent, intent, "attribution_id_v2")
        val str5 = StringTable.lookup(625)
        ExternalServiceLocator.copyStringExtra(sourceIntent, intent, str5)
        // Copied only when present, so the activity can tell an absent extra from an explicit
        // false.
        if (sourceIntent.hasExtra("extra_should_bcf_skip_navigation_after_share")) {
            val booleanExtra5 = sourceIntent.getBooleanExtra("extra_should_bcf_skip_navigation_after_share", false)
            intent.putExtra("extra_should_bcf_skip_navigation_after_share", booleanExtra5)
        }

        return intent
    }
}
