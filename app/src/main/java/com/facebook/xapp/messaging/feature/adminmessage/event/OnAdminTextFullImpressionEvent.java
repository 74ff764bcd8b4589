/*
 * Immutable event carrying an admin message's id, payload binding and source type, named by its
 * fully qualified class name and returning null rather than a tag list.
 */
package com.facebook.xapp.messaging.feature.adminmessage.event;

import app.messaging.AdminMessageType;
import app.messaging.Binding;
import app.messaging.ComposerEvent3;
import app.messaging.NullChecks;

import java.util.List;

public final class OnAdminTextFullImpressionEvent implements ComposerEvent3 {
  public final Binding payload;
  public final AdminMessageType source;
  public final String messageId;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.feature.adminmessage.event.OnAdminTextFullImpressionEvent";
  }

  @Override
  public List getTags() {
    return null;
  }

  public OnAdminTextFullImpressionEvent(Binding payload, AdminMessageType source, String messageId) {
    // Indices 0 to 2 follow the check order messageId, payload, source, not the parameter order.
    NullChecks.checkArg(messageId, 0);
    NullChecks.checkArg(payload, 1);
    NullChecks.checkArg(source, 2);
    this.messageId = messageId;
    this.payload = payload;
    this.source = source;
  }
}
