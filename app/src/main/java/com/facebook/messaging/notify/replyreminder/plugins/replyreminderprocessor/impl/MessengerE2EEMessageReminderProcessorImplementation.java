/*
 * The processor of reply reminders for end-to-end encrypted messages (the plugin of
 * MessengerE2EEMessageReminderProcessorInterfaceSpec, which GateState creates under the name
 * ReplyReminderProcessor); a ReplyReminderHolder keeps one.
 */
package com.facebook.messaging.notify.replyreminder.plugins.replyreminderprocessor.impl;

public class MessengerE2EEMessageReminderProcessorImplementation {
}
