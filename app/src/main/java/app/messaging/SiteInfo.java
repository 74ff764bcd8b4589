/*
 * What a link preview fetches for a URL's site: its name, its page title, its favicon URL and its
 * image URLs (LinkPreviewComposables reads the list under tags and a single image under domains,
 * SiteHeaderKt reads the list under images). Each is null when the site gives none.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SiteInfo {
    public String siteName;
    public String title;
    public String faviconUrl;
    public ImmutableList images;
    public List tags;
    public String domains;
}
