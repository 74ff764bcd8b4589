package app.messaging;

public final class SizeHolder {

    /**
     * Both dimensions start at 0; nothing here keeps them non-negative.
     */
    public int widthValue;
    public int heightValue;
}
