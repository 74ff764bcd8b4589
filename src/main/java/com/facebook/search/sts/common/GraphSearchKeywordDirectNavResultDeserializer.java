/*
 * Tells the FbJsonDeserializer base class which field of GraphSearchKeywordDirectNavResult a JSON
 * property name belongs to. findField maps each of nine property names to a Java field name and
 * asks JsonDeserializer.A00 for the matching FbJsonField. It stores the result in a static map
 * shared by every instance, so each name is resolved once while the class stays loaded. Within
 * findField, all reads and writes of that map happen while the class lock is held.
 */
package com.facebook.search.sts.common;

import app.messaging.ProviderHelpers;
import app.messaging.StringTable8;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.util.Map;

/**
 * Generated JsonDeserializer for GraphSearchKeywordDirectNavResult
 */
public class GraphSearchKeywordDirectNavResultDeserializer extends FbJsonDeserializer {
    /**
     * Maps JSON property names to their resolved FbJsonField entries. It is created lazily on the
     * first findField call and holds only names that matched.
     */
    public static Map fieldCache;

    public GraphSearchKeywordDirectNavResultDeserializer() {
        super(0);
        this.targetClass = GraphSearchKeywordDirectNavResult.class;
    }

    @Override
    public FbJsonField findField(String str) {
        FbJsonField field;
        // Locking on the class object makes the check, the creation and the later put one step, so
        // two threads cannot both miss and race on the map.
        synchronized (GraphSearchKeywordDirectNavResultDeserializer.class) {
            Map map = fieldCache;
            // On the first call the map is created and the lookup is skipped, since a new map
            // holds nothing yet.
            if (map == null) {
                fieldCache = CollectionFactory.newMap();
            } else {
                FbJsonField cachedField = ProviderHelpers.getJsonField(str, map);
                if (cachedField != null) {
                    return cachedField;
                }
            }
            try {
                // 65535 is a char value that no case assigns, so it marks a name that matched
                // nothing and leads to the default branch below.
                char c = 65535;
                // Picks a case by the name's hashCode, confirms it with equals and breaks either
                // way. Two of the names are compared against constants from StringTable8 instead
                // of literals.
                switch (str.hashCode()) {
                    case -2061635299:
                        if (str.equals("snippet")) {
                            c = 2;
                            break;
                        }
                        break;
                    case -737841254:
                        String constant = StringTable8.getConstant(38);
                        if (str.equals(constant)) {
                            c = 6;
                            break;
                        }
                        break;
                    case 3136215:
                        if (str.equals("fbid")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 3575610:
                        if (str.equals("type")) {
                            c = 8;
                            break;
                        }
                        break;
                    case 110371416:
                        if (str.equals("title")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 626954450:
                        String constant2 = StringTable8.getConstant(520);
                        if (str.equals(constant2)) {
                            c = 7;
                            break;
                        }
                        break;
                    case 1194530730:
                        if (str.equals("link_url")) {
                            c = 3;
                            break;
                        }
                        break;
                    case 1565553213:
                        if (str.equals("is_verified")) {
                            c = 5;
                            break;
                        }
                        break;
                    case 1917252339:
                        if (str.equals("img_url")) {
                            c = 4;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        // Each case passes the Java field name, which differs from the JSON name
                        // where the class renames it. For example, "link_url" reaches case 3 and
                        // resolves "linkUri".
                        field = JsonDeserializer.A00(GraphSearchKeywordDirectNavResult.class, "fbid");
                        break;
                    case 1:
                        field = JsonDeserializer.A00(GraphSearchKeywordDirectNavResult.class, "title");
                        break;
                    case 2:
                        field = JsonDeserializer.A00(GraphSearchKeywordDirectNavResult.class, "snippet");
                        break;
                    case 3:
                        field = JsonDeserializer.A00(GraphSearchKeywordDirectNavResult.class, "linkUri");
                        break;
                    case 4:
                        field = JsonDeserializer.A00(GraphSearchKeywordDirectNavResult.class, "imageUri");
                        break;
                    case 5:
                        field = JsonDeserializer.A00(GraphSearchKeywordDirectNavResult.class, "isVerified");
                        break;
                    case 6:
                        field = JsonDeserializer.A00(GraphSearchKeywordDirectNavResult.class, "isFbVerifiedForContent");
                        break;
                    case 7:
                        field = JsonDeserializer.A00(GraphSearchKeywordDirectNavResult.class, "grammarType");
                        break;
                    case 8:
                        field = JsonDeserializer.A00(GraphSearchKeywordDirectNavResult.class, "rawType");
                        break;
                    default:
                        // Unknown names return null without being cached, so they run the switch
                        // again on every call.
                        return null;
                }
                // Caches the entry under the JSON name, so a second findField("link_url") returns
                // the stored field from the lookup above.
                fieldCache.put(str, field);
                return field;
            } catch (Exception e) {
                // Throwables.propagate always throws: unchecked exceptions go out as they are and
                // checked ones are wrapped in RuntimeException. The next line is never reached; it
                // only gives the block a throw the language accepts as its end.
                Throwables.propagate(e);
                throw ExceptionFactory.createAndThrow();
            }
        }
    }
}
