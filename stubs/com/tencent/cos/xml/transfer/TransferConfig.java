// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
// the stand-in sends every object in one request.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
