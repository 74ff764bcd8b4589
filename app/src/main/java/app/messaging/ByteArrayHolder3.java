/*
 * Named holder whose public byte array field stays null until assigned.
 */
package app.messaging;

public final class ByteArrayHolder3
    extends NamedBase
{
    public byte[] bytes;

    public ByteArrayHolder3(final String name) {
        super(name);
    }
}
