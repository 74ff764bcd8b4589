/*
 * Builds a lookup table from illustration key strings to integer ids, once, when the class is
 * initialized, and publishes it through one static field. The static block fills a fixed-size
 * array of 252 key/id pairs, with one light and one dark key per illustration. It then passes the
 * whole array to MapFactory2.fromPairs and stores the result in idsByName. The array is local to
 * the block, so the field is the only state other code can reach. Callers look ids up by the full
 * key, suffix included.
 */
package app.messaging;

import java.util.Map;

/**
 * Maps illustration asset keys (light and dark variants) to their resource ids.
 */
public abstract class IllustrationIds {
    /**
     * The map is keyed by the complete string, including its __light or __dark ending, so a bare
     * illustration name without a suffix matches none of the keys added below. Map is used as a
     * raw type, so get hands back an Object that the caller must cast to Integer. Because the
     * field is final, only the static block assigns it. Whether the map itself can later be
     * changed depends on what MapFactory2.fromPairs returns.
     */
    public static final Map idsByName;

    static {
        // The length must equal the number of slots written below, and indexes 0 through 251 are
        // each assigned once. If a pair is added without raising 252, an
        // ArrayIndexOutOfBoundsException is thrown during class initialization. The JVM reports
        // that as ExceptionInInitializerError, and every later use of the class then fails. If the
        // length is raised but the new slot is not filled, that slot stays null, because new Java
        // arrays start out null.
        Pair2[] pairs = new Pair2[252];
        // Entries come in adjacent pairs: each even index holds the __light key of an illustration
        // and the following odd index holds the __dark key of the same one. In every pair except
        // two further down, the light id is exactly one more than the dark id. Here that is
        // 2132478094 for light and 2132478093 for dark.
        pairs[0] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_messenger_ai_ring_interstitial_alpha__light", Integer.valueOf(2132478094));
        // The two keys differ only in their final suffix. Renaming one without the other means a
        // caller that builds a key from one base name and either suffix finds only one variant.
        pairs[1] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_messenger_ai_ring_interstitial_alpha__dark", Integer.valueOf(2132478093));
        // Keys of the msgr_ac_ form begin here and run through index 41. Ids rise by two for each
        // pair, so 2132478096 and 2132478095 directly follow 2132478094 and 2132478093.
        pairs[2] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_block__light", Integer.valueOf(2132478096));
        pairs[3] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_block__dark", Integer.valueOf(2132478095));
        pairs[4] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_bulk_delete_interstitial__light", Integer.valueOf(2132478098));
        pairs[5] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_bulk_delete_interstitial__dark", Integer.valueOf(2132478097));
        // Up to index 40, an even index maps to 2132478094 plus that index. For example, index 6
        // gives 2132478094 + 6 = 2132478100, which matches the light id here. The next dark id is
        // one less, 2132478099.
        pairs[6] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_complete_alt__light", Integer.valueOf(2132478100));
        pairs[7] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_complete_alt__dark", Integer.valueOf(2132478099));
        pairs[8] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_complete_interstitial__light", Integer.valueOf(2132478102));
        pairs[9] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_complete_interstitial__dark", Integer.valueOf(2132478101));
        pairs[10] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_document_interstitial__light", Integer.valueOf(2132478104));
        pairs[11] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_document_interstitial__dark", Integer.valueOf(2132478103));
        pairs[12] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_download_interstitial__light", Integer.valueOf(2132478106));
        pairs[13] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_download_interstitial__dark", Integer.valueOf(2132478105));
        pairs[14] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_friends_tab__light", Integer.valueOf(2132478108));
        pairs[15] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_friends_tab__dark", Integer.valueOf(2132478107));
        pairs[16] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_highlights_tab_interstitial__light", Integer.valueOf(2132478110));
        pairs[17] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_highlights_tab_interstitial__dark", Integer.valueOf(2132478109));
        pairs[18] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_hourglass_lv1_interstitial__light", Integer.valueOf(2132478112));
        pairs[19] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_hourglass_lv1_interstitial__dark", Integer.valueOf(2132478111));
        pairs[20] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_hourglass_lv3_interstitial__light", Integer.valueOf(2132478114));
        pairs[21] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_hourglass_lv3_interstitial__dark", Integer.valueOf(2132478113));
        pairs[22] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_links_interstitial__light", Integer.valueOf(2132478116));
        pairs[23] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_links_interstitial__dark", Integer.valueOf(2132478115));
        pairs[24] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_meta_support__light", Integer.valueOf(2132478118));
        pairs[25] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_meta_support__dark", Integer.valueOf(2132478117));
        pairs[26] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_notification_interstitial__light", Integer.valueOf(2132478120));
        pairs[27] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_notification_interstitial__dark", Integer.valueOf(2132478119));
        pairs[28] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_passcode_interstitial__light", Integer.valueOf(2132478122));
        pairs[29] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_passcode_interstitial__dark", Integer.valueOf(2132478121));
        pairs[30] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_passcode_v02__light", Integer.valueOf(2132478124));
        pairs[31] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_passcode_v02__dark", Integer.valueOf(2132478123));
        pairs[32] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_roll_call_interstitial__light", Integer.valueOf(2132478126));
        pairs[33] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_roll_call_interstitial__dark", Integer.valueOf(2132478125));
        pairs[34] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_search_bubbles_interstitial__light", Integer.valueOf(2132478128));
        pairs[35] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_search_bubbles_interstitial__dark", Integer.valueOf(2132478127));
        pairs[36] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_settings_interstitial__light", Integer.valueOf(2132478130));
        pairs[37] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_settings_interstitial__dark", Integer.valueOf(2132478129));
        pairs[38] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_slider_interstitial__light", Integer.valueOf(2132478132));
        pairs[39] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_slider_interstitial__dark", Integer.valueOf(2132478131));
        // This is the last pair of the opening run: index 40 gives 2132478094 + 40 = 2132478134
        // for light, and the dark id is 2132478133. The pair that follows breaks this index-to-id
        // relation.
        pairs[40] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_sync_interstitial__light", Integer.valueOf(2132478134));
        pairs[41] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_sync_interstitial__dark", Integer.valueOf(2132478133));
        // This pair takes its ids from a separate run near 2132672713 instead of continuing from
        // 2132478134. For that reason, no code should derive an id from an array index or from a
        // neighbouring entry's id; the id has to come from this table.
        pairs[42] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_sync_json__light", Integer.valueOf(2132672714));
        pairs[43] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ac_sync_json__dark", Integer.valueOf(2132672713));
        // The main run picks up at 2132478135 and 2132478136, right after 2132478133 and
        // 2132478134, because the previous pair took ids from the other run. The relation for even
        // indexes therefore shifts: from here until the shared pair further down, light equals
        // 2132478092 plus the index. For example, 2132478092 + 44 = 2132478136.
        pairs[44] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ad_announcement_interstitial__light", Integer.valueOf(2132478136));
        pairs[45] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ad_announcement_interstitial__dark", Integer.valueOf(2132478135));
        // This is the first of the two msgr_br_ pairs. It keeps the same rhythm: light 2132478138,
        // dark 2132478137, which is 2132478092 + 46 for the light entry.
        pairs[46] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_br_admin_assist_interstitial__light", Integer.valueOf(2132478138));
        pairs[47] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_br_admin_assist_interstitial__dark", Integer.valueOf(2132478137));
        pairs[48] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_br_e2ee_interstitial__light", Integer.valueOf(2132478140));
        pairs[49] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_br_e2ee_interstitial__dark", Integer.valueOf(2132478139));
        // The msgr_cm_ keys cover indexes 50 to 55, three illustrations with two variants each,
        // using ids 2132478141 through 2132478146.
        pairs[50] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_cm_broadcast_channel_interstitial__light", Integer.valueOf(2132478142));
        pairs[51] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_cm_broadcast_channel_interstitial__dark", Integer.valueOf(2132478141));
        pairs[52] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_cm_channels_interstitial__light", Integer.valueOf(2132478144));
        pairs[53] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_cm_channels_interstitial__dark", Integer.valueOf(2132478143));
        pairs[54] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_cm_chat_host_interstitial__light", Integer.valueOf(2132478146));
        pairs[55] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_cm_chat_host_interstitial__dark", Integer.valueOf(2132478145));
        // The msgr_com_ keys start here and form the longest family in the table, running through
        // index 117. The light id checks against the shifted relation: 2132478092 + 56 =
        // 2132478148.
        pairs[56] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_ai_phone_transcript__light", Integer.valueOf(2132478148));
        pairs[57] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_ai_phone_transcript__dark", Integer.valueOf(2132478147));
        pairs[58] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_announcement_interstitial__light", Integer.valueOf(2132478150));
        pairs[59] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_announcement_interstitial__dark", Integer.valueOf(2132478149));
        pairs[60] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_business_calling_interstitial__light", Integer.valueOf(2132478152));
        pairs[61] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_business_calling_interstitial__dark", Integer.valueOf(2132478151));
        pairs[62] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_camcorder__light", Integer.valueOf(2132478154));
        pairs[63] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_camcorder__dark", Integer.valueOf(2132478153));
        pairs[64] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_chat_heads_interstitial__light", Integer.valueOf(2132478156));
        pairs[65] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_chat_heads_interstitial__dark", Integer.valueOf(2132478155));
        pairs[66] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_contacts_interstitial__light", Integer.valueOf(2132478158));
        pairs[67] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_contacts_interstitial__dark", Integer.valueOf(2132478157));
        pairs[68] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_disappearing_msgs__light", Integer.valueOf(2132478160));
        pairs[69] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_disappearing_msgs__dark", Integer.valueOf(2132478159));
        // This key and the one at index 72 share most of their text and differ only by the word
        // double. Map lookup compares whole strings, so each name resolves only to its own id,
        // 2132478162 here and 2132478164 there, and one is never matched by a prefix of the other.
        pairs[70] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_encrypted_chat_double_interstitial__light", Integer.valueOf(2132478162));
        pairs[71] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_encrypted_chat_double_interstitial__dark", Integer.valueOf(2132478161));
        pairs[72] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_encrypted_chat_interstitial__light", Integer.valueOf(2132478164));
        pairs[73] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_encrypted_chat_interstitial__dark", Integer.valueOf(2132478163));
        pairs[74] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_hd_interstitial__light", Integer.valueOf(2132478166));
        pairs[75] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_hd_interstitial__dark", Integer.valueOf(2132478165));
        pairs[76] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_message_add_interstitial__light", Integer.valueOf(2132478168));
        pairs[77] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_message_add_interstitial__dark", Integer.valueOf(2132478167));
        pairs[78] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_message_bubbles_interstitial__light", Integer.valueOf(2132478170));
        pairs[79] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_message_bubbles_interstitial__dark", Integer.valueOf(2132478169));
        pairs[80] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_message_document_interstitial__light", Integer.valueOf(2132478172));
        pairs[81] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_message_document_interstitial__dark", Integer.valueOf(2132478171));
        pairs[82] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_message_eye__light", Integer.valueOf(2132478174));
        pairs[83] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_message_eye__dark", Integer.valueOf(2132478173));
        pairs[84] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_message_thread_interstitial__light", Integer.valueOf(2132478176));
        pairs[85] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_message_thread_interstitial__dark", Integer.valueOf(2132478175));
        // This is a light entry with id 2132478178; its dark partner below is 2132478177. The key
        // at index 88 extends this name with a sticker segment and is a separate entry with its
        // own ids.
        pairs[86] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_msgr_ai_interstitial__light", Integer.valueOf(2132478178));
        pairs[87] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_msgr_ai_interstitial__dark", Integer.valueOf(2132478177));
        pairs[88] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_msgr_ai_sticker_interstitial__light", Integer.valueOf(2132478180));
        pairs[89] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_msgr_ai_sticker_interstitial__dark", Integer.valueOf(2132478179));
        pairs[90] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_notes_interstitial__light", Integer.valueOf(2132478182));
        pairs[91] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_notes_interstitial__dark", Integer.valueOf(2132478181));
        pairs[92] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_on_device_nudity__light", Integer.valueOf(2132478184));
        pairs[93] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_on_device_nudity__dark", Integer.valueOf(2132478183));
        pairs[94] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_overlapping_chat_interstitial__light", Integer.valueOf(2132478186));
        pairs[95] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_overlapping_chat_interstitial__dark", Integer.valueOf(2132478185));
        pairs[96] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_phone__light", Integer.valueOf(2132478188));
        pairs[97] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_phone__dark", Integer.valueOf(2132478187));
        pairs[98] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_phone_bubbles_interstitial__light", Integer.valueOf(2132478190));
        pairs[99] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_phone_bubbles_interstitial__dark", Integer.valueOf(2132478189));
        pairs[100] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_prompts_bg__light", Integer.valueOf(2132478192));
        pairs[101] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_prompts_bg__dark", Integer.valueOf(2132478191));
        pairs[102] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_safety_card__light", Integer.valueOf(2132478194));
        pairs[103] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_safety_card__dark", Integer.valueOf(2132478193));
        // These keys are spelled out in full, and no key in this table repeats another. The light
        // id is 2132478092 + 104 = 2132478196.
        pairs[104] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_sidechats_interstitial__light", Integer.valueOf(2132478196));
        pairs[105] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_sidechats_interstitial__dark", Integer.valueOf(2132478195));
        pairs[106] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_third_party_app_interstitial__light", Integer.valueOf(2132478198));
        pairs[107] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_third_party_app_interstitial__dark", Integer.valueOf(2132478197));
        pairs[108] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_third_party_chat_interstitial__light", Integer.valueOf(2132478200));
        pairs[109] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_third_party_chat_interstitial__dark", Integer.valueOf(2132478199));
        pairs[110] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_video_bubble_interstitial__light", Integer.valueOf(2132478202));
        pairs[111] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_video_bubble_interstitial__dark", Integer.valueOf(2132478201));
        pairs[112] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_view_once_interstitial__light", Integer.valueOf(2132478204));
        pairs[113] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_view_once_interstitial__dark", Integer.valueOf(2132478203));
        pairs[114] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_word_effects_interstitial__light", Integer.valueOf(2132478206));
        pairs[115] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_word_effects_interstitial__dark", Integer.valueOf(2132478205));
        pairs[116] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_write_with_meta_ai__light", Integer.valueOf(2132478208));
        pairs[117] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_com_write_with_meta_ai__dark", Integer.valueOf(2132478207));
        // The msgr_es_ keys run from index 118 to 127. The first light id is 2132478092 + 118 =
        // 2132478210, and the dark id is 2132478209.
        pairs[118] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_es_error_general_interstitial__light", Integer.valueOf(2132478210));
        pairs[119] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_es_error_general_interstitial__dark", Integer.valueOf(2132478209));
        pairs[120] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_es_error_lv_one_interstitial__light", Integer.valueOf(2132478212));
        pairs[121] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_es_error_lv_one_interstitial__dark", Integer.valueOf(2132478211));
        pairs[122] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_es_error_message_bubble_interstitial__light", Integer.valueOf(2132478214));
        pairs[123] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_es_error_message_bubble_interstitial__dark", Integer.valueOf(2132478213));
        pairs[124] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_es_error_phone_ns_interstitial__light", Integer.valueOf(2132478216));
        pairs[125] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_es_error_phone_ns_interstitial__dark", Integer.valueOf(2132478215));
        pairs[126] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_es_forwarding_limits__light", Integer.valueOf(2132478218));
        pairs[127] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_es_forwarding_limits__dark", Integer.valueOf(2132478217));
        // The two msgr_exp_ pairs are at indexes 128 to 131, with ids 2132478219 through
        // 2132478222. They follow directly after the msgr_es_ ids without a break.
        pairs[128] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_exp_message_heart__light", Integer.valueOf(2132478220));
        pairs[129] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_exp_message_heart__dark", Integer.valueOf(2132478219));
        pairs[130] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_exp_phone_fun_interstitial__light", Integer.valueOf(2132478222));
        pairs[131] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_exp_phone_fun_interstitial__dark", Integer.valueOf(2132478221));
        // This single msgr_img_ pair has light 2132478224 and dark 2132478223, again 2132478092
        // plus the index for the light entry.
        pairs[132] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_img_camera_interstitial__light", Integer.valueOf(2132478224));
        pairs[133] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_img_camera_interstitial__dark", Integer.valueOf(2132478223));
        // The msgr_ns_ keys fill indexes 134 to 145, which is six illustrations. Together with
        // what comes before, that completes the 146 msgr_ entries in this key group, counting
        // index 0 as well.
        pairs[134] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_active_status__light", Integer.valueOf(2132478226));
        pairs[135] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_active_status__dark", Integer.valueOf(2132478225));
        pairs[136] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_mobile_inbox_interstitial__light", Integer.valueOf(2132478228));
        pairs[137] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_mobile_inbox_interstitial__dark", Integer.valueOf(2132478227));
        pairs[138] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_new_install_experience__light", Integer.valueOf(2132478230));
        pairs[139] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_new_install_experience__dark", Integer.valueOf(2132478229));
        pairs[140] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_pinned_messages_interstitial__light", Integer.valueOf(2132478232));
        pairs[141] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_pinned_messages_interstitial__dark", Integer.valueOf(2132478231));
        pairs[142] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_quick_snap__light", Integer.valueOf(2132478234));
        pairs[143] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_quick_snap__dark", Integer.valueOf(2132478233));
        pairs[144] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_tasks__light", Integer.valueOf(2132478236));
        // This is the last dark entry in the run that uses the one-apart rule before the shared
        // pair. Its light partner is 2132478092 + 144 = 2132478236, and this dark id is
        // 2132478235.
        pairs[145] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_msgr_ns_tasks__dark", Integer.valueOf(2132478235));
        // Light and dark variants share one resource here.
        Integer robotIconId = 2132478237;
        // Here the light id is no longer one above the dark id: both keys return 2132478237. The
        // next pair therefore starts at 2132478238, and the link between index and id shifts
        // again.
        pairs[146] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_uxr_only_robot_icon__light", robotIconId);
        // This is the same Integer variable as the line above, so a new value assigned to
        // robotIconId changes both variants together. Giving the dark key its own id means
        // replacing this argument with a separate value.
        pairs[147] = Pair2.of("pb_j_messenger_chroma_nux___interstitial_illustrations_uxr_only_robot_icon__dark", robotIconId);
        // The second key group starts here, with the prefix pb_j_messenger_ui_illustrations_, and
        // fills indexes 148 to 251, which is 104 entries. The light id now equals 2132478091 plus
        // the index: 2132478091 + 148 = 2132478239, and the dark id is 2132478238.
        pairs[148] = Pair2.of("pb_j_messenger_ui_illustrations_messenger_security_checkup_ui__light", Integer.valueOf(2132478239));
        pairs[149] = Pair2.of("pb_j_messenger_ui_illustrations_messenger_security_checkup_ui__dark", Integer.valueOf(2132478238));
        // This key and its _alpha form two entries below are separate entries with their own ids.
        // The light ids are 2132478241 here and 2132478243 there, so a lookup has to name the
        // exact form it wants.
        pairs[150] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_24_hr_notes_ui__light", Integer.valueOf(2132478241));
        pairs[151] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_24_hr_notes_ui__dark", Integer.valueOf(2132478240));
        pairs[152] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_24_hr_notes_ui_alpha__light", Integer.valueOf(2132478243));
        pairs[153] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_24_hr_notes_ui_alpha__dark", Integer.valueOf(2132478242));
        pairs[154] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_admin_channel_rediscovery_ui__light", Integer.valueOf(2132478245));
        pairs[155] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_admin_channel_rediscovery_ui__dark", Integer.valueOf(2132478244));
        // Seven msgr_ads_creation_ keys appear between indexes 156 and 169: six with an extra
        // two-part segment and one without, at index 166. Each has its own pair of ids. The table
        // holds no rule that maps one of these keys to another, so an unknown segment finds no
        // entry.
        pairs[156] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_ar_ar_ui__light", Integer.valueOf(2132478247));
        pairs[157] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_ar_ar_ui__dark", Integer.valueOf(2132478246));
        pairs[158] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_es_la_ui__light", Integer.valueOf(2132478249));
        pairs[159] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_es_la_ui__dark", Integer.valueOf(2132478248));
        pairs[160] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_id_id_ui__light", Integer.valueOf(2132478251));
        pairs[161] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_id_id_ui__dark", Integer.valueOf(2132478250));
        pairs[162] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_pt_br_ui__light", Integer.valueOf(2132478253));
        pairs[163] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_pt_br_ui__dark", Integer.valueOf(2132478252));
        pairs[164] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_th_th_ui__light", Integer.valueOf(2132478255));
        pairs[165] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_th_th_ui__dark", Integer.valueOf(2132478254));
        // This is the form without the extra segment. It sits at index 166 with ids 2132478257 and
        // 2132478256, which matches 2132478091 + 166 for the light entry.
        pairs[166] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_ui__light", Integer.valueOf(2132478257));
        pairs[167] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_ui__dark", Integer.valueOf(2132478256));
        pairs[168] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_vi_vn_ui__light", Integer.valueOf(2132478259));
        pairs[169] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ads_creation_vi_vn_ui__dark", Integer.valueOf(2132478258));
        pairs[170] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ai_home_ui__light", Integer.valueOf(2132478261));
        pairs[171] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ai_home_ui__dark", Integer.valueOf(2132478260));
        pairs[172] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ai_studio_avatar_upload_ui__light", Integer.valueOf(2132478263));
        pairs[173] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_ai_studio_avatar_upload_ui__dark", Integer.valueOf(2132478262));
        pairs[174] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_audio_transcript_nux_alpha__light", Integer.valueOf(2132478265));
        pairs[175] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_audio_transcript_nux_alpha__dark", Integer.valueOf(2132478264));
        pairs[176] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_audio_transcripts_nux_ui__light", Integer.valueOf(2132478267));
        pairs[177] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_audio_transcripts_nux_ui__dark", Integer.valueOf(2132478266));
        pairs[178] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_broadcast_channels_ui__light", Integer.valueOf(2132478269));
        pairs[179] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_broadcast_channels_ui__dark", Integer.valueOf(2132478268));
        // Three msgr_call_permission_ keys follow, at indexes 180 to 185, with ids 2132478270
        // through 2132478275. Each differs from the others by a camera or audio segment in the
        // name.
        pairs[180] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_call_permission_audio_android_ui__light", Integer.valueOf(2132478271));
        pairs[181] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_call_permission_audio_android_ui__dark", Integer.valueOf(2132478270));
        pairs[182] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_call_permission_camera_android_ui__light", Integer.valueOf(2132478273));
        pairs[183] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_call_permission_camera_android_ui__dark", Integer.valueOf(2132478272));
        pairs[184] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_call_permission_camera_audio_android_ui__light", Integer.valueOf(2132478275));
        pairs[185] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_call_permission_camera_audio_android_ui__dark", Integer.valueOf(2132478274));
        pairs[186] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_channel_creator_ch_1_ui__light", Integer.valueOf(2132478277));
        pairs[187] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_channel_creator_ch_1_ui__dark", Integer.valueOf(2132478276));
        pairs[188] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_channel_creator_ch_2_ui__light", Integer.valueOf(2132478279));
        pairs[189] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_channel_creator_ch_2_ui__dark", Integer.valueOf(2132478278));
        pairs[190] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_channel_creator_ch_3_ui__light", Integer.valueOf(2132478281));
        pairs[191] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_channel_creator_ch_3_ui__dark", Integer.valueOf(2132478280));
        pairs[192] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_conversation_v03_ui__light", Integer.valueOf(2132478283));
        pairs[193] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_conversation_v03_ui__dark", Integer.valueOf(2132478282));
        pairs[194] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_conversation_v03_ui_alpha__light", Integer.valueOf(2132478285));
        pairs[195] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_conversation_v03_ui_alpha__dark", Integer.valueOf(2132478284));
        // This is the last pair of the run where light equals 2132478091 plus the index:
        // 2132478091 + 196 = 2132478287, and the dark id is 2132478286.
        pairs[196] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_custom_stickers_ui__light", Integer.valueOf(2132478287));
        pairs[197] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_custom_stickers_ui__dark", Integer.valueOf(2132478286));
        // The ids jump from 2132478286 and 2132478287 to 2132478290 and 2132478291. The values
        // 2132478288 and 2132478289 are assigned to no key in this table. Because of that, the
        // light id here is 2132478093 + 198, which is another reason not to compute ids from
        // positions.
        pairs[198] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_message_history__light", Integer.valueOf(2132478291));
        pairs[199] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_message_history__dark", Integer.valueOf(2132478290));
        // This is a second pair that takes its ids from the 2132672 run: 2132672718 for light and
        // 2132672717 for dark. Those values continue upward from the 2132672713 and 2132672714
        // used near the top of the array.
        pairs[200] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_message_history_alpha_ui_json__light", Integer.valueOf(2132672718));
        pairs[201] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_message_history_alpha_ui_json__dark", Integer.valueOf(2132672717));
        // The main run continues at 2132478292 and 2132478293, directly after 2132478290 and
        // 2132478291. This works because the previous pair did not use this run.
        pairs[202] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_meta_ai_autopinning_ui__light", Integer.valueOf(2132478293));
        pairs[203] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_meta_ai_autopinning_ui__dark", Integer.valueOf(2132478292));
        // Light and dark variants share one resource here.
        Integer imageEditingId = 2132478294;
        // This is the second of the two pairs that share one id, 2132478294, which makes the
        // table's 252 entries hold 250 distinct ids. As with robotIconId, changing imageEditingId
        // changes both keys at once.
        pairs[204] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_meta_ai_image_editing_ui__light", imageEditingId);
        pairs[205] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_meta_ai_image_editing_ui__dark", imageEditingId);
        // Ids resume one past the shared value, with dark 2132478295 and light 2132478296. From
        // here until index 218, the light id equals 2132478090 plus the index, for example
        // 2132478090 + 206 = 2132478296.
        pairs[206] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_notes_suggested_lyrics_ui__light", Integer.valueOf(2132478296));
        pairs[207] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_notes_suggested_lyrics_ui__dark", Integer.valueOf(2132478295));
        pairs[208] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_notes_suggested_lyrics_ui_alpha__light", Integer.valueOf(2132478298));
        pairs[209] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_notes_suggested_lyrics_ui_alpha__dark", Integer.valueOf(2132478297));
        pairs[210] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_notes_ui__light", Integer.valueOf(2132478300));
        pairs[211] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_notes_ui__dark", Integer.valueOf(2132478299));
        pairs[212] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_notes_ui_bg__light", Integer.valueOf(2132478302));
        pairs[213] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_notes_ui_bg__dark", Integer.valueOf(2132478301));
        // The _v01 and _v02 keys are separate illustrations with separate ids: 2132478304 and
        // 2132478303 here, 2132478306 and 2132478305 two entries below.
        pairs[214] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_on_device_nudity_ui_v01__light", Integer.valueOf(2132478304));
        pairs[215] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_on_device_nudity_ui_v01__dark", Integer.valueOf(2132478303));
        pairs[216] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_on_device_nudity_ui_v02__light", Integer.valueOf(2132478306));
        pairs[217] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_on_device_nudity_ui_v02__dark", Integer.valueOf(2132478305));
        pairs[218] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_one_tap_nux__light", Integer.valueOf(2132478308));
        pairs[219] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_one_tap_nux__dark", Integer.valueOf(2132478307));
        // Indexes 220 to 225 all take ids from the 2132672 run, 2132672719 through 2132672724,
        // still with the light id one above the dark id.
        pairs[220] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_otc_screen_alpha_ui_json__light", Integer.valueOf(2132672720));
        pairs[221] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_otc_screen_alpha_ui_json__dark", Integer.valueOf(2132672719));
        pairs[222] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_pinned_threads_alpha_ui_json__light", Integer.valueOf(2132672722));
        pairs[223] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_pinned_threads_alpha_ui_json__dark", Integer.valueOf(2132672721));
        // This key has no _json ending, but it still uses the 2132672 run (2132672724 and
        // 2132672723). Which run an id comes from can therefore not be inferred from the shape of
        // the key.
        pairs[224] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_pinned_threads_ui__light", Integer.valueOf(2132672724));
        pairs[225] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_pinned_threads_ui__dark", Integer.valueOf(2132672723));
        // The main run picks up at 2132478309 and 2132478310, one past the 2132478307 and
        // 2132478308 used at indexes 218 and 219. The pairs in between came from the other run.
        pairs[226] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_polls_ui_bg__light", Integer.valueOf(2132478310));
        pairs[227] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_polls_ui_bg__dark", Integer.valueOf(2132478309));
        pairs[228] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_quicksnap_ui_v01_alpha__light", Integer.valueOf(2132478312));
        pairs[229] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_quicksnap_ui_v01_alpha__dark", Integer.valueOf(2132478311));
        pairs[230] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_quicksnap_ui_v02_alpha__light", Integer.valueOf(2132478314));
        pairs[231] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_quicksnap_ui_v02_alpha__dark", Integer.valueOf(2132478313));
        pairs[232] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_safety_check_with_ai__light", Integer.valueOf(2132478316));
        pairs[233] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_safety_check_with_ai__dark", Integer.valueOf(2132478315));
        pairs[234] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_simple_reshare_ui__light", Integer.valueOf(2132478318));
        pairs[235] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_simple_reshare_ui__dark", Integer.valueOf(2132478317));
        pairs[236] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_simple_reshare_ui_alpha__light", Integer.valueOf(2132478320));
        pairs[237] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_simple_reshare_ui_alpha__dark", Integer.valueOf(2132478319));
        // The two msgr_spectra_gaming_ keys, at indexes 238 to 241, use consecutive ids from
        // 2132478321 to 2132478324. The spectra_migration pair that follows continues with
        // 2132478325 and 2132478326.
        pairs[238] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_spectra_gaming_inbox__light", Integer.valueOf(2132478322));
        pairs[239] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_spectra_gaming_inbox__dark", Integer.valueOf(2132478321));
        pairs[240] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_spectra_gaming_thread_view__light", Integer.valueOf(2132478324));
        pairs[241] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_spectra_gaming_thread_view__dark", Integer.valueOf(2132478323));
        pairs[242] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_spectra_migration_nux_alt__light", Integer.valueOf(2132478326));
        pairs[243] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_spectra_migration_nux_alt__dark", Integer.valueOf(2132478325));
        // This is the last pair drawn from the 2132672 run, at 2132672726 and 2132672725. The
        // 2132478 run then continues with 2132478327 below.
        pairs[244] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_thread_nav_bar_2_alpha_ui_json__light", Integer.valueOf(2132672726));
        pairs[245] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_thread_nav_bar_2_alpha_ui_json__dark", Integer.valueOf(2132672725));
        pairs[246] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_thread_nav_bar_2_ui_bg__light", Integer.valueOf(2132478328));
        pairs[247] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_thread_nav_bar_2_ui_bg__dark", Integer.valueOf(2132478327));
        // The keys have no length limit; this one is far longer than most. Any caller that builds
        // such a key from parts has to reproduce every segment exactly to get 2132478330.
        pairs[248] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_voice_message_creation_bottomsheet_effects_double_row_nux_ui__light", Integer.valueOf(2132478330));
        pairs[249] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_voice_message_creation_bottomsheet_effects_double_row_nux_ui__dark", Integer.valueOf(2132478329));
        pairs[250] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_voice_message_creation_bottomsheet_effects_single_row_nux_ui__light", Integer.valueOf(2132478332));
        // Index 251 is the last valid slot for an array of length 252, so this line fills the
        // array completely and the next step receives no null elements.
        pairs[251] = Pair2.of("pb_j_messenger_ui_illustrations_msgr_voice_message_creation_bottomsheet_effects_single_row_nux_ui__dark", Integer.valueOf(2132478331));
        // The finished array is passed in one call, and the returned Map becomes the only
        // published result. The two shared ids mean the map's values repeat, even though none of
        // its keys do.
        idsByName = MapFactory2.fromPairs(pairs);
    }
}
