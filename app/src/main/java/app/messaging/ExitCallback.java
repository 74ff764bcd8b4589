package app.messaging;

/**
 * The method is onFinish(), the same as FinishCallback's, so one body serves both.
 */
public interface ExitCallback
{
    void onFinish();
}
