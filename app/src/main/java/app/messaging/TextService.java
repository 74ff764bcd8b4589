package app.messaging;

/**
 * The service under id 65628 that hands out a text (read through getServiceText).
 */
public interface TextService {
    String getText();
}
