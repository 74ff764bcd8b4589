/*
 * Pixel spacing for line breaks, with a separate value for spacing inside lists. Two configs are
 * equal only when both values match.
 */
package app.messaging;

public final class LineBreakSpacingConfig {
    public int listSpacingPx;
    public int spacingPx;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LineBreakSpacingConfig)) {
                return false;
            }
            LineBreakSpacingConfig lineBreakSpacingConfig = (LineBreakSpacingConfig) obj;
            if (this.spacingPx == lineBreakSpacingConfig.spacingPx && this.listSpacingPx == lineBreakSpacingConfig.listSpacingPx) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is spacingPx * 31 + listSpacingPx, so order matters: 8 and 4 give 252, while 4
        // and 8 give 132.
        return (this.spacingPx * 31) + this.listSpacingPx;
    }

    @Override
    public String toString() {
        return StringUtils2.concatStringIntStringIntString("LineBreakSpacingConfig(spacingPx=", ", listSpacingPx=", ")", this.spacingPx, this.listSpacingPx);
    }
}
