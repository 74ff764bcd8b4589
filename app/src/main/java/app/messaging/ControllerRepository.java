package app.messaging;

import java.io.File;

/**
 * Small helpers of the image sources and sinks and the prompt models: the file at a path, and the
 * text of toString, begun with a "Name{field=" prefix and closed with "}".
 */
public final class ControllerRepository {
    private ControllerRepository() {
    }

    public static File fileNamed(String path) {
        return new File(path);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilderWith(String prefix, Object value) {
        return new StringBuilder(prefix).append(value);
    }

    public static String buildString(StringBuilder builder) {
        builder.append('}');
        return builder.toString();
    }
}
