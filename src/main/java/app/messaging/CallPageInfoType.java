/*
 * A view that CallPageInfo implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CallPageInfoType {
    String getHeaderText();

    boolean isPageEnabled();

    CallStateEnumsType getCallStateEnums();

    String getProfileLabel();

    PageInfoFieldSource getPageInfoFieldSource();
}
