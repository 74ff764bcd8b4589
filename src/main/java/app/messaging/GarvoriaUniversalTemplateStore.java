/*
 * The singleton the base store checks for when choosing its screen-query path. Its cache maps each
 * screen query, held as a weak key, to action ids and referenced screen queries.
 */
package app.messaging;

import java.lang.ref.Reference;
import java.util.Map;
import java.util.WeakHashMap;

public final class GarvoriaUniversalTemplateStore extends UniversalTemplateStore {
    public static final GarvoriaUniversalTemplateStore INSTANCE = new GarvoriaUniversalTemplateStore(new WeakHashMap());
    public final WeakHashMap<GarvoriaScreenQuery, Map<String, Reference<GarvoriaScreenQuery>>> templatesByContext;
    public GarvoriaUniversalTemplateStore(WeakHashMap<GarvoriaScreenQuery, Map<String, Reference<GarvoriaScreenQuery>>> weakHashMap) {
        this.templatesByContext = weakHashMap;
    }
}
