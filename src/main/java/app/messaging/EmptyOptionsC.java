package app.messaging;

import java.util.List;

public final class EmptyOptionsC implements ItemsProvider2 {
    public EmptyOptionsC() {
    }

    @Override
    public List getItems() {
        return MetaAiUtils.createDefaultBadOptions();
    }

    public EmptyOptionsC(int i) {
    }
}
