/*
 * Keeps a fixed reference to one DialScroller, passed in at construction.
 */
package app.messaging;

public final class DialScrollerHolder {
  public final DialScroller scroller;

  public DialScrollerHolder(DialScroller scroller) {
    this.scroller = scroller;
  }
}
