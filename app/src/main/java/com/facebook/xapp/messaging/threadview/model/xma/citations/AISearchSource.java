/*
 * One source that an AI answer cites: its title and URL, with a description, an icon URL and a
 * domain that may be null. Citation taps hand it to their listeners.
 */
package com.facebook.xapp.messaging.threadview.model.xma.citations;

public final class AISearchSource {
    public final String title;
    public final String description;
    public final String url;
    public final String iconUrl;
    public final String domain;

    public AISearchSource(String title, String description, String url, String iconUrl, String domain) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.iconUrl = iconUrl;
        this.domain = domain;
    }
}
