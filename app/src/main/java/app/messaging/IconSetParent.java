package app.messaging;

/**
 * A pair of icons, large and small; each may be null.
 */
public interface IconSetParent {
    IconTitleLeaf getLargeIcon();

    TextLeaf3 getSmallIcon();
}
