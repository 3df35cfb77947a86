/*
 * Contract for logging events and for checking size ranges and time expiry.
 */
package storage;

public interface Journal {
    boolean isInRange(long cacheMaxSize, long mostRecentlyEvicted, String type);
    void log(int logType, String whatIsAllowedTime, String param, String extra);

    boolean isExpired(long timeInMillis);
}
