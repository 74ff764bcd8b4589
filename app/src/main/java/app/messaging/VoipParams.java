/*
 * Defines a fixed set of preference keys for call settings, each built once when the class
 * initializes. VOIP_PARAMS comes from PrefNamespace.VOIP_NAMESPACE with the suffix "voip/". Every
 * other key comes from asking VOIP_PARAMS for a child with a literal name, so all keys share that
 * parent. The class is abstract and declares only static fields.
 */
package app.messaging;

public abstract class VoipParams {
    /**
     * The fields are declared in alphabetical order but assigned in a different order in the
     * static block. As blank static finals, each must be assigned exactly once there, so adding a
     * key means adding both a declaration and an assignment, or the class will not compile.
     */
    public static final PrefKey AIT_MODEL_PATH;
    public static final PrefKey AR_EFFECT_ALLOW_CAMERA_RENDERING;
    public static final PrefKey AR_EFFECT_FPS_PANEL;
    public static final PrefKey AUDIO_DEVICE_OVERRIDE;
    public static final PrefKey AUTO_ANSWER;
    public static final PrefKey AUTOMOS_NS_MODEL_PATH;
    public static final PrefKey AUTOMOS_PLC_MODEL_PATH;
    public static final PrefKey BIQA_CNN_MODEL_PATH;
    public static final PrefKey CAMPON_CAMPERS;
    public static final PrefKey CODEC_MODE_OVERRIDE;
    public static final PrefKey CODEC_RATE_OVERRIDE;
    public static final PrefKey CONGESTION_CHARACTERIZATION_MODEL_PATH;
    public static final PrefKey CUSTOM_LOCAL_VIDEO_PATH;
    public static final PrefKey DNR_MODEL_PATH;
    public static final PrefKey DUMP_JNI_REFERENCE_TABLES_ON_START_END;
    public static final PrefKey FORCE_NO_RELAY;
    public static final PrefKey FORCE_RELAY;
    public static final PrefKey FORCE_TCP;
    public static final PrefKey FORCE_UDP;
    public static final PrefKey ISAC_INITIAL_BITRATE;
    public static final PrefKey ISPX_CODEC_SWITCH_ENABLED;
    public static final PrefKey ISPX_FEC_OVERRIDE_MODE;
    public static final PrefKey ISPX_INITIAL_SUB_CODEC;
    public static final PrefKey LOAD_AUDIO_FILE_AS_MICROPHONE;
    public static final PrefKey LOAD_VIDEO_FILE_AS_CAMERA;
    public static final PrefKey LOGGING_LEVEL;
    public static final PrefKey MLOW_BWENET_MODEL_PATH;
    public static final PrefKey MLOW_COMPANION_MODEL_PATH;
    public static final PrefKey MWS_CORE_TIER;
    public static final PrefKey MWS_WWW_TIER;
    public static final PrefKey NETWORK_CONDITIONER_CUSTOM_SCENARIOS;
    public static final PrefKey NETWORK_CONDITIONER_SCENARIO_CONFIGURATION;
    public static final PrefKey NETWORK_CONDITIONER_SELECTED_SCENARIO;
    public static final PrefKey NETWORK_CONDITIONER_SELECTED_SCENARIO_INDEX;
    public static final PrefKey NOISE_METRICS_VAD_MODEL_PATH;
    public static final PrefKey NS_MODEL_PATH;
    public static final PrefKey NT_MAX_BITRATE_MODEL_PATH;
    public static final PrefKey NT_MODEL_PATH;
    public static final PrefKey PLAY_SAMPLE;
    public static final PrefKey RECORD_MICROPHONE;
    public static final PrefKey RECORD_PLAYOUT;
    public static final PrefKey RECORD_REMOTE_RENDERED_VIDEO;
    public static final PrefKey RTC_HOLDOUT_DEFINITION;
    public static final PrefKey RTC_IGNORE_CONNECTION_DROP;
    public static final PrefKey RTC_MLOW_MODEL_PATH;
    public static final PrefKey SBP_LADDER_MODEL_PATH;
    public static final PrefKey SBP_MODEL_PATH;
    public static final PrefKey SPEEX_INITIAL_BITRATE;
    public static final PrefKey STORE_DIAGNOSTIC_FOLDER_ON_SD_CARD;
    public static final PrefKey TX_NR_MODEL_PATH;
    public static final PrefKey VAD_MODEL_PATH;
    public static final PrefKey VIDEO_CODEC_MODE_OVERRIDE;
    public static final PrefKey VIDEO_HEIGHT;
    public static final PrefKey VIDEO_QUALITY_MODEL_PATH;
    public static final PrefKey VIDEO_WIDTH;
    public static final PrefKey VM_NS_MODEL_PATH;
    /**
     * This is the parent of every other key here, and it is the only one derived from the
     * namespace rather than from another field of this class.
     */
    public static final PrefKey VOIP_PARAMS;

