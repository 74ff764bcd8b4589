/*
 * A ComposeValue that records a class name string. Equality compares the names and the hash is the
 * name's String hash, so only the name identifies the value.
 */
package app.messaging;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class LambdaValue extends ComposeValue {
    public String className;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LambdaValue) {
                LambdaValue other = (LambdaValue) o;
                if (Checks.areEqual(className, other.className)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences className, so the name must be set before hashing. Two lambdas with the
        // same name are treated as equal.
        return this.className.hashCode();
    }

    @Override
    public String toString() {
        // The name is concatenated after the Lambda prefix by DataHelpers.concatStrings.
        return DataHelpers.concatStrings("Lambda(className=", this.className);
    }
}
