/*
 * Wraps a single message, which passes a not-null precondition check before it is stored in the
 * final field.
 */
package com.facebook.messaging.threadview.plugins.interfaceextensions.loadmorerows;

import app.messaging.Preconditions2;

import com.facebook.messaging.model.messages.Message;

public final class MsysLoadMoreRowsImplementation {
  public final Message message;

  public MsysLoadMoreRowsImplementation(Message message) {
    Preconditions2.checkNotNull(message);
    this.message = message;
  }
}
