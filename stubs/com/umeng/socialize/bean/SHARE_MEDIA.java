// Stand-in for Umeng Share (com.umeng.socialize, not served): the share targets the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
