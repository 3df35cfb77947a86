// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
