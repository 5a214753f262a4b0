/*
 * Shows one web page, whose URL and title come from the intent extras, with a banner ad under the
 * toolbar. onCreate reads the extras before building the views so the toolbar gets the title, then
 * sets up the WebView. The progress dialog stays up until a page finishes loading. Links tapped
 * inside the page are loaded in the same WebView after passing through UiUtils.formatUrl, just
 * like the first URL. When the screen was opened from a notification, leaving by back or by the up
 * arrow also starts NewsTemplateActivity.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;

import unnamed.AdLoader;
import unnamed.UiUtils;
import unnamed.WebContentBinding;
import unnamed.ToolbarLayoutBinding;

public class WebContentActivity extends BaseActivity {

    private WebContentBinding binding;
    private String pageTitle, webUrl;
    /**
     * False unless the extra is present and true; decides whether leaving this screen starts
     * NewsTemplateActivity.
     */
    private boolean fromNotification;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntentExtras();
        initViews();
        setupWebView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (fromNotification) {
                    startActivity(new Intent(this, NewsTemplateActivity.class));
                }
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_content_layout);

        ToolbarLayoutBinding toolbarBinding = binding.toolbarLayout;
        setupToolbar(toolbarBinding.toolbar, toolbarBinding.toolbarTitle, pageTitle);

        AdLoader.getInstance(getApplicationContext()).loadBanner(binding.adView);
    }

    private void setupWebView() {
        // Hidden again only in onPageFinished, so a page that never finishes keeps the dialog up.
        progressDialog.show();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favIcon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // this will called when whole page will get loaded
                progressDialog.hide();
                binding.webView.setVisibility(View.VISIBLE);
            }

            // The WebResourceRequest overload exists from Lollipop on. Returning true means the
            // app handles the navigation itself, by loading the formatted URL in this same view.
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(UiUtils.formatUrl(request.getUrl().toString()));
                return true;
            }
        });
        binding.webView.loadUrl(UiUtils.formatUrl(webUrl));
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("page_title")) {
                pageTitle = bundle.getString("page_title");
            }

            if (bundle.containsKey("web_url")) {
                webUrl = bundle.getString("web_url");
            }

            if (bundle.containsKey("from_notification")) {
                fromNotification = bundle.getBoolean("from_notification", false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the up arrow: from a notification, NewsTemplateActivity is started before this
        // screen finishes, and super.onBackPressed is not called.
        if (fromNotification) {
            startActivity(new Intent(this, NewsTemplateActivity.class));
        }
        finish();
    }
}
