package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder25 extends GraphQlNodeMarker {
    SignatureNode getSignature();
    ImmutableList getItems();
    ImmutableList getExtraItems();
    boolean isEnabled();
}
