package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemWithAttachments extends GraphQlNodeMarker {
    LabeledNamed getAttachment();
    ImmutableList getAttachments();
}
