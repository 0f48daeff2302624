/*
 * Lets the user look up children by phone number, pick one, tick service products and a number of
 * years, get a server price quote, and pay through the Alipay SDK, WeChat app pay or a WeChat mini
 * program. Control starts in initData, which calls requestChildren; choosing a child runs
 * getProducts and getPayWay, and every change to the selection or the years runs calculatePrice.
 * mProductInfoList is one list shared by the product adapter, the quote and toPay, and
 * choosedChildrenInfo, yearInt and payType feed every request. toPay reads payType and payWays and
 * hands off to one of the three pay methods. EventBus is registered in getLayoutId and
 * unregistered in onDestroy.
 */
package com.bravalio.module_home.acts

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.EpWeixinOrderInfoBean
import com.bravalio.base_library.bean.WeixinOrderInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.BigDecimalUtil
import com.bravalio.base_library.utils.DeviceUtils
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.module_home.R
import com.bravalio.module_home.adapter.BuyChildrenList2Adapter
import com.bravalio.module_home.adapter.BuyProductList2Adapter
import com.bravalio.module_home.bean.AliOrderBean
import com.bravalio.module_home.bean.CaclPriceBean
import com.bravalio.module_home.bean.ChildrenInfo2Bean
import com.bravalio.module_home.bean.PayResult
import com.bravalio.module_home.bean.PayWayBean
import com.bravalio.module_home.bean.VipBuyProductBean
import com.bravalio.module_home.databinding.ActivityVipBuy2Binding
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp
import rxhttp.toObservableResultResp

class VipBuy2Act : XYDBaseActivity<ActivityVipBuy2Binding>() {
    /**
     * WeChat API handle, created and registered in initData; both WeChat pay paths send through
     * it, and while it is null the safe call skips the send.
     */
    var api: IWXAPI? = null

    /**
     * Child the purchase is for; its id is sent as id or childId in the product, quote and pay
     * requests, and its school, grade and class ids go to getPayWay. requestChildren sets it to
     * the first child and a row tap replaces it; it stays null until one of these runs.
     */
    private var choosedChildrenInfo: ChildrenInfo2Bean? = null

    //购买商品
    private var buyChildrenListAdapter: BuyChildrenList2Adapter? = null
    /**
     * The adapter gets the same mProductInfoList instance, so in-place changes to isChoose appear
     * after notifyDataSetChanged without passing a new list.
     */
    private var buyProductListAdapter: BuyProductList2Adapter? = null

    /**
     * Mirrors the check-all icon; the check-all click flips it and haveCheckAll recomputes it from
     * the product states.
     */
    private var isAll = false
    /**
     * Holds "", "alipay", "weixin" or "ysf"; reset to "" after each child lookup and each child
     * switch, so a pay method must be picked again.
     */
    private var payType = ""
    /**
     * Filled from MMKV by initTel and dialled by the customer service icon.
     */
    private var csTel: String? = ""
    /**
     * Starts at 1 and the minus button never takes it below 1; a child switch resets it to 1, and
     * it is sent as years in the quote and payYear in the pay requests.
     */
    private var yearInt = 1   //购买年限 几年
    /**
     * Set by getProducts when any product comes back with an orderId; while true, both year
     * buttons only show a toast.
     */
    private var isCanAddBuy = false  //当孩子存在已购买服务时，改为加购模式
    /**
     * The one list behind the product adapter, the quote and toPay; getProducts clears and refills
     * it in place rather than replacing it.
     */
    private val mProductInfoList: MutableList<VipBuyProductBean> = ArrayList()
    /**
     * Raw pay-way string from getPayWay, tested with substring contains; it stays null until that
     * call succeeds, so toPay's WeChat branch starts nothing before then.
     */
    private var payWays:String? = null

    /**
     * EventBus registration sits here and is paired with the unregister in onDestroy.
     */
    override fun getLayoutId(): Int {
        EventBus.getDefault().register(this)
        return R.layout.activity_vip_buy2
    }

    override fun initData() {
        // The top bar's back action routes to app/home rather than finishing this screen, matching
        // onKeyDown.
        initTopView("服务购买"
        ) { view: View? ->
            Router.with(
                me
            )
                .hostAndPath("app/home")
                .forward()
        }

        // Must run before any pay path, since toWeixinPay and toEpWeixinPay send through api.
        api = WXAPIFactory.createWXAPI(me, null)
        api?.registerApp("WX_APP_ID_PLACEHOLDER")

        // Prefills the phone field with the login name, or "" when there is no login info;
        // requestChildren then queries with whatever text the field holds.
        val userLoginName = AppHelper.getInstance()?.userLoginInfo()?.userLoginName ?: ""
        bindingView.edPhoneNum!!.setText(userLoginName)

        initTel()
        initChildrenDataAdapter()
        initProductDataAdapter()
        requestChildren()
    }

