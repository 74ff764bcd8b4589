/*
 * Builds GraphQL call inputs for many request shapes, each picked by one constructor and tagged
 * with an integer stored in variant. Constructors write named fields through the inherited calls
 * A0A, A0B, A0C, A0D, A0E and A09. Judged by the arguments they get, A0A takes Booleans, A0B
 * Doubles, A0C Ints, A0D Strings, A0E lists, and A09 takes a key alone. Other inputs are nested
 * through putNestedInput. Constructors that take a numeric type, or that delegate with this(...),
 * route to private helpers that choose field names from that number. Constructors that take a mask
 * null out selected arguments before anything is written.
 */
package app.messaging

import com.facebook.graphql.calls.GraphQlCallInput
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * GraphQL call input for messaging requests. Each constructor builds one input shape;
 * [variant] records which shape this instance holds.
 */
class GraphQlInputBuilder : GraphQlCallInput {
    // Identifies which input shape this instance was built as
    @JvmField
    var variant: Int = 0

    companion object {

        /**
         * Nests [child] as the field [key] of [input].
         */
        @JvmStatic
        fun putNestedInput(input: GraphQlCallInput, child: GraphQlCallInput, key: String) {
            // Works on the A04() results of both inputs: the child's result is handed, together
            // with the key, to A0H on the parent's result. So the child must be fully built before
            // it is nested here, and the parent is addressed only through its A04() view.
            input.A04().A0H(child.A04(), key)
        }
    }

    /**
     * A null value writes nothing at all, so the key is absent rather than present with a null. A
     * non-null value is nested under key with this builder as the parent, exactly as
     * putNestedInput would do it.
     */
    fun putOptionalInput(value: GraphQlInputBuilder?, key: String) {
        if (value != null) {
            putNestedInput(this, value, key)
        }
    }

    /**
     * Forwards straight to A0B. Unlike putInt and putBoolean, it is not an override, so it is
     * reachable only through this class. Constructors that call A0B directly get the same effect
     * as calling putDouble.
     */
    fun putDouble(key: String, value: Double) {
        A0B(key, value)
    }

    /**
     * Overrides the GraphQlCallInput member and forwards the non-null Int to A0C. Several
     * constructors write nullable Ints with A0C directly instead.
     */
    override fun putInt(key: String, value: Int) {
        A0C(key, value)
    }

    /**
     * Overrides the GraphQlCallInput member and forwards the non-null Boolean to A0A. Nullable
     * Booleans elsewhere go to A0A directly.
     */
    override fun putBoolean(key: String, value: Boolean) {
        A0A(key, value)
    }

    // Builds the default (all-empty) form of the shape given by type
    constructor(type: Int) : super() {
        // variant takes the requested type before the when runs, but the else branch overwrites
        // it. So the stored variant equals type only for the numbers listed in the branches.
        variant = type
        when (type) {
            // These types write no fields at all; the instance carries only its variant. Type 236
            // further down behaves the same way but is listed on its own.
            0, 1, 2, 3, 4, 8, 13, 19, 43, 49, 52, 62, 65, 78, 79, 86, 89, 90, 92, 93, 94, 95, 96, 97, 98, 99,
            102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 120, 121, 122,
            123, 124, 127, 130, 131, 133, 134, 135, 145, 156, 165, 166, 168, 169, 172, 174, 175, 181, 184, 192,
            193, 201, 203, 205, 206, 207, 209, 210, 211, 212, 213, 214, 217, 218, 221, 224, 229, 230, 234, 237,
            238, 239, 240, 242, 248, 261, 262, 263 -> {}
            // Gives the same three writes as the Boolean and level constructor that tags itself 7,
            // all with null values.
            7 -> {
                A0C(FieldNames.get(16), null)
                A0A("is_charging", null)
                A0A("is_low_battery_mode", null)
            }
            // Gives the same eleven null writes as the place-search constructor that tags itself
            // 11. Only "category" goes through A0C, and only "preloaded_entity_ids" goes through
            // A0E.
            11 -> {
                A0D("address", null)
                A0D("caller_platform", null)
                A0C("category", null)
                A0D("city", null)
                A0D("composer_entrypoint", null)
                A0D("location_extra_data", null)
                A0D("phone", null)
                A0E("preloaded_entity_ids", null)
                A0D("query", null)
                A0D("session_id", null)
                A0D("website", null)
            }
            // Gives eighteen null writes, mixing A0D, A0E, A0B, A0A and A0C by field. No other
            // constructor in the class produces type 12.
            12 -> {
                A0D("caller", null)
                A0E("country_filter", null)
                A0E("excluded_city_ids", null)
                A0B("geo_proximity_search_weight", null)
                A0A("geocode_fallback", null)
                A0A("geohome_fallback", null)
                A0A("include_null_state_results", null)
                A0D("integration_strategy", null)
                A0D("language", null)
                A0C("num_results", null)
                A0E("page_category", null)
                A0D("provider", null)
                A0D("query", null)
                A0C("radius", null)
                A0D("result_ordering", null)
                A0D("search_type", null)
                A0D("thread_id", null)
                A0A("use_standardized_names", null)
            }
            // Type 14 makes putParticipantOrFbid choose the "fbid" key, so the result is "fbid"
            // with null. The fbid constructor that delegates with 14 ends up with the same result.
            14 -> putParticipantOrFbid(null, 14)
            // Types 16 and 17 share putStringTriple's label, source and value branch. Types 23 and
            // 24 each get their own keys. All three values are null here.
            16, 17, 23, 24 -> putStringTriple(null, null, null, type)
            25 -> {
                A0D("authorizationStatus", null)
                A0A("notificationEnabled", null)
            }
            26 -> {
                A0D("zr_balance_state", null)
                A0D("zr_carrier_id", null)
                A0D("zr_eligibility_hash", null)
                A0A("zr_is_free_mode", null)
            }
            // Type 28 takes putMessageOrDeviceFields' device branch. It writes device_id,
            // family_device_id, request_id and transmitter_type_id as null, and tokens as a null
            // list.
            28 -> putMessageOrDeviceFields(null, null, null, null, null, 28)
            // For type 29, putMediaReference writes "url", and for 197 it writes "media_id".
            // Because input is null, neither "token" nor "gif" is nested; only the string key with
            // null is written.
            29, 197 -> putMediaReference(null, null, type)
            // Types 42 and 51 write the identical pair of fields, so only variant tells the two
            // apart.
            42 -> {
                A0A("enabled", null)
                A0E("scan_results", null)
            }
            44 -> {
                A0E("connected", null)
                A0A("has_icc_card", null)
                A0D("phone_type", null)
                A0E("scan_results", null)
                A0D(FieldNames.get(268), null)
                A0D(FieldNames.get(129), null)
                A0D("sim_operator_name", null)
            }
            46 -> {
                A0A("is_network_roaming", null)
                A0D(FieldNames.get(247), null)
                A0D(FieldNames.get(115), null)
                A0D(FieldNames.get(248), null)
                A0D("network_type", null)
            }
            51 -> {
                A0A("enabled", null)
                A0E("scan_results", null)
            }
            // Uses A09 with the key alone, which matches what the no-argument constructor does for
            // type 58.
            58 -> A09("attribution_type")
            // Type 59 makes putSingleList use KeyNames.get(323) as the list key, with a null list.
            59 -> putSingleList(null, 59)
            61 -> {
                A0D("content_rating", null)
                A0E("file_types", null)
                A0C("height", null)
                A0E("media_param_entries", null)
                A0D("quality", null)
                A0C("width", null)
            }
            // The media-parameter shape for 61 written entirely with nulls. Compare the
            // constructor taking height, width and fileTypes, which writes those three from its
            // arguments.
            64 -> {
                A0C("height", null)
                A0B("scale", null)
                A0E("type", null)
                A0C("width", null)
            }
            72 -> {
                A0A("bool_value", null)
                A0D("enum_value", null)
                A0C("int_value", null)
                A0D("string_value", null)
            }
            // For 77, putListAndString writes "fblite_nt_state" and "form_data". For 241 it writes
            // "photos" and "user_id". Both values are null here.
            77, 241 -> putListAndString(null, null, type)
            // For 83, putStringPair writes "fbid" and the key from PropertyNames.get(69). For 143
            // it writes "act_thread_id" and "thread_fbid", both with null.
            83, 143 -> putStringPair(null, null, type)
            144 -> {
                A0E("account_types", null)
                A0D("ai_search", null)
                A0D("basic_search", null)
                A0D("collection_id", null)
                A0D("collection_platform", null)
                A0E("content_types", null)
                // Both sub-blocks for 144 and 146 write search filters as nulls. The constructors
                // tagging themselves 144 and 146 write the same keys, though 146 passes sourceApps
                // through.
                A0D("title_contains", null)
            }
            146 -> {
                A0E("account_types", null)
                A0D("caption_contains", null)
                A0E("location_names", null)
                A0E("media_types", null)
                A0E("source_apps", null)
            }
            149 -> {
                A0E("assets", null)
                A0D("attribution_type", null)
                A0E("emojis", null)
            }
            151 -> {
                A0E("bg_colors", null)
                A0D(InputNames.get(47), null)
                A0D("text_color", null)
            }
            160 -> {
                A0D("background_image_url", null)
                A0E("background_picture_center", null)
                A0B("background_picture_height", null)
                A0B("background_picture_width", null)
                A0E("profile_picture_center", null)
                A0B("profile_picture_width", null)
            }
            // Two key-only A09 calls, the same as the constructor that tags itself 161.
            161 -> {
                A09("IMAGE")
                A09("TEXT")
            }
            194 -> A09("element_client_id")
            196 -> {
                A0D("address", null)
                A0B("latitude", null)
                // Here every field is written with null through A0D or A0B. The latitude and
                // longitude constructor tagged 196 instead writes "address" with A09 and the rest
                // from its arguments.
                A0B("longitude", null)
                A0D("place_id", null)
                A0D("place_name", null)
            }
            199 -> {
                A0E("mentions", null)
                A0D("message", null)
                A0E("message_mentions", null)
            }
            200 -> {
                A0D("ai_profile_taxonomy", null)
                A0D("chat_interface", null)
                A0D("lens_id", null)
                A0C("max_tokens", null)
                A0D("model_name", null)
            }
            216 -> {
                A0D("caller_request_id", null)
                A0D("media_filter", null)
                A0E("media_permalinks", null)
                A0D("metagen_key", null)
                A0D("motivation", null)
                A0C("num_results", null)
                A0D("place_id", null)
            }
            220 -> {
                A0D("audio_upload_id", null)
                A0D("feature_permission", null)
                A0A("has_data_use_restrictions", null)
                A0E("photo_handles", null)
                A0E("photos", null)
                A0D("thread_type", null)
                // Every string field goes through A0D with null. The long generation constructor
                // tagged 228 writes the same string keys through A09 instead, so the two paths
                // make different calls for the same variant.
                A0D("trigger_message_id", null)
                A0D("user_id", null)
            }
            228 -> {
                A0D("add_yours_template_id", null)
                A0D("conversation_starter_id", null)
                A0D("credit_tracking_id", null)
                A0D(KeyNames.get(5), null)
                A0D("intents_platform_surface", null)
                A0C("longest_edge_size", null)
                A0D("model_override", null)
                A0C("num_shots", null)
                A0E("prompt_piece_ent_ids", null)
                A0D("request_dedup_id", null)
                A0A("return_gif_for_animate", null)
                A0D("src_animation_prompt", null)
                A0D("src_image_id", null)
                A0D("src_post_id", null)
                A0D("usecase", null)
                A0D("vibe_space_id", null)
            }
            232 -> {
                A0C("max_messages", null)
                A0C("max_tokens", null)
            }
            // Handled apart from the large empty list, but it has the same effect of writing no
            // fields.
            236 -> {}
            else -> {
                // An unknown type is stored as 245, and putSingleList is given 245 directly.
                // Example: type 300 gives variant 245, and since 245 is not matched in
                // putSingleList, the null list is written under FieldNames.get(260).
                variant = 245
                putSingleList(null, 245)
            }
        }
    }

