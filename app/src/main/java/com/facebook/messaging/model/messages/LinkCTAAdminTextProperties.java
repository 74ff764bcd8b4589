package com.facebook.messaging.model.messages;

/**
 * The data of an admin message with link buttons: the kind of call to action, its description, the primary and secondary
 * buttons' text, the primary link and the link opened where a button has none.
 */
public final class LinkCTAAdminTextProperties extends GenericAdminMessageExtensibleData {
    public final String ctaType;
    public final String description;
    public final String primaryText;
    public final String primaryUrl;
    public final String secondaryText;
    public final String fallbackUrl;

    public LinkCTAAdminTextProperties(String ctaType, String description, String primaryText, String primaryUrl, String secondaryText, String fallbackUrl) {
        this.ctaType = ctaType;
        this.description = description;
        this.primaryText = primaryText;
        this.primaryUrl = primaryUrl;
        this.secondaryText = secondaryText;
        this.fallbackUrl = fallbackUrl;
    }
}
