/*
 * Resolves GraphSearchKeywordStructuredInfo's JSON property names to reflective field handles for
 * FbJsonDeserializer. Hits are kept in a static map shared by all instances under the class lock.
 * A cache miss switches on the name, builds the handle from the Java field name, then stores and
 * returns it; unknown names return null and are not cached.
 */
package com.facebook.search.sts.common;

import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.ProviderHelpers;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.util.Map;

public class GraphSearchKeywordStructuredInfoDeserializer extends FbJsonDeserializer {
   // Resolved fields, keyed by JSON property name.
   public static Map cached;

   public GraphSearchKeywordStructuredInfoDeserializer() {
      super(0);
      super.targetClass = GraphSearchKeywordStructuredInfo.class;
   }

   @Override
   public FbJsonField findField(String name) {
      synchronized(GraphSearchKeywordStructuredInfoDeserializer.class) {
         FbJsonField field;
         if(cached == null) {
            cached = CollectionFactory.newMap();
         } else {
            field = ProviderHelpers.getJsonField(name, cached);
            if(field != null) {
               return field;
            }
         }

         try {
            // A string switch compares by hash and then by equals; each label must match the
            // model's @JsonProperty name and each second argument its declared field, as with
            // "meta_info" and metadata.
            switch(name) {
            case "direct_nav_result":
               field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordStructuredInfo.class, "directNavResult");
               break;
            case "meta_info":
               field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordStructuredInfo.class, "metadata");
               break;
            case "disambiguation_result":
               field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordStructuredInfo.class, "disambiguationResult");
               break;
            case "badge_info":
               field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordStructuredInfo.class, "badgeInfo");
               break;
            case "high_confidence_result":
               field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordStructuredInfo.class, "highConfidenceResult");
               break;
            default:
               return null;
            }
         } catch (Exception e) {
            // A missing field, for example after a rename in the model, surfaces here as an
            // unchecked exception.
            Throwables.propagate(e);
            throw ExceptionFactory.createAndThrow();
         }

         cached.put(name, field);
         return field;
      }
   }
}
