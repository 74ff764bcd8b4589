/*
 * The metrics of one HTTP request that HttpRequestInterceptorHooks.onRequestStart receives.
 */
package app.messaging;

public class RequestMetrics {
}
