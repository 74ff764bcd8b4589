/*
 * The header image of a Meta AI consent NUX product config, held and compared by
 * MetaAIConsentNuxProductConfig.
 */
package app.messaging;

public interface HeaderImage {
}
