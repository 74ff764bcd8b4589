/*
 * What a LithoHost is bound with when it attaches its two LithoViews.
 */
package app.messaging;

public class BindingInfo {
}
