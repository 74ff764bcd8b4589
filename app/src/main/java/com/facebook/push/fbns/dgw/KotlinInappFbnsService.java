/*
 * Service shell whose work is done by KotlinInappFbnsServiceDelegate, named through a plain
 * class-name string.
 */
package com.facebook.push.fbns.dgw;

import app.messaging.DelegatingService;

public final class KotlinInappFbnsService extends DelegatingService {
   @Override
   public String getDelegateClassName() {
      return "com.facebook.push.fbns.dgw.KotlinInappFbnsServiceDelegate";
   }
}
