/*
 * Builds a string only when invoked: type 0 formats a send-message trace line from the code and
 * text, and any other type returns the text or, when the text is null, the code as a string.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class LazyStringSupplier extends LambdaBase implements Function0 {
    public final int type;
    public final String text;
    public final int code;

    public LazyStringSupplier(String pText, int pCode, int pType) {
        super(0);
        this.type = pType;
        this.text = pText;
        this.code = pCode;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                // The code is narrowed to short first, so a value such as 40000 is formatted as
                // -25536.
                return StringUtils2.concatShort((short) this.code, "SEND_MSG point actionId=", " msgId=", this.text);
            default:
                String value = this.text;
                return String.valueOf(value == null ? Integer.valueOf(this.code) : value);
        }
    }
}
