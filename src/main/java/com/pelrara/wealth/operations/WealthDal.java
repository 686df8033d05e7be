package com.pelrara.wealth.operations;

import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.module.bean.AutoSetInfo;
import com.pelrara.wealth.module.bean.BankInfo;
import com.pelrara.wealth.module.bean.BankListInfo;
import com.pelrara.wealth.module.bean.BindBankcardInfo;
import com.pelrara.wealth.module.bean.CapitalFlowInfo;
import com.pelrara.wealth.module.bean.CarrybankInfo;
import com.pelrara.wealth.module.bean.CityInfo;
import com.pelrara.wealth.module.bean.DeliverInfo;
import com.pelrara.wealth.module.bean.ExplainSpeclInfo;
import com.pelrara.wealth.module.bean.FormInfo;
import com.pelrara.wealth.module.bean.HelpInfo;
import com.pelrara.wealth.module.bean.ImageInfoResp;
import com.pelrara.wealth.module.bean.IntegralShopInfo;
import com.pelrara.wealth.module.bean.InvertListInfo;
import com.pelrara.wealth.module.bean.InvestDetailInfo;
import com.pelrara.wealth.module.bean.LoginUser;
import com.pelrara.wealth.module.bean.MemberIndexInfo;
import com.pelrara.wealth.module.bean.MemberMsgListResp;
import com.pelrara.wealth.module.bean.MyFuliInfo;
import com.pelrara.wealth.module.bean.MyLoadInfo;
import com.pelrara.wealth.module.bean.RealTimeFinancialInfo;
import com.pelrara.wealth.module.bean.TransDetailInfo;
import com.pelrara.wealth.module.bean.TransferDebtInfo;
import com.pelrara.wealth.module.bean.UrlInfo;
import com.pelrara.wealth.module.bean.UserBankInfo;
import com.pelrara.wealth.module.bean.UserSignInfo;

import java.util.List;

/**
 * 我的财富
 */
public interface WealthDal extends IOperates {

    /**
     * 收到的礼券
     * @param req
     * @param response
     */
    void getMyFuliList(MyFuliReq req, ResponseListener<MyFuliInfo> response);
    /**
     * 每月成交
     * @param req
     * @param response
     */
    void getAjaxInveslistList(TokenReq req, ResponseListener<List<InvertListInfo>> response);
    /**
     * 待放款
     * @param req
     * @param response
     */
    void getInveslistList(TokenReq req, ResponseListener<List<InvertListInfo>> response);
    /**
     * 推荐投资的项目
     * @param req
     * @param response
     */
    void getInvestListRecommendList(TokenReq req, ResponseListener<List<InvertListInfo>> response);
    
    /**
     * 体验标情况
     * @param req
     * @param response
     */
    void getExpainsSpecialList(TokenReq req, ResponseListener<List<ExplainSpeclInfo>> response);
    /**
     * 我的投资
     * @param req
     * @param response
     */
    void getExpainsIvestSpecialList(TokenReq req, ResponseListener<List<ExplainSpeclInfo>> response);
    /**
     * 获取活动图片
     * @param req
     * @param response
     */
    void getActivitys(GetAdvReq req, ResponseListener<List<ImageInfoResp>> response);
    /**
     * 获取交易记录
     * @param req
     * @param response
     */
    void getDeliverList(TokenReq req, ResponseListener<List<DeliverInfo>> response);
    /**
     * 获取 签约的交易记录
     * @param req
     * @param response
     */
    void getajaxDeliverList(TokenReq req, ResponseListener<List<DeliverInfo>> response);
    //设置自动投标
    void setAutoSet(SetAutoSetReq req,ResponseListener<String> response);
    //获取自动投标信息
    void getautoset(TokenReq req,ResponseListener<AutoSetInfo> response);
    //修改自动投标信息
    void changeautoset(ChangeAutoSetReq req,ResponseListener<String> response);

