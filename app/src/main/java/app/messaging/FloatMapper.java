/*
 * Maps a float to a start form and an end form through two methods.
 */
package app.messaging;

public interface FloatMapper {
    float mapFloatEnd(float f);

    float mapFloatStart(float f);
}
