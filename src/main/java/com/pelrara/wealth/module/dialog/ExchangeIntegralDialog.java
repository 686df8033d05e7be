/*
 * Shows a centered, non-cancelable dialog where the user enters how many of one shop coupon to
 * exchange, labelled from an IntegralShopInfo by its type. The constructor builds every view at
 * once; callers then attach confirm and cancel listeners through getDialog or the setButton
 * methods, and read the entered count with getNum. Each button click goes through this dialog's
 * own onClick, which checks the input and then forwards to the stored listener before dismissing.
 * Dismissal always hides the soft keyboard first.
 */
package com.pelrara.wealth.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.bean.IntegralShopInfo;
import com.pelrara.wealth.utils.ToastUtils;

public class ExchangeIntegralDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Stored confirm and cancel callbacks; each stays null until a non-null listener is set, and
     * while it is null its button does nothing.
     */
    private View.OnClickListener onClickListener1;
    private View.OnClickListener onClickListener2;
    TextView tvType;
    TextView tvValues;
    TextView tvUnit;
    TextView dialogGenericBtnButton1;
    TextView dialogGenericBtnButton2;
    EditText etNum;
    private IntegralShopInfo info;
    RelativeLayout layoutIntegralimage;

    public ExchangeIntegralDialog(Context context, IntegralShopInfo info) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        this.mContext = context;
        this.info = info;
        init();
    }


    private void init() {
        // Must run after the constructor stores info, because the labels below read its type and
        // value.
        setContentView(R.layout.dialog_exchangeintegral);
        dialogGenericBtnButton1 = (TextView) findViewById(R.id.dialog_generic_btn_button1);
        dialogGenericBtnButton2 = (TextView) findViewById(R.id.dialog_generic_btn_button2);
        tvValues = (TextView) findViewById(R.id.tv_values);
        tvUnit = (TextView) findViewById(R.id.tv_unit);
        tvType = (TextView) findViewById(R.id.tv_type);
        etNum = (EditText) findViewById(R.id.et_num);
        layoutIntegralimage=(RelativeLayout)findViewById(R.id.layout_integralimage);
        dialogGenericBtnButton1.setOnClickListener(this);
        dialogGenericBtnButton2.setOnClickListener(this);
        // Cash and ticket values are cast to int before display, so a value of 50.8 shows as 50
        // with the 元 unit; the uprate type keeps the raw value, so 1.5 shows as 1.5 with %. A type
        // outside these three leaves the layout's own labels and background.
        if ( info.getType().equals("cash")){
            tvValues.setText((int) info.getValue()+"");
            layoutIntegralimage.setBackgroundResource(R.drawable.ic_xianjinquan);
            tvType.setText("现金券");
            tvUnit.setText("元");
        }
        else if ( info.getType().equals("ticket")){
            tvValues.setText((int) info.getValue()+"");
            layoutIntegralimage.setBackgroundResource(R.drawable.ic_licaiquan);
            tvType.setText("理财券");
            tvUnit.setText("元");
        }
        else if ( info.getType().equals("uprate")){
            tvValues.setText(info.getValue()+"");
            layoutIntegralimage.setBackgroundResource(R.drawable.ic_jiaxiquan);
            tvType.setText("加息券");
            tvUnit.setText("%");
        }
        // Places the cursor after any preset text in the count field.
        etNum.setSelection(etNum.getText().length());


        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Dialog width is three quarters of the screen width, e.g. 1080 px gives 810 px; the
        // window height keeps its existing setting.
        double widths = dm.widthPixels * 0.75;
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (widths); // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Configures the dialog passed in, which need not be this one: it attaches the listeners,
     * blocks back-key and outside-touch cancel, centers the window, and clears both window flags
     * so the count field can take focus and raise the soft keyboard.
     */
    public ExchangeIntegralDialog getDialog(ExchangeIntegralDialog dialog, View.OnClickListener onClickListener1, View.OnClickListener onClickListener2) {
        dialog.setButton1(onClickListener1);
        dialog.setButton2(onClickListener2);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window mAlertDialogWindow = dialog.getWindow();
        mAlertDialogWindow.setGravity(Gravity.CENTER);
        final int flag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        mAlertDialogWindow.clearFlags(flag);
        return dialog;
    }
public Integer getNum(){
    // Throws NumberFormatException when the field is empty or not a valid int; the confirm path
    // rules out only empty text.
    return Integer.parseInt(etNum.getText().toString());
}
    public void setButton1(View.OnClickListener onClickListener1) {
        // A null argument is ignored, so any earlier listener stays in place.
        if (onClickListener1 != null) {
            this.onClickListener1 = onClickListener1;
        }
    }

    public void setButton2(View.OnClickListener onClickListener2) {
        if (onClickListener2 != null) {
            this.onClickListener2 = onClickListener2;
        }
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the field's window token before the window goes away, so the
        // keyboard is not left on screen.
        imm.hideSoftInputFromWindow(etNum.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_generic_btn_button1:
                if (onClickListener1 != null) {
                    // Empty input shows a toast and keeps the dialog open; otherwise the listener
                    // runs before dismiss, so it can still read the count through getNum.
                    if (etNum.getText().toString().equals("")) {
                        ToastUtils.showToast("请输入兑换张数！");
                    } else {
                        onClickListener1.onClick(v);
                        dismiss();
                    }

                }
                break;
            case R.id.dialog_generic_btn_button2:
                if (onClickListener2 != null) {
                    onClickListener2.onClick(v);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
