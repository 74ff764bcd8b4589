package app.messaging;

/**
 * Derives a fixed width/height pair from a ShapeType.
 */
public final class ShapeHolder3 {
    public final int width;
    public final int height;
    public final ShapeType shape;

    public ShapeHolder3(ShapeType shape) {
        Preconditions2.checkParameter(shape, 0);
        this.shape = shape;
        // The switch depends on the enum's declaration order. Ordinal 0 gives -1 by -1, 1 gives 1
        // by 1, 2 gives 2 by 3, 3 gives 3 by 4, and 4 gives 9 by 16; for example, ordinal 4 yields
        // width 9 and height 16. Reordering or adding ShapeType constants changes these results,
        // and an unmatched ordinal throws.
        int ordinal = shape.ordinal();
        switch (ordinal) {
            case 0:
                this.width = -1;
                this.height = -1;
                return;
            case 1:
                this.width = 1;
                this.height = 1;
                return;
            case 2:
                this.width = 2;
                this.height = 3;
                return;
            case 3:
                this.width = 3;
                this.height = 4;
                return;
            case 4:
                this.width = 9;
                this.height = 16;
                return;
            default:
                throw CoroutineUtils.unreachable();
        }
    }
}
