/*
 * Three boolean decisions about login errors, two of them taking LoginErrorData, plus a void
 * notification taking three strings.
 */
package app.messaging;

import com.facebook.auth.login.ui.LoginErrorData;

public interface LoginErrorHandler {
    boolean handleLoginError(LoginErrorData loginErrorData, String str, String str2, boolean z);

    boolean isRetryable(String str);

    void onLoginError(String str, String str2, String str3);

    boolean shouldShowError(LoginErrorData loginErrorData, String str);
}
