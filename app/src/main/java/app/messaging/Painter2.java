/*
 * Exposes a key, two raw Lists and a SuspendFunction2 item spec.
 */
package app.messaging;

import java.util.List;

public interface Painter2 {
    List getItemChildren();

    Object getKey();

    List getItemList();

    SuspendFunction2 getItemSpec();
}