    /**
     *  个人资料中的绑定邮箱
     */
    //发送绑定邮箱吗接口
    void sendemailcode(SendEmailCodeReq req,ResponseListener<String> response);
    //身份证实名认证
    void bindIdno(BindIdnoReq req,ResponseListener<LoginUser> response);
    //保存绑定的邮箱
    void bindEmail(BindEmailReq req,ResponseListener<LoginUser> response);
    //积分商城列表
    void getIntegralShopList(IntegralShopReq req, ResponseListener<List<IntegralShopInfo>> response);
    //获取我的绑定银行卡的列表
    void getbindBankCard(MyTokenReq req, ResponseListener<BankListInfo> response);
    //获取地区
    void getProvices(TokenReq req, ResponseListener<String> response);
    //获取市列表
    void getCityList(GetCityListReq req, ResponseListener<List<CityInfo>> response);
    //绑定银行卡
    void bindBank(BindBankReq req, ResponseListener<String> response);
    //获取兑换积分
    void exchangeIntegral(ExchangeIntegralReq req,ResponseListener<String> response);
    //签到
    void signDayInfo(TokenReq req,ResponseListener<String> response);
    //重新签到补签
    void reSignDayInfo(UserResignReq req,ResponseListener<String> response);
    //签到情况
    void getMouthSignInfo(TokenReq req, ResponseListener<UserSignInfo> response);
    /**
     * Every method here returns nothing and delivers its result or error through the given
     * ResponseListener, typed to the expected content. Instances come from OperatesFactory.create,
     * which backs this interface with WealthDalImpl and hands it the caller's context. tranceLoad
     * takes TranceLoadReq and reports FormInfo.
     */
    void tranceLoad(TranceLoadReq req, ResponseListener<FormInfo> response);
    /**
     * dospecial takes DospecialReq, which has no tid. Its listener receives a plain String rather
     * than FormInfo, unlike tranceLoad and doLoad.
     */
    void dospecial(DospecialReq req, ResponseListener<String> response);
    /**
     * doLoad takes DoLoadReq, which includes tid. It reports FormInfo, the same result type as
     * tranceLoad, so callers of either handle the response the same way.
     */
    void doLoad(DoLoadReq req, ResponseListener<FormInfo> response);
    /**
     *获取注册的协议
     * @param req
     * @param response
     */
    void getAgreementPhoto(AgreementPhotoReq req, ResponseListener<List<String>> response);

    /**
     * Takes CarPhoneReq and delivers a list of Strings, the same result type as getAgreementPhoto.
     */
    void getCarPhoto(CarPhoneReq req, ResponseListener<List<String>> response);



    /**
     * APP升级更新
     * @param req
     * @param response
     */
    void getAdv(GetAdvReq req, ResponseListener<String> response);

    /**
     * 登录
     * @param req
     * @param response
     */
    void login(LoginReq req, ResponseListener<LoginUser> response);

    /**
     * 发送绑定银行卡验证码
     * @param req
     */
    void getbindbankverifycode(BindBankVerifycodeReq req, ResponseListener<BindBankcardInfo> response);
    /**
     * 发送验证码(注册)
     * @param req
     */
    void getMobileCode(MobileCodeReq req, ResponseListener<String> response);

    /**
     * 注册
     * @param req
     * @param response
     */
    void register(RegisterReq req, ResponseListener<String> response);

    /**
     * 内部标 开放
     * @param req
     * @param response
     */
    void getInvestRecordList(MyLoadReq req, ResponseListener<List<MyLoadInfo>> response);
    /**
     * 找回密码发送验证码
     * @param req
     */
    void getFindPwdMobileCode(FindPwdMobileCodeReq req, ResponseListener<String> response);

    /**
     * 好友推广
     * @param req
     */
    void getFriendPromotion(FrientPromotionReq req, ResponseListener<String> response);
    /**
     * 忘记密码
     * @param req
     * @param response
     */
    void findPwd(FindPwdReq req, ResponseListener<String> response);

    /**
     * 个人资料-修改密码
     * @param req
     * @param response
     */
    void modifypwd(ModifyPwdReq req, ResponseListener<String> response);

    /**
     * 身份证认证
     * @param req
     * @param response
     */
    void identifyVerifyCode(IdentifyVerifyCodeReq req, ResponseListener<String> response);

    /**
     * 提交意见反馈
     * @param req
     * @param response
     */
    void feedback(FeedBackReq req, ResponseListener<String> response);

    /**
     * 个人资料
     * @param req
     * @param response
     */
    void personProfileInfo(PersonalProfileInfoReq req, ResponseListener<LoginUser> response);

    /**
     * 帮助
     * @param req
     * @param response
     */
    void getHelpList(TokenReq req,ResponseListener<List<HelpInfo>> response);

    /**
     * 标详情
     * @param req
     * @param response
     */
    void detail(TransDetailReq req, ResponseListener<InvestDetailInfo> response);

    /**
     * 投资记录
     * @param req
     * @param response
     */
    void trans(TransDetailReq req, ResponseListener<TransDetailInfo> response);


    /**
     * pannel首页
     * @param req
     * @param response
     */
    void getMenmberIndex(TokenReq req, ResponseListener<MemberIndexInfo> response);

