/*
 * A colour node: its name, hex value, label, group and alternate; the tree nodes that stand for it
 * implement it.
 */
package app.messaging;

public interface ColorNodeModel {
	String getColorName();

	String getColorHex();

	String getColorLabel();

	String getColorGroup();

	String getColorAlt();
}
