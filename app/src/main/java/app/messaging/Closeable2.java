/*
 * Both close and dismiss are abstract, so no lambda fits this type.
 */
package app.messaging;

public interface Closeable2
{
    void close();

    void dismiss();
}
