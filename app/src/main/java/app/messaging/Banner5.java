/*
 * The interface that BannerNode2 implements under the name Banner, which the first commit also
 * gives to a class (Banner.java); it stands here under its own name.
 */
package app.messaging;

public interface Banner5 {
    boolean isEnabled();
    String getColor();
    boolean hasColor();
}
