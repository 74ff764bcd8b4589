/*
 * Decides whether a URL's scheme is one the entrypoint destinations accept, and returns the
 * destination serializer.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.DestinationSerializer;
import app.messaging.ListUtils;
import app.messaging.SetFactory2;
import app.messaging.UriParser;

import android.net.Uri;

import java.util.Locale;
import java.util.Set;
import kotlinx.serialization.KSerializer;

public final class MetaSubsEntrypointDestination$Companion {
    public MetaSubsEntrypointDestination$Companion() {
    }

    public static final boolean isSupported(String url) {
        Set SUPPORTED_SCHEMES = SetFactory2.setOf(new String[]{"basel", "fb", "fb-messenger", "https", "instagram", "meta-ai", "metaai", "vibes", "whatsapp"});
        Uri parse = UriParser.parse(url);
        String scheme = parse != null ? parse.getScheme() : null;
        return ListUtils.containsItem(SUPPORTED_SCHEMES, scheme != null ? scheme.toLowerCase(Locale.ROOT) : null);
    }

    public final KSerializer serializer() {
        return DestinationSerializer.instance;
    }

    public MetaSubsEntrypointDestination$Companion(int unused) {
    }
}
