package app.messaging;

/**
 * What LinksHolder gives (the interface its callers read it through).
 */
public interface LinksHolderInfo {
    LinksInfo getLinks();
}
