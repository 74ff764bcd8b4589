/*
 * Maps JSON key names to FbJsonField descriptors for the nonce credentials class and memoizes them
 * in one static map shared by all instances. getField first checks the cache, then resolves the
 * three known keys to the class's fields and stores each successful lookup. Unknown keys return
 * null and are never cached, so they are resolved again on every call.
 */
package com.facebook.auth.protocol;

import app.messaging.CollectionFactory;
import app.messaging.ExceptionFactory;
import app.messaging.ProviderHelpers;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Throwables;

import java.util.Map;

/**
 * JSON deserializer for {@link PreviouslyAuthenticatedNonceFacebookCredentials}
 */
public class PreviouslyAuthenticatedNonceFacebookCredentialsDeserializer extends FbJsonDeserializer {

  /**
   * Created on the first getField call and read or written only while the class lock is held.
   */
  public static Map fieldCache;

  public PreviouslyAuthenticatedNonceFacebookCredentialsDeserializer() {
      super(0);
      this.targetClass = PreviouslyAuthenticatedNonceFacebookCredentials.class;
  }

  @Override
  public FbJsonField getField(String fieldName) {
    // Locking on the class object serializes access to the static cache across all deserializer
    // instances.
    synchronized (PreviouslyAuthenticatedNonceFacebookCredentialsDeserializer.class) {
      Map cache = PreviouslyAuthenticatedNonceFacebookCredentialsDeserializer.fieldCache;
      if (cache == null) {
        // On the very first call the map starts empty, so the cache lookup is skipped.
        fieldCache = cache = CollectionFactory.newHashMap();
      } else {
        FbJsonField f = ProviderHelpers.getJsonField(fieldName, cache);
        if (f != null) return f;
      }
      try {
        FbJsonField result;
        // The switch dispatches on String.hashCode and then confirms with equals, since different
        // strings can share a hash; for example "id" hashes to 105*31+100 = 3355.
        switch (fieldName.hashCode()) {
          case 3355:
            if (fieldName.equals("id")) {
              result = JsonDeserializer.A00(PreviouslyAuthenticatedNonceFacebookCredentials.class, "mUserId");
              break;
            }
            result = null;
            return result;
          case 3560141:
            if (fieldName.equals("time")) {
              result = JsonDeserializer.A00(PreviouslyAuthenticatedNonceFacebookCredentials.class, "mTime");
              break;
            }
            result = null;
            return result;
          case 105002991:
            if (fieldName.equals("nonce")) {
              result = JsonDeserializer.A00(PreviouslyAuthenticatedNonceFacebookCredentials.class, "mNonce");
              break;
            }
            result = null;
            return result;
          default: {
            result = null;
            return result;
          }
        }
        // Reached only through a break, so only the three known names are ever stored.
        cache.put(fieldName, result);
        return result;
      } catch (Exception e) {
        // Throwables.propagate rethrows the exception, unchanged if it is unchecked or otherwise
        // wrapped in a RuntimeException, so the following line never actually runs.
        Throwables.propagate(e);
        throw ExceptionFactory.createAndThrow();
      }
    }
  }
}
