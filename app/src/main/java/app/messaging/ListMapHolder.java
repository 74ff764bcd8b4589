/*
 * Holds three lists and a map in public fields that start null.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class ListMapHolder {

    public List listA;
    public List listB;
    public List listC;
    public Map map;
}
