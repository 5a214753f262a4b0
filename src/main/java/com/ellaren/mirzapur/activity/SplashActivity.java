/*
 * Shows a full-screen splash that, when the device is online, opens the story template screen
 * after a delay and closes itself; offline, it stays open and only shows the connection status. It
 * also logs the link it was opened with, if any. setupWindow must run first because the other
 * steps use the binding it creates.
 */
package com.ellaren.mirzapur.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseActivity;

import unnamed.BaseSplashBinding;
import unnamed.NetworkUtils;
import unnamed.UiUtils;

public class SplashActivity extends BaseActivity {

    private BaseSplashBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();
        openMainAfterDelay();
        logDeepLink();
    }

    private void logDeepLink() {
        // Only hierarchical URIs are logged, as their full string; opaque ones are skipped.
        if (getIntent().getData() != null) {
            Uri deepLink = getIntent().getData();

            if (deepLink != null && deepLink.isHierarchical()) {
                String deepData = deepLink.toString();
                Log.e("deepData: ", deepData);
            }
        }
    }

    private void openMainAfterDelay() {
        // Offline, nothing is scheduled, so the splash remains the current screen.
        if (NetworkUtils.isConnected()) {
            // After 2500 ms (2.5 s) the next screen opens, unless the user has left the splash.
            // finish removes the splash from the back stack.
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) return;
                    startActivity(new Intent(SplashActivity.this, StoryTemplateActivity.class));
                    finish();
                }
            }, 2500);
        }

        UiUtils.showConnectionStatus(context, binding.getRoot());
    }

    private void setupWindow() {
        // The full-screen flag hides the status bar for this window; the binding made here is
        // needed by openMainAfterDelay, which posts on its root view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_layout);
    }
}
