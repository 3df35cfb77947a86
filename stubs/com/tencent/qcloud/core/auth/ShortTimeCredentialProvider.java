// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
// the keys are only held (the backend stand-in needs no signature).
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider {
    private final String secretId;
    private final String secretKey;
    private final long keyDuration;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.keyDuration = keyDuration;
    }

    public String getSecretId() {
        return secretId;
    }
}
