/*
 * The kind of an upload (FacebookType, MessengerImageType, FoaDocumentType, ...): each kind is one
 * instance, told apart by its class, and names the class of the result its upload gives.
 */
package app.messaging;

import kotlin.reflect.KClass;

public abstract class ConfigSourceType {
    public final KClass resultType;

    protected ConfigSourceType(KClass resultType) {
        this.resultType = resultType;
    }
}
