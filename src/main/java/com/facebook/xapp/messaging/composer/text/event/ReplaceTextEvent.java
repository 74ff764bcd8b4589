/*
 * Composer event carrying a text together with a search string and its replacement, built through
 * the static create factory. The fields are public and non-final, so create writes all three and
 * then performs a volatile store before returning. That orders the writes ahead of the event being
 * handed out. The event is neither sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

import redex.$StoreFenceHelper;

/** Search the text for search texts and replace them with replacement texts. */
public final class ReplaceTextEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  public CharSequence text;

  public String searchText;

  public String replacementText;

  public static final ReplaceTextEvent create(
      CharSequence text,
      String searchText,
      String replacementText
  ) {
    // Only text is checked; searchText and replacementText may be null here.
    Preconditions2.requireNonNull(text);
    ReplaceTextEvent replaceTextEvent = new ReplaceTextEvent();
    replaceTextEvent.text = text;
    replaceTextEvent.searchText = searchText;
    replaceTextEvent.replacementText = replacementText;
    // Store fence so the field writes are published to other threads
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    // Any new field assignment belongs above the volatile store, or its write loses that ordering.
    return replaceTextEvent;
  }

  @Override
  public String getEventName() {
    return StringTable.getString(866);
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
    return "ReplaceTextEvent";
  }
}
