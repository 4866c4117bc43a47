/*
 * Hosts a WebView that shows bundle pages from local files and passes messages between their
 * scripts and the content engine. Callers post Messages to UiUpdateHandler: an emit either loads a
 * new file URL, deferring an initial-state script until the page finishes, or calls alreza.emit on
 * the page already shown; a delegate message stores the ContentEngine weakly; a close request
 * hides the view unless the engine refuses. Page scripts reach the AndroidWebView interface, which
 * posts send-message and close requests to the same handler. currentURL_, delayedJS_ and active_
 * carry state between these paths and the lifecycle callbacks.
 */
package com.alreza.contentengine;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alreza.contentengine.internal.ContentEngine;
import com.alreza.contentengine.internal.WebViewController;
import com.alreza.intrasonicsdecoder.R;
import com.alreza.log.Logger;

import java.lang.ref.WeakReference;

public class ISWebViewFragment extends Fragment {
    private static final String TAG = "ISWebViewFragment";
    private WebView webView_;
    private String currentURL_ = "";
    /**
     * Static, so an action stored by notificationTriggersAction outlives this fragment instance;
     * onResume replays it and handleEmitMsg clears it after any emit handled while active.
     */
    private static WebAction lastWebAction_ = null;

    /**
     * Script to run when the next page load finishes; set when an emit loads a new URL and
     * consumed in onPageFinished.
     */
    private String delayedJS_ = null;

    /**
     * True from onCreateView or onResume until onPause; emits arriving while false are reported to
     * their listener as not delivered.
     */
    private boolean active_ = false;
    private boolean comingFromNotification_ = false;
    /**
     * %1$s is the escaped key placed inside double quotes and %2$s is the value inserted
     * unescaped, so the value becomes JavaScript source: key action with value {"a":1} gives
     * alreza.emit("action",{"a":1});
     */
    private final static String JAVASCRIPT_FORMAT_STRING = "alreza.emit(\"%1$s\",%2$s);";

    /**
     * Message.what codes handled by UiUpdateHandler; emit, delegate and both send-message kinds
     * carry their payload in msg.obj.
     */
    public final static int msgTypeEmit = 1;
    public final static int msgTypeCloseView = 2;
    public final static int msgTypeDelegate = 3;
    public final static int msgTypeSendMessage = 4;
    public final static int msgTypeSendMessageInternal = 5;

    private final UiUpdateHandler uiUpdateHandler_;
    private final WebViewController controller_;

    public WebViewController controller() {
        return controller_;
    }

    /**
     * Receives true once an active fragment has processed the emit, false when the fragment was
     * paused.
     */
    public interface EmitListener {
        /**
         * Notification whether the emit was passed to Alreza
         * @param correct - Boolean
         */
        void emitCompleted(boolean correct);
    }

    /**
     * The handler is created here with no Looper argument, so it binds to the thread constructing
     * the fragment and all its messages run on that thread.
     */
    public ISWebViewFragment() {
        uiUpdateHandler_ = new UiUpdateHandler(this);
        controller_ = new WebViewController( this, uiUpdateHandler_);

        Logger.debug(TAG, "constructor");
    }

    /**
     * One emit request: key and value for alreza.emit, an optional file path to display, the
     * bundle that path belongs to, and the listener told whether it was delivered.
     */
    public static class WebAction {
        public final String key_;
        public final String value_;
        public final String url_;
        public final IBundle bundle_;
        public final EmitListener listener_;

        public WebAction(String key, String value, String url, IBundle bundle, EmitListener listener) {
            key_ = key;
            value_ = value;
            url_ = url;
            bundle_ = bundle;
            listener_ = listener;
        }
    }

    /**
     * Holds the fragment and the content engine only weakly, so queued messages keep neither
     * alive; once the fragment is collected, every message is logged and dropped.
     */
    private static class UiUpdateHandler extends Handler {
        WeakReference<ISWebViewFragment> parent_;
        WeakReference<ContentEngine> contentEngineRef_ = null;
        private IBundle currentBundle_ = null;

        public UiUpdateHandler(ISWebViewFragment parent) {
            parent_ = new WeakReference<>(parent);
        }

        @Override
        public void handleMessage(Message msg) {
            ISWebViewFragment parent = parent_.get();

            if (parent == null) {
                Log.w(TAG, "fragment == null");
                return;
            }


            switch (msg.what) {
                case msgTypeEmit:
                    WebAction action = (WebAction) msg.obj;
                    handleEmitMsg(action, parent);
                    break;
                case msgTypeCloseView:
                    handleCloseViewMsg(parent);
                    break;
                // The payload must be a ContentEngine; any other object is logged and the previous
                // engine reference is kept.
                case msgTypeDelegate:
                    try {
                        ContentEngine contentEngine = (ContentEngine) msg.obj;
                        Log.d(TAG, "setDelegate(webview)");
                        contentEngineRef_ = new WeakReference<>(contentEngine);
                    }catch(ClassCastException e){
                        Log.w(TAG, "Invalid object passed as WebView Delegate");
                    }
                    break;
                // Both page-originated kinds go to the engine with the bundle of the page last
                // loaded by an emit, differing only in protection level; with no engine or no
                // loaded bundle the message is dropped.
                case msgTypeSendMessage:
                case msgTypeSendMessageInternal:
                    ContentEngine contentEngine = contentEngineRef_ == null ? null : contentEngineRef_.get();
                    if (contentEngine != null) {
                        if(currentBundle_ == null){
                            Logger.warn(TAG, "Could not notify decoder of alreza.js::sendMessage due to null assetId. msg: " + msg.obj);
                            break;
                        }

                        contentEngine.sendMessage(
                                msg.what == msgTypeSendMessage ? ContentEngine.ProtectionLevel.MSG_TYPE_PUBLIC : ContentEngine.ProtectionLevel.MSG_TYPE_INTERNAL,
                                (String) msg.obj,
                                (com.alreza.contentengine.internal.Bundle) currentBundle_);
                    }

                    break;
                default:
                    break;
            }
        }

