/*
 * Resolves the JSON property names of GraphSearchKeywordHighConfidenceResult to reflective field
 * handles for FbJsonDeserializer. Each resolved handle is cached in a static map that all
 * instances share under the class lock. A lookup first checks the cache, then dispatches on the
 * name's hash code to one of ten cases, and confirms the name with equals before building the
 * handle from the Java field name. Unknown names return null and are never cached.
 */
package com.facebook.search.sts.common;

import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.ProviderHelpers;
import app.messaging.StringTable8;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.util.Map;

public class GraphSearchKeywordHighConfidenceResultDeserializer extends FbJsonDeserializer {
   // Resolved fields, keyed by JSON property name.
   public static Map cached;

   public GraphSearchKeywordHighConfidenceResultDeserializer() {
      super(0);
      super.targetClass = GraphSearchKeywordHighConfidenceResult.class;
   }

   @Override
   public FbJsonField findField(String name) {
      // Locks on the class object, not the instance, because cached is static and shared by every
      // deserializer of this type.
      synchronized(GraphSearchKeywordHighConfidenceResultDeserializer.class) {
         FbJsonField field;
         // The map is created lazily on the first call, and that call skips the lookup because the
         // new map is empty.
         if(cached == null) {
            cached = CollectionFactory.newMap();
         } else {
            field = ProviderHelpers.getJsonField(name, cached);
            if(field != null) {
               return field;
            }
         }

         try {
            // Each case value is compared with name.hashCode(); equals then rejects a different
            // name that happens to share the hash, so the call returns null instead of mapping the
            // wrong field.
            switch(name.hashCode()) {
            case -2061635299:
               if(name.equals("snippet")) {
                  field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordHighConfidenceResult.class, "snippet");
                  break;
               }
               return null;
            case -1934640208:
               if(name.equals("snippet_with_icon")) {
                  field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordHighConfidenceResult.class, "snippetWithIcon");
                  break;
               }
               return null;
            case -1272274258:
               if(name.equals("picture_url")) {
                  // JSON and Java names differ here and for "id"; the string given to jsonFieldOf
                  // must be the model's declared field name.
                  field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordHighConfidenceResult.class, "pictureUri");
                  break;
               }
               return null;
            case -896505829:
               if(name.equals("source")) {
                  field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordHighConfidenceResult.class, "source");
                  break;
               }
               return null;
            case -737841254:
               // The expected name comes from StringTable8 rather than a literal, but a match
               // still maps to isFbVerifiedForContent.
               if(name.equals(StringTable8.getConstant(38))) {
                  field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordHighConfidenceResult.class, "isFbVerifiedForContent");
                  break;
               }
               return null;
            case 3355:
               if(name.equals("id")) {
                  field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordHighConfidenceResult.class, "highConfidenceId");
                  break;
               }
               return null;
            case 3226745:
               if(name.equals("icon")) {
                  field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordHighConfidenceResult.class, "icon");
                  break;
               }
               return null;
            case 3556653:
               if(name.equals("text")) {
                  field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordHighConfidenceResult.class, "text");
                  break;
               }
               return null;
            case 3575610:
               if(name.equals("type")) {
                  field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordHighConfidenceResult.class, "type");
                  break;
               }
               return null;
            case 1565553213:
               if(name.equals("is_verified")) {
                  field = JsonDeserializer.jsonFieldOf(GraphSearchKeywordHighConfidenceResult.class, "isVerified");
                  break;
               }
               return null;
            default:
               return null;
            }
         } catch (Exception e) {
            // Reflection failures, for example a renamed model field, leave through Guava as
            // unchecked exceptions; the throw that follows is never reached.
            Throwables.propagate(e);
            throw ExceptionFactory.createAndThrow();
         }

         // Only successful resolutions reach the cache, so later calls for the same name get this
         // handle back without reflection.
         cached.put(name, field);
         return field;
      }
   }
}
