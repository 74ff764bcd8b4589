/*
 * Holds a fixed-size list of the FIRST and SECOND tab ids; set works on it, but add throws.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class TabIdListHolder {
    public static final List tabIds = Arrays.asList(new Integer[]{TabType.FIRST.id, TabType.SECOND.id});
}
