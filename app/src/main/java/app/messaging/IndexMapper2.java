/*
 * Four int-to-int mapping methods, mapIndexA through mapIndexD.
 */
package app.messaging;

public interface IndexMapper2 {
    int mapIndexA(int i);

    int mapIndexB(int i);

    int mapIndexC(int i);

    int mapIndexD(int i);
}
