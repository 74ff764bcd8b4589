/*
 * Parameters for a block LaTeX widget that hold one Latex value. Equality, hash and toString
 * follow that value, so latex must be set before hashCode is called.
 */
package app.messaging;

public final class BlockLatexWidgetParams {
    public Latex latex;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BlockLatexWidgetParams)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.latex, ((BlockLatexWidgetParams) obj).latex)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.latex.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("BlockLatexWidgetParams(latex=", this.latex);
    }
}
