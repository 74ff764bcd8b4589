/*
 * Variant of KotlinInappFbnsServiceDelegate that keeps all its configuration and start handling
 * but reports lite delivery and lite protocol support as true.
 */
package com.facebook.push.fbns.dgw;

import app.messaging.DelegatingService;
import app.messaging.Preconditions2;

public final class LiteInappFbnsServiceDelegate extends KotlinInappFbnsServiceDelegate {
   public LiteInappFbnsServiceDelegate(DelegatingService service) {
      super(service);
      Preconditions2.requireNonNull(service);
   }

   @Override
   public boolean isLiteDelivery() {
      return true;
   }

   @Override
   public boolean supportsLiteProtocol() {
      return true;
   }
}
