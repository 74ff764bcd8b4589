/*
 * A step of the login, account switch and account recovery flows that the flows log by name
 * (ALLOW and DENY answer a prompt; the SSO steps tell whether a single sign-on token was found).
 */
package app.messaging;

public enum ActionContext {
    ACCOUNT_SELECTED,
    ALLOW,
    DENY,
    FB_SSO,
    LOGIN_ADD,
    LOGIN_FLOW_ALLOW,
    LOGIN_FLOW_DENY,
    LOGIN_SWITCH,
    OAUTH_TOKEN_FETCH,
    OPEN_LOGIN,
    OPEN_MAIN,
    OPEN_SWITCH,
    RECOVERY_DONE,
    RECOVERY_METHOD_SHOWN,
    RECOVERY_SEARCH_RESUMED,
    RESEND_CODE,
    SSO_ELIGIBLE,
    SSO_INELIGIBLE,
    SSO_NO_TOKEN
}
