/*
 * Keeps a static instance slot, null until assigned, plus a per-instance LinkedHashSet.
 */
package app.messaging;

import java.util.LinkedHashSet;

public final class SingletonHolderB2 {
    public static SingletonHolderB2 instance;

    public final LinkedHashSet items = CoroutineUtils.newLinkedHashSet();
}
