/*
 * A view that CallPageRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CallPageType {
    String getPageLabel();

    String getPageText();

    PageFieldSource getPageFieldSource();

    boolean isPageActive();

    boolean isVerified();
}
