/*
 * Reads a ComposerProfilePlusData from one JSON object by matching six key names, skipping the
 * rest, and then building the instance. The two required strings are checked for null both while
 * reading and again before assignment.
 */
package com.facebook.ipc.composer.model;

import app.messaging.ArgChecks;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public class ComposerProfilePlusData$Deserializer extends JsonDeserializer {
    public ComposerProfilePlusData$Deserializer() {
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt) {
        String connectedWhatsAppNumber = null;
        String coverPhotoUri = null;
        // The required strings start as empty strings, not null, so an object missing
        // delegate_page_id or page_name still passes the checks and yields "".
        String delegatePageId = "";
        String pageName = "";
        // A missing has_connected_whats_app_number means false.
        boolean hasConnectedWhatsAppNumber = false;
        String profilePhotoUri = null;
        try {
            do {
                if (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String s = ProviderHelpers.consumeText(p);
                    // Java's string switch matches keys by equals, so the behaviour matches the
                    // hash-based switches in the sibling deserializers.
                    switch (s) {
                        case "cover_photo_uri":
                            coverPhotoUri = JsonHelper.readString(p);
                            continue;
                        case "delegate_page_id":
                            delegatePageId = JsonHelper.readString(p);
                            // A key that is present but null is caught here, inside the try, so
                            // the failure is wrapped with the parser context.
                            ArgChecks.checkNotNull(delegatePageId, "delegatePageId");
                            continue;
                        case "page_name":
                            pageName = JsonHelper.readString(p);
                            ArgChecks.checkNotNull(pageName, "pageName");
                            continue;
                        case "profile_photo_uri":
                            profilePhotoUri = JsonHelper.readString(p);
                            continue;
                        case "connected_whats_app_number":
                            connectedWhatsAppNumber = JsonHelper.readString(p);
                            continue;
                        case "has_connected_whats_app_number":
                            // The value is read straight into the primitive boolean.
                            hasConnectedWhatsAppNumber = p.getBooleanValue();
                            continue;
                        default:
                            break;
                    }
                    // Only the default case breaks out of the switch, so only unknown keys reach
                    // the skip.
                    p.skipChildren();
                }
            } while (TokenReader.nextToken(p) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            DeserializationErrors.reportError(p, ComposerProfilePlusData.class, e);
            throw ExceptionFactory.createAndThrow();
        }
        ComposerProfilePlusData instance = new ComposerProfilePlusData();
        instance.connectedWhatsAppNumber = connectedWhatsAppNumber;
        instance.coverPhotoUri = coverPhotoUri;
        // Rechecking guards the required fields on every path before they are stored.
        ArgChecks.checkNotNull(delegatePageId, "delegatePageId");
        instance.delegatePageId = delegatePageId;
        instance.hasConnectedWhatsAppNumber = hasConnectedWhatsAppNumber;
        ArgChecks.checkNotNull(pageName, "pageName");
        instance.pageName = pageName;
        instance.profilePhotoUri = profilePhotoUri;
        // Store fence after filling the model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }
}
