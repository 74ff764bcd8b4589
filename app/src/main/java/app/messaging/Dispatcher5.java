/*
 * Dispatches a GarvoriaTemplate together with a GarvoriaContext and returns an Object result.
 */
package app.messaging;

public interface Dispatcher5 {
    Object dispatch(GarvoriaTemplate template, GarvoriaContext garvoriaContext);
}
