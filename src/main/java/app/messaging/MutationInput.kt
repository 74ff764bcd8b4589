/*
 * Builds GraphQL call inputs for many messaging, payment, game and page mutations, with one
 * constructor per input shape. Each constructor records a shape number in variant and then writes
 * a fixed set of keys. Some values come from its arguments, others are fixed literals,
 * string-table lookups or null. Constructors that take a kind argument choose a shape with when:
 * some map unknown kinds to a fallback, others keep the raw kind in variant. Companion helpers and
 * clearPageSignalFields write key groups shared by several shapes, and three instance methods let
 * callers add keys after construction.
 */
package app.messaging

import com.facebook.graphql.calls.GraphQlCallInput
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Every constructor either calls super(0) or delegates to one that does. The companion helpers
 * accept this as a GraphQlCallInput, so the inherited A0D, A0E, A0A, A0C, A0B, A09 and A04 calls
 * all act on that input.
 */
class MutationInput : BaseCallInput {
    // Tells which input shape this instance was built as.
    @JvmField
    var variant: Int = 0

    /**
     * Delegates to the seven-argument game constructor with extraText and offlineThreadingId set
     * to null and extraNumber set to 28. The result is variant 28 with game_id, the thread_id
     * list, the actor_id pair, message and a null offline_threading_id.
     */
    constructor(gameId: String?, actorId: String?, pairedValue: String?, threadIds: List<*>?) :
        this(gameId, actorId, pairedValue, null, null, threadIds, 28)

    /**
     * Delegates to the four-argument variant-69 constructor with a null pairedValue, so platform
     * reaches putStringPair with no paired value.
     */
    constructor(actorId: String, platform: String?, isActive: Boolean) : this(actorId, platform, null, isActive)

