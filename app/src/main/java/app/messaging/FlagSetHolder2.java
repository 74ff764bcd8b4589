/*
 * Owns a set from CoroutineUtils.newSet and a boolean flag starting false.
 */
package app.messaging;

import java.util.Set;

public final class FlagSetHolder2 {

    public final Set set = CoroutineUtils.newSet();
    public boolean flag;

}
