package app.messaging;

import java.util.List;

/**
 * Holds a list and a flag. Fields: list (List), flag (boolean).
 */
public final class ListAndBooleanHolder {
    /**
     * List starts null and flag starts false until assigned.
     */
    public List list;

    public boolean flag;
}
