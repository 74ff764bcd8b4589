/*
 * A FETA query result: its FETA info, a flag that says whether the feature is enabled.
 */
package app.messaging;

public interface FetaInfoHolder extends GraphQlNodeMarker {
    FlagSource getFetaInfo();
}
