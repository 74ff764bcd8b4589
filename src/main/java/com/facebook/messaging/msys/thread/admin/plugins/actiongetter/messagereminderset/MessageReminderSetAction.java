/*
 * Builds a capability record for a reminder being set: the caller's timestamp, the
 * MESSAGE_REMINDER_CTA capability, a fixed priority value and the key
 * messenger_message_reminder_set, as a new record on each call.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.messagereminderset;

import app.messaging.CapabilityInfo;
import app.messaging.CapabilityRecordWithTime;

import redex.$StoreFenceHelper;

public final class MessageReminderSetAction {
   public static final CapabilityRecordWithTime buildReminderSet(final Long timestamp) {
      final CapabilityInfo capability = CapabilityInfo.MESSAGE_REMINDER_CTA;
      CapabilityRecordWithTime record = new CapabilityRecordWithTime();
      // The boxed Long is stored as given, so a null timestamp stays null in the record.
      record.timestamp = timestamp;
      record.capability = capability;
      record.priority = 2132028399;
      record.key = "messenger_message_reminder_set";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return record;
   }
}
