/*
 * Events a JSON reader reports while entering objects, names, values and arrays.
 */
package app.messaging;

public enum JsonReadEvent {
    ReadObject,
    ObjectReadName,
    ObjectReadValue,
    ReadArray,
    ArrayReadValue
}
