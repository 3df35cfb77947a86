// Stand-in for AndroidVideoCache (com.danikula.videocache, not served): no local caching proxy runs, so
// getProxyUrl gives back the original URL, as the library does when its proxy is not alive.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
        if (context == null) throw new NullPointerException("context");
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
