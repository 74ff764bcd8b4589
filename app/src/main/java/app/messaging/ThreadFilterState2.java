package app.messaging;

import java.util.Set;

/**
 * Four raw Sets plus a name, each with its own getter and setter.
 */
public interface ThreadFilterState2 {
    String getName();

    Set getSelected();

    Set getHidden();

    Set getPinned();

    Set getAll();

    void setName(String name);

    void setSelected(Set set);

    void setHidden(Set set);

    void setPinned(Set set);

    void setAll(Set set);
}
