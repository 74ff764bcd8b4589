/*
 * Bundles a HandlerHolder, a name, an ActionSource and a title; all four are compared through
 * Preconditions2.areEqual in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PreviewArgs extends DataClassSuper {
    public HandlerHolder recipient;
    public String name;
    public ActionSource sender;
    public String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof PreviewArgs) {
            PreviewArgs other = (PreviewArgs) obj;
            return Preconditions2.areEqual(this.recipient, other.recipient) && Preconditions2.areEqual(this.name, other.name) && Preconditions2.areEqual(this.sender, other.sender) && Preconditions2.areEqual(this.title, other.title);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash grows outward from the recipient's hashNullable value: combineStringHash adds
        // the name, combineHash adds the sender, and hashWithSeed adds the title last, matching
        // the order of equals.
        return MessagingHelpers2.hashWithSeed(this.title, StringFormatter3.combineHash(this.sender, StringFormatter3.combineStringHash(this.name, CoroutineUtils.hashNullable(this.recipient))));
    }

    public PreviewArgs() {
        super(0);
    }
}
