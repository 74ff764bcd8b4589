/*
 * Builds the same record as buildReminderSet with the same capability and priority, differing only
 * in the key messenger_message_reminder_triggered.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.messageremindertriggered;

import app.messaging.CapabilityInfo;
import app.messaging.CapabilityRecordWithTime;

import redex.$StoreFenceHelper;

public final class MessageReminderTriggeredAction {
   public static final CapabilityRecordWithTime buildReminderTriggered(final Long timestamp) {
      final CapabilityInfo capability = CapabilityInfo.MESSAGE_REMINDER_CTA;
      CapabilityRecordWithTime record = new CapabilityRecordWithTime();
      // The timestamp is stored as given; a null Long is not replaced.
      record.timestamp = timestamp;
      record.capability = capability;
      record.priority = 2132028399;
      record.key = "messenger_message_reminder_triggered";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return record;
   }
}
