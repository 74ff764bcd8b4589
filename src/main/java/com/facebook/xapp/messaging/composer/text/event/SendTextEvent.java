/*
 * Composer event bundling the text to send with attachments, an extras map, a source tag and a
 * send timestamp. All of these are final and set once by the constructor. The no-argument
 * constructor fills in defaults by delegating to the full one. It is neither sticky nor
 * synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import kotlin.collections.EmptyList;
import androidx.compose.ui.modifier.EmptyMap;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

/** Event for sending text together with attachments and extras. */
public final class SendTextEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();
  public final CharSequence text;
  public final List attachments;
  public final Map extras;
  public final String source;
  public final long sentAt;

  public SendTextEvent() {
    // Defaults are null text, source "composer_text_tab", an empty list and an empty map, and
    // sentAt 0.
    this(null, "composer_text_tab", EmptyList.INSTANCE, MapsKt.emptyMap(), 0L);
  }

  /**
   * The parameter order is text, source, attachments, extras, sentAt, which differs from the field
   * order, so positional calls must follow this list.
   */
  public SendTextEvent(
      CharSequence text,
      String source,
      List attachments,
      Map extras,
      long sentAt) {
    // Only extras is checked for null. Text, source and attachments are stored as given, and the
    // default constructor relies on this when it passes null text.
    Preconditions2.requireNonNullParameter(extras, 4);
    this.sentAt = sentAt;
    this.text = text;
    this.attachments = attachments;
    this.extras = extras;
    this.source = source;
  }

  @Override
  public String getEventName() {
    return StringTable.getString(69);
  }

  @Override
  public List getEventTypes() {
    return EVENT_TYPES;
  }

  @Override
  public boolean isSticky() {
    return false;
  }

  @Override
  public boolean isSynchronous() {
    return false;
  }

  @Override
  public String getSimpleName() {
    return "SendTextEvent";
  }
}
