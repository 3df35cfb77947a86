package okio;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

/**
 * A holder that the code's shrinker merged from several classes (here, in okio's package). Here:
 * the id of this install that the logins send as deviceId, made once and kept in MMKV.
 */
public final class u_2 {
    private u_2() {
    }

    public static String y() {
        MMKV kv = MMKV.defaultMMKV();
        String deviceId = kv.decodeString("deviceId", "");
        // Nothing is stored yet, so a random UUID is made and kept. Later calls return it until
        // MMKV is cleared.
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            kv.encode("deviceId", deviceId);
        }
        return deviceId;
    }
}
