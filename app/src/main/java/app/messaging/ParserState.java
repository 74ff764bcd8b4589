/*
 * The state of one XML document parse: what XmlDocumentHandler gathers, fresh for each document.
 */
package app.messaging;

public class ParserState {
    public ParsedValues parsedValues;
}