    /**
     * Delegates to the no-argument constructor, so whatever is passed the result is variant 78
     * carrying only the keys that clearPageSignalFields writes.
     */
    constructor(
        extraFlag: Boolean?, extraNumber1: Int?, extraNumber2: Int?, extraNumber3: Int?, extraNumber4: Int?,
        extraNumber5: Int?, extraNumber6: Int?, extraNumber7: Int?, extraNumber8: Int?, extraText1: String?,
        extraText2: String?, extraText3: String?, extraText4: String?, extraText5: String?, extraText6: String?,
        extraText7: String?, extraText8: String?, extraText9: String?, extraText10: String?, extraText11: String?,
        extraList1: List<*>?, extraList2: List<*>?, extraList3: List<*>?, extraList4: List<*>?, extraList5: List<*>?,
        extraList6: List<*>?, marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : this()

    /**
     * Builds variant 6. The only caller values written are actorId, keyedValue and participants;
     * every other key gets null, including the pair added through addFieldAndMutationId.
     */
    constructor(
        extraInput: EventCallback?, extraFlag1: Boolean?, extraFlag2: Boolean?, extraFlag3: Boolean?,
        extraFlag4: Boolean?, actorId: String?, keyedValue: String?, extraText1: String?, extraText2: String?,
        extraText3: String?, extraText4: String?, extraText5: String?, extraText6: String?, extraText7: String?,
        extraText8: String?, extraText9: String?, extraText10: String?, extraText11: String?, extraText12: String?,
        extraText13: String?, extraText14: String?, extraText15: String?, extraText16: String?, extraText17: String?,
        participants: List<*>?, extraList1: List<*>?, extraList2: List<*>?, marker: DefaultConstructorMarker?,
        mask: Int, mask2: Int
    ) : super(0) {
        variant = 6
        A0D("actor_id", actorId)
        A0D(StringTable.lookupString(26), keyedValue)
        A0E("participants", participants)
        A0E("admin_assist_criteria", null)
        A0D("auto_invite_poll_id", null)
        A0E("auto_invite_poll_option_ids", null)
        A0D(SharedStrings.lookup(112), null)
        A0D("channel_category_type", null)
        // addFieldAndMutationId writes this looked-up key and client_mutation_id, both with null
        // values.
        addFieldAndMutationId(this, StringTable3.lookupString(106))
        A0D(StringConstants.lookup(286), null)
        A0D("direct_invite_permission", null)
        A0D("entry_point", null)
        A0D("entry_point_surface", null)
        A0D("first_message", null)
        A0D("group_hashtag_id", null)
        A0A("invite_all_commenters", null)
        A0A("is_room_attached", null)
        A0D("original_thread_id", null)
        A0D("otid_of_first_message", null)
        A0D("post_id", null)
        A0D("publish_state", null)
        A0A("smart_invites_enabled", null)
        A0A("smart_invites_visible", null)
        A0D("suggestion_type", null)
        A0D("thread_creation_type", null)
    }

    /**
     * Builds variant 40. participants is the one caller value written, and attempt_id and
     * client_mutation_id come in as nulls through addFieldAndMutationId.
     */
    constructor(
        creationMode: ThreadCreationMode?, creationSource: ThreadCreationSource?, extraInput: EventCallback?,
        extraFlag1: Boolean?, extraFlag2: Boolean?, extraFlag3: Boolean?, extraFlag4: Boolean?, extraText1: String?,
        extraText2: String?, extraText3: String?, extraText4: String?, extraText5: String?, extraText6: String?,
        extraText7: String?, extraText8: String?, extraText9: String?, extraText10: String?, extraText11: String?,
        participants: List<*>?, extraList: List<*>?, marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 40
        A0E("participants", participants)
        A0D("actor_id", null)
        A0D("associated_object_id", null)
        addFieldAndMutationId(this, "attempt_id")
        A0D("entry_point", null)
        A0D(StringTable.lookupString(26), null)
        A0A("fb_only_privacy", null)
        A0D("offline_threading_id", null)
        A0A("opt_in_groups_sync", null)
        A0A(StringBank.lookup(1626), null)
        A0E(StringBank.lookup(1628), null)
        A0D(StringResources.getString(393), null)
        A0D(StringBank.lookup(1723), null)
        A0D(StringBank.lookup(1724), null)
        A0D(StringBank.lookup(1725), null)
        A0A(StringBank.lookup(632), null)
    }

    /**
     * Builds variant 39 with response fixed to ACCEPT and surface taken from a string lookup.
     * threadFbid, userIds and actorId are the caller values. client_mutation_id and
     * offline_threading_id are passed to A09 by key only.
     */
    constructor(
        extraText1: String?, extraText2: String?, threadFbid: String?, userIds: List<*>?, actorId: String?,
        extraText3: String?, extraText4: String?, extraNumber: Int, marker: DefaultConstructorMarker?, mask: Int
    ) : super(0) {
        variant = 39
        A0D("response", "ACCEPT")
        A0D("surface", StringResources.getString(1181))
        A0D("thread_fbid", threadFbid)
        A0E("user_ids", userIds)
        A0D("actor_id", actorId)
        A09("client_mutation_id")
        A09("offline_threading_id")
    }

    /**
     * Builds variant 37 from a thread name, recipients and the admin-approval flag. actor_id and
     * client_mutation_id both receive null through addFieldAndMutationId.
     */
    constructor(threadName: String?, recipients: List<*>?, isAdminApprovalEnabled: Boolean) : super(0) {
        variant = 37
        A0A("is_admin_approval_enabled", isAdminApprovalEnabled)
        A0E("recipients", recipients)
        A0D("thread_name", threadName)
        addFieldAndMutationId(this, "actor_id")
        A0D("entry_point", null)
        A0D("image_emoji", null)
        A0E("image_gradient", null)
        A0D("offline_threading_id", null)
    }

    /**
     * Builds variant 45. location goes to putInputObject on A04() under the key location even when
     * it is null, unlike addOptionalInput, which skips null values.
     */
    constructor(location: EventCallback?) : super(0) {
        variant = 45
        InputHelpers.putInputObject(A04(), location, "location")
        addFieldAndMutationId(this, "actor_id")
        A0E("session_ids", null)
        A0E("thread_ids", null)
    }

    /**
     * Builds variant 18. actorId and pairedValue travel together through putStringPair. inputValue
     * is stored under a looked-up key on A04(), the same route addOptionalInput takes but without
     * its null check.
     */
    constructor(
        inputValue: EventCallback?, actorId: String?, pairedValue: String?, sessionId: String?, threadKey: String?
    ) : super(0) {
        variant = 18
        InputHelpers.putStringPair(this, "actor_id", actorId, pairedValue)
        val inputKey = SharedStrings.lookup(452)
        InputHelpers.putInputObject(A04(), inputValue, inputKey)
        A0D("session_id", sessionId)
        A0E("session_ids", null)
        A0D("thread_key", threadKey)
    }

    /**
     * Builds variant 74. attributes goes in as an input object, and audience and items are
     * written. addFieldAndActorId writes persona_id with the non-null personaId and actor_id with
     * null. The remaining keys, several behind string lookups, are null.
     */
    constructor(attributes: EventCallback?, audience: String?, items: List<*>?, personaId: String) : super(0) {
        variant = 74
        InputHelpers.putInputObject(A04(), attributes, "attributes")
        A0D("audience", audience)
        A0E(StringTable2.getString(190), items)
        addFieldAndActorId(this, "persona_id", personaId, null)
        A0E(StringResources.getString(132), null)
        A0B(StringResources.getString(133), null)
        A0B(StringResources.getString(134), null)
        A0D("client_mutation_id", null)
        A0A(StringTable2.getString(209), null)
        A0A(StringTable2.getString(478), null)
        A0E(StringResources.getString(175), null)
        A0B(StringResources.getString(176), null)
        A0D("session_id", null)
        A0A(StringTable2.getString(246), null)
    }

    /**
     * Builds variant 80 from two non-null strings that go together through putStringPair under
     * audience_id. InputMapWriter.put then receives A04(), a null value and a looked-up key, and
     * two more looked-up keys are written with null.
     */
    constructor(audienceId: String, pairedValue: String) : super(0) {
        variant = 80
        InputHelpers.putStringPair(this, "audience_id", audienceId, pairedValue)
        val clearedKey = StringTable2.getString(175)
        InputMapWriter.put(A04(), null, clearedKey)
        A0C(StringResources.getString(1403), null)
        A0D(StringResources.getString(37), null)
    }

    /**
     * Builds variant 91. surface_type is fixed to FOA_INTENTS with no paired value, the same pair
     * the variant-90 constructor writes.
     */
    constructor(externalConversationId: String, prompt: String?, sceneEntId: String) : super(0) {
        variant = 91
        A0D("external_conversation_id", externalConversationId)
        A0D("prompt", prompt)
        A0D("scene_ent_id", sceneEntId)
        InputHelpers.putStringPair(this, "surface_type", "FOA_INTENTS", null)
        A0E("identifiers", null)
        A0A("is_audio_passthrough", null)
        A0E("prompt_piece_ent_ids", null)
        A0D("src_video_ent_id", null)
    }

    /**
     * Builds variant 50. pageId is the only caller value written; text is the empty string and a
     * looked-up key gets CUSTOM_QUESTIONS. addFieldAndActorId sets trigger_wait_time to the string
     * "0" and actor_id to null.
     */
    constructor(
        replyType: AutomatedReplyType?, replyTrigger: AutomatedReplyTrigger?, replyPlatform: AutomatedReplyPlatform?,
        extraFlag1: Boolean?, extraFlag2: Boolean?, pageId: String, extraText1: String?, extraText2: String?,
        extraText3: String?, extraText4: String?, extraText5: String?, extraText6: String?, extraText7: String?,
        extraText8: String?, extraList1: List<*>?, extraList2: List<*>?, marker: DefaultConstructorMarker?,
        mask: Int, mask2: Int
    ) : super(0) {
        variant = 50
        A0D("page_id", pageId)
        A0D("text", "")
        A0D(StringTable.lookupString(30), "CUSTOM_QUESTIONS")
        addFieldAndActorId(this, "trigger_wait_time", "0", null)
        // Writes automated_checkout_data and client_mutation_id as nulls. The variant-51
        // constructor makes this same call with the same key.
        addFieldAndMutationId(this, "automated_checkout_data")
        A0E("ctas", null)
        A0A("is_get_quote_cta_enabled", null)
        A0A("is_intake_form_enabled", null)
        A0E("platforms", null)
        A0D("referrer_ui_component", null)
        A0D(StringTable.lookupString(54), null)
    }

    /**
     * Builds variant 48 from actorId, notifIds and appSessionId. environment, source and a
     * looked-up key get the fixed strings MAIN_SURFACE, msgr_friend_request_notif and MARK_READ.
     */
    constructor(
        extraFlag: Boolean?, extraNumber1: Int?, extraNumber2: Int?, extraNumber3: Int?, actorId: String?,
        extraText1: String?, extraText2: String?, extraText3: String?, appSessionId: String?, extraText4: String?,
        extraText5: String?, extraText6: String?, notifIds: List<*>?, extraList1: List<*>?, extraList2: List<*>?,
        marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 48
        A0D("actor_id", actorId)
        A0D("environment", "MAIN_SURFACE")
        A0E("notif_ids", notifIds)
        A0D("source", "msgr_friend_request_notif")
        A0D(StringCatalog.lookup(250), "MARK_READ")
        A0C(StringConstants.lookup(45), null)
        // appSessionId is paired with null here, whereas actor_id was written directly above.
        InputHelpers.putStringPair(this, "app_session_id", appSessionId, null)
        A0E("filter_tokens", null)
        A0A("is_comet", null)
        A0C("last_notif_sync_time", null)
        A0E("notif_query_flags", null)
        A0D("query_id", null)
        A0C("tab_badge_count", null)
        A0D(StringResources.getString(2771), null)
    }

    /**
     * Builds variant 23. keyedValue goes under a looked-up key, actor_id and client_mutation_id
     * are null through the helper, and three looked-up list keys are null.
     */
    constructor(
        keyedValue: String?, extraText1: String?, extraText2: String?, extraList1: List<*>?, extraList2: List<*>?,
        extraList3: List<*>?, marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 23
        A0D(StringDictionary.lookup(43), keyedValue)
        addFieldAndMutationId(this, "actor_id")
        A0E(StringDictionary.lookup(279), null)
        A0E(StringDictionary.lookup(308), null)
        A0E(StringDictionary.lookup(309), null)
    }

    /**
     * Builds variant 89. prompt is the only caller value written: addFieldAndActorId puts it under
     * prompt and writes actor_id as null. Every other key, client_mutation_id included, is null.
     */
    constructor(
        extraInput: EventCallback?, extraFlag1: Boolean?, extraFlag2: Boolean?, extraFlag3: Boolean?,
        extraNumber1: Int?, extraNumber2: Int?, extraNumber3: Int?, prompt: String, extraText1: String?,
        extraText2: String?, extraText3: String?, extraText4: String?, extraText5: String?, extraText6: String?,
        extraText7: String?, extraText8: String?, extraList1: List<*>?, extraList2: List<*>?, extraList3: List<*>?,
        marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 89
        addFieldAndActorId(this, "prompt", prompt, null)
        A0E("blocked_intents", null)
        A0D("client_mutation_id", null)
        A0C("client_request_index", null)
        A0D("enhancer", null)
        A0D("intent", null)
        A0A("is_icebreaker_prompt", null)
        A0A("is_initial_request", null)
        A0A("is_streamu_request", null)
        A0C("num_images", null)
        A0D("orientation", null)
        A0D("prev_prompt", null)
        A0D("prompt_id", null)
        A0E("prompt_modifiers", null)
        A0D(StringRegistry.lookup(200), null)
        A0E("section_ids", null)
        A0C("seed", null)
    }

    /**
     * Builds variant 44. clientMutationId is written directly, not as the null that
     * addFieldAndMutationId would write. keyedValue goes under a looked-up key with a null
     * actor_id beside it.
     */
    constructor(
        clientMutationId: String?, keyedValue: String?, extraText1: String?, extraText2: String?,
        extraList1: List<*>?, extraList2: List<*>?, extraList3: List<*>?, marker: DefaultConstructorMarker?,
        mask: Int, mask2: Int
    ) : super(0) {
        variant = 44
        A0D("client_mutation_id", clientMutationId)
        addFieldAndActorId(this, StringRegistry.lookup(98), keyedValue, null)
        A0E(StringCatalog.lookup(499), null)
        A0E(StringCatalog.lookup(240), null)
        A0D(StringRegistry.lookup(18), null)
        A0E("secure_thread_data", null)
    }

    /**
     * Builds variant 51 from an id alone. It shares the checkout, cta, platform and referrer keys
     * with variant 50 and adds is_removed and remove_attachment. text and trigger_wait_time are
     * null here rather than the empty string and "0" that variant 50 writes.
     */
    constructor(id: String?) : super(0) {
        variant = 51
        addFieldAndActorId(this, "id", id, null)
        addFieldAndMutationId(this, "automated_checkout_data")
        A0E("ctas", null)
        A0A("is_get_quote_cta_enabled", null)
        A0A("is_intake_form_enabled", null)
        A0A("is_removed", null)
        A0E("platforms", null)
        A0D("referrer_ui_component", null)
        A0D(StringTable.lookupString(54), null)
        A0A("remove_attachment", null)
        A0D("text", null)
        A0D("trigger_wait_time", null)
    }

    /**
     * Builds variant 100. The actor_id pair and the non-null platform are the only caller values;
     * the purchase, receipt, quote and transaction keys that follow are all null.
     */
    constructor(
        purchaseApp: PurchaseApp?, purchaseFlow: PurchaseFlow?, purchasePlatform: PurchasePlatform?,
        purchaseType: PurchaseType?, extraFlag: Boolean?, actorId: String?, pairedValue: String?, platform: String,
        extraText1: String?, extraText2: String?, extraText3: String?, extraText4: String?, extraText5: String?,
        extraText6: String?, extraText7: String?, extraText8: String?, extraText9: String?, extraText10: String?,
        extraText11: String?, extraList1: List<*>?, extraList2: List<*>?, extraList3: List<*>?, extraList4: List<*>?,
        marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 100
        InputHelpers.putStringPair(this, "actor_id", actorId, pairedValue)
        A0D("platform", platform)
        A0E(StringBank.lookup(1084), null)
        A0D("app", null)
        A0D("apple_receipt", null)
        A0D("country_code", null)
        A0D("developer_payload", null)
        A0E("existing_transaction_candidates", null)
        A0D("external_product_id", null)
        A0D(StringResources.getString(2583), null)
        A0D(StringBank.lookup(582), null)
        A0D(StringResources.getString(371), null)
        A0E(StringBank.lookup(260), null)
        A0D("quotable_id", null)
        A0D("quote_uuid", null)
        A0D("session_id", null)
        A0A(StringBank.lookup(1709), null)
        A0E("unfinished_txn_info", null)
    }

    /**
     * Builds variant 36 with the recipients, thread_name and null-id keys of variant 37, plus
     * image_id, qpl_join_id and three looked-up flag and text keys. It writes no
     * is_admin_approval_enabled.
     */
    constructor(
        extraFlag1: Boolean?, extraFlag2: Boolean?, threadName: String?, extraText1: String?, extraText2: String?,
        extraText3: String?, extraText4: String?, extraText5: String?, extraText6: String?, extraText7: String?,
        extraText8: String?, recipients: List<*>?, extraList: List<*>?, marker: DefaultConstructorMarker?,
        mask: Int, mask2: Int
    ) : super(0) {
        variant = 36
        A0E("recipients", recipients)
        A0D("thread_name", threadName)
        addFieldAndMutationId(this, "actor_id")
        A0D("entry_point", null)
        A0D("image_emoji", null)
        A0E("image_gradient", null)
        A0D("image_id", null)
        A0D("offline_threading_id", null)
        A0D("qpl_join_id", null)
        A0A(StringBank.lookup(1667), null)
        A0A(StringBank.lookup(1668), null)
        A0D(StringCatalog.lookup(119), null)
    }

    /**
     * Builds variant 27 from appId and grantPermissions. actor_id, client_mutation_id and the
     * terms-of-service and looked-up keys are null.
     */
    constructor(
        extraFlag1: Boolean?, extraFlag2: Boolean?, appId: String?, extraText1: String?, extraText2: String?,
        extraText3: String?, grantPermissions: List<*>?, marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 27
        A0D("app_id", appId)
        A0E("grant_permissions", grantPermissions)
        addFieldAndMutationId(this, "actor_id")
        A0A("enable_global_tos", null)
        A0D(SharedStrings.lookup(171), null)
        A0A(StringRegistry.lookup(674), null)
    }

    /**
     * Builds variant 33 with postbackCallToActionId as the only caller value. Several of these
     * keys also appear in variant 43, where they are passed to A09 instead.
     */
    constructor(
        extraFlag: Boolean?, postbackCallToActionId: String?, extraText1: String?, extraText2: String?,
        extraText3: String?, extraText4: String?, extraText5: String?, extraText6: String?, extraText7: String?,
        marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 33
        A0D("postback_call_to_action_id", postbackCallToActionId)
        addFieldAndMutationId(this, "actor_id")
        A0D("message_id", null)
        A0D(StringCatalog.lookup(110), null)
        A0D(StringBank.lookup(256), null)
        A0D("postback_ref_type", null)
        A0A("should_ignore", null)
        A0D("source_id", null)
    }

    /**
     * Builds variant 29. gameId and items are written, the list under a looked-up key, and the id,
     * session and flag keys are null.
     */
    constructor(gameId: String?, items: List<*>?) : super(0) {
        variant = 29
        A0D("game_id", gameId)
        A0E(StringTable3.lookupString(285), items)
        A0D("actor_id", null)
        A0A(StringTable2.getString(366), null)
        A0D("client_mutation_id", null)
        A0D("session_id", null)
    }

    /**
     * Builds variant 21. friendRequesteeIds is the only input and its type is non-null, so Kotlin
     * callers cannot pass null. Every other key, including the looked-up pair written through
     * addFieldAndMutationId, is null.
     */
    constructor(friendRequesteeIds: List<*>) : super(0) {
        variant = 21
        A0E("friend_requestee_ids", friendRequesteeIds)
        A0D("actor_id", null)
        A0D("attribution_id_v2", null)
        A0D(StringResources.getString(1414), null)
        addFieldAndMutationId(this, StringResources.getString(1415))
        A0A("eval_iic_safety_notice", null)
        A0D(StringResources.getString(670), null)
        A0D("location", null)
        A0D("origin", null)
        A0D(StringResources.getString(360), null)
        A0E("refs", null)
        A0A("should_stage", null)
        A0D("source", null)
        A0C("stage_duration", null)
        A0D("unity_view_metadata", null)
        A0E("warn_ack_for_ids", null)
    }

    /**
     * Builds variant 78 with only the page-signal keys. The 29-parameter constructor delegates
     * here, and the fallback branch of the kind constructor writes the same set.
     */
    constructor() : super(0) {
        variant = 78
        clearPageSignalFields()
    }

    /**
     * Builds variant 75. input and step both go to putInputObject on A04() without null checks.
     * addDefaultIds then passes actor_id and client_mutation_id to A09, and session_id follows.
     */
    constructor(inputValue: EventCallback?, step: EventCallback?, personaId: String?) : super(0) {
        variant = 75
        InputHelpers.putInputObject(A04(), inputValue, "input")
        A0D("persona_id", personaId)
        InputHelpers.putInputObject(A04(), step, "step")
        addDefaultIds(this)
        A09("session_id")
    }

    /**
     * Builds variant 93 from a card id, a public device key and an input object stored under
     * partner_api_secret. Five id and type keys are passed to A09 by key only.
     */
    constructor(partnerApiSecret: EventCallback?, creditCardId: String, deviceKeyPub: String) : super(0) {
        variant = 93
        A0D("credit_card_id", creditCardId)
        A0D("device_key_pub", deviceKeyPub)
        InputHelpers.putInputObject(A04(), partnerApiSecret, "partner_api_secret")
        A09("client_mutation_id")
        A09("family_device_id")
        A09("iab_session_id")
        A09("payment_type")
        A09("session_id")
    }

    /**
     * Builds variant 109. Every argument is written under its own key, including the plain Boolean
     * isEnabled; only client_mutation_id is passed to A09.
     */
    constructor(
        familyDeviceId: String?, legacyDeviceKey: String?, sessionId: String?, sharedDeviceKey: String?,
        unavailableReason: String?, credentials: List<*>?, isEnabled: Boolean
    ) : super(0) {
        variant = 109
        A0E("credentials", credentials)
        A0D("family_device_id", familyDeviceId)
        A0A("is_enabled", isEnabled)
        A0D("legacy_device_key", legacyDeviceKey)
        A0D("session_id", sessionId)
        A0D("shared_device_key", sharedDeviceKey)
        A09("client_mutation_id")
        A0D("unavailable_reason", unavailableReason)
    }

    /**
     * Builds variant 104 with format_type fixed to NUM_4_DIGITS. The actor_id pair comes first and
     * the four payment strings follow under their own keys.
     */
    constructor(
        actorId: String, pairedValue: String?, paymentType: String?, platformTrustToken: String?, loggingId: String?,
        productId: String?
    ) : super(0) {
        variant = 104
        InputHelpers.putStringPair(this, "actor_id", actorId, pairedValue)
        A0D("format_type", "NUM_4_DIGITS")
        A0D("payment_type", paymentType)
        A0D("platform_trust_token", platformTrustToken)
        A0D("logging_id", loggingId)
        A0D("product_id", productId)
    }

    /**
     * Builds variant 102. Its nullable String parameters come in a different order from variant
     * 104 (token before logging id and payment type), so a swapped call still compiles but writes
     * values under the wrong keys.
     */
    constructor(
        actorId: String, pairedValue: String?, platformTrustToken: String?, loggingId: String?, paymentType: String?,
        productId: String?, receiverId: String?
    ) : super(0) {
        variant = 102
        InputHelpers.putStringPair(this, "actor_id", actorId, pairedValue)
        A0D("platform_trust_token", platformTrustToken)
        A0A("is_using_backing_business_vc", null)
        A0D("logging_id", loggingId)
        A0D("payment_type", paymentType)
        A0D("product_id", productId)
        A0D("receiver_id", receiverId)
        A09("target_account_id")
        A09("xe_profile_identifier")
    }

    /**
     * Builds variant 69. Here pairedValue goes with platform, not with actorId, which is written
     * on its own.
     */
    constructor(actorId: String, platform: String?, pairedValue: String?, isActive: Boolean) : super(0) {
        variant = 69
        A0D("actor_id", actorId)
        A0A("is_active", isActive)
        InputHelpers.putStringPair(this, "platform", platform, pairedValue)
    }

    /**
     * Builds variant 52 from actorId and the question-answer pairs. client_mutation_id, enabled
     * and match_level are null.
     */
    constructor(
        extraFlag: Boolean?, actorId: String?, extraText1: String?, extraText2: String?, extraText3: String?,
        questionAnswerPairs: List<*>?, marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 52
        A0D("actor_id", actorId)
        A0E("icebreaker_question_answer_pairs", questionAnswerPairs)
        A0D("client_mutation_id", null)
        A0A("enabled", null)
        A0D("match_level", null)
    }

    /**
     * Picks a shape from kind. For example, kind 25 gives variant 25 with no keys, kind 19 gives
     * the device-id shape, and kind 5 falls to the else branch and becomes variant 78.
     */
    constructor(kind: Int) : super(0) {
        variant = kind
        when (kind) {
            // These kinds keep variant equal to kind and write nothing, so callers must add any
            // keys themselves.
            0, 1, 7, 8, 9, 10, 13, 15, 16, 25, 26, 30, 32, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67,
            68, 70, 71, 72, 73, 76, 77, 79, 81, 84, 85, 87, 88, 92, 96, 108, 113, 114, 115 -> {
            }
            // Kind 19 writes the same four keys as the seven-parameter variant-19 constructor:
            // actor_id, caller_family_device_id, client_mutation_id and device_ids, all null.
            19 -> {
                variant = 19
                A0D("actor_id", null)
                addFieldAndMutationId(this, "caller_family_device_id")
                A0E("device_ids", null)
            }
            else -> {
                // Any kind not listed, such as 2 or 200, is replaced by 78 and gets the
                // page-signal keys, so variant no longer matches the requested kind.
                variant = 78
                clearPageSignalFields()
            }
        }
    }

    /**
     * Builds variant 19, identical to the kind-19 branch of the kind constructor.
     */
    constructor(
        extraText1: String?, extraText2: String?, extraText3: String?, extraList: List<*>?,
        marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 19
        A0D("actor_id", null)
        addFieldAndMutationId(this, "caller_family_device_id")
        A0E("device_ids", null)
    }

    /**
     * Builds variant 38. commerce_item_id is fixed to the empty string, feedbackFormId and screens
     * come from the caller, and addDefaultIds adds actor_id and client_mutation_id.
     */
    constructor(screens: List<*>?, feedbackFormId: String?) : super(0) {
        variant = 38
        A0D("commerce_item_id", "")
        A0D("feedback_form_id", feedbackFormId)
        A0E("screens", screens)
        addDefaultIds(this)
    }

    /**
     * Builds variant 46. delete_cloned_cards takes the value of CollectionFactory.defaultFlag()
     * rather than a caller argument.
     */
    constructor(actorId: String?, pairedValue: String?, storyIds: List<*>?, extraNumber: Int, extraFlag: Boolean) :
        super(0) {
        variant = 46
        InputHelpers.putStringPair(this, "actor_id", actorId, pairedValue)
        A0A("delete_cloned_cards", CollectionFactory.defaultFlag())
        A0E("story_ids", storyIds)
    }

    /**
     * Maps kind to 20, 34 or 35. For example, kind 99 becomes 35.
     */
    constructor(ids: List<*>?, kind: Int) : super(0) {
        variant = kind
        variant = when (kind) {
            20 -> 20
            34 -> 34
            else -> 35
        }
        // The key is tested after normalization, so only kind 20 writes reactions; 34, 35 and
        // every other kind write favorite_user_ids.
        val listKey = if (variant != 20) "favorite_user_ids" else "reactions"
        A0E(listKey, ids)
        A0D("client_mutation_id", null)
    }

    /**
     * Builds variant 2 for a submission. The caller supplies the actor_id pair, files, platform,
     * identifier, endpoint and the Int submission time, and a long run of looked-up keys is
     * written with null.
     */
    constructor(
        actorId: String?, pairedValue: String?, hierarchyFile: String?, platform: String?, screenshotFile: String?,
        submissionIdentifier: String?, surfaceEndpoint: String?, submissionTime: Int
    ) : super(0) {
        variant = 2
        InputHelpers.putStringPair(this, "actor_id", actorId, pairedValue)
        A0D("hierarchy_file", hierarchyFile)
        // is_automated_source is fixed to false whatever the caller passes.
        A0A("is_automated_source", false)
        A0D("platform", platform)
        A0D("screenshot_file", screenshotFile)
        A0D("submission_identifier", submissionIdentifier)
        A0C("submission_time", submissionTime)
        A0D("surface_endpoint", surfaceEndpoint)
        A0D("design_system_override", null)
        A0D(StringTable2.getString(405), null)
        A0A(StringTable2.getString(442), null)
        A0C(StringTable2.getString(445), null)
        A0C(StringTable2.getString(446), null)
        A0A(StringTable2.getString(447), null)
        A0D(StringTable2.getString(448), null)
        A0D(StringTable2.getString(449), null)
        A0D(StringTable2.getString(450), null)
        A0D(StringTable2.getString(451), null)
        A0D(StringTable2.getString(459), null)
        A0D(StringTable2.getString(463), null)
        A0C("one_world_client_id", null)
        A0C(StringTable2.getString(500), null)
        A0D(StringTable2.getString(518), null)
    }

    /**
     * Builds variant 12. answers_state is fixed to OPEN, keyedValue and targetId come from the
     * caller, and a looked-up key gets another looked-up string.
     */
    constructor(
        extraText1: String?, keyedValue: String?, extraText2: String?, targetId: String?, extraText3: String?,
        extraText4: String?, extraList: List<*>?, marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 12
        A0D("answers_state", "OPEN")
        A0D(StringBank.lookup(67), keyedValue)
        A0D(StringCatalog.lookup(678), StringRegistry.lookup(120))
        A0D("target_id", targetId)
        addFieldAndMutationId(this, "actor_id")
        A0E("options", null)
    }

    constructor(
        extraFlag1: Boolean?, extraFlag2: Boolean?, extraFlag3: Boolean?, extraFlag4: Boolean?, appId: String?,
        extraText1: String?, extraText2: String?, extraText3: String?, extraText4: String?, extraText5: String?,
        extraText6: String?, extraText7: String?, scope: List<*>?, seenScope: List<*>?,
        marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        // The lookup runs before variant is set; its result is written under another looked-up key
        // by addFieldAndActorId, with actor_id null.
        val fixedValue = StringResources.getString(219)
        variant = 22
        A0D("app_id", appId)
        A0E("scope", scope)
        A0E("seen_scope", seenScope)
        addFieldAndActorId(this, StringResources.getString(2807), fixedValue, null)
        A0A("authorize_platform_access", null)
        addFieldAndMutationId(this, StringTable2.getString(174))
        A0A("enable_ofa_for_current_game", null)
        A0A("enable_ofa_global_account_association", null)
        A0D(StringTable2.getString(419), null)
        A0A("has_seen_platform_wide_tos_notice", null)
        A0D("player_name", null)
        A0D(StringResources.getString(382), null)
    }

    /**
     * Builds variant 90. project_title is fixed to New Movie, and surface_type is FOA_INTENTS with
     * no paired value, as in variant 91.
     */
    constructor(
        extraText1: String?, extraText2: String?, extraText3: String?, extraText4: String?, extraText5: String?,
        sceneGenParams: List<*>?, extraList: List<*>?, marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 90
        A0D("project_title", "New Movie")
        A0E("scene_gen_params", sceneGenParams)
        InputHelpers.putStringPair(this, "surface_type", "FOA_INTENTS", null)
        A0D("external_conversation_id", null)
        A0E("identifiers", null)
        A0D("thread_session_id", null)
    }

    constructor(
        extraText1: String?, candidateBuyerIds: List<*>?, keyedValue: String?, extraText2: String?,
        extraText3: String?, extraText4: String?, extraText5: String?, extraNumber: Int,
        marker: DefaultConstructorMarker?, mask: Int
    ) : super(0) {
        // action, fixedValue and surface all come from string lookups; candidateBuyerIds and
        // keyedValue are the only caller values written.
        val action = StringBank.lookup(893)
        val fixedValue = StringTable3.lookupString(189)
        val surface = StringBank.lookup(83)
        variant = 5
        A0D("action", action)
        A0E("candidate_buyer_ids", candidateBuyerIds)
        A0D(StringBank.lookup(31), keyedValue)
        A0D(StringBank.lookup(37), fixedValue)
        A0D("surface", surface)
        addDefaultIds(this)
    }

    /**
     * Builds variant 24. triggerSessionId is non-null while the other strings may be null; three
     * keys, one of them looked up, are passed to A09 by key only.
     */
    constructor(
        extraInput: EventCallback?, actorId: String?, pairedValue: String?, contentId: String?, entryPoint: String?,
        location: String?, triggerEventType: String?, triggerSessionId: String, extraText1: String?,
        extraText2: String?, extraText3: String?, marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 24
        InputHelpers.putStringPair(this, "actor_id", actorId, pairedValue)
        A0D("content_id", contentId)
        A0D("entry_point", entryPoint)
        A0D("location", location)
        A0D("trigger_event_type", triggerEventType)
        A0D("trigger_session_id", triggerSessionId)
        A09(StringResources.getString(11))
        A09("session_id")
        A09("ufo_key")
    }

    /**
     * Builds variant 103. This is the one use of addFieldAndActorId that writes a caller actorId;
     * every other use passes null.
     */
    constructor(
        clientMutationId: String?, paymentType: String?, platformTrustToken: String?, actorId: String?,
        loggingId: String?
    ) : super(0) {
        variant = 103
        A0D("client_mutation_id", clientMutationId)
        A0D("payment_type", paymentType)
        addFieldAndActorId(this, "platform_trust_token", platformTrustToken, actorId)
        A0D("logging_id", loggingId)
        A09("product_id")
    }

    /**
     * Builds variant 28. The threadIds list goes under the singular key thread_id, and message is
     * passed to A09 by key only.
     */
    constructor(
        gameId: String?, actorId: String?, pairedValue: String?, extraText: String?, offlineThreadingId: String?,
        threadIds: List<*>?, extraNumber: Int
    ) : super(0) {
        variant = 28
        A0D("game_id", gameId)
        A0E("thread_id", threadIds)
        InputHelpers.putStringPair(this, "actor_id", actorId, pairedValue)
        A09("message")
        A0D("offline_threading_id", offlineThreadingId)
    }

    /**
     * Branches on kind, but variant keeps the raw value. Kind 9, for example, builds the invitees
     * shape yet reports variant 9. In each branch, secondValue and pairedValue go through
     * putStringPair under the key that branch chooses.
     */
    constructor(firstValue: String?, secondValue: String?, pairedValue: String?, items: List<*>?, kind: Int) :
        super(0) {
        variant = kind
        val pairKey: String
        when (kind) {
            3 -> {
                A0D("messenger_group_thread_with_banlist_id", firstValue)
                A0E("users_to_ban", items)
                pairKey = "actor_id"
            }
            // For kind 4, secondValue and pairedValue land under a looked-up key instead of
            // actor_id, because firstValue already fills actor_id.
            4 -> {
                A0D("actor_id", firstValue)
                A0E("story_ids", items)
                pairKey = StringCatalog.lookup(31)
            }
            else -> {
                A0D("daily_game_content_entry", firstValue)
                A0E("invitees", items)
                pairKey = "actor_id"
            }
        }
        InputHelpers.putStringPair(this, pairKey, secondValue, pairedValue)
    }

    /**
     * Builds variant 101 from the actor_id pair and the purchase list; fulfillment_type is passed
     * to A09 by key only.
     */
    constructor(actorId: String?, pairedValue: String?, digitalContentPurchases: List<*>?) : super(0) {
        variant = 101
        InputHelpers.putStringPair(this, "actor_id", actorId, pairedValue)
        A0E("digital_content_purchases", digitalContentPurchases)
        A09("fulfillment_type")
    }

    /**
     * Builds variant 105. actorId is written directly, and pairedValue goes with
     * authentication_ticket_id instead.
     */
    constructor(
        actorId: String, authenticationTicketId: String?, pairedValue: String?, extraNumber: Int,
        paymentType: String?, platformTrustToken: String?, loggingId: String?
    ) : super(0) {
        variant = 105
        A0D("actor_id", actorId)
        InputHelpers.putStringPair(this, "authentication_ticket_id", authenticationTicketId, pairedValue)
        A0D("payment_type", paymentType)
        A0D("platform_trust_token", platformTrustToken)
        A0D("logging_id", loggingId)
    }

    /**
     * Branches on kind without normalizing it, so variant stays whatever the caller passed.
     * lastValue is written at the end under the key the chosen branch picks.
     */
    constructor(
        firstValue: String?, secondValue: String?, thirdValue: String?, fourthValue: String?, lastValue: String?,
        kind: Int
    ) : super(0) {
        variant = kind
        val lastKey: String
        when (kind) {
            47 -> {
                A0D("actor_id", firstValue)
                A0D("contact_id", secondValue)
                InputHelpers.putStringPair(this, "thread_id", thirdValue, fourthValue)
                lastKey = "text"
            }
            // Kinds 106 and 107 build the same shape; kind 111 differs only in the looked-up key
            // that receives fourthValue.
            106, 107 -> {
                InputHelpers.putStringPair(this, "actor_id", firstValue, secondValue)
                A0D("payment_type", thirdValue)
                A0D("platform_trust_token", fourthValue)
                lastKey = "logging_id"
            }
            111 -> {
                InputHelpers.putStringPair(this, "actor_id", firstValue, secondValue)
                A0D("payment_type", thirdValue)
                A0D(StringTable2.getString(231), fourthValue)
                lastKey = "logging_id"
            }
            else -> {
                // Any other kind, 112 among them, writes the app and device shape, and lastValue
                // becomes client_mutation_id.
                A0D("app_id", firstValue)
                A0D("device_key_pub", secondValue)
                A0D("family_device_id", thirdValue)
                A0D("session_id", fourthValue)
                lastKey = "client_mutation_id"
            }
        }
        // The delegating constructor with a mask always passes null as lastValue, so through that
        // path the last key is written with null.
        A0D(lastKey, lastValue)
    }

    /**
     * Builds variant 110. actionsSignature is paired with pairedValue, deviceId and tdKeyFp are
     * written, and four id keys are passed to A09 by key only.
     */
    constructor(
        actionsSignature: String?, pairedValue: String?, deviceId: String?, tdKeyFp: String?, actions: List<*>?
    ) : super(0) {
        variant = 110
        A0E("actions", actions)
        InputHelpers.putStringPair(this, "actions_signature", actionsSignature, pairedValue)
        A0D("device_id", deviceId)
        A0D("td_key_fp", tdKeyFp)
        A09("ad_id")
        A09("iab_session_id")
        A09("product_id")
        A09("upl_session_id")
    }

    /**
     * Builds variant 42. threadIds is the only caller value; seven keys, one looked up, are passed
     * to A09.
     */
    constructor(
        extraInput: EventCallback?, extraText1: String?, extraText2: String?, extraText3: String?,
        extraText4: String?, extraText5: String?, extraText6: String?, extraText7: String?, threadIds: List<*>?,
        marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 42
        A0E("thread_ids", threadIds)
        A09("actor_id")
        A09("app_id")
        A09("client_mutation_id")
        A09(StringCatalog.lookup(473))
        A09("message_text")
        A09("page_id")
        A09("trigger")
    }

    /**
     * Builds variant 82 from clientMutationId and storyIds; entrypoint is passed to A09 by key
     * only.
     */
    constructor(
        clientMutationId: String?, extraText: String?, storyIds: List<*>?, marker: DefaultConstructorMarker?,
        mask: Int, mask2: Int
    ) : super(0) {
        variant = 82
        A0D("client_mutation_id", clientMutationId)
        A0E("story_ids", storyIds)
        A09("entrypoint")
    }

    /**
     * Builds variant 83, writing client_mutation_id directly together with the add and remove user
     * lists.
     */
    constructor(clientMutationId: String?, usersToAdd: List<*>?, usersToRemove: List<*>?) : super(0) {
        variant = 83
        A0D("client_mutation_id", clientMutationId)
        A0E("users_to_add", usersToAdd)
        A0E("users_to_remove", usersToRemove)
    }

    /**
     * Maps kind to 17, 49 or 86; for example, kind 5 becomes 86 and writes user_ids. The list key
     * and the key then given to A09 both follow the normalized variant.
     */
    constructor(
        ids: List<*>?, extraText1: String?, extraText2: String?, extraNumber: Int, marker: DefaultConstructorMarker?,
        kind: Int
    ) : super(0) {
        variant = kind
        variant = when (kind) {
            17 -> 17
            49 -> 49
            else -> 86
        }
        val clearedKey: String
        when (variant) {
            17 -> {
                A0E("ad_ids", ids)
                clearedKey = "ad_injection_options"
            }
            49 -> {
                A0E("ids", ids)
                clearedKey = "actor_id"
            }
            else -> {
                A0E("user_ids", ids)
                clearedKey = StringResources.getString(547)
            }
        }
        // clearedKey and client_mutation_id are passed to A09 after the ids list for every branch.
        A09(clearedKey)
        A09("client_mutation_id")
    }

    /**
     * Builds variant 43 from pageId. addDefaultIds and seven more keys, several of them looked up,
     * are passed to A09 by key only.
     */
    constructor(
        pageId: String?, extraText1: String?, extraText2: String?, extraText3: String?, extraText4: String?,
        extraText5: String?, extraText6: String?, extraText7: String?, extraText8: String?, extraText9: String?,
        marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 43
        A0D("page_id", pageId)
        addDefaultIds(this)
        A09(StringBank.lookup(527))
        A09(StringBank.lookup(228))
        A09(StringCatalog.lookup(110))
        A09(StringBank.lookup(256))
        A09("postback_ref_type")
        A09(StringTable3.lookupString(730))
        A09("source_id")
    }

    /**
     * Builds variant 31. labels and keyedValue are written, then actor_id, client_mutation_id, a
     * looked-up key and surface go to A09.
     */
    constructor(
        keyedValue: String?, extraText1: String?, extraText2: String?, extraText3: String?, extraText4: String?,
        labels: List<*>?, marker: DefaultConstructorMarker?, mask: Int, mask2: Int
    ) : super(0) {
        variant = 31
        A0E("labels", labels)
        A0D(StringTable3.lookupString(133), keyedValue)
        addDefaultIds(this)
        A09(StringBank.lookup(37))
        A09("surface")
    }

    /**
     * Builds variant 41 from page and thread ids plus a permissions list, then addDefaultIds adds
     * actor_id and client_mutation_id.
     */
    constructor(permissions: List<*>?, pageId: String?, threadId: String?) : super(0) {
        variant = 41
        A0D("page_id", pageId)
        A0E("permissions", permissions)
        A0D("thread_id", threadId)
        addDefaultIds(this)
    }

    // Kind 47 leaves the fourth value out when bit 8 of the mask is set; other kinds map to 111 or 112.
    constructor(
        firstValue: String?, secondValue: String?, thirdValue: String?, fourthValue: String?, mask: Int, kind: Int
    ) : this(
        firstValue,
        secondValue,
        thirdValue,
        if (kind == 47 && (mask and 8) != 0) null else fourthValue,
        null,
        when (kind) {
            // Kind 112, and any kind other than 47 or 111, reaches the else branch of the
            // six-value constructor. That branch writes app_id, device_key_pub, family_device_id
            // and session_id, and the null lastValue lands under client_mutation_id. For example,
            // kind 47 with mask 8 pairs thread_id with null and writes text as null.
            47 -> 47
            111 -> 111
            else -> 112
        }
    )

    // Kind 3 leaves the second value out when bit 4 of the mask is set; any other kind builds kind 4.
    constructor(
        firstValue: String?, items: List<*>?, secondValue: String?, extraText: String?, mask: Int,
        marker: DefaultConstructorMarker?, kind: Int
    ) : this(
        firstValue,
        if (kind == 3 && (mask and 4) != 0) null else secondValue,
        null,
        items,
        if (kind == 3) 3 else 4
    )

    /**
     * Writes the page-signal key set of variant 78; some keys go to A09 alone, others to A0E, A0A
     * or A0C with null. The no-argument constructor and the fallback branch of the kind
     * constructor both call it, so a change here affects both.
     */
    private fun clearPageSignalFields() {
        A09("client_mutation_id")
        A09("comment_id")
        A0E("external_url_requests", null)
        A0A("has_session_interaction", null)
        A09("html_handle")
        A09("iab_session_id")
        A0E("image_handles", null)
        A0E("image_urls", null)
        A0C(StringStore.lookup(60), null)
        A0E("nca_page_signals", null)
        A0C("nomination_reason", null)
        A0C("organic_chain_length", null)
        A0E("outbound_links", null)
        A09("page_body_text")
        A09("page_title")
        A09("screenshot_handle")
        A0C("screenshot_trigger_type", null)
        A0C("scroll_x", null)
        A0C("scroll_y", null)
        A09("sim_hash")
        A09(StringStore.lookup(72))
        A09(StringStore.lookup(73))
        A0C("status_code", null)
        A09("tracking_codes")
        A0E("url_chain", null)
        A0C("user_id", null)
    }

    companion object {
        /**
         * addDefaultIds passes actor_id and client_mutation_id to A09; variants 5, 31, 38, 41, 43
         * and 75 use it.
         */
        @JvmStatic
        fun addDefaultIds(input: GraphQlCallInput) {
            input.A09("actor_id")
            input.A09("client_mutation_id")
        }

        /**
         * addFieldAndMutationId writes no caller value: both the given key and client_mutation_id
         * get null. For example, addFieldAndMutationId(this, "actor_id") leaves actor_id null.
         */
        @JvmStatic
        fun addFieldAndMutationId(input: GraphQlCallInput, key: String?) {
            input.A0D(key, null)
            input.A0D("client_mutation_id", null)
        }

        /**
         * addFieldAndActorId writes value under key and actorId under actor_id. Every caller
         * except variant 103 passes null for actorId, so actor_id is null in those shapes.
         */
        @JvmStatic
        fun addFieldAndActorId(input: GraphQlCallInput, key: String?, value: String?, actorId: String?) {
            input.A0D(key, value)
            input.A0D("actor_id", actorId)
        }
    }

    /**
     * Adds an input object under key only when value is non-null. Constructors that call
     * putInputObject directly skip this check.
     */
    fun addOptionalInput(value: EventCallback?, key: String?) {
        if (value != null) {
            InputHelpers.putInputObject(A04(), value, key)
        }
    }

    /**
     * Writes value under key with no null check, so a null value still reaches A0D.
     */
    fun putStringField(value: String?, key: String?) {
        A0D(key, value)
    }

    /**
     * Same write as putStringField, but value has a non-null type, so Kotlin callers cannot pass
     * null.
     */
    fun putRequiredStringField(value: String, key: String?) {
        A0D(key, value)
    }
}
