package app.messaging;

/**
 * The view of a model that CaptionOnly and CountryWrapper share.
 */
public interface DescriptionSource {
    String getDescription();
}

