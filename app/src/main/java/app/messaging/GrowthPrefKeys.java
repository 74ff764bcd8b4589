/*
 * Declares preference keys as two trees. PrefKey values descend from a "growth/" child of
 * PrefNamespace.ROOT through RuntimeHelpers.childKey. PrefKey2 values descend from a "growth/"
 * child of PrefNamespace.USER through child. Static fields initialize in textual order, so each
 * root must sit above the keys built from it, or those keys would read null.
 */
package app.messaging;

/**
 * Preference keys for growth.
 */
public abstract class GrowthPrefKeys {
  /**
   * Parent of most keys below and of the friendfinder, ad_campaign and ci sub-roots, so changing
   * its segment relocates every key beneath it.
   */
  public static final PrefKey GROWTH_PREFKEY_ROOT =
      RuntimeHelpers.childKey(PrefNamespace.ROOT, "growth/");

  /**
   * A separate tree under USER; only the three PrefKey2 keys below hang from it.
   */
  public static final PrefKey2 GROWTH_STORE =
      PrefNamespace.USER.child("growth/");

  public static final PrefKey GROWTH_FRIEND_FINDER_ROOT =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "friendfinder/");

  public static final PrefKey AD_CAMPAIGN_ROOT =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "ad_campaign/");

  public static final PrefKey CI_ROOT =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "ci/");

  public static final PrefKey2 USER_ACCOUNT_NDX_SHOWN =
      GROWTH_STORE.child("user_account_ndx_shown");

  public static final PrefKey2 USER_ACCOUNT_CI_COMPLETED =
      GROWTH_STORE.child("user_account_ci_completed");

  public static final PrefKey2 CI_EARLIER_FOR_QUICK_FRIENDING =
      GROWTH_STORE.child("ci_earlier_for_quick_friending");

  public static final PrefKey GROWTH_CI_CONTINUOUS_SYNC =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "growth_ci_continuous_sync/");

  public static final PrefKey REG_CCU_TERMS_ACCEPTED =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "reg_ccu_terms_accepted/");

  /**
   * Two levels deep: this key is a child of the friendfinder sub-root, not of GROWTH_PREFKEY_ROOT
   * directly.
   */
  public static final PrefKey PERSISTENT_LEGAL_APPROVED =
      RuntimeHelpers.childKey(GROWTH_FRIEND_FINDER_ROOT, "persistent_legal_approved/");

  public static final PrefKey NUX_FEED_PROMOTION_SHOW_UP_COUNT =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "nux_feed_promotion_show_up_count");

  /**
   * This key and the next both hang from AD_CAMPAIGN_ROOT.
   */
  public static final PrefKey APP_NEW_INSTALL_REPORTED =
      RuntimeHelpers.childKey(AD_CAMPAIGN_ROOT, "is_app_new_install_reported/");

  public static final PrefKey APP_INSTALL_WITH_REFERRER_REPORTED =
      RuntimeHelpers.childKey(AD_CAMPAIGN_ROOT, "is_app_install_with_referrer_reported/");

  /**
   * This key and CLIENT_SIGNALS both hang from CI_ROOT.
   */
  public static final PrefKey FIND_FRIENDS_LEGAL_BAR_SHOWN =
      RuntimeHelpers.childKey(CI_ROOT, "findFriendsLegalBarShown/");

  public static final PrefKey CLIENT_SIGNALS =
      RuntimeHelpers.childKey(CI_ROOT, "client_signals/");

  public static final PrefKey CONTACTS_TAB_BADGE_IMPRESSION =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "contacts_tab_badge_impression");

  public static final PrefKey CONTACTS_TAB_BADGE_FIRST_SEEN =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "contacts_tab_badge_first_seen");

  public static final PrefKey CONTACTS_TAB_BADGE_LAST_SEEN =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "contacts_tab_badge_last_seen");

  public static final PrefKey CCU_INTERSTITIAL_NUX_SEEN =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "ccu_interstitial_nux_seen");

  /**
   * childKey receives the segment string, not the field name, so renaming the field alone leaves
   * the key unchanged.
   */
  public static final PrefKey CONTACTS_SYNC_LOG_STATE =
      RuntimeHelpers.childKey(
          GROWTH_PREFKEY_ROOT,
          "notifications_friending_experiment_sync_log_state");

  public static final PrefKey LAST_COLDSTART_TIMESTAMP =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "last_coldstart_timestamp");

  public static final PrefKey LAUNCH_CCU_EXP_V2 =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "launch_ccu_exp_v2/");

  public static final PrefKey CONTACTS_UPLOAD_PROTOCOL =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "contacts_upload_protocol/");

  public static final PrefKey ORIGINAL_CONTACTS_UPLOAD_PROTOCOL =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "original_contacts_upload_protocol/");

  public static final PrefKey SECOND_LANGPACK_PATH_PREFIX =
      RuntimeHelpers.childKey(GROWTH_PREFKEY_ROOT, "second_lang_pack_path_prefix/");

}
