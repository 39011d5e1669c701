/*
 * Keeps the user's payout account state for WeChat, Alipay and bank card, and talks to the server
 * to bind, unbind and reload it. Three on/off flags are read from preferences once, when the model
 * is built. Every bind or unbind ends in httpisBindAccount, which refreshes the WeChat and Alipay
 * accounts and, when the bank flag is 1, the first bank card, then sets UI event 8195. Clicks bind
 * or unbind depending on whether the stored account string is empty. Responses with a code other
 * than 0 change nothing.
 */
package com.bellano.module_person.ui.wallet

import android.text.TextUtils
import app.foreground.PreferenceHelper
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.data.entry.data.person.IsBindBean
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalWithdrawManagerModel : PersonalBaseViewModel() {

    //支付宝
    private val aliModule =  "${PreferenceHelper.get(getApplication(), "aliModule", 0) }".toInt()
    //微信
    private val weChatModule =  "${PreferenceHelper.get(getApplication(), "weChatModule", 0) }".toInt()
    //银行卡
    private val bankModule =  "${PreferenceHelper.get(getApplication(), "bankModule", 0) }".toInt()

    fun getAliModule(): Int {
        return aliModule
    }

    fun getBankModule(): Int {
        return bankModule
    }

    /**
     * 当前绑定的银行卡
     */
    private var bankCardType = ""

    fun getBankCardType(): String {
        return bankCardType
    }

    fun setBankCardType(bankCardType: String) {
        this.bankCardType = bankCardType
    }


    /**
     * 当前绑定的银行卡对应的行号
     */
    private var bankLineNumber = ""

    fun getBankLineNumber(): String {
        return bankLineNumber
    }

    fun setBankLineNumber(bankLineNumber: String) {
        this.bankLineNumber = bankLineNumber
    }

    /**
     * 支付宝绑定需要的授权信息
     */
    private var authInfo = ""

    fun getAuthInfo(): String {
        return authInfo
    }

    fun setAuthInfo(authInfo: String) {
        this.authInfo = authInfo
    }

    /**
     * 绑定的微信号
     * */
    private var wxAccount = ""

    fun getWxAccount(): String {
        return wxAccount
    }

    fun setWxAccount(wxAccount: String) {
        this.wxAccount = wxAccount
    }

    /**
     * 绑定的支付宝
     */
    private var aliAccount = ""

    fun getAliAccount(): String {
        return aliAccount
    }

    fun setAliAccount(aliAccount: String) {
        this.aliAccount = aliAccount
    }

    fun getWeChatModule(): Int {
        return weChatModule
    }


    fun httpisBindAccount() {
        withToken { _, token ->
            getApi()
                .isBindAccount(token)
                .subscribe(object : BaseObserver<Results<IsBindBean>>() {
                    // Empty or missing account values are stored as empty strings, which
                    // onViewClick reads as not bound.
                    override fun onSuccess(t: Results<IsBindBean>) {
                        if (t.code == 0) {
                            /**
                             * 微信账号
                             */
                            wxAccount = if (TextUtils.isEmpty(t.data?.wx)) "" else "${t.data?.wx}"

                            /**
                             * 阿里账号
                             */
                            aliAccount = if (TextUtils.isEmpty(t.data?.ali)) "" else "${t.data?.ali}"

                            // With the bank flag off, 8195 is sent at once; otherwise it is sent
                            // only after a successful bank list reply, so the view gets the event
                            // once all enabled accounts are loaded.
                            if ( getBankModule() == 1 ){
                                httpGetBankList()
                            }else{
                                getUiEvent().setValue(8195)
                            }
                        }
                    }
                })
        }
    }


    private fun httpGetBankList() {
        withToken { uid, token ->
            getApi()
                .getBankList(uid, token, 1)
                .subscribe(object : BaseObserver<Results<BaseListEntity<BankItemEntity>>>() {
                    // Only the first returned record is used; an empty list or a null data field
                    // clears both the card type and the line number.
                    override fun onSuccess(t: Results<BaseListEntity<BankItemEntity>>) {
                        if (t.code == 0) {
                            if ( t?.data != null){
                                bankCardType = if (t.data?.records!!.isNotEmpty()) t.data?.records!![0].bankCardType ?: "" else  ""
                                bankLineNumber = if (t.data?.records!!.isNotEmpty()) t.data?.records!![0].lineNumber ?: "" else ""
                            }else{
                                bankCardType = ""
                                bankLineNumber = ""
                            }
                            getUiEvent().setValue(8195)
                        }
                    }
                })
        }
    }

    private fun httpGetAuthInfo() {
        withToken { _, token ->
            getApi()
                .getAuthInfo(token)
                .subscribe(object : BaseObserver<Results<String>>() {
                    override fun onSuccess(t: Results<String>) {
                        if (t.code == 0) {
                            // The reply's data is kept as a string, and event 8194 is set once it
                            // is stored.
                            authInfo = "${t.data}"
                            getUiEvent().setValue(8194)
                        }
                    }
                })
        }
    }

    /**
     * On success the state is reloaded through httpisBindAccount rather than updated locally, so
     * the next 8195 reflects what the server holds.
     */
    fun bindAccount(open_id: String, accessToken: String, type: Int) {
        withToken { _, token ->
            getApi()
                .bindAccount(token, accessToken, open_id, type)
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun onSuccess(t: Results<Any>) {
                        if (t.code == 0) {
                            httpisBindAccount()
                        }
                    }
                })
        }
    }

    /**
     * The type follows onViewClick: 0 for WeChat and 1 for Alipay. Success reloads the state the
     * same way as bindAccount.
     */
    fun delBindAccount(type: Int) {
        withToken { _, token ->
            getApi()
                .delBindAccount(token, type)
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun onSuccess(t: Results<Any>) {
                        if (t.code == 0) {
                            httpisBindAccount()
                        }
                    }
                })
        }
    }

    override fun onViewClick(id: Int): Boolean {
        if (!super.onViewClick(id)) {
            return false
        }
        // An empty stored account means unbound, so ids 1 and 2 toggle. WeChat without an account
        // sets event 8192, and Alipay without one first fetches the authorization info. A bound
        // account of either kind is unbound at once.
        when (id) {
            /**
             * 绑定或解绑微信
             */
            1 -> {
                if (TextUtils.isEmpty(wxAccount)) {
                    /**
                     * 授权绑定
                     */
                    getUiEvent().value = 8192
                } else {
                    delBindAccount(0)
                }
            }
            /**
             * 绑定或解绑支付宝
             */
            2 -> {
                if (TextUtils.isEmpty(aliAccount)) {
                    /**
                     * 请求服务器，获取授权信息
                     */
                    httpGetAuthInfo()
                } else {
                    delBindAccount(1)
                }
            }
            // Id 3 does no work here; it only posts event 8197.
            3 -> getUiEvent().postValue(8197)
            else -> {

            }

        }
        return super.onViewClick(id)
    }


}
