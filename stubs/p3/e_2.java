// Stand-in for AgentWeb (com.just.agentweb, not served), under the shrunk names WebActivity uses:
// the web page holder over android.webkit.WebView. It adds a WebView (and, when the builder asks, a
// progress bar over it) to the builder's container, loads urls with per-host headers, and keeps
// the navigation inside the view.
package p3;

import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    /** Creates the WebView; j is the view. */
    public static class Creator {
        public final WebView j;

        Creator(WebView webView) {
            this.j = webView;
        }
    }

    /** The progress indicator; c is the indicator view (null without one). */
    public static class Indicator {
        public final Object c;

        Indicator(Object view) {
            this.c = view;
        }
    }

    /** Extra request headers, cached per scheme://authority in b. */
    public static class Headers {
        public final Map<String, Object> b = new HashMap<>();
    }

    /** Loads urls into the WebView; b holds the headers. */
    public static class UrlLoader {
        public final Headers b = new Headers();
        private final WebView webView;

        UrlLoader(WebView webView) {
            this.webView = webView;
        }

        /** Loads url with the given headers. */
        public void a(String url, Map<?, ?> headers) {
            Map<String, String> extra = new HashMap<>();
            for (Map.Entry<?, ?> entry : headers.entrySet()) {
                extra.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            webView.loadUrl(url, extra);
        }
    }

    /** The WebView as the screen's lifecycle sees it (c). */
    public static class LifeCycle {
        public final WebView c;

        LifeCycle(WebView webView) {
            this.c = webView;
        }
    }

    public final Creator b;
    public final Indicator d;
    public final UrlLoader j;
    public final LifeCycle k;
    final c_2 builder;

    public e_2(c_2 builder) {
        this.builder = builder;
        WebView webView = new WebView(builder.a);
        l0_2 indicator = builder.c ? new l0_2(builder.a, Color.parseColor("#2483D9")) : null;
        this.b = new Creator(webView);
        this.d = new Indicator(indicator);
        this.j = new UrlLoader(webView);
        this.k = new LifeCycle(webView);
    }

    /** Puts the WebView (and the indicator) into the container and sets its clients. */
    public void ready() {
        WebView webView = b.j;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        final l0_2 indicator = (l0_2) d.c;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.g = newProgress;
                    indicator.a(newProgress >= 100);
                }
            }
        });
        ViewGroup container = builder.b;
        if (container != null && webView.getParent() == null) {
            ViewGroup.LayoutParams params = builder.d != null ? builder.d
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(webView, params);
            if (indicator != null) {
                int height = (int) (3 * builder.a.getResources().getDisplayMetrics().density);
                container.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
        }
    }
}
