/*
 * Maps an ImagineSource to a MEmuVoiceMode surface value and uses that mapping for logging and
 * network queries. toSurfaceType holds the mapping, and the other methods use its result. They add
 * it to events as an enum, write it as a string for names and query params, or test it against A14
 * to report the raw source name.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.service.ImagineNetworkService;

public abstract class ImagineSourceMapper2 {
    /**
     * The switch dispatches on the source's ordinal, not its identity, so reordering or inserting
     * constants in ImagineSource silently changes every result. Ordinals 0 through 97 are all
     * covered, many sources share one surface, and a null source fails before any mapping.
     */
    public static final MEmuVoiceMode toSurfaceType(ImagineSource imagineSource) {
        Preconditions2.checkNotNull(imagineSource);
        switch (imagineSource.ordinal()) {
            case 0:
            case 96:
                return MEmuVoiceMode.A0I;
            case 1:
                return MEmuVoiceMode.A08;
            case 2:
                return MEmuVoiceMode.A0q;
            case 3:
                return MEmuVoiceMode.A0n;
            case 4:
                return MEmuVoiceMode.A0k;
            case 5:
                return MEmuVoiceMode.A0S;
            case 6:
            case 8:
            case 9:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 22:
            case 85:
                return MEmuVoiceMode.A0b;
            case 7:
                return MEmuVoiceMode.A0d;
            case 10:
            case 11:
                return MEmuVoiceMode.A0i;
            case 18:
                return MEmuVoiceMode.A0e;
            case 19:
                return MEmuVoiceMode.A0c;
            case 20:
                return MEmuVoiceMode.A0f;
            case 21:
                return MEmuVoiceMode.A0Z;
            case 23:
            case 43:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 97:
                // Eight ordinals (23, 43, 90 to 94, and 97) map to A14, and getUnknownSourceName
                // keys off exactly this value.
                return MEmuVoiceMode.A14;
            case 24:
                return MEmuVoiceMode.A12;
            case 25:
            case 26:
            case 42:
            case 49:
            case 50:
            case 95:
                return MEmuVoiceMode.A0B;
            case 27:
                return MEmuVoiceMode.A0E;
            case 28:
            case 30:
            case 32:
            case 33:
            case 34:
            case 36:
            case 38:
            case 39:
            case 40:
            case 57:
            case 70:
            case 71:
            case 74:
            case 75:
                return MEmuVoiceMode.A0r;
            case 29:
                return MEmuVoiceMode.A0t;
            case 31:
                return MEmuVoiceMode.A0w;
            case 35:
                return MEmuVoiceMode.A0x;
            case 37:
                return MEmuVoiceMode.A0G;
            case 41:
                return MEmuVoiceMode.A09;
            case 44:
            case 45:
                return MEmuVoiceMode.A0D;
            case 46:
                return MEmuVoiceMode.A01;
            case 47:
                return MEmuVoiceMode.A06;
            case 48:
                return MEmuVoiceMode.A07;
            case 51:
                return MEmuVoiceMode.A0N;
            case 52:
                return MEmuVoiceMode.A0K;
            case 53:
                return MEmuVoiceMode.A0J;
            case 54:
                return MEmuVoiceMode.A0y;
            case 55:
                return MEmuVoiceMode.A0z;
            case 56:
                return MEmuVoiceMode.A0M;
            case 58:
            case 59:
                return MEmuVoiceMode.A03;
            case 60:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 86:
            case 87:
            case 88:
                return MEmuVoiceMode.A13;
            case 61:
                return MEmuVoiceMode.A0s;
            case 62:
                return MEmuVoiceMode.A10;
            case 63:
                return MEmuVoiceMode.A05;
            case 64:
                return MEmuVoiceMode.A04;
            case 65:
                return MEmuVoiceMode.A0U;
            case 66:
                return MEmuVoiceMode.A0v;
            case 67:
                return MEmuVoiceMode.A0T;
            case 68:
                return MEmuVoiceMode.A0u;
            case 69:
                return MEmuVoiceMode.A15;
            case 72:
                return MEmuVoiceMode.A11;
            case 73:
                return MEmuVoiceMode.A0R;
            case 89:
                return MEmuVoiceMode.A0a;
            // Any ordinal above 97 throws, so a new ImagineSource constant needs its own case here
            // before it can reach logging or queries.
            default:
                throw CoroutineUtils.unexpectedValue();
        }
    }

    public static String getSurfaceTypeName(ImagineSource imagineSource) {
        return toSurfaceType(imagineSource).toString();
    }

    /**
     * Returns the source's own name only for sources mapped to A14, and null for all others. For
     * example, ordinal 23 yields imagineSource.toString(), while ordinal 1, which maps to A08,
     * yields null. The mapping runs through toSurfaceType, so an unmapped ordinal throws here too.
     */
    public static String getUnknownSourceName(ImagineSource imagineSource) {
        return toSurfaceType(imagineSource) == MEmuVoiceMode.A14 ? imagineSource.toString() : null;
    }

    /**
     * str is written as the event name, and the surface is mapped again from the source on each
     * call.
     */
    public static void logSurfaceEvent(AnalyticsEvent2 analyticsEvent2, ImagineSource imagineSource, String str) {
        analyticsEvent2.addString("event_name", str);
        analyticsEvent2.addEnumValue(toSurfaceType(imagineSource), "surface");
    }

    /**
     * The caller chooses the key for the surface name, while the override always goes under
     * surface_string_override.
     */
    public static void addQueryParams(GraphQlQueryParamSet graphQlQueryParamSet, ImagineNetworkService imagineNetworkService, String str) {
        graphQlQueryParamSet.putString(str, toSurfaceType(imagineNetworkService.source).toString());
        graphQlQueryParamSet.putString("surface_string_override", imagineNetworkService.surfaceStringOverride);
    }
}
