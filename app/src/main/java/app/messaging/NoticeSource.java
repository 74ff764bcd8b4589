/*
 * A row node that carries a notice, a ShapeEnum read by key.
 */
package app.messaging;

public interface NoticeSource extends GraphQlNodeMarker {
    ShapeEnum getNotice();
}
