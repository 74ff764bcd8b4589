/*
 * The summary of a place's reviews written by a language model, as ReviewsSummaryData holds it
 * beside the count of reviews.
 */
package app.messaging;

public class PlaceHoursDetail {
}
