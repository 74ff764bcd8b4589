/*
 * Shares one GridItemSize built with minus one for both arguments as a default.
 */
package app.messaging;

import com.facebook.rtc.views.omnigrid.GridItemSize;

public abstract class GridItemSizeHolder {
    public static final GridItemSize defaultGridItemSize = new GridItemSize(-1, -1);

}
