/*
 * Collects the endpoint URLs the app calls as static string constants. Most are formed by
 * appending an api.php query path to one base field; the resource root and the company
 * introduction page carry their own full addresses instead. Everything is static, so callers read
 * the fields directly and need no instance. Some paths repeat under different names: bindbankurl
 * and bindBankCardurl share one path, and modifypaypassword and changepaypassurl share another.
 * Editing one field of such a pair leaves its twin unchanged.
 */
package com.pelrara.wealth.utils;

/**
 * Each URL field is a compile-time constant, so Java inlines its value into every class that reads
 * it. After a URL changes, those classes must be recompiled as well.
 */
public class ServerAddressUtil {

	/**
	 * Base prefix joined to the api.php paths below. Changing it moves every endpoint except the
	 * two constants that carry their own full address.
	 */
	public static final String serverAddressUrl =
	 "https://api.sample-finance.example";
	/**
	 * Holds the object getInstance returns; it has no state of its own because every member is
	 * static.
	 */
	private static ServerAddressUtil instance;

	/**
	 * Creates the instance on the first call and returns that same object afterward; it exposes
	 * nothing beyond the static fields.
	 */
	public static ServerAddressUtil getInstance() {
		if (instance == null) {
			instance = new ServerAddressUtil();
		}
		return instance;
	}

	/** 服务器资源根地址 */
	public static final String serverResourceUrl = "https://img.sample-finance.example/";
	/** 登陆 */
	public static final String loginurl = serverAddressUrl
			+ "/api.php?s=/User/login.html";
	/** 注册 */
	public static final String registerurl = serverAddressUrl
			+ "/api.php?s=/User/register.html";
	/** 手机验证返回验证码 */
	public static final String identifyverifycodeurl = serverAddressUrl
			+ "/api.php?s=User/checkRegCode.html";
	/** 注册时 发送验证码 */
	public static final String usersignurl = serverAddressUrl
			+ "/api.php?s=User/doCheck.html";
	/** 注册时 重新发送 验证码 */
	public static final String userresignurl = serverAddressUrl
			+ "/api.php?s=User/reCheck.html";
	/** 获取注册时的手机验证码 */
	public static final String getmobilecodeurl = serverAddressUrl
			+ "/api.php?s=/User/getMobileCode.html";
	/** 获取找回密码时的手机验证码 */
	public static final String getfindpwdmobilecodeurl = serverAddressUrl
			+ "/api.php?s=/User/getFindMobileCode.html";
	/** 修改登录密码 */
	public static final String changepassurl = serverAddressUrl
			+ "/api.php?s=/Member/changePass.html";
	/** 我的投资 */
	public static final String myinfourl = serverAddressUrl
			+ "/api.php?s=/Member/info.html";
	/** 充值 */
	public static final String rechargeurl = serverAddressUrl
			+ "/api.php?s=/Pay/sinaPay.html";
	/** 城市列表 */
	public static final String citylisturl = serverAddressUrl
			+ "/api.php?s=/Region/getCityByProvince.html";
	/** 省份列表 */
	public static final String provinceurl = serverAddressUrl
			+ "/api.php?s=/Index/province.html";
	/** 绑定邮箱 */
	public static final String bindemailurl = serverAddressUrl
			+ "/api.php?s=/Member/bindEmail.html";
	/** 提交信息反馈 */
	public static final String feedbackurl = serverAddressUrl
			+ "/api.php?s=/Member/report.html";
	/** 我的账户 */
	public static final String accountlisturl = serverAddressUrl
			+ "/api.php?s=/Member/accountList.html";
	/** 银行卡 */
	public static final String bindbankurl = serverAddressUrl
			+ "/api.php?s=/Member/bindBank.html";

