package com.facebook.messaging.model.messages;

/**
 * What a group poll admin message tells: the poll's id and question.
 */
public final class GroupPollingInfoProperties extends GenericAdminMessageExtensibleData {
    public final String pollId;
    public final String question;

    public GroupPollingInfoProperties(String pollId, String question) {
        this.pollId = pollId;
        this.question = question;
    }
}