    static {
        // This must stay the first assignment. Static initializers run in textual order, so a
        // child call placed above it would read a null VOIP_PARAMS and fail class initialization
        // with a NullPointerException.
        VOIP_PARAMS = (PrefKey) PrefNamespace.VOIP_NAMESPACE.child("voip/");
        // Each line below passes a literal name to child. That string, not the field name, is the
        // key actually referenced, so renaming a field changes nothing, while editing a string
        // points the field at a different key.
        AUDIO_DEVICE_OVERRIDE = (PrefKey) VoipParams.VOIP_PARAMS.child("audio_device_override");
        LOGGING_LEVEL = (PrefKey) VoipParams.VOIP_PARAMS.child("logging_level");
        // The strings for both codec overrides end in 3 while the field names do not; callers that
        // use the fields never see that suffix.
        CODEC_MODE_OVERRIDE = (PrefKey) VoipParams.VOIP_PARAMS.child("codec_mode_override3");
        CODEC_RATE_OVERRIDE = (PrefKey) VoipParams.VOIP_PARAMS.child("codec_rate_override3");
        ISPX_INITIAL_SUB_CODEC = (PrefKey) VoipParams.VOIP_PARAMS.child("ispx_initial_sub_codec");
        ISPX_CODEC_SWITCH_ENABLED = (PrefKey) VoipParams.VOIP_PARAMS.child("ispx_codec_switch_enabled");
        ISPX_FEC_OVERRIDE_MODE = (PrefKey) VoipParams.VOIP_PARAMS.child("ispx_fec_override_mode");
        ISAC_INITIAL_BITRATE = (PrefKey) VoipParams.VOIP_PARAMS.child("isac_initial_bitrate");
        SPEEX_INITIAL_BITRATE = (PrefKey) VoipParams.VOIP_PARAMS.child("speex_initial_bitrate");
        VIDEO_CODEC_MODE_OVERRIDE = (PrefKey) VoipParams.VOIP_PARAMS.child("video_codec_mode_override");
        // Width and height are independent keys; nothing in this class ties them together or
        // limits their values.
        VIDEO_WIDTH = (PrefKey) VoipParams.VOIP_PARAMS.child("video_width");
        VIDEO_HEIGHT = (PrefKey) VoipParams.VOIP_PARAMS.child("video_height");
        // The keys from here through PLAY_SAMPLE name audio and video inputs, recordings and a
        // custom video path. This class defines only the key objects, not their values or formats.
        LOAD_AUDIO_FILE_AS_MICROPHONE = (PrefKey) VoipParams.VOIP_PARAMS.child("load_audio_file_as_microphone");
        LOAD_VIDEO_FILE_AS_CAMERA = (PrefKey) VoipParams.VOIP_PARAMS.child("load_video_file_as_camera");
        RECORD_MICROPHONE = (PrefKey) VoipParams.VOIP_PARAMS.child("record_microphone");
        RECORD_PLAYOUT = (PrefKey) VoipParams.VOIP_PARAMS.child("record_playout");
        RECORD_REMOTE_RENDERED_VIDEO = (PrefKey) VoipParams.VOIP_PARAMS.child("record_remote_rendered_video");
        CUSTOM_LOCAL_VIDEO_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("custom_local_video_path");
        PLAY_SAMPLE = (PrefKey) VoipParams.VOIP_PARAMS.child("play_sample");
        AUTO_ANSWER = (PrefKey) VoipParams.VOIP_PARAMS.child("auto_answer");
        STORE_DIAGNOSTIC_FOLDER_ON_SD_CARD = (PrefKey) VoipParams.VOIP_PARAMS.child("store_diagnostic_folder_on_sd_card");
        CAMPON_CAMPERS = (PrefKey) VoipParams.VOIP_PARAMS.child("campon_campers");
        DUMP_JNI_REFERENCE_TABLES_ON_START_END = (PrefKey) VoipParams.VOIP_PARAMS.child("dump_jni_reference_tables_on_start_end");
        // There are four network conditioner keys. The selected scenario and its index are stored
        // separately, so nothing here keeps them consistent with each other.
        NETWORK_CONDITIONER_SELECTED_SCENARIO = (PrefKey) VoipParams.VOIP_PARAMS.child("network_conditioner_selected_scenario");
        NETWORK_CONDITIONER_SELECTED_SCENARIO_INDEX = (PrefKey) VoipParams.VOIP_PARAMS.child("network_conditioner_selected_scenario_index");
        NETWORK_CONDITIONER_CUSTOM_SCENARIOS = (PrefKey) VoipParams.VOIP_PARAMS.child("network_conditioner_cutom_scenarios");
        NETWORK_CONDITIONER_SCENARIO_CONFIGURATION = (PrefKey) VoipParams.VOIP_PARAMS.child("network_conditioner_scenario_configuration");
        // The transport overrides are four independent keys, so TCP and UDP, or relay and
        // no-relay, can both be set. This class imposes no precedence between them.
        FORCE_TCP = (PrefKey) VoipParams.VOIP_PARAMS.child("force_tcp");
        FORCE_UDP = (PrefKey) VoipParams.VOIP_PARAMS.child("force_udp");
        FORCE_RELAY = (PrefKey) VoipParams.VOIP_PARAMS.child("force_relay");
        FORCE_NO_RELAY = (PrefKey) VoipParams.VOIP_PARAMS.child("force_no_relay");
        RTC_IGNORE_CONNECTION_DROP = (PrefKey) VoipParams.VOIP_PARAMS.child("rtc_ignore_connection_drop");
        MWS_CORE_TIER = (PrefKey) VoipParams.VOIP_PARAMS.child("mws_core_tier");
        MWS_WWW_TIER = (PrefKey) VoipParams.VOIP_PARAMS.child("mws_www_tier");
        AR_EFFECT_FPS_PANEL = (PrefKey) VoipParams.VOIP_PARAMS.child("ar_effect_fps_panel");
        AR_EFFECT_ALLOW_CAMERA_RENDERING = (PrefKey) VoipParams.VOIP_PARAMS.child("ar_effect_allow_camera_rendering");
        // From here to VM_NS_MODEL_PATH, each key string ends in model_path, which groups the
        // model location settings together.
        DNR_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("dnr_model_path");
        BIQA_CNN_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("biqa_cnn_model_path");
        AUTOMOS_NS_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("automos_ns_model_path");
        AUTOMOS_PLC_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("automos_plc_model_path");
        CONGESTION_CHARACTERIZATION_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("congestion_carachterization_model_path");
        TX_NR_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("tx_nr_model_path");
        NS_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("ns_model_path");
        VAD_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("vad_model_path");
        NOISE_METRICS_VAD_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("noise_metrics_vad_model_path");
        SBP_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("sbp_model_path");
        SBP_LADDER_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("sbp_ladder_model_path");
        NT_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("nt_model_path");
        NT_MAX_BITRATE_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("nt_max_bitrate_model_path");
        VIDEO_QUALITY_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("video_quality_model_path");
        RTC_MLOW_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("rtc_mlow_model_path");
        MLOW_COMPANION_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("mlow_companion_model_path");
        MLOW_BWENET_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("mlow_bwenet_model_path");
        AIT_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("ait_model_path");
        // VoipVmParams builds its own key from the same namespace, the same "voip/" suffix and the
        // same vm_ns_model_path string. Changing one string and not the other makes the two fields
        // diverge.
        VM_NS_MODEL_PATH = (PrefKey) VoipParams.VOIP_PARAMS.child("vm_ns_model_path");
        // Like every key after the first, this one reads only VOIP_PARAMS and never a sibling key.
        RTC_HOLDOUT_DEFINITION = (PrefKey) VoipParams.VOIP_PARAMS.child("rtc_holdout_definition");
    }
}
