/*
 * What a DataPairHolder keeps in its leading slot; its holder only names the type.
 */
package app.messaging;

public interface LeadingData {
}
