/*
 * Callback that receives a single Exception through onError.
 */
package app.callback;

public interface ErrorCallback {
    void onError(Exception e);
}