    constructor() : super() {
        // Produces the same state as GraphQlInputBuilder(58): variant 58 and one A09 call for
        // "attribution_type".
        variant = 58
        A09("attribution_type")
    }

    /**
     * The two coordinates go through putDouble and thus A0B. The nullable-coordinate constructor
     * tagged 196 writes A0B directly.
     */
    constructor(latitude: Double, longitude: Double) : super() {
        variant = 36
        putDouble("latitude", latitude)
        putDouble("longitude", longitude)
    }

    /**
     * Four non-null Doubles written through A0B in the order height, width, x, y. The parameter
     * order matches the write order.
     */
    constructor(height: Double, width: Double, x: Double, y: Double) : super() {
        variant = 155
        A0B("height", height)
        A0B("width", width)
        A0B("x", x)
        A0B("y", y)
    }

    /**
     * A key and value pair: the Int goes to "key" and the Double to "value".
     */
    constructor(key: Int, value: Double) : super() {
        variant = 88
        putInt("key", key)
        putDouble("value", value)
    }

    /**
     * A mention-like range: length and start_position as Ints through putInt, then user_id as a
     * String.
     */
    constructor(length: Int, startPosition: Int, userId: String) : super() {
        variant = 148
        putInt("length", length)
        putInt("start_position", startPosition)
        A0D("user_id", userId)
    }

    /**
     * The trailing unused Int only separates this signature from other (Int, Int, String, ...)
     * constructors. Note that gif_url is written between the two size fields.
     */
    constructor(gifHeight: Int, gifWidth: Int, gifUrl: String, unused: Int) : super() {
        variant = 195
        putInt("gif_height", gifHeight)
        A0D("gif_url", gifUrl)
        putInt("gif_width", gifWidth)
    }

    /**
     * The first Int goes under ArgNames.get(87). The audio constructor tagged 5 writes 0 under
     * that same looked-up key.
     */
    constructor(musicValue: Int, musicSongId: String?, musicSongStartTimeInMs: Int, overlapDurationInMs: Int) : super() {
        variant = 56
        putInt(ArgNames.get(87), musicValue)
        A0D("music_song_id", musicSongId)
        putInt("music_song_start_time_in_ms", musicSongStartTimeInMs)
        putInt("overlap_duration_in_ms", overlapDurationInMs)
    }

    constructor(consumerIdentity: GraphQlInputBuilder) : super() {
        variant = 258
        // The only field is the nested consumer identity, which must be non-null.
        putNestedInput(this, consumerIdentity, "consumer_identity")
    }

    constructor(
        token: GraphQlInputBuilder,
        encryption: GraphQlInputBuilder?,
        hpkeParams: GraphQlInputBuilder?,
        nestedParams: GraphQlInputBuilder,
        zrParams: GraphQlInputBuilder?,
        additionalProfileId: String?,
        androidId: String?,
        appVersion: String?,
        clientReportedUserIds: String?,
        deviceId: String?,
        extraValue: String?,
        familyDeviceId: String?,
        requestId: String?,
        subType: String?,
        url: String?
    ) : super() {
        // token and nestedParams are non-null and always nested. encryption, hpkeParams and
        // zrParams are nested only when non-null. bundle_id, client_reported_user_ids_list,
        // has_alerts_off, ios_identifier_for_vendor, is_initial_reg, is_non_phone, locale,
        // os_version, show_message_summary, transmitter_type_id and uuid have no parameter and are
        // written with null.
        variant = 27
        putNestedInput(this, token, "token")
        A0D("additional_profile_id", additionalProfileId)
        A0D("android_id", androidId)
        A0D("app_version", appVersion)
        A0D("bundle_id", null)
        A0D("client_reported_user_ids", clientReportedUserIds)
        A0E("client_reported_user_ids_list", null)
        A0D("device_id", deviceId)
        if (encryption != null) {
            putNestedInput(this, encryption, "encryption")
        }
        // The key is looked up from FieldNames by number and carries extraValue. nestedParams
        // further down also gets its key from FieldNames, at 624.
        A0D(FieldNames.get(484), extraValue)
        A0D("family_device_id", familyDeviceId)
        A0A("has_alerts_off", null)
        if (hpkeParams != null) {
            putNestedInput(this, hpkeParams, "hpke_params")
        }
        A0D("ios_identifier_for_vendor", null)
        A0A("is_initial_reg", null)
        A0A("is_non_phone", null)
        A0D("locale", null)
        A0D("os_version", null)
        A0D("request_id", requestId)
        A0A("show_message_summary", null)
        A0D("sub_type", subType)
        A0D("transmitter_type_id", null)
        putNestedInput(this, nestedParams, FieldNames.get(624))
        A0D("url", url)
        A0D("uuid", null)
        if (zrParams != null) {
            putNestedInput(this, zrParams, "zr_params")
        }
    }

    // Bits of mask clear the arguments that were left at their defaults
    constructor(
        location: GraphQlInputBuilder?,
        media: GraphQlInputBuilder?,
        music: GraphQlInputBuilder?,
        text: GraphQlInputBuilder?,
        elementClientId: String?,
        mask: Int
    ) : super() {
        // Only bits 4, 8, 0x10 and 0x20 are read; bits 1 and 2 do not affect anything here.
        // Example: mask 0x0C drops location and media, while music and text are still nested if
        // non-null. element_client_id is written whatever the mask.
        variant = 194
        val locationInput = if ((mask and 4) != 0) null else location
        val mediaInput = if ((mask and 8) != 0) null else media
        val musicInput = if ((mask and 0x10) != 0) null else music
        val textInput = if ((mask and 0x20) != 0) null else text
        A0D("element_client_id", elementClientId)
        if (locationInput != null) {
            putNestedInput(this, locationInput, "location")
        }
        if (mediaInput != null) {
            putNestedInput(this, mediaInput, "media")
        }
        if (musicInput != null) {
            putNestedInput(this, musicInput, "music")
        }
        if (textInput != null) {
            putNestedInput(this, textInput, "text")
        }
    }

    constructor(
        body: GraphQlInputBuilder,
        senderFullName: GraphQlInputBuilder,
        nested: GraphQlInputBuilder,
        timestampMs: String?,
        type: Int
    ) : super() {
        // Only 158 survives as its own variant; any other number becomes 231. Example: type 0
        // gives variant 231. The fields written are the same either way, including
        // is_thread_one_to_one as null.
        variant = if (type != 158) 231 else 158
        putNestedInput(this, body, "body")
        putNestedInput(this, senderFullName, "sender_full_name")
        putNestedInput(this, nested, ParamNames.get(661))
        A0D("timestamp_ms", timestampMs)
        A0A("is_thread_one_to_one", null)
    }

    constructor(
        deanonymizationTokens: GraphQlInputBuilder,
        shouldRunDeviceCreationTimestampSync: Boolean?,
        deviceId: String?,
        mailboxPartialId: String?,
        echoVersion: Int
    ) : super() {
        // deanonymization_tokens is nested first. echo_version is a non-null Int, while the sync
        // flag is passed through A0A as a nullable Boolean.
        variant = 137
        putNestedInput(this, deanonymizationTokens, "deanonymization_tokens")
        A0D("device_id", deviceId)
        putInt("echo_version", echoVersion)
        A0D("mailbox_partial_id", mailboxPartialId)
        A0A("should_run_device_creation_timestamp_sync", shouldRunDeviceCreationTimestampSync)
    }

    constructor(
        payload: GraphQlInputBuilder?,
        paramValue: Int?,
        version: Int?,
        id: String?,
        senderId: String?,
        serverTimestampMs: String?,
        frankingTag: String?,
        mediaType: String?,
        reportingTag: String?,
        primaryFlag: Boolean,
        secondaryFlag: Boolean
    ) : super() {
        // The two required Booleans go under keys looked up from PropertyNames.get(260) and
        // AttributeNames.get(40). payload is nested only when non-null. The nullable Ints
        // paramValue and version go through A0C.
        variant = 74
        A0D("id", id)
        putBoolean(PropertyNames.get(260), primaryFlag)
        putBoolean(AttributeNames.get(40), secondaryFlag)
        A0D("sender_id", senderId)
        A0D("server_timestamp_ms", serverTimestampMs)
        A0D("franking_tag", frankingTag)
        A0D("media_type", mediaType)
        if (payload != null) {
            putNestedInput(this, payload, "payload")
        }
        A0C(ParamNames.get(7), paramValue)
        A0D("reporting_tag", reportingTag)
        A0C("version", version)
    }

