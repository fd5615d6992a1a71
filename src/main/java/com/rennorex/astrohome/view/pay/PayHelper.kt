/*
 * Runs an in-app payment: a dialog picks WeChat or Alipay, the order is posted to the server, the
 * returned order data goes to the matching payment SDK, and the outcome is shown as a toast. Both
 * paths use the same helpers to drop failed server results and unwrap their data. Each path ends
 * in an Observer that, on its first result, reports success through the stored callback and calls
 * unSubscribe. Every subscription, including the WeChat response listener, goes into one shared
 * CompositeDisposable. So unSubscribe, which the comments dialog also calls when dismissed,
 * cancels whatever payment is in flight.
 */
package com.rennorex.astrohome.view.pay

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.rennorex.astrohome.R
import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.LogUtils
import com.prirevan.lib_net.api.module.entity.AliPayResult
import com.prirevan.lib_net.api.module.entity.OrderPayEntity
import com.prirevan.lib_net.api.module.entity.PayRequestEntity
import com.prirevan.lib_net.api.module.entity.WxPayResult
import com.prirevan.lib_net.api.module.service.ApiService
import com.dalrenex.base.ApplicationHolder
import com.dalrenex.base.rx.RxBus
import com.dalrenex.base.utils.UIUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

object PayHelper {

    /**
     * A single slot shared by all payments; each call to showSelectPayTypeDialog replaces it, so
     * only the latest caller is notified.
     */
    private var mPayResultCallBack: ((Int) -> Unit)? =
        null//pay result callback, 200 is success

    /**
     * select pay type
     */
    fun showSelectPayTypeDialog(
        activity: Activity,
        entity: PayRequestEntity,
        payResultCallBack: (Int) -> Unit,
    ) {
        mPayResultCallBack = payResultCallBack
        val payTypeDialog = SelectPayTypeDialog(activity)
        payTypeDialog.showDialog {
            // A choice of 1 sets pay_type "1" and pays by WeChat; any other value, for example 2,
            // sets "2" and goes to Alipay.
            entity.pay_type = if (it == 1) "1" else "2"
            if (it == 1) {
                doWechatPay(activity, entity)
            } else {
                doAlipay(activity, entity)
            }
        }
    }

    /**
     * success order pay
     */
    internal fun onSuccessOrderPay() {
        // The value 200 is the only one ever sent, and nothing happens if no dialog has stored a
        // callback yet.
        mPayResultCallBack?.invoke(200)
    }

    /**
     * invoke alipay
     */
    fun doAlipay(activity: Activity, entity: PayRequestEntity) {
        // The order is posted to the server first; a failing server result is dropped by the
        // predicate, so the Alipay step never runs for it.
        ApiNetwork.getNetService(ApiService::class.java)
            .apiOrderPay(entity)
            .filter(getAliPayPredicate(activity))
            .map(getPayMapper4Data())
            .flatMap {
                return@flatMap Observable.create<AliPayResult> { emitter ->
                    val payTask = PayTask(activity)
                    // payV2 returns the Alipay result map, which AliPayResult wraps; the emitter
                    // is not completed here, so the Observer ends the stream itself.
                    payTask.payV2(it.orderinfo, true).apply {
                        emitter.onNext(AliPayResult(this))
                    }
                }
            }
            .observeOn(Schedulers.io())
            .filter { payResult: AliPayResult ->
                if (!payResult.isPaySuccess) {
                    UIUtils.showToast(R.string.toast_pay_failure)
                } else {
                    UIUtils.showToast(R.string.toast_pay_success)
                }
                return@filter payResult.isPaySuccess
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dealAliPayResult())
    }

    private fun dealAliPayResult(): Observer<in AliPayResult> {
        return object : Observer<AliPayResult> {
            override fun onSubscribe(d: Disposable) {
                addSubscribe(d)
            }

            /**
             * Reports success, then calls this Observer's own onComplete, which clears the shared
             * disposables and so also ends this stream.
             */
            override fun onNext(aliPayResult: AliPayResult) {
                onSuccessOrderPay()
                onComplete()
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {
                unSubscribe()
            }
        }
    }

    /**
     * Uses the same server step and failure predicate as doAlipay, then hands the order's WeChat
     * fields to the WeChat SDK.
     */
    fun doWechatPay(context: Context, entity: PayRequestEntity) {
        ApiNetwork.getNetService(ApiService::class.java)
            .apiOrderPay(entity)
            .subscribeOn(Schedulers.io())
            .filter(getAliPayPredicate(context))
            .map(getPayMapper4Data())
            .flatMap(getWechatMapFilterResult(context))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dealWechatPayResult())
    }

