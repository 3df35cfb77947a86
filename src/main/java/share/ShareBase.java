package share;

/**
 * A share job running off the main thread (the video download of the share dialog); the dialog
 * cleans it up when its loading dialog is dismissed.
 */
public interface ShareBase {
}
