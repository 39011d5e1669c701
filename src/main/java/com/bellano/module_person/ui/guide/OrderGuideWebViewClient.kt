package com.bellano.module_person.ui.guide

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps the guide's web links in the page; other links (tel:, app schemes) go to the apps for them. */
class OrderGuideWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        // Returning false lets the WebView load web links in the page itself.
        if (scheme == "http" || scheme == "https") return false
        // NEW_TASK lets the view's context start the activity even when it is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without a matching app the link is dropped instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(view.context.packageManager) != null) view.context.startActivity(intent)
        return true
    }
}
