/*
 * An enclosing element whose size bounds its content's: MaxSizeHolder takes the largest of its
 * two sizes and the parent's spec. A parent without a spec counts as size 0.
 */
package app.messaging;

public class SizeParent {
    public SizeSpec spec;
}
