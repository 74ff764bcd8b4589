/*
 * Looks up the UTF-8 and ISO-8859-1 charsets once and creates a shared lock object alongside them.
 */
package app.messaging;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset utf8Charset;
    public static final Charset latin1Charset;
    public static final Object charsetLock;

    static {
        // Every Java platform must support both of these charsets, so forName finds them here.
        Charset utf8 = Charset.forName("UTF-8");
        utf8Charset = utf8;

        Charset latin1 = Charset.forName("ISO-8859-1");
        latin1Charset = latin1;

        Object lock = CollectionFactory.newObject();
        charsetLock = lock;
    }
}
