package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * What binding content to a view leaves behind: the function that undoes the binding when the
 * content is unmounted.
 */
public final class MountResult {
    public final Function0 unbind;

    public MountResult(Function0 unbind) {
        this.unbind = unbind;
    }
}
