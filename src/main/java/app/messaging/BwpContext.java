/*
 * Builds the BwP browsing configuration from an Intent's extras and, when present, from the IAB
 * context trait it carries. createFromIntent fills an UploadSession with cookie names, TTL, domain
 * lists and flags, falling back to string-table defaults. It then sets a URL policy from the
 * trait's opt-in and opt-out keys. For ads or organic contexts with the first-party flag set, it
 * also takes an access token and API key state from the BwP extension. getInstance keeps one
 * static context and rebuilds it when an intent with a different hash arrives; extractAuthority
 * and isDomainAllowed reduce URLs to authorities and test them against the allow list.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.iabbwpextension.IABBwPExtension;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class BwpContext {
    public BwpApiKeyState bwpState;
    public UploadSession config;
    public boolean fromOrganic;
    public NamedIntHolder accessToken;
    public String subtitleUrl;
    public UrlPolicy urlPolicy;
    public static String cachedTag = null;
    public static BwpContext instance = null;
    public static int lastIntentHash = 0;
    public String targetDomain;

    /**
     * Returns null when the string normalizes to empty, or when the parsed URI has no authority or
     * an empty one, logging a warning in the second case. Otherwise it returns Uri.getAuthority of
     * the normalized string, so a port present there stays attached.
     */
    public static final String extractAuthority(String str) {
        String authority;
        String normalizeHost = HostNormalizer.normalize(str);
        if (normalizeHost.length() == 0) {
            return null;
        }
        Uri uri = UrlKeyExtractor.parse(normalizeHost);
        if (uri == null || (authority = uri.getAuthority()) == null) {
            authority = "";
        }
        if (authority.length() != 0) {
            return authority;
        }
        Logger2.warn("BwPContext", "Invalid authority");
        return null;
    }

    /**
     * True only when the first-party flag read from IS_BWP_1P_ENABLED (stored in isPaused) is set
     * and the key state mode is ACTIVE.
     */
    public final boolean isBwpActive() {
        return this.config.isPaused && this.bwpState.mode == LazyMode.ACTIVE;
    }

    /**
     * The allow list is used only when the mode has int value 1; any other mode leaves the
     * collection empty and the method returns false. An entry matches when it equals the URL's
     * authority or when endsWithDotted accepts the entry and authority pair; the first match is
     * logged and returns true.
     */
    public final boolean isDomainAllowed(String str) {
        String extractAuthority = extractAuthority(str);
        if (extractAuthority == null) {
            return false;
        }
        AbstractCollection set = CollectionFactory.newList();
        if (this.bwpState.mode.intValue() == 1) {
            set = new HashSet(this.config.pendingChunks);
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            String nextString = CollectionFactory.nextString(it);
            if (extractAuthority.equals(nextString) || HatchMessageHelpers.endsWithDotted(nextString, extractAuthority)) {
                Logger2.log(Strings2.concatStrings("Matched allowed domain ", nextString));
                return true;
            }
        }
        return false;
    }
    public static final BwpContext createFromIntent(Intent intent) {
        // The hash is stored so getInstance can detect a different intent and rebuild.
        Logger2.log(Strings2.concatStringInt("Initializing new instance! hashCode ", intent.hashCode()));
        lastIntentHash = intent.hashCode();
        BwpContext bwpContext2 = new BwpContext();
        UploadSession uploadSession = new UploadSession();
        uploadSession.isPaused = intent.getBooleanExtra("IS_BWP_1P_ENABLED", false);
        String stringExtra = intent.getStringExtra("BWP_API_KEY_COOKIE_NAME");
        uploadSession.sourceUri = stringExtra == null ? StringTable11.getString(2875) : stringExtra;
        uploadSession.bytesSent = intent.getLongExtra("BWP_API_KEY_TTL", 0);
        String stringExtra2 = intent.getStringExtra("BWP_ACCESS_TOKEN_COOKIE_NAME");
        uploadSession.uploadId = stringExtra2 == null ? StringTable11.getString(2876) : stringExtra2;
        String stringExtra3 = intent.getStringExtra("BWP_1P_COOKIE_DOMAIN");
        uploadSession.targetUrl = stringExtra3 == null ? StringTable11.getString(941) : stringExtra3;
        uploadSession.isFinished = intent.getBooleanExtra("BWP_IS_DOMAIN_MIGRATION_ENABLED", false);
        String stringExtra4 = intent.getStringExtra("BWP_1P_ALLOWED_DOMAINS");
        String string = stringExtra4 == null ? StringTable11.getString(2723) : stringExtra4;
        // Whitespace is removed before splitting on commas, so an extra of " a.com, b.com "
        // becomes "a.com,b.com" and then the entries a.com and b.com, wrapped unmodifiable.
        uploadSession.pendingChunks = ListUtils.unmodifiable(LongListParser.split(LayoutHelpers.newFromString("\\s+").replaceAll(string, ""), ",", 0));
        String stringExtra5 = intent.getStringExtra("BWP_1P_EXTERNAL_LINK_OPEN_ALLOWED_DOMAINS");
        if (stringExtra5 == null) {
            stringExtra5 = "amazon.com";
        }
        // The external-link list is parsed the same way, with a fixed default when the extra is
        // absent.
        uploadSession.completedChunks = ListUtils.unmodifiable(LongListParser.split(LayoutHelpers.newFromString("\\s+").replaceAll(stringExtra5, ""), ",", 0));
        String stringExtra6 = intent.getStringExtra("BWP_1P_SUBTITLE_URL");
        if (stringExtra6 == null) {
            stringExtra6 = StringTable11.getString(2868);
        }
        uploadSession.mimeType = stringExtra6;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        bwpContext2.config = uploadSession;
        bwpContext2.accessToken = new NamedIntHolder();
        // Default key state when no usable extension is found: DEFAULT mode with no domain or
        // cookie name.
        BwpApiKeyState bwpApiKeyState = new BwpApiKeyState();
        bwpApiKeyState.mode = LazyMode.DEFAULT;
        bwpApiKeyState.domain = null;
        bwpApiKeyState.cookieName = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        bwpContext2.bwpState = bwpApiKeyState;
        bwpContext2.subtitleUrl = uploadSession.mimeType;
        bwpContext2.targetDomain = uploadSession.targetUrl;
        // Without a context trait, the policy has no URI, is not opted in and stays enabled.
        UrlPolicy urlPolicy = new UrlPolicy(0);
        urlPolicy.uriWrapper = null;
        urlPolicy.optedIn = false;
        urlPolicy.enabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        bwpContext2.urlPolicy = urlPolicy;
        IabCommonTrait iabCommonTrait = (IabCommonTrait) intent.getParcelableExtra("EXTRA_IAB_CONTEXT");
        if (iabCommonTrait != null) {
            List traitKeys = iabCommonTrait.getTraitKeys();
            AbstractCollection traitKeySet = new HashSet(traitKeys);
            Uri data = intent.getData();
            IntentUriWrapper uriWrapper = new IntentUriWrapper(data);
            // The two keys are read independently, so a trait holding both gives optedIn true and
            // enabled false.
            boolean optedIn = traitKeySet.contains(IabExtensionKeys.OPT_IN);
            boolean enabled = !traitKeySet.contains(IabExtensionKeys.OPT_OUT);
            UrlPolicy traitPolicy = new UrlPolicy(0);
            traitPolicy.uriWrapper = uriWrapper;
            traitPolicy.optedIn = optedIn;
            traitPolicy.enabled = enabled;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            bwpContext2.urlPolicy = traitPolicy;
            boolean z = iabCommonTrait instanceof IABAdsContext;
            if (z || (iabCommonTrait instanceof IABOrganicContext)) {
                UploadSession settings = bwpContext2.config;
                if (settings.isPaused) {
                    Map extensionMap;
                    if (z) {
                        extensionMap = ((IABAdsContext) iabCommonTrait).extensions;
                    } else if (iabCommonTrait instanceof IABOrganicContext) {
                        extensionMap = ((IABOrganicContext) iabCommonTrait).extensions;
                    } else {
                        Logger2.warn("BwPContext", "Null BwP Extension!");
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return bwpContext2;
                    }
                    // A missing map, a missing key or a value of another type all end in the
                    // null-extension warning below.
                    Object obj = extensionMap != null ? extensionMap.get(IabExtensionKeys.BWP_EXTENSION) : null;
                    if (!(obj instanceof IABBwPExtension)) {
                        obj = null;
                    }
                    IABBwPExtension bwpExtension = (IABBwPExtension) obj;
                    if (bwpExtension != null) {
                        if (iabCommonTrait instanceof IABOrganicContext) {
                            bwpContext2.fromOrganic = true;
                        }
                        NamedIntHolder authData = bwpContext2.accessToken;
                        long j = bwpExtension.accessTokenTtl;
                        long longExtra = intent.getLongExtra("BWP_CACHED_ACCESS_TOKEN_TTL", 0L);
                        Integer lazyMode = LazyMode.FRESH;
                        // The cached token wins only when its TTL is strictly greater. With an
                        // extension TTL of 100 and a cached TTL of 200, the cached value is used
                        // and marked CACHED; with equal TTLs, the extension token is used and
                        // marked FRESH. A missing cached value becomes the empty string.
                        if (longExtra > j) {
                            String stringExtra7 = intent.getStringExtra("BWP_CACHED_ACCESS_TOKEN_VALUE");
                            if (stringExtra7 == null) {
                                stringExtra7 = "";
                            }
                            authData.name = stringExtra7;
                            authData.value = longExtra;
                            lazyMode = LazyMode.CACHED;
                        } else {
                            authData.name = bwpExtension.accessToken;
                            authData.value = j;
                        }
                        authData.boxed = lazyMode;
                        Integer mode = bwpExtension.mode;
                        String domain = bwpExtension.domain;
                        String cookieName = bwpExtension.cookieName;
                        // The extension's mode must be non-null; its domain and cookie name may be
                        // null.
                        Preconditions2.checkNotNullWithCode(mode, 0);
                        bwpApiKeyState = new BwpApiKeyState();
                        bwpApiKeyState.mode = mode;
                        bwpApiKeyState.domain = domain;
                        bwpApiKeyState.cookieName = cookieName;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // bwpState is replaced before isDomainAllowed runs below, so the
                        // allow-list check sees the extension's mode rather than the default.
                        bwpContext2.bwpState = bwpApiKeyState;
                        bwpContext2.subtitleUrl = settings.mimeType;
                        // With domain migration on, the subtitle becomes the extension domain's
                        // authority when it has one; otherwise the intent's subtitle value stays.
                        if (settings.isFinished) {
                            String extractAuthority = extractAuthority(domain);
                            if (extractAuthority != null) {
                                bwpContext2.subtitleUrl = extractAuthority;
                            }
                        }
                        String str = bwpContext2.bwpState.domain;
                        String sourceUrl = settings.targetUrl;
                        // The cookie domain becomes "." plus the authority only when migration is
                        // on and the domain passes the allow list; an allowed domain with
                        // authority a.b yields .a.b. Otherwise the intent's cookie domain is kept.
                        if (settings.isFinished && bwpContext2.isDomainAllowed(str)) {
                            String authority = extractAuthority(str);
                            if (authority != null && authority.length() != 0) {
                                sourceUrl = Strings2.concatStrings(".", authority);
                            }
                        }
                        bwpContext2.targetDomain = sourceUrl;
                        Logger2.log(StringConcat.concatWithObject("Recharged with ", bwpExtension));
                    } else {
                        Logger2.warn("BwPContext", "Null BwP Extension!");
                    }
                }
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bwpContext2;
    }

    /**
     * Reuses the static instance while intents share a hash code, and builds a new one when the
     * hash differs from the last built intent. On the first call only one build happens:
     * createFromIntent sets lastIntentHash, and the second check is skipped because instance is
     * still null.
     */
    public static final BwpContext getInstance(Intent intent) {
        Preconditions2.checkNotNull(intent);
        BwpContext createFromIntent = instance;
        if (createFromIntent == null) {
            createFromIntent = createFromIntent(intent);
        }
        if (lastIntentHash != intent.hashCode() && instance != null) {
            createFromIntent = createFromIntent(intent);
        }
        if (!Preconditions2.areEqual(instance, createFromIntent)) {
            instance = createFromIntent;
        }
        return createFromIntent;
    }

}
