/*
 * Writes a ComposerAffiliateLinksData to JSON. It opens an object on the wrapped generator, writes
 * affiliate_links through the JsonHelper list writer, and then writes
 * enabled_paid_partnership_label through AppUtils.logBooleanField. The key names match the ones
 * its deserializer dispatches on.
 */
package com.facebook.ipc.composer.model;

import app.messaging.AppUtils;
import com.fasterxml.jackson.core.JsonGenerator;
import app.messaging.JsonGeneratorWriter;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ComposerAffiliateLinksData$Serializer extends JsonSerializer {
    public ComposerAffiliateLinksData$Serializer() {
    }

    @Override
    public void serialize(Object obj, JsonGenerator jacksonGenerator, SerializerProvider serializerContext) {
        JsonGeneratorWriter jsonWriter = new JsonGeneratorWriter(jacksonGenerator);
        ComposerAffiliateLinksData composerAffiliateLinksData = (ComposerAffiliateLinksData) obj;
        jsonWriter.writeStartObject();
        JsonHelper.writeListField(jsonWriter, serializerContext, "affiliate_links", composerAffiliateLinksData.affiliateLinks);
        // The flag is passed as a primitive boolean, with the field name before the value.
        AppUtils.logBooleanField(jsonWriter, "enabled_paid_partnership_label", composerAffiliateLinksData.enabledPaidPartnershipLabel);
    }
}
