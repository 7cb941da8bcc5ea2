/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method becomes one request
 * and its reply arrives through an RxJava Flowable. Nearly every URL joins the app host literal
 * with a path constant from PartUrl. This is allowed inside annotations only because those
 * constants are compile-time string literals. POST methods that carry data are form-encoded and
 * name each body field with @Field, while GET methods pass their arguments as @Query parameters.
 * Replies from the app host mostly come wrapped in BaseObjectBean or BaseArrayBean. The two card
 * OCR calls, Login and EditionVersion are parsed straight into their own beans, and upgrade uses a
 * full literal URL on a separate host.
 */
package com.dalrelor.network.http;

import com.dalrelor.network.bean.AccountIndexBean;
import com.dalrelor.network.bean.AddressDetailBean;
import com.dalrelor.network.bean.AddressManagerBean;
import com.dalrelor.network.bean.ApplyWithdrawalBean;
import com.dalrelor.network.bean.BackInfoBean;
import com.dalrelor.network.bean.BankCardBean;
import com.dalrelor.network.bean.BaseArrayBean;
import com.dalrelor.network.bean.BaseObjectBean;
import com.dalrelor.network.bean.BillListBean;
import com.dalrelor.network.bean.BizTokenBean;
import com.dalrelor.network.bean.BoxGoodsBean;
import com.dalrelor.network.bean.CheckUpdateBean;
import com.dalrelor.network.bean.CouponBean;
import com.dalrelor.network.bean.CouponDetailBean;
import com.dalrelor.network.bean.CreditCardBean;
import com.dalrelor.network.bean.CreditCardInfoBean;
import com.dalrelor.network.bean.GroupListBean;
import com.dalrelor.network.bean.GrouponInnerBean;
import com.dalrelor.network.bean.HomeListBean;
import com.dalrelor.network.bean.InfoBean;
import com.dalrelor.network.bean.IsAuthBean;
import com.dalrelor.network.bean.LoginBean;
import com.dalrelor.network.bean.MemberGrouponBean;
import com.dalrelor.network.bean.MyWalletBean;
import com.dalrelor.network.bean.NewsBean;
import com.dalrelor.network.bean.NewsCountBean;
import com.dalrelor.network.bean.OrderConfirmBean;
import com.dalrelor.network.bean.PayBean;
import com.dalrelor.network.bean.PhoneCodeBean;
import com.dalrelor.network.bean.RealNameBean;
import com.dalrelor.network.bean.RegionBean;
import com.dalrelor.network.bean.SavingDeCardBean;
import com.dalrelor.network.bean.ShareBean;
import com.dalrelor.network.bean.ShareCodeUrlBean;
import com.dalrelor.network.bean.ShareUrlBean;
import com.dalrelor.network.bean.TelBean;
import com.dalrelor.network.bean.TransSuccessBean;
import com.dalrelor.network.bean.UserInfoBean;
import com.dalrelor.network.bean.UserNameBean;
import com.dalrelor.network.bean.WithdrawalInfoBean;
import com.dalrelor.network.bean.WithdrawalInnerBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at run time from these annotations, so nothing here is called
 * directly. The Retrofit instance that creates it needs an RxJava call adapter, because every
 * method returns a Flowable. With that adapter each Flowable is cold: the request is sent only
 * when something subscribes, and subscribing twice sends it twice. Every annotation holds an
 * absolute URL, so the base URL set on the Retrofit builder is overridden for all of these calls.
 * Moving to another host therefore means editing the literals here, not only the builder.
 */
public interface ApiService {

    /**
     * Posts three form fields to the external bank-card OCR endpoint, and the absolute URL sends
     * the call to that host whatever the Retrofit base URL is. The key and secret are not held in
     * this interface, so the caller must pass them on every call. The JSON reply is read straight
     * into BankCardBean rather than into the BaseObjectBean wrapper used for the app host, so that
     * bean has to mirror the service's top-level response. A null argument makes Retrofit leave
     * that field out of the body.
     */
    @FormUrlEncoded
    @POST("https://api-cn.faceplusplus.com/cardpp/v1/ocrbankcard")
    Flowable<BankCardBean> OcrBankCard(@Field("api_key") String api_key,
                                       @Field("api_secret") String api_secret,
                                       @Field("image_url") String image_url);

    /**
     * Has the same request shape as OcrBankCard, posting key, secret and image_url form-encoded to
     * the same external host, but targets its ID-card path and parses the reply directly into
     * RealNameBean. The two methods share field names and differ only in path and result type, so
     * a change to the service's field names or credentials handling must be made in both. As with
     * the other form posts, a null argument drops that field from the body.
     */
    @FormUrlEncoded
    @POST("https://api-cn.faceplusplus.com/cardpp/v1/ocridcard")
    Flowable<RealNameBean> CardAuth(@Field("api_key") String api_key,
                                    @Field("api_secret") String api_secret,
                                    @Field("image_url") String image_url);

