/*
 * The audience controller a MontageAudienceControllerHolder keeps; no member of it is read.
 */
package app.messaging;

public class MontageAudienceController {
}
