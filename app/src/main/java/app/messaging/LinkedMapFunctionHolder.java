/*
 * Holds a LinkedHashMap, which iterates in insertion order, along with a second raw Map and a
 * Function0, all initially null.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class LinkedMapFunctionHolder {
    public LinkedHashMap linkedMap;
    public Map map;
    public Function0 function0;
}
