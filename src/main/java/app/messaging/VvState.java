/*
 * Groups an AttachmentProto, a ResultWrapper4, a text and an enabled flag.
 */
package app.messaging;

public final class VvState {
    public AttachmentProto attachment;
    public ResultWrapper4 result;
    public String text;
    public boolean enabled;
}
