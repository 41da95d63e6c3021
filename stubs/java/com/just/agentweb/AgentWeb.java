// Stand-in for com.just.agentweb (AgentWeb, not served by any registry): only the members this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * A WebView placed into a parent ViewGroup, with small helpers for loading, JS calls and back
 * navigation. Built with AgentWeb.with(activity)...createAgentWeb().ready().get().
 */
public class AgentWeb {

    /** STRICT_CHECK: addJavaObject only accepts objects that have a @JavascriptInterface method. */
    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView mWebView;
    private final SecurityType mSecurityType;

    private AgentWeb(WebView webView, SecurityType securityType) {
        mWebView = webView;
        mSecurityType = securityType;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url, Map<String, String> headers) {
                mWebView.loadUrl(url, headers);
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                if (mSecurityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                    throw new IllegalArgumentException(object.getClass().getName()
                            + " has no @JavascriptInterface method");
                }
                mWebView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }
        };
    }

    /**
     * Goes back one page in the WebView history. Returns false when there is no page to go back
     * to.
     */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * The back key goes back in the WebView history; returns true when it did.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void quickCallJs(String method, String... params) {
                StringBuilder js = new StringBuilder(method).append('(');
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                }
                js.append(')');
                final String script = js.toString();
                // May be called from a @JavascriptInterface (binder) thread; WebView needs the UI thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mWebView.evaluateJavascript(script, null);
                } else {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.evaluateJavascript(script, null);
                        }
                    });
                }
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onPause() {
                mWebView.onPause();
            }

            @Override
            public void onResume() {
                mWebView.onResume();
            }

            @Override
            public void onDestroy() {
                mWebView.destroy();
            }
        };
    }

    /** Collects the settings of the builder chain. */
    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private SecurityType mSecurityType;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
        private boolean mInterceptUnknownUrl;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        /** The WebView will be added to parent with these layout params. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** No progress indicator is shown (this stand-in has none). */
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            mSecurityType = securityType;
            return this;
        }

        /** How links to other apps (non-http schemes) are opened. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mOpenOtherPageWays = ways;
            return this;
        }

        /** Links with schemes the WebView cannot load are never handed to the WebView. */
        public AgentBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    /** Creates the WebView and puts it into the parent on ready(). */
    public static final class PreAgentWeb {
        private final AgentBuilder mBuilder;
        private AgentWeb mAgentWeb;

        PreAgentWeb(AgentBuilder builder) {
            mBuilder = builder;
        }

        public PreAgentWeb ready() {
            if (mAgentWeb != null) {
                return this;
            }
            WebView webView = new WebView(mBuilder.mActivity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            WebViewClient webViewClient = mBuilder.mWebViewClient != null ? mBuilder.mWebViewClient : new WebViewClient();
            webViewClient.mActivity = mBuilder.mActivity;
            webViewClient.mOpenOtherPageWays = mBuilder.mOpenOtherPageWays;
            webViewClient.mInterceptUnknownUrl = mBuilder.mInterceptUnknownUrl;
            webView.setWebViewClient(webViewClient);
            if (mBuilder.mWebChromeClient != null) {
                webView.setWebChromeClient(mBuilder.mWebChromeClient);
            }
            mBuilder.mParent.addView(webView, mBuilder.mLayoutParams);
            mAgentWeb = new AgentWeb(webView, mBuilder.mSecurityType);
            return this;
        }

        public AgentWeb get() {
            ready();
            return mAgentWeb;
        }
    }
}
