package com.facebook.ipc.composer.model;

import app.messaging.AppUtils;
import app.messaging.JsonOutput;
import app.messaging.JsonHelper;
import app.messaging.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Writes affiliate_links and the flag under the names the deserializer reads.
 */
public class ComposerAffiliateLinksData$Serializer extends JsonSerializer {
    public ComposerAffiliateLinksData$Serializer() {
        super(0);
    }

    @Override
    public void A0C(JsonOutput jsonWriter, SerializerContext serializerContext, Object obj) {
        ComposerAffiliateLinksData composerAffiliateLinksData = (ComposerAffiliateLinksData) obj;
        jsonWriter.writeStartObject();
        JsonHelper.writeListField(jsonWriter, serializerContext, "affiliate_links", composerAffiliateLinksData.affiliateLinks);
        AppUtils.logBooleanField(jsonWriter, "enabled_paid_partnership_label", composerAffiliateLinksData.enabledPaidPartnershipLabel);
    }
}
