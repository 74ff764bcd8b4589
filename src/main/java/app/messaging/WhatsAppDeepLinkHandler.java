/*
 * Decides whether an intent aimed at the single allowed package carries a link to record, and logs
 * that link with the target component and this app's package. canHandle filters by mode, target
 * package and the presence of data. onReceive then chooses which form of the link to log: the raw
 * data string for recognized web or app-scheme links and for any other target, or a normalized URL
 * otherwise. onIgnored does nothing.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class WhatsAppDeepLinkHandler implements IntentHandler4 {
    /**
     * One-element set. canHandle checks the component's package against it, and onReceive compares
     * against the same literal directly.
     */
    public final java.util.Set allowedPackages = Collections.singleton("com.lanvedor");
    public final DeepLinkLogger logger;

    @NeverInline
    public WhatsAppDeepLinkHandler(DeepLinkLogger deepLinkLogger) {
        this.logger = deepLinkLogger;
    }

    @Override
    public void onIgnored(Intent intent, ReceiverInfo receiverInfo, Integer num) {
    }

    @Override
    public boolean canHandle(Context context, Intent intent, Integer num, int i) {
        NullChecks.checkNotNullParam(num, 1);
        // All three conditions must hold: the mode is neither MODE_DEFAULT nor MODE_ALT, the
        // explicit component's package is in the set, and the intent has data. An intent with no
        // component passes null to the package lookup.
        if (!(num == LazyMode.MODE_DEFAULT || num == LazyMode.MODE_ALT) && ListUtils.contains(this.allowedPackages, intent.getComponent() != null ? intent.getComponent().getPackageName() : null) && intent.getData() != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent, ReceiverInfo receiverInfo, Integer num) {
        String deepLink;
        String str;
        Uri data = intent.getData();
        // Intents without data are dropped, and nothing is logged for them.
        if (data != null) {
            ComponentName targetComponent = intent.getComponent();
            // Only links aimed at the allowed package are classified. Any other target logs its
            // data string unchanged.
            if ("com.lanvedor".equals(targetComponent != null ? targetComponent.getPackageName() : null)) {
                String scheme = data.getScheme();
                String host = data.getHost();
                List<String> pathSegments = data.getPathSegments();
                NullChecks.checkValueNotNull(pathSegments);
                // wa.me web links are passed on unchanged only when their first path segment is known.
                boolean knownWebLink = false;
                // Web links must have the fixed host and an http or https scheme. Which first
                // segments are accepted depends on how many path segments the link has.
                if ("wa.me".equals(host) && ("https".equals(scheme) || "http".equals(scheme))) {
                    String[] knownSegments = null;
                    // For example, a path of /p/123/x has three segments with first segment p, so
                    // it is recognized. /P/123/x is recognized too, because the segment is
                    // lower-cased with Locale.ROOT before the lookup.
                    if (pathSegments.size() == 3) {
                        knownSegments = new String[]{"p", "col", "cat"};
                    } else if (pathSegments.size() == 2) {
                        knownSegments = new String[]{"stickerpack", "community", "create", "help", "privacy"};
                    } else if (pathSegments.size() == 1) {
                        // A single segment is first matched against event-link through
                        // StringUtils.matches, and only then looked up in a separate one-segment
                        // set.
                        String str2 = (String) ListUtils.getOrNull(pathSegments, 0);
                        if (str2 != null && StringUtils.matches(str2, "event-link", false)) {
                            knownWebLink = true;
                        } else {
                            java.util.Set singleSegments = SetFactory.setOf(new String[]{"code-linking", "aimediainput", "new-list", "status"});
                            String str3 = (String) ListUtils.getOrNull(pathSegments, 0);
                            knownWebLink = ListUtils.contains(singleSegments, str3 != null ? str3.toLowerCase(Locale.ROOT) : null);
                        }
                    } else if (!pathSegments.isEmpty()) {
                        // Four or more segments use this list. An empty path leaves knownSegments
                        // null, so the link is not recognized.
                        knownSegments = new String[]{"pay", "ph", "settings", "archive_settings", "support"};
                    }
                    if (knownSegments != null) {
                        java.util.Set of = SetFactory.setOf(knownSegments);
                        str = (String) ListUtils.getOrNull(pathSegments, 0);
                        knownWebLink = ListUtils.contains(of, str != null ? str.toLowerCase(Locale.ROOT) : null);
                    }
                }
                if (knownWebLink) {
                    deepLink = intent.getDataString();
                } else {
                    String scheme2 = data.getScheme();
                    String host2 = data.getHost();
                    // Links on the app's own two schemes keep their raw form when the host is one
                    // of the listed names. The host is compared as given, without lower-casing.
                    if (("whatsapp".equals(scheme2) || "whatsapp-consumer".equals(scheme2)) && ListUtils.contains(SetFactory.setOf(new String[]{"pay", "ph", LinkStrings.getStringByIndex(187), "profile", "product", "stickerpack", "settings", "archive_settings", "directory", "guia", "orders", "status", "channel", "updates", "privacy", "proxy", "help", "event-link", "survey"}), host2)) {
                        deepLink = intent.getDataString();
                    } else {
                        // Every other link to the allowed package is logged in the form
                        // UrlNormalizer produces from the full URI string.
                        deepLink = new UrlNormalizer(0).normalize(data.toString());
                    }
                }
            } else {
                deepLink = intent.getDataString();
            }
            DeepLinkLogger deepLinkLogger = this.logger;
            String packageName = context.getPackageName();
            ComponentName component = intent.getComponent();
            String componentName;
            // A missing component, or a null flattened name, is logged as an empty string.
            if (component == null || (componentName = component.flattenToString()) == null) {
                componentName = "";
            }
            // deepLink is null when getDataString returns null, and in that case nothing is
            // logged.
            if (deepLink != null) {
                DeepLinkLogger.log(deepLinkLogger.getSink(), LogAction.WRITE, deepLink, componentName, packageName);
            }
        }
    }
}
