/*
 * Shows a web page in a WebView, taking the URL and display options from intent extras. initView
 * wires the title bar and configures the WebView settings. It attaches a chrome client that feeds
 * the progress bar and a view client that shows and hides that bar and routes links, then loads
 * the URL. Links with schemes other than http and https leave the WebView and go to whatever app
 * handles them. The title bar button and the system back key both step back through the page
 * history before closing the activity.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.view.StatusBarCompat;
import com.example.tomasyb.baselib.util.BarUtils;

/**
 * 通用的显示HTML5网页的活动
 */
public class MyWebActivity extends AppCompatActivity {

    private WebView webBase;
    private ProgressBar pbWebBase;
    /**
     * Set from the "htmlUrl" extra in initView, replacing this empty default before any load.
     */
    private String webPath = "";
    /**
     * 0 shows the title bar, with the "HTMLTITLE" extra as its text. Any other value hides the
     * bar.
     */
    private int mType = 0;
    private ImageView mImgBack;
    private TextView mTvTitle;


    private RelativeLayout mRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_my_web);
        initView();
    }

    private void initView() {

        mImgBack = findViewById(R.id.include_title_ib_left);
        mTvTitle = findViewById(R.id.tv_title);

        mRl = findViewById(R.id.rl_title);

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back in the WebView history when there is a previous page, and finishes the
                // activity only from the first page. onBackPressed does the same.
                if (webBase.canGoBack()) {
                    webBase.goBack();
                } else {
                    finish();
                }
            }
        });


        webBase = findViewById(R.id.web_base);
        pbWebBase = findViewById(R.id.pb_web_base);
        // Matches the 0 to 100 range that onProgressChanged reports.
        pbWebBase.setMax(100);
        webPath = getIntent().getStringExtra("htmlUrl");
        mType = getIntent().getIntExtra("mType", 0);
        if (mType == 0) {
            mRl.setVisibility(View.VISIBLE);
            mTvTitle.setText(getIntent().getStringExtra("HTMLTITLE"));
        } else {
            mRl.setVisibility(View.GONE);
        }


        WebSettings webSettings = webBase.getSettings();
        // On API 19 and up, a cached copy is used even when stale, and the network is used only
        // when no cached copy exists.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            //优先加载缓存，否则走网络
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Below API 19, image loading starts switched off and onPageFinished switches it on, so
        // images load only after the rest of the page has finished.
        if (android.os.Build.VERSION.SDK_INT >= 19){
            webSettings.setLoadsImagesAutomatically(true);
        }else{
            webSettings.setLoadsImagesAutomatically(false);
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webBase.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webBase.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//设置支持缩放
        webSettings.setBuiltInZoomControls(true);//设置是否出现缩放工具
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true); // 关键点
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 排版适应屏幕
        webSettings.setLoadWithOverviewMode(true); // setUseWideViewPort方法设置webview推荐使用的窗口。setLoadWithOverviewMode方法是设置webview加载的页面的模式。
        //启用或禁用数据库
        webSettings.setDatabaseEnabled(true);
        //是否开启密码保存功能
        webSettings.setSavePassword(true);
        //启用或禁用DOM存储API。
        webSettings.setDomStorageEnabled(true);
        webBase.setSaveEnabled(true);
        //设置在WebView可见时保持屏幕处于开启状态
        webBase.setKeepScreenOn(true);

        // onReceivedTitle only defers to the superclass, so the page title never reaches mTvTitle.
        webBase.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWebBase.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });

        webBase.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if(!webBase.getSettings().getLoadsImagesAutomatically()) {
                    webBase.getSettings().setLoadsImagesAutomatically(true);
                }
                // Hidden when a load finishes and shown again by onPageStarted for the next page.
                pbWebBase.setVisibility(View.GONE);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                pbWebBase.setVisibility(View.VISIBLE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // Schemes other than http and https are handed to the system as an ACTION_VIEW
                // intent. If no app can take it, the exception is printed and ignored. Returning
                // true keeps the WebView from trying to load the link itself.
                if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                // When there is no hit test result, the URL is loaded into this same WebView by
                // hand and the call returns true. For one specific fixed page, the activity also
                // finishes right after that load starts.
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    webView.loadUrl(url);
                    if (url.equals("https://m.ctrip.com/webapp/vacations/tour/vacations")) {

                        finish();
                    }
                    return true;
                }
                // Any other http or https link gets the WebView's default handling.
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        webBase.loadUrl(webPath);

    }

    @Override
    public void onBackPressed() {
        if (webBase.canGoBack()) {
            webBase.goBack();
        } else {
            finish();
        }
    }
}
