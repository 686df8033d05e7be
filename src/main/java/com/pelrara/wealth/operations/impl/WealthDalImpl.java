/*
 * Maps each WealthDal operation onto one fixed endpoint of a single API host. Every method follows
 * the same steps: create an OpsRequest.Executor for a hard-coded address, attach the caller's
 * request object, say how the reply is decoded, then execute it. Replies are decoded either into
 * one class with responseClass or into a typed list with getListContentResponseType. Nothing is
 * returned; the decoded result or failure reaches the caller through the ResponseListener. Methods
 * passing Request.Method.GET force a GET, while the rest use the executor's default method. TAG
 * and the context handed to the superclass are the only state the methods share.
 */
package com.pelrara.wealth.operations.impl;

import com.android.volley.Request;
import com.pelrara.wealth.http.OpsRequest;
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
import com.pelrara.wealth.operations.AccountListReq;
import com.pelrara.wealth.operations.AgreementPhotoReq;
import com.pelrara.wealth.operations.BindBankReq;
import com.pelrara.wealth.operations.BindBankVerifycodeReq;
import com.pelrara.wealth.operations.BindCarryBankReq;
import com.pelrara.wealth.operations.BindEmailReq;
import com.pelrara.wealth.operations.BindIdnoReq;
import com.pelrara.wealth.operations.CarPhoneReq;
import com.pelrara.wealth.operations.ChangeAutoSetReq;
import com.pelrara.wealth.operations.ChangePayPwdReq;
import com.pelrara.wealth.operations.ChangePwdReq;
import com.pelrara.wealth.operations.DoLoadReq;
import com.pelrara.wealth.operations.DospecialReq;
import com.pelrara.wealth.operations.ExchangeIntegralReq;
import com.pelrara.wealth.operations.FeedBackReq;
import com.pelrara.wealth.operations.FindPwdMobileCodeReq;
import com.pelrara.wealth.operations.FindPwdReq;
import com.pelrara.wealth.operations.FrientPromotionReq;
import com.pelrara.wealth.operations.GetAdvReq;
import com.pelrara.wealth.operations.GetBaoFuVerifycodeReq;
import com.pelrara.wealth.operations.GetCityListReq;
import com.pelrara.wealth.operations.IOperates;
import com.pelrara.wealth.operations.IdentifyBaofuReq;
import com.pelrara.wealth.operations.IdentifyVerifyCodeReq;
import com.pelrara.wealth.operations.IntegralShopReq;
import com.pelrara.wealth.operations.LoginReq;
import com.pelrara.wealth.operations.MemberMsgReq;
import com.pelrara.wealth.operations.MobileCodeReq;
import com.pelrara.wealth.operations.ModifyPwdReq;
import com.pelrara.wealth.operations.MyFuliReq;
import com.pelrara.wealth.operations.MyLoadReq;
import com.pelrara.wealth.operations.MyTokenReq;
import com.pelrara.wealth.operations.MyTransReq;
import com.pelrara.wealth.operations.OperationMsgReq;
import com.pelrara.wealth.operations.PayReq;
import com.pelrara.wealth.operations.PersonalProfileInfoReq;
import com.pelrara.wealth.operations.RegisterBaoFuReq;
import com.pelrara.wealth.operations.RegisterReq;
import com.pelrara.wealth.operations.SendEmailCodeReq;
import com.pelrara.wealth.operations.SetAutoSetReq;
import com.pelrara.wealth.operations.SinaTgReq;
import com.pelrara.wealth.operations.TakeCashCarryReq;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.TranceLoadReq;
import com.pelrara.wealth.operations.TransDetailReq;
import com.pelrara.wealth.operations.UserResignReq;
import com.pelrara.wealth.operations.WaitCollectResp;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ServerAddressUtil;

import java.util.List;

/**
 * Holds no per-call state, so one instance can serve any number of calls. Each call builds a fresh
 * executor, and the request and listener objects are owned by the caller.
 */
public class WealthDalImpl extends AbstractOpeartesImpl implements WealthDal {
    /**
     * Resolves to the simple class name and is passed to every execute call here, so all requests
     * from this class carry the same tag.
     */
    private static final String TAG = WealthDalImpl.class.getSimpleName();


