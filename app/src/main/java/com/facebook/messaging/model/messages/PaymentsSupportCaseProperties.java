package com.facebook.messaging.model.messages;

/**
 * What a payments support admin message tells: its title and subtitle, whether a support case was
 * opened, and that case's id and URL.
 */
public final class PaymentsSupportCaseProperties extends GenericAdminMessageExtensibleData {
    public final String title;
    public final String subtitle;
    public final boolean hasCase;
    public final String caseId;
    public final String caseUrl;

    public PaymentsSupportCaseProperties(String title, String subtitle, boolean hasCase, String caseId, String caseUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.hasCase = hasCase;
        this.caseId = caseId;
        this.caseUrl = caseUrl;
    }
}
