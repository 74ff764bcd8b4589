package com.facebook.messaging.model.messages;

/**
 * What a service booking's legal disclaimer admin message tells: the disclaimer's text.
 */
public final class ServiceBookingLegalDisclaimerXMATProperties extends GenericAdminMessageExtensibleData {
    public final String disclaimerText;

    public ServiceBookingLegalDisclaimerXMATProperties(String disclaimerText) {
        this.disclaimerText = disclaimerText;
    }
}
