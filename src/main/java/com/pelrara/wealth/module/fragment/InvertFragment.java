/*
 * Shows one pull-to-refresh list with three tabs: a recommended list, a paged investment list and
 * a paged transfer list. The field tap_type holds the active tab (1, 2 or 3) and decides which
 * adapter is shown, which loader onfresh and onloadmore call, and how a row tap is handled. Each
 * tab has its own list, shared by reference with its adapter and filled by WealthDal callbacks.
 * Tapping a row fetches a detail (transfer, regular, or special through a direct GET) and opens
 * InvestDetailActivity with it. A server status of -3 on the WealthDal paths sends the user to
 * LoginActivity.
 */
package com.pelrara.wealth.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.pelrara.wealth.MainApplication;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.XListView;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.RequestManager;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.activity.InvestDetailActivity;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.adapter.InvestDeliverlAdapter;
import com.pelrara.wealth.module.adapter.InvestListAdapter;
import com.pelrara.wealth.module.adapter.InvestRecommendListAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.DeliverInfo;
import com.pelrara.wealth.module.bean.InvertListInfo;
import com.pelrara.wealth.module.bean.InvestDetailInfo;
import com.pelrara.wealth.module.bean.NewInvestInfo;
import com.pelrara.wealth.module.bean.SpecilInvestInfo;
import com.pelrara.wealth.module.bean.TransDetailInfo;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.TransDetailReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.AndroidUtil;
import com.pelrara.wealth.utils.ReflectHelper;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvertFragment extends BaseListFragment {

    /**
     * The bound view fields are assigned by InvertFragment$$ViewBinder when ButterKnife.bind runs
     * in onCreateView and are nulled in onDestroyView, so they are valid only while the view
     * exists.
     */
    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.xlistview)
    XListView xlistview;
    @Bind(R.id.no_data_panel)
    RelativeLayout noDataPanel;
    @Bind(R.id.tap_recommarnd)
    TextView tap_recommarnd;
    @Bind(R.id.tap_invest_list)
    TextView tap_invest_list;
    @Bind(R.id.tap_delivertransfer_list)
    TextView tap_delivertransfer_list;

    /**
     * Each adapter wraps the list of the same tab below. The fetch callbacks change that list in
     * place and then call notifyDataSetChanged instead of replacing it.
     */
    private InvestListAdapter investListAdapter;
    private InvestRecommendListAdapter recommendListAdapter;
    private InvestDeliverlAdapter deliverAdapter;

    /**
     * Recommended rows are ordered as the converted news items, then the server content, then at
     * most one transfer item. Each row's investtype decides which detail request a tap sends.
     */
    private List<InvertListInfo> investRecommendLists;
    private List<InvertListInfo> investlistLists;
    private List<DeliverInfo> deliverLists;

    /**
     * Active tab: 3 is the transfer list, 2 is the investment list, and any other value is treated
     * as the recommended tab. It starts at 1.
     */
    private int tap_type = 1;
    /**
     * Page numbers are sent as p. They reset to 1 on refresh or on a tab switch and go up by one
     * on load-more. Example: after opening tab 3, two load-mores request page 2 and then page 3.
     */
    private int deliverPageIndex = 1;
    private int investlistPageIndex = 1;
    /**
     * Replaced by the parsed body each time a special-investment detail arrives, just before it is
     * passed to the detail screen.
     */
    SpecilInvestInfo specilInvestInfo;
    InvestDetailInfo investDetailInfo;
    private TransDetailInfo transDetailInfo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_investlistfragment, null, false);
        // Binding must happen before any bound field is used below, including handing xlistview to
        // the base class as mPullAndPushListView.
        ButterKnife.bind(this, root);
        mPullAndPushListView = xlistview;

        // Each list is created before its adapter, so the adapter holds the very instance that the
        // fetch callbacks later clear and fill.
        investRecommendLists = new ArrayList<>();
        recommendListAdapter = new InvestRecommendListAdapter(getActivity(), investRecommendLists);
        deliverLists = new ArrayList<>();
        deliverAdapter = new InvestDeliverlAdapter(getActivity(), deliverLists);
        investlistLists = new ArrayList<>();
        investListAdapter = new InvestListAdapter(getActivity(), investlistLists);
        // Whatever adapter this picks is replaced almost at once: performClick below switches to
        // tab 1 and sets the recommended adapter.
        if (tap_type == 3) {
            xlistview.setAdapter(deliverAdapter);
        } else if (tap_type == 2) {
            xlistview.setAdapter(investListAdapter);
        } else {
            xlistview.setAdapter(recommendListAdapter);
        }
        // The list view shows noDataPanel whenever its adapter reports no rows, for example while
        // the first fetch is still pending.
        xlistview.setEmptyView(noDataPanel);
        // performClick runs tap_recommarnd through the listener set during binding. The
        // recommended tab is therefore styled and its first fetch starts while the view is being
        // created.
        tap_recommarnd.performClick();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();

        // Rows are read through parent.getAdapter() rather than an adapter field, so position is
        // resolved against the adapter the list view actually holds.
        xlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), InvestDetailActivity.class);
                // The tab and the row type choose the detail request. Tab 3 rows are DeliverInfo
                // and use trans by load_id. Tab 2 rows use detail by deal_id. On tab 1, investtype
                // decides: 3 uses trans, 4 uses the special GET, and anything else uses detail.
                // Example: a row built from the news items carries 4, so a tap calls
                // StringRequestWithGet(deal_id, 1, 1).
                if (tap_type == 3) {
                    DeliverInfo deliverInfo = (DeliverInfo) parent.getAdapter().getItem(position);
                    // The two numbers are not looked up; they are passed through as the tap_type
                    // and investtype extras of the detail screen.
                    trans(deliverInfo.getLoad_id(), 3, 3);
                } else {
                    InvertListInfo invertListInfo = (InvertListInfo) parent.getAdapter().getItem(position);
                    if (tap_type == 2) {
                        detail(invertListInfo.getDeal_id(), 2, 2);
                    } else {
                        if (invertListInfo.getInvesttype() == 3) {
                            trans(invertListInfo.getLoad_id(), 3, 3);
                        } else if (invertListInfo.getInvesttype() == 4) {
                            StringRequestWithGet(invertListInfo.getDeal_id(), 1, 1);
                        } else {
                            detail(invertListInfo.getDeal_id(), 2, 2);
                        }
                    }
                }
            }
        });
        initTitle();
    }

    private void initTitle() {
        titleTx.setText("投资列表");
        // The back row is hidden, so this screen shows only the title.
        backLinearLayout.setVisibility(View.GONE);
    }


    /**
     * On refresh, tabs 2 and 3 go back to page 1 before loading. Tab 1 has no paging and simply
     * loads the whole recommended list again.
     */
    @Override
    public void onfresh() {
        if (tap_type == 3) {
            deliverPageIndex = 1;
            getAjaxDeliverList();
        } else if (tap_type == 2) {
            investlistPageIndex = 1;
            getAjaxInveslistList();
        } else {
            getInvestListRecommendList();
        }
    }

    @Override
    public void onloadmore() {
        // The page is advanced before the call because each paged loader reads its index when it
        // builds the request. Tab 1 loads the full recommended list again.
        if (tap_type == 3) {
            deliverPageIndex++;
            getAjaxDeliverList();
        } else if (tap_type == 2) {
            investlistPageIndex++;
            getAjaxInveslistList();
        } else {
            getInvestListRecommendList();
        }

    }

    @Override
    public void onDestroyView() {
        // Nulls the bound views before the base teardown. The lists and adapters are plain fields
        // and survive, so a late fetch callback still has a list to fill.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    /**
     * 投资推荐列表
     */
    public void getInvestListRecommendList() {
        // Builds a request carrying only the app token and wraps the callback with
        // LoadingResponseListener.ensure for the current activity. Like every loader here, it
        // needs getActivity() to be non-null when it is called.
        WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        dal.getInvestListRecommendList(tokenReq, LoadingResponseListener.ensure(new ResponseListener<List<InvertListInfo>>() {
            @Override
            public void onResponse(ResponseObject<List<InvertListInfo>> response) {
                // On success the list is always cleared first, whatever refresh says, because this
                // tab is reloaded whole each time.
                if (ResponseObject.isOk(response)) {
                    investRecommendLists.clear();
                    // News items are copied field by field into InvertListInfo rows tagged
                    // investtype 4, so a tap routes to StringRequestWithGet. The original
                    // NewInvestInfo is kept on the row.
                    if (response.getNews() != null) {
                        List<NewInvestInfo> newInvestInfos = response.getNews();
                        for (NewInvestInfo newInvestInfo : newInvestInfos) {
                            InvertListInfo invertListInfo = new InvertListInfo();
                            invertListInfo.setDeal_id(newInvestInfo.getDeal_id());
                            invertListInfo.setRepay_time(newInvestInfo.getRepay_time());
                            invertListInfo.setRepay_time_type(newInvestInfo.getRepay_time_type());
                            invertListInfo.setRestart(newInvestInfo.getRestart());
                            invertListInfo.setBorrow_amount(newInvestInfo.getBorrow_amount());
                            invertListInfo.setHktype(newInvestInfo.getHktype());
                            invertListInfo.setLoantype(newInvestInfo.getLoantype());
                            invertListInfo.setName(newInvestInfo.getName());
                            invertListInfo.setRate(newInvestInfo.getRate());
                            invertListInfo.setStart_time(newInvestInfo.getStart_time());
                            invertListInfo.setInvesttype(4);
                            invertListInfo.setNewinvestinfo(newInvestInfo);
                            investRecommendLists.add(invertListInfo);
                        }
                    }
                    investRecommendLists.addAll(response.getContent());
                    // The loop covers every row, news rows included. Those already carry 4, so
                    // only rows whose investtype is 0 are changed, to 2, which sends them to
                    // detail().
                    for (InvertListInfo listInfo : investRecommendLists) {
                        if (listInfo.getInvesttype() == 0) {
                            listInfo.setInvesttype(2);
                        }
                    }
                    // A single transfer item is appended last and tagged 3 so that a tap opens
                    // trans(). Example: 2 news items, 5 content rows and a trans item give 8 rows,
                    // typed 4, 4, then the content types (a 0 becoming 2), then 3.
                    if (response.getTrans() != null) {
                        InvertListInfo invertListInfo = response.getTrans();
                        invertListInfo.setInvesttype(3);
                        investRecommendLists.add(invertListInfo);
                    }
                    recommendListAdapter.notifyDataSetChanged();
                } else {
                    // On failure the server message is shown. Status -3 opens LoginActivity as the
                    // root of a cleared task and finishes the host activity.
                    ToastUtils.showToast(response.getInfo());
                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network error only shows a toast; the list keeps its previous rows.
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    /**
     * 投资转让列表
     */
    public void getDeliverList() {
        // Loads the transfer tab when it is first opened by a tab tap. It sends no page number,
        // while onfresh and onloadmore use getAjaxDeliverList with deliverPageIndex.
        WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());

        dal.getDeliverList(tokenReq, LoadingResponseListener.ensure(new ResponseListener<List<DeliverInfo>>() {
            @Override
            public void onResponse(ResponseObject<List<DeliverInfo>> response) {
                if (ResponseObject.isOk(response)) {
                    // refresh decides whether the response replaces the rows or is appended to
                    // them. The tab tap sets it to true, so switching to this tab replaces the old
                    // rows.
                    if (refresh) {
                        deliverLists.clear();
                    }
                    deliverLists.addAll(response.getContent());
                    deliverAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(response.getInfo());
                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    /**
     * 投资转让列表
     */
    public void getAjaxDeliverList() {
        WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        // deliverPageIndex is read here when the request is built, so a change made after this
        // call does not affect the page requested.
        tokenReq.setP(deliverPageIndex);
        dal.getajaxDeliverList(tokenReq, LoadingResponseListener.ensure(new ResponseListener<List<DeliverInfo>>() {
            @Override
            public void onResponse(ResponseObject<List<DeliverInfo>> response) {
                if (ResponseObject.isOk(response)) {
                    // If refresh is set, the new page replaces the rows; otherwise it is appended
                    // after the rows already loaded, which is how load-more extends the list.
                    if (refresh) {
                        deliverLists.clear();
                    }
                    deliverLists.addAll(response.getContent());
                    deliverAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(response.getInfo());
                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    /**
     * 投资列表
     */
    public void getInveslistList() {
        // Loads the investment tab when it is first opened by a tab tap. It sends no page number;
        // paging goes through getAjaxInveslistList.
        WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        dal.getInveslistList(tokenReq, LoadingResponseListener.ensure(new ResponseListener<List<InvertListInfo>>() {
            @Override
            public void onResponse(ResponseObject<List<InvertListInfo>> response) {
                if (ResponseObject.isOk(response)) {
                    // The same replace-or-append rule as the transfer loaders, driven by refresh.
                    if (refresh) {
                        investlistLists.clear();
                    }
                    investlistLists.addAll(response.getContent());
                    investListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(response.getInfo());
                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    /**
     * 分页投资列表
     */
    public void getAjaxInveslistList() {
        WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
        TokenReq tokenReq = new TokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        // investlistPageIndex is read when the request is built, so onloadmore must advance it
        // before calling.
        tokenReq.setP(investlistPageIndex);
        dal.getAjaxInveslistList(tokenReq, LoadingResponseListener.ensure(new ResponseListener<List<InvertListInfo>>() {
            @Override
            public void onResponse(ResponseObject<List<InvertListInfo>> response) {
                if (ResponseObject.isOk(response)) {
                    if (refresh) {
                        investlistLists.clear();
                    }
                    // Rows from this page are added after the existing rows unless refresh caused
                    // a clear just above.
                    investlistLists.addAll(response.getContent());
                    investListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(response.getInfo());
                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    @OnClick(R.id.tap_recommarnd)
    public void tap_recommarnd() {
        // tap_type and refresh are set before the fetch, so the row-tap handler and the refresh
        // and load-more routing follow the new tab.
        tap_type = 1;
        refresh = true;
        // Each tab handler restyles all three tabs, so exactly one shows the selected drawable
        // with white text and the other two show the unselected style with blue text.
        tap_recommarnd.setBackgroundResource(R.drawable.tap_left_select_button);
        tap_recommarnd.setTextColor(getResources().getColor(R.color.text_white));
        tap_invest_list.setBackgroundResource(R.drawable.tap_center_unselect_button);
        tap_invest_list.setTextColor(getResources().getColor(R.color.text_blue));
        tap_delivertransfer_list.setBackgroundResource(R.drawable.tap_right_unselect_button);
        tap_delivertransfer_list.setTextColor(getResources().getColor(R.color.text_blue));
        // The fetch starts before the adapter is swapped. Volley delivers the response later on
        // the main thread, so the adapter is in place before the callback notifies it.
        getInvestListRecommendList();
        xlistview.setAdapter(recommendListAdapter);
    }

    @OnClick(R.id.tap_invest_list)
    public void tap_invest_list() {
        tap_type = 2;
        refresh = true;
        // The page resets before the first load, so the next load-more asks for page 2.
        investlistPageIndex = 1;
        tap_recommarnd.setBackgroundResource(R.drawable.tap_left_unselect_button);
        tap_recommarnd.setTextColor(getResources().getColor(R.color.text_blue));
        tap_invest_list.setBackgroundResource(R.drawable.tap_center_select_button);
        tap_invest_list.setTextColor(getResources().getColor(R.color.text_white));
        tap_delivertransfer_list.setBackgroundResource(R.drawable.tap_right_unselect_button);
        tap_delivertransfer_list.setTextColor(getResources().getColor(R.color.text_blue));
        getInveslistList();
        xlistview.setAdapter(investListAdapter);
    }

    @OnClick(R.id.tap_delivertransfer_list)
    public void tap_delivertransfer_list() {
        tap_type = 3;
        refresh = true;
        // The page resets here too, so load-more after this tap continues from page 2 of the
        // transfer list.
        deliverPageIndex = 1;
        tap_recommarnd.setBackgroundResource(R.drawable.tap_left_unselect_button);
        tap_recommarnd.setTextColor(getResources().getColor(R.color.text_blue));
        tap_invest_list.setBackgroundResource(R.drawable.tap_center_unselect_button);
        tap_invest_list.setTextColor(getResources().getColor(R.color.text_blue));
        tap_delivertransfer_list.setBackgroundResource(R.drawable.tap_right_select_button);
        tap_delivertransfer_list.setTextColor(getResources().getColor(R.color.text_white));
        getDeliverList();
        xlistview.setAdapter(deliverAdapter);
    }

    /**
     * 转让投资详情
     */
    public void trans(int deal_id, final int taptype, final int investtype) {
        WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
        TransDetailReq transDetailReq = new TransDetailReq();
        transDetailReq.setToken(WealthManager.generateToken());
        // The id is sent in its decimal string form.
        transDetailReq.setDeal_id(deal_id + "");
        dal.trans(transDetailReq, LoadingResponseListener.ensure(new ResponseListener<TransDetailInfo>() {
            @Override
            public void onResponse(ResponseObject<TransDetailInfo> response) {
                // Left before the detail came: there is no screen to open it from.
                if (!isAdded()) {
                    return;
                }
                if (ResponseObject.isOk(response)) {
                    Intent intent = new Intent(getActivity(), InvestDetailActivity.class);
                    intent.putExtra("transDetailInfo", response.getContent());
                    intent.putExtra("tap_type", taptype);
                    intent.putExtra("investtype", investtype);
                    intent.putExtra("deal_id", deal_id);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(response.getInfo());
                    // Status -3 opens LoginActivity as the root of a cleared task; the server
                    // message has already been shown.
                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network errors only show a toast, and no detail screen is opened.
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }

    /**
     * 投资列表详情
     */
    public void detail(int deal_id, final int taptype, final int investtype) {
        WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
        TransDetailReq transDetailReq = new TransDetailReq();
        transDetailReq.setToken(WealthManager.generateToken());
        // This user token is added on top of the app token that the other requests send.
        transDetailReq.setUser_token(WealthManager.generateUserToken());
        transDetailReq.setDeal_id(deal_id + "");
        dal.detail(transDetailReq, LoadingResponseListener.ensure(new ResponseListener<InvestDetailInfo>() {
            @Override
            public void onResponse(ResponseObject<InvestDetailInfo> response) {
                // Left before the detail came: there is no screen to open it from.
                if (!isAdded()) {
                    return;
                }
                if (ResponseObject.isOk(response)) {
                    Intent intent = new Intent(getActivity(), InvestDetailActivity.class);
                    intent.putExtra("investDetailInfo", response.getContent());
                    intent.putExtra("tap_type", taptype);
                    intent.putExtra("investtype", investtype);
                    intent.putExtra("deal_id", deal_id);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(response.getInfo());
                    if (response.getStatus() == -3) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, getActivity()));
    }


    /**
     * 特色投资
     */
    public void StringRequestWithGet(int deal_id, final int taptype, final int investtype) {
        TransDetailReq transDetailReq = new TransDetailReq();
        transDetailReq.setToken(WealthManager.generateToken());
        transDetailReq.setDeal_id(deal_id + "");
        String mUrl = "http://api.lotus-invest.example/api.php?s=/Invest/special.html";
        // The query suffix is built by ReflectHelper from transDetailReq. An empty suffix leaves
        // the base URL unchanged.
        String urlGETStr = ReflectHelper.reflectContactGetStr(transDetailReq);
        if (!TextUtils.isEmpty(urlGETStr)) {
            mUrl = mUrl.concat(urlGETStr);
        }
        StringRequest mStringRequest = new StringRequest(mUrl, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String t) {
                // Left before the detail came: there is no screen to open it from.
                if (!isAdded()) {
                    return;
                }
                // The body is parsed straight into SpecilInvestInfo with no ResponseObject
                // wrapper, so this path has no status check and no login redirect.
                specilInvestInfo = new Gson().fromJson(t, SpecilInvestInfo.class);
                Intent intent = new Intent(getActivity(), InvestDetailActivity.class);
                intent.putExtra("specilInvestInfo", specilInvestInfo);
                intent.putExtra("tap_type", taptype);
                intent.putExtra("investtype", investtype);
                intent.putExtra("deal_id", deal_id);
                startActivity(intent);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // Errors are only logged under this tag; no toast is shown and no screen opens.
                Log.i("StringRequestWithGet", volleyError.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("APPUUID", AndroidUtil.getMacAddress(MainApplication.getInstance()));
                return map;
            }
        };
        // The request is queued through RequestManager under the tag mStringRequest and is not
        // wrapped by LoadingResponseListener, unlike the WealthDal calls.
        RequestManager.addRequest(mStringRequest, "mStringRequest");
    }
}
