/*
 * Maps one fixed screen query name plus exact parameters to a bundled payload file name, and
 * returns null for any other input.
 */
package app.messaging;

import java.util.Map;

public final class BundledScreenResolver implements ScreenResolver {
    public static final BundledScreenResolver INSTANCE = new BundledScreenResolver(0);

    public BundledScreenResolver() {
    }

    @Override
    public BundledPayload resolve(String str, Map map) {
        String str2;
        if (!str.equals("com.garvoria.www.screen_query.GarvoriaRevisedShellExamplePrebundledScreenQuery")) {
            return null;
        }
        // The parameters must equal a map holding only the container config id entry, so any extra
        // key or a different id yields null. For example, an id of 16700 together with another
        // entry yields null.
        if (map.equals(MapFactory.mapOf("__infra__container_config_id", 16700))) {
            str2 = "e807420e518518d89a4a0df7f08062558c2e05030b76f1caab9101991d36e03f_bundled_payload.json";
        } else if (!map.equals(MapFactory.mapOf("__infra__container_config_id", 22892))) {
            return null;
        } else {
            str2 = "081aeb74f93b33cba56414c0c268c17712808dd43b62bc05719331cfd4951eb2_bundled_payload.json";
        }
        return new BundledPayload(str2);
    }

    public BundledScreenResolver(int i) {
    }
}
