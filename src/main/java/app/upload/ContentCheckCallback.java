package app.upload;

/**
 * Each call delivers one code, and callers must also handle -1.
 */
public interface ContentCheckCallback {
    /**
     * The recognition result: 0 normal, 1 sensitive, 2 suspicious; -1 when the check request
     * itself failed.
     */
    void onChecked(int result);
}
