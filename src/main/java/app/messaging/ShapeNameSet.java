package app.messaging;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.builders.SetBuilder;

public abstract class ShapeNameSet {
    public static final java.util.Set shapeNames;

    static {
        // Five names are added in this order to a builder of DEFAULT kind.
        String[] names = {"UNKNOWN", "SPLIT", "SHUTTER", "ELLIPSE", "RECTANGLE"};
        SetKind kind = SetKind.DEFAULT;
        List list = Arrays.asList(names);
        SetBuilder builder = new SetBuilder<>(kind);
        builder.addAll(list);
        shapeNames = builder.build();
    }
}
