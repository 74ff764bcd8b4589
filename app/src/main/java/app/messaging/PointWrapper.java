package app.messaging;

import com.mcftypeholder.McfTypeHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A point that the native media core hands back, held as its type id and the native holder.
 */
public final class PointWrapper {
    public static final int POINT_TYPE_ID = -1688752114;

    public final int typeId;
    public final McfTypeHolder holder;

    public PointWrapper(int typeId, McfTypeHolder holder) {
        this.typeId = typeId;
        this.holder = holder;
    }

    /**
     * Wraps each native holder of the list as a point; a null list stays null.
     */
    public static List wrapList(List list) {
        if (list == null) {
            return null;
        }
        ArrayList points = new ArrayList(list.size());
        for (Object item : list) {
            points.add(item == null ? null : new PointWrapper(POINT_TYPE_ID, (McfTypeHolder) item));
        }
        return points;
    }
}
