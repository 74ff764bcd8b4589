/*
 * Validates Hatch request URLs and normalises Noise error codes. resolveHatchUrl accepts a request
 * path only if it stays on the configured https origin and base path. mapNoiseErrorCode keeps
 * well-formed noise. codes and otherwise derives a gateway failure code from the HTTP status.
 * normalizeNoiseCode passes through only a fixed set of known codes. getJsonString reads a
 * non-blank string field from a JSON object.
 */
package app.messaging;

import android.net.Uri;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class HatchErrors {
    public static final Set hatchHosts = ComposeHelpers.setOfThree("host-one.example", "host-two.example", "host-three.example");
    /**
     * Joins the regex-escaped hosts with | inside ^( and )$, so a match must be exactly one listed
     * host.
     */
    public static final String hatchHostPattern = ListUtils2.joinToString("|", "^(", ")$", HatchErrors.hatchHosts, new RegexEscaper(43));
    public static final Set hatchAuthErrorCodes = ComposeHelpers.setOfThree("hatch.attestation_failed", "hatch.attestation_unsupported",
            "hatch.private_auth_required");

    /**
     * Resolves camoPath against longModel.url, throwing IllegalArgumentException on any violation.
     * The base must be https with a host and no user info. An absolute request must match the
     * base's scheme, host and port and carry no user info; it is then reduced via pathOf. A
     * relative request is appended to the base path.
     */
    public static final String resolveHatchUrl(LongModel longModel, String camoPath) {
        Preconditions2.checkNotNull(longModel, 0);
        Uri url = null;
        try {
            url = UriParser.parse(longModel.url);
        } catch (SecurityException | UnsupportedOperationException e) {
        }

        if (url == null) {
            throw CollectionFactory.newIllegalArgument("Invalid Hatch HTTP URL");
        } else if (!ComposeHelpers.isHttpsScheme(url) || url.getHost() == null || url.getUserInfo() != null) {
            throw CollectionFactory.newIllegalArgument("Failed requirement.");
        } else {
            Uri requestUri = null;
            try {
                requestUri = UriParser.parse(camoPath);
            } catch (SecurityException | UnsupportedOperationException e) {
            }

            if (requestUri == null) {
                throw CollectionFactory.newIllegalArgument("Invalid Hatch request path");
            } else if (requestUri.isAbsolute()) {
                if (!Preconditions2.areEqual(requestUri.getScheme(), url.getScheme()) || !Preconditions2.areEqual(requestUri.getHost(), url.getHost()) || requestUri.getPort() != url.getPort()) {
                    throw CollectionFactory.newIllegalArgument("Failed requirement.");
                } else if (requestUri.getUserInfo() != null) {
                    throw CollectionFactory.newIllegalArgument("Failed requirement.");
                } else {
                    camoPath = CoroutineErrors.pathOf(requestUri);
                    return camoPath;
                }
            } else if (camoPath.startsWith("//")) {
                throw CollectionFactory.newIllegalArgument("Failed requirement.");
            } else {
                String path = requestUri.getPath();
                if (path == null) {
                    path = "";
                }

                // The request path is split on '/'; any .. segment is rejected so a relative path
                // cannot climb above the base path.
                List segments = StringUtils.splitBy(path, new char[1], '/');
                List collection = segments;
                // Relative paths may not climb above the base path
                if (!(collection instanceof Collection) || !collection.isEmpty()) {
                    for (Object element : collection) {
                        if ("..".equals(element)) {
                            throw CollectionFactory.newIllegalArgument("Failed requirement.");
                        }
                    }
                }

                Uri.Builder builder = url.buildUpon();
                String encodedPath = url.getEncodedPath();
                if (encodedPath == null) {
                    encodedPath = "";
                }

                // Trimming the base's trailing '/' and the request's leading '/' and joining them
                // with one '/' avoids doubled slashes. For example, base /api/ with request
                // /v1/x?q=1 gives /api/v1/x?q=1. The request's query is kept and any fragment is
                // cleared.
                String basePath = StringUtils.trimTrailing(encodedPath, '/');
                encodedPath = requestUri.getEncodedPath();
                if (encodedPath == null) {
                    encodedPath = "";
                }

                String trimmedRequest = StringUtils.trimLeading(encodedPath, '/');
                return BrowserHelpers.buildUriString(builder.encodedPath(StringUtils2.concatThreeStrings(basePath, "/", trimmedRequest)).encodedQuery(requestUri.getEncodedQuery()).fragment((String) null));
            }
        }
    }

    /**
     * wireCode must be non-null.
     */
    public static final String mapNoiseErrorCode(Integer httpStatus, String wireCode) {
        int index = 0;
        invalid:
        {
            if (wireCode.startsWith("noise.")) {
                // Valid codes use only lowercase letters, digits, '.', '_' and '-'
                for (; index < wireCode.length(); index++) {
                    char c = wireCode.charAt(index);
                    // The whole code is scanned, prefix included. a-z and 0-9 pass; . is allowed
                    // below '0'; _ is allowed between ':' and '`'; - is allowed in either of those
                    // ranges. Any other character, such as an uppercase letter, falls through to
                    // the fallback. For example, noise.Foo with status 502 gives
                    // noise.gateway_failure.http_502.
                    if ('a' <= c) {
                        if (c >= '{') {
                            break invalid;
                        }
                    } else {
                        int allowed;
                        if ('0' <= c) {
                            if (c < ':') {
                                continue;
                            }
                            allowed = '_';
                        } else {
                            allowed = '.';
                        }
                        if (c != allowed && c != '-') {
                            break invalid;
                        }
                    }
                }

                return wireCode;
            }
        }

        // Without a status the fallback is the bare noise.gateway_failure.
        if (httpStatus != null) {
            return StringUtils2.concatInt("noise.gateway_failure.http_", httpStatus.intValue());
        }
        return "noise.gateway_failure";
    }

    /**
     * Returns wireCode only if it is one of the known codes listed below; anything else, including
     * a well-formed but unlisted code, gives null.
     */
    public static final String normalizeNoiseCode(String wireCode) {
        int hash = wireCode.hashCode();
        // The switch narrows by String.hashCode, and each case still calls equals, so a colliding
        // string cannot pass.
        switch (hash) {
            case -2128374984:
                if (wireCode.equals("noise.handshake.private_auth.decode_failure")) {
                    return wireCode;
                }
                break;
            case -1930854578:
                if (wireCode.equals("noise.handshake.protocol_failure")) {
                    return wireCode;
                }
                break;
            case -1840952591:
                if (wireCode.equals("noise.stream0_send_failed")) {
                    return wireCode;
                }
                break;
            case -1646073706:
                if (wireCode.equals("noise.handshake.timeout")) {
                    return wireCode;
                }
                break;
            case -1102968265:
                if (wireCode.equals("noise.handshake.attestation_failed")) {
                    return wireCode;
                }
                break;
            case -1079568969:
                if (wireCode.equals("noise.channel_poisoned")) {
                    return wireCode;
                }
                break;
            case -912382914:
                if (wireCode.equals("noise.handshake.private_auth.key_required")) {
                    return wireCode;
                }
                break;
            case -906860173:
                if (wireCode.equals("noise.auth_token_loss_on_carrier_reject")) {
                    return wireCode;
                }
                break;
            case -903754938:
                if (wireCode.equals("noise.handshake.cancelled")) {
                    return wireCode;
                }
                break;
            case -844633529:
                if (wireCode.equals("noise.gateway_subscription_ended")) {
                    return wireCode;
                }
                break;
            case -714360575:
                if (wireCode.equals("noise.handshake.private_auth.vm_proof_failed")) {
                    return wireCode;
                }
                break;
            case 315741178:
                if (wireCode.equals("noise.decryption_failure")) {
                    return wireCode;
                }
                break;
            case 535211739:
                if (wireCode.equals("noise.handshake.private_auth.enrollment_required")) {
                    return wireCode;
                }
                break;
            case 833887752:
                if (wireCode.equals("noise.handshake.ws_dropped")) {
                    return wireCode;
                }
                break;
            case 1176034313:
                if (wireCode.equals("noise.channel_destroyed")) {
                    return wireCode;
                }
                break;
            case 1808880103:
                if (wireCode.equals("noise.carrier_closed")) {
                    return wireCode;
                }
                break;
            case 1898963324:
                if (wireCode.equals("noise.channel_closed")) {
                    return wireCode;
                }
                break;
            case 1981598920:
                if (wireCode.equals("noise.handshake.private_auth.invalid_response")) {
                    return wireCode;
                }
        }

        return null;
    }

    /**
     * Returns the primitive's content only when the key maps to a JSON primitive whose content is
     * non-null and non-blank. A missing key, an object or an array all give null.
     */
    public static final String getJsonString(String key, JsonObject jsonObject) {
        Object element = jsonObject.get(key);
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {
            String content = NumberParser3.contentOf(primitive);
            if (content != null && !StringUtils.isBlank(content)) {
                return content;
            }
        }

        return null;
    }
}
