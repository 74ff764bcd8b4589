/*
 * SAXException subclass built from a message, with an optional wrapped cause. The of factory
 * covers the message-only case.
 */
package app.messaging;

import org.xml.sax.SAXException;

public final class XmlSaxException extends SAXException {
    public XmlSaxException(String str) {
        super(str);
    }

    public static XmlSaxException of(String str) {
        return new XmlSaxException(str);
    }

    public XmlSaxException(String str, Exception exc) {
        super(str, exc);
    }
}
