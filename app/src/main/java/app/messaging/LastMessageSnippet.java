/*
 * Value wrapper for a chat-list snippet. The constructor stores the result of
 * Settings.chatListSnippet, not the raw text.
 */
package app.messaging;

import app.nornevia.extension.Settings;

public final class LastMessageSnippet implements TextSource5 {
    public final CharSequence text;

    public LastMessageSnippet(CharSequence charSequence) {
        this.text = Settings.chatListSnippet(charSequence);
    }

    @Override
    public boolean equals(Object obj) {
        CharSequence charSequence = this.text;
        // equals and hashCode both come from the stored text, so two snippets match when their
        // processed texts compare equal.
        return (obj instanceof LastMessageSnippet) && charSequence.equals(((LastMessageSnippet) obj).text);
    }

    @Override
    public CharSequence getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("LastMessageThreadSnippet(text=", this.text);
    }
}
