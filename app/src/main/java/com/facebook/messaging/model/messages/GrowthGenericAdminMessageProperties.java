package com.facebook.messaging.model.messages;

import com.google.common.collect.ImmutableList;

/**
 * What a growth admin message shows: its title, body and subtitle, an image, a footer, a call to
 * action (label and URL), its links, and whether the person can dismiss it.
 */
public final class GrowthGenericAdminMessageProperties extends GenericAdminMessageExtensibleData {
    public final String title;
    public final String body;
    public final String subtitle;
    public final String imageUrl;
    public final String footer;
    public final String ctaLabel;
    public final String ctaUrl;
    public final ImmutableList links;
    public final boolean dismissible;

    public GrowthGenericAdminMessageProperties(String title, String body, String subtitle, String imageUrl, String footer,
            String ctaLabel, String ctaUrl, ImmutableList links, boolean dismissible) {
        this.title = title;
        this.body = body;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.footer = footer;
        this.ctaLabel = ctaLabel;
        this.ctaUrl = ctaUrl;
        this.links = links;
        this.dismissible = dismissible;
    }
}
