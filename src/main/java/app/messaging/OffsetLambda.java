/*
 * Implements one Function1 that dispatches on kind. Kinds 0 and 2 place a PixelRect through a
 * LayoutPlacer, and kind 1 fills a map with thread-priority fields. Any other kind turns a packed
 * size into an int and passes it to a callback. width and height are plain integers whose meaning
 * depends on kind.
 */
package app.messaging;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object payload;
    public final int width;
    public final int height;

    /**
     * Both branches store the same fields; this constructor differs from the other one only in the
     * type of its first parameter.
     */
    public OffsetLambda(PixelRect s, int offSet, int offSet2, int offSet3) {
        super(1);
        this.kind = offSet3;
        if (offSet3 != 0) {
            this.payload = s;
            this.width = offSet;
        } else {
            this.width = offSet;
            this.payload = s;
        }
        this.height = offSet2;
    }

    public OffsetLambda(Object obj, int offSet, int offSet2, int offSet3) {
        super(1);
        this.kind = offSet3;
        this.payload = obj;
        this.width = offSet;
        this.height = offSet2;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    // centre the rect inside the available width and height
                    LayoutPlacer placer = (LayoutPlacer) p1;
                    int availableWidth = this.width;
                    PixelRect rect = (PixelRect) this.payload;
                    // The rect is centred in float arithmetic and then rounded; for example, an
                    // available width of 100 and a rect width of 40 give x = 30, and a rect larger
                    // than the space gets a negative offset.
                    placer.placeAt(rect, 0.0F, Rounding.roundToInt((availableWidth - rect.width) / 2.0F),
                            Rounding.roundToInt((this.height - rect.height) / 2.0F));
                    break;
                }
            case 1:
                {
                    Map map = (Map) p1;
                    map.put("event", "RaisedButNotAtDesiredLevel");
                    // In this kind, height holds the original priority and width holds the target
                    // priority.
                    map.put("originalThreadPriority", String.valueOf(this.height));
                    map.put("targetThreadPriority", String.valueOf(this.width));
                    String s = String.valueOf(((IntHolder) this.payload).value);
                    map.put(StringTable.get(2779), s);
                    break;
                }
            case 2:
                {
                    LayoutPlacer placer = (LayoutPlacer) p1;
                    // Integer division centres the rect horizontally; for example, width 100 and
                    // height 41 give x = 29, and y stays 0.
                    LayoutPlacer.place(placer, (PixelRect) this.payload, (this.width - this.height) / 2, 0);
                    break;
                }
            default:
                {
                    long packed = ((PackedIntSize) p1).packed;
                    // Passes the int from the packed size minus height, but never less than width;
                    // for example, 50 minus 10 with width 48 gives 48.
                    Callbacks.invokeWithInt((Function1) this.payload,
                            Math.max(this.width, CollectionFactory.toIntValue(packed) - this.height));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
