/*
 * Exact lowercase extensions: mp4, mov, webm and m4v.
 */
package app.messaging;

public abstract class VideoExtensionSet {
    public static final java.util.Set extensions = HatchChatUtils.setOfFour("mp4", "mov", "webm", "m4v");
}
