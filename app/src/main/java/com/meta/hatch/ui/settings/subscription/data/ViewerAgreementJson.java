/*
 * The viewer's agreement in a subscription response: its status, null when absent;
 * ViewerAgreementJsonSerializer fills it.
 */
package com.meta.hatch.ui.settings.subscription.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ViewerAgreementJson extends DataClassSuper {
   public String status;

   public ViewerAgreementJson(int marker) {
      super(0);
   }
}
