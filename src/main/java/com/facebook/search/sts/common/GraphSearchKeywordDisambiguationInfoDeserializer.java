/*
 * Resolves the JSON property names of GraphSearchKeywordDisambiguationInfo to FbJsonField entries
 * for the FbJsonDeserializer base class. findField maps six names to Java field names and asks
 * JsonDeserializer.A00 for each field. It keeps hits in a static map shared by all instances and
 * guarded by the class lock, so each name is resolved once.
 */
package com.facebook.search.sts.common;

import app.messaging.ProviderHelpers;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.util.Map;

/**
 * Generated JsonDeserializer for GraphSearchKeywordDisambiguationInfo
 */
public class GraphSearchKeywordDisambiguationInfoDeserializer extends FbJsonDeserializer {
    public static Map fieldCache;

    public GraphSearchKeywordDisambiguationInfoDeserializer() {
        super(0);
        this.targetClass = GraphSearchKeywordDisambiguationInfo.class;
    }

    @Override
    public FbJsonField findField(String str) {
        FbJsonField field;
        synchronized (GraphSearchKeywordDisambiguationInfoDeserializer.class) {
            Map map = fieldCache;
            if (map == null) {
                fieldCache = CollectionFactory.newMap();
            } else {
                FbJsonField cachedField = ProviderHelpers.getJsonField(str, map);
                if (cachedField != null) {
                    // A cached hit returns from inside the synchronized block, and the lock is
                    // released on return.
                    return cachedField;
                }
            }
            try {
                char c = 65535;
                // Switches on the string itself. "text" maps to subtext, "image_url" to imageUri,
                // "link_url" to linkUri and "snippet_with_icon" to snippetWithIcon; "icon" and
                // "type" keep their names.
                switch (str) {
                    case "icon":
                        c = 1;
                        break;
                    case "text":
                        c = 4;
                        break;
                    case "type":
                        c = 5;
                        break;
                    case "image_url":
                        c = 2;
                        break;
                    case "link_url":
                        c = 3;
                        break;
                    case "snippet_with_icon":
                        c = 0;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        field = JsonDeserializer.A00(GraphSearchKeywordDisambiguationInfo.class, "snippetWithIcon");
                        break;
                    case 1:
                        field = JsonDeserializer.A00(GraphSearchKeywordDisambiguationInfo.class, "icon");
                        break;
                    case 2:
                        field = JsonDeserializer.A00(GraphSearchKeywordDisambiguationInfo.class, "imageUri");
                        break;
                    case 3:
                        field = JsonDeserializer.A00(GraphSearchKeywordDisambiguationInfo.class, "linkUri");
                        break;
                    case 4:
                        field = JsonDeserializer.A00(GraphSearchKeywordDisambiguationInfo.class, "subtext");
                        break;
                    case 5:
                        field = JsonDeserializer.A00(GraphSearchKeywordDisambiguationInfo.class, "type");
                        break;
                    default:
                        // Names outside the six return null and are not cached, so each call with
                        // them runs the switch again.
                        return null;
                }
                fieldCache.put(str, field);
                return field;
            } catch (Exception e) {
                // Throwables.propagate always throws, so the next line is never reached.
                Throwables.propagate(e);
                throw ExceptionFactory.createAndThrow();
            }
        }
    }
}
