/*
 * The common type of StringKey2 and TermsStage.
 */
package app.messaging;

public interface LegalLinkTarget {
}
