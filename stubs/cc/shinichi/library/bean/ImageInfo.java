package cc.shinichi.library.bean;

/** Stand-in for the image preview library (cc.shinichi ImagePreview, not served here): one image, its original and thumbnail URLs. */
public class ImageInfo {
    private String originUrl = "";
    private String thumbnailUrl = "";

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
