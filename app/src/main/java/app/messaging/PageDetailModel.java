/*
 * What PageDetailFields gives (PageDetailWrapper2.getPageDetail returns it): a page detail's
 * strings, flags and counts.
 */
package app.messaging;

/**
 * Every member is an abstract getter with no default: an implementer supplies all twenty-two
 * values (sixteen strings, two flags and four ints), and nothing here sets or derives them.
 */
public interface PageDetailModel {
    String getDetailTitle();
    String getDetailUrl();
    String getDetailSubtitle();
    String getDetailBody();
    String getDetailFooter();
    String getDetailIcon();
    String getDetailBadge();
    String getDetailSection();
    String getDetailCaption();
    String getDetailNote();
    boolean isDetailVisible();
    String getDetailHint();
    String getDetailId();
    boolean isDetailEnabled();
    /**
     * These four int getters declare no range here, so zero or negative values are not ruled out.
     */
    int getDetailCount();
    int getDetailOffset();
    int getDetailLimit();
    String getDetailKey();
    String getDetailValue();
    String getDetailType();
    int getDetailPriority();
    String getDetailExtra();
}
