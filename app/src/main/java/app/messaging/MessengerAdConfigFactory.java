/*
 * Creates a MessengerAdConfig from a Context, attaching its providers and filling its blocked and
 * allowed ad types from two comma-separated remote config strings plus a fixed built-in list. A
 * config string that is empty or the literal "null" is ignored.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.LinkedHashSet;

import redex.$StoreFenceHelper;

public abstract class MessengerAdConfigFactory {
    public static final MessengerAdConfig createMessengerAdConfig(Object arg) {
        Context context = (Context) arg;
        Preconditions2.requireNonNullAt(context, 0);
        MessengerAdConfig messengerAdConfig = new MessengerAdConfig();
        messengerAdConfig.context = context;
        messengerAdConfig.mobileConfigProvider = ProviderFactory.getProvider(131172);
        messengerAdConfig.secondaryProvider = ProviderFactory.getProvider(132988);
        // The set is stored on the config first and filled afterwards, so every later addition
        // shows on the returned object; it keeps insertion order and collapses duplicates.
        LinkedHashSet newLinkedHashSet = CoroutineErrors.newLinkedHashSet();
        messengerAdConfig.adTypes = newLinkedHashSet;
        messengerAdConfig.loggerProvider = ProviderFactory.getProvider(230991);
        messengerAdConfig.appContext = AppContextProvider.get();
        String stringParam = BooleanUtils2.getStringParam(LazyProvider4.get(messengerAdConfig.mobileConfigProvider), 36878040911971124L);
        // Example: "a,b" becomes blockedTypes [a, b]; when skipped, blockedTypes keeps whatever
        // value the constructor gave it.
        if (stringParam.length() > 0 && !stringParam.equals("null")) {
            messengerAdConfig.blockedTypes = ListUtils2.copyToList(StringSplitter2.split(stringParam, ",", 0));
        }
        String stringParam2 = BooleanUtils2.getStringParam(LazyProvider4.get(messengerAdConfig.mobileConfigProvider), 36878040916951861L);
        if (stringParam2.length() > 0 && !stringParam2.equals("null")) {
            newLinkedHashSet.addAll(StringSplitter2.split(stringParam2, ",", 0));
        }
        // The fixed ad types are always added after the configured ones, so they are present even
        // when both config strings are empty.
        newLinkedHashSet.addAll(SetFactory.ofArray(new String[]{"click_to_messenger_ad", "click_to_messenger_ad:messenger_deeplink_ads", "click_to_messenger_ad:ads_welcome_admin", "click_to_messenger_ad:user_sent", "click_to_messenger_ad:partial_automated", "click_to_messenger_ad:fb_p2b_deeplink", "click_to_messenger_ad:send_message_cta", "click_to_messenger_ad:on_feed_messages_regular_message", "click_to_subscribe_ad", "fb_feed", "fb_page_cta_newsfeed_bypasslp", "fb_page_cta_newsfeed_sponsored", "fb_page_cta_newsfeed_sponsored_bypasslp", "fb_page_cta_pages__header__launchpad"}));
        MobileConfigContext mobileConfigContext = LazyProvider4.get(messengerAdConfig.mobileConfigProvider);
        MobileConfigOptions experimentGroup = MobileConfigOptions.CONTROL;
        ((MobileConfigUnsafeContext) mobileConfigContext).B1c(experimentGroup, 36316607073692409L);
        // This volatile write follows every field assignment, so all of them are published
        // together.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return messengerAdConfig;
    }
}
