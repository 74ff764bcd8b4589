/*
 * The service (id 132546) behind the settings entry of the Spectra creation flow, as
 * SpectraEntrySetting looks it up. Its members come with the callers that use them.
 */
package app.messaging;

public class SpectraEntryProvider {
}
