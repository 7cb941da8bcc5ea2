/*
 * Holds the relative request paths that ApiService appends to its host literal. Each value is a
 * static final String set from a literal, which makes it a compile-time constant. Only such
 * constants may appear in annotation arguments, so turning any of them into a computed value would
 * stop ApiService from compiling. Every path except upgrade starts with the same script segment,
 * and most then name a member or shop module, a controller and an action. BankInfo and
 * BindcardBankInfo hold exactly the same string.
 */
package com.dalrelor.network.http;

/**
 * Declares only static constants, so it serves as a namespace and never needs an instance.
 * Compile-time string constants are copied into every class that reads them. An edited value
 * therefore reaches ApiService only once ApiService is recompiled as well, and a partial build can
 * keep sending the old path. Mixed-case segments such as Bindcard, Cardbag, Realname and realname
 * are sent exactly as written.
 */
public class PartUrl {
    //    银行卡 归属地
    public static final String BankInfo = "/blindbox.php/member/Bindcard/BankInfo";
    //    信用卡 归属地
    public static final String BindcardBankInfo = "/blindbox.php/member/Bindcard/BankInfo";
    //    实名认证1
    public static final String authIdcard = "/blindbox.php/member/Realname/authIdcard";
    //    是否实名认证
    public static final String IsAuth = "/blindbox.php/member/Realname/IsAuth";
    //    生成用于校验个人信息的token
    public static final String getBiztoken = "/blindbox.php/member/realname/getBiztoken";
    //    保存人脸识别结果
    public static final String insertInVivoDetect = "/blindbox.php/member/realname/insertInVivoDetect";
    //    保存银行卡
    public static final String BindcardHandleBankCard = "/blindbox.php/member/Bindcard/handleBankCard";
    //   用户是否存在
    public static final String getUserName = "/blindbox.php/member/wallet/getUserName";
    //    获取提现页信息
    public static final String showWithdrawalInfo = "/blindbox.php/member/wallet/showWithdrawalInfo";
    //    固定用户：账户-金额信息
    public static final String walletGetAccount = "/blindbox.php/member/wallet/getAccount";
    //    账单列表
    public static final String billList = "/blindbox.php/member/wallet/billList";
    //    申请提现
    public static final String applyWithdrawal = "/blindbox.php/member/wallet/applyWithdrawal";
    //    登录
    public static final String LoginUrl = "/blindbox.php/member/login/loginin";
    //    账户-个人信息
    public static final String accountIndex = "/blindbox.php/member/account/index";
    //  忘记密码-发送验证码 forgetSendSmsCode
    public static final String forgetSendSmsCode = "/blindbox.php/member/forget/sendSmsCode";
    //   忘记密码-修改密码提交
    public static final String forgetReset = "/blindbox.php/member/forget/reset";
    //    保存头像
    public static final String saveAvatar = "/blindbox.php/member/account/saveAvatar";
    //    保存昵称
    public static final String saveName = "/blindbox.php/member/account/saveName";
    //    发送短信验证码（注销 提现 发多新的手机号绑定(仅登录状态) 未绑定手机号时需要绑定）
    public static final String sendPwdSmsCode = "/blindbox.php/member/info/sendPwdSmsCode";
    //    绑定手机号-发送验证码
    public static final String sendBindSmsCode = "/blindbox.php/member/info/sendBindSmsCode";
    //    无密码修改手机号
    public static final String bindMobile = "/blindbox.php/member/info/bindMobile";
    //    分享码
    //    poster/list
    public static final String posterList = "/blindbox.php/member/poster/list";
    //    注册-发送手机验证码
    public static final String signupSendSmsCode = "/blindbox.php/member/signup/sendSmsCode";
    //    手机注册
    public static final String signupRegister = "/blindbox.php/member/signup/register";





    //    android版本
    public static final String EditionVersion = "/blindbox.php/member/Edition/version";

    //    未读消息数量
    public static final String unReadData = "/blindbox.php/member/notice/unReadData";

    //    获取补充信息页面内容
    public static final String getInfo = "/blindbox.php/member/Page/getInfo";

