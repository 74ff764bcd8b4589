package com.facebook.messaging.model.messages;

/**
 * What an admin message of one kind carries beside its text (a call log, a poll, a game ...);
 * each kind has its own Properties class.
 */
public abstract class GenericAdminMessageExtensibleData {
}
