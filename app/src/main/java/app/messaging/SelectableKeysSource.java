/*
 * Delta source that also reports a set of currently selected keys.
 */
package app.messaging;

import java.util.Set;

public interface SelectableKeysSource extends DeltaSource {
    Set getSelectedKeys();
}
