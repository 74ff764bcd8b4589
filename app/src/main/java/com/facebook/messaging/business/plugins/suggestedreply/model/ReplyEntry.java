/*
 * One suggested reply of a business thread, which a ReplyListener2 is told of when it is selected.
 */
package com.facebook.messaging.business.plugins.suggestedreply.model;

public class ReplyEntry {
}