    /**
     * The context is only forwarded to AbstractOpeartesImpl. No method in this class reads it
     * directly.
     */
    public WealthDalImpl(IOperates.ImplContext context) {
        super(context);
    }

    /**
     * Sends the login request and decodes the reply into a single LoginUser. It uses the
     * two-argument execute, so the HTTP method is OpsRequest's default, not a forced GET.
     */
    @Override
    public void login(LoginReq req, ResponseListener<LoginUser> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/User/login.html";

        OpsRequest.Executor<LoginReq, LoginUser> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(LoginUser.class)
                .execute(response, TAG);

    }

    /**
     * Fetches help articles as a list. getListContentResponseType(HelpInfo.class) builds the
     * generic list type, so the decoder yields List<HelpInfo> rather than one object. The request
     * is sent as GET.
     */
    @Override
    public void getHelpList(TokenReq req, ResponseListener<List<HelpInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Article/help.html";
        OpsRequest.Executor<TokenReq, List<HelpInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(HelpInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Asks the server to send a mobile verification code. The reply is decoded as a plain String
     * and the default HTTP method is used.
     */
    @Override
    public void getMobileCode(MobileCodeReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/User/getMobileCode.html";
        OpsRequest.Executor<MobileCodeReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Submits registration data. The result comes back as a String, and the call uses the
     * executor's default method.
     */
    @Override
    public void register(RegisterReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/User/register.html";
        OpsRequest.Executor<RegisterReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Uses the same endpoint as changePass below, but decodes the reply as a String instead of a
     * LoginUser. Callers therefore get the raw result text here.
     */
    @Override
    public void modifypwd(ModifyPwdReq req, ResponseListener<String> resPonse) {
        ServerAddressUtil.getInstance();
        // The same address appears in changePass. Changing it here does not change that method.
        String url = "http://api.wealth-app.example/api.php?s=/Member/changePass.html";
        OpsRequest.Executor<ModifyPwdReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(resPonse, TAG);
    }

    /**
     * Requests the verification code used by the password-recovery flow. It is a separate endpoint
     * from getMobileCode, and the reply is a String.
     */
    @Override
    public void getFindPwdMobileCode(FindPwdMobileCodeReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/User/getFindMobileCode.html";
        OpsRequest.Executor<FindPwdMobileCodeReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Submits the password-recovery form and returns the server's reply as a String. The default
     * HTTP method is used.
     */
    @Override
    public void findPwd(FindPwdReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/User/findpwd.html";
        OpsRequest.Executor<FindPwdReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Fetches friend-promotion data with a forced GET. The reply is handed over undecoded as a
     * String, so any parsing is left to the listener.
     */
    @Override
    public void getFriendPromotion(FrientPromotionReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/friend.html";
        OpsRequest.Executor<FrientPromotionReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Sends feedback content from FeedBackReq. The reply is a String and the default method is
     * used.
     */
    @Override
    public void feedback(FeedBackReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/report.html";
        OpsRequest.Executor<FeedBackReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Loads the user's investment records as List<MyLoadInfo> using a GET. Any paging values must
     * travel inside MyLoadReq, since no query text is added here.
     */
    @Override
    public void getInvestRecordList(MyLoadReq req, ResponseListener<List<MyLoadInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/myload.html";
        OpsRequest.Executor<MyLoadReq, List<MyLoadInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(MyLoadInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Retrieves capital-flow data with a GET. Unlike the list calls, this decodes one
     * CapitalFlowInfo object, so any list lives inside that wrapper.
     */
    @Override
    public void accoutlist(AccountListReq req, ResponseListener<CapitalFlowInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/accountList.html";
        OpsRequest.Executor<AccountListReq, CapitalFlowInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(CapitalFlowInfo.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Returns the user's transfer records as List<TransferDebtInfo>. The list type is built
     * through getListContentResponseType and the request is sent as GET.
     */
    @Override
    public void mytransList(MyTransReq req, ResponseListener<List<TransferDebtInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/mytrans.html";
        OpsRequest.Executor<MyTransReq, List<TransferDebtInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(TransferDebtInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Reads the profile and decodes it into the same LoginUser type that login returns. Callers
     * can therefore treat both results alike. The default method is used.
     */
    @Override
    public void personProfileInfo(PersonalProfileInfoReq req, ResponseListener<LoginUser> resPonse) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/info.html";
        OpsRequest.Executor<PersonalProfileInfoReq, LoginUser> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(LoginUser.class)
                .execute(resPonse, TAG);
    }

    /**
     * Fetches advertisement data with a GET and leaves the reply as a String.
     */
    @Override
    public void getAdv(GetAdvReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Index/getAdv.html";
        OpsRequest.Executor<GetAdvReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Takes the same GetAdvReq type as getAdv but targets a different endpoint. It decodes the
     * reply into a list of ImageInfoResp instead of a String.
     */
    @Override
    public void getActivitys(GetAdvReq req, ResponseListener<List<ImageInfoResp>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=Index/activity";
        OpsRequest.Executor<GetAdvReq, List<ImageInfoResp>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(ImageInfoResp.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Loads delivery-list entries as List<DeliverInfo> using a GET.
     */
    @Override
    public void getDeliverList(TokenReq req, ResponseListener<List<DeliverInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/deliver.html";
        OpsRequest.Executor<TokenReq, List<DeliverInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(DeliverInfo.class))
                .execute(response, TAG, Request.Method.GET);

    }

    /**
     * Uses the same request and reply types as getDeliverList but calls a different endpoint.
     * Callers choose between the two by which method they invoke.
     */
    @Override
    public void getajaxDeliverList(TokenReq req, ResponseListener<List<DeliverInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/ajaxDeliver.html";
        OpsRequest.Executor<TokenReq, List<DeliverInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(DeliverInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Loads the investment list as List<InvertListInfo> with a GET. Filtering or paging data, if
     * any, comes only from the TokenReq fields.
     */
    @Override
    public void getInveslistList(TokenReq req, ResponseListener<List<InvertListInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/index.html";
        OpsRequest.Executor<TokenReq, List<InvertListInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(InvertListInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Same types and GET method as getInveslistList, but aimed at a different endpoint.
     */
    @Override
    public void getAjaxInveslistList(TokenReq req, ResponseListener<List<InvertListInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/ajaxList.html";
        OpsRequest.Executor<TokenReq, List<InvertListInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(InvertListInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Uses the index endpoint to get recommended items. They decode into the same InvertListInfo
     * list type as the two investment-list calls, so one adapter type can show all three.
     */
    @Override
    public void getInvestListRecommendList(TokenReq req, ResponseListener<List<InvertListInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Index/index.html";
        OpsRequest.Executor<TokenReq, List<InvertListInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(InvertListInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Fetches one RealTimeFinancialInfo object with a GET.
     */
    @Override
    public void getRealTimeFinancial(TokenReq req, ResponseListener<RealTimeFinancialInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Index/real.html";
        OpsRequest.Executor<TokenReq, RealTimeFinancialInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(RealTimeFinancialInfo.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Returns a list of ExplainSpeclInfo items with a GET.
     */
    @Override
    public void getExpainsSpecialList(TokenReq req, ResponseListener<List<ExplainSpeclInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/explains.html";
        OpsRequest.Executor<TokenReq, List<ExplainSpeclInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(ExplainSpeclInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Shares the ExplainSpeclInfo list type and GET method with getExpainsSpecialList but reads
     * from a separate member endpoint.
     */
    @Override
    public void getExpainsIvestSpecialList(TokenReq req, ResponseListener<List<ExplainSpeclInfo>> response) {
        ServerAddressUtil.getInstance();
        // Unlike most addresses here, the route after s= has no leading slash. The string is used
        // exactly as written.
        String url = "http://api.wealth-app.example/api.php?s=Member/myspecial.html";
        OpsRequest.Executor<TokenReq, List<ExplainSpeclInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(ExplainSpeclInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Decodes one CarrybankInfo using the default method. bindcarrybank posts to this same address
     * but expects a UserBankInfo, so the request type and reply type together decide what a caller
     * gets back.
     */
    @Override
    public void carrybank(TokenReq req, ResponseListener<CarrybankInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Carry/bank.html";
        OpsRequest.Executor<TokenReq, CarrybankInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(CarrybankInfo.class)
                .execute(response, TAG);
    }

    /**
     * Lists bank cards as List<BankInfo> with a GET. gettakecashbank, by contrast, decodes a
     * single BankInfo from another endpoint.
     */
    @Override
    public void getbankcardList(TokenReq req, ResponseListener<List<BankInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/bank.html";
        OpsRequest.Executor<TokenReq, List<BankInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(BankInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Fetches provinces and returns the raw reply as a String, using the default method.
     * getCityList, by contrast, returns typed CityInfo entries.
     */
    @Override
    public void getProvices(TokenReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Index/province.html";
        OpsRequest.Executor<TokenReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Loads items for the points shop as List<IntegralShopInfo>. The request data comes from
     * IntegralShopReq and the call is a GET.
     */
    @Override
    public void getIntegralShopList(IntegralShopReq req, ResponseListener<List<IntegralShopInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/market.html";
        OpsRequest.Executor<IntegralShopReq, List<IntegralShopInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(IntegralShopInfo.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Decodes one MyFuliInfo object with a GET. Despite the method name, the reply is not a list
     * type.
     */
    @Override
    public void getMyFuliList(MyFuliReq req, ResponseListener<MyFuliInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/benefit.html";
        OpsRequest.Executor<MyFuliReq, MyFuliInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(MyFuliInfo.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Submits a points-exchange request and returns the reply as a String, using the default
     * method.
     */
    @Override
    public void exchangeIntegral(ExchangeIntegralReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/convert.html";
        OpsRequest.Executor<ExchangeIntegralReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Sends BindBankReq to the bind-bank endpoint and decodes the reply as a String. bindBankCard
     * and getbindBankCard use the same address but decode the reply differently.
     */
    @Override
    public void bindBank(BindBankReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/bindBank.html";
        OpsRequest.Executor<BindBankReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Loads member messages into a MemberMsgListResp wrapper with a GET. The list itself sits
     * inside that object.
     */
    @Override
    public void getMemberMsgList(MemberMsgReq req, ResponseListener<MemberMsgListResp> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/msg.html";
        OpsRequest.Executor<MemberMsgReq, MemberMsgListResp> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(MemberMsgListResp.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Marks a message read with a GET. Which message is marked comes from OperationMsgReq, and the
     * reply is a String.
     */
    @Override
    public void readMsg(OperationMsgReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/readMsg.html";
        OpsRequest.Executor<OperationMsgReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Uses the same OperationMsgReq type and GET method as readMsg, but calls a separate delete
     * endpoint.
     */
    @Override
    public void deleteMsg(OperationMsgReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/deleteMsg.html";
        OpsRequest.Executor<OperationMsgReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Posts to the same endpoint as modifypwd but expects a LoginUser reply, so the caller
     * receives updated user data instead of plain text.
     */
    @Override
    public void changePass(ChangePwdReq req, ResponseListener<LoginUser> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/changePass.html";
        OpsRequest.Executor<ChangePwdReq, LoginUser> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(LoginUser.class)
                .execute(response, TAG);
    }

    /**
     * Decodes a LoginUser from the pay-password endpoint. modifypaypassword hits the same address
     * with MyTokenReq and expects a UrlInfo, so the reply shape differs by caller.
     */
    @Override
    public void changePaypass(ChangePayPwdReq req, ResponseListener<LoginUser> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/sinapass.html";
        OpsRequest.Executor<ChangePayPwdReq, LoginUser> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(LoginUser.class)
                .execute(response, TAG);
    }

    /**
     * Requests a verification code from the member-side endpoint, which is distinct from the one
     * used by getMobileCode. The reply is a String.
     */
    @Override
    public void sendChangePaypassCode(TokenReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/getMobileCode.html";
        OpsRequest.Executor<TokenReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Submits identity details and decodes the updated user as LoginUser, using the default
     * method.
     */
    @Override
    public void bindIdno(BindIdnoReq req, ResponseListener<LoginUser> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/bindIdno.html";
        OpsRequest.Executor<BindIdnoReq, LoginUser> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(LoginUser.class)
                .execute(response, TAG);
    }

    /**
     * Asks for an email verification code. The reply is a String.
     */
    @Override
    public void sendemailcode(SendEmailCodeReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/getEmailCode.html";
        OpsRequest.Executor<SendEmailCodeReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Binds an email address and receives the updated user as LoginUser. This matches bindIdno and
     * changePass, so the profile can be refreshed from the reply.
     */
    @Override
    public void bindEmail(BindEmailReq req, ResponseListener<LoginUser> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/bindEmail.html";
        OpsRequest.Executor<BindEmailReq, LoginUser> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(LoginUser.class)
                .execute(response, TAG);

    }

    /**
     * Decodes the pending-collection data into one WaitCollectResp using the default method.
     */
    @Override
    public void remain(TokenReq req, ResponseListener<WaitCollectResp> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/remain.html";
        OpsRequest.Executor<TokenReq, WaitCollectResp> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(WaitCollectResp.class)
                .execute(response, TAG);
    }

    /**
     * Reads the current auto-setting values as one AutoSetInfo using the default method.
     */
    @Override
    public void getautoset(TokenReq req, ResponseListener<AutoSetInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/getAutoSet.html";
        OpsRequest.Executor<TokenReq, AutoSetInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(AutoSetInfo.class)
                .execute(response, TAG);
    }

    /**
     * Forces a GET, unlike setAutoSet below, which uses the default method. Keep that difference
     * in mind when editing either call.
     */
    @Override
    public void changeautoset(ChangeAutoSetReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/changAutoSet.html";
        OpsRequest.Executor<ChangeAutoSetReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Sends SetAutoSetReq and returns the server's reply as a String.
     */
    @Override
    public void setAutoSet(SetAutoSetReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/setAutoSet.html";
        OpsRequest.Executor<SetAutoSetReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Fetches the user's sign-in status as one UserSignInfo with a GET.
     */
    @Override
    public void getMouthSignInfo(TokenReq req, ResponseListener<UserSignInfo> response) {
        ServerAddressUtil.getInstance();
        // This route has no leading slash after s=, like a few others here, and is used as
        // written.
        String url = "http://api.wealth-app.example/api.php?s=Member/check.html";
        OpsRequest.Executor<TokenReq, UserSignInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(UserSignInfo.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Sends a make-up sign-in request with a GET. The day involved comes from UserResignReq, and
     * the reply is a String.
     */
    @Override
    public void reSignDayInfo(UserResignReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=User/reCheck.html";
        OpsRequest.Executor<UserResignReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG, Request.Method.GET);

    }

    /**
     * Performs today's sign-in with a GET, using only the token request. The reply is a String.
     */
    @Override
    public void signDayInfo(TokenReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=User/doCheck.html";
        OpsRequest.Executor<TokenReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Loads transfer details as one TransDetailInfo with a GET. detail uses the same request type
     * but reads a different endpoint.
     */
    @Override
    public void trans(TransDetailReq req, ResponseListener<TransDetailInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/trans.html";
        OpsRequest.Executor<TransDetailReq, TransDetailInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(TransDetailInfo.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Returns a list of plain strings with a GET. getListContentResponseType(String.class) makes
     * the decoder yield List<String>.
     */
    @Override
    public void getCarPhoto(CarPhoneReq req, ResponseListener<List<String>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/car.html";
        OpsRequest.Executor<CarPhoneReq, List<String>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(String.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Same list-of-strings decoding and GET method as getCarPhoto, but with its own request type
     * and endpoint.
     */
    @Override
    public void getAgreementPhoto(AgreementPhotoReq req, ResponseListener<List<String>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/agreement.html";
        OpsRequest.Executor<AgreementPhotoReq, List<String>> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseType(OpsRequest.getListContentResponseType(String.class))
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Takes the same TransDetailReq as trans but decodes an InvestDetailInfo from a different
     * endpoint.
     */
    @Override
    public void detail(TransDetailReq req, ResponseListener<InvestDetailInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/detail.html";
        OpsRequest.Executor<TransDetailReq, InvestDetailInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(InvestDetailInfo.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Submits the load request and decodes a FormInfo reply. pay, tranceLoad, identifyBaofu and
     * applytakecash all use this same reply type.
     */
    @Override
    public void doLoad(DoLoadReq req, ResponseListener<FormInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/doLoad.html";
        OpsRequest.Executor<DoLoadReq, FormInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(FormInfo.class)
                .execute(response, TAG);
    }

    /**
     * Uses the FormInfo reply shape and default method, like doLoad, but calls a separate endpoint
     * with TranceLoadReq.
     */
    @Override
    public void tranceLoad(TranceLoadReq req, ResponseListener<FormInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/tranceLoad.html";
        OpsRequest.Executor<TranceLoadReq, FormInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(FormInfo.class)
                .execute(response, TAG);
    }

    /**
     * Submits DospecialReq and returns the reply as a String, not a FormInfo like the other invest
     * submissions.
     */
    @Override
    public void dospecial(DospecialReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Invest/dospecial.html";
        OpsRequest.Executor<DospecialReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Sends payment details and decodes a FormInfo, using the executor's default method.
     */
    @Override
    public void pay(PayReq req, ResponseListener<FormInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Pay/sinaPay.html";
        OpsRequest.Executor<PayReq, FormInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(FormInfo.class)
                .execute(response, TAG);
    }

    /**
     * Shares its address with carrybank but sends BindCarryBankReq and expects a UserBankInfo. The
     * same endpoint is read two ways, depending on which method is called.
     */
    @Override
    public void bindcarrybank(BindCarryBankReq req, ResponseListener<UserBankInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Carry/bank.html";
        OpsRequest.Executor<BindCarryBankReq, UserBankInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(UserBankInfo.class)
                .execute(response, TAG);

    }

    /**
     * Loads the member home data as one MemberIndexInfo using the default method.
     */
    @Override
    public void getMenmberIndex(TokenReq req, ResponseListener<MemberIndexInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/index.html";
        OpsRequest.Executor<TokenReq, MemberIndexInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(MemberIndexInfo.class)
                .execute(response, TAG);
    }

    /**
     * Uses the request class GetBaoFuVerifycodeReq as its reply type too, so the listener receives
     * a fresh instance of the request type filled from the reply. The call is a GET.
     */
    @Override
    public void getBaofuVerifycode(GetBaoFuVerifycodeReq req, ResponseListener<GetBaoFuVerifycodeReq> response) {
        ServerAddressUtil.getInstance();
        // This address has no leading slash and no .html suffix, unlike most others here. The
        // string is used exactly as written.
        String url = "http://api.wealth-app.example/api.php?s=Member/bindCode";
        OpsRequest.Executor<GetBaoFuVerifycodeReq, GetBaoFuVerifycodeReq> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(GetBaoFuVerifycodeReq.class)
                .execute(response, TAG, Request.Method.GET);
    }

    /**
     * Like getBaofuVerifycode, this decodes the reply into the request's own type,
     * RegisterBaoFuReq. It uses the default method instead of GET.
     */
    @Override
    public void registerBaofu(RegisterBaoFuReq req, ResponseListener<RegisterBaoFuReq> response) {
        ServerAddressUtil.getInstance();
        // identifyBaofu uses this same address but decodes a FormInfo reply.
        String url = "http://api.wealth-app.example/api.php?s=Member/bindSina";
        OpsRequest.Executor<RegisterBaoFuReq, RegisterBaoFuReq> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(RegisterBaoFuReq.class)
                .execute(response, TAG);
    }

    /**
     * Checks a registration verification code. The reply is a String and the default method is
     * used.
     */
    @Override
    public void identifyVerifyCode(IdentifyVerifyCodeReq req, ResponseListener<String> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=User/checkRegCode.html";
        OpsRequest.Executor<IdentifyVerifyCodeReq, String> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(String.class)
                .execute(response, TAG);
    }

    /**
     * Shares its endpoint with registerBaofu, but sends IdentifyBaofuReq and decodes a FormInfo
     * rather than echoing the request type.
     */
    @Override
    public void identifyBaofu(IdentifyBaofuReq req, ResponseListener<FormInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=Member/bindSina";
        OpsRequest.Executor<IdentifyBaofuReq, FormInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(FormInfo.class)
                .execute(response, TAG);
    }

    /**
     * Third user of the bind-bank address. It sends BindBankReq as bindBank does, but decodes the
     * reply into a BindBankReq object instead of a String.
     */
    @Override
    public void bindBankCard(BindBankReq bindBankReq, ResponseListener<BindBankReq> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/bindBank.html";
        OpsRequest.Executor<BindBankReq, BindBankReq> request = OpsRequest.Executor.create(url);
        request.requestValue(bindBankReq)
                .responseClass(BindBankReq.class)
                .execute(response, TAG);

    }

    /**
     * Hits the bind-bank address with a forced GET and MyTokenReq, decoding a BankListInfo. The
     * same address therefore serves reads here and submissions in bindBank and bindBankCard.
     */
    @Override
    public void getbindBankCard(MyTokenReq req, ResponseListener<BankListInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/bindBank.html";
        OpsRequest.Executor<MyTokenReq, BankListInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(BankListInfo.class)
                .execute(response, TAG, Request.Method.GET);

    }

    /**
     * Refreshes user data from the index endpoint and decodes it as LoginUser, so the result can
     * replace the stored login object.
     */
    @Override
    public void updateuserdata(MyTokenReq req, ResponseListener<LoginUser> response) {
        ServerAddressUtil.getInstance();
        // This address lacks the .html suffix most others carry. It is sent as written.
        String url = "http://api.wealth-app.example/api.php?s=/Index/newInfo";
        OpsRequest.Executor<MyTokenReq, LoginUser> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(LoginUser.class)
                .execute(response, TAG);

    }

    /**
     * Requests the bank-binding verification code and decodes the reply into BindBankcardInfo,
     * using the default method.
     */
    @Override
    public void getbindbankverifycode(BindBankVerifycodeReq req, ResponseListener<BindBankcardInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/getBindBankCode.html";
        OpsRequest.Executor<BindBankVerifycodeReq, BindBankcardInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(BindBankcardInfo.class)
                .execute(response, TAG);
    }

    /**
     * Returns cities as List<CityInfo>. It uses the default method, unlike most list calls here,
     * which force a GET.
     */
    @Override
    public void getCityList(GetCityListReq getCityListReq, ResponseListener<List<CityInfo>> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Region/getCityByProvince.html";
        OpsRequest.Executor<GetCityListReq, List<CityInfo>> request = OpsRequest.Executor.create(url);
        request.requestValue(getCityListReq)
                .responseType(OpsRequest.getListContentResponseType(CityInfo.class))
                .execute(response, TAG);
    }

    /**
     * Submits a cash-withdrawal request and decodes a FormInfo, like the other submissions that
     * return form data.
     */
    @Override
    public void applytakecash(TakeCashCarryReq takeCashCarryReq, ResponseListener<FormInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Carry/sinaCarry.html";
        OpsRequest.Executor<TakeCashCarryReq, FormInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(takeCashCarryReq)
                .responseClass(FormInfo.class)
                .execute(response, TAG);
    }

    /**
     * Decodes a single BankInfo rather than the list that getbankcardList returns. The default
     * method is used.
     */
    @Override
    public void gettakecashbank(TokenReq req, ResponseListener<BankInfo> response) {
        ServerAddressUtil.getInstance();
        // Differs from the carrybank address only in its form, with no leading slash and no .html
        // suffix. It is kept exactly as written.
        String url = "http://api.wealth-app.example/api.php?s=Carry/bank";
        OpsRequest.Executor<TokenReq, BankInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(BankInfo.class)
                .execute(response, TAG);

    }

    /**
     * Decodes one UrlInfo using the default method, so the listener gets an address-bearing object
     * to open.
     */
    @Override
    public void sinacenter(MyTokenReq req, ResponseListener<UrlInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/sina.html";
        OpsRequest.Executor<MyTokenReq, UrlInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(UrlInfo.class)
                .execute(response, TAG);

    }

    /**
     * Sends SinaTgReq and decodes a UrlInfo. Whether the request opens or closes the setting
     * depends only on the fields of SinaTgReq.
     */
    @Override
    public void openorclosesinatg(SinaTgReq req, ResponseListener<UrlInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/withold.html";
        OpsRequest.Executor<SinaTgReq, UrlInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(UrlInfo.class)
                .execute(response, TAG);
    }

    /**
     * Shares its address with changePaypass but sends only MyTokenReq and decodes a UrlInfo
     * instead of a LoginUser.
     */
    @Override
    public void modifypaypassword(MyTokenReq req, ResponseListener<UrlInfo> response) {
        ServerAddressUtil.getInstance();
        String url = "http://api.wealth-app.example/api.php?s=/Member/sinapass.html";
        OpsRequest.Executor<MyTokenReq, UrlInfo> request = OpsRequest.Executor.create(url);
        request.requestValue(req)
                .responseClass(UrlInfo.class)
                .execute(response, TAG);
    }
}
