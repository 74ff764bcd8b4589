/*
 * A view that ListActionItem implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.List;

public interface LanguageListener {
    void setLanguages(List list);

    void setSummary(String summary);

    void setAgenticEnabled(boolean isEnabled);
}
