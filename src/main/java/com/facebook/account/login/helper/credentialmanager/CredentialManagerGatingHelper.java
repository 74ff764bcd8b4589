/*
 * Debounces calls by comparing monotonic clock readings with the last accepted time held in an
 * atomic long; a call within 1000 ms of it is rejected.
 */
package com.facebook.account.login.helper.credentialmanager;

import app.messaging.Clock;
import X.DelegatedProperty;
import app.messaging.ProviderHelpers;
import X.ServiceDelegate;
import app.messaging.SharedUtils;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicLong;

public final class CredentialManagerGatingHelper {
   public static final DelegatedProperty[] $$delegatedProperties = SharedUtils.createProviderArray(CredentialManagerGatingHelper.class, "monotonicClock", "getMonotonicClock()Lcom/facebook/common/time/MonotonicClock;");
   public final ServiceDelegate monotonicClock$delegate = ProviderHelpers.getServiceRef65595();
   /**
    * Starts at 0, so a first call is debounced only if the clock itself reads under 1000.
    */
   public final AtomicLong lastTimeMs = new AtomicLong();

   @NeverInline
   public CredentialManagerGatingHelper() {
   }

   private final Clock getMonotonicClock() {
      return (Clock)ServiceDelegate.getValue(this.monotonicClock$delegate);
   }

   public final boolean shouldDebounce() {
      long now = this.getMonotonicClock().now();
      // With last 5000 and now 5600 the gap is 600, so this returns true and keeps 5000; the
      // window runs from the last accepted call.
      if (now - this.lastTimeMs.get() < 1000L) {
         return true;
      } else {
         this.lastTimeMs.set(now);
         return false;
      }
   }
}
