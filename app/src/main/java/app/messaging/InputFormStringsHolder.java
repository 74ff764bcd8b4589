/*
 * Groups an InputForm with three strings as public fields, each null at construction.
 */
package app.messaging;

public final class InputFormStringsHolder {
    public InputForm inputForm;
    public String first;
    public String second;
    public String third;
}
