/*
 * Reports whether a message's annotation key is one of EnumRegistry.KNOWN_VALUES. A missing
 * annotation holder or a null key gives false.
 */
package app.messaging;

public abstract class CoverPhotoUtils {

    public static final boolean hasKnownAnnotation(SendContext sendContext) {

        boolean result = false;

        AnnotationHolder annotationHolder =
            (AnnotationHolder) sendContext.findByKey(AnnotationKey.KEY);

        if (annotationHolder != null) {
            EnumRegistry key = annotationHolder.key;
            if (key != null) {
                result = EnumRegistry.KNOWN_VALUES.contains(key);
            }
        }

        return result;
    }
}
