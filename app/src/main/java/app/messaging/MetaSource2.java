package app.messaging;

/**
 * The meta source of an app info (AppInfoWrapper).
 */
public interface MetaSource2 {
    ItemVariant getMetaSource();
}
