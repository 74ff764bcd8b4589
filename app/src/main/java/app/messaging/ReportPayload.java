/*
 * Mutable record of label, description, timestamp, a nullable boxed code, data and tags.
 */
package app.messaging;

public final class ReportPayload {
    public String label;
    public String description;
    public long timestamp;
    public Integer code;
    public Object data;
    public java.util.Set tags;
}
