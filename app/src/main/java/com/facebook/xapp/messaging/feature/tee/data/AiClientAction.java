package com.facebook.xapp.messaging.feature.tee.data;

/**
 * The kind that its implementers (AiAskAssistantAction) are; it asks nothing of them.
 */
public interface AiClientAction {
}
