/*
 * The outcome of a step on the success-or-failure track: whether it succeeded, and the value it
 * gave (on failure, the error).
 */
package com.meta.common.monad.railway;

public final class Result {
    public final boolean isSuccess;
    public final Object value;

    public Result(boolean isSuccess, Object value) {
        this.isSuccess = isSuccess;
        this.value = value;
    }
}
