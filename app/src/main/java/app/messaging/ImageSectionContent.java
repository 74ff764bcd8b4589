/*
 * The image section of a unified response, which its view model holds as its content.
 */
package app.messaging;

public interface ImageSectionContent extends SurveyTextValue {
}
