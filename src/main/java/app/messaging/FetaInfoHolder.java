package app.messaging;

/**
 * Holds the optional feta info of a query result.
 */
public interface FetaInfoHolder {
    FetaInfo getFetaInfo();
}
