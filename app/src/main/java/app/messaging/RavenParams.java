/*
 * A raven (view-once media) mutation's params map, which its data class carries.
 */
package app.messaging;

import java.util.Map;

public interface RavenParams {
    Map getParams();
}
