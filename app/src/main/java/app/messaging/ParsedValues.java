/*
 * What a document parse gathers; XmlDocumentHandler starts a fresh one for each document.
 */
package app.messaging;

public class ParsedValues {
}
