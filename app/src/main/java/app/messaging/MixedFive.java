/*
 * Holds two Strings, a nullable Integer count, a ModelBox and an HttpError.
 */
package app.messaging;

public final class MixedFive {
    public String first;

    public String second;

    public Integer count;

    public ModelBox model;

    public HttpError model2;
}
