/*
 * Shows the user's bound bank cards, or, when there are none, a form to bind a new card. carrybank
 * loads the cards together with a province list: a non-empty card list is posted to
 * mCardListHandler for display, while an empty one shows the form and builds the province menu.
 * The user picks a bank, a province and then a city from popup menus and enters a card number.
 * sendVerifyCode sends these and stores the returned ticket while a 60-second countdown runs on
 * the send button. bindBank then posts the ticket with the typed code, and on success
 * mReloadHandler calls carrybank again. The fields ticket, bankCode, provinceAid and cityAid carry
 * the choices between these steps.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.common.view.ClearEditText;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.adapter.BankBindAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.BankListInfo;
import com.pelrara.wealth.module.bean.BindBankcardInfo;
import com.pelrara.wealth.module.bean.CityInfo;
import com.pelrara.wealth.module.bean.UserBankInfo;
import com.pelrara.wealth.operations.BindBankReq;
import com.pelrara.wealth.operations.BindBankVerifycodeReq;
import com.pelrara.wealth.operations.GetCityListReq;
import com.pelrara.wealth.operations.MyTokenReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 已绑定银行卡列表
 */

public class BankcardListActivity extends BaseDetailActivity {
    @Bind(R.id.backImg)
    ImageView backImg;
    @Bind(R.id.backLinearLayout)
    LinearLayout backLinearLayout;
    @Bind(R.id.title_tx)
    TextView titleTx;
    @Bind(R.id.action_bar_right_tx)
    TextView actionBarRightTx;
    @Bind(R.id.xlistview)
    ListView xlistview;
    @Bind(R.id.layout_nocard)
    LinearLayout mLayout_NoCard;
    @Bind(R.id.tv_selectedbank)
    TextView tvSelectedBank;
    @Bind(R.id.tv_selectedprovince)
    TextView tvSelectedProvince;
    @Bind(R.id.tv_selectedcity)
    TextView tvSelectedCity;
    @Bind(R.id.et_bankcardnumber)
    ClearEditText etBankcardnumber;
    @Bind(R.id.tv_sendverifycode)
    TextView sendverifyvodeTx;
    @Bind(R.id.tv_verifycode)
    ClearEditText verifyvodeEt;
    @Bind(R.id.button_submit)
    TextView button_submit;
    private BankBindAdapter adapter;
    /**
     * Item clicks index this list, so it must stay the same list the current adapter shows;
     * mCardListHandler replaces both together.
     */
    private List<UserBankInfo> mList = new ArrayList<>();
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Stays empty until a verification code request succeeds. bindBank refuses to submit while it
     * is empty, and a failed request resets it to empty.
     */
    private String ticket = "";
    /**
     * Seconds left on the send-code countdown; startTimer resets it to 60 and each tick lowers it
     * by one.
     */
    private int countS = 60;
    /**
     * provincePopup lists provinces, cityPopup cities and bankPopup banks.
     */
    PopupMenu provincePopup;
    PopupMenu cityPopup;
    PopupMenu bankPopup;
    private Menu provinceMenu;
    private Menu cityMenu;
    private Menu bankMenu;
    /**
     * Aid of the chosen province. getCityList requires it to be non-empty, and choosing a
     * different province clears the city.
     */
    private String provinceAid = "";
    /**
     * Set from the city menu and cleared when the province changes. The verification request sends
     * the city's display text, not this value.
     */
    private String cityAid = "";
    private List<CityInfo> provinceList = new ArrayList<>();
    private List<CityInfo> cityList = new ArrayList<>();
    private List<CityInfo> bankList = new ArrayList<>();
    /**
     * Empty until a bank is picked from bankPopup.
     */
    private String bankCode = "";

