// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
// the recognition answer: result 0 normal, 1 sensitive, 2 suspicious.
package com.tencent.cos.xml.model.ci;

import com.tencent.cos.xml.model.CosXmlResult;

public class SensitiveContentRecognitionResult extends CosXmlResult {
    public RecognitionResult recognitionResult = new RecognitionResult();

    public static class RecognitionResult {
        public int result;
    }
}
