package app.messaging;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;

public abstract class ShapeNameSet {
    public static final java.util.Set shapeNames;

    static {
        // Five names are added in this order to a builder over a new default MapBuilder.
        String[] names = {"UNKNOWN", "SPLIT", "SHUTTER", "ELLIPSE", "RECTANGLE"};
        MapBuilder kind = new MapBuilder();
        List list = Arrays.asList(names);
        SetBuilder builder = new SetBuilder<>(kind);
        builder.addAll(list);
        shapeNames = builder.build();
    }
}
