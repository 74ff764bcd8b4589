/*
 * The code that an action hands back as its result; two results with the same code are equal.
 */
package app.messaging;

public final class ResultCode {
    public final int code;

    private ResultCode(int code) {
        this.code = code;
    }

    public static ResultCode of(int code) {
        return new ResultCode(code);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultCode && ((ResultCode) other).code == this.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return "ResultCode(" + this.code + ")";
    }
}
