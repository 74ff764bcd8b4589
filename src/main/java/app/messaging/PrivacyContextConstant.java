/*
 * Holds one PrivacyContext, built once by AnimationUtils2.createPrivacyContext.
 */
package app.messaging;

import com.facebook.msys.mci.PrivacyContext;

public abstract class PrivacyContextConstant {
    public static final PrivacyContext value = AnimationUtils2.createPrivacyContext();
}
