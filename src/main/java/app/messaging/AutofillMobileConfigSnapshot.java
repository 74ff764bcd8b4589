/*
 * Captures the autofill feature configuration as a flat map from setting name to string value.
 * buildConfigMap reads each setting from one of several places: AutofillFlags gate, experiment and
 * string lookups; reads on the MobileConfigUnsafeContext held in the flags' configContext; string
 * reads from the provider in providerHolder; and two getters on AutofillContext itself. Non-string
 * results are turned into text with String.valueOf. The three helpers perform that conversion for
 * the recurring lookup kinds.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Map;

public abstract class AutofillMobileConfigSnapshot {
    /**
     * Looks up experimentId through AutofillFlags.getGateValue, with false as the last argument,
     * and returns the String.valueOf form of the result.
     */
    public static String getGateValueString(AutofillFlags autofillFlags, ExperimentId experimentId) {
        return String.valueOf(AutofillFlags.getGateValue(autofillFlags, experimentId, false));
    }

    /**
     * Works like getGateValueString but goes through AutofillFlags.getExperimentValue.
     */
    public static String getExperimentValueString(AutofillFlags autofillFlags, ExperimentId experimentId) {
        return String.valueOf(AutofillFlags.getExperimentValue(autofillFlags, experimentId, false));
    }

    /**
     * The long parameter is the config key. The returned text is the String.valueOf form of what
     * getBoolean yields for that key under the given options.
     */
    public static String getLongConfigString(MobileConfigOptions mobileConfigOptions, MobileConfigUnsafeContext mobileConfigUnsafeContext, long j) {
        return String.valueOf(mobileConfigUnsafeContext.getBoolean(mobileConfigOptions, j));
    }

    /**
     * Fills a fixed 60-slot array of Pair2 entries in order, then passes it to MapFactory2.mapOf.
     */
    public static final Map buildConfigMap(AutofillContext autofillContext) {
        Preconditions2.requireNotNullAt(autofillContext, 0);
        // The size must equal the highest index plus one, and every slot from 0 to 59 is assigned
        // below. Adding a setting therefore means growing this size and appending at the next
        // index.
        Pair2[] pairs = new Pair2[60];
        // The cast throws ClassCastException for any AutofillContext that is not an AutofillFlags,
        // so callers must pass the flags object.
        AutofillFlags autofillFlags = (AutofillFlags) autofillContext;
        ConfigContext configContext = autofillFlags.configContext;
        // Every read below that takes options uses this same DEFAULT value.
        MobileConfigOptions mobileConfigOptions = MobileConfigOptions.DEFAULT;
        // configContext is likewise cast to MobileConfigUnsafeContext. It serves the numeric-key
        // reads, while the two entry-point strings come from a separate provider.
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configContext;
        pairs[0] = Pair2.of("use_logger_v2", getLongConfigString(mobileConfigOptions, mobileConfigUnsafeContext, 36311307092691802L));
        pairs[1] = Pair2.of("enable_autofill_perf_qpl_logging", getExperimentValueString(autofillFlags, FlagKey2.PERF_QPL_LOGGING));
        pairs[2] = Pair2.of("enable_autofill_perf_js_ping_logging", getLongConfigString(mobileConfigOptions, mobileConfigUnsafeContext, 36311307092233045L));
        pairs[3] = Pair2.of("autofill_visible_fields_only", getExperimentValueString(autofillFlags, FlagKey2.VISIBLE_FIELDS_ONLY));
        pairs[4] = Pair2.of("enable_nux_personalization_contact_and_payment", getExperimentValueString(autofillFlags, FlagKey2.NUX_PERSONALIZATION_CONTACT_AND_PAYMENT));
        pairs[5] = Pair2.of("payment_disclosure_updated_style_enabled", getLongConfigString(mobileConfigOptions, mobileConfigUnsafeContext, 36311307096427389L));
        pairs[6] = Pair2.of("enable_contact_autofill_android_framework", getLongConfigString(mobileConfigOptions, mobileConfigUnsafeContext, 36311307096755073L));
        pairs[7] = Pair2.of("is_payment_js_enabled", getGateValueString(autofillFlags, FeatureFlag2.IS_PAYMENT_JS_ENABLED));
        pairs[8] = Pair2.of("vault_phase_1_enabled", getExperimentValueString(autofillFlags, FeatureFlag3.VAULT_PHASE_1_ENABLED));
        pairs[9] = Pair2.of("contact_dropdowns_autofilling_fix_enabled", getLongConfigString(mobileConfigOptions, mobileConfigUnsafeContext, 36311307098065803L));
        pairs[10] = Pair2.of("is_in_eu_country", getExperimentValueString(autofillFlags, FlagKey2.IS_IN_EU_COUNTRY));
        pairs[11] = Pair2.of("is_in_gdpr_country", getExperimentValueString(autofillFlags, FlagKey2.IS_IN_GDPR_COUNTRY));
        pairs[12] = Pair2.of("is_afs_user", getExperimentValueString(autofillFlags, FlagKey2.IS_AFS_USER));
        // String-typed flags are stored as returned, without going through String.valueOf.
        pairs[13] = Pair2.of("system_autofill_suppression_variant", AutofillFlags.getStringValue(autofillFlags, FlagKey2.SYSTEM_AUTOFILL_SUPPRESSION_VARIANT, false));
        pairs[14] = Pair2.of("enable_contact_wallet_supplement_partial_pux", getExperimentValueString(autofillFlags, FlagKey2.CONTACT_WALLET_SUPPLEMENT_PARTIAL_PUX));
        pairs[15] = Pair2.of("enable_contact_wallet_supplement_nux", getExperimentValueString(autofillFlags, FlagKey2.CONTACT_WALLET_SUPPLEMENT_NUX));
        // This value is read from the AutofillContext getter rather than from an AutofillFlags
        // lookup, with false as its argument.
        pairs[16] = Pair2.of("suppress_focused_prompts", String.valueOf(autofillContext.getSuppressFocusedPrompts(false)));
        pairs[17] = Pair2.of("suppress_email_only_prompt_show_softkeyboard", getExperimentValueString(autofillFlags, FlagKey2.SUPPRESS_EMAIL_ONLY_PROMPT_SHOW_SOFTKEYBOARD));
        pairs[18] = Pair2.of("enable_on_touch_to_async", getExperimentValueString(autofillFlags, FlagKey2.ON_TOUCH_TO_ASYNC));
        pairs[19] = Pair2.of("enable_proactive_prompts_scroll", getExperimentValueString(autofillFlags, FlagKey2.PROACTIVE_PROMPTS_SCROLL));
        pairs[20] = Pair2.of("enable_form_autoscroll", getGateValueString(autofillFlags, FeatureFlag2.ENABLE_FORM_AUTOSCROLL));
        // This is also taken from an AutofillContext getter, then converted with String.valueOf.
        pairs[21] = Pair2.of("autoscroll_selector_strategy", String.valueOf(autofillContext.getAutoscrollStrategy(false)));
        pairs[22] = Pair2.of("enable_granular_tel_detection", getGateValueString(autofillFlags, FeatureFlag2.ENABLE_GRANULAR_TEL_DETECTION));
        // This is the only read through getLong without options. Its number is stored as decimal
        // text.
        pairs[23] = Pair2.of("proactive_prompts_helium_scroll_delay_ms", String.valueOf(mobileConfigUnsafeContext.getLong(36592782076871643L)));
        pairs[24] = Pair2.of("enable_billing_autofill", getExperimentValueString(autofillFlags, FlagKey2.BILLING_AUTOFILL));
        pairs[25] = Pair2.of("enable_billing_logging_updates", getExperimentValueString(autofillFlags, FlagKey2.BILLING_LOGGING_UPDATES));
        pairs[26] = Pair2.of("enable_billing_save", getExperimentValueString(autofillFlags, FlagKey2.BILLING_SAVE));
        pairs[27] = Pair2.of("enable_billing_overwrite", getExperimentValueString(autofillFlags, FlagKey2.BILLING_OVERWRITE));
        pairs[28] = Pair2.of("remove_billing_address_checkbox", getGateValueString(autofillFlags, FeatureFlag2.REMOVE_BILLING_ADDRESS_CHECKBOX));
        pairs[29] = Pair2.of("avoid_autofill_honeypot", getExperimentValueString(autofillFlags, FlagKey2.AVOID_AUTOFILL_HONEYPOT));
        pairs[30] = Pair2.of("check_in_layout_viewport", getExperimentValueString(autofillFlags, FlagKey2.CHECK_IN_LAYOUT_VIEWPORT));
        pairs[31] = Pair2.of("check_visibility", getExperimentValueString(autofillFlags, FlagKey2.CHECK_VISIBILITY));
        pairs[32] = Pair2.of("check_opacity", getExperimentValueString(autofillFlags, FlagKey2.CHECK_OPACITY));
        pairs[33] = Pair2.of("is_hidden_contact_sk_fix_enabled", getExperimentValueString(autofillFlags, FlagKey2.IS_HIDDEN_CONTACT_SK_FIX_ENABLED));
        pairs[34] = Pair2.of("is_hidden_payment_sk_fix_enabled", getExperimentValueString(autofillFlags, FlagKey2.IS_HIDDEN_PAYMENT_SK_FIX_ENABLED));
        pairs[35] = Pair2.of("is_nux_personalization_separate_decisioning_enabled", getExperimentValueString(autofillFlags, FlagKey2.NUX_PERSONALIZATION_SEPARATE_DECISIONING_ENABLED));
        pairs[36] = Pair2.of("is_pux_model_personalization_enabled", getLongConfigString(mobileConfigOptions, mobileConfigUnsafeContext, 36311307103505355L));
        pairs[37] = Pair2.of("use_wallet_data_for_contact_autofill_enabled", getExperimentValueString(autofillFlags, FlagKey2.USE_WALLET_DATA_FOR_CONTACT_AUTOFILL_ENABLED));
        pairs[38] = Pair2.of("surface_unbound_cards_options", AutofillFlags.getStringValue(autofillFlags, FlagKey2.SURFACE_UNBOUND_CARDS_OPTIONS, false));
        pairs[39] = Pair2.of("should_show_payment_usage_in_place_add_new", getExperimentValueString(autofillFlags, FlagKey2.SHOULD_SHOW_PAYMENT_USAGE_IN_PLACE_ADD_NEW));
        pairs[40] = Pair2.of("suppress_contact_name_save_enabled", getExperimentValueString(autofillFlags, FlagKey2.SUPPRESS_CONTACT_NAME_SAVE_ENABLED));
        pairs[41] = Pair2.of("autofill_payment_tenant_url_override_enabled", getLongConfigString(mobileConfigOptions, mobileConfigUnsafeContext, 36311307103767501L));
        pairs[42] = Pair2.of("autofill_payment_tenant_url_override_v2_enabled", getLongConfigString(mobileConfigOptions, mobileConfigUnsafeContext, 36311307103964111L));
        // A constant entry whose value is always "true", independent of any config.
        pairs[43] = Pair2.of("use_message_listener", String.valueOf(true));
        pairs[44] = Pair2.of("enable_autofill_js_form_element_detection", getExperimentValueString(autofillFlags, FlagKey2.JS_FORM_ELEMENT_DETECTION));
        pairs[45] = Pair2.of("enable_autofill_js_expiry_date_format_detection", getGateValueString(autofillFlags, FeatureFlag2.ENABLE_AUTOFILL_JS_EXPIRY_DATE_FORMAT_DETECTION));
        pairs[46] = Pair2.of("enable_autofill_js_phone_format_detection", getGateValueString(autofillFlags, FeatureFlag2.ENABLE_AUTOFILL_JS_PHONE_FORMAT_DETECTION));
        pairs[47] = Pair2.of("should_show_payment_usage_in_place_add_new", getExperimentValueString(autofillFlags, FlagKey2.SHOULD_SHOW_PAYMENT_USAGE_IN_PLACE_ADD_NEW));
        pairs[48] = Pair2.of("should_show_expired_cards", getExperimentValueString(autofillFlags, FlagKey2.SHOULD_SHOW_EXPIRED_CARDS));
        pairs[49] = Pair2.of("should_show_cardless_disclosure", getExperimentValueString(autofillFlags, FlagKey2.SHOULD_SHOW_CARDLESS_DISCLOSURE));
        // A long read that passes the options explicitly, stored as decimal text.
        pairs[50] = Pair2.of("contact_multiple_entries_threshold", String.valueOf(mobileConfigUnsafeContext.getLongWithOptions(mobileConfigOptions, 36592782079820764L)));
        pairs[51] = Pair2.of("is_hidden_contact_sk_fix_enabled", getExperimentValueString(autofillFlags, FlagKey2.IS_HIDDEN_CONTACT_SK_FIX_ENABLED));
        pairs[52] = Pair2.of("soft_keyboard_prompt_after_accept_enabled", getExperimentValueString(autofillFlags, FlagKey2.SOFT_KEYBOARD_PROMPT_AFTER_ACCEPT_ENABLED));
        pairs[53] = Pair2.of("should_remove_autofill_domain_optout", getLongConfigString(mobileConfigOptions, mobileConfigUnsafeContext, 36311307085941544L));
        pairs[54] = Pair2.of("src_mastercard_autofill_enabled", getLongConfigString(mobileConfigOptions, mobileConfigUnsafeContext, 36311307104095184L));
        pairs[55] = Pair2.of("enable_contact_info_tap_to_autofill", getGateValueString(autofillFlags, FeatureFlag2.ENABLE_CONTACT_INFO_TAP_TO_AUTOFILL));
        // This string comes from the provider supplied by providerHolder rather than from
        // configContext. The result of get() is cast to MobileConfigUnsafeContext before getString
        // is called.
        String eligibleEntryPoints = ((MobileConfigUnsafeContext) autofillFlags.providerHolder.provider.get()).getString(mobileConfigOptions, 72905747002294823L);
        Preconditions2.checkResultNotNull(eligibleEntryPoints);
        pairs[56] = Pair2.of("autoprompt_eligible_entry_points", eligibleEntryPoints);
        // Like the eligible list, the blocklist string is read from the providerHolder's provider,
        // not from configContext.
        String blocklistEntryPoints = ((MobileConfigUnsafeContext) autofillFlags.providerHolder.provider.get()).getString(mobileConfigOptions, 72905747003212328L);
        Preconditions2.checkResultNotNull(blocklistEntryPoints);
        pairs[57] = Pair2.of("autoprompt_blocklist_entry_points", blocklistEntryPoints);
        pairs[58] = Pair2.of("gate_autoprompt_by_udv", getGateValueString(autofillFlags, FeatureFlag2.GATE_AUTOPROMPT_BY_UDV));
        pairs[59] = Pair2.of("is_high_intent_user", getGateValueString(autofillFlags, FeatureFlag2.IS_HIGH_INTENT_USER));
        // The map holds only strings. Consumers needing typed values must parse text such as
        // "true", "false" or digits back.
        return MapFactory2.mapOf(pairs);
    }
}
