package app.messaging;

import java.util.List;

/**
 * What ListActionItem implements: setAgenticEnabled, setLanguages, setSummary.
 */
public interface LanguageListener {
    void setAgenticEnabled(boolean isEnabled);

    void setLanguages(List list);

    void setSummary(String summary);
}
