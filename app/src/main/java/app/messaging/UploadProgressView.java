/*
 * Shows upload progress: animate, finish, reset, show and hide, with count, index, ratio, target,
 * text, status and state setters, and item binding.
 */
package app.messaging;

public abstract interface UploadProgressView {

    public void animateProgress();
    public void finishUpload();
    public void resetProgress();
    public void showProgress();
    public void hideProgress();

    public int getCurrentCount();
    public void setMaxCount(Integer count);

    public void setColorIndex(int index);
    public void setStartIndex(int index);
    public void setEndIndex(int index);
    public void setRatio(float ratio);
    public void setTarget(Integer target);

    public void setHint(String hint);
    public void setLabel(String label);
    public void setProgress(int progress);
    public void setStatusCode(int status);
    /**
     * Sets the state and hint together, unlike setHint, which sets only the hint.
     */
    public void setUploadState(UploadState state, String hint);

    public void bindItem(BrowserController brow);
}
