/*
 * The merchant of a checkout approval: its name, icon and site address, each optional (null when
 * absent); CheckoutMerchantJsonSerializer fills it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CheckoutMerchantJson extends DataClassSuper {
   public String name;
   public String iconUrl;
   public String url;

   public CheckoutMerchantJson(int marker) {
      super(0);
   }
}
