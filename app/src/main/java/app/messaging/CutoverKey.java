package app.messaging;

import java.util.Set;

/**
 * A delta or snapshot that the cutover between the thread stores tells apart by its keys (its
 * thread and its title); some name them getSelectedKeys, others getDeltaKeys.
 */
public interface CutoverKey {
    default Set getDeltaKeys() {
        return null;
    }

    default BumpMetadata getBumpMetadata() {
        return null;
    }

    default String getParentId() {
        return null;
    }

}
