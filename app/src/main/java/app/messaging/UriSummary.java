/*
 * Renders a brace-wrapped summary in which the formatted size always appears and scheme and
 * authority are appended only when non-empty. For example, a null authority gives
 * {size=...,scheme=content}.
 */
package app.messaging;

public final class UriSummary {
  public String authority;
  public long size;
  public String scheme;

  public final String toString() {
    StringBuilder sb = new StringBuilder("{");
    sb.append("size=").append(ByteSizeFormatter.formatBytes(size));

    if (scheme != null && !scheme.isEmpty()) {
      sb.append(",").append("scheme=").append(scheme);
    }
    if (authority != null && !authority.isEmpty()) {
      sb.append(",").append("authority=").append(authority);
    }

    sb.append("}");
    return sb.toString();
  }
}
