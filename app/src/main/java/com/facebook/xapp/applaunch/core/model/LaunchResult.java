/*
 * How an app-launch invocation ended. The order is read by ordinal: AppLaunchTraceLogger maps
 * 3, 4 and 5 to the failure reasons no_intent_launch_fallback, deeplink_timeout and
 * deeplink_failure, and BrireNexLaunchInvocation maps its handling result onto SUCCESS,
 * CANCELLED and NOT_HANDLED.
 */
package com.facebook.xapp.applaunch.core.model;

public enum LaunchResult {
    SUCCESS,
    CANCELLED,
    NO_RESULT,
    NOT_HANDLED,
    TIMEOUT,
    EXCEPTION
}