        private void handleEmitMsg(final WebAction action, final ISWebViewFragment parent) {

            // Paused fragment: the WebView is not touched and the listener gets false.
            if (!parent.active_)
                action.listener_.emitCompleted(false);
            else {
                synchronized(parent.currentURL_) {
                    if (action.key_.equals("netStatus")) {
                        Logger.debug(TAG, "Got NetStatus");
                    }

                    if ((action.url_ != null) && (action.key_.equals("action"))
                            && ((parent.webView_.getVisibility() != View.VISIBLE) || !parent.compareURL(parent.currentURL_, "file://" + action.url_))) {
                        Logger.debug(TAG, "ActionKey = " + action.key_ + "; ActionValue = " + action.value_ + "; ActionUrl = " + action.url_
                                + "; ActionBundleId = " + action.bundle_.getId());
                        currentBundle_ = action.bundle_;
                        parent.webView_.clearView();
                        Log.d(TAG, "loading url: " + action.url_ + "previous url: " + parent.currentURL_);
                        parent.webView_.loadUrl("file://" + action.url_);
                        // Recorded at once, before the page finishes, so later emits compare
                        // against the page being loaded; onPageFinished replaces it with the URL
                        // the WebView reports.
                        parent.currentURL_ = "file://" + action.url_;
                        // The action value is not emitted now; it is wrapped into setInitialState
                        // and run by onPageFinished.
                        parent.delayedJS_ = createInitialStateJS(action.value_);

                    } else if ((parent.currentURL_.length() > 0)
                            && ((action.url_ == null) || (action.url_.length() == 0) || parent
                            .compareURL(parent.currentURL_, "file://"
                                    + action.url_))) {
                        // Only the key is escaped; the value goes in as JavaScript source.
                        final String javascriptString = String.format(JAVASCRIPT_FORMAT_STRING, escapeJavaScriptString(action.key_), action.value_);

                        if(action.url_ != null && action.url_.length() > 0)
                            Log.d(TAG, "Loading javascript: " + javascriptString);

                        parent.evaluateJavascript(javascriptString);
                    } else if(action.url_ != null && action.url_.length() > 0) {
                        Log.d(TAG, "Ignoring javascript call since current URL = " + parent.currentURL_ + " while action URL = " + action.url_ );
                    }

                    // A stored notification action counts as handled once any emit reaches an
                    // active fragment, whichever branch ran.
                    lastWebAction_ = null;
                }

                action.listener_.emitCompleted(true);
            }
        }

        /**
         * Builds alreza.setInitialState({netStatus:'S',action:V}), where S is the engine's status
         * string, or unknown without an engine, and V is the action value as given. E.g. value
         * {"id":3} with status X gives alreza.setInitialState({netStatus:'X',action:{"id":3}});
         */
        private String createInitialStateJS(String action){
            final String INITIAL_STATE = "alreza.setInitialState({%1$s});";

            String netStatus = "unknown";
            ContentEngine contentEngine = this.contentEngineRef_ == null ?  null : this.contentEngineRef_.get();
            if(contentEngine != null) netStatus = contentEngine.getNetStatusString();

            String ret = String.format(INITIAL_STATE, String.format("netStatus:'%1$s',action:%2$s",netStatus, action));

            Logger.debug(TAG, ret);
            return ret;
        }

        private void handleCloseViewMsg(final ISWebViewFragment parent) {
            Log.d(TAG, "Attempting to close content engine webview");

            final ContentEngine contentEngine = contentEngineRef_ == null ?  null : contentEngineRef_.get();
            final IBundle bundle = currentBundle_;

            // The engine may refuse closing for the current bundle; with no engine the view always
            // closes.
            if(contentEngine == null || contentEngine.canWebViewClose(bundle)) {
                // Hiding the view and notifying the engine run 50 ms later on a Handler bound to
                // this thread, while currentURL_ is cleared at once so later emits no longer
                // target the old page.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        parent.webView_.setVisibility(View.INVISIBLE);

                        if(contentEngine != null)
                            contentEngine.notifyCloseWebview(bundle);
                    }
                }, 50);