    //    查询银行卡归属地
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.BankInfo)
    Flowable<BaseObjectBean<BackInfoBean>> GetBankName(
            @Field("bankcard") String bankcard);

    /**
     * PartUrl.BindcardBankInfo and PartUrl.BankInfo hold the identical path, so this method and
     * GetBankName post the same bankcard field to the same endpoint. They differ only in how the
     * reply's payload is typed: CreditCardInfoBean here and BackInfoBean there. Both beans must
     * stay compatible with that single response. Editing either constant would split the two calls
     * onto different endpoints.
     */
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.BindcardBankInfo)
    Flowable<BaseObjectBean<CreditCardInfoBean>> BindcardBankInfo(
            @Field("bankcard") String bankcard);


    @POST("https://app.blindbox.example" + PartUrl.IsAuth)
    Flowable<BaseObjectBean<IsAuthBean>> IsAuth();

    //    填写身份证信息
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.authIdcard)
    Flowable<BaseObjectBean> AuthStep1(@Field("realname") String realname, @Field("idcard") String idcard,
                                       @Field("front") String front, @Field("back") String back);

    //    生成用于校验个人信息的token
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.getBiztoken)
    Flowable<BaseObjectBean<BizTokenBean>> FaceGetToken(@Field("realname") String realname,
                                                        @Field("idcard") String idcard);

    //    保存人脸识别结果
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.insertInVivoDetect)
    Flowable<BaseObjectBean> checkIds(@Field("code") String code,
                                      @Field("type") String type);

    /**
     * Posts six form fields to PartUrl.BindcardHandleBankCard. Retrofit names each field from its
     * annotation, so the body does not depend on parameter order. All six parameters are Strings,
     * however, so a caller that swaps two arguments still compiles and silently sends values under
     * the wrong names. Fields passed as null are omitted from the body. The result is a raw
     * BaseObjectBean with no type argument, so no payload class is named for this call and callers
     * work only with the wrapper itself.
     */
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.BindcardHandleBankCard)
    Flowable<BaseObjectBean> BindcardHandleBankCard(@Field("type") String type,
                                                    @Field("realname") String realname,
                                                    @Field("idcard") String idcard,
                                                    @Field("bankname") String bankname,
                                                    @Field("bankcard") String bankcard,
                                                    @Field("mobile") String mobile);


    //    验证用户是否存在
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.getUserName)
    Flowable<BaseObjectBean<UserNameBean>> getUserName(@Field("mobile") String mobile);

    //    提现页面
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.showWithdrawalInfo)
    Flowable<BaseObjectBean<WithdrawalInfoBean>> showWithdrawalInfo(@Field("type") String type);

    //     固定用户：账户-金额信息
    @GET("https://app.blindbox.example" + PartUrl.walletGetAccount)
    Flowable<BaseObjectBean<MyWalletBean>> walletGetAccount();

    //    获取账单列表
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.billList)
    Flowable<BaseObjectBean<BillListBean>> billList(@Field("type") String type, @Field("page") String page,
                                                    @Field("genre") String genre);

    //    申请提现
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.applyWithdrawal)
    Flowable<BaseObjectBean<ApplyWithdrawalBean>> applyWithdrawal(@Field("type") String type,
                                                                  @Field("amount") String amount);


    /**
     * Unlike most calls to the app host, this parses the reply directly into LoginBean with no
     * BaseObjectBean wrapper, so LoginBean must match the whole JSON body. Mobile and password
     * travel as form fields in the POST body rather than in the URL. Nothing in this interface
     * keeps what the reply returns, so holding any session values for later calls is the caller's
     * job.
     */
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.LoginUrl)
    Flowable<LoginBean> Login(@Field("mobile") String mobile,
                              @Field("password") String password);


    /*--------------消息-------------*/
    //    未读消息数量
    @POST("https://app.blindbox.example" + PartUrl.unReadData)
    Flowable<BaseObjectBean<NewsCountBean>> unReadData();

    //    账户-个人信息
    @GET("https://app.blindbox.example" + PartUrl.accountIndex)
    Flowable<BaseObjectBean<AccountIndexBean>> accountIndex();

    //  忘记密码-发送验证码 forgetSendSmsCode
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.forgetSendSmsCode)
    Flowable<BaseObjectBean<PhoneCodeBean>> forgetSendSmsCode(@Field("mobile") String mobile);

    //   忘记密码-修改密码提交
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.forgetReset)
    Flowable<BaseObjectBean> forgetReset(@Field("mobile") String mobile,
                                         @Field("password") String password,
                                         @Field("code") String code,
                                         @Field("sign") String sign);


    //    保存头像
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.saveAvatar)
    Flowable<BaseObjectBean> avatar(@Field("avatar") String icon_url);

    //    保存昵称
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.saveName)
    Flowable<BaseObjectBean> saveName(@Field("name") String name);


    //    发送短信验证码（注销 提现 发多新的手机号绑定(仅登录状态) 未绑定手机号时需要绑定）
    @POST("https://app.blindbox.example" + PartUrl.sendPwdSmsCode)
    Flowable<BaseObjectBean<PhoneCodeBean>> sendPwdSmsCode();

    //    绑定手机号-发送验证码
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.sendBindSmsCode)
    Flowable<BaseObjectBean<PhoneCodeBean>> sendBindSmsCode(@Field("mobile") String mobile);

    //    无密码修改手机号
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.bindMobile)
    Flowable<BaseObjectBean> bindMobile(@Field("mobile") String mobile,
                                        @Field("code") String code,
                                        @Field("sign") String sign);

    //    修改密码
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.updatePassword)
    Flowable<BaseObjectBean> updatePassword(@Field("password") String password,
                                            @Field("code") String code,
                                            @Field("sign") String sign);

    //    注册-发送手机验证码
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.signupSendSmsCode)
    Flowable<BaseObjectBean<PhoneCodeBean>> signupSendSmsCode(@Field("mobile") String mobile);

    //    手机注册
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.signupRegister)
    Flowable<BaseObjectBean> signupRegister(@Field("referee") String referee,
                                            @Field("mobile") String mobile,
                                            @Field("password") String password,
                                            @Field("code") String code,
                                            @Field("sign") String sign);

    //    分享码
