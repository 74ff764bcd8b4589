package app.messaging;

import java.util.List;

/**
 * update takes a raw List and two positional booleans that swap without a compile error.
 */
public interface ListState13
{
    boolean isEmpty();
    boolean isLoading();
    void update(List items, boolean loading, boolean complete);
}
