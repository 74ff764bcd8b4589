/*
 * Exposes the attributes of the XmlPullParser's current tag through the SAX Attributes interface.
 * Index-based lookups go straight to the parser. Lookups by name return -1 or null, and every type
 * lookup returns null. Results depend on where the parser is positioned when they are called.
 */
package app.messaging;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullParserAttributes implements Attributes {
    public XmlPullParser parser;
    public final ParserState parserState;

    public XmlPullParserAttributes(ParserState parserState, XmlPullParser xmlPullParser) {
        this.parserState = parserState;
        this.parser = xmlPullParser;
    }

    @Override // org.xml.sax.Attributes
    public final int getIndex(String str) {
        // Lookup by qualified name is not supported: the result is always -1.
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final int getLength() {
        // XmlPullParser returns -1 here when the parser is not on a start tag, so callers should
        // check the position first.
        return this.parser.getAttributeCount();
    }

    @Override // org.xml.sax.Attributes
    public final String getLocalName(int i) {
        // Returns only the local name. getQName adds the prefix.
        return this.parser.getAttributeName(i);
    }

    @Override // org.xml.sax.Attributes
    public final String getQName(int i) {
        String attributeName = this.parser.getAttributeName(i);
        // Prefixed attributes become prefix:name. For example, prefix xml and name lang give
        // "xml:lang". Without a prefix the bare name is returned.
        if (this.parser.getAttributePrefix(i) != null) {
            return Strings2.concatStringCharString(this.parser.getAttributePrefix(i), attributeName, ':');
        }
        return attributeName;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String str, String str2) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getURI(int i) {
        return this.parser.getAttributeNamespace(i);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String str, String str2) {
        // Lookup by namespace and local name always returns null. Use the index-based getValue
        // instead.
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final int getIndex(String str, String str2) {
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(int i) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String str) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(int i) {
        return this.parser.getAttributeValue(i);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String str) {
        // Lookup by qualified name always returns null as well.
        return null;
    }
}
