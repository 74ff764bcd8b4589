package app.messaging;

/**
 * The bundle data a BundleDataListener receives.
 */
public final class BundleData {
}
