/*
 * Wraps one optional content object, null until set, and bases equality, hashing and printing on
 * it.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class EmbeddedScreensDataModel {
    public EmbeddedScreenContent content;

    public String toString() {
        return MessagingUtils2.concatWithValue("EmbeddedScreensDataModel(content=", this.content);
    }

    public EmbeddedScreensDataModel() {
        this.content = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public EmbeddedScreensDataModel(int i) {
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // content goes through Preconditions2.areEqual rather than content.equals, because
            // every instance starts with content null.
            return (obj instanceof EmbeddedScreensDataModel) && Preconditions2.areEqual(this.content, ((EmbeddedScreensDataModel) obj).content);
        }
        return true;
    }

    public int hashCode() {
        EmbeddedScreenContent embeddedScreenContent = this.content;
        // Null content hashes to 0, so a freshly built model hashes to 0.
        if (embeddedScreenContent == null) {
            return 0;
        }
        return embeddedScreenContent.hashCode();
    }
}
