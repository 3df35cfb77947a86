// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING, IN_PROGRESS, COMPLETED, FAILED
}
