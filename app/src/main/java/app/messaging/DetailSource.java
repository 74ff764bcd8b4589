/*
 * A node that holds a tag's detail.
 */
package app.messaging;

public interface DetailSource {
    TagSource getDetail();
}
