// Stand-in for the Tencent COS / CI SDK (com.tencent.cos, com.tencent.qcloud, not served): only the members the app calls;
// region and scheme name the storage host when no global domain is set.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;

    CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
    }

    public String getRegion() {
        return region;
    }

    public boolean isHttps() {
        return https;
    }

    public static class Builder {
        /**
         * Unlike the SDK's builder, a region is preset here.
         */
        private String region = "ap-beijing";
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
