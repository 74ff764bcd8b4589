/*
 * No-argument method returning a String; lambda-implementable interface.
 */
package app.messaging;

public interface SubtitleProvider2 {
    String getSubtitle();
}
