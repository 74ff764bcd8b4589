/*
 * Where a call to action was clicked, as a CallToActionHandler is given it with the action. Held
 * as it is handed on.
 */
package com.facebook.messaging.business.common.calltoaction;

public class CallToActionContextParams {
}
