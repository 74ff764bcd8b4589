/*
 * For plain text messages whose trimmed text matches UrlClassifier.PATTERN, passes the decoration
 * to a zone provider under the messaging content policy and returns the SendContext it resolves
 * to; any other input is returned unchanged. ZoneHolder.provider is used when set and
 * DefaultZoneProvider.INSTANCE otherwise.
 */
package app.messaging;

import com.facebook.privacy.zone.api.ZonedValue;
import com.facebook.privacy.zone.policy.ZonePolicy;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ZonedTextDecorator implements MessageDecorator {
    public final ZoneTextDelegate delegate;
    public final int zoneId;
    public final LazyProvider4 policyLazy;

    public ZonedTextDecorator(ZoneTextDelegate delegate, int zoneId) {
        this.delegate = delegate;
        this.zoneId = zoneId;
        // The policy provider is fetched by id once, at construction.
        this.policyLazy = ProviderFactory2.get(147465);
    }

    @Override
    public SendContext decorate(BidiWrapper params, Capabilities capabilities, SendContext sendContext) {
        Preconditions2.requireNonNullParam(sendContext, 0);
        Preconditions2.requireNonNullParam(params, 1);
        Preconditions2.requireNonNullParam(capabilities, 2);

        // Capability 45 or an emoji sticker rules the message out before its text is inspected.
        boolean validContext = !capabilities.has(45) && !(sendContext instanceof EmojiStickerItem);
        // Content subtypes and inputs that InputValidator accepts also pass through untouched.
        if (validContext && !(sendContext instanceof ContentSubtype) && !InputValidator.isValid(sendContext)) {
            TextContent content = (TextContent) sendContext.findByKey(TextContentKey.KEY);
            if (content != null) {
                CharSequence text = content.text;
                // Null or empty text skips the pattern test and returns the input.
                if (text != null && !StringUtils.isEmpty(text)) {
                    String trimmed = IteratorUtil.trimToString(text.toString());
                    Preconditions2.requireNonNull(trimmed);
                    if (IteratorUtil.matchesPattern(trimmed, UrlClassifier.PATTERN)) {
                        // Evaluate the decoration inside the messaging content privacy zone
                        ZonePolicy policy = ZonePolicy.MESSAGING_CONTENT_POLICY;
                        String callerName = CollectionFactory.className(this);
                        ZonedTextRequest request = new ZonedTextRequest(this, params, sendContext, text);

                        ZoneProvider provider = ZoneHolder.provider;
                        // The zone's result is unwrapped and then resolved with DEFAULT_MODE, and
                        // that resolved value replaces the input.
                        return (SendContext) FlowResolver.resolve((ZonedValue) ResultUnwrapper.unwrapResult((provider == null ? DefaultZoneProvider.INSTANCE : provider)
                                .evaluate(request, policy, callerName)), LazyMode.DEFAULT_MODE);
                    }
                }
            }
        }
        return sendContext;
    }

}
