/*
 * Fragment that shows an order-taking guide page in a WebView built in code rather than declared
 * in the layout. init creates and configures the WebView, inserts it into the binding's container
 * and wires a progress bar; loadData then loads a fixed URL, and webView is null until init runs,
 * so loadData's !! would throw if called first. Dialog key 4128 opens a PopupDialog, and onDestroy
 * tears the WebView down.
 */
package com.bellano.module_person.ui.guide

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import app.base.common.widget.PopupDialog
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonOrderGuideBinding

/**
 * 接单引导页
 */
class OrderGuideFragment : PersonalBaseFragment<OrderGuideViewModel, PersonOrderGuideBinding>() {
    var webView: WebView?=null

    override fun bindViewModel(bundle: Bundle?) {
        mBinding.setViewModel(mViewModel)
    }

    override fun loadData() {
       var url="https://api.guide.example/user/ad/pageOtherVice/12?tenantId=88"
       webView!!.loadUrl(url)
    }

    override fun getLayout(): Int
       =R.layout.person_order_guide


    override fun init() {
        setTitle(getString(R.string.person_order_popup))
        webView = WebView(requireContext())
        // Zero height with weight 1 lets a vertical LinearLayout parent give the WebView all the
        // height its siblings leave free.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        layoutParams.weight = 1f
        webView!!.setLayoutParams(layoutParams);
        // Index 1 puts the WebView second among the container's children, after whatever child
        // already sits first.
        mBinding.container.addView(webView,1) //把webview添加到布局中
        configureWebView(webView!!)
        webView!!.webViewClient = OrderGuideWebViewClient()
        webView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.pbLoadProgress.setProgress(newProgress);
                // The bar stays visible for every value below 100 and is hidden once loading
                // reports 100.
                mBinding.pbLoadProgress.setVisibility(if (newProgress == 100) View.GONE else View.VISIBLE);
            }
        }
    }

    override fun getViewModelClass(): Class<OrderGuideViewModel> {
       return OrderGuideViewModel::class.java
    }

    override fun onDialogAction(key: Int) {
        super.onDialogAction(key)
        when(key){
            4128->{
                showPopup()
            }

        }
    }

    private fun showPopup() {
        PopupDialog(requireContext()).show()
    }

    /**
     * JavaScript and DOM storage are on for the page, local file access is off, and wide viewport
     * plus overview mode fit the page to the screen width.
     */
    private fun configureWebView(webView: WebView) {
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.allowFileAccess = false
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.setNeedInitialFocus(false)
        settings.setSupportMultipleWindows(true)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared, including disk files, and the view destroyed before the field is
        // set to null.
        webView?.let {
            it.clearCache(true)
            it.destroy()
            webView=null
        }
    }
}
