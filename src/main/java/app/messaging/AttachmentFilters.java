/*
 * Static lists fixed at class load: four post media types and the two section factories, primary
 * first.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

/**
 * The supported media types and the list of the two section factories.
 */
public abstract class AttachmentFilters {

    public static final SectionFactory secondaryFilter = SecondarySectionFactory.instance;
    public static final SectionFactory primaryFilter = PrimarySectionFactory.instance;
    public static final List mediaTypes = Arrays.asList(new PostMediaType[]{
            PostMediaType.PHOTO, PostMediaType.VIDEO, PostMediaType.BLUE_POST, PostMediaType.BLUE_POST_MULTI_PHOTO
    });
    /**
     * Declared after both factory fields, so it reads them already assigned; Arrays.asList lists
     * are fixed-size, so add throws.
     */
    public static final List filterList = Arrays.asList(new SectionFactory[]{
            primaryFilter, secondaryFilter
    });
}
