/*
 * Turns message-attachment impressions, clicks, redirects and open-in-messenger actions into
 * analytics events named "xma_events" or "xma_events_e2ee". The public log methods first build a
 * parameter map with buildImpressionParams, buildClickParams or buildAiBotParams, then route it
 * through dispatchImpression (for a Message) or dispatchClick (for a ThreadKey plus
 * ContentSubtype). Those check shouldLogXma and may wait on a session future before calling
 * dispatchMessageEvent or dispatchThreadEvent. For encrypted thread keys those pick logEvent,
 * which queues a task keyed by the thread id; otherwise they pick logEventFields, which writes and
 * flushes the event directly. The static fields lastClickTimeMs, lastOpenInMessengerTimeMs and
 * currentClickId are shared by every instance: click paths must pass isDuplicateClick and then
 * call refreshClickId before dispatching, so the new click id is in place when the event is
 * written.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Patterns;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.threadview.model.botresponse.BotResponseMetadata;
import com.facebook.xapp.messaging.threadview.model.xma.logging.XmaContentLoggingMetadata;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.collections.EmptyList;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;

public final class XmaEventsLogger2 {
    /**
     * Lazily resolved dependencies, identified by the locator numbers as given.
     * sessionManagerProvider supplies the ThreadSessionProvider used by the two dispatch methods,
     * featureGateProvider the FacebookInstallChecker read while logging, clockProvider the Clock
     * for the duplicate windows, loggerProvider the soft-report sink, and worldLinkProvider the
     * ReportSender used in logXmaClick.
     */
    public final ServiceLocator7 sessionManagerProvider = ServiceLocator8.lazy(49259);
    public final ServiceLocator7 featureGateProvider = ServiceLocator8.lazy(147653);
    public final ServiceLocator7 clockProvider = ProviderFactory2.lazy(65595);
    public final ServiceLocator7 loggerProvider = ProviderFactory2.lazy(131134);
    public final ServiceLocator7 extraGateProvider = ProviderFactory2.lazy(82382);
    public final ServiceLocator7 worldLinkProvider = ProviderFactory2.lazy(133000);
    /**
     * Static, so one value is shared by all instances and threads. It holds the time of the last
     * click that isDuplicateClick accepted. It starts at 0, so the first click passes whenever the
     * clock already reads 500 ms or more.
     */
    public static long lastClickTimeMs;
    /**
     * Shared timestamp of the last accepted open-in-messenger event, used by the same 500 ms
     * window in logOpenInMessenger. It is kept apart from lastClickTimeMs, so a click and an open
     * can be logged back to back.
     */
    public static long lastOpenInMessengerTimeMs;
    /**
     * Click id written into the "click_id" field by logEventFields. It stays null until
     * refreshClickId first runs with its gate on. After that it is replaced on each accepted click
     * and never cleared, so later non-impression events carry the most recent id.
     */
    public static String currentClickId;
    /**
     * Package names that findLoggedOutSession accepts when it scans first-party SSO sessions. Only
     * membership is checked, so the order of the list has no effect.
     */
    public final ImmutableList facebookAppPackages = ImmutableList.of("com.facebook.katana", "com.facebook.wakizashi", "com.facebook.lite", "com.facebook.work", "com.facebook.workdev", "com.facebook.auth.login");
    /**
     * Template kinds that buildImpressionParams copies into "content_type" when no earlier step
     * has set that key.
     */
    public static final java.util.Set bizCallOptionNames = ArrayCollections.setOf(new String[]{"biz_call_options_b2p", "biz_call_options_p2b"});

    /**
     * Adds four debug keys to map in place, and only when the config flag is on. Callers pass
     * their own copy of the parameter map, so the caller's original map is not touched. With a
     * null key, both "debug_transport_type" and "debug_threadkey_type" get "null_threadkey". A
     * null message id or offline threading id is written as a fixed placeholder text.
     */
    public static final void addDebugParams(ThreadKey key, String s, String s2, Map map) {
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getBoolean(72343647449855632L)) {
            String threadKeyType;
            if (key == null) {
                threadKeyType = "null_threadkey";
                map.put("debug_transport_type", "null_threadkey");
            } else {
                map.put("debug_transport_type", key.encryption.name());
                threadKeyType = key.type.name();
            }
            map.put("debug_threadkey_type", threadKeyType);
            map.put("debug_message_id", s != null ? s : "null_message_id");
            map.put("debug_offline_threading_id", s2 != null ? s2 : "null_offline_threading_id");
        }
    }

    /**
     * A null key lets logging go ahead. For a real key the first flag must be on, and an
     * advanced-crypto key also needs the second flag. Example: first flag on, isAdvancedCrypto
     * true, second flag off gives false, so the dispatch methods drop the event.
     */
    public static final boolean shouldLogXma(ThreadKey key) {
        ProviderFactory configContext = MobileConfigProvider.getConfigContext();
        if (key != null) {
            MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configContext;
            boolean isEnabled = mobileConfigUnsafeContext.getBoolean(36315464611145158L);
            boolean isAdvancedCrypto = key.isAdvancedCrypto();
            boolean isAdvancedCryptoEnabled = mobileConfigUnsafeContext.getBoolean(36315335763043566L);
            if (!isEnabled || (isAdvancedCrypto && !isAdvancedCryptoEnabled)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts from a copy of map, usually the result of buildAiBotParams, so a "content_type"
     * already set there wins over the template kind added below. The copy also means an immutable
     * incoming map can still be extended.
     */
    public static final LinkedHashMap buildImpressionParams(XmaEventsLogger2 xmaEventsLogger2, Message message, Map map) {
        LinkedHashMap linkedHashMap;
        if (map != null) {
            linkedHashMap = new LinkedHashMap(map);
        } else {
            linkedHashMap = new LinkedHashMap();
        }
        MessageTemplateHolder messageTemplateHolder = message.template;
        if (messageTemplateHolder != null) {
            TemplateElement templateElement = messageTemplateHolder.getTemplate();
            if (templateElement != null) {
                TemplateMeta meta = templateElement.getMeta();
                if (meta != null) {
                    String cachedNullableString = meta.getCachedNullableString(-2011102794);
                    // Example: a template kind of "biz_call_options_p2b" with no content_type yet
                    // sets content_type to that kind. If buildAiBotParams already put "ai_bot"
                    // there, the existing value stays.
                    if (cachedNullableString != null && bizCallOptionNames.contains(cachedNullableString)) {
                        CharSequence charSequence = (CharSequence) linkedHashMap.get("content_type");
                        if (charSequence == null || charSequence.length() == 0) {
                            linkedHashMap.put("content_type", cachedNullableString);
                        }
                    }
                }
            }
        }
        // Under this flag, "video_content_type" holds the classifyContentUri result for the
        // template's link URL. The key is left out when there is no link or the link does not
        // parse.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getBoolean(72340202886075605L) && messageTemplateHolder != null) {
            String linkUrl = getLinkUrl(messageTemplateHolder);
            if (linkUrl != null) {
                Uri linkUri = UriParser2.parseOrNull(new UriParseOptions(0), linkUrl);
                if (linkUri != null) {
                    linkedHashMap.put("video_content_type", xmaEventsLogger2.classifyContentUri(linkUri));
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Builds the parameter map for a click on thread content d. The steps run in a fixed order,
     * and several of them write "content_type" or "tap_surface", so a later step overwrites an
     * earlier one. str is a selected-item value that is either copied or read as a CTA index; num
     * is a tap-surface code.
     */
    public static final LinkedHashMap buildClickParams(Context context, FbUserSession session, XmaEventsLogger2 xmaEventsLogger2, ThreadKey key, ContentSubtype d, Integer num, String str) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ComponentLocator gatingLocator = new ComponentLocator(82480);
        String groupContentType = "";
        // For marketplace threads, content_type starts as d.contentType, or an empty string when
        // that is null. The typeId branch below can overwrite it.
        if (key.isMarketplace()) {
            String str5 = d.contentType;
            if (str5 == null) {
                str5 = "";
            }
            linkedHashMap.put("content_type", str5);
        }
        if (num != null) {
            String str3;
            // Maps the tap-surface codes 0 to 6 to their names; example: 3 becomes "cta_1". Any
            // other code throws the exception from CoroutineUtils.newIllegalState. "tap_surface"
            // can later be replaced by the CTA derived from str.
            switch (num.intValue()) {
                case 0:
                    str3 = "media";
                    break;
                case 1:
                    str3 = "title";
                    break;
                case 2:
                    str3 = "subtitle";
                    break;
                case 3:
                    str3 = "cta_1";
                    break;
                case 4:
                    str3 = "cta_2";
                    break;
                case 5:
                    str3 = "cta_3";
                    break;
                case 6:
                    str3 = "other";
                    break;
                default:
                    throw CoroutineUtils.newIllegalState();
            }
            linkedHashMap.put("tap_surface", str3);
        }
        // For AI threads, adds the current profile session id and, when present, the bot response
        // id and the bot response value. The value is written as a decimal long string under the
        // key from BundleKeys.
        if (((MetaAiGating) gatingLocator.get()).isAiThread(session, key)) {
            linkedHashMap.put("thread_session_id", ((ProfileState2) ServiceLocator6.getService(82299)).sessionId.toString());
            String botResponseId = SurveyMessageFilter.getBotResponseId(d);
            if (botResponseId != null) {
                linkedHashMap.put("bot_response_id", botResponseId);
            }
            BotResponseMetadata botResponseMetadata = SurveyMessageFilter.getBotResponseMetadata(d);
            Number responseValue;
            if (botResponseMetadata != null) {
                responseValue = botResponseMetadata.botResponseValue;
            } else {
                responseValue = null;
            }
            if (responseValue != null) {
                linkedHashMap.put(BundleKeys.lookupString(93), String.valueOf(responseValue.longValue()));
            }
        }
        Number number = d.typeId;
        boolean isVibesInstalled = true;
        // typeId 1 always sets content_type, falling back to an empty string, which overwrites any
        // marketplace value. groupContentType doubles as that empty default here.
        if (number != null && number.intValue() == 1) {
            String str7 = d.contentType;
            if (str7 != null) {
                groupContentType = str7;
            }
            linkedHashMap.put("content_type", groupContentType);
        } else {
            ExtrasHolder extrasHolder = (ExtrasHolder) d.getExtension(ExtrasKey.KEY);
            String str2 = null;
            List extraItems;
            BindingHolder bindingHolder;
            CtaSource ctaSource;
            // Reads the binding of the first item in the extras extension. Only a TemplateBinding
            // provides a type, and that type selects the AI search-plugin case below.
            if (extrasHolder != null && (extraItems = extrasHolder.items) != null) {
                bindingHolder = (BindingHolder) ListUtils.getOrNull(extraItems, 0);
                if (bindingHolder != null) {
                    ctaSource = bindingHolder.binding;
                } else {
                    ctaSource = null;
                }
            } else {
                bindingHolder = null;
                ctaSource = null;
            }
            if (ctaSource instanceof TemplateBinding) {
                CtaSource binding = bindingHolder.binding;
                Preconditions2.checkIsType(binding, StringTable.lookupString(5));
                str2 = ((TemplateBinding) binding).type;
            }
            // The AI plugin search-sources action sets content_type to "ai_bot_search_plugin" and
            // copies str verbatim as selected_items. This branch skips the group-event and
            // play-button checks.
            if (Preconditions2.areEqual(str2, CtaType.AI_PLUGIN_SEARCH_SOURCES.actionName)) {
                linkedHashMap.put("content_type", "ai_bot_search_plugin");
                if (str != null) {
                    linkedHashMap.put("selected_items", str);
                }
            } else {
                boolean isGroupEvent = false;
                // A group-event click needs all three of: a group or community key, typeId 12, and
                // a first item whose TemplateBinding type equals the string from StringResources.
                if (key.isGroupOrCommunity() && number != null && number.intValue() == 12) {
                    BindingHolder bindingHolder2 = (BindingHolder) ListUtils.firstOrNull(d.items);
                    if (bindingHolder2 != null) {
                        CtaSource ctaSource2 = bindingHolder2.binding;
                        if (ctaSource2 != null && ctaSource2 instanceof TemplateBinding) {
                            isGroupEvent = StringResources.getString(406).equals(((TemplateBinding) ctaSource2).type);
                        }
                    }
                }
                // Non-event content records whether the media tile is a MediaTileModel, as the
                // text "true" or "false".
                if (!isGroupEvent) {
                    linkedHashMap.put("client_side_play_button_overlay_shown", String.valueOf(d.mediaTile instanceof MediaTileModel));
                } else {
                    // Group threads get the fixed group-event type and community or announcement
                    // threads get the resource string. If neither applies, content_type is set to
                    // an empty string.
                    if (key.isGroup()) {
                        groupContentType = "xma_view_messenger_group_chat_event";
                    } else if (key.isCommunityOrAnnouncement()) {
                        groupContentType = StringResources.getString(406);
                    }
                    linkedHashMap.put("content_type", groupContentType);
                }
            }
        }
        String str8 = d.contentType;
        Uri ctaUri = null;
        // An empty d.contentType counts as absent. A present value fills content_type only if the
        // key is still empty and the config flag is on, so every earlier step keeps priority.
        if (str8 == null || str8.length() <= 0) {
            str8 = null;
        }
        if (str8 != null) {
            CharSequence charSequence = (CharSequence) linkedHashMap.get("content_type");
            if ((charSequence == null || charSequence.length() == 0) && CoroutineUtils.isEnabled(MobileConfigProvider.getConfigContext(), 36315464611800522L)) {
                linkedHashMap.put("content_type", str8);
            }
        }
        RecordKey recordKey = RecordKey.KEY;
        AttachmentList attachmentList = (AttachmentList) d.getExtension(recordKey);
        ThreadItemModel watchParty = null;
        if (attachmentList != null && attachmentList.items != null) {
            // Stops at the first attachment entry whose marker is a ThreadItemModel. Its watch
            // party id, when non-null, goes under both watch-party keys.
            for (Object entry : attachmentList.items) {
                Marker49 marker = ((ListEntry) entry).marker;
                if (marker instanceof ThreadItemModel) {
                    watchParty = (ThreadItemModel) marker;
                    break;
                }
            }
        }
        if (watchParty != null) {
            String str9 = watchParty.watchPartyId;
            if (str9 != null) {
                linkedHashMap.put("watch_party_id", str9);
                linkedHashMap.put("watch_party_event_id", str9);
            }
        }
        if (str != null) {
            // For typeId 1 or 20, str is copied as selected_items. For any other type it must be a
            // decimal index, and it becomes a 1-based CTA name: "0" gives "cta_1", replacing any
            // tap_surface set from num.
            if ((number != null && number.intValue() == 1) || (number != null && number.intValue() == 20)) {
                linkedHashMap.put("selected_items", str);
            } else {
                linkedHashMap.put("tap_surface", StringUtils2.concatStringInt("cta_", Integer.parseInt(str) + 1));
            }
        }
        // ctaUri comes from the content's own CTA, and firstItemUri from the binding of the first
        // attachment entry. Later steps prefer one or the other in different orders.
        CtaSource ctaSource3 = d.ctaSource;
        if (ctaSource3 instanceof TemplateBinding) {
            ctaUri = ((TemplateBinding) ctaSource3).uri;
        }
        AttachmentList attachmentList2 = (AttachmentList) d.getExtension(recordKey);
        List entries;
        ListEntry firstEntry;
        TemplateBinding firstBinding;
        Uri firstItemUri;
        if (attachmentList2 != null && (entries = attachmentList2.items) != null && (firstEntry = (ListEntry) entries.get(0)) != null && (firstBinding = firstEntry.binding) != null) {
            firstItemUri = firstBinding.uri;
        } else {
            firstItemUri = null;
        }
        // Unlike in buildImpressionParams, this key is written even without a CTA URI;
        // classifyContentUri then returns "NULL".
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getBoolean(72340202886075605L)) {
            linkedHashMap.put("video_content_type", xmaEventsLogger2.classifyContentUri(ctaUri));
        }
        // The app-install fields are added only when a Context is present and either URI is a
        // photo URI or a silverstone URI.
        if (context != null
                && (ctaUri != null && (PhotoUriMatcher.matches(ctaUri) || isSilverstoneUri(ctaUri)) || firstItemUri != null && (PhotoUriMatcher.matches(firstItemUri) || isSilverstoneUri(firstItemUri)))) {
            Comparator comparator = VersionComparator.VERSION_ORDER;
            PackageManager packageManager = context.getPackageManager();
            // Picks the debug package when it is installed, then the release package, else null.
            // The null result forces is_c50_installed to false in the check below.
            String stellaPackage = "com.facebook.stella_debug";
            if (packageManager == null || !PackageUtils.isInstalled(packageManager, "com.facebook.stella_debug", false)) {
                stellaPackage = "com.facebook.stella";
                if (packageManager == null || !PackageUtils.isInstalled(packageManager, "com.facebook.stella", false)) {
                    stellaPackage = null;
                }
            }
            PackageManager packageManager1 = context.getPackageManager();
            boolean isC50Installed;
            if ((packageManager1 != null && PackageUtils.isInstalled(packageManager1, "com.facebook.stella", true)
                    || packageManager1 != null && PackageUtils.isInstalled(packageManager1, "com.facebook.stella_debug", true))
                    && stellaPackage != null) {
                // Only versions with a major version of 239 or later count as installed.
                try {
                    PackageManager packageManager2 = context.getPackageManager();
                    if (packageManager2 == null) {
                        isC50Installed = false;
                    } else {
                        PackageInfo packageInfo = packageManager2.getPackageInfo(stellaPackage, 0);
                        String versionName;
                        if (packageInfo == null) {
                            versionName = null;
                        } else {
                            versionName = packageInfo.versionName;
                        }
                        if (versionName == null || versionName.length() == 0) {
                            isC50Installed = false;
                        } else {
                            // The version name is split at its first dot and the leading part is
                            // compared with 239. For example, "240.1.0" gives "240", which counts,
                            // while "238.9" does not. A missing name or any exception during the
                            // lookup gives false.
                            isC50Installed = ThreadViewHelper.parseIntAt(0, CollectionFactory.getPart(new LinkFilter("\\.").split(versionName, 2), 0)) >= 239;
                        }
                    }
                } catch (Exception e) {
                    isC50Installed = false;
                }
            } else {
                isC50Installed = false;
            }
            linkedHashMap.put("is_c50_installed", String.valueOf(isC50Installed));
            // is_c50_available comes only from the config flag, whatever is installed.
            linkedHashMap.put("is_c50_available", String.valueOf(CoroutineUtils.isEnabled(MobileConfigProvider.getUnsafeContext(), 72342062606853917L)));
            PackageManager packageManager3 = context.getPackageManager();
            // isVibesInstalled starts true and is cleared only when neither the release nor the
            // debug package is found. Outside this block it is never logged.
            if (packageManager3 == null || !PackageUtils.isInstalled(packageManager3, "com.facebook.vibes", false)) {
                PackageManager packageManager4 = context.getPackageManager();
                if (packageManager4 == null || !PackageUtils.isInstalled(packageManager4, "com.facebook.vibes_debug", false)) {
                    isVibesInstalled = false;
                }
            }
            linkedHashMap.put("is_vibes_installed", String.valueOf(isVibesInstalled));
        }
        // Adds "horizon_xma_type" only when the CTA URI matches the world-details pattern.
        if (ctaUri != null && HorizonWeelUrlPatterns.isWorldDetailsUrl(ctaUri)) {
            linkedHashMap.put("horizon_xma_type", "world_details");
        }
        // The app-source key prefers the CTA URI and uses the first item URI only when there is no
        // CTA URI.
        Uri uri = ctaUri;
        if (ctaUri == null) {
            uri = firstItemUri;
        }
        if (uri != null) {
            String uri2 = uri.toString();
            Preconditions2.checkNotNull(uri2);
            // Only for links accepted by UrlClassifier.isMetaAiLink or for silverstone URIs,
            // utm_source is mapped. "android_meta_ai_sl", "ios_cl" and "android_sl" become "c50",
            // and "android_vibes_sl" and "ios_vibes_cl" become "vibes". Each hash case confirms
            // with equals, and any other value adds nothing.
            if (UrlClassifier.isMetaAiLink(uri2) || isSilverstoneUri(uri)) {
                String appSource = null;
                String queryParameter = uri.getQueryParameter("utm_source");
                if (queryParameter != null) {
                    switch (queryParameter.hashCode()) {
                        case -1857205530:
                            if (queryParameter.equals("android_meta_ai_sl")) {
                                appSource = "c50";
                            }
                            break;
                        case -1599426389:
                            if (queryParameter.equals("android_vibes_sl")) {
                                appSource = "vibes";
                            }
                            break;
                        case -1182875173:
                            if (queryParameter.equals("ios_cl")) {
                                appSource = "c50";
                            }
                            break;
                        case -1163772195:
                            if (queryParameter.equals("ios_vibes_cl")) {
                                appSource = "vibes";
                            }
                            break;
                        case 722989609:
                            if (queryParameter.equals("android_sl")) {
                                appSource = "c50";
                            }
                            break;
                        default:
                            break;
                    }
                }
                if (appSource != null) {
                    linkedHashMap.put(BundleKeys.lookupString(51), appSource);
                }
            }
        }
        ContentSpec contentSpec = (ContentSpec) d.getExtension(ContentSpecKey.KEY);
        // This block runs only for content spec value 3048. It derives the CTA type from the CTA
        // selected by str.
        if (contentSpec != null && contentSpec.value == 3048) {
            TemplateBinding templateBinding = null;
            Uri selectedUri = null;
            // str is parsed as an index into the CTA list. That list is the items of the first
            // attachment entry whose marker is a CommentListHolder, or d.items when there is no
            // such entry or it is empty. An out-of-range or unparsable index leaves both
            // templateBinding and selectedUri null.
            if (str != null) {
                Number parseNumber = LongParser.parseNumber(str);
                if (parseNumber != null) {
                    int intValue = parseNumber.intValue();
                    AttachmentList attachmentList3 = (AttachmentList) d.getExtension(recordKey);
                    List ctaItems = null;
                    if (attachmentList3 != null && attachmentList3.items != null) {
                        for (Object entry : attachmentList3.items) {
                            Marker49 marker = ((ListEntry) entry).marker;
                            if (marker instanceof CommentListHolder) {
                                ctaItems = ((CommentListHolder) marker).items;
                                break;
                            }
                        }
                    }
                    if (ctaItems == null || ctaItems.isEmpty()) {
                        ctaItems = d.items;
                    }
                    BindingHolder bindingHolder3 = (BindingHolder) ListUtils.getOrNull(ctaItems, intValue);
                    CtaSource ctaSource4 = bindingHolder3 == null ? null : bindingHolder3.binding;
                    if (ctaSource4 instanceof TemplateBinding) {
                        templateBinding = (TemplateBinding) ctaSource4;
                        selectedUri = templateBinding.uri;
                    }
                }
            }
            // Tries the selected URI, then the binding's fallback URI, then settles on "xma".
            // Example: a selected URI with the tel scheme yields "xma_call_cta", and the fallback
            // URI is not examined.
            String ctaType = getWhatsAppCtaType(selectedUri);
            if (ctaType == null) {
                ctaType = getWhatsAppCtaType(templateBinding != null ? templateBinding.fallbackUri : null);
                if (ctaType == null) {
                    ctaType = "xma";
                }
            }
            linkedHashMap.put(StringTable5.lookupString(89), ctaType);
            // For the two message and call CTA types, "event_destination" is "app" when
            // getPackageInfo finds the named package and "app_store" when it throws
            // NameNotFoundException.
            if (context != null && ("xma_whatsapp_msg_cta".equals(ctaType) || "xma_whatsapp_call_cta".equals(ctaType))) {
                PackageManager packageManager2 = context.getPackageManager();
                try {
                    packageManager2.getPackageInfo("com.lanvedor", 0);
                    linkedHashMap.put("event_destination", "app");
                } catch (PackageManager.NameNotFoundException e) {
                    linkedHashMap.put("event_destination", "app_store");
                }
            }
            // The variant comes first from the first item URI, or the CTA URI when there is none.
            // If that gives nothing, the loop walks the filtered sequence built from d.items,
            // checking each binding's uri and then its fallbackUri; the first match wins, and the
            // loop ends with null when the items run out.
            String variant = getUtmCampaignVariant(firstItemUri != null ? firstItemUri : ctaUri);
            if (variant == null) {
                ItemSequence itemSequence = ListUtils.iterableOf(d.items);
                FilteringSequence filteringSequence = SequenceUtils.fromIterable(new LruCache2(1), itemSequence);
                TransformingSequence transformingSequence = SequenceUtils.transform(ListTransforms.IDENTITY, filteringSequence);
                SequenceIterator sequenceIterator = new SequenceIterator(transformingSequence);
                while (true) {
                    if (!sequenceIterator.hasNext()) {
                        variant = null;
                        break;
                    }
                    TemplateBinding templateBinding3 = (TemplateBinding) sequenceIterator.next();
                    variant = getUtmCampaignVariant(templateBinding3.uri);
                    if (variant != null) {
                        break;
                    }
                    variant = getUtmCampaignVariant(templateBinding3.fallbackUri);
                    if (variant != null) {
                        break;
                    }
                }
            }
            // phone_number_xma_variant is written only when some URI carried a known utm_campaign
            // value.
            if (variant != null) {
                linkedHashMap.put("phone_number_xma_variant", variant);
            }
        }
        return linkedHashMap;
    }

    /**
     * Builds per-item log entries from the entries of the first ActionsItem inside the
     * ActionsHolder marker of the first attachment entry. Any missing level, or an empty result,
     * gives null.
     */
    public static final List buildContentItemParams(ContentSubtype d, String str) {
        AttachmentList attachmentList = (AttachmentList) d.getExtension(RecordKey.KEY);
        if (attachmentList != null) {
            List items = attachmentList.items;
            if (items != null) {
                ListEntry firstEntry = (ListEntry) ListUtils.firstOrNull(items);
                Marker49 marker;
                if (firstEntry != null) {
                    marker = firstEntry.marker;
                } else {
                    marker = null;
                }
                List entries;
                if (marker instanceof ActionsHolder) {
                    ActionsHolder actionsHolder = (ActionsHolder) marker;
                    List actions = actionsHolder.items;
                    if (actions != null) {
                        ArrayList actionItems = CollectionFactory.newArrayList();
                        // Keeps only the ActionsItem elements, so other element kinds in the
                        // holder are skipped before the first one is taken.
                        for (Object obj : actions) {
                            if (obj instanceof ActionsItem) {
                                actionItems.add(obj);
                            }
                        }
                        ActionsItem actionsItem = (ActionsItem) ListUtils.firstOrNull(actionItems);
                        if (actionsItem == null || (entries = actionsItem.items) == null) {
                            entries = EmptyList.INSTANCE;
                        }
                    } else {
                        entries = EmptyList.INSTANCE;
                    }
                } else {
                    entries = EmptyList.INSTANCE;
                }
                if (entries.isEmpty()) {
                    return null;
                }
                // With no selection, each entry yields one LogParams holding its position and its
                // binding id as text. The id is the text "null" when the entry has no binding.
                if (str == null) {
                    ArrayList params = ListCopier.copyOf(entries);
                    int index = 0;
                    for (Object obj : entries) {
                        int nextIndex = index + 1;
                        // The index becomes negative only if the int counter overflows past
                        // Integer.MAX_VALUE, and that case throws instead of logging wrapped
                        // indices.
                        if (index < 0) {
                            IterationGuard.checkOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ListEntry entry = (ListEntry) obj;
                        LogParams logParams = new LogParamsImpl(0);
                        logParams.put("index", CoroutineUtils.boxInt(index));
                        TemplateBinding binding = entry.binding;
                        logParams.putString("id", String.valueOf(binding != null ? binding.id : null));
                        params.add(logParams);
                        index = nextIndex;
                    }
                    if (!params.isEmpty()) {
                        return params;
                    }
                    return null;
                }
                // With a selection, str must parse as a number. An unparsable value falls back to
                // -1, an index that no entry has, so the method returns null. Example: "2" returns
                // a single-element list for the third entry, with index 2.
                Number parseNumber = LongParser.parseNumber(str);
                int selectedIndex;
                if (parseNumber != null) {
                    selectedIndex = parseNumber.intValue();
                } else {
                    selectedIndex = -1;
                }
                ListEntry selectedEntry = (ListEntry) ListUtils.getOrNull(entries, selectedIndex);
                if (selectedEntry != null) {
                    LogParams logParams = new LogParamsImpl(0);
                    logParams.put("index", CoroutineUtils.boxInt(selectedIndex));
                    TemplateBinding binding = selectedEntry.binding;
                    logParams.putString("id", String.valueOf(binding != null ? binding.id : null));
                    return Collections.singletonList(logParams);
                }
            }
        }
        return null;
    }

    /**
     * Reports which parts of the message template carry content, as seven booleans keyed by
     * XmaAvailabilityFlag. It returns null when the message has no template or no TemplateElement
     * can be found.
     */
    public static final Map buildAvailabilityFlags(Message message) {
        MessageTemplateHolder q9b = message.template;
        if (q9b != null) {
            TemplateElement element = q9b.getTemplate();
            // When the holder has no direct template, the element is looked up through two nested
            // trees. This is the same path that getLinkUrl follows, and null at any level ends the
            // method with null.
            if (element == null) {
                GraphQlTree outerTree = (GraphQlTree) ((GraphQlTree) q9b).getCachedNullableTree(-348689706, GraphQlTreeType.class, -629983131);
                if (outerTree == null) {
                    return null;
                }
                GraphQlTree innerTree = (GraphQlTree) outerTree.getCachedNullableTree(1890353972, GraphQlTreeType.class, -117048997);
                if (innerTree == null) {
                    return null;
                }
                element = (TemplateElement) innerTree.getCachedNullableTree(-1606223187, TemplateElement.class, 1548097390);
                if (element == null) {
                    return null;
                }
            }
            TemplateMeta meta = element.getMeta();
            GraphQlTree contentTree = (GraphQlTree) element.getCachedNullableTree(281035123, ContentTreeType.class, -2035014027);
            String title;
            // The title comes from the content tree when that has one and from the element's own
            // string otherwise. An empty string counts as no title, as it does for the subtitle,
            // header and attribution.
            if (contentTree == null || (title = contentTree.getCachedNullableString(3556653)) == null) {
                title = element.getCachedNullableString(110371416);
            }
            boolean hasTitle = title != null && title.length() > 0;
            GraphQlTree subtitleTree = element.getSubtitle();
            boolean hasSubtitle = false;
            if (subtitleTree != null) {
                String subtitle = subtitleTree.getCachedNullableString(3556653);
                hasSubtitle = subtitle != null && subtitle.length() > 0;
            }
            boolean hasPreviewMedia = element.getPreviewMedia() != null;
            boolean hasHeader = false;
            if (meta != null) {
                String header = meta.getCachedNullableString(271657354);
                hasHeader = header != null && header.length() > 0;
            }
            GraphQlTree attributionTree = (GraphQlTree) element.getCachedNullableTree(-896505829, AttributionNode.class, -389312696);
            boolean hasAttribution = false;
            if (attributionTree != null) {
                String attribution = attributionTree.getCachedNullableString(3556653);
                hasAttribution = attribution != null && attribution.length() > 0;
            }
            GraphQlTree defaultCta;
            String defaultCtaText;
            boolean hasDefaultCta;
            // hasDefaultCta is true when the meta's default CTA has non-empty text. Otherwise the
            // default item's text decides, and no default item gives false.
            if (meta == null || (defaultCta = meta.defaultCta()) == null
                    || (defaultCtaText = defaultCta.getCachedNullableString(110371416)) == null
                    || defaultCtaText.length() <= 0) {
                GraphQlTree defaultItem = (GraphQlTree) element.getCachedNullableTree(-2120982461, TemplateItem.class, 423528630);
                if (defaultItem != null) {
                    String itemText = defaultItem.getCachedNullableString(1851392783);
                    hasDefaultCta = itemText != null && itemText.length() > 0;
                } else {
                    hasDefaultCta = false;
                }
            } else {
                hasDefaultCta = true;
            }
            boolean hasCtaButton = true;
            // Each break leaves the block with hasCtaButton still true. Only when none of the
            // three meta CTAs and none of the item-list texts is non-empty does control reach the
            // line that sets it false.
            ctaSearch:
            {
                if (meta != null) {
                    GraphQlTree ctaOne = meta.ctaOne();
                    if (ctaOne != null) {
                        String text = ctaOne.getCachedNullableString(110371416);
                        if (text != null && text.length() > 0) {
                            break ctaSearch;
                        }
                    }
                    GraphQlTree ctaTwo = meta.ctaTwo();
                    if (ctaTwo != null) {
                        String text = ctaTwo.getCachedNullableString(110371416);
                        if (text != null && text.length() > 0) {
                            break ctaSearch;
                        }
                    }
                    GraphQlTree ctaThree = meta.ctaThree();
                    if (ctaThree != null) {
                        String text = ctaThree.getCachedNullableString(110371416);
                        if (text != null && text.length() > 0) {
                            break ctaSearch;
                        }
                    }
                }
                AbstractCollection cachedTreeList = element.getCachedTreeList(-1685376370, TemplateItem.class, 423528630);
                if (!(cachedTreeList instanceof Collection) || !cachedTreeList.isEmpty()) {
                    for (Object item : cachedTreeList) {
                        String text = ((GraphQlTree) item).getCachedNullableString(1851392783);
                        if (text != null && text.length() != 0) {
                            break ctaSearch;
                        }
                    }
                }
                hasCtaButton = false;
            }
            Pair2[] pairs = new Pair2[7];
            pairs[0] = new Pair2(XmaAvailabilityFlag.HAS_TITLE, Boolean.valueOf(hasTitle));
            pairs[1] = new Pair2(XmaAvailabilityFlag.HAS_SUBTITLE, Boolean.valueOf(hasSubtitle));
            pairs[2] = new Pair2(XmaAvailabilityFlag.HAS_PREVEW_MEDIA, Boolean.valueOf(hasPreviewMedia));
            pairs[3] = new Pair2(XmaAvailabilityFlag.HAS_HEADER, Boolean.valueOf(hasHeader));
            pairs[4] = new Pair2(XmaAvailabilityFlag.HAS_ATTRIBUTION, Boolean.valueOf(hasAttribution));
            pairs[5] = new Pair2(XmaAvailabilityFlag.HAS_DEFAULT_CTA, Boolean.valueOf(hasDefaultCta));
            pairs[6] = new Pair2(XmaAvailabilityFlag.HAS_CTA_BUTTON, Boolean.valueOf(hasCtaButton));
            return MapFactory2.mapOf(pairs);
        }
        return null;
    }

    /**
     * Returns null unless one rule matches, and the rules are tried in this order. The
     * open-contact-share kind gives a fixed {content_type: "ai_bot"} map that never carries
     * selected_items. Content number 3008 gives the search plugin, the reels plugin kind keeps its
     * own name, and the upsell thread gives "3p_api_upsell".
     */
    private final Map buildAiBotParams(Message message, String str) {
        ThreadKey threadKey = message.threadKey;
        Map result = null;
        String threadId = threadKey != null ? String.valueOf(threadKey.getCanonicalId()) : null;
        extraGateProvider.provider.get();
        Optional optional = ServiceLocator8.getOptional(16694);
        boolean isUpsellThread = false;
        Object upsellFlag = optional.or(Boolean.valueOf(false));
        Preconditions2.checkNotNull(upsellFlag);
        boolean booleanValue = (Boolean) upsellFlag;
        // The upsell case needs the thread's canonical id to equal this fixed literal and the
        // optional flag to be true. An absent optional counts as false.
        if ("272444046603812".equals(threadId) && booleanValue) {
            isUpsellThread = true;
        }
        MessageTemplateHolder q9b = message.template;
        String contentKind;
        Number number;
        TemplateElement element;
        TemplateMeta meta;
        if (q9b != null && (element = q9b.getTemplate()) != null && (meta = element.getMeta()) != null) {
            contentKind = meta.getCachedNullableString(-2011102794);
        } else {
            contentKind = null;
        }
        if (q9b == null) {
            number = null;
        } else {
            TemplateElement element2 = q9b.getTemplate();
            TreeJNI jni;
            if (element2 != null && (jni = element2.getMeta()) != null) {
                number = jni.getIntValue(1208616083);
            } else {
                number = null;
            }
        }
        if (contentKind != null && contentKind.equals("xma_open_contact_share_ai_bot")) {
            result = MapFactory.singletonMap("content_type", "ai_bot");
        } else {
            String contentType;
            if (number != null && number.intValue() == 3008) {
                contentType = "ai_bot_search_plugin";
            } else if ("xma_gen_ai_reels_plugin".equals(contentKind)) {
                contentType = "xma_gen_ai_reels_plugin";
            } else {
                if (!isUpsellThread) {
                    return result;
                }
                contentType = "3p_api_upsell";
            }
            // The three later rules share this path, so only they attach str as selected_items.
            LinkedHashMap linkedHashMap = MapFactory2.linkedMapOf(new Pair2[]{Pair2.of("content_type", contentType)});
            result = linkedHashMap;
            if (str != null) {
                linkedHashMap.put("selected_items", str);
            }
        }
        return result;
    }

    /**
     * Classifies a link for "video_content_type". A null URI gives "NULL", and a missing or
     * non-http(s) scheme gives "INVALID_URI". A URI whose text lacks "facebook" runs through the
     * UrlClassifier checks in order and ends at "NOT_FB_CONTENT"; a URI whose text contains it is
     * sorted by its path.
     */
    private final String classifyContentUri(Uri uri) {
        if (uri == null) {
            return "NULL";
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return "INVALID_URI";
        }
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return "INVALID_URI";
        }
        String uri2 = uri.toString();
        Preconditions2.checkNotNull(uri2);
        if (!StringUtils.containsString(uri2, "facebook", false)) {
            if (UrlClassifier.isConcordPost(uri2)) {
                return "META_AI_CONCORD_POST";
            }
            if (MessagingHelpers2.matchesPattern(uri2, UrlClassifier.MEDIA_SHARE_PATTERN)) {
                return "META_AI_MEDIA_SHARE";
            }
            if (UrlClassifier.isAddMeShare(uri2)) {
                return "META_AI_ADDME_SHARE";
            }
            if (MessagingHelpers2.matchesPattern(uri2, UrlClassifier.ARTIFACT_SHARE_PATTERN)) {
                return "META_AI_ARTIFACT_SHARE";
            }
            if (MessagingHelpers2.matchesPattern(uri2, UrlClassifier.CONVERSATION_SHARE_PATTERN)) {
                return "META_AI_CONVERSATION_SHARE";
            }
            if (UrlClassifier.isForYouArticle(uri2)) {
                return "META_AI_FOR_YOU_ARTICLE_SHARE";
            }
            return "NOT_FB_CONTENT";
        }
        List pathSegments = uri.getPathSegments();
        // Every path rule reads the first two segments, so fewer than two segments gives
        // "INVALID_URI" before any of them run.
        if (pathSegments == null || pathSegments.size() < 2) {
            return "INVALID_URI";
        }
        // Example: path /share/r/abc gives "FB_LS_REEL" and /share/v/abc gives "FB_LS_VIDEO". The
        // watch rule matches either "watch" as the first segment or "videos" as the second.
        if (Preconditions2.areEqual(pathSegments.get(0), "share")) {
            if (Preconditions2.areEqual(pathSegments.get(1), "r")) {
                return "FB_LS_REEL";
            }
            if (Preconditions2.areEqual(pathSegments.get(1), "v")) {
                return "FB_LS_VIDEO";
            }
            return "FB_LS_OTHER";
        } else if (Preconditions2.areEqual(pathSegments.get(0), "watch") || Preconditions2.areEqual(pathSegments.get(1), "videos")) {
            return "FB_VIDEO";
        } else {
            // The short-host check runs only when the URI text contains "facebook". It compares
            // the host in lowercase, matching the two short hosts exactly or as subdomains, and
            // needs a path that starts with "/".
            String host = uri.getHost();
            if (host != null) {
                String lowerCase = host.toLowerCase(Locale.ROOT);
                if (lowerCase.equals("fbwat.ch") || lowerCase.endsWith(".fbwat.ch") || lowerCase.equals("fb.watch") || lowerCase.endsWith(".fb.watch")) {
                    String path = uri.getPath();
                    if (path != null && path.startsWith("/")) {
                        return "FB_VIDEO";
                    }
                }
            }
            if (Preconditions2.areEqual(pathSegments.get(1), "reel")) {
                return "FB_REEL";
            }
            return "FB_OTHER";
        }
    }

    /**
     * Creates a new random id for the click being logged. With the flag off, currentClickId keeps
     * its last value, which may be null.
     */
    public static final void refreshClickId() {
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext()).getBoolean(36315335762519277L)) {
            currentClickId = UuidGenerator.generate().toString();
        }
    }

    /**
     * Writes the "xma_events" event directly, and only when the event is sampled. Some parameters
     * land under different names: str3 is parsed as "fb_logged_out_id", str4 goes to
     * "generic_content_model", str5 to "error" and str6 to "xma_id". map becomes
     * "attribution_existence", map2 becomes "extra", z becomes "is_fb_content" and z2 becomes
     * "forward".
     */
    private final void logEventFields(XmaContentType contentType, ClickCategory ab, ClickTarget bi, AnalyticsEvent2 ab2, FbUserSession session, ThreadKey key, ThreadViewMode d, Boolean bool, Boolean bool2, Long l, String str, String str2, String str3, String str4, String str5, String str6, List list, List list2, Map map, Map map2, boolean z, boolean z2) {
        ServiceLocator7 attributionLocator = ServiceLocator4.getFromSession(session, 65628);
        Long isLoggedIn = bool != null ? Long.valueOf(bool.booleanValue() ? 1L : 0L) : null;
        boolean isInstalled = ((FacebookInstallChecker) featureGateProvider.provider.get()).isInstalled();
        ProviderFactory configContext = MobileConfigProvider.getConfigContext();
        AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(session).getEvent("xma_events");
        if (event.isSampled()) {
            event.putEnum(ab2, "event");
            event.putEnum(UserType.FB_SHARE_DIRECT_RECEIVER, "xma_user_type");
            event.putString("xma_id", str6);
            // A null category is logged as IMPRESSION for impression events and stays null for
            // other events.
            if (ab == null) {
                ab = ClickCategory.IMPRESSION;
                if (ab2 != AnalyticsEvent2.XMA_IMPRESSION) {
                    ab = null;
                }
            }
            event.putEnum(ab, "click_category");
            event.putEnum(bi, "click_target_type");
            event.putLong("fb_is_logged_in", isLoggedIn);
            event.putLong("fb_logged_out_id", str3 != null ? LongParser.parseLong(str3, 10) : null);
            event.putBoolean("is_facebook_installed", isInstalled);
            event.putString("message_id", str);
            event.putLong("message_sender_id", l);
            event.putString("message_sent_time", str2);
            event.putString("thread_id", key != null ? String.valueOf(key.getCanonicalId()) : null);
            event.putString("thread_key", key != null ? key.buildKeyString() : null);
            event.putEnum(ThreadTypeMapper.typeOf(key), "thread_type");
            event.putEnum(contentType, "tam_xma_content_type");
            event.putString("error", str5);
            event.putMap("extra", map2);
            event.putBoolean("is_fb_content", z);
            event.putString("generic_content_model", str4);
            if (list != null) {
                event.putList("xma_format", list);
            }
            if (list2 != null) {
                event.putList("content_list", list2);
            }
            // These fields share the click-id flag. The click id is left off impressions, and the
            // entrypoint is the text of the view mode, which is "null" when none was given.
            if (((MobileConfigUnsafeContext) configContext).getBoolean(36315335762519277L)) {
                String clickId = currentClickId;
                event.putString("click_id", clickId != null && ab2 != AnalyticsEvent2.XMA_IMPRESSION ? clickId : null);
                if (bool2 != null) {
                    event.putBoolean("has_url", bool2);
                }
                event.putString("entrypoint", String.valueOf(d));
                event.putString("attribution_id_v2", ((AttributionTracker) attributionLocator.provider.get()).getAttributionId());
                event.putBoolean("forward", z2);
            }
            if (map != null) {
                event.putMap("attribution_existence", map);
            }
            event.flush();
        }
    }

    /**
     * The encrypted path. Values are gathered on the calling thread, and the event is wrapped in
     * an EventHolder for the XmaEventTask. The task is queued only when the event is sampled, and
     * it is keyed by the thread's canonical id, so key must be non-null here. The z and z2
     * arguments reach the task's constructor in swapped order compared with the method's
     * parameters.
     */
    public static final void logEvent(XmaContentType contentType, ClickCategory ab, ClickTarget bi, AnalyticsEvent2 ab2, FbUserSession session, XmaEventsLogger2 xmaEventsLogger2, ThreadKey key, ThreadViewMode d, Boolean bool, Boolean bool2, Boolean bool3, Long l, String str, String str2, String str3, String str4, String str5, String str6, Map map, Map map2, boolean z, boolean z2) {
        ServiceLocator7 attributionLocator = ServiceLocator4.getFromSession(session, 65628);
        Long isLoggedIn = bool != null ? Long.valueOf(bool.booleanValue() ? 1L : 0L) : null;
        boolean isInstalled = ((FacebookInstallChecker) xmaEventsLogger2.featureGateProvider.provider.get()).isInstalled();
        ProviderFactory configContext = MobileConfigProvider.getConfigContext();
        AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(session).getEvent("xma_events_e2ee");
        EventHolder eventHolder = new EventHolder();
        eventHolder.event = event;
        if (event.isSampled()) {
            ServiceLocator6.getService(229525);
            XmaEventTask task = new XmaEventTask(contentType, ab, bi, ab2, eventHolder, xmaEventsLogger2, attributionLocator, key, d, configContext, bool2, bool3, isLoggedIn, l, str3, str, str5, str4, str2, str6,
                    map, map2, isInstalled, z2, z);
            ThreadSerialExecutor executor = (ThreadSerialExecutor) ServiceLocator4.getInstance(session, 65572);
            long threadId = key.getCanonicalId();
            executor.execute(new TaggedRunnable(task, 0), threadId);
        }
    }

    /**
     * True if the "action" extra starts with "copy" (for example "copy_text"), if actionType is 3,
     * or if the message is flagged as forwarded. message.extraData is read directly, so it must be
     * present.
     */
    public static final boolean isCopyOrForward(Message message) {
        boolean z;
        boolean z2;
        String str = (String) message.extraData.get("action");
        if (str != null) {
            z = str.startsWith("copy");
        } else {
            z = false;
        }
        Number number = message.actionType;
        if (number != null) {
            z2 = number.intValue() == 3;
        } else {
            z2 = false;
        }
        return z || z2 || message.isForwarded;
    }

    /**
     * Logs one event for a Message. Nothing happens when the message has no template.
     * Encrypted-like thread keys go to logEvent; every other key, including null, goes to
     * logEventFields.
     */
    public static final void dispatchMessageEvent(ClickCategory ab, ClickTarget bi, AnalyticsEvent2 ab2, FbUserSession session, XmaEventsLogger2 xmaEventsLogger2, Message message, ThreadViewMode d, Boolean bool, String str, String str2, Map map) {
        MessageTemplateHolder q9b = message.template;
        if (q9b != null) {
            AbstractMap linkedHashMap;
            if (map != null) {
                linkedHashMap = new LinkedHashMap(map);
            } else {
                linkedHashMap = CoroutineUtils.newLinkedMap();
            }
            ThreadKey key = message.threadKey;
            String messageId = message.messageId;
            String offlineThreadingId = message.offlineThreadingId;
            addDebugParams(key, messageId, offlineThreadingId, linkedHashMap);
            ImmutableMap extras = message.extraData;
            String unifiedApi = (String) extras.get(UnifiedApiKey.class.getName());
            // The unified-API extra holds text; only a value that Boolean.parseBoolean accepts as
            // "true" marks the event, and a missing value gives false.
            linkedHashMap.put("is_unified_xma_api", String.valueOf(unifiedApi != null ? Boolean.parseBoolean(unifiedApi) : false));
            String linkText = message.getLinkInfo().url;
            if (linkText != null) {
                // Takes the first web-URL-like substring of the link text and copies one named
                // query parameter into the params, under its own name, when that parameter is
                // non-empty.
                Matcher matcher = Patterns.WEB_URL.matcher(linkText);
                if (matcher.find()) {
                    Uri parse = UriParser2.parse(matcher.group());
                    String paramName = StringTable3.lookupString(151);
                    String queryParameter = parse.getQueryParameter(paramName);
                    if (queryParameter == null) {
                        queryParameter = "";
                    }
                    if (queryParameter.length() > 0) {
                        linkedHashMap.put(paramName, queryParameter);
                    }
                }
            }
            boolean isEncryptedLike = key != null ? key.isEncryptedLike() : false;
            String loggingJson = null;
            if (isEncryptedLike) {
                if (key == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // An empty offline threading id is replaced with the message id, so the encrypted
                // event always has an identifier whenever messageId exists.
                if (offlineThreadingId == null || offlineThreadingId.length() <= 0) {
                    offlineThreadingId = messageId;
                }
                ParticipantInfo participantInfo = message.sender;
                String userId;
                Long senderId;
                if (participantInfo != null && (userId = participantInfo.getUserId()) != null) {
                    senderId = ProviderFactory.parseLongOrNull(userId);
                } else {
                    senderId = null;
                }
                String sentTime = String.valueOf(message.timestampMs);
                String fbContentValue = (String) extras.get(StringTable3.lookupString(197));
                // An explicit fb-content extra wins, parsed as a boolean. Without one, the link
                // URL decides through isFbContentUrl.
                Boolean isFbContent = fbContentValue != null ? Boolean.parseBoolean(fbContentValue) : isFbContentUrl(getLinkUrl(q9b));
                String contentSpecValue = (String) extras.get(ContentSpecKey.class.getName());
                XmaContentType contentType = null;
                // Takes the first enum constant whose mValue equals the parsed spec. A missing
                // spec leaves specValue null, which matches no constant, so contentType stays
                // null.
                for (XmaContentType candidate : XmaContentType.values()) {
                    Long specValue = null;
                    if (contentSpecValue != null) {
                        specValue = LongParser.parseLong(contentSpecValue, 10);
                    }
                    if (Long.valueOf(candidate.mValue).equals(specValue)) {
                        contentType = candidate;
                        break;
                    }
                }
                boolean hasSendMetadata = extras.get(SendMetadataKey.class.getName()) != null;
                boolean isCopyOrForward = isCopyOrForward(message);
                XmaContentLoggingMetadata xmaContentLoggingMetadata = message.metadata;
                if (xmaContentLoggingMetadata != null) {
                    LoggingPayload payload = xmaContentLoggingMetadata.loggingData;
                    if (payload != null) {
                        loggingJson = payload.json.toString();
                    }
                }
                // On this path, hasUrl means the link URL is non-blank. On the unencrypted path
                // below, any non-null link counts.
                Boolean hasUrl = CollectionFactory.isNonBlank(getLinkUrl(q9b));
                Map availabilityFlags = buildAvailabilityFlags(message);
                // Unlike logEventFields, logEvent takes the parameter map before the availability
                // flags, and its last argument slot takes the attribution extra.
                logEvent(contentType, ab, bi, ab2, session, xmaEventsLogger2, key, d, bool, isFbContent, hasUrl, senderId, offlineThreadingId, sentTime, str, loggingJson, str2,
                        (String) extras.get(XmaAttributionKey.class.getName()), linkedHashMap, availabilityFlags, hasSendMetadata, isCopyOrForward);
                return;
            }
            ParticipantInfo participantInfo = message.sender;
            String userId;
            Long senderId;
            if (participantInfo != null && (userId = participantInfo.getUserId()) != null) {
                // On this path the sender's user id is parsed with Long.parseLong, so it must be
                // numeric decimal text.
                senderId = Long.parseLong(userId);
            } else {
                senderId = null;
            }
            String sentTime = String.valueOf(message.timestampMs);
            boolean isFbContent = isFbContentUrl(getLinkUrl(q9b));
            String contentSpecValue = (String) extras.get(ContentSpecKey.class.getName());
            XmaContentType contentType = null;
            for (XmaContentType candidate : XmaContentType.values()) {
                Long specValue = null;
                if (contentSpecValue != null) {
                    specValue = LongParser.parseLong(contentSpecValue, 10);
                }
                if (Long.valueOf(candidate.mValue).equals(specValue)) {
                    contentType = candidate;
                    break;
                }
            }
            if (contentType == null) {
                // Falls back to the content type stored on the template itself.
                for (XmaContentType candidate : XmaContentType.values()) {
                    TemplateElement element = q9b.getTemplate();
                    TreeJNI jni;
                    Long metaValue;
                    if (element != null && (jni = element.getMeta()) != null) {
                        metaValue = (long) jni.getIntValue(1208616083);
                    } else {
                        metaValue = null;
                    }
                    if (Long.valueOf(candidate.mValue).equals(metaValue)) {
                        contentType = candidate;
                        break;
                    }
                }
            }
            boolean isCopyOrForward = isCopyOrForward(message);
            XmaContentLoggingMetadata xmaContentLoggingMetadata = message.metadata;
            if (xmaContentLoggingMetadata != null) {
                LoggingPayload payload = xmaContentLoggingMetadata.loggingData;
                if (payload != null) {
                    loggingJson = payload.json.toString();
                }
            }
            Boolean hasUrl = getLinkUrl(q9b) != null;
            Map availabilityFlags = buildAvailabilityFlags(message);
            // The unencrypted event uses messageId, not the offline threading id. It takes xma_id
            // from the template string and has no format or content lists. The availability flags
            // go to "attribution_existence" and the parameter map to "extra".
            xmaEventsLogger2.logEventFields(contentType, ab, bi, ab2, session, key, d, bool, hasUrl, senderId, messageId, sentTime, str, loggingJson, str2,
                    ((GraphQlTree) q9b).getCachedNullableString(3355), null, null, availabilityFlags, linkedHashMap, isFbContent, isCopyOrForward);
        }
    }

    /**
     * Counts as fb content when the URI is on a media host that is not an external host, or when
     * FbContentChecker supports it. A null URI gives false.
     */
    public static final boolean isMediaUri(Uri uri) {
        return uri != null && (MediaUriChecker.isMediaHost(uri) && !MediaUriChecker.isExternalHost(uri) || FbContentChecker.isSupported(uri));
    }

    /**
     * map must be non-null because it is copied with new LinkedHashMap(map), and d2 must be an
     * XmaMessageContent. Advanced-crypto keys go to logEvent; all other keys go to logEventFields
     * on the calling thread.
     */
    public static final void dispatchThreadEvent(ClickCategory ab, ClickTarget bi, AnalyticsEvent2 ab2, FbUserSession session, XmaEventsLogger2 xmaEventsLogger2, ThreadKey key, ThreadViewMode d, ContentSubtype d2, Boolean bool, String str, List list, Map map) {
        // contentList starts as the caller's list and is rebuilt from the attachments only when
        // the caller passed none.
        List contentList = list;
        AbstractMap linkedHashMap = new LinkedHashMap(map);
        String messageId = ((XmaMessageContent) d2).messageId;
        String offlineThreadingId = ((XmaMessageContent) d2).offlineThreadingId;
        addDebugParams(key, messageId, offlineThreadingId, linkedHashMap);
        UnifiedApiFlag unifiedApiFlag = (UnifiedApiFlag) d2.getExtension(UnifiedApiKey.KEY);
        // A missing UnifiedApiFlag extension is logged as "false".
        linkedHashMap.put("is_unified_xma_api", String.valueOf(unifiedApiFlag != null ? unifiedApiFlag.value : false));
        boolean isAdvancedCrypto = key.isAdvancedCrypto();
        if (isAdvancedCrypto) {
            // Advanced-crypto keys go to logEvent. Before that, an empty offline threading id
            // falls back to the message id, as in dispatchMessageEvent.
            if (offlineThreadingId == null || offlineThreadingId.length() <= 0) {
                offlineThreadingId = messageId;
            }
            // The text of timestamp.json is parsed as the sender id, and the senderId field is
            // written as the sent-time string. checkNotEmpty requires that text to be non-empty,
            // and Long.parseLong requires it to be decimal.
            String senderText = ((XmaMessageContent) d2).timestamp.json;
            Preconditions2.checkNotEmpty(senderText);
            Long senderId = senderText.length() > 0 ? Long.valueOf(Long.parseLong(senderText)) : null;
            String sentTime = String.valueOf(((XmaMessageContent) d2).senderId);
            // An FbContentFlag extension decides directly. Without one, the CTA URI is tested with
            // isMediaUri, and a non-TemplateBinding CTA counts as no URI.
            FbContentFlag fbContentFlag = (FbContentFlag) d2.getExtension(FbContentFlagKey.KEY);
            boolean isFbContent;
            if (fbContentFlag != null) {
                isFbContent = fbContentFlag.enabled;
            } else {
                CtaSource ctaSource = d2.ctaSource;
                isFbContent = isMediaUri(ctaSource instanceof TemplateBinding ? ((TemplateBinding) ctaSource).uri : null);
            }
            Boolean isFbContentValue = isFbContent;
            // Passing true makes findContentType report spec 3050 as 3051; only this encrypted
            // path does that.
            XmaContentType contentType = findContentType(d2, true);
            SendMetadataResult sendMetadata = d2.getExtension(SendMetadataKey.KEY);
            boolean hasSendMetadata = sendMetadata != null;
            ThreadFlags2 threadFlags = (ThreadFlags2) d2.getExtension(ThreadFlagsKey.KEY);
            boolean isForward = threadFlags != null && threadFlags.flagged;
            XmaContentLoggingMetadata xmaContentLoggingMetadata = (XmaContentLoggingMetadata) d2.getExtension(FallbackSettings.KEY);
            LoggingPayload payload;
            String loggingJson;
            if (xmaContentLoggingMetadata != null && (payload = xmaContentLoggingMetadata.loggingData) != null) {
                loggingJson = payload.json.toString();
            } else {
                loggingJson = null;
            }
            CtaSource ctaSource2 = d2.ctaSource;
            Boolean hasUrl = ctaSource2 instanceof TemplateBinding && ((TemplateBinding) ctaSource2).uri != null;
            // AttributionMapper output is passed in the availability-flags position of logEvent.
            LinkedHashMap availabilityFlags = AttributionMapper.instance.mapFrom(d2);
            XmaAttributionHolder attributionHolder = (XmaAttributionHolder) d2.getExtension(XmaAttributionKey.KEY);
            logEvent(contentType, ab, bi, ab2, session, xmaEventsLogger2, key, d, bool, isFbContentValue, hasUrl, senderId, offlineThreadingId, sentTime, str, loggingJson, null,
                    attributionHolder != null ? attributionHolder.value : null, linkedHashMap, availabilityFlags, hasSendMetadata, isForward);
            return;
        }
        String senderText = ((XmaMessageContent) d2).timestamp.json;
        Preconditions2.checkNotEmpty(senderText);
        // The unencrypted path parses the same text with parseLongOrNull rather than
        // Long.parseLong.
        Long senderId = senderText.length() > 0 ? ProviderFactory.parseLongOrNull(senderText) : null;
        String sentTime = String.valueOf(((XmaMessageContent) d2).senderId);
        Uri uri = null;
        CtaSource ctaSource = d2.ctaSource;
        if (ctaSource instanceof TemplateBinding) {
            uri = ((TemplateBinding) ctaSource).uri;
        }
        boolean isFbContent = isMediaUri(uri);
        XmaContentType contentType = findContentType(d2, false);
        ThreadFlags2 threadFlags = (ThreadFlags2) d2.getExtension(ThreadFlagsKey.KEY);
        boolean isForward = threadFlags != null && threadFlags.flagged;
        XmaContentLoggingMetadata xmaContentLoggingMetadata = (XmaContentLoggingMetadata) d2.getExtension(FallbackSettings.KEY);
        LoggingPayload payload;
        String loggingJson;
        if (xmaContentLoggingMetadata != null && (payload = xmaContentLoggingMetadata.loggingData) != null) {
            loggingJson = payload.json.toString();
        } else {
            loggingJson = null;
        }
        Boolean hasUrl = uri != null;
        List xmaFormat = null;
        // The format list is set to the citation marker only when the citation extension holds at
        // least one item; otherwise "xma_format" is left out.
        CitationList citationList = (CitationList) d2.getExtension(CitationKey.KEY);
        if (citationList != null) {
            List citations = citationList.items;
            if (citations != null && !citations.isEmpty()) {
                xmaFormat = Collections.singletonList(XmaFormat.CITATION);
            }
        }
        // Without a caller list, one LogParams per attachment entry is built, holding its index
        // and its binding id as text, as in buildContentItemParams. A missing or empty attachment
        // list leaves contentList null.
        if (list == null) {
            AttachmentList attachmentList = (AttachmentList) d2.getExtension(RecordKey.KEY);
            if (attachmentList != null) {
                List entries = attachmentList.items;
                if (entries != null && !entries.isEmpty()) {
                    ArrayList params = ListCopier.copyOf(entries);
                    contentList = params;
                    int index = 0;
                    for (Object obj : entries) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IterationGuard.checkOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ListEntry entry = (ListEntry) obj;
                        LogParams logParams = new LogParamsImpl(0);
                        logParams.put("index", CoroutineUtils.boxInt(index));
                        TemplateBinding binding = entry.binding;
                        logParams.putString("id", String.valueOf(binding != null ? binding.id : null));
                        params.add(logParams);
                        index = nextIndex;
                    }
                } else {
                    contentList = null;
                }
            } else {
                contentList = null;
            }
        }
        LinkedHashMap availabilityFlags = AttributionMapper.instance.mapFrom(d2);
        // The unencrypted thread event takes xma_id from d2.xmaId and has no error value.
        xmaEventsLogger2.logEventFields(contentType, ab, bi, ab2, session, key, d, bool, hasUrl, senderId, messageId, sentTime, str, loggingJson, null, d2.xmaId, xmaFormat, contentList, availabilityFlags, linkedHashMap,
                isFbContent, isForward);
    }

    /**
     * Classifies a CTA URI by scheme and host, ignoring case, and returns null for a null or
     * unmatched URI. The tel scheme gives "xma_call_cta", and the custom scheme with host
     * "call-phone-number" gives "xma_whatsapp_call_cta". https gives "xma_whatsapp_msg_cta" for
     * the short host, or for the looked-up host when StringUtils.lastSegment of the path equals
     * "/send".
     */
    public static final String getWhatsAppCtaType(Uri uri) {
        String scheme;
        if (uri == null) {
            scheme = null;
        } else {
            scheme = uri.getScheme();
        }
        if (scheme != null && scheme.equalsIgnoreCase("tel")) {
            return "xma_call_cta";
        }
        String scheme1;
        if (uri == null) {
            scheme1 = null;
        } else {
            scheme1 = uri.getScheme();
        }
        if (scheme1 != null && scheme1.equalsIgnoreCase("whatsapp")) {
            String host;
            if (uri == null) {
                host = null;
            } else {
                host = uri.getHost();
            }
            if (host != null && host.equalsIgnoreCase("call-phone-number")) {
                return "xma_whatsapp_call_cta";
            }
        }
        String scheme2;
        if (uri == null) {
            scheme2 = null;
        } else {
            scheme2 = uri.getScheme();
        }
        if (scheme2 != null && scheme2.equalsIgnoreCase("https")) {
            String host;
            if (uri == null) {
                host = null;
            } else {
                host = uri.getHost();
            }
            if (host != null && host.equalsIgnoreCase("wa.me")) {
                return "xma_whatsapp_msg_cta";
            }
            String host1;
            if (uri == null) {
                host1 = null;
            } else {
                host1 = uri.getHost();
            }
            String messageHost = StringTable.lookupString(672);
            if (host1 == null || !host1.equalsIgnoreCase(messageHost)) {
                return null;
            }
            String path;
            String trimmedPath;
            if (uri != null && (path = uri.getPath()) != null) {
                trimmedPath = StringUtils.lastSegment(path, '/');
            } else {
                trimmedPath = null;
            }
            if (trimmedPath == null || !trimmedPath.equalsIgnoreCase("/send")) {
                return null;
            }
            return "xma_whatsapp_msg_cta";
        }
        return null;
    }

    /**
     * Null, empty or unparsable text gives false. Otherwise the parsed URI is judged by
     * isMediaUri.
     */
    public static final boolean isFbContentUrl(String str) {
        boolean z = false;
        if (str != null && str.length() != 0) {
            Uri uri = UriParser2.parseOrNull(new UriParseOptions(0), str);
            if (uri != null) {
                z = isMediaUri(uri);
            }
        }
        return z;
    }

    public static final String getUtmCampaignVariant(Uri uri) {
        if (uri == null) {
            return null;
        }
        String queryParameter;
        // On Android, getQueryParameter throws UnsupportedOperationException for opaque URIs such
        // as tel: ones, which are treated here as having no campaign.
        try {
            queryParameter = uri.getQueryParameter("utm_campaign");
        } catch (UnsupportedOperationException e) {
            return null;
        }
        if (queryParameter == null) {
            return null;
        }
        // Only the four campaign values are recognised; example: "fb_wamessageinmsgr_test1"
        // becomes "two_cta". Any other value gives null.
        switch (queryParameter) {
            case "fb_wamessageinmsgr_test1":
                return "two_cta";
            case "fb_wamessageinmsgr_test2":
                return "three_cta";
            case "fb_wamessageinmsgr_control":
                return "control";
            case "fb_wamessageinmsgr_default":
                return "default";
            default:
                break;
        }
        return null;
    }

    /**
     * A duplicate is soft-reported, and lastClickTimeMs is left unchanged, so the window is
     * measured from the last accepted click. Example: accepted at 1000, rejected at 1300, then
     * 1600 is accepted because 1600 - 1000 = 600.
     */
    public static final boolean isDuplicateClick(XmaEventsLogger2 xmaEventsLogger2) {
        long now = ((Clock) xmaEventsLogger2.clockProvider.provider.get()).now();
        // Clicks within 500 ms of the previous one are treated as duplicates.
        if (now - lastClickTimeMs < 500L) {
            ServiceLocator7.resolve(xmaEventsLogger2.loggerProvider).softReport("XmaEventsLogger", StringUtils2.concatStringLongString("Duplicate click logged after ", now - lastClickTimeMs, " ms"));
            return true;
        }
        lastClickTimeMs = now;
        return false;
    }

    /**
     * Matches the custom scheme and the "silverstone" host, ignoring case. uri must be non-null,
     * and both callers check that first.
     */
    public static final boolean isSilverstoneUri(Uri uri) {
        return "fb-messenger".equalsIgnoreCase(uri.getScheme()) && "silverstone".equalsIgnoreCase(uri.getHost());
    }

    /**
     * Upper-cases the text with Locale.ROOT, so the device locale cannot change the case mapping,
     * then looks up the enum constant. Null, empty or unknown text gives ClickTarget.A0c.
     */
    @NeverInline
    public static final ClickTarget parseClickTarget(String str) {
        if (str != null && !StringUtils.isNullOrEmpty(str)) {
            try {
                return ClickTarget.valueOf(str.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                return ClickTarget.A0c;
            }
        }
        return ClickTarget.A0c;
    }

    /**
     * Maps the content spec to an XmaContentType by scanning every constant for an equal mValue. A
     * missing spec or an unknown value gives null, and z only turns 3050 into 3051.
     */
    public static final XmaContentType findContentType(ContentSubtype d, boolean z) {
        ContentSpec contentSpec = (ContentSpec) d.getExtension(ContentSpecKey.KEY);
        Long l;
        if (contentSpec != null) {
            long value = contentSpec.value;
            l = value;
            // Content type 3050 is reported as 3051 when requested.
            if (value == 3050L && z) {
                l = 3051L;
            }
        } else {
            l = null;
        }
        for (XmaContentType contentType : XmaContentType.values()) {
            if (Long.valueOf(contentType.mValue).equals(l)) {
                return contentType;
            }
        }
        return null;
    }

    /**
     * Returns the first non-null link it finds, in a fixed order: element URL, the two
     * preview-media strings, the default item, each template's URL, each list item, then the
     * default CTA and CTAs one to three. A non-null empty string is returned as found.
     */
    public static final String getLinkUrl(MessageTemplateHolder template) {
        TemplateElement element = template.getTemplate();
        if (element == null) {
            GraphQlTree outerTree = CoroutineUtils.getNestedTree((GraphQlTree) template, GraphQlTreeType.class, -348689706, -629983131);
            if (outerTree == null) {
                return null;
            }
            GraphQlTree innerTree = CoroutineUtils.getNestedTree(outerTree, GraphQlTreeType.class, 1890353972, -117048997);
            if (innerTree == null) {
                return null;
            }
            element = (TemplateElement) innerTree.getCachedNullableTree(-1606223187, TemplateElement.class, 1548097390);
            if (element == null) {
                return null;
            }
        }
        String url = element.getCachedNullableString(116079);
        if (url != null) {
            return url;
        }
        GraphQlTree previewMedia = element.getPreviewMedia();
        if (previewMedia != null) {
            url = previewMedia.getCachedNullableString(752641086);
            if (url != null) {
                return url;
            }
            url = previewMedia.getCachedNullableString(-1976674033);
            if (url != null) {
                return url;
            }
        }
        GraphQlTree defaultItem = (GraphQlTree) element.getCachedNullableTree(-2120982461, TemplateItem.class, 423528630);
        if (defaultItem != null) {
            url = defaultItem.getCachedNullableString(1852205030);
            if (url != null) {
                return url;
            }
            url = defaultItem.getCachedNullableString(-1190436537);
            if (url != null) {
                return url;
            }
        }
        for (Object templateTree : element.getTemplates()) {
            url = ((GraphQlTree) templateTree).getUrl();
            if (url != null) {
                return url;
            }
        }
        for (GraphQlTree item : (ImmutableList<GraphQlTree>) element.getCachedTreeList(-1685376370, TemplateItem.class, 423528630)) {
            url = item.getCachedNullableString(1852205030);
            if (url != null) {
                return url;
            }
            url = item.getCachedNullableString(-1190436537);
            if (url != null) {
                return url;
            }
        }
        TemplateMeta meta = element.getMeta();
        if (meta != null) {
            for (ModelMarker cta : (List<ModelMarker>) ArrayCollections.listOf(new ModelMarker[]{meta.defaultCta(), meta.ctaOne(), meta.ctaTwo(), meta.ctaThree()})) {
                GraphQlTree ctaTree = (GraphQlTree) cta;
                url = ctaTree.getCachedNullableString(1852205030);
                if (url != null) {
                    return url;
                }
                url = ctaTree.getCachedNullableString(-1190436537);
                if (url != null) {
                    return url;
                }
            }
        }
        return null;
    }

    /**
     * Only the first SSO session whose package is listed and whose user id is non-empty decides
     * the result. Example: session user "1" and SSO user "2" give ("2", false); a matching id
     * gives (null, true); no qualifying session gives (null, false). session must be an
     * FbUserSessionImpl.
     */
    public static final Pair2 findLoggedOutSession(FbUserSession session, XmaEventsLogger2 xmaEventsLogger2, List list) {
        boolean z = false;
        String str = null;
        if (list != null) {
            for (Object obj : list) {
                FirstPartySsoSessionInfo firstPartySsoSessionInfo = (FirstPartySsoSessionInfo) obj;
                if (xmaEventsLogger2.facebookAppPackages.contains(firstPartySsoSessionInfo.appInfo.packageName)) {
                    String userId = firstPartySsoSessionInfo.userId;
                    if (userId != null && userId.length() != 0) {
                        z = userId.equals(((FbUserSessionImpl) session).userId);
                        if (!z) {
                            str = userId;
                        }
                        break;
                    }
                }
            }
        }
        return new Pair2(str, Boolean.valueOf(z));
    }

    /**
     * With no explicit target, it derives one. An audio default type on CTA one or on the default
     * CTA gives A0Z. Otherwise, if AudioCallChecker accepts the link text, it gives A0a, and if
     * not the target stays null. A missing link is passed to the checker as the text "null".
     */
    public void logXmaImpression(Context context, ClickTarget bi, FbUserSession session, Message message, ThreadViewMode d) {
        ClickTarget clickTarget = bi;
        Preconditions2.checkParam(message, 1);
        AnalyticsEvent2 ab = AnalyticsEvent2.XMA_IMPRESSION;
        if (bi == null) {
            MessageTemplateHolder q9b = message.template;
            clickTarget = null;
            GraphQlTree templateTree;
            String linkUrl;
            if (q9b != null && (templateTree = q9b.getTemplate()) != null) {
                linkUrl = templateTree.getCachedNullableString(116079);
            } else {
                linkUrl = null;
            }
            String linkUrlText = String.valueOf(linkUrl);
            TemplateElement element;
            TemplateMeta meta;
            String ctaOneType;
            if (q9b != null && (element = q9b.getTemplate()) != null) {
                meta = element.getMeta();
                if (meta != null) {
                    GraphQlTree ctaOne = meta.ctaOne();
                    if (ctaOne != null) {
                        ctaOneType = ctaOne.getCachedNullableString(3575610);
                    } else {
                        ctaOneType = null;
                    }
                } else {
                    ctaOneType = null;
                }
            } else {
                meta = null;
                ctaOneType = null;
            }
            if (!"xma_rtc_new_audio_default".equals(ctaOneType)) {
                GraphQlTree defaultCta;
                String defaultCtaType;
                if (meta != null && (defaultCta = meta.defaultCta()) != null) {
                    defaultCtaType = defaultCta.getCachedNullableString(3575610);
                } else {
                    defaultCtaType = null;
                }
                if (!"xma_rtc_new_audio_default".equals(defaultCtaType)) {
                    if (AudioCallChecker.isAudio(linkUrlText)) {
                        clickTarget = ClickTarget.A0a;
                    }
                } else {
                    clickTarget = ClickTarget.A0Z;
                }
            } else {
                clickTarget = ClickTarget.A0Z;
            }
        }
        // The category is null, and logEventFields turns that into IMPRESSION for this event.
        // AI-bot params are merged in first, so their content_type outranks the template kind.
        dispatchImpression(context, null, clickTarget, ab, session, this, message, d, null, buildImpressionParams(this, message, buildAiBotParams(message, null)));
    }

    /**
     * Duplicate clicks within the window log nothing and send no world-link report. The click id
     * is refreshed before the click params are dispatched.
     */
    public void logXmaClick(Context context, ClickTarget bi, FbUserSession session, ThreadKey key, ThreadViewMode d, ContentSubtype d2, Integer num) {
        ParameterChecks.requireNonNullAll(session, d2, key);
        if (!isDuplicateClick(this)) {
            refreshClickId();
            AnalyticsEvent2 ab = AnalyticsEvent2.XMA_CLICK;
            dispatchClick(context, ClickCategory.CLICK, bi, ab, session, this, key, d, d2, null, buildClickParams(context, session, this, key, d2, num, null));
            CtaSource ctaSource = d2.ctaSource;
            if (ctaSource instanceof TemplateBinding) {
                Uri uri = ((TemplateBinding) ctaSource).uri;
                // The world-link report is sent after the click event, and only when the CTA URI
                // is a world-details URL with a last path segment and its id query parameter
                // parses to a positive long.
                if (uri != null && HorizonWeelUrlPatterns.isWorldDetailsUrl(uri)) {
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        String queryParameter = uri.getQueryParameter("hwsh");
                        String queryParameter2 = uri.getQueryParameter("hz_session_linking_id");
                        String queryParameter3 = uri.getQueryParameter(StringTable.lookupString(1113));
                        if (queryParameter3 != null) {
                            Long parseLong = LongParser.parseLong(queryParameter3, 10);
                            if (parseLong != null && parseLong.longValue() > 0L) {
                                ReportSender sp = (ReportSender) ServiceLocator7.resolveOf(worldLinkProvider);
                                ReportSender.send(null, WorldLinkSource.MESSENGER_WORLD_LINK, session, sp, parseLong, lastPathSegment, queryParameter, queryParameter2, "messenger_xma_world_details");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards to logClickWithTarget with no CTA index, so "tap_surface" is left unset; str names
     * the click target.
     */
    public void logTapSurfaceClick(Context context, FbUserSession session, Message message, String str) {
        Preconditions2.checkParameterNotNull(session);
        Preconditions2.checkArgumentNotNull(message);
        logClickWithTarget(context, session, message, null, str);
    }

    /**
     * A CTA index is added to the impression params as a 1-based "tap_surface": num 0 gives
     * "cta_1". No view mode is passed, so the entrypoint is logged as "null".
     */
    public void logClickWithTarget(Context context, FbUserSession session, Message message, Integer num, String str) {
        if (!isDuplicateClick(this)) {
            refreshClickId();
            AnalyticsEvent2 ab = AnalyticsEvent2.XMA_CLICK;
            ClickCategory ab2 = ClickCategory.CLICK;
            ClickTarget bi = parseClickTarget(str);
            Map impressionParams = buildImpressionParams(this, message, buildAiBotParams(message, null));
            dispatchImpression(context, ab2, bi, ab, session, this, message, null, null,
                    num != null ? MapFactory2.plus(impressionParams, Pair2.of("tap_surface", StringUtils2.concatStringInt("cta_", num.intValue() + 1)))
                    : impressionParams);
        }
    }

    /**
     * str names the click target and str2 becomes selected_items. Only buildAiBotParams is
     * applied, so non-AI messages are logged with just the debug and unified-API keys added
     * downstream.
     */
    @NeverInline
    public void logXmaClickWithCategory(Context context, FbUserSession session, Message message, String str, String str2) {
        Preconditions2.checkParameterNotNull(session);
        Preconditions2.checkArgumentNotNull(message);
        if (!isDuplicateClick(this)) {
            refreshClickId();
            AnalyticsEvent2 ab = AnalyticsEvent2.XMA_CLICK;
            dispatchImpression(context, ClickCategory.CLICK, parseClickTarget(str), ab, session, this, message, null, null, buildAiBotParams(message, str2));
        }
    }

    /**
     * Redirect events carry neither a category nor a target. dispatchImpression reads
     * message.template, so message must be non-null here.
     */
    public void logRedirectToFb(Context context, FbUserSession session, Message message) {
        Preconditions2.checkParameterNotNull(session);
        dispatchImpression(context, null, null, AnalyticsEvent2.XMA_REDIRECT_TO_FB, session, this, message, null, null, buildImpressionParams(this, message, null));
    }

    /**
     * Same shape as logRedirectToFb, differing only in the event type.
     */
    public void logRedirectToExternalApp(Context context, FbUserSession session, Message message) {
        Preconditions2.checkParameterNotNull(session);
        dispatchImpression(context, null, null, AnalyticsEvent2.XMA_REDIRECT_TO_EXTERNAL_APP, session, this, message, null, null, buildImpressionParams(this, message, null));
    }

    /**
     * A null message is ignored here instead of being passed on.
     */
    public void logRedirectToInAppBrowser(Context context, FbUserSession session, Message message) {
        Preconditions2.checkParameterNotNull(session);
        if (message != null) {
            dispatchImpression(context, null, null, AnalyticsEvent2.XMA_REDIRECT_TO_IN_APP_BROWSER, session, this, message, null, null, buildImpressionParams(this, message, null));
        }
    }

    public void logOpenInMessenger(Context context, FbUserSession session, Message message, String str, String str2) {
        // The whole event is gated by the session's config flag. Inside the gate, target and
        // category are parsed only when their texts are present.
        if (CoroutineUtils.isEnabled(CoroutineUtils.getMobileConfig(session), 36315335762519277L)) {
            long now = ServiceLocator7.resolveLong(clockProvider);
            // Uses its own 500 ms window, which is updated only on accepted events, and reports
            // duplicates softly instead of logging them.
            if (now - lastOpenInMessengerTimeMs >= 500L) {
                lastOpenInMessengerTimeMs = now;
                AnalyticsEvent2 ab = AnalyticsEvent2.XMA_OPEN_IN_MESSENGER;
                ClickCategory ab2 = null;
                ClickTarget bi = str != null ? parseClickTarget(str) : null;
                if (str2 != null && !StringUtils.isNullOrEmpty(str2)) {
                    try {
                        ab2 = ClickCategory.valueOf(str2.toUpperCase(Locale.ROOT));
                    } catch (IllegalArgumentException e) {
                        // Unknown categories are logged without a click category.
                    }
                }
                dispatchImpression(context, ab2, bi, ab, session, this, message, null, null, buildImpressionParams(this, message, null));
                return;
            }
            ServiceLocator7.resolve(loggerProvider).softReport("XmaEventsLogger", StringUtils2.concatStringLongString("Duplicate open in messenger event logged after ", now - lastOpenInMessengerTimeMs, " ms"));
        }
    }

    /**
     * Does nothing when shouldLogXma rejects the key. Without a Context, or with the flag off, the
     * thread event is dispatched at once on the calling thread. Otherwise the arguments are handed
     * to ThreadEventCallback, which is registered on the ensureSession future and runs on
     * DirectExecutor.
     */
    public static final void dispatchClick(Context context, ClickCategory ab, ClickTarget bi, AnalyticsEvent2 ab2, FbUserSession session, XmaEventsLogger2 xmaEventsLogger2, ThreadKey key, ThreadViewMode d, ContentSubtype d2, List list, Map map) {
        if (shouldLogXma(key)) {
            if (context == null || !((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext()).getBoolean(36315464611210695L)) {
                dispatchThreadEvent(ab, bi, ab2, session, xmaEventsLogger2, key, d, d2, null, null, list, map);
                return;
            }
            ListenableFuture ensureSession = ((ThreadSessionProvider) xmaEventsLogger2.sessionManagerProvider.provider.get()).ensureSession(session, false, false);
            FutureCallbacks.addCallback(new ThreadEventCallback(ab, bi, ab2, session, xmaEventsLogger2, key, d, d2, list, map), ensureSession, DirectExecutor.INSTANCE);
        }
    }

    /**
     * Needs a template and an accepted thread key. It then either dispatches at once or waits on
     * ensureSession through MessageEventCallback, split the same way as dispatchClick.
     */
    public static final void dispatchImpression(Context context, ClickCategory ab, ClickTarget bi, AnalyticsEvent2 ab2, FbUserSession session, XmaEventsLogger2 xmaEventsLogger2, Message message, ThreadViewMode d, String str, Map map) {
        if (message.template != null && shouldLogXma(message.threadKey)) {
            if (context == null || !((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext()).getBoolean(36315464611210695L)) {
                dispatchMessageEvent(ab, bi, ab2, session, xmaEventsLogger2, message, d, null, null, str, map);
                return;
            }
            ListenableFuture ensureSession = ((ThreadSessionProvider) xmaEventsLogger2.sessionManagerProvider.provider.get()).ensureSession(session, false, false);
            FutureCallbacks.addCallback(new MessageEventCallback(ab, bi, ab2, session, xmaEventsLogger2, message, d, str, map), ensureSession, DirectExecutor.INSTANCE);
        }
    }
}
