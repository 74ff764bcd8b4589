/*
 * Holds two strings as a value with equality over both; hashing starts from A01 and then folds in
 * A00, the reverse of the order in which equals compares them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPair6 extends DataClassSuper {
    public String A00;
    public String A01;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringPair6) && Equality.areEqual(this.A00, ((StringPair6) obj).A00) && Equality.areEqual(this.A01, ((StringPair6) obj).A01);
        }
        return true;
    }

    public int hashCode() {
        // Both fields feed the hash, so equal objects still hash alike whatever the order.
        return MessagingHelpers2.finishStringHash(this.A00, CoroutineErrors.startStringHash(this.A01));
    }

    public StringPair6() {
        super(0);
    }
}