	/** 申请提现 */
	public static final String applytakecashurl = serverAddressUrl
			+ "/api.php?s=/Carry/sinaCarry.html";
	/** 绑卡验证码 */
	public static final String getbindbankverifycodeurl = serverAddressUrl
			+ "/api.php?s=/Member/getBindBankCode.html";
	/** 绑定身份证号 */
	public static final String bindidnourl = serverAddressUrl
			+ "/api.php?s=/Member/bindIdno.html";
	/** 积分商城兑换 */
	public static final String exchangeintegralurl = serverAddressUrl
			+ "/api.php?s=/Member/convert.html";
	/** 积分商城接口 */
	public static final String integralshopurl = serverAddressUrl
			+ "/api.php?s=/Member/market.html";
	/** 加息券接口 */
	public static final String myfuliurl = serverAddressUrl
			+ "/api.php?s=/Member/benefit.html";
	/** 消息显示 */
	public static final String membermsgurl = serverAddressUrl
			+ "/api.php?s=/Member/msg.html";
	/** 删除消息 */
	public static final String deletemsgurl = serverAddressUrl
			+ "/api.php?s=/Member/deleteMsg.html";

	/** 修改支付密码 */
	public static final String modifypaypassword = serverAddressUrl
			+ "/api.php?s=/Member/sinapass.html";
	/** 帮助 */
	public static final String helpurl = serverAddressUrl
			+ "/api.php?s=/Article/help.html";
	/** 投资列表 */
	public static final String investlisturl = serverAddressUrl
			+ "/api.php?s=/Invest/index.html";
	/** 投资详情 */
	public static final String investdetailurl = serverAddressUrl
			+ "/api.php?s=/Invest/detail.html";
	/** 投资拟签协议 */
	public static final String agreementurl = serverAddressUrl
			+ "/api.php?s=/Invest/agreement.html";
	/** 划入 */
	public static final String transurl = serverAddressUrl
			+ "/api.php?s=/Invest/trans.html";
	/** 划入-详细页面加息券 */
	public static final String getadvurl = serverAddressUrl
			+ "/api.php?s=/Index/getAdv.html";
    /** 划入-详细页面划出明细 */
    public static final String tranceLoadurl = serverAddressUrl
            + "/api.php?s=/Invest/tranceLoad.html";
	/** 定期-投资记录详情 */
	public static final String doLoadurl = serverAddressUrl
			+ "/api.php?s=/Invest/doLoad.html";

