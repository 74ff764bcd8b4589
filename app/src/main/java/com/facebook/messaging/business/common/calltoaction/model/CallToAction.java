/*
 * A call-to-action button of a business message. Only the type is used by the files in the build
 * so far; its fields come with the files that read them.
 */
package com.facebook.messaging.business.common.calltoaction.model;

public class CallToAction {
}
