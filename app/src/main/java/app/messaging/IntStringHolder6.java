/*
 * Pairs an int with a string and gives them value equality; equals checks text, then number, and
 * hashCode adds a value for each.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntStringHolder6 extends DataClassSuper {
    public int number;
    public String text;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntStringHolder6) && ObjectChecks.areEqual(this.text, ((IntStringHolder6) obj).text) && this.number == ((IntStringHolder6) obj).number;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The int is added unscaled, so a number one higher plus a string hash one lower can
        // collide.
        return this.number + HashHelpers.stringHashHead(this.text);
    }

    public IntStringHolder6() {
        super(0);
    }
}
