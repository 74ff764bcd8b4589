/*
 * One shared all-transport PrivacyContext, created once at class load by PrivacyContextCoding with
 * a null argument.
 */
package app.messaging;

import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;

public abstract class PrivacyContextHolder2 {

   public static final PrivacyContext allTransportPrivacyContext = PrivacyContextCoding.newPrivacyContextAllTransportNative(null);
}
