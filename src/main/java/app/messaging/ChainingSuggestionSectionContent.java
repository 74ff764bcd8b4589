/*
 * Suggestion section holding a card id, a type, an external conversation id, an image URI, prompt
 * text, a description and a topic. getKey returns the type field and isPinned returns the pinned
 * field; the other flags are fixed at false. Equality and hashing use promptText, description,
 * imageUri, externalConversationId, topic and cardId, leaving out type and pinned. Two equal
 * suggestions can therefore still report different keys or pin states.
 */
package app.messaging;

public final class ChainingSuggestionSectionContent implements ThreadFlags {
    public String cardId;
    public String type;
    public String externalConversationId;
    public String imageUri;
    public String promptText;
    public String description;
    public String topic;
    public boolean pinned;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChainingSuggestionSectionContent && Preconditions2.areEqual(this.promptText, ((ChainingSuggestionSectionContent) other).promptText) && Preconditions2.areEqual(this.description, ((ChainingSuggestionSectionContent) other).description) && Preconditions2.areEqual(this.imageUri, ((ChainingSuggestionSectionContent) other).imageUri) && Preconditions2.areEqual(this.externalConversationId, ((ChainingSuggestionSectionContent) other).externalConversationId) && Preconditions2.areEqual(this.topic, ((ChainingSuggestionSectionContent) other).topic) && Preconditions2.areEqual(this.cardId, ((ChainingSuggestionSectionContent) other).cardId));
    }

    @Override
    public String getKey() {
        // The key comes from the type field rather than a constant, so it is null until type is
        // set.
        return this.type;
    }

    @Override
    public boolean isArchived() {
        return false;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isPinned() {
        return this.pinned;
    }

    @Override
    public int hashCode() {
        // Six fields feed the hash in the same order equals compares them, with a multiply by 31
        // between each. type and pinned are excluded, which matches equals.
        return ((((CoroutineUtils.stringHash(this.promptText) + MiscUtils.hashCodeOrZero(this.description)) * 31 + MiscUtils.hashCodeOrZero(this.imageUri)) * 31 + MiscUtils.hashCodeOrZero(this.externalConversationId)) * 31 + MiscUtils.hashCodeOrZero(this.topic)) * 31
                + MessagingHelpers2.safeHash(this.cardId);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ChainingSuggestionSectionContent(promptText=", this.promptText);
        // The description goes to SectionStrings.appendField, and the remaining fields follow,
        // ending with cardId. type and pinned never appear in the text.
        SectionStrings.appendField(builder, this.description);
        return MiscUtils.appendPair(", cardId=", this.cardId,
                builder.append(", imageUri=").append(this.imageUri).append(", externalConversationId=").append(this.externalConversationId)
                .append(", topic=").append(this.topic));
    }
}
