package com.facebook.messaging.model.messages;

/**
 * What the admin message after a seller review was submitted tells: its headline and the link it
 * opens.
 */
public final class P2BSellerReviewPostSubmissionAdminTextProperties extends GenericAdminMessageExtensibleData {
    public final String headline;
    public final String url;

    public P2BSellerReviewPostSubmissionAdminTextProperties(String headline, String url) {
        this.headline = headline;
        this.url = url;
    }
}