	/** 划入首页车贷 */
	public static final String carurl = serverAddressUrl
			+ "/api.php?s=/Invest/car.html";
	/** 划入首页车贷支持或者取消 */
	public static final String deliverurl = serverAddressUrl
			+ "/api.php?s=/Invest/deliver.html";
	/** 购买体验金 */
	public static final String dospecialurl = serverAddressUrl
			+ "/api.php?s=/Invest/dospecial.html";
	/** 购买体验金页面 */
	public static final String specialurl = serverAddressUrl
			+ "/api.php?s=/Invest/special.html";
	/** 购买体验金说明 */
	public static final String getepainsspeciallisturl = serverAddressUrl
			+ "/api.php?s=/Member/explains.html";
	/** 客户收支明细表 */
	public static final String mytransurl = serverAddressUrl
			+ "/api.php?s=/Member/mytrans.html";
	/** 体验金投资经历列表 */
	public static final String geteinvestpainsspeciallisturl = serverAddressUrl
			+ "/api.php?s=Member/myspecial.html";
	/** 定期-我的投资列表 */
	public static final String myloadurl = serverAddressUrl
			+ "/api.php?s=/Member/myload.html";
	/** 车贷-我的投资列表 */
	public static final String ajaxinvestlisturl = serverAddressUrl
			+ "/api.php?s=/Invest/ajaxList.html";
	/** 车贷-我的投资列表支持或者取消 */
	public static final String ajaxdeliverurl = serverAddressUrl
			+ "/api.php?s=/Invest/ajaxDeliver.html";
	/** 修改自动投标设置 */
	public static final String changeautoseturl = serverAddressUrl
			+ "/api.php?s=/Member/changAutoSet.html";
	/** 获取自动投标设置 */
	public static final String getautoseturl = serverAddressUrl
			+ "/api.php?s=/Member/getAutoSet.html";
	/** 设置自动投标信息 */
	public static final String setautoseturl = serverAddressUrl
			+ "/api.php?s=/Member/setAutoSet.html";
	/** 我的提现银行 */
	public static final String memberbankurl = serverAddressUrl
			+ "/api.php?s=/Member/bank.html";
	/** 银行卡说明 */
	public static final String carrybankurl = serverAddressUrl
			+ "/api.php?s=/Carry/bank.html";
	/** 公司介绍 */
	public static final String companyintroduceurl = "https://www.sample-finance.example/Article/adoutus.html";
	/** 签到 */
	public static final String mouthsigninfourl = serverAddressUrl
			+ "/api.php?s=Member/check.html";
	/** 账户余额 */
	public static final String remainurl = serverAddressUrl
			+ "/api.php?s=/Member/remain.html";
	/** 全部投资列表 */
	public static final String investrecommendlisturl = serverAddressUrl
			+ "/api.php?s=/Index/index.html";
	/** 邀请好友 */
	public static final String friendpromotionurl = serverAddressUrl
			+ "/api.php?s=/Member/friend.html";
	/** 首页信息显示 */
	public static final String memberindexurl = serverAddressUrl
			+ "/api.php?s=/Member/index.html";
	/** 实时理财信息 */
	public static final String getrealtimefinancialrul = serverAddressUrl
			+ "/api.php?s=/Index/real.html";
	/** 上传头像图片 */
	public static final String headImgurl = serverAddressUrl
			+ "/api.php?s=/Member/headImg.html";
	/** 已读消息 */
	public static final String readmsgurl = serverAddressUrl
			+ "/api.php?s=/Member/readMsg.html";
	/** 转账 */
	public static final String sinacenterurl = serverAddressUrl
			+ "/api.php?s=/Member/sina.html";
	/** 发送修改支付密码手机验证码 */
	public static final String sendchangepaypasscodeurl = serverAddressUrl
			+ "/api.php?s=/Member/getMobileCode.html";
	/** 获取邮箱验证码 */
	public static final String getemailcodeurl = serverAddressUrl
			+ "/api.php?s=/Member/getEmailCode.html";
	/** 获取提现银行支持的列表 */
	public static final String gettakecashbankurl = serverAddressUrl
			+ "/api.php?s=Carry/bank";
	/** 绑定宝付返回验证码 */
	public static final String getBaofuVerifycodeurl = serverAddressUrl
			+ "/api.php?s=Member/bindCode";
	/** 绑定宝付 */
	public static final String bindBankCardurl = serverAddressUrl
			+ "/api.php?s=/Member/bindBank.html";
	/** 授权查询绑定银行卡 */
	public static final String authorizebaofuurl = serverAddressUrl
			+ "/api.php?s=Member/accept";
	/** 绑定宝付注册 */
	public static final String registerBaofuurl = serverAddressUrl
			+ "/api.php?s=Member/bindSina";
	/** 忘记密码 */
	public static final String findpwd = serverAddressUrl
			+ "/api.php?s=/User/findpwd.html";
	/** 修改用户信息 */
	public static final String updateuserdataurl = serverAddressUrl
			+ "/api.php?s=/Index/newInfo";

	/** 获取新浪免密状态 */
	public static final String openorclosesinatg = serverAddressUrl
			+ "/api.php?s=/Member/withold.html";
	/** 修改新浪支付密码 */
	public static final String changepaypassurl = serverAddressUrl
			+ "/api.php?s=/Member/sinapass.html";
	/** APP启动广告 */
	public static final String getactivitysurl = serverAddressUrl
			+ "/api.php?s=Index/activity";
}
