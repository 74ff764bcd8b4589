/*
 * Plain record of five strings and a boxed Long size, so an absent size stays null rather than
 * zero.
 */
package app.messaging;

public final class ApprovalConfig extends java.lang.Object {
    public String sessionId;
    public String uploadUrl;
    public String checksum;
    public String fileName;
    public String mimeType;
    public Long fileSize;
}
