/*
 * The view holder of one page of the media viewer (MediaViewerPagerAdapter, ViewClickHolder's click
 * handler, the layout listener that tracks its last width); its members come with the files that
 * call them.
 */
package app.messaging;

public class LayoutWidthHolder {
}
