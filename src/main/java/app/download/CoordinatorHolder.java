/*
 * Holds one DownloadCoordinator, created when this class initializes and shared by every caller
 * that reads the field.
 */
package app.download;

public abstract class CoordinatorHolder {
    public static final DownloadCoordinator coordinator = new DownloadCoordinator();

}
