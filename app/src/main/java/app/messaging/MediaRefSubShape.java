/*
 * A media sub-reference (MediaRefWrapperModel.getMediaSubRefHolder, read as MediaRefSubModel): the
 * profile it refers to.
 */
package app.messaging;

public interface MediaRefSubShape {
    Profile9 getMediaSubRef();
}
