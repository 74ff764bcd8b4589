/*
 * Maps JSON property names of GraphSearchKeywordDisambiguationResult to reflective field handles
 * for the FbJsonDeserializer base. Hits are kept in a static map shared by every instance and
 * guarded by the class lock. Only "disambiguation_list" resolves, to the disambiguationList field
 * with GraphSearchKeywordDisambiguationInfo as its element type.
 */
package com.facebook.search.sts.common;

import app.messaging.AppHelpers;
import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.ProviderHelpers;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;

import java.util.Map;

public class GraphSearchKeywordDisambiguationResultDeserializer extends FbJsonDeserializer {
   // Resolved fields, keyed by JSON property name.
   public static Map cached;

   public GraphSearchKeywordDisambiguationResultDeserializer() {
      super(0);
      super.targetClass = GraphSearchKeywordDisambiguationResult.class;
   }

   @Override
   public FbJsonField findField(String name) {
      synchronized(GraphSearchKeywordDisambiguationResultDeserializer.class) {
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
            // The hash check is a quick reject and equals confirms the match; unknown names return
            // null and are never cached.
            if(name.hashCode() != 1747963031 || !name.equals("disambiguation_list")) {
               return null;
            }
            field = AppHelpers.fieldJsonField(GraphSearchKeywordDisambiguationResult.class.getDeclaredField("disambiguationList"), GraphSearchKeywordDisambiguationInfo.class);
         } catch (Exception e) {
            // Reflection failures, such as a renamed disambiguationList field, leave here as
            // unchecked exceptions; the throw on the next line is never reached.
            Throwables.propagate(e);
            throw ExceptionFactory.createAndThrow();
         }

         cached.put(name, field);
         return field;
      }
   }
}
