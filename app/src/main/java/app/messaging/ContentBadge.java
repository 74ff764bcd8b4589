/*
 * A content badge; ParamsRecord keeps one.
 */
package app.messaging;

public interface ContentBadge {
}
