/*
 * Shows a bottom-anchored investment dialog where the user enters an amount, optionally picks a
 * cash, ticket and uprate coupon, sees projected earnings, and submits one of three request types
 * through WealthDal. onCreateView reads the arguments packed by newInstance, builds the coupon
 * menus and runs initDatas. After that, every amount edit or uprate change goes through
 * setDataChange, which recomputes the two earnings labels from rate and daymount. button_submit
 * picks doLoad, dospecial or tranceLoad by investtype. Each one sends the amount with the three
 * coupon values and, on success, notifies the InvestListener and closes the dialog.
 */
package com.pelrara.wealth.module.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.activity.AuthoBaofuActivity;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.FormInfo;
import com.pelrara.wealth.module.bean.TicketsInfo;
import com.pelrara.wealth.operations.DoLoadReq;
import com.pelrara.wealth.operations.DospecialReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TranceLoadReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.MD5;
import com.pelrara.wealth.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InvestMoneyFragment extends DialogFragment {
    /**
     * The amount field. Its text drives setDataChange and is sent as the money value of every
     * request.
     */
    @Bind(R.id.touzijinqian)
    EditText touzijinqianEt;

    /**
     * Visible only when investtype is 1, since that is the only type whose request carries a pay
     * password.
     */
    @Bind(R.id.inverst_pay_password)
    EditText inverst_pay_password;

    @Bind(R.id.meitianshouyi)
    TextView meitianshouyi;

    @Bind(R.id.yijizongshouiyi)
    TextView yijizongshouiyi;

    @Bind(R.id.ketoujine)
    TextView ketoujine;

    @Bind(R.id.keshiyongyue)
    TextView keshiyongyue;

    @Bind(R.id.button_submit)
    TextView button_submit;

    @Bind(R.id.jiaxiquan)
    TextView jiaxiquan;

    @Bind(R.id.licaiquan)
    TextView licaiquan;

    @Bind(R.id.xianjinquan)
    TextView xianjinquan;

    @Bind(R.id.layout_password)
    LinearLayout mLayout_Password;


    /**
     * Drop-down menus anchored to xianjinquan, licaiquan and jiaxiquan respectively; onClick shows
     * them.
     */
    PopupMenu cashPopupMenu;
    PopupMenu ticketPopupMenu;
    PopupMenu upratePopupMenu;



    /**
     * List pickers over the same entries as the menus. They are shown only through showNumList,
     * which is also where window gets assigned.
     */
    private ListView listView_cash;
    private ListView listView_ticket;
    private ListView listView_uprate;
    private PopupWindow window;

    private Menu cashMenu;
    private Menu ticketMenu;
    private Menu uprateMenu;
    private int postion = 0;


    /**
     * Annual rate as a fraction, used by setDataChange. onCreateView overwrites it from the
     * arguments, and an uprate pick shifts it by the coupon's percentage.
     */
    double rate = 0.18;
    /**
     * The term length. setDataChange treats it as days when investtype is 1 and as months
     * otherwise.
     */
    int daymount = 1;
    /**
     * Selects the request in button_submit (1 dospecial, 2 doLoad, 3 tranceLoad) and the earnings
     * formula in setDataChange.
     */
    int investtype = 1;
    int dealid = 0;
    String moneyStr;
    /**
     * Ceiling for the amount in doLoad and tranceLoad, also shown in the ketoujine label.
     */
    double availeamount = 0;
    /**
     * Account balance shown in keshiyongyue; it is zero when no user is logged in.
     */
    BigDecimal ketouqia = BigDecimal.ZERO;
    /**
     * The uprate percentage currently folded into rate, stored as a fraction. A new pick then adds
     * only the difference. It starts at 0.
     */
    private double mRate;

    private boolean scrolling = false;
    /**
     * Titles for the ListView pickers: the coupon names in order, then one trailing entry that
     * maps to no coupon.
     */
    private List<String> list_cash = new ArrayList<>();
    private List<String> list_ticket = new ArrayList<>();
    private List<String> list_uprate = new ArrayList<>();
    private int cashCount = 0;
    private int ticketCount = 0;
    private int uprateCount = 0;

    /**
     * Coupon values sent with every request; "0" means no coupon of that kind is chosen.
     */
    private String jx_value = "0";
    private String cash_value = "0";
    private String ticket_value = "0";

    /**
     * Coupon lists taken from the arguments. onCreateView reads their sizes right away, so this
     * must be supplied.
     */
    private TicketsInfo info;

    InvestListener listner;

    /**
     * Receives the submitted amount text after a successful request.
     */
    public interface InvestListener{
        public void update(String moneyStr);
    }

    public void setInvestListener(InvestListener listner){
        this.listner = listner;
    }

    /**
     * Packs every setting into the argument Bundle so it survives re-creation of the fragment.
     * onCreateView reads the values back under the same keys.
     */
    public static InvestMoneyFragment newInstance(double rate,int daymount,int investtype,int dealid,double availeamount,TicketsInfo info){
        InvestMoneyFragment f = new InvestMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("rate",rate);
        bundle.putInt("daymount",daymount);
        bundle.putInt("investtype",investtype);
        bundle.putInt("dealid",dealid);
        bundle.putDouble("availeamount",availeamount);
        bundle.putSerializable("info",info);

        f.setArguments(bundle);
        return f;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Full width and two thirds of the screen height, e.g. 1280 px on a display 1920 px tall.
        // It is done here because the dialog's window exists by onStart.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, getActivity().getResources().getDisplayMetrics().heightPixels * 2 / 3);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_fragment);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, the field defaults stay in place, but info is then null and the
        // coupon setup below throws.
        if(bundle!=null){
            rate = bundle.getDouble("rate");
            daymount = bundle.getInt("daymount");
            investtype = bundle.getInt("investtype");
            dealid = bundle.getInt("dealid");
            availeamount = bundle.getDouble("availeamount");
            info = (TicketsInfo)bundle.getSerializable("info");
        }

        View root = inflater.inflate(R.layout.fragment_investmoneyfragment, container, false);
        ButterKnife.bind(this, root);
        // Only type 1 submits through dospecial, the request that needs the pay password.
        if(investtype == 1){
            mLayout_Password.setVisibility(View.VISIBLE);
        }else{
            mLayout_Password.setVisibility(View.GONE);
        }

        cashPopupMenu=new PopupMenu(getActivity(),xianjinquan);
        cashMenu = cashPopupMenu.getMenu();

        ticketPopupMenu=new PopupMenu(getActivity(),licaiquan);
        ticketMenu = ticketPopupMenu.getMenu();

        upratePopupMenu=new PopupMenu(getActivity(),jiaxiquan);
        uprateMenu = upratePopupMenu.getMenu();

        // Each menu item gets id i+1 and order i, and the menu listeners use the order as the
        // index into info.cash. The trailing entry's order equals the list size, so it maps to
        // value 0.
        cashCount = info.cash.size();
        for(int i=0;i<cashCount;i++) {
            cashMenu.add(0, i+1, i, info.cash.get(i).name);
            list_cash.add(info.cash.get(i).name);
        }
        cashMenu.add(0, cashCount+1, cashCount, "不使用");
        list_cash.add("不使用");

        ticketCount = info.ticket.size();
        for(int i=0;i<ticketCount;i++) {
            ticketMenu.add(0, i+1, i, info.ticket.get(i).name);
            list_ticket.add(info.ticket.get(i).name);
        }
        list_ticket.add("不使用");
        ticketMenu.add(0, ticketCount+1, ticketCount, "不使用");

        uprateCount = info.uprate.size();
        for(int i=0;i<uprateCount;i++) {
            uprateMenu.add(0, i+1, i, info.uprate.get(i).name);
            list_uprate.add(info.uprate.get(i).name);
        }
        list_uprate.add("不使用");
        uprateMenu.add(0, uprateCount+1, uprateCount, "不使用");

        listView_cash = new ListView(getActivity());
        listView_cash.setVerticalScrollBarEnabled(false);
        listView_cash.setAdapter(new MyAdapter(list_cash));
        // position lines up with info.cash because list_cash holds the names in the same order,
        // and the trailing entry lies past the end, resetting the value to 0. window is non-null
        // here only if showNumList opened this list.
        listView_cash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                xianjinquan.setText(list_cash.get(position));
                if(info.cash.size()>position)
                    cash_value = info.cash.get(position).value+"";
                else
                    cash_value = "0";
                window.dismiss();
            }
        });

        listView_ticket = new ListView(getActivity());
        listView_ticket.setVerticalScrollBarEnabled(false);
        listView_ticket.setAdapter(new MyAdapter(list_ticket));
        listView_ticket.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                licaiquan.setText(list_ticket.get(position));
                if(info.ticket.size()>position)
                    ticket_value = info.ticket.get(position).value+"";
                else
                    ticket_value = "0";
                window.dismiss();
            }
        });

        listView_uprate = new ListView(getActivity());
        listView_uprate.setVerticalScrollBarEnabled(false);
        listView_uprate.setAdapter(new MyAdapter(list_uprate));
        listView_uprate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jiaxiquan.setText(list_uprate.get(position));
                // Example, starting from rate 0.18 with mRate 0. Picking a coupon of value 2 adds
                // 2/100, giving about 0.20, and sets mRate to 0.02. Picking value 3 next adds 0.03
                // - 0.02, giving about 0.21. Picking the trailing entry subtracts mRate, returning
                // to about 0.18.
                if(info.uprate.size()>position) {
                    jx_value = info.uprate.get(position).value + "";
                    if (mRate - Double.parseDouble(jx_value) != 0) {
                        if (mRate - Double.parseDouble(jx_value) > 0) {
                            rate = rate - info.uprate.get(position).value / 100.0F;
                        } else {
                            rate = rate + (info.uprate.get(position).value / 100.0F - mRate);
                        }
                    }
                }else {
                    jx_value = "0";
                    if (mRate - Double.parseDouble(jx_value) != 0) {
                        rate = rate - mRate;
                    }
                }
                // Kept as a fraction so the next pick can work out the difference, then the
                // earnings labels are refreshed with the new rate.
                mRate = Double.parseDouble(jx_value)/100;
                setDataChange();
                window.dismiss();
            }
        });
        cashPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                xianjinquan.setText(item.getTitle());
                // getOrder returns the order given when the item was added, which is the index
                // into info.cash. The trailing entry's order equals the size, so it falls through
                // to 0.
                if(info.cash.size()>item.getOrder())
                    cash_value = info.cash.get(item.getOrder()).value+"";
                else
                    cash_value = "0";
                return false;
            }
        });

        ticketPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                licaiquan.setText(item.getTitle());
                if(info.ticket.size()>item.getOrder())
                    ticket_value = info.ticket.get(item.getOrder()).value+"";
                else
                    ticket_value = "0";
                return false;
            }
        });

        upratePopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                jiaxiquan.setText(item.getTitle());
                // Same rate adjustment as in the uprate list picker, indexed by the item's order
                // instead of its list position.
                if(info.uprate.size()>item.getOrder()) {
                    jx_value = info.uprate.get(item.getOrder()).value + "";
                    if (mRate - Double.parseDouble(jx_value) != 0) {
                        if (mRate - Double.parseDouble(jx_value) > 0) {
                            rate = rate - info.uprate.get(item.getOrder()).value/100.0F;
                        } else {
                            rate = rate + (info.uprate.get(item.getOrder()).value / 100.0F - mRate);
                        }
                    }
                }else {
                    jx_value = "0";
                    if (mRate - Double.parseDouble(jx_value) != 0) {
                        rate = rate - mRate;
                    }
                }
                mRate = Double.parseDouble(jx_value)/100;
                setDataChange();
                return false;
            }
        });

        // Needs the bound views, so it runs after ButterKnife.bind and after the arguments have
        // set availeamount.
        initDatas();
        button_submit.setText("确定投资");

        return root;
    }

    private void initDatas() {
        if (WealthManager.getInstance().getLoginUser() == null){
            ketouqia = BigDecimal.ZERO;
        }else{
            ketouqia = WealthManager.getInstance().getLoginUser().getHave_money();
        }
        // availeamount is appended as a raw double, e.g. "5000.0". The balance is rounded to two
        // places half-even, so 12.345 shows as 12.34 and 12.355 as 12.36.
        ketoujine.setText("可投金额:￥"+availeamount);
        keshiyongyue.setText("可用余额:￥"+ketouqia.setScale(2, BigDecimal.ROUND_HALF_EVEN));
    }


    @OnClick(R.id.close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.jianshaotouzijine)
    public void jianshao() {
        String touzijinqian = touzijinqianEt.getText().toString();
        // Empty text or a lone decimal point can't be parsed, so the field restarts at 100.
        if (TextUtils.isEmpty(touzijinqian) || touzijinqian.equals(".")) {
            touzijinqianEt.setText("100");
        } else {
            double touziqian = Double.parseDouble(touzijinqian);
            // Steps down by 100, with anything at or below 100 set to 100. So 250 becomes 150, and
            // 150 becomes 50.
            if (touziqian <= 100) {
                touziqian = 100;
            } else {
                touziqian = touziqian - 100;
            }
            // The pattern drops trailing zeros and keeps at most two decimals, so 150.0 is written
            // as "150" and 150.456 as "150.46".
            DecimalFormat df = new DecimalFormat("##########.##");
            touzijinqianEt.setText(df.format(touziqian));
        }
        // setText has already fired the text watcher, which ran setDataChange, so this is a second
        // pass over the same text.
        setDataChange();
    }

    @OnTextChanged(R.id.touzijinqian)
    public void touzijinqian(){
        setDataChange();
    }

    @OnClick(R.id.zengjia)
    public void zengjia() {
        String touzijinqian = touzijinqianEt.getText().toString();
        if (TextUtils.isEmpty(touzijinqian) || touzijinqian.equals(".")) {
            touzijinqianEt.setText("100");
        } else {
            double touziqian = Double.parseDouble(touzijinqian);
            // Steps up by 100, but any amount below 100 goes straight to 100: 50 becomes 100, and
            // 100 becomes 200.
            if (touziqian < 100) {
                touziqian = 100;
            } else {
                touziqian = touziqian + 100;
            }
            DecimalFormat df = new DecimalFormat("##########.##");
            touzijinqianEt.setText(df.format(touziqian));
        }
        setDataChange();
    }

    public void setDataChange() {
        String touzijinqian = touzijinqianEt.getText().toString();
        // A lone decimal point has no value yet, so it counts as empty.
        if (!TextUtils.isEmpty(touzijinqian) && !touzijinqian.equals(".")) {
            double touziqian = Double.parseDouble(touzijinqian);
            // Type 1 treats daymount as days in a 365-day year. For 10000 at 0.18 over 30 days,
            // the total is 1800 / 365 * 30 = 147.95元 and the daily figure is 4.93元.
            if(investtype==1) {
                double touzizongshouyi = touziqian * rate / 365 * daymount;
                meitianshouyi.setText("0");
                DecimalFormat df = new DecimalFormat("#########0.00");
                yijizongshouiyi.setText(df.format(touzizongshouyi) + "元");
                meitianshouyi.setText(df.format(touzizongshouyi / daymount) + "元");
            }else{
                // Other types treat daymount as months of 30 days. For 10000 at 0.18 over 3
                // months, the total is 1800 / 12 * 3 = 450.00元 and the daily figure is 450 / 3 /
                // 30 = 5.00元.
                double touzizongshouyi = touziqian * rate / 12 * daymount;
                meitianshouyi.setText("0");
                DecimalFormat df = new DecimalFormat("#########0.00");
                yijizongshouiyi.setText(df.format(touzizongshouyi) + "元");
                meitianshouyi.setText(df.format(touzizongshouyi / daymount/30) + "元");
            }
        } else {
            meitianshouyi.setText("0");
            yijizongshouiyi.setText("0");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. setDataChange and the submit paths read those fields, so
        // they need the view to still exist.
        ButterKnife.unbind(this);
    }



    @OnClick(R.id.button_submit)
    public void button_submit() {
        // Without a logged-in user, nothing is sent. The login screen opens and the host activity
        // finishes.
        if (WealthManager.getInstance().getLoginUser() == null) {
            ToastUtils.showToast("你还没有登录");
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            getActivity().finish();
        } else {
            // An investtype other than 1, 2 or 3 sends nothing.
            if (investtype == 2)
                doLoad();
            else if (investtype == 1)
                dospecial();
            else if(investtype == 3){
                tranceLoad();
            }
        }
    }

    public void doLoad(){
        // Stored in the field rather than a local so the response callback can hand it to the
        // listener.
        moneyStr = touzijinqianEt.getText().toString();

        // Empty text or a lone point becomes "-1", so the parse succeeds and the 100 minimum
        // rejects it.
        if (TextUtils.isEmpty(moneyStr) || moneyStr.equals("."))
            moneyStr = "-1";
        double touzhimoney = Double.parseDouble(moneyStr);
        if (touzhimoney < 100) {
            ToastUtils.showToast("投资金额100元起投!");
        } else if (touzhimoney > availeamount) {
            ToastUtils.showToast("投资金额超过可投资金额,请调整投资金额!");
        } else {
            WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
            DoLoadReq doLoadReq = new DoLoadReq();
            // The request carries both tokens, the deal id as a string, the amount text as typed,
            // and the three coupon values.
            doLoadReq.setToken(WealthManager.generateToken());
            doLoadReq.setTid(dealid+"");
            doLoadReq.setUser_token(WealthManager.generateUserToken());
            doLoadReq.setMoney(moneyStr);
            doLoadReq.setJx_value(jx_value);
            doLoadReq.setCash_value(cash_value);
            doLoadReq.setTicket_value(ticket_value);

            dal.doLoad(doLoadReq, LoadingResponseListener.ensure(new ResponseListener<FormInfo>() {
                @Override
                public void onResponse(ResponseObject<FormInfo> response) {
                    // On success: show a toast, pass the amount to the listener, call loginUser on
                    // WealthManager, and close the dialog. When do_post is non-empty,
                    // AuthoBaofuActivity is also opened with the returned form as its html extra.
                    if (ResponseObject.isOk(response)) {
                        ToastUtils.showToast("处理中");
                        if(listner!=null)
                            listner.update(moneyStr);
                        WealthManager.getInstance().loginUser();
                        dismissAllowingStateLoss();

                        FormInfo info = response.getRows();
                        if(!TextUtils.isEmpty(response.getDo_post())) {
                            Intent intent = new Intent(getActivity(), AuthoBaofuActivity.class);
                            intent.putExtra("html", info.form);
                            intent.putExtra("title", "投资结果");
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        // Status -3 sends the user to the login screen, clearing activities above
                        // it, and finishes the host activity.
                        if (response.getStatus() == -3) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
    }

    public void tranceLoad(){
        // Same validation and response handling as doLoad, except that the listener gets the
        // amount read back from the request.
        String moneyStr = touzijinqianEt.getText().toString();

        if (TextUtils.isEmpty(moneyStr) || moneyStr.equals("."))
            moneyStr = "-1";
        double touzhimoney = Double.parseDouble(moneyStr);
        if (touzhimoney < 100) {
            ToastUtils.showToast("投资金额100元起投!");
        } else if (touzhimoney > availeamount) {
            ToastUtils.showToast("投资金额超过可投资金额,请调整投资金额!");
        } else {
            WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
            TranceLoadReq tranceLoadReq = new TranceLoadReq();
            tranceLoadReq.setToken(WealthManager.generateToken());
            tranceLoadReq.setTid(dealid+"");
            tranceLoadReq.setUser_token(WealthManager.generateUserToken());
            tranceLoadReq.setMoney(moneyStr);
            tranceLoadReq.setJx_value(jx_value);
            tranceLoadReq.setCash_value(cash_value);
            tranceLoadReq.setTicket_value(ticket_value);

            dal.tranceLoad(tranceLoadReq, LoadingResponseListener.ensure(new ResponseListener<FormInfo>() {
                @Override
                public void onResponse(ResponseObject<FormInfo> response) {
                    if (ResponseObject.isOk(response)) {
                        ToastUtils.showToast("处理中");
                        if(listner!=null)
                            listner.update(tranceLoadReq.getMoney());
                        WealthManager.getInstance().loginUser();
                        dismissAllowingStateLoss();
                        FormInfo info = response.getRows();

                        if(!TextUtils.isEmpty(response.getDo_post())) {
                            Intent intent = new Intent(getActivity(), AuthoBaofuActivity.class);
                            intent.putExtra("html", info.form);
                            intent.putExtra("title", "投资结果");
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        if (response.getStatus() == -3) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
    }

    public void dospecial() {
        String moneyStr = touzijinqianEt.getText().toString();
        String inverst_pay_passwordStr = inverst_pay_password.getText().toString();
        if (TextUtils.isEmpty(moneyStr) || moneyStr.equals("."))
            moneyStr = "-1";
        // Checks the 100 minimum and a password length of 6 to 16 characters. An empty password
        // has length 0 and is rejected.
        if (Double.parseDouble(moneyStr) < 100) {
            ToastUtils.showToast("投资金额100元起投!");
        } else if (inverst_pay_passwordStr.length() < 6 || inverst_pay_passwordStr.length() > 16) {
            ToastUtils.showToast("密码输入错误,密码为6-16位的英文和数字组合!");
        } else {
            WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
            DospecialReq dospecialReq = new DospecialReq();
            dospecialReq.setToken(WealthManager.generateToken());
            dospecialReq.setUser_token(WealthManager.generateUserToken());
            dospecialReq.setMoney(moneyStr);
            dospecialReq.setJx_value(jx_value);
            dospecialReq.setCash_value(cash_value);
            dospecialReq.setTicket_value(ticket_value);
            // The password is sent as its MD5 digest in lowercase.
            dospecialReq.setPayPass(MD5.md5(inverst_pay_passwordStr).toLowerCase());
            dal.dospecial(dospecialReq, LoadingResponseListener.ensure(new ResponseListener<String>() {
                @Override
                public void onResponse(ResponseObject<String> response) {
                    // The success path has no form to open; it only notifies the listener, calls
                    // loginUser and closes the dialog.
                    if (ResponseObject.isOk(response)) {
                        ToastUtils.showToast("处理中");
                        if(listner!=null)
                            listner.update(dospecialReq.getMoney());
                        WealthManager.getInstance().loginUser();
                        dismissAllowingStateLoss();
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        if (response.getStatus() == -3) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
    }



    @OnClick({R.id.jiaxiquan,  R.id.licaiquan, R.id.xianjinquan})
    public void onClick(View view) {
        // Each coupon view opens its own PopupMenu; a click on any other id does nothing.
        switch (view.getId()) {
            case R.id.jiaxiquan: {
                upratePopupMenu.show();
            }
            break;
            case R.id.licaiquan: {
                ticketPopupMenu.show();
            }
            break;
            case R.id.xianjinquan: {
                cashPopupMenu.show();
            }
            break;
        }
    }
    /**
     * list弹出效果
     *
     * @param type 列表类型
     */
    private void showNumList(int type) {
        // 创建popupWindow
        if (type == 1) {
            // Type 1 shows the cash list, 2 the ticket list, and any other value the uprate list.
            // The window takes the anchor's width and wraps its height, and it becomes the window
            // the item listeners dismiss.
            window = new PopupWindow(listView_cash, xianjinquan.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }else if(type == 2){
            window = new PopupWindow(listView_ticket, licaiquan.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            window = new PopupWindow(listView_uprate, jiaxiquan.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 设置PopupWindow焦点
        window.setFocusable(true);
        // 设置PopupWindow背景
        window.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow外部触摸是否关闭
        window.setOutsideTouchable(true);
        // 获取控件View在屏幕的位置(x, y)
        int[] location = new int[2];
        // Places the window at the anchor's screen x and at its screen y offset by
        // window.getHeight().
        if (type == 1) {
            xianjinquan.getLocationOnScreen(location);
            // 在指定位置显示
            window.showAtLocation(xianjinquan, Gravity.NO_GRAVITY, location[0],
                    location[1] - window.getHeight());
        }else if(type==2){
            licaiquan.getLocationOnScreen(location);
            // 在指定位置显示
            window.showAtLocation(licaiquan,Gravity.NO_GRAVITY, location[0],
                    location[1] - window.getHeight());
        }else {
            jiaxiquan.getLocationOnScreen(location);

            window.showAtLocation(jiaxiquan,Gravity.NO_GRAVITY, location[0],
                    location[1] - window.getHeight());
        }
    }

    /**
     * Shows a list of strings with the item_text row layout. It holds the caller's list itself,
     * not a copy.
     */
    class MyAdapter extends BaseAdapter {
        private List<String> list = new ArrayList<>();

        public MyAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated only when there is no view to recycle. The holder stored as the
            // tag saves repeating the tv_text lookup.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_text, null, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvText.setText(list.get(position));
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_text)
            TextView tvText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
    /**
     * The current loading dialog, or null. showLoadingDialog replaces it and dismissLoadingDialog
     * clears it.
     */
    private Dialog mDialog;

    /**
     * 进度条
     */
    public void showRoundProcessDialog(int layout) {
        try {
            DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Returning true swallows HOME and SEARCH. Every other key, BACK included,
                    // goes on to the dialog's normal handling.
                    if (keyCode == KeyEvent.KEYCODE_HOME
                            || keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    }
                    return false;
                }
            };

            mDialog = new AlertDialog.Builder(getActivity()).create();
            mDialog.setOnKeyListener(keyListener);
            mDialog.setCanceledOnTouchOutside(false);
            // The dialog is shown before its content is set. If the layout lacks the progress
            // image id, startAnimation throws, and the catch below leaves the shown dialog without
            // this content.
            mDialog.show();
            View contentView = LayoutInflater.from(getActivity()).inflate(layout, null,
                    false);
            ImageView progressImage = (ImageView) contentView
                    .findViewById(R.id.loading_process_dialog_progressBar1);

            Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.rotate);
            // Linear interpolation keeps the rotation at a constant speed instead of easing in and
            // out.
            operatingAnim.setInterpolator(new LinearInterpolator());
            progressImage.startAnimation(operatingAnim);
            mDialog.setContentView(contentView);
        } catch (Exception e) {

        }
    }
    /**
     * 加载对话框
     */
    public void showLoadingDialog() {
        try {
            // Any earlier dialog is dismissed first so that mDialog tracks only one.
            dismissLoadingDialog();
            showRoundProcessDialog(R.layout.loading_process_dialog_anim);
        } catch (Exception e) {
        }
    }
    private void dismissLoadingDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

}
