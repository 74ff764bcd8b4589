/*
 * Prepares outgoing message requests that ask an AI agent for a summary. createSummarizeBuilder
 * produces a request holding the text plus agent, AI-generated and summary-content metadata.
 * summarize then attaches the messages to summarize and hands a send event to the caller's
 * callback, but only when the inbox summarize mode is enabled.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AiSummarizeRequestBuilder {

    public LazyProvider4 sendProvider;
    public LazyProvider4 summaryProvider;
    public Map extras;

    public static final HotLikeSendReason createSummarizeBuilder(String text, String content) {
        // text is required; content is not checked and is stored as given, including null.
        Preconditions2.checkParameterIsNotNull(text, 0);
        HotLikeSendReason sendMessageRequestBuilder = new HotLikeSendReason(0);
        sendMessageRequestBuilder.text = text;
        sendMessageRequestBuilder.putMetadata(RoutedSendFilterFactory.INSTANCE, new AgentRequest(
                AgentRequestTypes.SUMMARY,
                null,
                "2263850177381379",
                null,
                null,
                null,
                false
        ));
        // The AI-generated metadata's only non-empty lists hold a single true flag and the
        // hidden-metadata imagine type; all other fields are null or empty.
        sendMessageRequestBuilder.putMetadata(new MetadataKey(AIGeneratedMetadata.class, null), new AIGeneratedMetadata(
                null,
                null,
                null,
                Collections.singletonList(true),
                EmptyList2.INSTANCE,
                Collections.singletonList(AiImagineType.HIDDEN_METADATA.toString()),
                EmptyList2.INSTANCE,
                EmptyList2.INSTANCE
        ));
        SummaryAgentParams summaryAgentParams = new SummaryAgentParams();
        summaryAgentParams.content = content;
        sendMessageRequestBuilder.putMetadata(SummaryAgentKey.INSTANCE, summaryAgentParams);
        return sendMessageRequestBuilder;
    }

    public final void summarize(HotLikeSendReason sendMessageRequestBuilder, List list, Function1 function1) {
        IteratorUtil.validateBothIndices(0, list, sendMessageRequestBuilder, function1);
        // When this mode is disabled, the builder is left untouched and the callback is never
        // invoked.
        if (((ThreadSubscriptionLoader) LazyProvider4.get(this.summaryProvider)).isEnabled(ThreadSummaryMode.INBOX_SUMMARIZE_WITH_META_AI)) {
            SummaryTextParams summaryTextParams = new SummaryTextParams();
            summaryTextParams.messages = list;
            // The builder passed in is changed in place, so reusing it later keeps these messages
            // attached.
            sendMessageRequestBuilder.putMetadata(SummaryTextKey.INSTANCE, summaryTextParams);
            function1.invoke(SendMessageEvent.createWithDefaults(sendMessageRequestBuilder, "unknown"));
        }
    }
}