    constructor(
        messageIdentifiers: GraphQlInputBuilder,
        attachmentUploadStatus: Int?,
        messageBackupSource: String?,
        pendingBackupsQueueCursor: String?,
        serializedMessagePayload: String?,
        protobufBackupAction: Int,
        retryCount: Int,
        isRetry: Boolean
    ) : super() {
        // isRetry, protobufBackupAction and retryCount are non-null and go through the put
        // helpers. attachmentUploadStatus is nullable and goes to A0C last. message_identifiers is
        // always nested.
        variant = 140
        putBoolean("is_retry", isRetry)
        A0D("message_backup_source", messageBackupSource)
        putNestedInput(this, messageIdentifiers, "message_identifiers")
        A0D("pending_backups_queue_cursor", pendingBackupsQueueCursor)
        putInt("protobuf_backup_action", protobufBackupAction)
        putInt("retry_count", retryCount)
        A0D("serialized_message_payload", serializedMessagePayload)
        A0C("attachment_upload_status", attachmentUploadStatus)
    }

    constructor(
        e2eeAttachment: GraphQlInputBuilder?,
        configProviderOverride: Int?,
        value: String,
        messageId: String?,
        threadKey: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        variant = 54
        // Only mask bit 4 is read, and it drops e2eeAttachment. Example: mask 4 leaves no
        // "e2ee_attachment" key, while the InputNames.get(44) value is still written.
        val attachment = if ((mask and 4) != 0) null else e2eeAttachment
        A0D(InputNames.get(44), value)
        A0C("config_provider_override", null)
        if (attachment != null) {
            putNestedInput(this, attachment, "e2ee_attachment")
        }
        A0D("message_id", null)
        A0D("thread_key", null)
    }

    constructor(ntContext: GraphQlInputBuilder, query: String?) : super() {
        // The nested nt_context is required. nt_state is a null list and query is passed through.
        variant = 80
        putNestedInput(this, ntContext, "nt_context")
        A0E("nt_state", null)
        A0D("query", query)
    }

    constructor(input: GraphQlInputBuilder?, value: String?, type: Int) : super() {
        // The variant is the caller's type. putMediaReference picks the shape from it: 29 gives
        // "token" and "url", any other number gives "gif" and "media_id".
        variant = type
        putMediaReference(input, value, type)
    }

    constructor(accessToken: GraphQlInputBuilder, accountSource: String?, value: String?, appSource: String?) : super() {
        // access_token is nested, and the second String goes under InputNames.get(3) between the
        // two source fields.
        variant = 31
        putNestedInput(this, accessToken, "access_token")
        A0D("account_source", accountSource)
        A0D(InputNames.get(3), value)
        A0D("app_source", appSource)
    }

    constructor(
        paymentSelection: GraphQlInputBuilder?,
        value: String,
        otherValue: String?,
        alwaysScope: String?,
        unused: Int
    ) : super() {
        // The two leading strings go under looked-up keys. payment_selection is nested only when
        // non-null, and it is written last.
        variant = 125
        A0D(InputNames.get(123), value)
        A0D(FieldNames.get(468), otherValue)
        A0D("always_scope", alwaysScope)
        if (paymentSelection != null) {
            putNestedInput(this, paymentSelection, "payment_selection")
        }
    }

    constructor(
        replyTarget: GraphQlInputBuilder?,
        authoritativeTimestampMs: String?,
        canonicalThreadFbid: String?,
        messageContent: String?,
        messageOtid: String?,
        summonToken: String?,
        mediaAttachments: List<*>?
    ) : super() {
        // The message send shape: reply_target is nested only when non-null, and media_attachments
        // is passed as a list.
        variant = 39
        A0D("authoritative_timestamp_ms", authoritativeTimestampMs)
        A0D("canonical_thread_fbid", canonicalThreadFbid)
        A0D("message_content", messageContent)
        A0D("message_otid", messageOtid)
        A0E("media_attachments", mediaAttachments)
        if (replyTarget != null) {
            putNestedInput(this, replyTarget, "reply_target")
        }
        A0D("summon_token", summonToken)
    }

    constructor(
        input: GraphQlInputBuilder?,
        entrypoint: String,
        threadId: String?,
        additionalData: String?,
        messagingUserId: String?,
        extraId: String?,
        marker: DefaultConstructorMarker?,
        flags: Int,
        mask: Int,
        extra: Int
    ) : super() {
        variant = 132
        // Only mask bit 8 is read; it drops additionalData. session_id is written as the Int 0
        // through putInt, and the last two keys get A09 calls with no value.
        val additional = if ((mask and 8) != 0) null else additionalData
        A0D("entrypoint", entrypoint)
        putInt("session_id", 0)
        A0D("thread_id", threadId)
        A0D("additional_data", additional)
        A09("messaging_user_id")
        A09(PropertyNames.get(77))
    }

    constructor(
        groupName: GraphQlInputBuilder?,
        frxContext: String?,
        value: String?,
        frxParams: String?,
        groupId: String?,
        frxTags: List<*>?,
        messages: List<*>?
    ) : super() {
        // frx_tags and messages are lists. group_name is nested only when non-null, and it is
        // written last.
        variant = 73
        A0D("frx_context", frxContext)
        A0E("frx_tags", frxTags)
        A0E("messages", messages)
        A0D(ParamNames.get(18), value)
        A0D("frx_params", frxParams)
        A0D("group_id", groupId)
        if (groupName != null) {
            putNestedInput(this, groupName, "group_name")
        }
    }

    constructor(
        data: GraphQlInputBuilder,
        emailEntId: String?,
        entId: String?,
        otherEntId: String?,
        phoneEntId: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // data is always nested. The four id keys are written with A09 alone.
        variant = 252
        putNestedInput(this, data, "data")
        A09("email_ent_id")
        A09("ent_id")
        A09(FieldNames.get(59))
        A09("phone_ent_id")
    }

    constructor(
        nested: GraphQlInputBuilder,
        surfaceType: String?,
        taskListName: String?,
        otherValue: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // surface_type comes first. The nested input goes under EntryNames.get(94), then two
        // key-only A09 calls follow.
        variant = 233
        A0D("surface_type", surfaceType)
        putNestedInput(this, nested, EntryNames.get(94))
        A09(PropertyNames.get(70))
        A09("task_list_name")
    }

    constructor(context: GraphQlInputBuilder, requestId: String?, uploadType: String?, messagePayloads: List<*>?) : super() {
        // An upload request: context is nested, message_payloads is a list, and request_id and
        // upload_type are strings.
        variant = 141
        putNestedInput(this, context, "context")
        A0E("message_payloads", messagePayloads)
        A0D("request_id", requestId)
        A0D("upload_type", uploadType)
    }

    constructor(mekInfo: GraphQlInputBuilder, requestUuid: String, mekEnvelopes: List<*>?) : super() {
        variant = 187
        // version is fixed to the literal "REAL_MAILBOX_KEYS". mandrake_envelopes is written as a
        // null list next to the caller's mek_envelopes.
        A0E("mek_envelopes", mekEnvelopes)
        putNestedInput(this, mekInfo, "mek_info")
        A0D("request_uuid", requestUuid)
        A0D("version", "REAL_MAILBOX_KEYS")
        A0E("mandrake_envelopes", null)
    }

    constructor(
        input: GraphQlInputBuilder?,
        attributionType: String?,
        assets: List<*>?,
        emojis: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same writes as GraphQlInputBuilder(149): assets, attribution_type and
        // emojis, all null.
        variant = 149
        A0E("assets", null)
        A0D("attribution_type", null)
        A0E("emojis", null)
    }