    private fun getWechatMapFilterResult(activity: Context): Function<OrderPayEntity, ObservableSource<WxPayResult>> {
        return Function { orderPayResult ->
            return@Function Observable.create { emitter ->
                val wechatPayInfo = orderPayResult.wechatpay
                val appId = wechatPayInfo.appid
                // Stores this order's app id, then registers the API with that same stored value.
                AppDataManager.getInstance().wxAppId = appId
                val wxApi = WXAPIFactory.createWXAPI(activity, null)
                wxApi.registerApp(AppDataManager.getInstance().wxAppId)
                // If the installed WeChat reports an API level below this minimum, result code
                // -900 is emitted and no payment request is sent.
                if (wxApi.wxAppSupportAPI < 570425345) { //not support
                    emitter.onNext(WxPayResult(-900))
                    emitter.onComplete()
                    return@create
                }
                val payRequest = PayReq().apply {
                    this.appId = wechatPayInfo.appid
                    partnerId = wechatPayInfo.partnerid
                    prepayId = wechatPayInfo.prepayid
                    packageValue = wechatPayInfo.packageValue
                    nonceStr = wechatPayInfo.noncestr
                    timeStamp = wechatPayInfo.timestamp
                    sign = wechatPayInfo.sign
                }
                // A false return from sendReq yields result code -1; otherwise the outcome arrives
                // later as a BaseResp posted on RxBus, and its errCode is forwarded.
                if (!wxApi.sendReq(payRequest)) {
                    emitter.onNext(WxPayResult(-1))
                } else {
                    val disposable =
                        RxBus.getDefault().toObservable(BaseResp::class.java).subscribeOn(
                            Schedulers.io()
                        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                            emitter.onNext(WxPayResult(it.errCode))
                        }
                        ) {
                            LogUtils.e(it.message)
                        }
                    // Kept in the shared composite so that unSubscribe also stops listening for
                    // WeChat responses.
                    addSubscribe(disposable)
                }
            }
        }
    }

    private fun dealWechatPayResult(): Observer<in WxPayResult> {
        return object : Observer<WxPayResult> {
            override fun onSubscribe(d: Disposable) {
                addSubscribe(d)
            }

            override fun onNext(wxPayResult: WxPayResult) {
                if (wxPayResult.isSucceed) {
                    onSuccessOrderPay()
                    UIUtils.showToast(
                        ApplicationHolder.getApplication().getString(R.string.toast_pay_success)
                    )
                } else {
                    // Failure toasts show the result's own errInfo text instead of a fixed string.
                    UIUtils.showToast(wxPayResult.errInfo)
                }
                onComplete()
            }

            override fun onError(e: Throwable) {
                LogUtils.e(e.message)
            }

            override fun onComplete() {
                unSubscribe()
            }
        }
    }

    /**
     * Used by both payment paths despite its name: it shows a failure toast for a failed server
     * result and lets only successful results continue.
     */
    private fun getAliPayPredicate(context: Context): Predicate<in BaseResult<OrderPayEntity>> {
        return Predicate {
            if (it.failure()) {
                UIUtils.showToast(context.getString(R.string.toast_pay_failure))
            }
            return@Predicate it.success()
        }
    }

    private fun getPayMapper4Data(): Function<BaseResult<OrderPayEntity>, OrderPayEntity> {
        // Unwraps the order data from the server envelope for the SDK step.
        return Function { it: BaseResult<OrderPayEntity> -> it.data }
    }

    /**
     * Holds every subscription made by this object; clear() disposes them but keeps the composite
     * usable for later payments, unlike dispose().
     */
    private val mCompositeDisposable = CompositeDisposable()
    internal fun addSubscribe(subscription: Disposable) {
        mCompositeDisposable.add(subscription)
    }

    fun unSubscribe() {
        LogUtils.e(" unSubscribe ")
        mCompositeDisposable.clear()
    }
}