    //    客服电话
    public static final String getCustomerServiceTel = "/blindbox.php/member/config/getCustomerServiceTel";

    //    拼团列表
    public static final String grouponList = "/blindbox.php/shop/groupon/list";

    //    开盒获得物品列表
    public static final String unpacking = "/blindbox.php/shop/groupon/unpacking";

    //    盒内物品列表
    public static final String getBoxGoods = "/blindbox.php/shop/groupon/getBoxGoods";

    //    团列表
    public static final String getGroupList = "/blindbox.php/shop/groupon/getGroupList";

    //    我的拼团列表
    public static final String memberGrouponList = "/blindbox.php/member/groupon/list";

    //    绑定信用卡
    public static final String addCreditCard = "/blindbox.php/member/Bindcard/addCreditCard";

    //    修改信用卡
    public static final String editCreditCard = "/blindbox.php/member/Bindcard/editCreditCard";

    //    优惠卷列表
    public static final String myCoupon = "/blindbox.php/member/Cardbag/myCoupon";

    //    优惠券详情
    public static final String couponInner = "/blindbox.php/member/Cardbag/couponInner";

    //    激活折扣券
    public static final String activateCoupon = "/blindbox.php/member/Cardbag/activateCoupon";

    //    获取提现详情
    public static final String getInner = "/blindbox.php/member/wallet/getInner";

    //    拼团详情
    public static final String grouponInner = "/blindbox.php/shop/groupon/inner";

    //    消息列表
    public static final String noticeList = "/blindbox.php/member/notice/list";

    //    消息详情
    public static final String noticeInner = "/blindbox.php/member/notice/inner";

    //    储蓄卡列表
    public static final String myDepositCardList = "/blindbox.php/member/Cardbag/myDepositCardList";

    //    信用卡列表
    public static final String myCreditCardList = "/blindbox.php/member/Cardbag/myCreditCardList";

    //    删除储蓄卡和信用卡
    public static final String delBankCard = "/blindbox.php/member/Bindcard/delBankCard";

    //    创建分享二维码
    public static final String posterCreate = "/blindbox.php/member/poster/create";

    /**
     * Keeps the shared script segment but follows it with an api/v1 route and a lower-case,
     * underscore-separated action. Its neighbours use the module, controller and action layout
     * instead, so this path cannot be worked out from their pattern and must be kept as written.
     */
    public static final String addInfo = "/blindbox.php/api/v1/crash/add_info";

    //    意见反馈
    public static final String feedBackAdd = "/blindbox.php/member/feedback/submit";

    //    获取地址列表
    public static final String addressList = "/blindbox.php/member/address/list";

    //    获取地区列表
    public static final String getRegionList = "/blindbox.php/member/address/getRegionList";

    //    获取收货地址详情
    public static final String addressInner = "/blindbox.php/member/address/inner";

    //    删除收货地址
    public static final String addressDelete = "/blindbox.php/member/address/delete";

    //    添加收货地址
    public static final String addressCreate = "/blindbox.php/member/address/create";

    //    修改收货地址
    public static final String addressUpdate = "/blindbox.php/member/address/update";

    //    赠送物品
    public static final String userTransferCredit = "/blindbox.php/member/wallet/userTransferCredit";

    //    点击绑定网页
    public static final String bindWebRead = "/blindbox.php/member/notice/bindWebRead";

    //    获取分享页内容
    public static final String getShareUrl = "/blindbox.php/member/poster/getShareUrl";

    //    修改密码
    public static final String updatePassword = "/blindbox.php/member/info/updatePassword";


    /**
     * Sits under the same member/info controller as sendPwdSmsCode, bindMobile and updatePassword.
     * ApiService.getSimpleInfo posts to it with no form fields and reads the payload as
     * UserInfoBean inside the usual wrapper.
     */
    public static final String getSimpleInfo = "/blindbox.php/member/info/getSimpleInfo";

    //    寄存升级
    public static final String upgrade = "/api/v1/member/upgrade";

    //    订单确认接口
    public static final String OrderConfirm = "/blindbox.php/shop/Order/confirm";

    //    提交订单池接口
    public static final String placenAOrder = "/blindbox.php/shop/Order/placenAOrder";

}
