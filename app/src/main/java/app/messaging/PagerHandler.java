/*
 * Page callbacks, an int selection plus parameterless start, end and scrolled hooks.
 */
package app.messaging;

public interface PagerHandler {
    void onPageSelected(int i);

    void onPageStart();

    void onPageEnd();

    void onPageScrolled();
}
