/*
 * The interface that PageDetailWrapper2 implements and PageDetailContainer returns, with the method
 * it overrides.
 */
package app.messaging;

public interface PageDetailWrapperModel {
    PageDetailModel getPageDetail();
}
