package app.messaging;

/**
 * What its implementers give: invoke, invoke suspend. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface MessageOptions {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);

    default Object invokeSuspend(Object obj) {
        return null;
    }
}
