package app.messaging;

import java.util.List;

public final class EmptyOptionsB implements ItemsProvider2 {
    public EmptyOptionsB() {
    }

    @Override
    public List getItems() {
        // Returns the shared default options instead of a custom chip set.
        return MetaAiUtils.createDefaultBadOptions();
    }

    public EmptyOptionsB(int i) {
    }
}
