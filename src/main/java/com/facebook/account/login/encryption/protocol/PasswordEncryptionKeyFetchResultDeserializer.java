/*
 * Resolves JSON property names of the result class to deserializer fields, one per known name.
 * Each resolved field is cached in a static map under a class-wide lock, so all instances share
 * one lookup table.
 */
package com.facebook.account.login.encryption.protocol;

import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.ProviderHelpers;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.util.Map;

public class PasswordEncryptionKeyFetchResultDeserializer extends FbJsonDeserializer {
   public static Map fieldCache;

   public PasswordEncryptionKeyFetchResultDeserializer() {
      super(0);
      super.resultClass = PasswordEncryptionKeyFetchResult.class;
   }

   @Override
   public FbJsonField getField(String name) {
      synchronized(PasswordEncryptionKeyFetchResultDeserializer.class) {
         Map cache = fieldCache;
         FbJsonField field;
         // The first call only creates the map and goes straight to matching, since an empty map
         // cannot hold the name.
         if (cache == null) {
            fieldCache = CollectionFactory.newHashMap();
         } else {
            field = ProviderHelpers.getJsonField(name, cache);
            if (field != null) {
               return field;
            }
         }

         try {
            // Each hash test is confirmed with equals, so another name with a colliding hash still
            // returns null.
            int hashCode = name.hashCode();
            if (hashCode != -1134673157) {
               if (hashCode != 1445999216) {
                  if (hashCode != 1904812937 || !name.equals("public_key")) {
                     // Unknown names return null without being cached, so each repeated lookup of
                     // them reruns this matching.
                     return null;
                  }

                  field = JsonDeserializer.A00(PasswordEncryptionKeyFetchResult.class, "publicKey");
               } else {
                  if (!name.equals("seconds_to_live")) {
                     return null;
                  }

                  field = JsonDeserializer.A00(PasswordEncryptionKeyFetchResult.class, "secondsToLive");
               }
            } else {
               if (!name.equals("key_id")) {
                  return null;
               }

               field = JsonDeserializer.A00(PasswordEncryptionKeyFetchResult.class, "keyId");
            }
         } catch (Exception e) {
            // Throwables.propagate always throws, so the next line is never reached and only gives
            // the compiler a throw.
            Throwables.propagate(e);
            throw ExceptionFactory.createAndThrow();
         }

         fieldCache.put(name, field);
         return field;
      }
   }
}