    /**
     * Parallel arrays read from resources: bankCodes[i] is the code for bankNames[i]. The loop in
     * initTitle runs over bankNames' length, so bankCodes must have at least that many entries.
     */
    String[] bankNames;
    String[] bankCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banklistactivity);
        ButterKnife.bind(this);
        // The adapter starts on the empty mList. mCardListHandler later swaps in both a new list
        // and a new adapter.
        adapter = new BankBindAdapter(this, mList);
        xlistview.setAdapter(adapter);
        xlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(BankcardListActivity.this, BankBindActivity.class);
                Bundle bundle = new Bundle();
                // Reads the mList field at click time, so it indexes whichever list
                // mCardListHandler installed last.
                bundle.putSerializable("item", mList.get(i));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // initTitle must run before carrybank. It builds bankPopup, which getBankNameList shows
        // without a null check.
        initTitle();
        carrybank();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before unbind nulls the views, so no later tick touches
        // sendverifyvodeTx after it is cleared.
        closeTimer();
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void initTitle() {
        titleTx.setText("绑定银行卡");
        button_submit.setText("确定绑定");
        bankNames = getResources().getStringArray(R.array.bankname);
        bankCodes = getResources().getStringArray(R.array.bankcode);
        // Example: with three names, bankList receives three CityInfo entries at indexes 0 to 2,
        // each carrying the name and its code at the same index.
        for (int i = 0, num = bankNames.length; i < num; i++) {
            CityInfo info = new CityInfo();
            info.name = bankNames[i];
            info.aid = bankCodes[i];
            bankList.add(info);
        }
        bankPopup = new PopupMenu(this, tvSelectedBank);
        bankMenu = bankPopup.getMenu();
        for (int i = 0, num = bankList.size(); i < num; i++) {
            // Each item gets id i + 1 and order i. The click listener uses the order as the list
            // index, so the third bank has order 2 and maps to bankList.get(2).
            bankMenu.add(Menu.NONE, i + 1, i, bankList.get(i).name);
        }
        bankPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                tvSelectedBank.setText(item.getTitle());
                // The size check keeps an order outside the list from throwing. In that case the
                // title is still shown but bankCode keeps its previous value.
                if (bankList.size() > item.getOrder()) {
                    bankCode = bankList.get(item.getOrder()).aid;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.backLinearLayout)
    public void backview() {
        finish();
    }

    public void carrybank() {
        // The request carries only the app and user tokens. The response holds both the user's
        // bound cards and the province list used for the form.
        WealthDal dal = OperatesFactory.create(BankcardListActivity.this, WealthDal.class);
        MyTokenReq tokenReq = new MyTokenReq();
        tokenReq.setToken(WealthManager.generateToken());
        tokenReq.setUser_token(WealthManager.generateUserToken());
        dal.getbindBankCard(tokenReq, LoadingResponseListener.ensure(new ResponseListener<BankListInfo>() {
            @Override
            public void onResponse(ResponseObject<BankListInfo> response) {
                if (ResponseObject.isOk(response)) {
                    BankListInfo info = response.getRows();
                    // A non-empty list goes through mCardListHandler to the UI thread. The province
                    // menu is only ever built on this empty branch.
                    if (info.getUserBank().size() == 0) {
                        mLayout_NoCard.setVisibility(View.VISIBLE);
                        xlistview.setVisibility(View.GONE);
                        button_submit.setText("确定绑定");
                        // provinceList is replaced by the server's list, and the popup is rebuilt
                        // from it. Each reload on this branch therefore builds a fresh province
                        // menu.
                        provinceList = info.getProvince();
                        provincePopup = new PopupMenu(BankcardListActivity.this, tvSelectedProvince);
                        provinceMenu = provincePopup.getMenu();
                        for (int i = 0, num = provinceList.size(); i < num; i++) {
                            provinceMenu.add(Menu.NONE, i + 1, i, provinceList.get(i).name);
                        }
                        provincePopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                tvSelectedProvince.setText(item.getTitle());
                                if (provinceList.size() > item.getOrder()) {
                                    // Example: if Province A is chosen after a city in Province B,
                                    // the city text and cityAid are cleared. Choosing the same
                                    // province again keeps the city.
                                    if (!provinceAid.equals(provinceList.get(item.getOrder()).aid)) {
                                        tvSelectedCity.setText("");
                                        cityAid = "";
                                    }
                                    provinceAid = provinceList.get(item.getOrder()).aid;
                                }
                                return false;
                            }
                        });
                    } else {
                        // The card list travels in msg.obj; mCardListHandler casts it back to
                        // List<UserBankInfo>.
                        Message msg = new Message();
                        msg.obj = info.getUserBank();
                        mCardListHandler.sendMessage(msg);
                    }
                } else {
                    // A failed status shows the server's message and leaves the current views
                    // unchanged.
                    ToastUtils.showToast(response.getInfo());
                }
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.showToast(error.getMessage());
            }
        }, this));

    }

    @OnClick(R.id.button_submit)
    public void bindBank() {
        // Checks run in order: first an empty code, then a missing ticket. Only when both are
        // present is a request sent.
        String verifycode = verifyvodeEt.getText().toString();
        if (TextUtils.isEmpty(verifycode)) {
            ToastUtils.showToast("请输入验证码");
        } else if (TextUtils.isEmpty(ticket)) {
            ToastUtils.showToast("验证码错误");
        } else {
            WealthDal dal = OperatesFactory.create(BankcardListActivity.this, WealthDal.class);
            BindBankReq bindBankReq = new BindBankReq();
            bindBankReq.setToken(WealthManager.generateToken());
            bindBankReq.setUser_token(WealthManager.generateUserToken());
            bindBankReq.setTicket(ticket);
            bindBankReq.setCode(verifycode);
            dal.bindBankCard(bindBankReq, LoadingResponseListener.ensure(new ResponseListener<BindBankReq>() {
                @Override
                public void onResponse(ResponseObject<BindBankReq> response) {
                    if (ResponseObject.isOk(response)) {
                        // A successful bind reloads the screen through mReloadHandler, which calls
                        // carrybank to fetch the updated card list.
                        mReloadHandler.sendEmptyMessage(0);
                    } else {
                        // Status -3 sends the user to LoginActivity with CLEAR_TOP and NEW_TASK
                        // and closes this screen. Any other failure only shows the toast below.
                        if (response.getStatus() == -3) {
                            Intent intent = new Intent(BankcardListActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();

                        }
                    }
                    // The server's message is shown on success and on failure alike, including
                    // after the redirect to login.
                    ToastUtils.showToast(response.getInfo());
                }

                @Override
                public void onError(VolleyError error) {
                    ToastUtils.showToast(error.getMessage());
                }
            }, this));
        }
    }


    @OnClick(R.id.tv_sendverifycode)
    public void sendVerifyCode() {
        // Bank, province and city are checked by their displayed text, which only the popup menus
        // set. Example: with a bank and province chosen but no city, the third message is shown
        // and nothing is sent.
        if (TextUtils.isEmpty(tvSelectedBank.getText().toString())) {
            ToastUtils.showToast("请选择银行");
        } else if (TextUtils.isEmpty(tvSelectedProvince.getText().toString())) {
            ToastUtils.showToast("请选择开户银行所在省份");
        } else if (TextUtils.isEmpty(tvSelectedCity.getText().toString())) {
            ToastUtils.showToast("请选择开户银行所在城市");
        } else {
            String bankcardnumberstr = etBankcardnumber.getText().toString();
            if (TextUtils.isEmpty(bankcardnumberstr)) {
                ToastUtils.showToast("请输入银行卡号");
            } else {
                // The countdown starts before the request is sent, so the send button is held for
                // 60 seconds even if the request then fails.
                startTimer();
                WealthDal dal = OperatesFactory.create(BankcardListActivity.this, WealthDal.class);
                BindBankVerifycodeReq mobileCodeReq = new BindBankVerifycodeReq();
                mobileCodeReq.setToken(WealthManager.generateToken());
                mobileCodeReq.setUser_token(WealthManager.generateUserToken());
                // bankCode comes from the bank menu. The province and city are sent as their
                // display text rather than as aids.
                mobileCodeReq.setBank_code(bankCode);
                mobileCodeReq.setProvince(tvSelectedProvince.getText().toString());
                mobileCodeReq.setCity(tvSelectedCity.getText().toString());
                mobileCodeReq.setBank_account_no(bankcardnumberstr);
                dal.getbindbankverifycode(mobileCodeReq, LoadingResponseListener.ensure(new ResponseListener<BindBankcardInfo>() {
                    @Override
                    public void onResponse(ResponseObject<BindBankcardInfo> response) {
                        if (ResponseObject.isOk(response)) {
                            BindBankcardInfo info = response.getRows();
                            // On success the bank, region and card number are locked so they stay
                            // matched to this ticket. A failure drops the ticket and unlocks them again.
                            ticket = info.getTicket();
                            tvSelectedBank.setClickable(false);
                            tvSelectedProvince.setClickable(false);
                            tvSelectedCity.setClickable(false);
                            etBankcardnumber.setEnabled(false);
                        }else {
                            ticket = "";
                            tvSelectedBank.setClickable(true);
                            tvSelectedProvince.setClickable(true);
                            tvSelectedCity.setClickable(true);
                            etBankcardnumber.setEnabled(true);
                        }
                        ToastUtils.showToast(response.getInfo());
                    }

                    @Override
                    public void onError(VolleyError error) {
                        ToastUtils.showToast(error.getMessage());
                    }
                }, BankcardListActivity.this));
            }
        }
    }

    @OnClick(R.id.tv_selectedbank)
    public void getBankNameList() {
        // bankList is filled from resources in initTitle, so this branch depends on the bankname
        // array being non-empty.
        if (bankList.size() > 0) {
            bankPopup.show();
        } else {
            ToastUtils.showToast("获取银行数据失败，请重试");
        }
    }

    @OnClick(R.id.tv_selectedprovince)
    public void getProvinceList() {
        // provinceList is non-empty only after carrybank built provincePopup, so the show is
        // reached only once the menu exists.
        if (provinceList.size() > 0) {
            provincePopup.show();
        } else {
            ToastUtils.showToast("获取省份数据失败，请检查网络后重试");
        }
    }

    @OnClick(R.id.tv_selectedcity)
    public void getCityList() {
        // City lists are fetched per province, so a province must be chosen first; provinceAid
        // stays empty until one is.
        if (TextUtils.isEmpty(provinceAid)) {
            ToastUtils.showToast("请选择省份");
        } else {
            WealthDal dal = OperatesFactory.create(BankcardListActivity.this, WealthDal.class);
            GetCityListReq tokenReq = new GetCityListReq();
            tokenReq.setToken(WealthManager.generateToken());
            tokenReq.setUser_token(WealthManager.generateUserToken());
            tokenReq.setAid(provinceAid);
            dal.getCityList(tokenReq, LoadingResponseListener.ensure(new ResponseListener<List<CityInfo>>() {
                @Override
                public void onResponse(ResponseObject<List<CityInfo>> response) {
                    if (ResponseObject.isOk(response)) {
                        // Each response builds a new popup and replaces the previous one, so the
                        // menu always matches the province the request was made for.
                        cityList = response.getRows();
                        cityPopup = new PopupMenu(BankcardListActivity.this, tvSelectedCity);
                        cityMenu = cityPopup.getMenu();
                        for (int i = 0, num = cityList.size(); i < num; i++) {
                            cityMenu.add(Menu.NONE, i + 1, i, cityList.get(i).name);
                        }
                        cityPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                tvSelectedCity.setText(item.getTitle());
                                if (cityList.size() > item.getOrder()) {
                                    cityAid = cityList.get(item.getOrder()).aid;
                                }
                                return false;
                            }
                        });
                        // The popup is only shown when at least one city came back; an empty list
                        // shows the retry message instead.
                        if (cityList.size() > 0) {
                            cityPopup.show();
                        } else {
                            ToastUtils.showToast("获取城市数据失败，请检查网络后重试");
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    ToastUtils.showToast(error.getMessage());
                }
            }, this));
        }
    }

    /**
     * Cancels and drops both the timer and its task; when neither is set it does nothing. Any
     * exception is printed and not rethrown.
     */
    public void closeTimer() {
        try {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * closeTimer runs first, so at most one countdown is active; pressing send again restarts the
     * count at 60.
     */
    public void startTimer() {
        try {
            closeTimer();
            mTimer = new Timer();
            countS = 60;
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Example: the first tick lowers 60 to 59 and shows "(59)". After 60
                            // ticks the count is 0, and the next tick re-enables the button. The
                            // timer keeps firing until closeTimer, and each later tick applies the
                            // enabled state again.
                            if (countS > 0) {
                                countS--;
                                sendverifyvodeTx.setEnabled(false);
                                sendverifyvodeTx.setText("获取验证码(" + countS + ")");
                                sendverifyvodeTx.setTextColor(getResources().getColor(R.color.text_gray));
                            } else {
                                sendverifyvodeTx.setEnabled(true);
                                sendverifyvodeTx.setText("获取验证码");
                                sendverifyvodeTx.setTextColor(getResources().getColor(R.color.text_blue));
                            }
                        }
                    });
                }
            };
            // A delay of 0 and a period of 1000 ms make the first tick run at once and then once
            // per second. The view changes are posted to the UI thread through runOnUiThread.
            mTimer.schedule(mTimerTask, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates it. That is the main
     * thread here, since the activity's fields are set up there, so handleMessage can update the
     * views.
     */
    private Handler mCardListHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mLayout_NoCard.setVisibility(View.GONE);
            xlistview.setVisibility(View.VISIBLE);
            // Swapping in a new list and a new adapter together keeps the item click indexes
            // consistent with the rows shown.
            mList = (List<UserBankInfo>) msg.obj;
            adapter = new BankBindAdapter(BankcardListActivity.this, mList);
            xlistview.setAdapter(adapter);
        }
    };

    /**
     * Used after a successful bind so that carrybank runs on the main thread and refreshes the
     * card list.
     */
    private Handler mReloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            carrybank();
        }
    };
}
