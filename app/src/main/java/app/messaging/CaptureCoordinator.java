/*
 * The coordinator of a camera capture session, as MsqrdCameraViewCoordinator creates it and the
 * holders keep it (CameraStateHolder with the thread it runs on); its members come with the files
 * that call them.
 */
package app.messaging;

public class CaptureCoordinator {
}
