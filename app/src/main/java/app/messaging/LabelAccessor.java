/*
 * Reads and writes a CharSequence label on a ParamBundle item.
 */
package app.messaging;

public interface LabelAccessor {

    public CharSequence getLabel(ParamBundle item);

    public void setLabel(ParamBundle item, CharSequence label);
}
