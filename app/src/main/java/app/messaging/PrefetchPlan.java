package app.messaging;

import java.util.List;
import java.util.Map;

/**
 * Pairs a raw List with a raw Map, each null until assigned.
 */
public final class PrefetchPlan {
    public List items;
    public Map map;
}
