/*
 * SAX handler that forwards element starts, element ends and character data to static ParserState
 * methods, passing its owner along with each call. startDocument gives the owner a new
 * ParsedValues before any element arrives. Processing instructions are tokenized locally with a
 * Tokenizer instead of being forwarded.
 */
package app.messaging;

import java.util.AbstractMap;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlDocumentHandler extends DefaultHandler2 {
    public final ParserState owner;

    public XmlDocumentHandler(ParserState parserState) {
        this.owner = parserState;
    }

    @Override
    public void characters(char[] chars, int start, int length) {
        // The chars slice is copied into a new String because SAX parsers may reuse the array
        // after this call returns.
        ParserState.appendText(this.owner, new String(chars, start, length));
    }

    @Override
    public void endDocument() {
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        ParserState.endElement(this.owner, uri, localName, qName);
    }

    @Override
    public void processingInstruction(String target, String data) {
        // Reads name=value pseudo-attributes from the instruction data.
        AbstractMap newMap = CollectionFactory.newMap();
        Tokenizer tokenizer = new Tokenizer(data);
        tokenizer.skipWhitespace();
        while (true) {
            // A null token ends both the loop and the method; any other token must be followed by
            // '=', which expect checks before the value is read.
            String readToken = Tokenizer.readToken(tokenizer, '=', false);
            if (readToken != null) {
                tokenizer.expect('=');
                newMap.put(readToken, tokenizer.readValue());
                tokenizer.skipWhitespace();
            } else {
                return;
            }
        }
    }

    @Override
    public void startDocument() {
        // Replacing parsedValues here keeps values from an earlier document on the same owner out
        // of this parse.
        this.owner.parsedValues = new ParsedValues();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        ParserState.startElement(this.owner, uri, localName, qName, attributes);
    }
}
