/*
 * Pairs a ResultCode with a nullable Integer in public fields.
 */
package app.messaging;

public final class ResultCodeIntegerHolder {
    public ResultCode resultCode;
    public Integer integer;
}