//    poster/list
    @POST("https://app.blindbox.example" + PartUrl.posterList)
    Flowable<BaseArrayBean<ShareBean>> share();


//    意见反馈
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.feedBackAdd)
    Flowable<BaseObjectBean> feedBackAdd(@Field("type") String type,
                                         @Field("content") String content,
                                         @Field("imgs") String imgs);

    //    android版本
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.EditionVersion)
    Flowable<CheckUpdateBean> EditionVersion(@Field("type") String type);

    //    获取补充信息页面内容
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.getInfo)
    Flowable<BaseObjectBean<InfoBean>> getInfo(@Field("type") String type);

    //    客服电话
    @POST("https://app.blindbox.example" + PartUrl.getCustomerServiceTel)
    Flowable<BaseObjectBean<TelBean>> getCustomerServiceTel();

    //    用户简要信息
    @POST("https://app.blindbox.example" + PartUrl.getSimpleInfo)
    Flowable<BaseObjectBean<UserInfoBean>> getSimpleInfo();

    //    拼团列表
    @GET("https://app.blindbox.example" + PartUrl.grouponList)
    Flowable<BaseObjectBean<HomeListBean>> grouponList(@Query("page") String page);

    //    开盒获得物品列表
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.unpacking)
    Flowable<BaseObjectBean<BoxGoodsBean>> unpacking(@Field("term_id") String term_id);


    //    盒内物品列表 get
    @GET("https://app.blindbox.example" + PartUrl.getBoxGoods)
    Flowable<BaseObjectBean<BoxGoodsBean>> getBoxGoods(@Query("term_id") String term_id);

    //    团列表 get
    @GET("https://app.blindbox.example" + PartUrl.getGroupList)
    Flowable<BaseObjectBean<GroupListBean>> getGroupList(@Query("term_id") String term_id);

    //    我的拼团列表 get
    @GET("https://app.blindbox.example" + PartUrl.memberGrouponList)
    Flowable<BaseObjectBean<MemberGrouponBean>> memberGrouponList(@Query("type") String type,
                                                                  @Query("page") String page);

    //    绑定信用卡
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.addCreditCard)
    Flowable<BaseObjectBean> addCreditCard(@Field("bankcard") String bankcard,
                                           @Field("bankname") String bankname,
                                           @Field("mobile") String mobile,
                                           @Field("expired") String expired,
                                           @Field("cvn") String cvn,
                                           @Field("billday") String billday,
                                           @Field("repayday") String repayday);

    //    修改信用卡
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.editCreditCard)
    Flowable<BaseObjectBean> editCreditCard(@Field("bankcard") String bankcard,
                                            @Field("bankname") String bankname,
                                            @Field("mobile") String mobile,
                                            @Field("expired") String expired,
                                            @Field("cvn") String cvn,
                                            @Field("billday") String billday,
                                            @Field("repayday") String repayday);

    //    我的优惠券
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.myCoupon)
    Flowable<BaseObjectBean<CouponBean>> myCoupon(@Field("page") String page);

    //    优惠券详情
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.couponInner)
    Flowable<BaseObjectBean<CouponDetailBean>> couponInner(@Field("id") String id);

    //    激活折扣券
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.activateCoupon)
    Flowable<BaseObjectBean> activateCoupon(@Field("id") String id);

    //    提现记录详情
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.getInner)
    Flowable<BaseObjectBean<WithdrawalInnerBean>> getWithdrawalInner(@Field("id") String id,
                                                                     @Field("type") String type);

    //    拼团详情接口 get
    @GET("https://app.blindbox.example" + PartUrl.grouponInner)
    Flowable<BaseObjectBean<GrouponInnerBean>> grouponInner(@Query("term_id") String term_id,
                                                            @Query("id") String group_id);

    //    新闻列表
    @GET("https://app.blindbox.example" + PartUrl.noticeList)
    Flowable<BaseObjectBean<NewsBean>> noticeList(@Query("cate") String cate,
                                                  @Query("page") String page);

    @GET("https://app.blindbox.example" + PartUrl.noticeInner)
    Flowable<BaseObjectBean<ShareCodeUrlBean>> noticeInner(@Query("id") String id);

    //    储蓄卡列表
    @POST("https://app.blindbox.example" + PartUrl.myDepositCardList)
    Flowable<BaseObjectBean<SavingDeCardBean>> myDepositCardList();

    //    信用卡列表
    @POST("https://app.blindbox.example" + PartUrl.myCreditCardList)
    Flowable<BaseArrayBean<CreditCardBean>> myCreditCardList();


    //    删除储蓄卡和信用卡
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.delBankCard)
    Flowable<BaseObjectBean> delBankCard(@Field("id") String id,
                                         @Field("type") String type);

    //    创建分享二维码
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.posterCreate)
    Flowable<BaseObjectBean<ShareCodeUrlBean>> getQrCodeUrl(@Field("id") String id);

    //    获取地址管理信息
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.addressList)
    Flowable<BaseObjectBean<AddressManagerBean>> addressList(@Field("page") String page);

    //    获取详细地区列表
    @POST("https://app.blindbox.example" + PartUrl.getRegionList)
    Flowable<BaseObjectBean<RegionBean>> getRegionList();

    //    收获地址详情
    @GET("https://app.blindbox.example" + PartUrl.addressInner)
    Flowable<BaseObjectBean<AddressDetailBean>> addressInner(@Query("id") String address_id);

    //    删除收货地址
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.addressDelete)
    Flowable<BaseObjectBean> addressDelete(@Field("id") String address_id);

    //    添加收货地址
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.addressCreate)
    Flowable<BaseObjectBean> addressCreate(@Field("username") String username,
                                           @Field("mobile") String mobile,
                                           @Field("province_code") String province_code,
                                           @Field("city_code") String city_code,
                                           @Field("county_code") String county_code,
                                           @Field("address") String address,
                                           @Field("state") String state);

    //    修改收货地址
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.addressUpdate)
    Flowable<BaseObjectBean> addressUpdate(@Field("id") String id,
                                           @Field("username") String username,
                                           @Field("mobile") String mobile,
                                           @Field("province_code") String province_code,
                                           @Field("city_code") String city_code,
                                           @Field("county_code") String county_code,
                                           @Field("address") String address,
                                           @Field("state") String state);


    //    用户转让
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.userTransferCredit)
    Flowable<BaseObjectBean<TransSuccessBean>> userTransferCredit(@Field("mobile") String mobile,
                                                                  @Field("amount") String amount,
                                                                  @Field("remarks") String remark);


    //    绑定网页
    @GET("https://app.blindbox.example" + PartUrl.bindWebRead)
    Flowable<BaseObjectBean> bindWebRead(@Query("id") String id);

    //    获取分享链接
    @POST("https://app.blindbox.example" + PartUrl.getShareUrl)
    Flowable<BaseObjectBean<ShareUrlBean>> shareurl();

    //    寄存升级
    @FormUrlEncoded
    @POST("https://api.blindbox.example/api/v1/member/upgrade")
    Flowable<BaseObjectBean<PayBean>> upgrade(@Field("amount") String amount,
                                              @Field("after_lv") String after_lv,
                                              @Field("paytype") String paytype,
                                              @Field("token") String token);

    //    订单确认接口
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.OrderConfirm)
    Flowable<BaseObjectBean<OrderConfirmBean>> OrderConfirm(@Field("period_id") String period_id,
                                                            @Field("box_id") String box_id,
                                                            @Field("oid") String oid);

    //    提交订单池接口
    @FormUrlEncoded
    @POST("https://app.blindbox.example" + PartUrl.placenAOrder)
    Flowable<BaseObjectBean<PayBean>> placenAOrder(@Field("period_id") String period_id,
                                                   @Field("box_id") String box_id,
                                                   @Field("paytype") String paytype,
                                                   @Field("consignee_people") String consignee_people,
                                                   @Field("consignee_phone") String consignee_phone,
                                                   @Field("consignee_address") String consignee_address,
                                                   @Field("oid") String oid);



}