    /**
     * 首页数据统计接口（super pannel接口）
     * @param req
     * @param response
     */
    void getRealTimeFinancial(TokenReq req, ResponseListener<RealTimeFinancialInfo> response);
    /**
     * 首页数据统计接口,即时动态（我方接口）
     * @param req
     * @param response
     */
    void getMemberMsgList(MemberMsgReq req, ResponseListener<MemberMsgListResp> response);
    /**
     * 删除即时动态
     * @param req
     * @param response
     */
    void deleteMsg(OperationMsgReq req, ResponseListener<String> response);
    /**
     * 读取即时动态
     * @param req
     * @param response
     */
    void readMsg(OperationMsgReq req, ResponseListener<String> response);
    /**
     * 资金流向表接口
     * @param req
     * @param response
     */
    void accoutlist(AccountListReq req, ResponseListener<CapitalFlowInfo> response);
    /**
     * 资金流向提现表接口
     * @param req
     * @param response
     */
    void applytakecash(TakeCashCarryReq req, ResponseListener<FormInfo> response);
    /**
     * 1.3 绑定银行卡接口
     * @param req
     * @param response
     */
    void bindcarrybank(BindCarryBankReq req, ResponseListener<UserBankInfo> response);
    /**
     * 1.3.1 已绑定银行卡列表
     * @param req
     * @param response
     */
    void getbankcardList(TokenReq req, ResponseListener<List<BankInfo>> response);
    /**
     * 1.4 提现银行卡列表
     * @param req
     * @param response
     */
    void gettakecashbank(TokenReq req, ResponseListener<BankInfo> response);
    /**
     * 1.2 提现接口
     * @param req
     * @param response
     */
    void carrybank(TokenReq req, ResponseListener<CarrybankInfo> response);

    /**
     * 修改头像
     * @param req
     * @param response
     */
    void updateuserdata(MyTokenReq req, ResponseListener<LoginUser> response);

    /**
     * Takes SinaTgReq. Its listener receives UrlInfo, the same as sinacenter and
     * modifypaypassword.
     */
    void openorclosesinatg(SinaTgReq req, ResponseListener<UrlInfo> response);

    /**
     * Takes MyTokenReq rather than TokenReq, so the caller must fill that request type.
     */
    void sinacenter(MyTokenReq req, ResponseListener<UrlInfo> response);

    /**
     * This is separate from changePaypass and sendChangePaypassCode. It takes MyTokenReq and
     * reports UrlInfo rather than LoginUser or String.
     */
    void modifypaypassword(MyTokenReq req, ResponseListener<UrlInfo> response);

    /**
     * 快捷充值接口
     * @param req
     * @param response
     */
    void pay(PayReq req, ResponseListener<FormInfo> response);

    /**
     * 保存 宝付用户信息接口
     * @param req
     * @param response
     */
    void registerBaofu(RegisterBaoFuReq req, ResponseListener<RegisterBaoFuReq> response);

    /**
     * 结算投标接口
     * @param req
     * @param response
     */
    void remain(TokenReq req, ResponseListener<WaitCollectResp> response);


    /**
     * 资金流向-宝付-认证接口
     * @param req
     * @param response
     */
    void identifyBaofu(IdentifyBaofuReq req, ResponseListener<FormInfo> response);

    /**
     * The result is typed as GetBaoFuVerifycodeReq, the same class as the request.
     */
    void getBaofuVerifycode(GetBaoFuVerifycodeReq req, ResponseListener<GetBaoFuVerifycodeReq> response);

    /**
     * 个人资料-设置交易密码
     * @param req
     * @param response
     */
    void changePaypass(ChangePayPwdReq req, ResponseListener<LoginUser> response);

    /**
     * Shares BindBankReq with bindBank, but its result is typed as BindBankReq while bindBank
     * reports a String. Choose the method by the result the caller needs.
     */
    void bindBankCard(BindBankReq req, ResponseListener<BindBankReq> response);

    /**
     * 个人资料-修改交易密码
     * @param req
     * @param response
     */
    void sendChangePaypassCode(TokenReq req, ResponseListener<String> response);

    /**
     * 个人资料-设置登录密码
     * @param req
     * @param response
     */
    void changePass(ChangePwdReq req, ResponseListener<LoginUser> response);

    /**
     * Takes MyTransReq and delivers a list of TransferDebtInfo through the listener.
     */
    void mytransList(MyTransReq req, ResponseListener<List<TransferDebtInfo>> response);
	
}
