/*
 * Shows the metro line map in a WebView loaded from one fixed address. setupWebView binds the view
 * and calls loadMap. loadMap turns on zoom controls and JavaScript, then installs a WebViewClient
 * that keeps navigation inside this WebView and shows a progress dialog while resources load. The
 * toolbar's up arrow closes the screen.
 */
package com.obdalia.hydmetro.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdalia.hydmetro.R;

public class RoutesMapActivity  extends AppCompatActivity {

    private WebView webView;

    private void loadMap(String mapURL) {
        // Built-in zoom controls let the user pinch and zoom the map image.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebViewClient(new WebViewClient() {

            // A single dialog per client, created against this activity. After a dismiss the field
            // is set to null, so the null check in onLoadResource stops it from being shown again.
            ProgressDialog loadingDialog = new ProgressDialog(RoutesMapActivity.this);


            // Called for each resource the page requests; while the dialog field is non-null it is
            // shown each time.
            public void onLoadResource(WebView view, String url) {
                if (loadingDialog != null) {
                    loadingDialog.setMessage("Loading...");
                    loadingDialog.show();

                }


            }

            // Page finish dismisses the dialog if it is showing. The try block keeps any exception
            // from the dialog calls out of the WebView callback.
            public void onPageFinished(WebView view, String url) {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A dialog still showing when a new page starts is dismissed before the superclass
            // callback runs.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(mapURL);
    }
    /**
     * Setup Map in UI
     */
    private void setupWebView() {
        webView = findViewById(R.id.webView);
        // The map address is fixed, so a different map means changing this string.
        loadMap("https://hmrl.telangana.gov.in/img/linemap.jpg");
    }
    /**
     * Setup Toolbar
     */
    protected void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        actionBar.setTitle("Hyderabad Metro Map");

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routes_map);
        // The toolbar is set before the map load starts; the WebView must be bound before loadMap
        // uses it.
        setupToolbar();
        setupWebView();

    }

    // Actions on option menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {

            // Up finishes this activity; any other item is passed to the superclass.
            case android.R.id.home:
                finish();
                result = true;
                break;


            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;

    }
}
