/*
 * A node that wraps a media reference's sub-reference: that sub-reference.
 */
package app.messaging;

public interface MediaRefWrapperShape {
    MediaRefSubShape getMediaSubRefHolder();
}
