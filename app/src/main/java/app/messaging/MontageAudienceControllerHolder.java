/*
 * Keeps the MontageAudienceController passed to the constructor in a final field for later use.
 */
package app.messaging;

public final class MontageAudienceControllerHolder {
    public final MontageAudienceController controller;

    public MontageAudienceControllerHolder(MontageAudienceController controller) {
        this.controller = controller;
    }
}
