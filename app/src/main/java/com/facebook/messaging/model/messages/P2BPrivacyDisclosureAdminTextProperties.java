package com.facebook.messaging.model.messages;

/**
 * What a business chat's privacy disclosure admin message tells: the disclosure's text.
 */
public final class P2BPrivacyDisclosureAdminTextProperties extends GenericAdminMessageExtensibleData {
    public final String text;

    public P2BPrivacyDisclosureAdminTextProperties(String text) {
        this.text = text;
    }
}
