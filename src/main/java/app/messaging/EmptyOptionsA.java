package app.messaging;

import java.util.List;

public final class EmptyOptionsA implements ItemsProvider2 {
    public EmptyOptionsA() {
    }

    @Override
    public List getItems() {
        // Returns the shared default options instead of a custom chip set.
        return MetaAiUtils.createDefaultBadOptions();
    }

    public EmptyOptionsA(int i) {
    }
}
