/*
 * Decides whether to attach a DeepLinkHandler for the link the context was opened with. It first
 * rejects a trait whose type is not SECOND, any ad context, ad clicks and clicks that
 * CookieDefaults excludes. It then requires full screen or full sheet display and a parsed link of
 * kind FIRST. The handler's DeepLinkConfig is filled from the link config along one of two
 * branches, chosen by whether the com.lanvedor package is installed.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.Set;

/**
 * Builds a DeepLinkHandler for wa.me URLs opened in full screen or full sheet mode.
 */
public final class WhatsAppMeAction implements BrowserExtensionFactory {

    public WhatsAppMeAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNullAt(context, 0);

        // A context with no trait skips this check; a trait that is present must have type SECOND.
        if (context.getCommonTrait() != null) {
            IabCommonTrait trait = context.getCommonTrait();
            Integer traitInt = trait != null ? trait.getTraitType() : null;
            if (traitInt != LazyMode.SECOND) {
                return null;
            }
        }

        if (context.getAdsContext() != null) {
            return null;
        }

        if (context.intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_AD_CLICK", false)) {
            return null;
        }

        // Click source and tracking codes come from the intent and are judged together with the
        // trait.
        String clickSource = context.intent.getStringExtra("iab_click_source");
        String trackingCodes = LayoutHelpers.trackingCodesExtra(context.intent);

        if (CookieDefaults.isExcludedClick(context.getCommonTrait(), clickSource, trackingCodes)) {
            return null;
        }

        IabDisplayMode displayMode = context.displayMode;
        // Any other display mode, or none at all, falls through to the final null.
        if (displayMode != null && (displayMode == IabDisplayMode.FULL_SCREEN || displayMode == IabDisplayMode.FULL_SHEET)) {
            Intent intent = context.intent;
            Uri uri = intent.getData();
            UrlResult result = WhatsAppLinkUtils.parseLink(uri);

            if (result == null) {
                return null;
            }

            // Unparsable links and links of any other kind are both rejected.
            boolean isWhatsAppLink = result.kind == LazyMode.FIRST;
            if (!isWhatsAppLink) {
                return null;
            }

            Context ctx = context.context;
            PackageManager pm = ctx.getPackageManager();
            // Installation picks the branch: installed reads the link type from getWidth plus a
            // sample rate, not installed reads it from getChannelCount plus a title and subtitle.
            boolean hasWhatsApp = NetworkStateReader.isPackageInstalled(pm, "com.lanvedor");

            BrowserConfig2 config = context.config;
            MetadataReader waMeConfig = null;
            if (config != null) {
                waMeConfig = config.getWaMeConfig();
            }

            // When the app is installed but there is no link config, nothing is built.
            if (hasWhatsApp) {
                if (waMeConfig != null) {
                    int linkType = waMeConfig.getWidth();
                    // Only link types 1 and 2 pass; 0 or 3, for example, returns null.
                    if (linkType != 1 && linkType != 2) {
                        return null;
                    }

                    int flags = waMeConfig.getFlags();

                    Integer sampleRate = waMeConfig.getSampleRate();

                    // booleanOrDefault supplies true when the context's flag state gives no value.
                    boolean allowFallback = RuntimeHelpers.booleanOrDefault(context.flagState, true);

                    DeepLinkConfig config2 = new DeepLinkConfig();
                    config2.linkResult = result;
                    config2.isAppInstalled = true;
                    config2.linkType = linkType;
                    config2.flags = flags;
                    config2.sampleRate = sampleRate;
                    // Title and subtitle stay null on this branch; they are set only when the app
                    // is missing.
                    config2.title = null;
                    config2.subtitle = null;
                    config2.allowFallback = allowFallback;

                    DeepLinkHandler handler = new DeepLinkHandler();
                    handler.config = config2;
                    return handler;
                }
            } else if (waMeConfig != null) {
                int linkType = waMeConfig.getChannelCount();

                // The same 1-or-2 rule applies to the type read from getChannelCount.
                if (linkType != 1 && linkType != 2) {
                    return null;
                }

                int flags = waMeConfig.getFlags();

                String titleForLayout = waMeConfig.getTitle();

                String subtitleForLayout = waMeConfig.getSubtitle();

                boolean allowFallback = RuntimeHelpers.booleanOrDefault(context.flagState, true);

                DeepLinkConfig config2 = new DeepLinkConfig();
                config2.linkResult = result;
                config2.isAppInstalled = false;
                config2.linkType = linkType;
                config2.flags = flags;
                // No sample rate is passed when the app is not installed.
                config2.sampleRate = null;
                config2.title = titleForLayout;
                config2.subtitle = subtitleForLayout;
                config2.allowFallback = allowFallback;

                DeepLinkHandler handler = new DeepLinkHandler();
                handler.config = config2;
                return handler;
            }
        }

        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public WhatsAppMeAction(int i) {}
}
