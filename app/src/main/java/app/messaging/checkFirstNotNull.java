/*
 * A profile as a content node shows it: id, name, subtitle, and an optional picture (null when the
 * node has no picture child).
 */
package app.messaging;

public interface checkFirstNotNull {
   ProfilePicture getPicture();

   String getSubtitle();

   String getId();

   String getName();
}
