/*
 * Supplies Event2's tooltip text, read through the base text accessor and not by a constant.
 */
package app.messaging;

public final class Tooltip2 extends GraphQlTree implements MediaCaptionSpec {
    public Tooltip2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getTooltipText() {
        return getTextValue();
    }
}
