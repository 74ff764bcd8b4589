/*
 * Applies the refs captured for a Garvoria template to the context it renders in.
 */
package app.messaging;

import java.util.Map;

public interface TemplateHelper {
    void applyRefs(GarvoriaContext templateContext, Map refs);
}
