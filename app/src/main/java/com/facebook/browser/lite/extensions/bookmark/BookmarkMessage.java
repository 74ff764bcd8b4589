/*
 * Report of one attempt to scroll a page to a bookmarked element, as BookmarkMessageSerializer reads
 * and writes it. scrollAttempt and scrollResult are required; every other field is optional and
 * starts null, except scrollMethodUsed, which starts empty.
 */
package com.facebook.browser.lite.extensions.bookmark;

public final class BookmarkMessage {
    public int scrollAttempt;
    public String scrollResult;
    public String scrollErrorReason;
    public String scrollErrorMessage;
    public String selectorType;
    public Double elementPositionInViewport;
    public Boolean isInViewport;
    public Boolean isUserInterrupted;
    public Boolean isTargetElementHighlighted;
    public Boolean hasUrlFragment;
    public Boolean hasTextFragmentInUrl;
    public String scrollMethodUsed = "";
    public Boolean highlightSucceeded;
    public Integer landingOffsetAccuracy;
    public Boolean targetBehindAnotherElement;
    public Boolean landedOnTargetZone;
    public Double initialLandingDepth;
    public Integer initialLandingDepthPercentage;
    public String userInterruptionType;
}