    override fun initListener() {
        // Check-all only touches products not yet bought; bought ones keep isChoose false as set
        // by getProducts, so they are never sent as new products.
        bindingView.llCheckAll.setOnClickListener {
            if (isAll) { //全选——————>非全选
                isAll = false
                bindingView.ivCheckAll.setImageResource(com.bravalio.lib_resources.R.mipmap.vip_more_choose_off)
                for (bean in mProductInfoList) {
                    if (!bean.isBuyed) {
                        bean.isChoose = false
                    }
                }
            } else { //非全选——————>全选
                isAll = true
                bindingView.ivCheckAll.setImageResource(com.bravalio.lib_resources.R.mipmap.vip_more_choose_on)
                for (bean in mProductInfoList) {
                    if (!bean.isBuyed) {
                        bean.isChoose = true
                    }
                }
            }
            buyProductListAdapter?.notifyDataSetChanged()
            // Position -1 and year 0 mean a failed quote reverts neither a row nor the years; the
            // check-all toggle itself is not rolled back.
            calculatePrice(-1,0)
        }
        bindingView.submitBtn.setOnClickListener {
            toPay()
        }
        // Year code 1 lets the quote's onFail undo this increment: for example 3 becomes 4, the
        // request fails, and yearInt returns to 3.
        bindingView.yearAddBtn.setOnClickListener {
            if (isCanAddBuy) {
                ToastUtil.info("温馨提示：加购模式无法选择年限")
                return@setOnClickListener
            }
            yearInt = yearInt + 1
            bindingView.yearText.text = yearInt.toString()
            calculatePrice(-1,1)
        }
        bindingView.yearMinusBtn.setOnClickListener {
            if (isCanAddBuy) {
                ToastUtil.info("温馨提示：加购模式无法选择年限")
                return@setOnClickListener
            }
            // At 1 the tap does nothing and no quote is requested.
            if (yearInt > 1) {
                yearInt -= 1
                bindingView.yearText.text = yearInt.toString()
                calculatePrice(-1,2)
            }
        }
        // Each pay row and its radio button set payType and uncheck the other two; the row acts
        // only when its button is not already checked.
        bindingView.llAlipay.setOnClickListener {
            if (!bindingView.alipayChooseBtn.isChecked) {
                bindingView.alipayChooseBtn.isChecked = true
                payType = "alipay"
                bindingView.weixinChooseBtn.isChecked = false
                bindingView.ysfChooseBtn.isChecked = false
            }
        }
        // Also runs when the row click checks the button in code, repeating the same assignments;
        // unchecking (b false) leaves payType as it was.
        bindingView.alipayChooseBtn.setOnCheckedChangeListener { _, b ->
            if (b) {
                payType = "alipay"
                bindingView.weixinChooseBtn.isChecked = false
                bindingView.ysfChooseBtn.isChecked = false
            }
        }
        bindingView.llWxpay.setOnClickListener {
            if (!bindingView.weixinChooseBtn.isChecked) {
                bindingView.weixinChooseBtn.isChecked = true
                payType = "weixin"
                bindingView.alipayChooseBtn.isChecked = false
                bindingView.ysfChooseBtn.isChecked = false
            }
        }
        bindingView.weixinChooseBtn.setOnCheckedChangeListener { _, b ->
            if (b) {
                payType = "weixin"
                bindingView.alipayChooseBtn.isChecked = false
                bindingView.ysfChooseBtn.isChecked = false
            }
        }
        bindingView.llYsfpay.setOnClickListener {
            if (!bindingView.ysfChooseBtn.isChecked) {
                bindingView.ysfChooseBtn.isChecked = true
                payType = "ysf"
                bindingView.alipayChooseBtn.isChecked = false
                bindingView.weixinChooseBtn.isChecked = false
            }
        }
        bindingView.ysfChooseBtn.setOnCheckedChangeListener { _, b ->
            if (b) {
                payType = "ysf"
                bindingView.alipayChooseBtn.isChecked = false
                bindingView.weixinChooseBtn.isChecked = false
            }
        }
        // Every edit zeroes both price texts, but children are requested only when the text is
        // exactly 11 characters; deleting one digit clears the prices and keeps the old child
        // list.
        bindingView.edPhoneNum!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(text: Editable) {
                val length = bindingView.edPhoneNum!!.text.toString().length
                if (length == 11) {
                    requestChildren()
                }
                bindingView.payablePriceText!!.text = "¥0"
                bindingView.realPayPriceText!!.text = "¥0"
            }
        })
        // Dials a fixed number, unlike the customer service icon below, which uses csTel.
        bindingView.ivCompanyTel.setOnClickListener {
            DeviceUtils.callPhone(me, "02300000000")
        }
        // Its row is hidden by initTel when csTel is null or empty, so this is normally only
        // reachable with a number.
        bindingView.ivCustomerServiceTel.setOnClickListener{
            DeviceUtils.callPhone(me, csTel)
        }
    }

    override fun initLife() {
        super.initLife()
        //优惠倒计时
        lifecycleScope.launch {
            // The countdown runs only while the screen is at least STARTED; on stop the inner
            // coroutine is cancelled and on restart it continues from the countDownTime field, not
            // from 1800.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each pass shows the seconds left as minutes and seconds, then waits a
                    // second: 1800 shows 30:00 and 65 shows 01:05; the hour always reads 00. When
                    // it reaches 0 the minutes and seconds are set to 00.
                    while (countDownTime > 0) {
                        bindingView.tvDiscountTimeHour.text = "00"
                        countDownTimeMin = countDownTime / 60
                        bindingView.tvDiscountTimeMin.text =
                            if (countDownTimeMin > 9) countDownTimeMin.toString() else "0$countDownTimeMin"
                        countDownTimeSec = countDownTime % 60
                        bindingView.tvDiscountTimeSec.text =
                            if (countDownTimeSec > 9) countDownTimeSec.toString() else "0$countDownTimeSec"
                        --countDownTime
                        delay(1000)
                    }
                    bindingView.tvDiscountTimeMin.text = "00"
                    bindingView.tvDiscountTimeSec.text = "00"
                }
            }
        }
    }
    //计时器数值
    var countDownTime = 1800L
    /**
     * Scratch values recomputed from countDownTime on every tick.
     */
    var countDownTimeMin:Long = 0
    var countDownTimeSec:Long = 0

    /**
     * Tapping a child view in a row switches the chosen child; tapping the child already chosen
     * returns at once through the identity check.
     */
    private fun initChildrenDataAdapter() {
        buyChildrenListAdapter = BuyChildrenList2Adapter(R.layout.vip_children_list_item, ArrayList())
        //点击事件
        buyChildrenListAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (choosedChildrenInfo === buyChildrenListAdapter?.getItem(position)) return@setOnItemChildClickListener
            //清除上次选择
            if (buyChildrenListAdapter != null) {
                val childrenBeans = buyChildrenListAdapter!!.data
                for (bean in childrenBeans) {
                    bean.choose = false
                }
            }
            //设置这次选择
            val bean = buyChildrenListAdapter?.getItem(position)
            if (bean != null) bean.choose = true
            choosedChildrenInfo = bean
            buyChildrenListAdapter?.notifyDataSetChanged()
            //以下信息重置
            yearInt = 1
            bindingView.yearText!!.text = yearInt.toString()
            bindingView.payablePriceText!!.text = "¥0"
            bindingView.realPayPriceText.text = "¥0"
            payType = ""
            bindingView.alipayChooseBtn.isChecked = false
            bindingView.weixinChooseBtn.isChecked = false
            bindingView.ysfChooseBtn.isChecked = false
            isAll = false
            bindingView.ivCheckAll.setImageResource(com.bravalio.lib_resources.R.mipmap.vip_more_choose_off)
            getProducts()
            getPayWay()
        }
        bindingView.childrenListView.setNestedScrollingEnabled(false)
        bindingView.childrenListView.setHasFixedSize(true)
        bindingView.childrenListView.setLayoutManager(LinearLayoutManager(applicationContext))
        bindingView.childrenListView.setAdapter(buyChildrenListAdapter)
    }

    /**
     * Products go in as the shared mProductInfoList, so the adapter shows exactly what getProducts
     * and the click handlers edit.
     */
    private fun initProductDataAdapter() {
        buyProductListAdapter = BuyProductList2Adapter(R.layout.vip_product_list_item, mProductInfoList)
        bindingView.productListView.setNestedScrollingEnabled(false)
        bindingView.productListView.setHasFixedSize(true)
        bindingView.productListView.setLayoutManager(LinearLayoutManager(applicationContext))
        bindingView.productListView.setAdapter(buyProductListAdapter)
        buyProductListAdapter?.setOnItemClickListener{
            adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                if (mProductInfoList[position]!!.isBuyed) return@setOnItemClickListener
                if (mProductInfoList[position] != null && mProductInfoList[position].productPrice < 0) return@setOnItemClickListener
                if (mProductInfoList[position] != null) mProductInfoList[position].isChoose = !mProductInfoList[position].isChoose
                buyProductListAdapter?.notifyDataSetChanged()

                haveCheckAll()
                calculatePrice(position, 0)
        }
    }

    /**
     * Hides the customer service row when MMKV has no csTel stored, otherwise shows the number
     * after a fixed label.
     */
    private fun initTel() {
        csTel = MMKV.defaultMMKV()?.decodeString("csTel")
        if (TextUtils.isEmpty(csTel)) {
            bindingView.tvCustomerServiceTel!!.text = ""
            ViewUtils.gone(bindingView.rlCsTel)
        } else {
            ViewUtils.visible(bindingView.rlCsTel)
            bindingView.tvCustomerServiceTel!!.text = "客服     $csTel"
        }
    }

    //region 购买相关接口
    private fun requestChildren() {
        // Looks up children by the phone field's text; onFinish dismisses the loading shown here,
        // and a failure does nothing else.
        showLoading()
        val phoneNumber = bindingView.edPhoneNum!!.text.toString()
        RxHttp.get(UrlPaths.childrenByPhone2)
            .add("phone", phoneNumber)
            .toObservableResultResp<MutableList<ChildrenInfo2Bean>?>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<MutableList<ChildrenInfo2Bean>?>>() {
                override fun onSuccess(data: ResponseBean<MutableList<ChildrenInfo2Bean>?>) {
                    bindingView.payablePriceText!!.text = "¥0"
                    bindingView.realPayPriceText!!.text = "¥0"
                    val beanList = data.result
                    // An empty or null result only toasts; the previous child list and
                    // choosedChildrenInfo stay as they were.
                    if (beanList == null || beanList.isEmpty()) {
                        dismissLoading()
                        ToastUtil.info("未查询到孩子数据")
                        return
                    }
                    buyChildrenListAdapter?.setNewData(beanList)
                    // Marks the first child chosen; other children keep whatever choose flag the
                    // server sent.
                    buyChildrenListAdapter?.getItem(0)?.choose = true
                    buyChildrenListAdapter?.notifyDataSetChanged()
                    choosedChildrenInfo = beanList[0]
                    payType = ""
                    bindingView.alipayChooseBtn.isChecked = false
                    bindingView.weixinChooseBtn.isChecked = false
                    bindingView.ysfChooseBtn.isChecked = false
                    // Both follow-up requests read choosedChildrenInfo, so it must be set before
                    // them.
                    getPayWay()
                    getProducts()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
                override fun onFail(e: Throwable) {}
            })
    }
    /**
     * Reloads products for the chosen child, sending "" as id when there is none.
     */
    private fun getProducts() {
        showLoading()
        // Clearing before the request means a quote started while it is in flight sees an empty
        // list and stops early.
        mProductInfoList.clear()
        isCanAddBuy = false
        RxHttp.postForm(UrlPaths.productByChildren2)
            .add("id", if (choosedChildrenInfo?.id == null) "" else choosedChildrenInfo?.id)
            .toObservableResultResp<MutableList<VipBuyProductBean>?>()
            .lifeOnMain(this)
            .subscribe(object :
                MyObserver<ResponseBean<MutableList<VipBuyProductBean>?>>() {
                override fun onSuccess(data: ResponseBean<MutableList<VipBuyProductBean>?>) {
                    // Cleared again so products already loaded are not added twice.
                    mProductInfoList.clear()
                    val productInfos = data.result
                    if (productInfos != null) {
                        mProductInfoList.addAll(productInfos)
                    }
                    if (mProductInfoList.isNotEmpty()) {
                        for (productInfo in mProductInfoList) {
                            // A product with an orderId is treated as already bought: it is locked
                            // unticked and switches the screen to add-on mode.
                            if (!productInfo.orderId.isNullOrEmpty()) {   //orderId存在才标记为已购买
                                productInfo.isBuyed = true
                                productInfo.isChoose = false
                                isCanAddBuy = true
                            } else {
                                // Unbought products start ticked only when defaultCheck is exactly
                                // "1".
                                productInfo.isChoose = if (productInfo.defaultCheck == "1") true else false
                            }
                        }
                        // The check-all icon and the quote are refreshed only when the list has
                        // products; an empty result leaves the price texts as they were.
                        haveCheckAll()
                        calculatePrice(-1,0)
                    }
                    Logger.d(mProductInfoList)
                    // Passes the same list the adapter already holds, which makes it redraw with
                    // the new flags.
                    buyProductListAdapter?.setNewData(mProductInfoList)
                    if (isCanAddBuy) {
                        ViewUtils.visible(bindingView.purchasedTipLayout)
                    } else {
                        ViewUtils.gone(bindingView.purchasedTipLayout)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
                override fun onFail(e: Throwable) {}
            })
    }

    //是否全选产品
    private fun haveCheckAll() {
        // Only unbought products count; all() on an empty list is true, so when every product is
        // bought the icon shows checked.
        val canChooseList = mProductInfoList.filter { it.orderId.isNullOrEmpty() && !it.isBuyed }
        isAll = canChooseList.all { it.isChoose }
        val ivCheckAll = bindingView.ivCheckAll
        val imageRes = if (isAll) com.bravalio.lib_resources.R.mipmap.vip_more_choose_on else com.bravalio.lib_resources.R.mipmap.vip_more_choose_off
        // Loads the icon through Coil, unlike the check-all click, which sets the image resource
        // directly.
        Coil.imageLoader(ivCheckAll.context)
            .enqueue(ImageRequest.Builder(ivCheckAll.context).data(imageRes).target(ivCheckAll).build())
    }

    /**
     * @param position 勾选实体在集合的位置
     * @param year 年限加减 0:不操作  1:+  2:-
     **/
    private fun calculatePrice(position:Int, year:Int) {
        // Builds the quote request from the current selection and rolls back the caller's change
        // if it fails.
        showLoading()
        var productIdStr = StringBuilder()
        var orderIdSet = StringBuilder()
        var orderIdList = HashSet<String?>()
        // With no products there is nothing to quote, so it returns without touching the price
        // texts.
        if (mProductInfoList.isNullOrEmpty()) {
            dismissLoading()
            return
        }
        for (bean in mProductInfoList) {
            if (bean.isChoose) productIdStr.append(bean.productId).append(",")
            if (bean.isBuyed && !bean.orderId.isNullOrEmpty()) {
                Logger.d("订单orderId:%s",bean.orderId)
                // Bought orders go into a HashSet, so a repeated orderId is sent once and the
                // order of ids is not kept.
                orderIdList.add(bean.orderId)
            }
        }
        // Cuts the trailing comma: ticked products A and B build "A,B," and send "A,B".
        val productIdStr1 = if (productIdStr.isEmpty()) "" else productIdStr.substring(0, productIdStr.lastIndexOf(","))
        // With nothing ticked no request is made and both prices show ¥0.
        if (productIdStr1.isNullOrEmpty()) {
            dismissLoading()
            bindingView.payablePriceText!!.text = "¥0"
            bindingView.realPayPriceText!!.text = "¥0"
            return
        }
        if (orderIdList.size > 0) {
            for (s in orderIdList) {
                orderIdSet.append(s).append(",")
            }
        }
        val orderIdStr = if (orderIdSet.isEmpty()) "" else orderIdSet.substring(0, orderIdSet.lastIndexOf(","))

        val params: MutableMap<String, Any> = HashMap()
        params["childId"] = choosedChildrenInfo?.id ?: ""
        params["arrs"] = productIdStr1
        // orders is sent only in add-on mode, when some product was already bought.
        if (!TextUtils.isEmpty(orderIdStr)) {
            params["orders"] = orderIdStr
        }
        params["years"] = yearInt
        RxHttp.postForm(UrlPaths.calcPrice)
            .addAll(params)
            .toObservableResultResp<CaclPriceBean?>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<CaclPriceBean?>>() {
                // Each discount tier with a non-empty price shows its row and overwrites the pay
                // text, so the last present tier wins: with discountedPrice2 set and
                // discountedPrice3 empty, the pay text shows discountedPrice2.
                override fun onSuccess(data: ResponseBean<CaclPriceBean?>) {
                    val info = data.result
                    if (info != null) {
                        bindingView.payablePriceText!!.text = String.format("¥%s", info.originalPrice)
                        if (!info.discountedPrice.isNullOrEmpty()) {
                            bindingView.lt1.visibility = View.VISIBLE
                            // Tier one's amount is BigDecimalUtil.sub of the original and the
                            // first discounted price, with null taken as "0".
                            bindingView.tvDiscount1.text = String.format("-¥%s", BigDecimalUtil.sub(info.originalPrice ?: "0", info.discountedPrice ?: "0"))
                            bindingView.realPayPriceText.text = String.format("¥%s", info.discountedPrice)
                        } else {
                            bindingView.lt1.visibility = View.GONE
                            bindingView.realPayPriceText.text = String.format("¥%s", info.originalPrice)
                        }
                        if (!info.discountedPrice2.isNullOrEmpty()) {
                            bindingView.lt2.visibility = View.VISIBLE
                            // The second tier's rate is shown as discount2 multiplied by 10
                            // through BigDecimalUtil.mul with scale 2; for example a rate of 0.8
                            // gives 8.
                            bindingView.tvDiscount2.text = BigDecimalUtil.mul(info.discount2 ?: "0","10",2)
                            bindingView.tvDiscount2Amount.text = String.format("-¥%s", BigDecimalUtil.sub(info.discountedPrice ?: "0", info.discountedPrice2 ?: "0"))
                            bindingView.realPayPriceText.text = String.format("¥%s", info.discountedPrice2)
                        } else {
                            bindingView.lt2.visibility = View.GONE
                            bindingView.realPayPriceText.text = String.format("¥%s", info.discountedPrice)
                        }
                        if (!info.discountedPrice3.isNullOrEmpty()) {
                            bindingView.lt3.visibility = View.VISIBLE
                            bindingView.tv3Title.text = SpanUtils()
                                .append("年限折扣")
                                .append(BigDecimalUtil.mul(info.discount3 ?: "0","10",2))
                                .setForegroundColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.color_FF5C28))
                                .setFontSize(18, true)
                                .setBold()
                                .append("折")
                                .create()
                            // Tier three's amount is taken from the second tier's price when
                            // present, otherwise from the first, so each amount is relative to the
                            // tier before it.
                            bindingView.tvDiscount3.text = String.format(
                                "-¥%s",
                                BigDecimalUtil.sub(
                                    //用第2个优惠价格计算
                                    if (!info.discountedPrice2.isNullOrEmpty()) {
                                        info.discountedPrice2 ?: "0"
                                    } else {
                                        info.discountedPrice ?: "0"
                                    },
                                    info.discountedPrice3 ?: "0"
                                )
                            )
                            bindingView.realPayPriceText.text = String.format("¥%s", info.discountedPrice3)
                        } else {
                            bindingView.lt3.visibility = View.GONE
                        }
                    }
                }

                // Undoes the caller's change so the screen matches the last good quote: the
                // toggled row flips back, code 1 undoes a plus and code 2 undoes a minus.
                override fun onFail(e: Throwable) {
                    if (position > -1) {
                        mProductInfoList[position].isChoose = !mProductInfoList[position].isChoose
                        buyProductListAdapter?.notifyDataSetChanged()
                    }
                    when(year) {
                        0 -> {
                            Logger.d("无年限加减")
                        }
                        1 -> {
                            yearInt -= 1
                        }
                        2 -> {
                            yearInt += 1
                        }
                    }
                    bindingView.yearText!!.text = yearInt.toString()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
            })
    }

    /**
     * Checks the selection and pay method and then starts the chosen pay flow; each pay method
     * dismisses the loading shown here.
     */
    private fun toPay() {
        showLoading()
        val productIdSet = StringBuilder()
        val orderIdSet = StringBuilder()
        val orderIdList = HashSet<String?>()
        if (!mProductInfoList.isNullOrEmpty() && mProductInfoList.size > 0) {
            for (bean in mProductInfoList) {
                if (bean.isChoose) productIdSet.append(bean.productId).append(",")
                if (bean.isBuyed && bean.orderId != null && !TextUtils.isEmpty(bean.orderId)) {
                    orderIdList.add(bean.orderId)
                }
            }
            val productIdStr = if (productIdSet.isEmpty()) "" else productIdSet.substring(0, productIdSet.lastIndexOf(","))
            if (TextUtils.isEmpty(productIdStr)) {
                dismissLoading()
                ToastUtil.info("请勾选需要购买的服务")
                return
            }
            // Refuses when the only ticked product id is exactly "sms" and nothing was bought
            // before; "sms" ticked together with another product passes.
            if (TextUtils.equals(productIdStr, "sms") && orderIdList.size == 0) {
                dismissLoading()
                ToastUtil.info("短信包不能单独购买")
                return
            }
            if (orderIdList.size > 0) {
                for (s in orderIdList) {
                    orderIdSet.append(s).append(",")
                }
            }
            val orderIdStr =  if (orderIdSet.isEmpty()) "" else orderIdSet.substring(0, orderIdSet.lastIndexOf(","))
            Logger.d("勾选的产品id = %s  已购买的订单id = %s  购买年限：%d",productIdStr,orderIdStr,yearInt)
            if (payType == "alipay") { //支付宝支付
                toAlipay(productIdStr, orderIdStr)
            } else if (payType == "weixin") { //微信支付
                // "ep_wx" is tested first because "wx" is also a substring of it; when both match,
                // the mini program flow is used.
                if (payWays?.contains("ep_wx") == true) { //微信小程序支付
                    toEpWeixinPay(productIdStr, orderIdStr)
                } else if (payWays?.contains("wx") == true) { //微信app支付
                    toWeixinPay(productIdStr, orderIdStr)
                }
            } else {
                dismissLoading()
                ToastUtil.info("请选择支付方式")
            }
        } else {
            dismissLoading()
            ToastUtil.info("请勾选要购买的服务")
        }
    }
    /**
     * Posts the order for Alipay and reads the order string from the reply; a reply that does not
     * parse only shows an error toast.
     */
    private fun toAlipay(arrsStr:String, orderStr:String) {
        val params: MutableMap<String, Any> = HashMap()
        params["childId"] = choosedChildrenInfo?.id ?: ""
        params["arrs"] = arrsStr
        params["orders"] = orderStr
        params["payYear"] = yearInt
        RxRetrofitManager.getInstance()
            .apiStrConverter
            .postStrFormOnly(UrlPaths.aliAppNext, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(s: String) {
                    dismissLoading()
                    Logger.d("支付宝请求返回：$s")
                    val orderBean = JsonUtil.toBean(s, AliOrderBean::class.java)
                    if (orderBean == null) {
                        ToastUtil.error("支付出现问题，请重试")
                    } else {
                        // payV2 blocks until the Alipay flow ends, so it runs on its own thread
                        // and its result map goes back to the main thread through mHandler.
                        val payRunnable = Runnable {
                            val alipay = PayTask(me)
                            val result = alipay.payV2(orderBean.result, true)
                            Log.i("msp", result.toString())
                            val msg = Message()
                            msg.what = SDK_PAY_FLAG
                            msg.obj = result
                            mHandler.sendMessage(msg)
                        }
                        val payThread = Thread(payRunnable)
                        payThread.start()
                    }
                }

                override fun onError(e: Throwable) {
                    dismissLoading()
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }
    /**
     * Requests WeChat app pay parameters and passes them to the WeChat SDK through api.
     */
    private fun toWeixinPay(arrsStr:String, orderStr:String) {
        val params: MutableMap<String, Any> = HashMap()
        params["childId"] = choosedChildrenInfo?.id ?: ""
        params["arrs"] = arrsStr
        params["orders"] = orderStr
        params["payYear"] = yearInt
        val life = RxRetrofitManager.getInstance().apiService.postJsonObjForm(UrlPaths.wxAppNext,params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
        life.subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }
            override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                // The reply is mapped to WeixinOrderInfo and its fields are copied one by one into
                // PayReq.
                val info = JsonUtil.toBean(response, WeixinOrderInfo::class.java)
                Logger.d("参数：$info")
                if (info != null) {
                    val req = PayReq()
                    req.appId = info.appid
                    req.partnerId = info.partnerId
                    req.prepayId = info.prepayid
                    req.nonceStr = info.noncestr
                    req.timeStamp = info.timestamp
                    req.packageValue = info.wxPackage
                    req.sign = info.sign
                    // The checkArgs result is only logged; the request is sent whatever it
                    // returns.
                    Logger.e("wx checkArgs = " + req.checkArgs())
                    api?.sendReq(req)
                } else {
                    ToastUtil.error("支付出现问题，请重试")
                }
            }
        })
    }
    /**
     * Requests an order for paying in a WeChat mini program, then opens the mini program with the
     * order details.
     */
    private fun toEpWeixinPay(arrsStr: String, orderStr: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["childId"] = choosedChildrenInfo?.id ?: ""
        params["arrs"] = arrsStr
        params["orders"] = orderStr
        params["payYear"] = yearInt
        val life = RxRetrofitManager.getInstance().apiService.postJsonObjForm("product/order/ep/wx/next",params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
        life.subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }
            override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                val info = JsonUtil.toBean(response, EpWeixinOrderInfoBean::class.java)
                if (info == null) {
                    ToastUtil.error("支付出现问题，请重试")
                } else {
                    val miniProgramReq = WXLaunchMiniProgram.Req()
                    miniProgramReq.userName = "MINI_PROGRAM_ID_PLACEHOLDER" // 填小程序原始id
                    // The order fields are appended as query parameters to the mini program page
                    // path in a fixed order.
                    miniProgramReq.path = "pages/service/service?orderNO=" + info.tradetrace+"&price="+info.tradeamt+"&key="+info.key+"&notifyurl="+info.notifyurl+"&channelid="+info.channelid+"&merid="+info.merid+"&termid="+info.termid // 拉起小程序页面的可带参路径
                    miniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 打开正式版
                    api?.sendReq(miniProgramReq)
                }
            }
        })
    }
    //endregion

    //region 其他接口
    private fun getPayWay() {
        // Needs a chosen child, since its school, grade and class ids decide which pay ways come
        // back.
        if (choosedChildrenInfo == null) return
        RxHttp.postJson(BaseAppServerUrl.getProductService() + BaseAppServerUrl.getPayWay())
            .add("schoolId", choosedChildrenInfo?.schoolId ?: "")
            .add("gradeId", choosedChildrenInfo?.gradeId ?: "")
            .add("classId", choosedChildrenInfo?.classId ?: "")
            .add("client", "Android")
            .toObservableResultResp<PayWayBean?>()
            .lifeOnMain(this)
            .subscribe(object :
                MyObserver<ResponseBean<PayWayBean?>>() {
                override fun onSuccess(data: ResponseBean<PayWayBean?>) {
                    val info = data.result
                    payWays = info?.ways
                    // A null or empty ways string leaves all three pay rows as they were.
                    if (payWays.isNullOrEmpty()) return
                    if (payWays?.contains("zfb") == true) {
                        ViewUtils.visible(bindingView.llAlipay)
                    } else {
                        ViewUtils.gone(bindingView.llAlipay)
                    }
                    // The WeChat row is shown for either "ep_wx" or "wx"; toPay later chooses
                    // which WeChat flow to use.
                    if (payWays?.contains("ep_wx") == true) {
                        ViewUtils.visible(bindingView.llWxpay)
                    }else if (payWays?.contains("wx") == true) {
                        ViewUtils.visible(bindingView.llWxpay)
                    } else {
                        ViewUtils.gone(bindingView.llWxpay)
                    }
                    if (payWays?.contains("ysf") == true) {
                        ViewUtils.visible(bindingView.llYsfpay)
                    } else {
                        ViewUtils.gone(bindingView.llYsfpay)
                    }
                }

                override fun onFail(e: Throwable) {}
            })
    }
    //endregion

    //EventBus分发事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun events(msg: String) {
        // Runs on the main thread; only "refreshVipBuy" reloads the chosen child's products, and
        // other strings are ignored.
        if (msg == "refreshVipBuy") {
            getProducts()
        }
    }

    /**
     * Runs on the main looper, so Alipay results from the pay thread can update the UI and
     * navigate.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val map = msg.obj as Map<String, String>
                val payResult = PayResult(map)
                payResult.result
                val resultStatus = payResult.resultStatus
                // Only resultStatus "9000" counts as success and routes to home; any other status
                // shows the failure toast and stays here.
                if (TextUtils.equals(resultStatus, "9000")) { //成功
                    ToastUtil.success("支付成功")
                    Router.with(me).hostAndPath("app/home").forward()
                } else {
                    ToastUtil.fail("支付失败")
                }
            }
        }
    }
    //分发页面返回键事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first back-key down event (repeatCount 0) routes to home and is consumed;
        // held-key repeats and other keys go to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            Router.with(me).hostAndPath("app/home").forward()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
    /**
     * SDK_PAY_FLAG tags the message the Alipay thread sends to mHandler.
     */
    companion object {
        private const val SDK_PAY_FLAG = 1
        /**
         * BigDecimal(d) uses the exact binary value of the double, and RoundingMode.UP rounds away
         * from zero at two decimals, so 2.341 gives 2.35 and -2.341 gives -2.35.
         */
        fun formatDouble2(d: Double): Double {
            val bg = BigDecimal(d)
            return bg.setScale(2, RoundingMode.UP).toDouble()
        }
    }

    /**
     * Pairs with the register in getLayoutId so EventBus drops this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
