package app.messaging;

import java.util.List;

/**
 * Holds two raw lists, each null until assigned.
 */
public final class ListPairR {
    public List firstList;
    public List secondList;
}