                synchronized(parent.currentURL_) {
                    parent.currentURL_ = "";
                }
            } else {
                Log.d(TAG, "Content engine blocked closure of webview");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, "onCreate");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");

        // Remote WebView debugging is turned on only for debuggable apps on KitKat and later,
        // where the API exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (inflater.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            WebView.setWebContentsDebuggingEnabled(true);

        // Set here as well as in onResume, so emits are accepted as soon as the view exists.
        active_ = true;

        View myFragmentView = inflater.inflate(R.layout.is_web_view, container, false);
        webView_ = (WebView) myFragmentView.findViewById(R.id.is_webView);
        // Starts hidden; onPageFinished makes it visible after a page has loaded.
        webView_.setVisibility(View.INVISIBLE);

        webView_.getSettings().setJavaScriptEnabled(true);
        // Exposes CEJavaScriptInterface to page scripts as the global AndroidWebView object.
        webView_.addJavascriptInterface(new CEJavaScriptInterface(uiUpdateHandler_), "AndroidWebView");

        webView_.setWebChromeClient(new WebChromeClient() {
            // Returning true marks console output as handled once it has been routed to Logger.
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                Logger.debug(TAG, consoleMessage.message());

                return true;
            }
        });

        webView_.setWebViewClient(new WebViewClient() {
            // Runs any deferred initial-state script only after the page is ready, then shows the
            // view; this is the one place the view is made visible.
            public void onPageFinished(WebView view, String url) {

                synchronized(currentURL_) {
                    Logger.debug(TAG, "onPageFinished with URL " + url);
                    currentURL_ = url;

                    if (delayedJS_ != null) {
                        evaluateJavascript(delayedJS_);
                        delayedJS_ = null;
                    }
                }

                view.setVisibility(View.VISIBLE);

                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.debug(TAG, "shouldOverrideUrlLoading link to " + url);

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
                return true;
            }
        });

        // Render priority applies only up to API 17; KitKat and later get a hardware layer, older
        // versions a software layer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView_.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView_.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView_.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Cached resources are used whenever present, even if expired, with the network only as
        // fallback.
        webView_.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView_.getSettings().setAppCacheEnabled(true);
        webView_.getSettings().setDomStorageEnabled(true);

        return myFragmentView;
    }

    @Override
    public void onPause() {
        Logger.debug(TAG, "onPause App went to background, suspending triggers");
        // While false, handleEmitMsg reports every emit to its listener as failed.
        active_ = false;

        super.onPause();
    }

    public void onResume() {
        super.onResume();
        active_ = true;
        Logger.debug(TAG, "onResume App came back to foreground, reactivating triggers active_:" + active_);

        // When the app is reopened from a notification, the stored action is replayed through the
        // normal emit path.
        if (comingFromNotification_ && lastWebAction_ != null) {
            uiUpdateHandler_.obtainMessage(msgTypeEmit, lastWebAction_).sendToTarget();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug(TAG, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.debug(TAG, "onDestroyView");
    }

    /**
     * Valid only after onCreateView has created webView_.
     */
    public boolean isOpen() {
        return webView_.getVisibility() == View.VISIBLE;
    }

    /**
     * Only stores the action for onResume to replay; nothing is shown immediately.
     */
    public void notificationTriggersAction( WebAction openAction) {
        lastWebAction_ = openAction;
        comingFromNotification_ = true;
    }

    private boolean compareURL( String url1, String url2) {
        int lastDot1 = url1.lastIndexOf('.');

        int lastDot2 = url2.lastIndexOf('.');

        if ((lastDot1 >= 0) && (lastDot2 >= 0) && (lastDot1 == lastDot2))
            return url1.regionMatches(0, url2, 0, lastDot1);

        return false;
    }

    private static String escapeJavaScriptString(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '"' || c == '\'') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029 || c == '<' || c == '>') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * evaluateJavascript exists from KitKat on; older versions run the script through a
     * javascript: URL instead.
     */
    private void evaluateJavascript(String js){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webView_.evaluateJavascript(js, null);
        else
            webView_.loadUrl("javascript:" + js);
    }

    /**
     * Page scripts invoke these methods on a WebView background thread, so each only posts a
     * message to the UI handler rather than touching views or the engine.
     */
    private static class CEJavaScriptInterface {
        final Handler handler_;
        public CEJavaScriptInterface(Handler handler) {
            handler_ = handler;
        }

        @JavascriptInterface
        public void sendMessage(final String msg){
            Logger.debug(TAG, "JavaScriptInterface ->sendMessage");
            handler_.obtainMessage(msgTypeSendMessage, msg).sendToTarget();
        }

        @JavascriptInterface
        public void sendMessageInternal(final String msg){
            Logger.debug(TAG, "JavaScriptInterface ->sendMessageInternal");
            handler_.obtainMessage(msgTypeSendMessageInternal, msg).sendToTarget();
        }


        @JavascriptInterface
        public void closeView(){
            Logger.debug(TAG, "JavaScriptInterface ->closeView");
            // Closing goes through handleCloseViewMsg, where the engine can still refuse it.
            handler_.sendEmptyMessage(msgTypeCloseView);
        }
    }
}
