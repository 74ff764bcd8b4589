/*
 * The XMA metadata that ContentType15XmaAdder gives a row whose type-7 attachment targets type 15.
 * It carries no fields: being present under DefaultXmaProvider's key is the whole of its meaning.
 */
package app.messaging;

public final class ContentTypeResult implements SendMetadataResult {
    public static final ContentTypeResult instance = new ContentTypeResult();
}