    /**
     * Bit 1 drops gif and bit 2 drops mediaId, then the call continues as the media-reference
     * constructor with type 197. Example: mask 1 with a media id gives no "gif" key and "media_id"
     * set to that id.
     */
    constructor(
        gif: GraphQlInputBuilder?,
        mediaId: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : this(
        if ((mask and 1) != 0) null else gif,
        if ((mask and 2) != 0) null else mediaId,
        197
    )

    constructor(
        kind: StatusElementKind?,
        image: GraphQlInputBuilder?,
        text: GraphQlInputBuilder?,
        imageId: String?,
        textValue: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same two A09 calls as GraphQlInputBuilder(161).
        variant = 161
        A09("IMAGE")
        A09("TEXT")
    }

    constructor(
        requestMode: AgentRequestMode?,
        requestSurface: AgentRequestSurface?,
        input: GraphQlInputBuilder?,
        maxTokens: Int?,
        aiProfileTaxonomy: String?,
        chatInterface: String?,
        lensId: String?,
        modelName: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same five null writes as GraphQlInputBuilder(200).
        variant = 200
        A0D("ai_profile_taxonomy", null)
        A0D("chat_interface", null)
        A0D("lens_id", null)
        A0C("max_tokens", null)
        A0D("model_name", null)
    }

    constructor(
        syncMode: MekSyncMode?,
        syncSource: MekSyncSource?,
        count: Int?,
        actThreadId: String?,
        mekIdBase64: String?,
        mekRosterBase64: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // act_thread_id and mek_id_base64 are passed through. The FieldNames.get(534) Int and
        // mek_roster_base64 are written as null.
        variant = 186
        A0D("act_thread_id", actThreadId)
        A0D("mek_id_base64", mekIdBase64)
        A0C(FieldNames.get(534), null)
        A0D("mek_roster_base64", null)
    }

    constructor(
        mode: InputMode?,
        source: InputSource?,
        type: InputType?,
        kind: InputKind?,
        surface: InputSurface?,
        status: InputStatus?,
        level: InputLevel?,
        format: InputFormat?,
        scope: InputScope?,
        state: InputState?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Writes no fields, which matches GraphQlInputBuilder(236).
        variant = 236
    }

    constructor(
        mode: GenerationMode?,
        source: GenerationSource?,
        type: GenerationType?,
        kind: GenerationKind?,
        surface: GenerationSurface?,
        status: GenerationStatus?,
        level: GenerationLevel?,
        format: GenerationFormat?,
        scope: GenerationScope?,
        state: GenerationState?,
        style: GenerationStyle?,
        stage: GenerationStage?,
        origin: GenerationOrigin?,
        filter: GenerationFilter?,
        policy: GenerationPolicy?,
        category: GenerationCategory?,
        action: GenerationAction?,
        input: GraphQlInputBuilder?,
        returnGifForAnimate: Boolean?,
        longestEdgeSize: Int?,
        numShots: Int?,
        addYoursTemplateId: String?,
        conversationStarterId: String?,
        creditTrackingId: String?,
        extraId: String?,
        intentsPlatformSurface: String?,
        modelOverride: String?,
        requestDedupId: String?,
        srcAnimationPrompt: String?,
        srcImageId: String?,
        srcPostId: String?,
        usecase: String?,
        vibeSpaceId: String?,
        promptPieceEntIds: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int,
        extra: Int
    ) : super() {
        // The string fields are key-only A09 calls, while the numeric, list and Boolean fields are
        // written with null. This is the same key set that GraphQlInputBuilder(228) writes, but
        // there the strings go through A0D with null.
        variant = 228
        A09("add_yours_template_id")
        A09("conversation_starter_id")
        A09("credit_tracking_id")
        A09(KeyNames.get(5))
        A09("intents_platform_surface")
        A0C("longest_edge_size", null)
        A09("model_override")
        A0C("num_shots", null)
        A0E("prompt_piece_ent_ids", null)
        A09("request_dedup_id")
        A0A("return_gif_for_animate", null)
        A09("src_animation_prompt")
        A09("src_image_id")
        A09("src_post_id")
        A09("usecase")
        A09("vibe_space_id")
    }

    constructor(
        searchMode: PlaceSearchMode?,
        searchSource: PlaceSearchSource?,
        input: GraphQlInputBuilder?,
        category: Int?,
        address: String?,
        callerPlatform: String?,
        city: String?,
        composerEntrypoint: String?,
        locationExtraData: String?,
        phone: String?,
        query: String?,
        sessionId: String?,
        website: String?,
        preloadedEntityIds: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same eleven null writes as GraphQlInputBuilder(11).
        variant = 11
        A0D("address", null)
        A0D("caller_platform", null)
        A0C("category", null)
        A0D("city", null)
        A0D("composer_entrypoint", null)
        A0D("location_extra_data", null)
        A0D("phone", null)
        A0E("preloaded_entity_ids", null)
        A0D("query", null)
        A0D("session_id", null)
        A0D("website", null)
    }

    constructor(
        creationMode: StatusCreationMode?,
        creationSource: StatusCreationSource?,
        input: GraphQlInputBuilder?,
        isAudioFromSearch: Boolean?,
        isMultipleStatusCreation: Boolean?,
        usesSuggestedLyrics: Boolean?,
        manualCapabilities: Int?,
        songStartTimeMs: Int?,
        value: String?,
        privacy: String?,
        alacornSessionId: String?,
        audienceListType: String?,
        browseSessionId: String?,
        debugStringInternalOnly: String?,
        easterEggFbid: String?,
        quicksnapAudienceId: String?,
        text: String?,
        sourceValue: String?,
        labelValue: String?,
        argValue: String?,
        emojiMoods: List<*>?,
        mentions: List<*>?,
        moodHaloColors: List<*>?,
        statusElements: List<*>?,
        keyList: List<*>?,
        marker: DefaultConstructorMarker?,
        durationSec: Int,
        mask: Int,
        flags: Int
    ) : super() {
        // duration_sec is written from the required Int, and the PropertyNames.get(698) key from
        // value, plus privacy. Every other field in this status shape is written with null.
        variant = 147
        putInt("duration_sec", durationSec)
        A0D(PropertyNames.get(698), value)
        A0D("privacy", privacy)
        A0D("alacorn_session_id", null)
        A0D("audience_list_type", null)
        A0D(FieldNames.get(48), null)
        A0D("browse_session_id", null)
        A0D(ArgNames.get(42), null)
        A0D("debug_string_internal_only", null)
        A0D("easter_egg_fbid", null)
        A0E("emoji_moods", null)
        A0A("is_audio_from_search", null)
        A0A("is_multiple_status_creation", null)
        A0C("manual_capabilities", null)
        A0D(LabelNames.get(466), null)
        A0E("mentions", null)
        A0E("mood_halo_colors", null)
        A0E(KeyNames.get(28), null)
        A0D("quicksnap_audience_id", null)
        A0C("song_start_time_ms", null)
        A0E("status_elements", null)
        A0D("text", null)
        A0A("uses_suggested_lyrics", null)
    }

    constructor(
        mentionMode: MentionMode?,
        message: String?,
        mentions: List<*>?,
        messageMentions: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same three null writes as GraphQlInputBuilder(199).
        variant = 199
        A0E("mentions", null)
        A0D("message", null)
        A0E("message_mentions", null)
    }

    constructor(
        usageMode: AudioUsageMode?,
        volumeLevel: Double?,
        audioId: String,
        lyricsUsageType: String?,
        items: List<*>?,
        marker: DefaultConstructorMarker?,
        audioStartTimeInMs: Int,
        mask: Int,
        flags: Int,
        extra: Int,
        reserved: Int
    ) : super() {
        // audio_id and the start time come from the arguments. The ArgNames.get(87) Int and
        // overlap_duration_in_ms are written as 0, and the ArgNames.get(426) list,
        // lyrics_usage_type and volume_level as null.
        variant = 5
        A0D("audio_id", audioId)
        putInt("audio_start_time_in_ms", audioStartTimeInMs)
        putInt(ArgNames.get(87), 0)
        putInt("overlap_duration_in_ms", 0)
        A0E(ArgNames.get(426), null)
        A0D("lyrics_usage_type", null)
        A0B("volume_level", null)
    }

    constructor(
        status: ToolResultStatus?,
        toolName: String?,
        error: String?,
        result: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // tool_name and result are passed through, while "error" is written with A09 alone.
        variant = 188
        A0D("tool_name", toolName)
        A09("error")
        A0D("result", result)
    }

    constructor(
        networkMode: NetworkMode?,
        networkSource: NetworkSource?,
        networkState: NetworkState?,
        networkKind: NetworkKind?,
        isNetworkRoaming: Boolean?,
        firstValue: String?,
        secondValue: String?,
        thirdValue: String?,
        networkType: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same five null writes as GraphQlInputBuilder(46).
        variant = 46
        A0A("is_network_roaming", null)
        A0D(FieldNames.get(247), null)
        A0D(FieldNames.get(115), null)
        A0D(FieldNames.get(248), null)
        A0D("network_type", null)
    }

    constructor(
        networkMode: NetworkMode?,
        networkSource: NetworkSource?,
        networkState: NetworkState?,
        networkKind: NetworkKind?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int,
        extra: Int
    ) : super() {
        // The only field is the Int 0 under AttributeNames.get(8).
        variant = 45
        putInt(AttributeNames.get(8), 0)
    }

    constructor(
        scanMode: ScanMode?,
        enabled: Boolean?,
        scanResults: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same writes as GraphQlInputBuilder(51), which are the same keys that type
        // 42 uses.
        variant = 51
        A0A("enabled", null)
        A0E("scan_results", null)
    }

    constructor(
        isCharging: Boolean?,
        isLowBatteryMode: Boolean?,
        level: Int?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same three null writes as GraphQlInputBuilder(7).
        variant = 7
        A0C(FieldNames.get(16), null)
        A0A("is_charging", null)
        A0A("is_low_battery_mode", null)
    }

    constructor(boolValue: Boolean?, intValue: Int?, stringValue: String?, mask: Int) : super() {
        variant = 72
        // Bits 1, 4 and 8 drop the Boolean, the Int and the String respectively; bit 2 is not
        // read, and enum_value is written as null. Example: mask 5 writes bool_value and int_value
        // as null and keeps stringValue.
        val bool = if ((mask and 1) != 0) null else boolValue
        val number = if ((mask and 4) != 0) null else intValue
        val text = if ((mask and 8) != 0) null else stringValue
        A0A("bool_value", bool)
        A0D("enum_value", null)
        A0C("int_value", number)
        A0D("string_value", text)
    }

    constructor(
        isAudioFromSearch: Boolean?,
        songStartTimeMs: Int?,
        value: String?,
        alacornSessionId: String?,
        browseSessionId: String?
    ) : super() {
        // The value goes under FieldNames.get(48), the same key the status constructor tagged 147
        // writes with null. section_tag_id is key-only.
        variant = 198
        A0D(FieldNames.get(48), value)
        A0D("alacorn_session_id", alacornSessionId)
        A0D("browse_session_id", browseSessionId)
        A0A("is_audio_from_search", isAudioFromSearch)
        A09("section_tag_id")
        A0C("song_start_time_ms", songStartTimeMs)
    }

    constructor(
        hasDataUseRestrictions: Boolean?,
        audioUploadId: String?,
        featurePermission: String?,
        threadType: String?,
        triggerMessageId: String?,
        userId: String?,
        photoHandles: List<*>?,
        photos: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same eight null writes as GraphQlInputBuilder(220).
        variant = 220
        A0D("audio_upload_id", null)
        A0D("feature_permission", null)
        A0A("has_data_use_restrictions", null)
        A0E("photo_handles", null)
        A0E("photos", null)
        A0D("thread_type", null)
        A0D("trigger_message_id", null)
        A0D("user_id", null)
    }

    constructor(
        isCustomTopic: Boolean?,
        cadence: String,
        labelValue: String,
        botId: String?,
        threadId: String?,
        usecase: String?,
        topics: List<*>?,
        preferredDays: List<*>?,
        marker: DefaultConstructorMarker?,
        unixtime: Int,
        mask: Int,
        flags: Int
    ) : super() {
        // cadence, topics, unixtime and the LabelNames.get(616) label are written from the
        // arguments. bot_id, is_custom_topic, preferred_days, thread_id and usecase are written as
        // null.
        variant = 219
        A0D("cadence", cadence)
        A0E("topics", topics)
        putInt("unixtime", unixtime)
        A0D(LabelNames.get(616), labelValue)
        A0D("bot_id", null)
        A0A("is_custom_topic", null)
        A0E("preferred_days", null)
        A0D("thread_id", null)
        A0D("usecase", null)
    }

    constructor(
        hasIccCard: Boolean?,
        phoneType: String?,
        firstValue: String?,
        secondValue: String?,
        simOperatorName: String?,
        connected: List<*>?,
        scanResults: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same seven null writes as GraphQlInputBuilder(44).
        variant = 44
        A0E("connected", null)
        A0A("has_icc_card", null)
        A0D("phone_type", null)
        A0E("scan_results", null)
        A0D(FieldNames.get(268), null)
        A0D(FieldNames.get(129), null)
        A0D("sim_operator_name", null)
    }

    constructor(
        useSource: Boolean?,
        actorId: String?,
        entrypoint: String?,
        goodwillProductType: String?,
        rmsProductType: String?,
        features: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // actor_id and features are passed through, and the four remaining fields are written as
        // null.
        variant = 170
        A0D("actor_id", actorId)
        A0E("features", features)
        A0D("entrypoint", null)
        A0D("goodwill_product_type", null)
        A0D("rms_product_type", null)
        A0A("use_source", null)
    }

    constructor(
        includeIgInteropUsers: Boolean?,
        query: String?,
        frxTagType: String?,
        reportableEntityId: String?,
        ufoKey: String?,
        searchableEntityTypes: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int,
        extra: Int,
        verifiedEntitiesOnly: Boolean
    ) : super() {
        // limit is written as the Int 30 and verified_entities_only as true. query,
        // searchable_entity_types and reportable_entity_id come from the arguments, and the other
        // three fields are null.
        variant = 30
        putInt("limit", 30)
        A0D("query", query)
        A0E("searchable_entity_types", searchableEntityTypes)
        putBoolean("verified_entities_only", true)
        A0D("frx_tag_type", null)
        A0A("include_ig_interop_users", null)
        A0D("reportable_entity_id", reportableEntityId)
        A0D("ufo_key", null)
    }

    constructor(
        flag: Boolean?,
        value: String?,
        mediaFbid: String?,
        paramValue: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Only value is passed through, under FieldNames.get(254). AttributeNames.get(40), the
        // same key the variant-74 constructor fills, is written here as a null Boolean.
        variant = 81
        A0D(FieldNames.get(254), value)
        A0A(AttributeNames.get(40), null)
        A0D("media_fbid", null)
        A0D(ParamNames.get(89), null)
    }

    constructor(
        flag: Boolean?,
        notifType: String?,
        value: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // notif_type is passed through. The two ArgNames keys are written with null.
        variant = 179
        A0D("notif_type", notifType)
        A0D(ArgNames.get(471), null)
        A0A(ArgNames.get(557), null)
    }

    constructor(
        notificationEnabled: Boolean?,
        authorizationStatus: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same two null writes as GraphQlInputBuilder(25). Note the camel-case keys
        // here, unlike the rest of the class.
        variant = 25
        A0D("authorizationStatus", null)
        A0A("notificationEnabled", null)
    }

    constructor(
        enabled: Boolean?,
        scanResults: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same writes as GraphQlInputBuilder(42).
        variant = 42
        A0A("enabled", null)
        A0E("scan_results", null)
    }

    constructor(
        horizontal: Double?,
        vertical: Double?,
        height: Double?,
        offsetX: Double?,
        offsetY: Double?,
        rotation: Double?,
        width: Double?,
        count: Int?,
        type: String?,
        use: String?,
        assetId: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // type and use are passed through. Two Doubles and one Int keyed through AttributeNames,
        // plus asset_id and the five geometry Doubles, are written with null.
        variant = 150
        A0D("type", type)
        A0D("use", use)
        A0B(AttributeNames.get(70), null)
        A0B(AttributeNames.get(71), null)
        A0C(AttributeNames.get(76), null)
        A0D("asset_id", null)
        A0B("height", null)
        A0B("offsetX", null)
        A0B("offsetY", null)
        A0B("rotation", null)
        A0B("width", null)
    }

    constructor(
        backgroundPictureHeight: Double?,
        backgroundPictureWidth: Double?,
        profilePictureWidth: Double?,
        backgroundImageUrl: String?,
        backgroundPictureCenter: List<*>?,
        profilePictureCenter: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same six null writes as GraphQlInputBuilder(160).
        variant = 160
        A0D("background_image_url", null)
        A0E("background_picture_center", null)
        A0B("background_picture_height", null)
        A0B("background_picture_width", null)
        A0E("profile_picture_center", null)
        A0B("profile_picture_width", null)
    }

    constructor(latitude: Double?, longitude: Double?, placeId: String?, placeName: String?) : super() {
        variant = 196
        // "address" is key-only here. The coordinates and place fields come from the arguments, in
        // contrast to the all-null form of GraphQlInputBuilder(196).
        A09("address")
        A0B("latitude", latitude)
        A0B("longitude", longitude)
        A0D("place_id", placeId)
        A0D("place_name", placeName)
    }

    constructor(
        scale: Double?,
        height: Int?,
        width: Int?,
        option: String?,
        exactSize: String?,
        killAnimation: String?,
        skipSmaller: String?,
        type: List<*>,
        flags: Int
    ) : super() {
        // type is the only value taken from the arguments, as a list. The string options are
        // key-only A09 calls, while height, scale and width are null.
        variant = 69
        A0E("type", type)
        A09(PropertyNames.get(99))
        A09("exact_size")
        A0C("height", null)
        A09("kill_animation")
        A0B("scale", null)
        A09("skip_smaller")
        A0C("width", null)
    }

    /**
     * Forwards only the type list. Every other value becomes null, and 69 fills the trailing Int,
     * so the result matches the constructor above.
     */
    constructor(
        scale: Double?,
        height: Int?,
        width: Int?,
        option: String?,
        exactSize: String?,
        killAnimation: String?,
        skipSmaller: String?,
        type: List<*>,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : this(
        null as Double?,
        null as Int?,
        null as Int?,
        null as String?,
        null as String?,
        null as String?,
        null as String?,
        type,
        69
    )

    constructor(
        attachmentMessageTimestamp: Int?,
        contentType: Int?,
        firstValue: String?,
        secondValue: String,
        thirdValue: String,
        fourthValue: String,
        attachmentMessageOtid: String?,
        count: Int
    ) : super() {
        // Four strings go under FieldNames lookups and count under FieldNames.get(60).
        // server_thread_key is fixed to the Int 0, and the ParamNames.get(662) key is written with
        // A09 alone.
        variant = 53
        A0D(FieldNames.get(100), firstValue)
        A0D(FieldNames.get(1273), secondValue)
        A0D(FieldNames.get(230), thirdValue)
        putInt(FieldNames.get(60), count)
        A0D(FieldNames.get(1556), fourthValue)
        putInt("server_thread_key", 0)
        A0D("attachment_message_otid", attachmentMessageOtid)
        A0C("attachment_message_timestamp", attachmentMessageTimestamp)
        A0C("content_type", contentType)
        A09(ParamNames.get(662))
    }

    constructor(height: Int?, width: Int?, fileTypes: List<*>?) : super() {
        // height, width and fileTypes come from the arguments. content_rating, media_param_entries
        // and quality are null, in the same field set as type 61 of GraphQlInputBuilder(type).
        variant = 61
        A0D("content_rating", null)
        A0E("file_types", fileTypes)
        A0C("height", height)
        A0E("media_param_entries", null)
        A0D("quality", null)
        A0C("width", width)
    }

    constructor(
        maxMessages: Int?,
        maxTokens: Int?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same two null writes as GraphQlInputBuilder(232).
        variant = 232
        A0C("max_messages", null)
        A0C("max_tokens", null)
    }

    constructor(
        count: Int?,
        adId: String?,
        advertiserPhoneNumber: String?,
        entryPoint: String?,
        value: String?,
        trackingCodes: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // ad_id and advertiser_phone_number are passed through. The FieldNames and ArgNames keys,
        // entry_point and tracking_codes are written with null.
        variant = 10
        A0D("ad_id", adId)
        A0D("advertiser_phone_number", advertiserPhoneNumber)
        A0D(FieldNames.get(4), null)
        A0C(ArgNames.get(446), null)
        A0D("entry_point", null)
        A0E("tracking_codes", null)
    }

    constructor(
        changeAgeMs: Int?,
        audienceEmoji: String,
        audienceName: String,
        idempotenceToken: String,
        members: List<*>?,
        supersededTokens: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // The emoji, name, idempotence token and members come from the arguments. change_age_ms
        // and superseded_tokens are null.
        variant = 152
        A0D("audience_emoji", audienceEmoji)
        A0D("audience_name", audienceName)
        A0D("idempotence_token", idempotenceToken)
        A0E("members", members)
        A0C("change_age_ms", null)
        A0E("superseded_tokens", null)
    }

    /**
     * Delegates to the name, number and type constructor with a null number. Type 75 is kept and
     * anything else becomes 208. Since neither is 21, that constructor writes "name" and
     * "version". Example: type 0 gives variant 208, with "name" set and "version" null.
     */
    constructor(
        count: Int?,
        name: String,
        marker: DefaultConstructorMarker?,
        mask: Int,
        type: Int
    ) : this(name, null as Int?, if (type != 75) 208 else 75)

    constructor(targetParticipantId: String) : super() {
        // target_participant_id is required. is_persona and target_participant_fbid are written as
        // null.
        variant = 159
        A0D("target_participant_id", targetParticipantId)
        A0A("is_persona", null)
        A0D("target_participant_fbid", null)
    }

    constructor(value: String?, measurement: Double, latitude: Double, longitude: Double) : super() {
        variant = 48
        // The measurement goes under AttributeNames.get(69). The altitude fields, bearing and
        // speed are fixed to 0.0, and value is written last under ArgNames.get(739).
        putDouble(AttributeNames.get(69), measurement)
        putDouble("altitude_accuracy_meters", 0.0)
        putDouble("altitude_meters", 0.0)
        putDouble("bearing_degrees", 0.0)
        putDouble("latitude", latitude)
        putDouble("longitude", longitude)
        putDouble("speed_meters_per_second", 0.0)
        A0D(ArgNames.get(739), value)
    }

    constructor(id: String?, type: Int) : super() {
        // putParticipantOrFbid writes "fbid" for type 14 and "participant_id" for any other type,
        // with id as the value.
        variant = type
        putParticipantOrFbid(id, type)
    }

    constructor(value: String, number: Int, type: Int) : super() {
        variant = type
        val key: String
        // Type 37 writes "file" and then "ordinal". Any other type writes
        // "base64url_encoded_envelope" and then the ParamNames.get(7) key. Example: type 37 with
        // ("a", 2) gives file "a" and ordinal 2.
        if (type != 37) {
            A0D("base64url_encoded_envelope", value)
            key = ParamNames.get(7)
        } else {
            A0D("file", value)
            key = "ordinal"
        }
        putInt(key, number)
    }

    constructor(sessionId: String?, input: GraphQlInputBuilder?, type: Int) : super() {
        variant = type
        // For types other than 182, input is optional and nested under consumer_identity. For 182
        // the `!!` makes input required: a null input throws NullPointerException after the
        // session id has already been written.
        if (type != 182) {
            A0D("id_lookup_session_id", sessionId)
            if (input != null) {
                putNestedInput(this, input, "consumer_identity")
            }
        } else {
            A0D(ArgNames.get(115), sessionId)
            putNestedInput(this, input!!, LabelNames.get(578))
        }
    }

    constructor(name: String, number: Int?, type: Int) : super() {
        variant = type
        val key: String
        // Type 21 writes "encrypted_coordinates" and "timestamp_ms". Any other type writes "name"
        // and "version". The number goes through A0C, so it may be null.
        if (type != 21) {
            A0D("name", name)
            key = "version"
        } else {
            A0D("encrypted_coordinates", name)
            key = "timestamp_ms"
        }
        A0C(key, number)
    }

    constructor(message: String, timestamp: Int?, flags: Int, timestampMs: String?) : super() {
        // message and timestamp_ms come from the arguments, while "timestamp" is written as a null
        // Int.
        variant = 50
        A0D("message", message)
        A0C("timestamp", null)
        A0D("timestamp_ms", timestampMs)
    }

    constructor(merchantName: String?, merchantUrl: String?) : super() {
        variant = 243
        // currency is fixed to "USD" and transaction_amount to the Int 1000. Only the merchant
        // name and URL vary.
        A0D("currency", "USD")
        A0D("merchant_name", merchantName)
        A0D("merchant_url", merchantUrl)
        putInt("transaction_amount", 1000)
    }

    constructor(first: String?, second: String?, type: Int) : super() {
        // putStringPair picks the two keys from type; unmatched types fall to
        // id_validation_session_id and validation_data.
        variant = type
        putStringPair(first, second, type)
    }

    constructor(externalUrl: String, sourceUrl: String, urlChainIndex: Int, unused: Int) : super() {
        // A link-chain entry: the two URLs plus url_chain_index as a non-null Int.
        variant = 40
        A0D("external_url", externalUrl)
        A0D("source_url", sourceUrl)
        putInt("url_chain_index", urlChainIndex)
    }

    constructor(callerRequestId: String?, motivation: String?, placeId: String?) : super() {
        // caller_request_id, motivation and place_id are passed through. The remaining fields of
        // the 216 shape are null, as in GraphQlInputBuilder(216).
        variant = 216
        A0D("caller_request_id", callerRequestId)
        A0D("media_filter", null)
        A0E("media_permalinks", null)
        A0D("metagen_key", null)
        A0D("motivation", motivation)
        A0C("num_results", null)
        A0D("place_id", placeId)
    }

    constructor(first: String?, second: String?, third: String?, type: Int) : super() {
        // putStringTriple picks the three keys from type; unmatched types fall to the
        // identity_type, identity_value and identity_provider branch.
        variant = type
        putStringTriple(first, second, third, type)
    }

    constructor(
        zrBalanceState: String?,
        zrCarrierId: String?,
        zrEligibilityHash: String?,
        zrIsFreeMode: Boolean?,
        mask: Int,
        marker: DefaultConstructorMarker?,
        flags: Int
    ) : super() {
        // Produces the same four null writes as GraphQlInputBuilder(26).
        variant = 26
        A0D("zr_balance_state", null)
        A0D("zr_carrier_id", null)
        A0D("zr_eligibility_hash", null)
        A0A("zr_is_free_mode", null)
    }

    constructor(firstValue: String, secondValue: String?, platform: String, verificationData: String?) : super() {
        variant = 253
        // The two leading strings go under FieldNames lookups, then platform and
        // verification_data. The ten purchase-related fields after them are written with null.
        A0D(FieldNames.get(1281), firstValue)
        A0D(FieldNames.get(1284), secondValue)
        A0D("platform", platform)
        A0D("verification_data", verificationData)
        A0D("country_code", null)
        A0D("data_signature", null)
        A0D("developer_payload", null)
        A0D(FieldNames.get(483), null)
        A0D("iap_payload_uuid", null)
        A0D("product_type", null)
        A0D("quote_id", null)
        A0D("session_id", null)
        A0D("transaction_state", null)
        A0C("transaction_time", null)
    }

    constructor(first: String?, second: String?, third: String?, fourth: String?, type: Int) : super() {
        variant = type
        val key: String
        // Type 87 writes amount, currency and InputNames.get(12), with fourth under
        // ParamNames.get(624). Type 185 writes the three mailbox key fields, with fourth under
        // participant_id. Any other number writes use_case, email_ent_id and FieldNames.get(59),
        // with fourth under phone_ent_id. Example: type 185 with (a, b, c, d) gives participant_id
        // = d.
        when (type) {
            87 -> {
                A0D("amount", first)
                A0D("currency", second)
                A0D(InputNames.get(12), third)
                key = ParamNames.get(624)
            }
            185 -> {
                A0D("encrypted_mek_base64", first)
                A0D("mailbox_key_base64", second)
                A0D("mailbox_key_fbid", third)
                key = "participant_id"
            }
            else -> {
                A0D("use_case", first)
                A0D("email_ent_id", second)
                A0D(FieldNames.get(59), third)
                key = "phone_ent_id"
            }
        }
        A0D(key, fourth)
    }

    constructor(component: String?, message: String, step: String?, value: String, domain: String?) : super() {
        // Five strings written in parameter order. message and value are the only ones that must
        // be non-null.
        variant = 250
        A0D("component", component)
        A0D("message", message)
        A0D("step", step)
        A0D("value", value)
        A0D("domain", domain)
    }

    constructor(
        countryCode: String?,
        city: String?,
        firstName: String?,
        lastName: String?,
        extra: String?,
        state: String?,
        street1: String?,
        street2: String?,
        street3: String?,
        zip: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        variant = 244
        // country_code takes its argument. Every other address key is written with A09 alone.
        A0D("country_code", countryCode)
        A09("city")
        A09("first_name")
        A09("last_name")
        A09(ArgNames.get(9))
        A09("state")
        A09("street1")
        A09("street2")
        A09("street3")
        A09("zip")
    }

    constructor(
        srcDigitalCardId: String?,
        familyDeviceId: String?,
        payloadTypeIndicatorCheckout: String?,
        extra: String?,
        srcCorrelationId: String?,
        srcDpaId: String?,
        srciTransactionId: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        variant = 255
        // src_digital_card_id takes its argument, and the six following keys are key-only.
        A0D("src_digital_card_id", srcDigitalCardId)
        A09("family_device_id")
        A09("payload_type_indicator_checkout")
        A09(ParamNames.get(626))
        A09("src_correlation_id")
        A09("src_dpa_id")
        A09("srci_transaction_id")
    }

    constructor(
        iabReportId: String?,
        pageBodyText: String?,
        pageTitle: String?,
        rawHtmlFileHandle: String?,
        reportReason: String?,
        screenshotFileHandle: String?,
        images: List<*>?,
        imagesUrls: List<*>?
    ) : super() {
        variant = 215
        A0D("iab_report_id", iabReportId)
        A0E("images", images)
        A0E("images_urls", imagesUrls)
        A0D("page_body_text", pageBodyText)
        A0D("page_title", pageTitle)
        A0D("raw_html_file_handle", rawHtmlFileHandle)
        A0D("report_reason", reportReason)
        A0D("screenshot_file_handle", screenshotFileHandle)
    }

    constructor(
        identifier: String?,
        algorithm: String?,
        firstExtra: String?,
        secondExtra: String?,
        origin: String?,
        thirdExtra: String?,
        certificates: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        variant = 251
        // The identifier goes under PropertyNames.get(96), followed by the certificates list. The
        // five remaining keys are written with A09 alone.
        A0D(PropertyNames.get(96), identifier)
        A0E("certificates", certificates)
        A09("algorithm")
        A09(ArgNames.get(22))
        A09(AttributeNames.get(259))
        A09("origin")
        A09(ParamNames.get(196))
    }

    constructor(
        actorId: String?,
        hashId: String,
        notifSubtype: String?,
        value: String?,
        extra: String?,
        threadId: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // notif_subtype gets its value from PropertyNames.get(270). value goes under
        // FieldNames.get(1731), while the FieldNames.get(403) key and thread_id are key-only.
        val subtype = PropertyNames.get(270)
        variant = 68
        A0D("actor_id", actorId)
        A0D("hash_id", hashId)
        A0D("notif_subtype", subtype)
        A0D(FieldNames.get(1731), value)
        A09(FieldNames.get(403))
        A09("thread_id")
    }

    constructor(
        value: String,
        subTopic: String?,
        targetParticipantId: String?,
        threadId: String?,
        topic: String?,
        otherParticipantsIds: List<*>?
    ) : super() {
        // The required value goes under ArgNames.get(4). The other five fields are passed through,
        // with other_participants_ids as a list.
        variant = 18
        A0D(ArgNames.get(4), value)
        A0E("other_participants_ids", otherParticipantsIds)
        A0D("sub_topic", subTopic)
        A0D("target_participant_id", targetParticipantId)
        A0D("thread_id", threadId)
        A0D("topic", topic)
    }

    constructor(
        aiSearch: String?,
        basicSearch: String?,
        collectionId: String?,
        collectionPlatform: String?,
        titleContains: String?,
        accountTypes: List<*>?,
        contentTypes: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Produces the same seven null writes as GraphQlInputBuilder(144).
        variant = 144
        A0E("account_types", null)
        A0D("ai_search", null)
        A0D("basic_search", null)
        A0D("collection_id", null)
        A0D("collection_platform", null)
        A0E("content_types", null)
        A0D("title_contains", null)
    }

    constructor(query: String, queryId: String, sessionId: String, surfaceType: String, supportedTypes: List<*>) : super() {
        // The five required arguments are written first. The cursors, section lists and flags
        // after them are written with null.
        variant = 63
        A0D("query", query)
        A0D("query_id", queryId)
        A0D("session_id", sessionId)
        A0E("supported_types", supportedTypes)
        A0D("surface_type", surfaceType)
        A0D(ArgNames.get(447), null)
        A0A("fetch_deferred_sections", null)
        A0A("include_bot_participant_group_thread_eligibility", null)
        A0D("message_search_cursor", null)
        A0D("people_search_cursor", null)
        A0E("requested_sections", null)
        A0E("selected_filters", null)
        A0A("use_serp_model", null)
    }

    constructor(value: String?, messageId: String?, resumeHandle: String?, toolResponses: List<*>?) : super() {
        // value goes under EntryNames.get(43), alongside message_id, resume_handle and
        // tool_responses. The other agent-message fields are written with null.
        variant = 189
        A0D(EntryNames.get(43), value)
        A0D("message_id", messageId)
        A0E("actions", null)
        A0D("agent", null)
        A0D("agent_name", null)
        A0D("as_user_id", null)
        A0E("attachments", null)
        A0A("is_parent_message", null)
        A0A("is_stop", null)
        A0A("is_subagent_prompt", null)
        A0D("model_name", null)
        A0D("resume_handle", resumeHandle)
        A0D(EntryNames.get(53), null)
        A0E("tool_responses", toolResponses)
    }

    constructor(
        appId: String?,
        value: String?,
        selectedPrivacyOption: String?,
        requestedPermissions: List<*>?,
        selectedPermissions: List<*>?
    ) : super() {
        // appId, the ParamNames.get(9) value, the permission lists and the privacy option are
        // passed through. The gaming profile keys are key-only A09 calls.
        variant = 34
        A0D("app_id", appId)
        A0D(ParamNames.get(9), value)
        A0E("requested_permissions", requestedPermissions)
        A0E("selected_permissions", selectedPermissions)
        A0D("selected_privacy_option", selectedPrivacyOption)
        A09(ParamNames.get(78))
        A09("gaming_avatar_id")
        A09("gaming_avatar_url")
        A09("gaming_profile_picture_type")
        A09("gaming_user_name")
        A09("selected_profile_type")
    }

    constructor(
        sourceUrl: String,
        pageBodyText: String?,
        pageTitle: String?,
        imageUrls: List<*>?,
        outboundLinks: List<*>?,
        urlChainIndex: Int
    ) : super() {
        // source_url and url_chain_index are required. The lists and page text are nullable and
        // passed through.
        variant = 41
        A0D("source_url", sourceUrl)
        putInt("url_chain_index", urlChainIndex)
        A0E("image_urls", imageUrls)
        A0E("outbound_links", outboundLinks)
        A0D("page_body_text", pageBodyText)
        A0D("page_title", pageTitle)
    }

    constructor(
        value: String,
        acsProject: String?,
        product: String?,
        audioUsed: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // product gets its value from EntryNames.get(123). value goes under FieldNames.get(462),
        // and acs_project is key-only.
        val productName = EntryNames.get(123)
        variant = 6
        A0E("audio_used", audioUsed)
        A0D(FieldNames.get(462), value)
        A0D("product", productName)
        A09("acs_project")
    }

    /**
     * Delegates to the three-string constructor, so putStringTriple runs with third as null. Bit 1
     * drops first only for types 23 and 24, and bit 2 drops second for 23, 24, 235 and 246.
     */
    constructor(
        first: String?,
        second: String?,
        third: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        type: Int
    ) : this(
        if ((type == 23 || type == 24) && (mask and 1) != 0) null else first,
        if ((type == 23 || type == 24 || type == 235 || type == 246) && (mask and 2) != 0) null else second,
        null as String?,
        when (type) {
            // Types outside this set become 257, which putStringTriple does not match. Example:
            // type 99 gives variant 257 and writes identity_type, identity_value and then
            // identity_provider as null.
            23, 24, 57, 66, 82, 235, 246 -> type
            else -> 257
        }
    )

    constructor(customQuestion: String?, savedResponse: String?, responseCtas: List<*>?) : super() {
        // custom_question, response_ctas and saved_response are passed through. The nine
        // automation and source fields are written as null.
        variant = 20
        A0D("custom_question", customQuestion)
        A0E("response_ctas", responseCtas)
        A0D("saved_response", savedResponse)
        A0D(PropertyNames.get(228), null)
        A0D("linked_automation_rule_id", null)
        A0D(ArgNames.get(6), null)
        A0D("model", null)
        A0D("payload", null)
        A0D("setting_id", null)
        A0A("should_show_in_menu", null)
        A0D("source", null)
        A0D("source_platform", null)
    }

    constructor(first: String?, second: String?, list: List<*>?, type: Int) : super() {
        variant = type
        val key: String
        // Type 9 writes design_system_name, the list under "value" and second under
        // user_selected_theme. Any other type writes participant_id, social_cue_types and
        // thread_key.
        if (type != 9) {
            A0D("participant_id", first)
            A0E("social_cue_types", list)
            key = "thread_key"
        } else {
            A0D("design_system_name", first)
            A0E("value", list)
            key = "user_selected_theme"
        }
        A0D(key, second)
    }

    constructor(requestUuid: String?, useCase: String?, contactIds: List<*>?, knownKeyVersions: List<*>?) : super() {
        // contact_ids, request_uuid, use_case and known_key_versions are all passed through.
        variant = 154
        A0E("contact_ids", contactIds)
        A0D("request_uuid", requestUuid)
        A0D("use_case", useCase)
        A0E("known_key_versions", knownKeyVersions)
    }

    /**
     * Delegates with type 9, so designSystemName and value are written while user_selected_theme
     * receives null.
     */
    constructor(
        designSystemName: String?,
        userSelectedTheme: String?,
        value: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : this(designSystemName, null as String?, value, 9)

    /**
     * Delegates to the two-string constructor and putStringPair. Bit 1 drops first only for 83 and
     * 143, and bit 2 drops second for every type. Types other than 83 and 143 become 178. Example:
     * type 0 gives account_fbid and epoch_head.
     */
    constructor(
        first: String?,
        second: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        type: Int
    ) : this(
        if ((type == 83 || type == 143) && (mask and 1) != 0) null else first,
        if ((mask and 2) != 0) null else second,
        if (type == 83 || type == 143) type else 178
    )

    constructor(platform: String, items: List<*>) : super() {
        // product_type gets its value from FieldNames.get(726). items go under
        // FieldNames.get(258), and the other purchase fields are written with null.
        val productType = FieldNames.get(726)
        variant = 247
        A0D("platform", platform)
        A0E(FieldNames.get(258), items)
        A0D("product_type", productType)
        A0D("app", null)
        A0D("developer_payload", null)
        A0D("platform_mode", null)
        A0D(FieldNames.get(582), null)
        A0D(FieldNames.get(1579), null)
        A0D("purchase_funnel_id", null)
        A0E(FieldNames.get(260), null)
        A0D("referral_code", null)
    }

    constructor(id: String, values: List<*>, type: Int) : super() {
        variant = type
        val key: String
        // Type 55 writes derived_content_id with music_songs_used, 70 writes product with
        // song_ids, and 91 writes saved_custom_type with selected_ids. Any other type writes
        // action_object_id with the list under "signals".
        when (type) {
            55 -> {
                A0D("derived_content_id", id)
                key = "music_songs_used"
            }
            70 -> {
                A0D("product", id)
                key = "song_ids"
            }
            91 -> {
                A0D("saved_custom_type", id)
                key = "selected_ids"
            }
            else -> {
                A0D("action_object_id", id)
                key = "signals"
            }
        }
        A0E(key, values)
    }

    constructor(versionSig: String?, supportedEncryptionVersions: List<*>?, value: Int, unused: Int) : super() {
        variant = 136
        // The Int goes under ParamNames.get(446), followed by the encryption version list and
        // version_sig.
        putInt(ParamNames.get(446), value)
        A0E("supported_encryption_versions", supportedEncryptionVersions)
        A0D("version_sig", versionSig)
    }

    constructor(
        appId: String?,
        selectedPermissions: List<*>?,
        selectedPrivacyOption: String?,
        gamingUserName: String?,
        selectedProfileType: String?,
        isCoplay: Boolean?,
        requestedPermissions: List<*>?,
        trackingPreference: String?,
        mask: Int,
        marker: DefaultConstructorMarker?,
        flags: Int
    ) : super() {
        variant = 35
        // tracking_preference is fixed to "INSTALL_FROM_FIRST_PARTY_SURFACE". The app, permissions
        // and privacy option come from the arguments, and four fields are written with null.
        A0D("app_id", appId)
        A0E("selected_permissions", selectedPermissions)
        A0D("selected_privacy_option", selectedPrivacyOption)
        A0D("tracking_preference", "INSTALL_FROM_FIRST_PARTY_SURFACE")
        A0D("gaming_user_name", null)
        A0A("is_coplay", null)
        A0E("requested_permissions", null)
        A0D("selected_profile_type", null)
    }

    constructor(channelId: String?, groupChatThreadIds: List<*>?, oneToOneInviteRecipientIds: List<*>?) : super() {
        // A channel invite: channel_id plus the two id lists.
        variant = 183
        A0D("channel_id", channelId)
        A0E("group_chat_thread_ids", groupChatThreadIds)
        A0E("one_to_one_invite_recipient_ids", oneToOneInviteRecipientIds)
    }

    constructor(
        captionContains: String?,
        accountTypes: List<*>?,
        locationNames: List<*>?,
        mediaTypes: List<*>?,
        sourceApps: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        // Every field is null except source_apps, which takes its list argument.
        variant = 146
        A0E("account_types", null)
        A0D("caption_contains", null)
        A0E("location_names", null)
        A0E("media_types", null)
        A0E("source_apps", sourceApps)
    }

    constructor(
        value: String?,
        conversationText: List<*>?,
        responsibleText: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : super() {
        variant = 128
        // The two text lists are passed through, and the ArgNames.get(241) key is written with A09
        // alone.
        A0E("conversation_text", conversationText)
        A0E("responsible_text", responsibleText)
        A09(ArgNames.get(241))
    }

    /**
     * Delegates to putListAndString with value as null. Type 241 is kept and any other number
     * becomes 260, which falls to the id_tokens and src_dpa_id branch. Bit 1 drops the list only
     * for 241.
     */
    constructor(
        value: String?,
        list: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        type: Int
    ) : this(
        if (type == 241 && (mask and 1) != 0) null else list,
        null as String?,
        if (type != 241) 260 else 241
    )

    /**
     * Delegates with a null id and type 14, giving "fbid" with null, as GraphQlInputBuilder(14)
     * does.
     */
    constructor(
        fbid: String?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        flags: Int
    ) : this(null as String?, 14)

    constructor(value: String, isBound: Boolean) : super() {
        // value goes under ArgNames.get(22), the same key the certificate constructor tagged 251
        // writes with A09. is_bound is a non-null Boolean.
        variant = 249
        A0D(ArgNames.get(22), value)
        putBoolean("is_bound", isBound)
    }

    constructor(participants: List<*>?) : super() {
        // The participants list is passed through. swap_source_media_id and use_async_response are
        // null.
        variant = 157
        A0E("participants", participants)
        A0D("swap_source_media_id", null)
        A0A("use_async_response", null)
    }

    constructor(list: List<*>?, type: Int) : super() {
        // putSingleList chooses the list key from type. For example, type 47 writes "locations",
        // and unmatched types use FieldNames.get(260).
        variant = type
        putSingleList(list, type)
    }

    constructor(items: List<*>?, screenId: Int, unused: Int) : super() {
        // The list goes under EntryNames.get(168), and screen_id is a non-null Int. The trailing
        // Int only separates this signature from the next one.
        variant = 67
        A0E(EntryNames.get(168), items)
        putInt("screen_id", screenId)
    }

    constructor(items: List<*>?, unused: Int, enabled: Boolean) : super() {
        // enabled is written before the list, and the list goes under ArgNames.get(120).
        variant = 191
        putBoolean("enabled", enabled)
        A0E(ArgNames.get(120), items)
    }

    constructor(list: List<*>?, value: String?, type: Int) : super() {
        // putListAndString writes the list under one key and value under a second, both picked
        // from type.
        variant = type
        putListAndString(list, value, type)
    }

    /**
     * Delegates with type 28 to the device branch of putMessageOrDeviceFields. device_id and
     * transmitter_type_id are null, familyDeviceId and requestId fill their fields, and tokens is
     * the list.
     */
    constructor(tokens: List<*>?, familyDeviceId: String?, requestId: String?) : this(
        tokens,
        null as String?,
        familyDeviceId,
        requestId,
        null as String?,
        28
    )

    constructor(
        bgColors: List<*>?,
        value: String?,
        textColor: String?,
        mask: Int,
        marker: DefaultConstructorMarker?,
        flags: Int
    ) : super() {
        // Produces the same three null writes as GraphQlInputBuilder(151).
        variant = 151
        A0E("bg_colors", null)
        A0D(InputNames.get(47), null)
        A0D("text_color", null)
    }

    constructor(
        list: List<*>?,
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        type: Int
    ) : super() {
        variant = type
        // For type 28, putMessageOrDeviceFields writes device fields. Any other type writes
        // message fields, with fourth under message_content.
        putMessageOrDeviceFields(list, first, second, third, fourth, type)
    }

    constructor(personalityRolesVec: List<*>, personalityTraitsVec: List<*>) : super() {
        // Both vectors are required lists and are written in parameter order.
        variant = 162
        A0E("personality_roles_vec", personalityRolesVec)
        A0E("personality_traits_vec", personalityTraitsVec)
    }

    constructor(capabilities: List<*>?, exampleDialogue: List<*>?, facts: List<*>) : super() {
        // capabilities, example_dialogue and facts come from the arguments. The persona text,
        // image, voice and flag fields that follow are written with null.
        variant = 167
        A0E("capabilities", capabilities)
        A0E("example_dialogue", exampleDialogue)
        A0E("facts", facts)
        A0D("description", null)
        A0D("embodiment_settings_id", null)
        A0D("example_dialogue_answer_1", null)
        A0D("example_dialogue_answer_2", null)
        A0D("example_dialogue_answer_3", null)
        A0D("example_dialogue_prompt_1", null)
        A0D("example_dialogue_prompt_2", null)
        A0D("example_dialogue_prompt_3", null)
        A0D("icebreaker_prompt_1", null)
        A0D("icebreaker_prompt_2", null)
        A0D("icebreaker_prompt_3", null)
        A0D(EntryNames.get(80), null)
        A0D("imagine_image_id", null)
        A0D("immersive_thread_theme_id", null)
        A0D("intro", null)
        A0D("name", null)
        A0D("new_persona_version_background_image_id", null)
        A0D("new_persona_version_image_id", null)
        A0A("not_remixable", null)
        A0D("tagline", null)
        A0D("thread_theme_id", null)
        A0A("update_capabilities", null)
        A0A("update_facts", null)
        A0A("user_selected_parody", null)
        A0A("user_uploaded_image", null)
        A0D("voice_id", null)
        A0D("voice_intensity", null)
        A0D("voice_selection_name", null)
        A0D("voice_sentiment", null)
        A0D("welcome_message", null)
    }

    /**
     * Delegates with a null list. Type 59 is kept and anything else becomes 245, matching the else
     * branch of GraphQlInputBuilder(type).
     */
    constructor(
        list: List<*>?,
        marker: DefaultConstructorMarker?,
        mask: Int,
        type: Int
    ) : this(null as List<*>?, if (type != 59) 245 else 59)

    constructor(jobConversationIds: List<*>, paused: Boolean) : super() {
        // The id list and the paused flag are both required.
        variant = 100
        A0E("job_conversation_ids", jobConversationIds)
        putBoolean("paused", paused)
    }

    private fun putParticipantOrFbid(id: String?, type: Int) {
        // Type 14 selects "fbid" and every other type selects "participant_id". id is written even
        // when null.
        A0D(if (type != 14) "participant_id" else "fbid", id)
    }

    /**
     * Type 29 nests input under "token" and writes value under "url". Any other type nests under
     * "gif" and writes "media_id". The nested input is skipped when null, but the string key is
     * written in every case.
     */
    private fun putMediaReference(input: GraphQlInputBuilder?, value: String?, type: Int) {
        val key: String
        if (type != 29) {
            if (input != null) {
                putNestedInput(this, input, "gif")
            }
            key = "media_id"
        } else {
            if (input != null) {
                putNestedInput(this, input, "token")
            }
            key = "url"
        }
        A0D(key, value)
    }

    private fun putStringPair(first: String?, second: String?, type: Int) {
        val key: String
        // Each branch writes first under its own key and chooses the key for second. Example: 85
        // gives amount = first and currency = second. Unmatched types, including 257, give
        // id_validation_session_id and validation_data.
        when (type) {
            22 -> {
                A0D("enc_data_b64url", first)
                key = "metadata_b64url"
            }
            33 -> {
                A0D("field_id", first)
                key = "value"
            }
            60 -> {
                A0D("name", first)
                key = "value"
            }
            83 -> {
                A0D("fbid", first)
                key = PropertyNames.get(69)
            }
            84 -> {
                A0D("key", first)
                key = "value"
            }
            85 -> {
                A0D("amount", first)
                key = "currency"
            }
            101 -> {
                A0D("contact_id", first)
                key = "name"
            }
            138 -> {
                A0D("mailbox_root_key", first)
                key = "ocmf_client_state_blob"
            }
            143 -> {
                A0D("act_thread_id", first)
                key = "thread_fbid"
            }
            163 -> {
                A0D("step_name", first)
                key = "step_type"
            }
            178 -> {
                A0D("account_fbid", first)
                key = "epoch_head"
            }
            else -> {
                A0D("id_validation_session_id", first)
                key = "validation_data"
            }
        }
        A0D(key, second)
    }

    private fun putStringTriple(first: String?, second: String?, third: String?, type: Int) {
        val key: String
        // Each branch writes first and second and chooses the key for third. Types 16 and 17 share
        // keys, and numbers not listed, such as 257, fall to the identity branch.
        when (type) {
            16, 17 -> {
                A0D("label", first)
                A0D("source", second)
                key = "value"
            }
            23 -> {
                A0D("algorithm", first)
                A0D("key", second)
                key = "key_id"
            }
            24 -> {
                A0D(FieldNames.get(1346), first)
                A0D(FieldNames.get(1347), second)
                key = "hpke_pubkey"
            }
            57 -> {
                A0D(FieldNames.get(529), first)
                A0D(FieldNames.get(530), second)
                key = "label_category"
            }
            66 -> {
                A0D("id", first)
                A0D("payload", second)
                key = "followup_payload"
            }
            82 -> {
                A0D("content", first)
                A0D("type", second)
                key = "url"
            }
            126 -> {
                A0D("payment_id", first)
                A0D(ValueNames.get(83), second)
                key = InputNames.get(12)
            }
            129 -> {
                A0D(ValueNames.get(699), first)
                A0D("page_id", second)
                key = "status"
            }
            139 -> {
                A0D("thread_id", first)
                A0D("timestamp_ms", second)
                key = "toplevel_offline_threading_id"
            }
            171 -> {
                A0D("contact_id", first)
                A0D("mbk_fbid", second)
                key = "mmk_fbid"
            }
            235 -> {
                A0D("prompt", first)
                A0D("emoji", second)
                key = "subtext"
            }
            246 -> {
                A0D("sku", first)
                A0D("original_transaction_id", second)
                key = "payload_identifier"
            }
            else -> {
                A0D("identity_type", first)
                A0D("identity_value", second)
                key = "identity_provider"
            }
        }
        A0D(key, third)
    }

    private fun putSingleList(list: List<*>?, type: Int) {
        // Maps each known type to one list key. All other types, including the 245 used for
        // unknown types in GraphQlInputBuilder(type), use FieldNames.get(260).
        val key: String = when (type) {
            32 -> "note_ids"
            47 -> "locations"
            59 -> KeyNames.get(323)
            71 -> "notes_nux_types"
            142 -> "payloads"
            164 -> "persona_ids"
            176 -> "decisions"
            180 -> "notif_data_array"
            202 -> "msg_payloads"
            222 -> "participants"
            227 -> "icebreaker_experiment_config"
            else -> FieldNames.get(260)
        }
        A0E(key, list)
    }

    private fun putListAndString(list: List<*>?, value: String?, type: Int) {
        val key: String
        // Each branch writes the list first and chooses the key for value. Unmatched types, such
        // as the 260 from the delegating list constructor, give id_tokens and src_dpa_id.
        when (type) {
            77 -> {
                A0E("fblite_nt_state", list)
                key = "form_data"
            }
            153 -> {
                A0E("contact_ids", list)
                key = "request_uuid"
            }
            177 -> {
                A0E("rendered_prompt_ids", list)
                key = "use_case"
            }
            190 -> {
                A0E("status_ids", list)
                key = "idempotence_token"
            }
            204 -> {
                A0E("updates", list)
                key = "device_id"
            }
            225 -> {
                A0E("media_ent_ids", list)
                key = "thread_key"
            }
            241 -> {
                A0E("photos", list)
                key = "user_id"
            }
            else -> {
                A0E("id_tokens", list)
                key = "src_dpa_id"
            }
        }
        A0D(key, value)
    }

    private fun putMessageOrDeviceFields(
        list: List<*>?,
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        type: Int
    ) {
        val key: String
        // Type 28 is the only device case, writing device_id, family_device_id, request_id and
        // tokens. Every other type writes the message fields and puts fourth under
        // message_content.
        if (type != 28) {
            A0D("authoritative_timestamp_ms", first)
            A0D("message_otid", second)
            A0D("sender_fbid", third)
            A0E("media_attachments", list)
            key = "message_content"
        } else {
            A0D("device_id", first)
            A0D("family_device_id", second)
            A0D("request_id", third)
            A0E("tokens", list)
            key = "transmitter_type_id"
        }
        A0D(key, fourth)
    }
}
