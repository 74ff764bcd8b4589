/*
 * Keeps a mutable boolean; both constructors leave it false.
 */
package app.messaging;

public final class BooleanHolderB4 {

    public boolean flag;

    public BooleanHolderB4() {
        this.flag = false;
    }

    public BooleanHolderB4(int i) {}
}
