/*
 * Single-entry map from one flag name to an empty array map.
 */
package app.messaging;

import java.util.Map;

public abstract class VerifiedForwardFlags {
    public static final Map verifiedForwardFlags = MapFactory.singleton("allows_verified_forward_without_reupload", CollectionUtils2.newArrayMap());
}
