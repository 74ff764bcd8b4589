/*
 * Turns a CTA action string into a CtaClickEvent that carries the given extras. The string is
 * resolved to a CtaType: ordinals 9 and 41 get a help-link source with a URL, ordinal 184 is
 * accepted only for client-defined values and is wrapped as a bot action item, and any other type
 * becomes an event whose action is the CtaType itself.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public abstract class CtaClickEventFactory {
    public static final CtaClickEvent createEvent(HeterogeneousMap heterogeneousMap, String value) {
        Preconditions2.requireNonNull(value);
        CtaType fromValue = CtaType.fromValue(value);
        int ordinal = fromValue.ordinal();
        CtaClickEvent ctaClickEvent;
        CtaSource ctaSource;
        if (ordinal != 184) {
            String url;
            if (ordinal != 9) {
                if (ordinal != 41) {
                    ctaClickEvent = new CtaClickEvent();
                    ctaClickEvent.action = fromValue;
                    ctaClickEvent.extras = heterogeneousMap;
                    return ctaClickEvent;
                }
                // Ordinal 41 links to a fixed help page, while ordinal 9 takes its URL from
                // BundleKeys.
                url = "https://m.facebook.com/help/messenger-app/158630788063039";
            } else {
                url = BundleKeys.lookupString(45);
            }
            HelpLinkCta helpLinkCta = new HelpLinkCta();
            helpLinkCta.url = url;
            helpLinkCta.actionType = fromValue;
            ctaSource = helpLinkCta;
        } else {
            // Under ordinal 184, a value without the client_defined: prefix yields null, so
            // callers must handle a null event.
            if (!value.startsWith("client_defined:")) {
                return null;
            }
            BotActionItem botActionItem = new BotActionItem();
            botActionItem.sourceId = value;
            // The bot item keeps the raw string as its sourceId and reports its type as UNKNOWN.
            botActionItem.actionType = CtaType.UNKNOWN;
            ctaSource = botActionItem;
        }
        ctaClickEvent = new CtaClickEvent();
        ctaClickEvent.action = ctaSource;
        ctaClickEvent.extras = heterogeneousMap;
        return ctaClickEvent;
    }
}
