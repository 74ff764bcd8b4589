/*
 * Immutable description of a failed send, made of a nullable message and an int failure code. It
 * defines equality, hashing and a readable text form.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class MessageSendFailState extends DataClassSuper implements MessageMetadata3 {

    public final int failureCode;

    public final String failureMessage;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The message is compared with null-tolerant equality, and the code by value.
        if (!(o instanceof MessageSendFailState) || !Preconditions2.areEqual(this.failureMessage, ((MessageSendFailState) o).failureMessage) || this.failureCode != ((MessageSendFailState) o).failureCode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The message hash is multiplied by 31, then the code is added, so the code shifts the
        // result by its own value.
        return (MiscUtils.hashCodeOrZero(this.failureMessage) * 31) + this.failureCode;
    }

    @Override
    public String toString() {
        String str = this.failureMessage;
        // Builds the text from the class label, failureMessage, a string taken from StringTable,
        // failureCode and a closing parenthesis.
        return Strings2.concatStringStringIntStringString(this.failureCode, "MessageSendFailStateMetadata(failureMessage=", str, StringTable.lookupString(17), ")");
    }

    @NeverInline
    public MessageSendFailState(String str, int i) {
        super(0);
        this.failureMessage = str;
        this.failureCode = i;
    }
}
