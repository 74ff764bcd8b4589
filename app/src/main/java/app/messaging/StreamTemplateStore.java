/*
 * Resolves a path to its stream templates in two steps: the path maps to a list of template ids,
 * and each id maps to a template.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StreamTemplateStore {
    public final Map pathToIds;
    public final Map idToTemplate;

    public StreamTemplateStore(Map pathToIds, Map idToTemplate) {
        this.pathToIds = pathToIds;
        this.idToTemplate = idToTemplate;
    }

    public final List getStreamTemplates(String path) {
        List keys = MontageUtils.getListFromMap(path, this.pathToIds);
        // A path with no id list gives null, while a path whose ids all miss gives an empty list.
        if (keys == null) {
            return null;
        }
        ArrayList templates = CollectionFactory.newArrayList();
        for (Object key : keys) {
            Object template = this.idToTemplate.get(key);
            if (template != null) {
                templates.add(template);
            }
        }
        // Ids with no template are dropped, and a warning reports how many were missing; for
        // example, 3 ids with 1 template found logs a size of 2 and a total of 3.
        if (templates.size() != keys.size()) {
            int size = keys.size() - templates.size();
            int total = keys.size();
            Logger4.logWarn("GarvoriaStreamStore",
                    LogMessages.build(ListSavedState1.getString(463), " of ", " stream templates for path ", path, ".", size, total));
        }
        return templates;
    }
}
