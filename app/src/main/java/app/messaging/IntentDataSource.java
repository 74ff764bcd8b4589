/*
 * What an outgoing intent carries: its attachments and its references, each sanitized by its
 * decorator (AttachmentsIntentDecorator, ReferencesIntentDecorator).
 */
package app.messaging;

import java.util.List;

public final class IntentDataSource {
    public final List attachments;
    public final List references;

    public IntentDataSource(List attachments, List references) {
        this.attachments = attachments;
        this.references = references;
    }
}
