/*
 * Receives an upload's outcome: object key, access URL or failure message, and a success flag.
 */
package app.upload;

public interface UploadCallback {
    void onResult(String objectKey, String url, boolean success);
}
