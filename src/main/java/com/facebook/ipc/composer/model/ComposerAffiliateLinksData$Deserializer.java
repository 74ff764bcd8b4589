/*
 * Builds a ComposerAffiliateLinksData from a JSON object: affiliate_links becomes an ImmutableList
 * of ComposerAffiliateLink, and enabled_paid_partnership_label becomes a boolean. The list starts
 * as null and has no presence check, so a missing key leaves it null. The flag defaults to false.
 * Unknown keys are skipped, and any exception is reported against ComposerAffiliateLinksData
 * before being rethrown through ExceptionFactory.
 */
package com.facebook.ipc.composer.model;

import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.JsonHelper;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class ComposerAffiliateLinksData$Deserializer extends JsonDeserializer {
    public ComposerAffiliateLinksData$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext beanProperty) {
        // Unlike the action-items deserializer, this list defaults to null rather than to an empty
        // list.
        ImmutableList list = null;
        boolean z = false;
        try {
            do {
                if (jp.nextToken() == JsonToken.FIELD_NAME) {
                    String text = ProviderHelpers.consumeText(jp);
                    // Dispatch on the hash codes of "affiliate_links" and "enabled_paid_partnership_label"
                    int hash = text.hashCode();
                    if (hash != 70863431) {
                        if (hash == 1511755268 && text.equals("enabled_paid_partnership_label")) {
                            // getBooleanValue reads the parser's current token, and Jackson throws
                            // if that token is not a JSON boolean; the throw lands in reportError.
                            z = jp.getBooleanValue();
                            continue;
                        }
                    } else if (text.equals("affiliate_links")) {
                        // Each element is bound to ComposerAffiliateLink through the context,
                        // which uses that type's own annotated deserializer.
                        list = JsonHelper.readList(jp, beanProperty, ComposerAffiliateLink.class);
                        continue;
                    }
                    // Reached for any key other than the two handled above; its whole value is
                    // skipped.
                    jp.skipChildren();
                }
            } while (TokenReader.advance(jp) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(jp, ComposerAffiliateLinksData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        ComposerAffiliateLinksData composerAffiliateLinksData = new ComposerAffiliateLinksData();
        composerAffiliateLinksData.affiliateLinks = list;
        composerAffiliateLinksData.enabledPaidPartnershipLabel = z;
        // The volatile write orders the two field stores before it under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return composerAffiliateLinksData;
    }
}
